/*
 * Supplies UserSerialization objects. get() returns createUserSerialization, which builds a new
 * serializer from a PhoneNumberUtil.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.users.UserSerialization;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

class MessagesModule$UserSerializationProvider extends AbstractProvider
{

    final MessagesModule module;

    MessagesModule$UserSerializationProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createUserSerialization();
    }

    /**
     * PhoneNumberUtil is the libphonenumber utility, resolved here through the injector instead of
     * being obtained by the serializer itself.
     */
    public UserSerialization createUserSerialization()
    {
        return new UserSerialization(getInstance(PhoneNumberUtil.class));
    }
}
