/*
 * Callback invoked over Binder with an OperationResult, which arrives as null when the caller
 * passed null.
 */
package com.jalvelin.juliet.server;

public interface ICompletionHandler extends android.os.IInterface
{
  public void notifyCompleted(com.jalvelin.juliet.server.OperationResult result) throws android.os.RemoteException;
  public void notifyFinished(com.jalvelin.juliet.server.OperationResult result) throws android.os.RemoteException;
}
