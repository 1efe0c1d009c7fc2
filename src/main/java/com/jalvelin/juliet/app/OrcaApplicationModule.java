/*
 * configure() registers three kinds of binding. toInstance objects are created while configure()
 * runs. Four providers scoped as singletons are built only on first request, because they need
 * OrcaSharedPreferences or the sign-in manager. One OrcaAppType is shared by its own binding and
 * by OrcaProductionConfig. The multibindings at the end decide the thread and phase for each
 * initializer: the database opening and the lock release run in the high-priority set, and
 * analytics run in the two low-priority sets that FbAppInitializer starts afterwards.
 */
package com.jalvelin.juliet.app;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.location.LocationManager;
import android.telephony.TelephonyManager;

import com.jalvelin.juliet.analytics.AnalyticsLogger;
import com.jalvelin.juliet.analytics.AnalyticsPeriodicReporter;
import com.jalvelin.juliet.annotations.FromApplication;
import com.jalvelin.juliet.annotations.InsecureRandom;
import com.jalvelin.juliet.annotations.MessagesForegroundProviderUri;
import com.jalvelin.juliet.annotations.NeedsHighPriorityInitOnBackgroundThread;
import com.jalvelin.juliet.annotations.NeedsLowPriorityInitOnBackgroundThread;
import com.jalvelin.juliet.annotations.NeedsLowPriorityInitOnUiThread;
import com.jalvelin.juliet.appconfig.AppConfigSerialization;
import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.auth.SsoActivityListener;
import com.jalvelin.juliet.common.http.OrcaHttpDebugProcessorHook;
import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.common.util.Clock;
import com.jalvelin.juliet.common.util.SystemClock;
import com.jalvelin.juliet.common.util.UniqueIdForDeviceGenerator;
import com.jalvelin.juliet.config.OrcaConfig;
import com.jalvelin.juliet.config.OrcaProductionConfig;
import com.jalvelin.juliet.database.DbAttachmentSerialization;
import com.jalvelin.juliet.database.DbCoordinatesSerialization;
import com.jalvelin.juliet.database.DbMediaResourceSerialization;
import com.jalvelin.juliet.database.DbParticipantsSerialization;
import com.jalvelin.juliet.database.DbSharesSerialization;
import com.jalvelin.juliet.inject.AbstractModule;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.intents.MessagingIntentUris;
import com.jalvelin.juliet.intents.OrcaMessagingIntentUris;
import com.jalvelin.juliet.location.CoordinatesDeserializer;
import com.jalvelin.juliet.maps.MapsUtil;
import com.jalvelin.juliet.mqtt.MqttSsl;
import com.jalvelin.juliet.mqtt.serialization.MessageFactory;
import com.jalvelin.juliet.notify.MessagingNotificationPreferences;
import com.jalvelin.juliet.ops.OrcaServiceOperation;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.protocol.methods.AttachmentDeserializer;
import com.jalvelin.juliet.protocol.methods.ParticipantInfoDeserializer;
import com.jalvelin.juliet.protocol.methods.PickedUserUtils;
import com.jalvelin.juliet.protocol.methods.ShareDeserializer;
import com.jalvelin.juliet.protocol.methods.UserFqlHelper;
import com.jalvelin.juliet.share.ShareRenderingLogic;
import com.jalvelin.juliet.threads.MessagesCollectionMerger;

import java.util.Random;

/**
 * What MessagesModule's providers ask for and no module binds: the framework's services, the app's
 * settings and sign-in, stateless helpers, and the three sets of INeedInit that FbAppInitializer
 * starts. Context, Resources, LayoutInflater and ContextScope are the injector's own.
 */
public class OrcaApplicationModule extends AbstractModule {
    /**
     * The only source of the framework services and Resources bound below, so they come from the
     * application context rather than from an activity's.
     */
    private final Application application;

    public OrcaApplicationModule(Application application) {
        this.application = application;
    }

    /**
     * Every toInstance object below exists as soon as this method returns, before anything is
     * injected. The toProvider bindings construct nothing until their type is first requested.
     */
    @Override
    protected void configure() {
        bind(ContentResolver.class).toInstance(application.getContentResolver());
        // getSystemService runs once, here, and every injection of LocationManager gets that same
        // object.
        bind(LocationManager.class).toInstance((LocationManager) application.getSystemService(Context.LOCATION_SERVICE));
        // Qualified with FromApplication, so only injection points that carry the same annotation
        // receive this TelephonyManager.
        bind(TelephonyManager.class).annotatedWith(FromApplication.class)
                .toInstance((TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE));
        bind(AndroidThreadUtil.class).toInstance(new AndroidThreadUtil());
        // SystemClock here is the project's common.util class, not android.os.SystemClock; every
        // Clock injection gets its single instance.
        bind(Clock.class).toInstance(SystemClock.getInstance());
        // One plain java.util.Random is created here and shared by every injection point that asks
        // with the InsecureRandom qualifier.
        bind(Random.class).annotatedWith(InsecureRandom.class).toInstance(new Random());
        // No other app tells whether its messages screen is in front.
        bind(String.class).annotatedWith(MessagesForegroundProviderUri.class).toInstance(null);

        // Created directly rather than by the injector, so the same object can be bound on the
        // next line and passed to OrcaProductionConfig two lines below.
        OrcaAppType appType = new OrcaAppType(application);
        bind(OrcaAppType.class).toInstance(appType);
        bind(OrcaConfig.class).toInstance(new OrcaConfig(application));
        bind(OrcaProductionConfig.class).toInstance(new OrcaProductionConfig(appType));
        bind(OrcaHttpDebugProcessorHook.class).toInstance(new OrcaHttpDebugProcessorHook());
        bind(MqttSsl.class).toInstance(new MqttSsl());
        bind(MessagingIntentUris.class).toInstance(new OrcaMessagingIntentUris());
        bind(MapsUtil.class).toInstance(new MapsUtil());
        bind(ShareRenderingLogic.class).toInstance(new ShareRenderingLogic(application.getResources()));
        // Deferred and scoped as a singleton because it needs OrcaSharedPreferences, which this
        // module does not bind itself.
        bind(OrcaAuthenticationManager.class).toProvider(new AbstractProvider() {
            @Override
            public Object get() {
                return new OrcaAuthenticationManager(getInstance(OrcaSharedPreferences.class));
            }
        }).inSingletonScope();
        // In the FbActivityListener set of MessagesModule: signs in when a screen opens signed out.
        bind(SsoActivityListener.class).toProvider(new AbstractProvider() {
            @Override
            public Object get() {
                // Asks for the OrcaAuthenticationManager bound above and for the
                // OrcaServiceOperation bound under FromApplication. No binding in this module
                // supplies the latter.
                return new SsoActivityListener(getInstance(OrcaAuthenticationManager.class),
                        getInstance(OrcaServiceOperation.class, FromApplication.class));
            }
        }).inSingletonScope();
        // Like the manager above, it is deferred because it needs OrcaSharedPreferences.
        bind(UniqueIdForDeviceGenerator.class).toProvider(new AbstractProvider() {
            @Override
            public Object get() {
                return new UniqueIdForDeviceGenerator(getInstance(OrcaSharedPreferences.class));
            }
        }).inSingletonScope();
        bind(MessagingNotificationPreferences.class).toProvider(new AbstractProvider() {
            @Override
            public Object get() {
                return new MessagingNotificationPreferences(getInstance(OrcaSharedPreferences.class));
            }
        }).inSingletonScope();

        // Each of these helpers is made with a no-argument constructor and shared as one instance
        // by every injection of its type.
        bind(AppConfigSerialization.class).toInstance(new AppConfigSerialization());
        bind(MessageFactory.class).toInstance(new MessageFactory());
        bind(MessagesCollectionMerger.class).toInstance(new MessagesCollectionMerger());
        bind(CoordinatesDeserializer.class).toInstance(new CoordinatesDeserializer());
        bind(AttachmentDeserializer.class).toInstance(new AttachmentDeserializer());
        bind(ParticipantInfoDeserializer.class).toInstance(new ParticipantInfoDeserializer());
        bind(ShareDeserializer.class).toInstance(new ShareDeserializer());
        bind(PickedUserUtils.class).toInstance(new PickedUserUtils());
        bind(UserFqlHelper.class).toInstance(new UserFqlHelper());
        bind(DbAttachmentSerialization.class).toInstance(new DbAttachmentSerialization());
        bind(DbCoordinatesSerialization.class).toInstance(new DbCoordinatesSerialization());
        bind(DbMediaResourceSerialization.class).toInstance(new DbMediaResourceSerialization());
        bind(DbParticipantsSerialization.class).toInstance(new DbParticipantsSerialization());
        bind(DbSharesSerialization.class).toInstance(new DbSharesSerialization());

        // The databases open first; the data-init lock is released once they are ready.
        AbstractModule.MultiBinder<INeedInit> highPriority = bindMulti(INeedInit.class, NeedsHighPriorityInitOnBackgroundThread.class);
        // FbAppInitializer walks this Set in its iteration order. OrcaDatabaseManager must come
        // before MessagesDatabasesReadyInitializer, because waitForInit callers read data as soon
        // as the lock opens.
        highPriority.add(OrcaDatabaseManager.class);
        highPriority.add(MessagesDatabasesReadyInitializer.class);
        // FbAppInitializer posts the UI-thread set only after the high-priority set has finished.
        // AnalyticsLogger.init() therefore runs on the main thread after the databases are ready.
        bindMulti(INeedInit.class, NeedsLowPriorityInitOnUiThread.class).add(AnalyticsLogger.class);
        // Runs on the background thread after the high-priority set, possibly while
        // AnalyticsLogger is still starting on the main thread.
        bindMulti(INeedInit.class, NeedsLowPriorityInitOnBackgroundThread.class).add(AnalyticsPeriodicReporter.class);
    }
}
