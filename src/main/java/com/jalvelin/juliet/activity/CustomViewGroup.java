/*
 * ViewGroup that stacks its visible children inside its padding, the way a FrameLayout does,
 * placing each one by the gravity and margins in its FrameLayout.LayoutParams. onMeasure sizes the
 * group to its largest visible child, and onLayout passes each visible child to layoutChild, which
 * a subclass can override. Both methods cast child params to FrameLayout.LayoutParams without
 * checking, which the layout-params overrides below make hold.
 */
package com.jalvelin.juliet.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jalvelin.juliet.inject.FbInjector;

public class CustomViewGroup extends ViewGroup {

    public CustomViewGroup(Context context) {
        super(context);
    }

    public CustomViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Size is the largest visible child with margins plus padding, raised to the suggested minimum, then
        // fitted to the specs. Example: children 100x40 and 60x80 with padding 10 on each side
        // give 120x100.
        int count = getChildCount();
        int maxWidth = 0;
        int maxHeight = 0;

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // Zero used space, so each child is measured against the whole spec rather than
                // what earlier children left, since the children overlap.
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();
                maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }

        // Account for padding too
        maxWidth += getPaddingLeft() + getPaddingRight();
        maxHeight += getPaddingTop() + getPaddingBottom();

        // Check against our minimum height and width
        maxHeight = Math.max(maxHeight, getSuggestedMinimumHeight());
        maxWidth = Math.max(maxWidth, getSuggestedMinimumWidth());

        // resolveSize takes the spec size under EXACTLY, the smaller of wanted and spec under
        // AT_MOST, and the wanted size under UNSPECIFIED.
        setMeasuredDimension(resolveSize(maxWidth, widthMeasureSpec),
                resolveSize(maxHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int count = getChildCount();

        final int parentLeft = getPaddingLeft();
        // Bounds are in the group's own coordinates: a 200-wide group with padding 10 on each side
        // gives 10 to 190.
        final int parentRight = getRight() - getLeft() - getPaddingRight();

        final int parentTop = getPaddingTop();
        final int parentBottom = getBottom() - getTop() - getPaddingBottom();

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                layoutChild(parentLeft, parentRight, parentTop, parentBottom, child);
            }
        }
    }

    protected void layoutChild(
            final int parentLeft,
            final int parentRight,
            final int parentTop,
            final int parentBottom,
            final View child) {
        final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();

        final int width = child.getMeasuredWidth();
        final int height = child.getMeasuredHeight();

        // Without a gravity the child sits at the padded origin, margins ignored.
        int childLeft = parentLeft;
        int childTop = parentTop;
        int gravity = lp.gravity;
        if (gravity != -1) {
            final int verticalGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;

            switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.CENTER_HORIZONTAL:
                    // Centered in the padded box, then shifted by the difference of the margins.
                    // Example: box 10 to 190, width 60, margins 8 and 4 give (180 - 60) / 2 + 10 +
                    // 8 - 4 = 74.
                    childLeft = (parentRight - parentLeft - width) / 2 + parentLeft +
                            lp.leftMargin - lp.rightMargin;
                    break;
                case Gravity.LEFT:
                    childLeft = parentLeft + lp.leftMargin;
                    break;
                case Gravity.RIGHT:
                    // Measured back from the right padding edge, so the left margin plays no part
                    // here.
                    childLeft = parentRight - width - lp.rightMargin;
                    break;
                // Any other horizontal value, including none, places the child at the left edge
                // plus its left margin.
                default:
                    childLeft = parentLeft + lp.leftMargin;
                    break;
            }

            switch (verticalGravity) {
                case Gravity.CENTER_VERTICAL:
                    childTop = (parentBottom - parentTop - height) / 2 + parentTop +
                            lp.topMargin - lp.bottomMargin;
                    break;
                case Gravity.TOP:
                    childTop = parentTop + lp.topMargin;
                    break;
                case Gravity.BOTTOM:
                    // Measured up from the bottom padding edge; the top margin plays no part.
                    childTop = parentBottom - height - lp.bottomMargin;
                    break;
                default:
                    childTop = parentTop + lp.topMargin;
                    break;
            }
        }

        // The child keeps its measured size; nothing here shrinks it to fit the padded box.
        child.layout(childLeft, childTop, childLeft + width, childTop + height);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Children added without params fill the group in both directions.
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new FrameLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Params of other types fail this check, and ViewGroup then converts them through
        // generateLayoutParams(p) below, which keeps only their width and height.
        return p instanceof FrameLayout.LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new FrameLayout.LayoutParams(p);
    }

    protected void inflateLayout(int layoutId) {
        LayoutInflater.from(getContext()).inflate(layoutId, this);
    }

    public FbInjector getInjector() {
        return FbInjector.get(getContext());
    }

    protected <T extends View> T findView(int id) {
        // Unchecked cast: a wrong T fails with ClassCastException at the caller's assignment, and
        // an unknown id gives null.
        return (T)findViewById(id);
    }
}
