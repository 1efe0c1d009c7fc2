package com.jalvelin.juliet.threadview;

import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.jalvelin.juliet.threads.Message;
import com.jalvelin.juliet.threads.ThreadSummary;
import com.google.common.collect.ImmutableList;

/**
 * Runs the map activity in this fragment through a LocalActivityManager and keeps thread data
 * until the map can take it.
 */
public class ThreadViewMapFragmentTab extends Fragment
{
  private LocalActivityManager activityManager;
  private FrameLayout container;
  private boolean mapStarted;
  private ThreadViewMapActivityTab mapTab;
  private ThreadSummary threadSummary;
  private ImmutableList<Message> messages;

  @Override
  public void a(Bundle paramBundle)
  {
    super.d(paramBundle);
    // singleMode is false; the saved state is passed to the manager's create dispatch.
    this.activityManager = new LocalActivityManager(j(), false);
    this.activityManager.dispatchCreate(paramBundle);
  }

  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    this.container = new FrameLayout(j());
    return this.container;
  }

  @Override
  public void d(Bundle paramBundle)
  {
    super.d(paramBundle);
  }

  @Override
  public void c()
  {
    super.c();
  }

  @Override
  public void s()
  {
    super.s();
    if (!q())
    {
      startMapActivity();
      this.activityManager.dispatchResume();
    }
  }

  @Override
  public void t()
  {
    super.t();
    if (!q())
      this.activityManager.dispatchPause(j().isFinishing());
  }

  @Override
  public void d()
  {
    super.d();
    this.activityManager.dispatchStop();
  }

  @Override
  public void u()
  {
    super.u();
    this.activityManager.dispatchDestroy(j().isFinishing());
  }

  @Override
  public void b(boolean paramBoolean)
  {
    if (o())
    {
      if (paramBoolean)
      {
        this.activityManager.dispatchPause(false);
      }
      else
      {
        startMapActivity();
        this.activityManager.dispatchResume();
      }
    }
  }

  // Hosts the map activity inside this fragment when the maps library is present.
  private void startMapActivity()
  {
    // mapStarted keeps the activity from starting twice; without the maps library nothing starts
    // and mapTab stays null.
    if ((!this.mapStarted) && (ThreadViewMapActivityTabShim.isMapsAvailable()))
    {
      Class localClass = ThreadViewMapActivityTabShim.getMapTabImplClass();
      Intent localIntent = new Intent().setClass(j(), localClass);
      Window localWindow = this.activityManager.startActivity("map", localIntent);
      // The same "map" id fetches the started activity, which must implement
      // ThreadViewMapActivityTab.
      this.mapTab = ((ThreadViewMapActivityTab)this.activityManager.getActivity("map"));
      this.container.addView(localWindow.getDecorView());
      this.mapStarted = true;
      // Delivers thread data set before the map started.
      if ((this.threadSummary != null) && (this.messages != null))
        this.mapTab.bindThread(this.threadSummary, this.messages);
    }
  }

  /**
   * Stored for a later start; bound at once only if the map is already running.
   */
  void setThreadAndMessages(ThreadSummary threadSummary, ImmutableList<Message> messages)
  {
    this.threadSummary = threadSummary;
    this.messages = messages;
    if (this.mapTab != null)
      this.mapTab.bindThread(threadSummary, messages);
  }
}
