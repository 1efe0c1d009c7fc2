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

/**
 * Shows the text publisher bar and wires its field and send button each time a native call
 * arrives. Clearing the text is requested back through JsReturnHandler.
 */
public abstract class FacewebChromeFragment$ShowTextPublisherHandler extends FacewebChromeFragment$StatefulNativeUICallHandler
	implements FacebookWebView$JsReturnHandler
{
  final FacewebChromeFragment fragment;
  private TextWatcher textWatcher;

  public FacewebChromeFragment$ShowTextPublisherHandler(FacewebChromeFragment paramFacewebChromeFragment, Handler paramHandler)
  {
    super(paramHandler);
    this.fragment = paramFacewebChromeFragment;
  }

  @Override
  public void performUiCall(Context context, FacebookWebView webView)
  {
    View localView = this.fragment.getView();
    // Nothing is wired if the fragment has no view or no call has been recorded by
    // handleNativeCall.
    if ((localView == null) || (this.call == null))
      return;
    Button localButton = (Button)localView.findViewById(R.id.send_button);
    localView.findViewById(R.id.add_comment_bar).setVisibility(View.VISIBLE);
    EditText localEditText = (EditText)localView.findViewById(R.id.comment_text);
    localEditText.setOnEditorActionListener(new FacewebChromeFragment$ShowTextPublisherHandler$1(this, webView));
    localEditText.setOnFocusChangeListener(new FacewebChromeFragment$ShowTextPublisherHandler$2(this));
    // The send button starts enabled only if the field already holds text. An empty field starts
    // it disabled.
    boolean bool = true;
    if (localEditText.getText().length() <= 0)
      bool = false;
    localButton.setEnabled(bool);
    if (this.textWatcher != null)
      localEditText.removeTextChangedListener(this.textWatcher);
    this.textWatcher = new FacewebChromeFragment$ShowTextPublisherHandler$3(this, localButton, localEditText);
    localEditText.addTextChangedListener(this.textWatcher);
    localButton.setOnClickListener(new FacewebChromeFragment$ShowTextPublisherHandler$4(this, webView));
  }

  protected void hideKeyboard(FacebookWebView paramFacebookWebView, TextView paramTextView)
  {
      InputMethodManager imm = (InputMethodManager)this.fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(paramTextView.getWindowToken(), 0);
  }

  @Override
  public void clearTextInput(FacebookWebView paramFacebookWebView, String paramString1, boolean paramBoolean, String paramString2)
  {
    // Clearing is posted to the same handler as performUiCall, so it runs in order with the
    // wiring.
    this.handler.post(new FacewebChromeFragment$ShowTextPublisherHandler$5(this));
  }
}
