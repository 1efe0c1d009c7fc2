package com.jalvelin.juliet.common.ui.widgets;

import android.content.Context;
import android.view.LayoutInflater;

/**
 * A toast that would show just below a view of the screen; nothing in the app shows one.
 */
public class AnchorableToast {

    public AnchorableToast(Context context, LayoutInflater inflater) {
    }
}
