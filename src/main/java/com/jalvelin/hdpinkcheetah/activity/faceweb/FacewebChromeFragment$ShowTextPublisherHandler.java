/*
 * Drives the native comment bar below the web content. Once a call has been stored by the base
 * class, performUiCall shows the bar and attaches editor-action, focus and click listeners that
 * carry the web view. It also attaches a text watcher, and sets the send button's enabled state
 * from the current text. clearTextInput posts the field reset to the shared handler. Subclasses
 * supply the rest of the abstract behaviour.
 */
package com.jalvelin.hdpinkcheetah.activity.faceweb;

import android.content.Context;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.webview.FacebookWebView;
import com.jalvelin.hdpinkcheetah.webview.FacebookWebView$JsReturnHandler;

public abstract class FacewebChromeFragment$ShowTextPublisherHandler extends FacewebChromeFragment$StatefulNativeUICallHandler
	implements FacebookWebView$JsReturnHandler
{
  final FacewebChromeFragment fragment;
  private TextWatcher textWatcher;

  public FacewebChromeFragment$ShowTextPublisherHandler(FacewebChromeFragment fragment, Handler handler)
  {
    super(handler);
    this.fragment = fragment;
  }

  @Override
  public void performUiCall(Context context, FacebookWebView webView)
  {
    View view = this.fragment.getView();
    // call is set by handleNativeCall before this method is posted, so null means no native call
    // has arrived yet.
    if ((view == null) || (this.call == null))
      return;
    Button button = (Button)view.findViewById(R.id.send_button);
    view.findViewById(R.id.add_comment_bar).setVisibility(View.VISIBLE);
    EditText editText = (EditText)view.findViewById(R.id.comment_text);
    editText.setOnEditorActionListener(new FacewebChromeFragment$ShowTextPublisherHandler$1(this, webView));
    editText.setOnFocusChangeListener(new FacewebChromeFragment$ShowTextPublisherHandler$2(this));
    boolean hasText = true;
    // An empty field starts the send button disabled; for example, length 0 gives hasText false.
    if (editText.getText().length() <= 0)
      hasText = false;
    button.setEnabled(hasText);
    // Detach the watcher from a previous call first, so repeated calls do not stack watchers on
    // the same field.
    if (this.textWatcher != null)
      editText.removeTextChangedListener(this.textWatcher);
    this.textWatcher = new FacewebChromeFragment$ShowTextPublisherHandler$3(this, button, editText);
    editText.addTextChangedListener(this.textWatcher);
    button.setOnClickListener(new FacewebChromeFragment$ShowTextPublisherHandler$4(this, webView));
  }

  protected void hideKeyboard(FacebookWebView webView, TextView textView)
  {
      // Passing 0 as the flags hides the keyboard with no extra conditions, using the token of the
      // window that holds the given view.
      InputMethodManager imm = (InputMethodManager)this.fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
  }

  @Override
  public void clearTextInput(FacebookWebView webView, String function, boolean returned, String value)
  {
    // The reset is posted so that it runs on the handler's thread rather than the caller's; the
    // function, returned and value arguments are ignored.
    this.handler.post(new FacewebChromeFragment$ShowTextPublisherHandler$5(this));
  }
}
