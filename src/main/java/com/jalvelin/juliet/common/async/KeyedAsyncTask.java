/*
 * Base for work run in three steps: preExecute and postExecute call optional hooks, and
 * executeInBackground calls the required runInBackground; the key is an optional label.
 */
package com.jalvelin.juliet.common.async;

public abstract class KeyedAsyncTask {

  private String key;

  protected void onPreExecute() {

  }

  void preExecute() {
    onPreExecute();
  }

  void executeInBackground() {
    runInBackground();
  }

  void postExecute() {
    onPostExecute();
  }

  protected abstract void runInBackground();

  protected void onPostExecute() {

  }

  public void setKey(String key) {
    this.key = key;
  }

  public String getKey() {
    return this.key;
  }
}
