/*
 * Each get() builds new chain links. PreProcessingServiceHandler sits in front of an anonymous
 * router. The router compares the operation name with three fixed strings and hands a match to a
 * handler fetched on demand through its Provider. Anything else goes into the cache, database and
 * web chain, which is assembled before the router is created.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.cache.CacheServiceHandler;
import com.jalvelin.juliet.database.DbServiceHandler;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.location.LocationServiceHandler;
import com.jalvelin.juliet.protocol.WebServiceHandler;
import com.jalvelin.juliet.protocol.methods.AnalyticsUploadHandler;
import com.jalvelin.juliet.server.FilterChainLink;
import com.jalvelin.juliet.server.OperationParams;
import com.jalvelin.juliet.server.OperationResult;
import com.jalvelin.juliet.server.OrcaServiceHandler;
import com.jalvelin.juliet.server.PreProcessingServiceHandler;
import com.jalvelin.juliet.users.AddressBookServiceHandler;

import javax.inject.Provider;

/**
 * Provider for the handler that OrcaService runs every operation through: PreProcessing (the
 * hooks), then the device location, address book sync and analytics upload to their own handlers,
 * and every other operation down cache -> database -> web.
 */
class MessagesModule$OrcaServiceHandlerProvider extends AbstractProvider
{
    final MessagesModule module;

    MessagesModule$OrcaServiceHandlerProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createOrcaServiceHandler();
    }

    public OrcaServiceHandler createOrcaServiceHandler()
    {
        // The cache link's next stage is itself a link of database then web. The three stage
        // handlers are resolved here, once per built chain, and every operation that reaches the
        // data chain shares them.
        final OrcaServiceHandler dataChain = new FilterChainLink(getInstance(CacheServiceHandler.class),
                new FilterChainLink(getInstance(DbServiceHandler.class), getInstance(WebServiceHandler.class)));
        // Only Providers are taken for these three handlers. Each is resolved when a matching
        // operation arrives, and again on every such operation, rather than when the chain is
        // built. Whether that yields a new object depends on how each type is bound.
        final Provider<LocationServiceHandler> locationHandler = getProvider(LocationServiceHandler.class);
        final Provider<AddressBookServiceHandler> addressBookHandler = getProvider(AddressBookServiceHandler.class);
        final Provider<AnalyticsUploadHandler> analyticsUploadHandler = getProvider(AnalyticsUploadHandler.class);
        // The captured locals are final, so this anonymous class can read them.
        OrcaServiceHandler router = new OrcaServiceHandler() {
            @Override
            public OperationResult handleOperation(OperationParams params) throws Exception {
                String operationType = params.getOperationName();
                // The literal is the receiver of equals, so a null operation name matches none of
                // the three strings and falls through to the data chain. The three strings differ,
                // so the order of the tests does not change the result.
                if ("get_device_location".equals(operationType)) {
                    return locationHandler.get().handleOperation(params);
                } else if ("sync_address_book".equals(operationType)) {
                    return addressBookHandler.get().handleOperation(params);
                } else if ("analytics_upload".equals(operationType)) {
                    return analyticsUploadHandler.get().handleOperation(params);
                }
                return dataChain.handleOperation(params);
            }
        };
        // Pre-processing wraps the router, so it sees the three routed operations as well as those
        // bound for the data chain.
        return new FilterChainLink(getInstance(PreProcessingServiceHandler.class), router);
    }
}
