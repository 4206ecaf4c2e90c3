// Stand-in written for this project. It replaces ScrollingImageView from the Q42
// "scrollingimageview" library, with only what the app uses: android:src and start().
package com.q42.android.scrollingimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;

/**
 * Draws its android:src image tiled side by side and, once started, slides the tiles to the left
 * without end. The image is scaled to the view's inner height, keeping its aspect ratio.
 */
public class ScrollingImageView extends View {

    /** Scroll speed in dp per second. */
    private static final float SPEED_DP_PER_SECOND = 30f;

    private final Drawable mDrawable;
    private final float mSpeedPxPerMs;
    private boolean mStarted;
    private float mOffset;
    private long mLastFrameTime = -1;

    public ScrollingImageView(Context context) {
        this(context, null);
    }

    public ScrollingImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src});
        try {
            mDrawable = a.getDrawable(0);
        } finally {
            a.recycle();
        }
        // The speed is fixed here, whereas the library takes it from a layout attribute.
        mSpeedPxPerMs = SPEED_DP_PER_SECOND * getResources().getDisplayMetrics().density / 1000f;
    }

    /** Starts the endless sideways scroll. Calling it again has no further effect. */
    public void start() {
        if (!mStarted) {
            mStarted = true;
            mLastFrameTime = -1;
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = getPaddingLeft() + getPaddingRight();
        int h = getPaddingTop() + getPaddingBottom();
        if (mDrawable != null) {
            w += Math.max(0, mDrawable.getIntrinsicWidth());
            h += Math.max(0, mDrawable.getIntrinsicHeight());
        }
        w = Math.max(w, getSuggestedMinimumWidth());
        h = Math.max(h, getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDrawable == null) {
            return;
        }
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int width = getWidth() - left - getPaddingRight();
        int height = getHeight() - top - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        int iw = mDrawable.getIntrinsicWidth();
        int ih = mDrawable.getIntrinsicHeight();
        int tileWidth = (iw > 0 && ih > 0) ? Math.round(iw * (height / (float) ih)) : width;
        if (tileWidth <= 0) {
            return;
        }

        if (mStarted) {
            long now = AnimationUtils.currentAnimationTimeMillis();
            if (mLastFrameTime >= 0) {
                mOffset = (mOffset + (now - mLastFrameTime) * mSpeedPxPerMs) % tileWidth;
            }
            mLastFrameTime = now;
        }

        canvas.save();
        canvas.clipRect(left, top, left + width, top + height);
        for (float x = left - mOffset; x < left + width; x += tileWidth) {
            int tileLeft = (int) Math.floor(x);
            mDrawable.setBounds(tileLeft, top, tileLeft + tileWidth, top + height);
            mDrawable.draw(canvas);
        }
        canvas.restore();

        if (mStarted) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Avoids one big jump for the time spent detached.
        mLastFrameTime = -1;
    }
}
