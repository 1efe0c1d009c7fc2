/*
 * Assembles an AnalyticsUploadHandler from the app config, the app type, the HTTP request
 * processor, the analytics logger and the telephony service. get() forwards to
 * createAnalyticsUploadHandler(), which builds a new handler each time.
 */
package com.jalvelin.juliet.app;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.jalvelin.juliet.analytics.AnalyticsLogger;
import com.jalvelin.juliet.common.http.OrcaHttpRequestProcessor;
import com.jalvelin.juliet.config.OrcaConfig;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.protocol.methods.AnalyticsUploadHandler;

class MessagesModule$AnalyticsUploadHandlerProvider extends AbstractProvider
{
    /**
     * Owning module, read only for its application when getting the telephony service.
     */
    final MessagesModule module;
    
    MessagesModule$AnalyticsUploadHandlerProvider(MessagesModule module)
    {
        super();
        this.module = module;
    }
    
    @Override
    public Object get()
    {
        return createAnalyticsUploadHandler();
    }
   
    public AnalyticsUploadHandler createAnalyticsUploadHandler()
    {
        // TelephonyManager is taken straight from the application's system services instead of the
        // injector, cast from the Object that getSystemService returns.
        return new AnalyticsUploadHandler(getInstance(OrcaConfig.class), getInstance(OrcaAppType.class), getInstance(OrcaHttpRequestProcessor.class), getInstance(AnalyticsLogger.class), (TelephonyManager)this.module.application.getSystemService(Context.TELEPHONY_SERVICE));
    }
}
