/*
 * Inflates a layout holding a label button and a size button, and sizes the size button from the
 * image size times the eye distance. It also reports the overall width and height needed to place
 * the view. Touching either button presses both together. The x and y values are kept in plain
 * fields without calling the superclass.
 */
package com.jalvelin.hdpinkcheetah.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jalvelin.hdpinkcheetah.R;

public class TagSuggestionView extends LinearLayout implements
        View.OnTouchListener {
    private Button labelButton;
    private Button sizeButton;
    private float posX;
    private float posY;
    private int imageSize;
    private float eyeDistance;

    public TagSuggestionView(Context context, AttributeSet atts) {
        super(context, atts);

        // The layout is inflated directly into this LinearLayout, so both buttons can be found on
        // this view right afterwards.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.photo_tag_suggestion, this);
        setPadding(0, 0, 0, 0);
        setBackgroundColor(0);
        labelButton = (Button) findViewById(R.id.label_button);
        sizeButton = (Button) findViewById(R.id.size_button);
        labelButton.setOnTouchListener(this);
        sizeButton.setOnTouchListener(this);
    }

    /**
     * Each setter resizes the box immediately, so the two may be called in either order. The box
     * stays zero-sized until both values are non-zero.
     */
    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
        updateButtonSize();
    }

    public void setEyeDistance(float eyeDistance) {
        this.eyeDistance = eyeDistance;
        updateButtonSize();
    }

    public void updateButtonSize() {
        sizeButton.setWidth(computeWidth());
        sizeButton.setHeight(computeHeight());
    }

    /**
     * The result is the wider of the label (text width plus horizontal compound padding) and the
     * size box.
     */
    public int measureWidth() {
        int labelWidth = (int) labelButton.getPaint().measureText(
                labelButton.getText().toString())
                + labelButton.getCompoundPaddingLeft() + labelButton
                .getCompoundPaddingRight();
        return Math.max(labelWidth, computeWidth());
    }

    /**
     * Label and box are added vertically: the text height (the negated ascent plus the descent)
     * and the label's vertical padding, plus the box height.
     */
    public int measureHeight() {
        return (int) (-labelButton.getPaint().ascent()
                + labelButton.getPaint().descent()
                + labelButton.getCompoundPaddingTop()
                + labelButton.getCompoundPaddingBottom() + computeHeight());
    }

    /**
     * The result is truncated toward zero. For example, imageSize 400 and eyeDistance 0.1 give a
     * height of 100, and width uses 1.8 to give 72.
     */
    public int computeHeight() {
        return (int) (imageSize * eyeDistance * 2.5f);
    }

    public int computeWidth() {
        return (int) (imageSize * eyeDistance * 1.8f);
    }

    /**
     * Pressing either button presses both; up or cancel releases both, and move events leave the
     * pressed state unchanged. The event is then handed to this view's own onTouchEvent, whose
     * result decides whether it is consumed.
     */
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            labelButton.setPressed(true);
            sizeButton.setPressed(true);
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            labelButton.setPressed(false);
            sizeButton.setPressed(false);
        }
        return this.onTouchEvent(event);
    }

    /**
     * These replace the superclass position accessors with plain fields, so setting them does not
     * move the view on screen.
     */
    public void setX(float x) {
        posX = x;
    }

    public float getX() {
        return posX;
    }

    public void setY(float y) {
        posY = y;
    }

    public float getY() {
        return posY;
    }

}
