package com.jalvelin.juliet.common.ui.widgets.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.inject.FbInjector;
import com.jalvelin.juliet.threads.ThreadSummary;

/**
 * Shows a thread's name in at most maxLines lines, at the largest text size between the scaled
 * minimum and maximum (sp) at which it fits; below that it is ellipsized. Attributes: maxLines,
 * textColor, minScaledTextSize, maxScaledTextSize, alignment (a Gravity).
 */
public class ThreadNameView extends TextView {
    private int maxLines = 1;
    private int minScaledTextSize = 14;
    private int maxScaledTextSize = 18;
    private boolean applyingSingleLine;

    public ThreadNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ThreadNameView);
        setMaxLines(a.getInt(R.styleable.ThreadNameView_maxLines, maxLines));
        setTextColor(a.getColor(R.styleable.ThreadNameView_textColor, getCurrentTextColor()));
        setScaledTextSizes(a.getInt(R.styleable.ThreadNameView_minScaledTextSize, minScaledTextSize),
                a.getInt(R.styleable.ThreadNameView_maxScaledTextSize, maxScaledTextSize));
        setGravity(a.getInt(R.styleable.ThreadNameView_alignment, Gravity.LEFT | Gravity.CENTER_VERTICAL));
        a.recycle();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void setMaxLines(int maxLines) {
        // setSingleLine calls back here with its own count, which the line below replaces
        if (applyingSingleLine) {
            return;
        }
        this.maxLines = maxLines;
        applyingSingleLine = true;
        setSingleLine(maxLines == 1);
        applyingSingleLine = false;
        super.setMaxLines(maxLines);
        requestLayout();
    }

    public void setScaledTextSizes(int minScaledTextSize, int maxScaledTextSize) {
        this.minScaledTextSize = minScaledTextSize;
        this.maxScaledTextSize = maxScaledTextSize;
        requestLayout();
    }

    public void setThreadSummary(ThreadSummary summary) {
        setText(FbInjector.get(getContext()).getInstance(ThreadNameViewComputer.class).getThreadName(summary));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = maxScaledTextSize;
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Shrinks step by step while the name needs more lines than allowed or is cut short.
        while (size > minScaledTextSize && needsMoreRoom()) {
            size--;
            setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private boolean needsMoreRoom() {
        if (getLayout() == null) {
            return false;
        }
        int lines = getLayout().getLineCount();
        return lines > maxLines || (lines > 0 && getLayout().getEllipsisCount(lines - 1) > 0);
    }
}
