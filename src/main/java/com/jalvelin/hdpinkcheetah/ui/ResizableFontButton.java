/*
 * Shrinks a button's text until it fits the padded area, and trims it with an ellipsis when even
 * the minimum size is too big. Sizes are kept in dp: toPixels and toScaledUnits convert them using
 * the display density. baseTextSize is the size that each fit starts from. Text changes, size
 * changes and setMinTextSize mark the text dirty. onDraw then runs autoFitText once and clears the
 * flag, so fitting happens only when the view has a real width and height.
 */
package com.jalvelin.hdpinkcheetah.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;

public class ResizableFontButton extends Button {
	/**
	 * Shared by all instances and used only as the target that the ellipsis StaticLayout is drawn
	 * into.
	 */
	private static final Canvas drawCanvas = new Canvas();

	/**
	 * Multiplier from dp to pixels. It is still 0 if a callback runs from inside the superclass
	 * constructor, before this initializer has run.
	 */
	private final float density = getContext().getResources().getDisplayMetrics().density;
	private boolean textDirty = false;

	private float minTextSize = 8;
	private float lineSpacingMultiplier = 1;
	private float lineSpacingExtra = 0;
	private boolean addEllipsis = true;
	/**
	 * Starting size in dp. Only the public setTextSize overrides change it, so the shrunken size
	 * applied by autoFitText never becomes the new base.
	 */
	private float baseTextSize;

	public ResizableFontButton(Context context) {
		super(context);
		baseTextSize = computeBaseTextSize();
	}

	public ResizableFontButton(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		baseTextSize = computeBaseTextSize();
	}

	public ResizableFontButton(Context context, AttributeSet attributeSet, int defaultStyle) {
		super(context, attributeSet, defaultStyle);
		baseTextSize = computeBaseTextSize();
	}

	private float computeBaseTextSize() {
		return toScaledUnits(getTextSize());
	}

	private int toPixels(float scaledUnits) {
		return (int)(scaledUnits * density + 0.5f);
	}

	private float toScaledUnits(float pixels) {
		return pixels / density;
	}

	@Override
	protected void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
		textDirty = true;
		// When this runs from the Button constructor, density is still 0, so the reset is skipped
		// there. Otherwise each text change restores the base size before the next fit.
		if (density > 0)
			applyBaseTextSize();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Only a real change of dimensions forces a refit.
		if (w != oldw || h != oldh)
			textDirty = true;
	}

	@Override
	public void setTextSize(float size) {
		super.setTextSize(size);
		baseTextSize = computeBaseTextSize();
	}

	@Override
	public void setTextSize(int unit, float size) {
		super.setTextSize(unit, size);
		baseTextSize = computeBaseTextSize();
	}

	@Override
	public void setLineSpacing(float add, float mult) {
		super.setLineSpacing(add, mult);
		lineSpacingMultiplier = mult;
		lineSpacingExtra = add;
	}

	public void setMinTextSize(float minTextSize) {
		this.minTextSize = minTextSize;
		textDirty = true;
		// Asks for layout and redraw so that onDraw refits with the new minimum.
		requestLayout();
		invalidate();
	}

	/**
	 * Does not mark the text dirty, so the change applies only at the next refit.
	 */
	public void setAddEllipsis(boolean addEllipsis) {
		this.addEllipsis = addEllipsis;
	}

	@Override
	protected void onDraw(final Canvas canvas) {
		if (textDirty)
			autoFitText();
		super.onDraw(canvas);
	}

	private void applyBaseTextSize() {
		// Calls super to bypass the override, which would otherwise recompute baseTextSize from
		// the size being applied.
		super.setTextSize(TypedValue.COMPLEX_UNIT_DIP, baseTextSize);
	}

	private void autoFitText() {
		final int textWidth = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
		final int textHeight = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
		CharSequence text = getText();

		// With no text or no room, it returns early and textDirty stays true, so the next draw
		// tries again.
		if (text == null || text.length() == 0 || textHeight <= 0 || textWidth <= 0)
			return;

		final TextPaint paint = new TextPaint(getPaint());
		float currentSize = Math.max(baseTextSize, minTextSize);

		// Height is the ink bounds of the whole text drawn on one line, with the size rounded to
		// pixels. For example, 14 dp at density 1.5 gives (int)(21 + 0.5) = 21 px.
		int currentHeight = measureTextHeight(text, paint, currentSize);
		while (currentHeight > textHeight && currentSize > minTextSize) {
			// Steps down 1 dp at a time, clamped at the minimum. For example, with base 14 and min
			// 8, it tries 13, 12 and so on, but never goes below 8.
			currentSize = Math.max(currentSize - 1, minTextSize);
			currentHeight = measureTextHeight(text, paint, currentSize);
		}

		// The width loop resumes from whatever size the height loop settled on.
		float currentWidth = measureTextWidth(text, paint, currentSize);
		while (currentWidth > textWidth && currentSize > minTextSize) {
			currentSize = Math.max(currentSize - 1, minTextSize);
			currentWidth = measureTextWidth(text, paint, currentSize);
		}

		if (addEllipsis && currentSize <= minTextSize && (currentWidth > textWidth || currentHeight > textHeight)) {
			//We've got to shorten the string and add an ellipsis

			//We use StaticLayout to measure the last line that fits in the available height
			final StaticLayout layout = new StaticLayout(text, paint, textWidth, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, false);
			layout.draw(drawCanvas);
			// The line at the bottom edge is partly cut off, so the line above it is used; the
			// index is clamped to 0 for a single line.
			int lastLineIndex = Math.max(layout.getLineForVertical(textHeight) - 1, 0);
			int lastLineStart = layout.getLineStart(lastLineIndex);
			int lastLineEnd = layout.getLineEnd(lastLineIndex);
			float lastLineWidth = layout.getLineWidth(lastLineIndex);
			float ellipsisWidth = paint.measureText("…");
			int start = lastLineEnd;
			// Drops characters from the end of that line until the line plus the ellipsis fits
			// within textWidth.
			while (textWidth < lastLineWidth + ellipsisWidth)
				lastLineWidth = paint.measureText(text.subSequence(lastLineStart, start--).toString());

			// setText fires onTextChanged, which resets to the base size and marks the text dirty.
			// The two lines below therefore reapply the fitted size and clear the flag.
			setText(text.subSequence(0, start) + "…");
		}

		super.setTextSize(TypedValue.COMPLEX_UNIT_DIP, currentSize);
		setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);
		textDirty = false;
	}

	private float measureTextWidth(CharSequence text, TextPaint paint, float textSize) {
		paint.setTextSize(toPixels(textSize));
		return paint.measureText(text, 0, text.length());
	}

	private int measureTextHeight(CharSequence text, TextPaint paint, float textSize) {
		paint.setTextSize(toPixels(textSize));
		Rect bounds = new Rect();
		paint.getTextBounds(text.toString(), 0, text.length(), bounds);
		return bounds.height();
	}
}
