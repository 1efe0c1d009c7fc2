/*
 * Gives out string keys for operations and runs each queued one serially on its own HandlerThread,
 * reporting the result to the client's callback. execute() only records the operation.
 * enqueueOperation() takes it out of the map, counts it as unfinished and posts it to the thread.
 * Handler exceptions and failed deferreds become error results, so a queued operation reaches
 * finish() with either its result or an error. The unfinished count tells the queue manager when
 * the last outstanding operation has finished.
 */
package com.jalvelin.juliet.server;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.RemoteException;

import com.jalvelin.juliet.common.async.Deferrable;
import com.jalvelin.juliet.debug.BLog;
import com.jalvelin.juliet.inject.FbInjector;

import java.util.HashMap;
import java.util.Map;

/**
 * The background service that runs the app's operations. A client names an operation with
 * execute(), which answers the operation's key, then queues it with enqueueOperation(), giving the
 * ICompletionHandler that gets its result. Operations run one after another on the service's own
 * thread, through the OrcaServiceHandler that the injector binds (the chain that MessagesModule
 * builds); a DeferredOperationResult answers when its Deferred fires, while the queue goes on.
 */
public class OrcaService extends Service {
    private static final String TAG = "orca:OrcaService";

    /** Operations named by execute() and not queued yet, by key. */
    private final Map<String, Operation> namedOperations = new HashMap<String, Operation>();
    /**
     * Pre-incremented under the lock, so keys run "1", "2", and so on, never repeating within one
     * service instance.
     */
    private long lastKey;
    /** Operations queued and not answered yet. */
    private int unfinished;

    private OrcaServiceHandler handler;
    private OrcaServiceQueueManager queueManager;
    private HandlerThread thread;
    private Handler threadHandler;

    /**
     * Binder calls arrive on binder threads, which is why execute() and the map access are
     * synchronized.
     */
    private final IOrcaService$Stub binder = new IOrcaService$Stub() {
        @Override
        public String execute(String operationType, Bundle params) {
            return OrcaService.this.execute(operationType, params);
        }

        @Override
        public boolean enqueueOperation(String key, ICompletionHandler callback) {
            return OrcaService.this.enqueueOperation(key, callback);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        FbInjector injector = FbInjector.get(this);
        handler = injector.getInstance(OrcaServiceHandler.class);
        queueManager = injector.getInstance(OrcaServiceQueueManager.class);
        thread = new HandlerThread("OrcaService");
        thread.start();
        threadHandler = new Handler(thread.getLooper());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // Stops the operations thread's looper; operations still waiting on it do not run.
        thread.quit();
        super.onDestroy();
    }

    synchronized String execute(String operationType, Bundle params) {
        String key = Long.toString(++lastKey);
        namedOperations.put(key, new Operation(key, operationType, params));
        return key;
    }

    /**
     * False when no operation has this key (never named, or already queued). callback may be null.
     */
    boolean enqueueOperation(String key, final ICompletionHandler callback) {
        final Operation operation;
        synchronized (this) {
            // remove() makes each key usable once; a second enqueue with the same key returns
            // false.
            operation = namedOperations.remove(key);
            if (operation == null) {
                return false;
            }
            // Counted under the lock before posting, and finish() counts it down.
            unfinished++;
        }
        queueManager.onOperationQueued(operation);
        // Posting keeps operations serial on the service thread, and enqueueOperation() returns at
        // once.
        threadHandler.post(new Runnable() {
            @Override
            public void run() {
                handle(operation, callback);
            }
        });
        return true;
    }

    private void handle(Operation operation, final ICompletionHandler callback) {
        BLog.debug(TAG, "Handling " + operation.getOperationName());
        OperationResult result;
        try {
            result = handler.handleOperation(new OperationParams(operation.getOperationName(), operation.getExtras()));
        } catch (Exception e) {
            BLog.warn(TAG, "Operation " + operation.getOperationName() + " failed", e);
            result = errorResult(e);
        }
        // finish() runs later, wherever the Deferred fires, so the thread moves on to the next
        // operation.
        if (result instanceof DeferredOperationResult) {
            ((DeferredOperationResult) result).getDeferred().addCallback(new Deferrable() {
                @Override
                public Object defer(Object value) {
                    // A success value that is not an OperationResult becomes an OTHER error, e.g.
                    // the String "x" gives the message "x".
                    finish(callback, value instanceof OperationResult ? (OperationResult) value : errorResult(value));
                    return value;
                }
            }).addErrback(new Deferrable() {
                @Override
                public Object defer(Object error) {
                    finish(callback, errorResult(error));
                    return error;
                }
            });
        } else {
            finish(callback, result);
        }
    }

    private static OperationResult errorResult(Object error) {
        if (error instanceof Throwable) {
            Throwable throwable = (Throwable) error;
            // A null message falls back to toString(), which at least names the exception class.
            String message = throwable.getMessage() != null ? throwable.getMessage() : throwable.toString();
            return OperationResult.ofErrorMessage(ErrorCodeUtil.fromThrowable(throwable), message);
        }
        return OperationResult.ofErrorMessage(ErrorCode.OTHER, String.valueOf(error));
    }

    private void finish(ICompletionHandler callback, OperationResult result) {
        // A null callback skips the notifications, but the operation is still counted down.
        if (callback != null) {
            try {
                callback.notifyCompleted(result);
                // Both calls get the same result. A RemoteException skips what is left, and the
                // counter still drops.
                callback.notifyFinished(result);
            } catch (RemoteException e) {
                BLog.warn(TAG, "The client of an operation is gone", e);
            }
        }
        boolean empty;
        synchronized (this) {
            // It reaches zero only when every queued operation has finished; then the hooks are
            // told the queue is empty.
            empty = --unfinished == 0;
        }
        if (empty) {
            queueManager.onQueueEmpty();
        }
    }
}
