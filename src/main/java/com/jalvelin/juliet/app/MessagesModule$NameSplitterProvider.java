/*
 * Builds a NameSplitter from four string resources: name prefixes, last name prefixes, suffixes
 * and conjunctions. These are read from the application, together with the default locale.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.common.names.NameSplitter;
import com.jalvelin.juliet.inject.AbstractProvider;

import java.util.Locale;

class MessagesModule$NameSplitterProvider extends AbstractProvider
{

    final MessagesModule messagesModule;

    MessagesModule$NameSplitterProvider(MessagesModule module)
    {
        super();
        messagesModule = module;
    }

    @Override
    public Object get()
    {
        return createNameSplitter();
    }

    public NameSplitter createNameSplitter()
    {
        // The resources and Locale.getDefault() are read when the splitter is constructed, so a
        // locale change afterwards does not alter a splitter that already exists.
        return new NameSplitter(messagesModule.application.getString(R.string.common_name_prefixes), messagesModule.application.getString(R.string.common_last_name_prefixes), messagesModule.application.getString(R.string.common_name_suffixes), messagesModule.application.getString(R.string.common_name_conjunctions), Locale.getDefault());
    }
}
