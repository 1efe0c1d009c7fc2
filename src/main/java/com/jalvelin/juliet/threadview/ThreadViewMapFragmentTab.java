/*
 * Embeds a map activity inside a fragment through a LocalActivityManager, forwarding the
 * fragment's create, resume, pause, stop and destroy events to it. The map activity is started
 * once, on the first resume or unhide while visible, and only when the maps library is present.
 * Thread data can arrive before or after that. setThreadAndMessages caches the data and forwards
 * it if a map tab exists, and startMapActivity binds any cached data right after starting.
 */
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

public class ThreadViewMapFragmentTab extends Fragment
{
  private LocalActivityManager activityManager;
  private FrameLayout container;
  private boolean mapStarted;
  private ThreadViewMapActivityTab mapTab;
  private ThreadSummary threadSummary;
  private ImmutableList<Message> messages;

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Created in onCreate so the lifecycle callbacks that follow have a manager to dispatch to.
    this.activityManager = new LocalActivityManager(getActivity(), false);
    this.activityManager.dispatchCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState)
  {
    this.container = new FrameLayout(getActivity());
    return this.container;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onStart()
  {
    super.onStart();
  }

  @Override
  public void onResume()
  {
    super.onResume();
    // A hidden tab neither starts nor resumes the map; onHiddenChanged does that when the tab is
    // shown.
    if (!isHidden())
    {
      startMapActivity();
      this.activityManager.dispatchResume();
    }
  }

  @Override
  public void onPause()
  {
    super.onPause();
    if (!isHidden())
      this.activityManager.dispatchPause(getActivity().isFinishing());
  }

  @Override
  public void onStop()
  {
    super.onStop();
    this.activityManager.dispatchStop();
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    this.activityManager.dispatchDestroy(getActivity().isFinishing());
  }

  @Override
  public void onHiddenChanged(boolean hidden)
  {
    // Hiding or showing matters only while the fragment is resumed; otherwise onResume and onPause
    // handle the map.
    if (isResumed())
    {
      if (hidden)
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
    // The mapStarted flag keeps later resumes from starting a second map activity or adding its
    // window twice.
    if ((!this.mapStarted) && (ThreadViewMapActivityTabShim.isMapsAvailable()))
    {
      Class mapTabClass = ThreadViewMapActivityTabShim.getMapTabImplClass();
      Intent intent = new Intent().setClass(getActivity(), mapTabClass);
      Window window = this.activityManager.startActivity("map", intent);
      this.mapTab = ((ThreadViewMapActivityTab)this.activityManager.getActivity("map"));
      // The map window's decor view goes into the fragment's container, which onCreateView must
      // already have created.
      this.container.addView(window.getDecorView());
      this.mapStarted = true;
      if ((this.threadSummary != null) && (this.messages != null))
        this.mapTab.bindThread(this.threadSummary, this.messages);
    }
  }

  void setThreadAndMessages(ThreadSummary threadSummary, ImmutableList<Message> messages)
  {
    this.threadSummary = threadSummary;
    this.messages = messages;
    // Before the map starts, mapTab is null and the data is only cached for startMapActivity.
    if (this.mapTab != null)
      this.mapTab.bindThread(threadSummary, messages);
  }
}
