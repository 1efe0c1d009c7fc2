/*
 * Serves the get_device_location operation by running a fresh LocationAsyncTask behind a Deferred.
 * handleOperation dispatches on the operation name. createOperationResult builds a two-step chain:
 * the task receives the request parameters, and a second step wraps a LocationResult as an
 * OperationResult. The chain is started at once and returned wrapped in a DeferredOperationResult.
 */
package com.jalvelin.juliet.location;

import com.jalvelin.juliet.common.async.Deferrable;
import com.jalvelin.juliet.common.async.Deferred;
import com.jalvelin.juliet.server.DeferredOperationResult;
import com.jalvelin.juliet.server.GetDeviceLocationParams;
import com.jalvelin.juliet.server.OperationParams;
import com.jalvelin.juliet.server.OperationResult;
import com.jalvelin.juliet.server.OrcaServiceHandler;

import javax.inject.Provider;

public class LocationServiceHandler
implements OrcaServiceHandler {
    private final Provider<LocationAsyncTask> taskProvider;

    public LocationServiceHandler(Provider<LocationAsyncTask> locationAsyncTaskProvider) {
        super();
        taskProvider = locationAsyncTaskProvider;
    }

    @Override
    public OperationResult handleOperation(OperationParams operationParams) {
        String operationType = operationParams.getOperationName();
        operationParams.getExtras();
        if ("get_device_location".equals(operationType))
            return createOperationResult(operationParams);

            // Any other operation name is rejected with an IllegalArgumentException that names it.
            throw new IllegalArgumentException((new StringBuilder()).append("Unknown operation type: ").append(operationType).toString());
    }

    private OperationResult createOperationResult(OperationParams operationParams) {
        GetDeviceLocationParams getDeviceLocationParams = (GetDeviceLocationParams)operationParams.getExtras().getParcelable("getDeviceLocationParams");
        Deferred deferred = new Deferred();
        // A new task is taken from the provider for each request, and the caller's callback is
        // attached before the chain starts so progress reported from defer reaches it.
        Deferrable deferrable = taskProvider.get();
        ((LocationAsyncTask)deferrable).setProgressCallback(operationParams.getCallback());
        deferred.addCallback(deferrable);
        deferred.addCallback(new Deferrable() {
            public Object defer(Object obj) {
                LocationResult location = (LocationResult) obj;
                return OperationResult.ofParcelable(location);
            }
        });
        deferred.callback(getDeviceLocationParams);
        return new DeferredOperationResult(deferred);
    }
}
