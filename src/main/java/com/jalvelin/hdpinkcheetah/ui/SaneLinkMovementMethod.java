/*
 * Handles taps on links in a TextView. It maps the touch point to a character offset in the text
 * layout and, on release, calls onClick on the first ClickableSpan found there. A press over a
 * link is consumed. Every other event returns false, without passing it to LinkMovementMethod.
 */
package com.jalvelin.hdpinkcheetah.ui;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class SaneLinkMovementMethod extends LinkMovementMethod {
	private static SaneLinkMovementMethod instance;

	@Override
	public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
		int action = event.getAction();
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
			int x = (int)event.getX();
			int y = (int)event.getY();

			// Moves from view coordinates to layout coordinates: padding shifts the text inward,
			// and scrolling shifts it the other way.
			x -= widget.getTotalPaddingLeft();
			y -= widget.getTotalPaddingTop();

			x += widget.getScrollX();
			y += widget.getScrollY();

			Layout layout = widget.getLayout();
			int line = layout.getLineForVertical(y);
			int off = layout.getOffsetForHorizontal(line, x);

			ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);

			// Reporting true on ACTION_DOWN as well keeps the following ACTION_UP coming to this
			// method.
			if (links.length != 0) {
				if (action == MotionEvent.ACTION_UP)
					links[0].onClick(widget);

				return true;
			}
		}

		return false;
	}

	/**
	 * Created on first use and then reused by every caller.
	 */
	public static MovementMethod sharedInstance() {
		if (instance == null)
			instance = new SaneLinkMovementMethod();

		return instance;
	}
}
