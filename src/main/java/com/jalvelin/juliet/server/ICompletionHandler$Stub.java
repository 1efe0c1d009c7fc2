/*
 * Receiving side of ICompletionHandler: a subclass implements the two notify methods, and
 * onTransact decodes incoming parcels and dispatches to them. asInterface hands callers either the
 * local object or a Proxy, so calls within one process skip marshalling. DESCRIPTOR and the two
 * transaction codes are shared with the Proxy, which sends the same token and codes.
 */
package com.jalvelin.juliet.server;

/** Local-side IPC implementation stub class. */
public abstract class ICompletionHandler$Stub extends android.os.Binder implements com.jalvelin.juliet.server.ICompletionHandler
{
  static final java.lang.String DESCRIPTOR = "com.jalvelin.juliet.server.ICompletionHandler";
  /** Construct the stub at attach it to the interface. */
  public ICompletionHandler$Stub()
  {
    // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface finds it
    // within the same process.
    this.attachInterface(this, DESCRIPTOR);
  }
  /**
   * Cast an IBinder object into an com.jalvelin.juliet.server.ICompletionHandler interface,
   * generating a proxy if needed.
   */
  public static com.jalvelin.juliet.server.ICompletionHandler asInterface(android.os.IBinder obj)
  {
    if ((obj==null)) {
      return null;
    }
    // Non-null only when obj lives in this process and was attached under DESCRIPTOR; otherwise a
    // Proxy wraps the remote binder.
    android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
    if (((iin!=null)&&(iin instanceof com.jalvelin.juliet.server.ICompletionHandler))) {
      return ((com.jalvelin.juliet.server.ICompletionHandler)iin);
    }
    return new com.jalvelin.juliet.server.ICompletionHandler$Stub$Proxy(obj);
  }
  @Override public android.os.IBinder asBinder()
  {
    return this;
  }
  @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
  {
    switch (code)
    {
      // Answers the framework's query for the interface descriptor.
      case INTERFACE_TRANSACTION:
      {
        reply.writeString(DESCRIPTOR);
        return true;
      }
      case TRANSACTION_notifyCompleted:
      {
        // Checks the token the Proxy wrote first; a mismatch throws before any argument is read.
        data.enforceInterface(DESCRIPTOR);
        com.jalvelin.juliet.server.OperationResult _arg0;
        // Mirrors the Proxy's presence marker: 0 means the caller passed null.
        if ((0!=data.readInt())) {
          _arg0 = com.jalvelin.juliet.server.OperationResult.CREATOR.createFromParcel(data);
        }
        else {
          _arg0 = null;
        }
        this.notifyCompleted(_arg0);
        reply.writeNoException();
        return true;
      }
      case TRANSACTION_notifyFinished:
      {
        data.enforceInterface(DESCRIPTOR);
        com.jalvelin.juliet.server.OperationResult _arg0;
        if ((0!=data.readInt())) {
          _arg0 = com.jalvelin.juliet.server.OperationResult.CREATOR.createFromParcel(data);
        }
        else {
          _arg0 = null;
        }
        this.notifyFinished(_arg0);
        reply.writeNoException();
        return true;
      }
    }
    // Unknown codes fall through to Binder's default handling.
    return super.onTransact(code, data, reply, flags);
  }
  /**
   * Codes count up from FIRST_CALL_TRANSACTION; the Proxy sends these same constants.
   */
  static final int TRANSACTION_notifyCompleted = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
  static final int TRANSACTION_notifyFinished = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
}
