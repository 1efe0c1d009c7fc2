/*
 * Drives one request to OrcaService through its states: start() binds the service, the binding's
 * onServiceConnected calls queue() to submit the operation, and complete() posts the outcome to
 * the listener on the main thread. Each start makes a new Connection. Every callback checks that
 * its Connection is still the current one, so a binding dropped by reset() can no longer change
 * anything. The instance lock guards all the state, but the listener is called outside it.
 */
package com.jalvelin.juliet.ops;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.server.ErrorCode;
import com.jalvelin.juliet.server.ICompletionHandler$Stub;
import com.jalvelin.juliet.server.IOrcaService;
import com.jalvelin.juliet.server.IOrcaService$Stub;
import com.jalvelin.juliet.server.OperationResult;
import com.jalvelin.juliet.server.OrcaService;
import com.google.common.base.Preconditions;

/**
 * Runs one operation of OrcaService at a time: start() binds the service and queues the
 * operation there, and the listener hears of its result on the main thread. Once completed, the
 * operation starts again only after reset(), or at once when it is reusable.
 */
public class OrcaServiceOperation {
    /**
     * INIT is the only state start() accepts, and reset() returns to it from any state.
     */
    public enum State {
        INIT,
        READY_TO_QUEUE,
        OPERATION_QUEUED,
        COMPLETED
    }

    public interface OnCompletedListener {
        void onSucceeded(OperationResult result);

        void onFailed(ServiceException exception);
    }

    private final Context context;
    private final Class<OrcaService> serviceClass;
    private final AndroidThreadUtil androidThreadUtil;
    private OnCompletedListener listener;
    private boolean reusable;

    private State state = State.INIT;
    private String operationType;
    private Bundle params;
    /** The binding and completion handler of the current start; those of a reset start are stale. */
    private Connection connection;

    public OrcaServiceOperation(Context context, Class<OrcaService> serviceClass, AndroidThreadUtil androidThreadUtil) {
        this.context = context;
        this.serviceClass = serviceClass;
        this.androidThreadUtil = androidThreadUtil;
    }

    public synchronized void setOnCompletedListener(OnCompletedListener listener) {
        this.listener = listener;
    }

    public synchronized void setReusable(boolean reusable) {
        this.reusable = reusable;
    }

    public synchronized State getState() {
        return state;
    }

    public synchronized void start(String operationType, Bundle params) {
        // A completed operation must be reset() before it can start again; a reusable one is reset
        // inside complete().
        Preconditions.checkState(state == State.INIT, "Operation already started: %s", state);
        this.operationType = operationType;
        this.params = params;
        state = State.READY_TO_QUEUE;
        // bound starts true because the service is bound right after this. When bindService
        // refuses, bound is cleared so reset() does not unbind, and the failure goes to the
        // listener on the main thread like any other result.
        connection = new Connection();
        if (!context.bindService(new Intent(context, serviceClass), connection, Context.BIND_AUTO_CREATE)) {
            connection.bound = false;
            complete(connection, OperationResult.ofError(ErrorCode.ORCA_SERVICE_IPC_FAILURE));
        }
    }

    /**
     * Back to INIT: drops the binding, and the result of an operation still running.
     */
    public synchronized void reset() {
        if (connection != null && connection.bound) {
            context.unbindService(connection);
        }
        // Clearing the connection makes every later callback of the old binding fail the from ==
        // connection checks in queue, complete and unbind.
        connection = null;
        operationType = null;
        params = null;
        state = State.INIT;
    }

    private synchronized void queue(Connection from, IOrcaService service) {
        // Ignores a connect from a stale binding, and a reconnect after the operation has been
        // submitted or completed.
        if (from != connection || state != State.READY_TO_QUEUE) {
            return;
        }
        if (service == null) {
            complete(from, OperationResult.ofError(ErrorCode.ORCA_SERVICE_IPC_FAILURE));
            return;
        }
        try {
            String key = service.execute(operationType, params);
            // The state is set before enqueueOperation, so a later onServiceConnected for the same
            // binding cannot submit the operation a second time.
            state = State.OPERATION_QUEUED;
            // A false answer means the service did not accept the key, and it is reported as an
            // unknown operation.
            if (!service.enqueueOperation(key, from.completionHandler)) {
                complete(from, OperationResult.ofError(ErrorCode.ORCA_SERVICE_UNKNOWN_OPERATION));
            }
        } catch (RemoteException e) {
            complete(from, OperationResult.ofError(ErrorCode.ORCA_SERVICE_IPC_FAILURE));
        }
    }

    /**
     * Delivers the result on the main thread, unless a reset came first.
     */
    private void complete(final Connection from, final OperationResult result) {
        androidThreadUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                OnCompletedListener listener;
                synchronized (OrcaServiceOperation.this) {
                    // Only the first outcome of each start counts. For example, notifyCompleted
                    // followed by onServiceDisconnected delivers once, and nothing is delivered
                    // after a reset().
                    if (from != connection || state == State.COMPLETED) {
                        return;
                    }
                    state = State.COMPLETED;
                    // A reusable operation goes back to INIT, and is unbound, before the listener
                    // runs. This lets onSucceeded or onFailed start it again at once.
                    if (reusable) {
                        reset();
                    }
                    // The listener is read under the lock and called after the lock is released,
                    // so the listener's own work, such as a call to reset(), does not run while
                    // the lock is held.
                    listener = OrcaServiceOperation.this.listener;
                }
                if (listener == null) {
                    return;
                }
                if (result != null && result.getSuccess()) {
                    listener.onSucceeded(result);
                } else {
                    // A null result from the service becomes a failure with ErrorCode.OTHER.
                    listener.onFailed(new ServiceException(result != null ? result : OperationResult.ofError(ErrorCode.OTHER)));
                }
            }
        });
    }

    private synchronized void unbind(Connection from) {
        // After reset() the old connection is no longer current and is already unbound, so a late
        // notifyFinished does nothing.
        if (from == connection && from.bound) {
            context.unbindService(from);
            from.bound = false;
        }
    }

    private class Connection implements ServiceConnection {
        boolean bound = true;

        /**
         * This handler goes to the service with the operation. Both of its notices carry this
         * Connection, which lets complete and unbind tell a stale start from the current one.
         */
        final ICompletionHandler$Stub completionHandler = new ICompletionHandler$Stub() {
            @Override
            public void notifyCompleted(OperationResult result) {
                complete(Connection.this, result);
            }

            /** The service is done with the operation: the binding is no longer needed. */
            @Override
            public void notifyFinished(OperationResult result) {
                androidThreadUtil.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        unbind(Connection.this);
                    }
                });
            }
        };

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            queue(this, IOrcaService$Stub.asInterface(binder));
        }

        /** The service's process died: an operation not answered yet never will be. */
        @Override
        public void onServiceDisconnected(ComponentName name) {
            complete(this, OperationResult.ofError(ErrorCode.ORCA_SERVICE_IPC_FAILURE));
        }
    }
}
