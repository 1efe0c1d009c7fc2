/*
 * Service-side dispatcher for IOrcaService: a subclass implements execute and enqueueOperation,
 * and onTransact unpacks code 1 and code 2 parcels into calls on them and writes their results
 * back. asInterface returns the local object within the same process or wraps a remote binder in
 * the Proxy. The codes and descriptor are literals here and in the Proxy, so a change must be made
 * in both.
 */
package com.jalvelin.juliet.server;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IOrcaService$Stub extends Binder implements IOrcaService {
    public IOrcaService$Stub() {
        this.attachInterface(this, "com.jalvelin.juliet.server.IOrcaService");
    }

    public static IOrcaService asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        } else {
            IInterface iin = obj.queryLocalInterface("com.jalvelin.juliet.server.IOrcaService");
            // queryLocalInterface finds this object only in the process that created it, because
            // the constructor attached it under the same descriptor.
            return iin != null && iin instanceof IOrcaService ? (IOrcaService)iin : new IOrcaService$Stub$Proxy(obj);
        }
    }

    public IBinder asBinder() {
        return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String _arg0;
        Bundle _arg1;
        switch(code) {
            case 1:
                // Rejects a parcel whose leading token differs, before any argument is read.
                data.enforceInterface("com.jalvelin.juliet.server.IOrcaService");
                _arg0 = data.readString();
                // The Proxy's int marker says whether a Bundle follows; 0 yields null params.
                if (data.readInt() != 0) {
                    _arg1 = Bundle.CREATOR.createFromParcel(data);
                } else {
                    _arg1 = null;
                }

                String _result = this.execute(_arg0, _arg1);
                // writeNoException must come before the result, since the Proxy calls
                // readException before readString.
                reply.writeNoException();
                reply.writeString(_result);
                return true;
            case 2:
                data.enforceInterface("com.jalvelin.juliet.server.IOrcaService");
                _arg0 = data.readString();
                // A remote callback becomes an ICompletionHandler Proxy, one from this process
                // becomes the object itself, and a null binder gives null.
                ICompletionHandler callback = ICompletionHandler$Stub.asInterface(data.readStrongBinder());
                boolean enqueued = this.enqueueOperation(_arg0, callback);
                reply.writeNoException();
                reply.writeInt(enqueued ? 1 : 0);
                return true;
            case INTERFACE_TRANSACTION:
                reply.writeString("com.jalvelin.juliet.server.IOrcaService");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
