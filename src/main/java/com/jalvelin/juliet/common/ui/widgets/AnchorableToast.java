package com.jalvelin.juliet.common.ui.widgets;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalvelin.juliet.R;

/**
 * A toast that shows just below a view of the screen rather than at the bottom: a message
 * (layout orca_toast_normal, or orca_toast_warning for a warning) that hides itself after a while.
 */
public class AnchorableToast {
    public static final long DURATION_MS = 3000;

    private final LayoutInflater inflater;
    private final Handler handler = new Handler();
    private PopupWindow popup;
    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public AnchorableToast(Context context, LayoutInflater inflater) {
        this.inflater = inflater;
    }

    /** Shows the text under the anchor, replacing a toast this one still shows. */
    public void show(View anchor, CharSequence text, boolean warning) {
        dismiss();
        View content = inflater.inflate(warning ? R.layout.orca_toast_warning : R.layout.orca_toast_normal, null);
        ((TextView) content.findViewById(R.id.anchorable_toast_text)).setText(text);
        popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setTouchable(false);
        popup.showAsDropDown(anchor, 0, 0, Gravity.NO_GRAVITY);
        handler.postDelayed(hide, DURATION_MS);
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    public void dismiss() {
        handler.removeCallbacks(hide);
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }
    }
}
