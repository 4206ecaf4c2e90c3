/*
 * Turns touch gestures into smoothed paths. A stroke in progress lives in mDrawPath and is drawn
 * live; on finger up it is committed into mCanvasBitmap through mDrawCanvas. onDraw puts the
 * committed bitmap and the live path into one layer, masks that layer with the inner drawable
 * through DST_IN, then paints the outer drawable unmasked. Shape bounds depend on the view size,
 * so updateShapeBounds runs both on resize and when a shape is set. Colour, width and eraser
 * settings all change the one shared mDrawPaint, so they apply to the next strokes, including one
 * already under way.
 */
package com.garvovo.kidsallinonefree.commons;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Finger painting inside a shape. Strokes are kept in an off-screen bitmap and only show where the
 * inner drawable is opaque; the outer drawable (the outline) is drawn over everything. Both
 * drawables share one centred square that fits the view.
 */
public class DrawingView extends View {

    /**
     * The stroke currently under the finger; it is empty between gestures.
     */
    private Path mDrawPath;
    private Paint mDrawPaint;
    private Paint mCanvasPaint;
    private Paint mMaskPaint;
    /**
     * The off-screen canvas and bitmap holding committed strokes. Both stay null until the view
     * first gets a non-zero size.
     */
    private Canvas mDrawCanvas;
    private Bitmap mCanvasBitmap;
    private Drawable mInnerDrawable;
    private Drawable mOuterDrawable;
    /**
     * The previous touch point, used as the control point of the next quadratic segment.
     */
    private float mLastX, mLastY;

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDrawPath = new Path();
        mDrawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDrawPaint.setColor(Color.BLACK);
        mDrawPaint.setStrokeWidth(30);
        mDrawPaint.setStyle(Paint.Style.STROKE);
        mDrawPaint.setStrokeJoin(Paint.Join.ROUND);
        mDrawPaint.setStrokeCap(Paint.Cap.ROUND);
        mCanvasPaint = new Paint(Paint.DITHER_FLAG);
        mMaskPaint = new Paint();
        // DST_IN keeps destination pixels only where the source, the inner drawable, has alpha,
        // scaled by that alpha.
        mMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero size, as before layout, keeps the old bitmap, since Bitmap.createBitmap rejects
        // zero dimensions.
        if (w > 0 && h > 0) {
            Bitmap oldBitmap = mCanvasBitmap;
            mCanvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            mDrawCanvas = new Canvas(mCanvasBitmap);
            // Existing strokes are copied to the top-left of the new bitmap, so a resize keeps the
            // drawing; anything beyond a smaller size is cut off.
            if (oldBitmap != null) {
                mDrawCanvas.drawBitmap(oldBitmap, 0, 0, mCanvasPaint);
                oldBitmap.recycle();
            }
        }
        updateShapeBounds();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Strokes go to their own layer so the eraser clears only strokes, then the inner shape
        // keeps just the part of the layer that lies inside it.
        int count = canvas.saveLayer(0, 0, width, height, null);
        if (mCanvasBitmap != null) {
            canvas.drawBitmap(mCanvasBitmap, 0, 0, mCanvasPaint);
        }
        canvas.drawPath(mDrawPath, mDrawPaint);
        if (mInnerDrawable != null) {
            // When restored, this mask layer is composited onto the stroke layer with DST_IN, so
            // only strokes over opaque pixels of the inner drawable survive. Without an inner
            // drawable, strokes show everywhere.
            canvas.saveLayer(0, 0, width, height, mMaskPaint);
            mInnerDrawable.draw(canvas);
        }
        // Pops both the mask layer and the stroke layer in order, which is the step that applies
        // the mask. The outline is drawn after this, so it is never masked or erased.
        canvas.restoreToCount(count);
        if (mOuterDrawable != null) {
            mOuterDrawable.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchX = event.getX();
        float touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDrawPath.reset();
                mDrawPath.moveTo(touchX, touchY);
                mLastX = touchX;
                mLastY = touchY;
                break;
            case MotionEvent.ACTION_MOVE:
                // Each move adds a curve that ends at the midpoint of the last and current points,
                // using the last point as control, which rounds corners. For example, last (10,10)
                // and now (20,30) add a curve ending at (15,20).
                mDrawPath.quadTo(mLastX, mLastY, (touchX + mLastX) / 2, (touchY + mLastY) / 2);
                mLastX = touchX;
                mLastY = touchY;
                break;
            case MotionEvent.ACTION_UP:
                // Finishes the path at the lift point, then bakes it into the bitmap. If no bitmap
                // exists yet, the stroke is dropped.
                mDrawPath.lineTo(touchX, touchY);
                if (mDrawCanvas != null) {
                    mDrawCanvas.drawPath(mDrawPath, mDrawPaint);
                }
                mDrawPath.reset();
                break;
            case MotionEvent.ACTION_CANCEL:
                mDrawPath.reset();
                break;
            // Other actions, such as a second pointer, are not consumed and leave the path as it
            // is.
            default:
                return false;
        }
        invalidate();
        return true;
    }

    /**
     * @param innerResId drawable of the paintable area (its opaque pixels)
     * @param outerResId outline drawn over the strokes
     */
    public void setShape(int innerResId, int outerResId) {
        mInnerDrawable = ContextCompat.getDrawable(getContext(), innerResId);
        mOuterDrawable = ContextCompat.getDrawable(getContext(), outerResId);
        updateShapeBounds();
        invalidate();
    }

    public void setDrawingColor(int color) {
        // Clearing the xfermode is what ends eraser mode.
        mDrawPaint.setXfermode(null);
        mDrawPaint.setColor(color);
    }

    /**
     * A width below 1 is drawn as 1.
     */
    public void setDrawingStroke(int width) {
        mDrawPaint.setStrokeWidth(Math.max(1, width));
    }

    /**
     * Following strokes erase, until a colour is set again.
     */
    public void enableEraser() {
        // CLEAR wipes the stroke layer under the live path and the committed bitmap under finished
        // strokes.
        mDrawPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void clearDrawing() {
        if (mCanvasBitmap != null) {
            // Only the committed strokes are wiped; the same bitmap is reused at the same size.
            mCanvasBitmap.eraseColor(Color.TRANSPARENT);
        }
        mDrawPath.reset();
        invalidate();
    }

    private void updateShapeBounds() {
        // Takes the largest centred square. A 400x300 view gives size 300, left 50, top 0, so the
        // bounds are (50,0)-(350,300). Before layout the size is 0 and the bounds are empty until
        // onSizeChanged runs.
        int size = Math.min(getWidth(), getHeight());
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        if (mInnerDrawable != null) {
            mInnerDrawable.setBounds(left, top, left + size, top + size);
        }
        if (mOuterDrawable != null) {
            mOuterDrawable.setBounds(left, top, left + size, top + size);
        }
    }
}
