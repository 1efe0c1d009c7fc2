/*
 * Client-side ICompletionHandler that turns each call into a blocking Binder transaction on the
 * wrapped remote binder. Both methods take the same steps: obtain two parcels, write the interface
 * token, write a presence marker and the result, transact with that method's code, rethrow any
 * exception the far side reported, then recycle both parcels.
 */
package com.jalvelin.juliet.server;

class ICompletionHandler$Stub$Proxy implements com.jalvelin.juliet.server.ICompletionHandler
{
  private android.os.IBinder mRemote;
  ICompletionHandler$Stub$Proxy(android.os.IBinder remote)
  {
    mRemote = remote;
  }
  @Override public android.os.IBinder asBinder()
  {
    return mRemote;
  }
  @Override public void notifyCompleted(com.jalvelin.juliet.server.OperationResult result) throws android.os.RemoteException
  {
    android.os.Parcel _data = android.os.Parcel.obtain();
    android.os.Parcel _reply = android.os.Parcel.obtain();
    try {
      _data.writeInterfaceToken(ICompletionHandler$Stub.DESCRIPTOR);
      // The leading 1 or 0 tells the stub whether an OperationResult follows; the stub reads this
      // int first and passes null on 0, so the order must match.
      if ((result!=null)) {
        _data.writeInt(1);
        result.writeToParcel(_data, 0);
      }
      else {
        _data.writeInt(0);
      }
      // Flags 0 makes this a two-way call that waits for the reply, which readException then
      // checks.
      mRemote.transact(ICompletionHandler$Stub.TRANSACTION_notifyCompleted, _data, _reply, 0);
      _reply.readException();
    }
    finally {
      // Recycled in finally so the pooled parcels are returned even when transact or readException
      // throws.
      _reply.recycle();
      _data.recycle();
    }
  }
  @Override public void notifyFinished(com.jalvelin.juliet.server.OperationResult result) throws android.os.RemoteException
  {
    android.os.Parcel _data = android.os.Parcel.obtain();
    android.os.Parcel _reply = android.os.Parcel.obtain();
    try {
      _data.writeInterfaceToken(ICompletionHandler$Stub.DESCRIPTOR);
      if ((result!=null)) {
        _data.writeInt(1);
        result.writeToParcel(_data, 0);
      }
      else {
        _data.writeInt(0);
      }
      mRemote.transact(ICompletionHandler$Stub.TRANSACTION_notifyFinished, _data, _reply, 0);
      _reply.readException();
    }
    finally {
      _reply.recycle();
      _data.recycle();
    }
  }
}
