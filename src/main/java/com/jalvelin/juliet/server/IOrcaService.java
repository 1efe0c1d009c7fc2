/*
 * Binder interface with two calls keyed by a String: execute takes a Bundle and returns a String,
 * enqueueOperation takes an ICompletionHandler and returns a boolean.
 */
package com.jalvelin.juliet.server;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IOrcaService extends IInterface {
    String execute(String key, Bundle params) throws RemoteException;

    boolean enqueueOperation(String key, ICompletionHandler callback) throws RemoteException;
}
