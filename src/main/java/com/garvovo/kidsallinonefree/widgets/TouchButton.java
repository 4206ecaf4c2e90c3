/*
 * Overrides setPressed, which the framework calls as touches begin and end. On press it adds a
 * translucent black tint over the image and shrinks it to 90% of its current scale; release undoes
 * both.
 */
package com.garvovo.kidsallinonefree.widgets;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image button that is drawn darker and slightly smaller while pressed.
 */
public class TouchButton extends ImageView {

    private static final int PRESSED_COLOR = 0x55000000;
    private static final float PRESSED_SCALE = 0.9f;

    private boolean mIsShownPressed = false;
    private float mScaleX = 1f, mScaleY = 1f;

    public TouchButton(Context context) {
        super(context);
    }

    public TouchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // setPressed can be called repeatedly with the same state. Without this guard, a second
        // press would save the already shrunk scale and shrink it again.
        if (pressed == mIsShownPressed) {
            return;
        }
        mIsShownPressed = pressed;
        if (pressed) {
            // The scale before the press is kept so release restores it.
            mScaleX = getScaleX();
            mScaleY = getScaleY();
            // SRC_ATOP tints only the image's non-transparent pixels.
            setColorFilter(PRESSED_COLOR, PorterDuff.Mode.SRC_ATOP);
            setScaleX(mScaleX * PRESSED_SCALE);
            setScaleY(mScaleY * PRESSED_SCALE);
        } else {
            clearColorFilter();
            setScaleX(mScaleX);
            setScaleY(mScaleY);
        }
    }
}
