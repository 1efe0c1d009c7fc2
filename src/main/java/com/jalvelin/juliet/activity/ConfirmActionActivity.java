/*
 * Base for activities that present themselves as a confirmation dialog built from a
 * ConfirmActionParams. A subclass calls configure, which types the window as an attached dialog,
 * sets the layout, fills in the texts and wires the three buttons to onOkClicked, onNeutralClicked
 * and onCancelClicked. Only cancel has a default, which finishes the activity; ok and neutral do
 * nothing unless overridden.
 */
package com.jalvelin.juliet.activity;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.jalvelin.juliet.R;

/**
 *  this is a generalized Activity that can showwe a confirmation dialog for a particular
 *  action. 
 */

public abstract class ConfirmActionActivity extends FbFragmentActivity{

	private TextView titleView;
	private TextView messageView;
	private Button okButton;
	private Button neutralButton;
	private Button cancelButton;
	protected void configure(ConfirmActionParams params) {
		Window window = getWindow();
		WindowManager.LayoutParams attributes = window.getAttributes();
		attributes.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
		window.setAttributes(attributes);
		window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		setContentView(R.layout.orca_confirm_action);

		// These lookups depend on setContentView having run just above; before it they would
		// return null.
		titleView = findView(R.id.confirm_title);
		messageView = findView(R.id.confirm_message);
		okButton = findView(R.id.confirm_okay_button);
		neutralButton = findView(R.id.confirm_neutral_button);
		cancelButton = findView(R.id.confirm_cancel_button);
		
		titleView.setText(params.getTitle());
		// A null message hides the message view instead of showing empty text; a null neutral text
		// hides the neutral button the same way below.
		if (params.getMessage() !=null) {
		    messageView.setText(params.getMessage());
		} else {
		    messageView.setVisibility(View.GONE);
		}
		
		okButton.setText(params.getOkText());
		if (params.getNeutralText() != null) {
		    neutralButton.setText(params.getNeutralText());
		} else {
		    neutralButton.setVisibility(View.GONE);
		}
		
		okButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			    onOkClicked();
			}
		});
		neutralButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onNeutralClicked();
            }
        });
		cancelButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			    onCancelClicked();
			}
		});
	}

	protected void onOkClicked() {
	}
	
	protected void onNeutralClicked() {
	}
	
	protected void onCancelClicked() {
	    finish();
	}
	
}
