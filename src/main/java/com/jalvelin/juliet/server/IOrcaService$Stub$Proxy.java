/*
 * Client proxy for IOrcaService that marshals execute and enqueueOperation into Binder
 * transactions 1 and 2, spelling the descriptor out literally. Each call writes the token, then
 * its arguments in the order IOrcaService$Stub.onTransact reads them, waits on transact, rethrows
 * a remote exception, reads the reply value and recycles both parcels.
 */
package com.jalvelin.juliet.server;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class IOrcaService$Stub$Proxy implements IOrcaService {
    private IBinder mRemote;

    IOrcaService$Stub$Proxy(IBinder remote) {
        this.mRemote = remote;
    }

    public IBinder asBinder() {
        return this.mRemote;
    }

    public String execute(String key, Bundle params) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        String _result;
        try {
            _data.writeInterfaceToken("com.jalvelin.juliet.server.IOrcaService");
            _data.writeString(key);
            // 1 or 0 tells the stub whether a Bundle follows; null params reaches the service as
            // null.
            if (params != null) {
                _data.writeInt(1);
                params.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }

            // Code 1 must match the stub's case for execute.
            this.mRemote.transact(1, _data, _reply, 0);
            _reply.readException();
            _result = _reply.readString();
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        return _result;
    }

    public boolean enqueueOperation(String key, ICompletionHandler callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        boolean _result;
        try {
            _data.writeInterfaceToken("com.jalvelin.juliet.server.IOrcaService");
            _data.writeString(key);
            // Sends the callback's binder: a local Stub sends itself, a Proxy forwards its remote
            // binder, and null stays null.
            _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            this.mRemote.transact(2, _data, _reply, 0);
            _reply.readException();
            // The stub writes 1 or 0, so any nonzero value reads as true.
            _result = _reply.readInt() != 0;
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        return _result;
    }
}
