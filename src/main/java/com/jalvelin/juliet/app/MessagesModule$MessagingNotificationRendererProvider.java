/*
 * Supplies the messaging notification renderer. Its declared return type is the
 * MessagingNotificationRenderer interface, while the object actually built is
 * DefaultMessagingNotificationRenderer.
 */
package com.jalvelin.juliet.app;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Vibrator;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.intents.MessagingIntentUris;
import com.jalvelin.juliet.notify.DefaultMessagingNotificationRenderer;
import com.jalvelin.juliet.notify.MessagingNotificationPreferences;
import com.jalvelin.juliet.notify.MessagingNotificationRenderer;

class MessagesModule$MessagingNotificationRendererProvider extends AbstractProvider
{

    /**
     * The module is read here for its application field, which serves both as the Context argument
     * and as the source of system services.
     */
    final MessagesModule messagesModule;

    MessagesModule$MessagingNotificationRendererProvider(MessagesModule module)
    {
        super();
        messagesModule = module;
    }

    @Override
    public Object get()
    {
        return createMessagingNotificationRenderer();
    }

    public MessagingNotificationRenderer createMessagingNotificationRenderer()
    {
        // The vibrator and the notification manager come straight from the application's
        // getSystemService rather than from the injector. Each cast matches the service name it is
        // paired with. Preferences and intent URIs are resolved through getInstance.
        return new DefaultMessagingNotificationRenderer(messagesModule.application, (Vibrator)messagesModule.application.getSystemService(Context.VIBRATOR_SERVICE), (NotificationManager)messagesModule.application.getSystemService(Context.NOTIFICATION_SERVICE), getInstance(MessagingNotificationPreferences.class), getInstance(MessagingIntentUris.class));
    }
}
