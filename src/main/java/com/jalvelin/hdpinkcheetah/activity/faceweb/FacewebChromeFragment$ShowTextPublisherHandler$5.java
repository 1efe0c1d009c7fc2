/*
 * Clears the comment text field when run, doing nothing if the fragment currently has no view; it
 * is posted by the text publisher handler's clear request.
 */
package com.jalvelin.hdpinkcheetah.activity.faceweb;

import android.view.View;
import android.widget.EditText;

import com.jalvelin.hdpinkcheetah.R;

class FacewebChromeFragment$ShowTextPublisherHandler$5
  implements Runnable
{
  final FacewebChromeFragment$ShowTextPublisherHandler publisherHandler;

  FacewebChromeFragment$ShowTextPublisherHandler$5(FacewebChromeFragment$ShowTextPublisherHandler publisherHandler)
  {
    this.publisherHandler = publisherHandler;
  }

  @Override
  public void run()
  {
    View view = this.publisherHandler.fragment.getView();
    // A fragment's getView returns null before its view is created or after it is destroyed, so
    // there is no field to clear then.
    if (view == null)
      return;
    EditText editText = (EditText)view.findViewById(R.id.comment_text);
    editText.setText("");
  }
}
