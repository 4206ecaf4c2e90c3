// Stand-in written for this project. It replaces CoverFlowViewTransformer from the gtomato
// "carouselview" library, with only the setters the app calls.
package com.gtomato.android.ui.transformer;

import android.view.View;

import com.gtomato.android.ui.widget.CarouselView;

/**
 * Cover-flow look: the centred item is full size and faces the viewer; its neighbours are scaled
 * down, turned about the vertical axis towards the centre and pulled in towards the centre.
 */
public class CoverFlowViewTransformer implements CarouselView.ViewTransformer {

    /** Scale lost at one item width from the centre (and beyond). */
    private static final float MAX_SCALE_LOSS = 0.25f;

    private float mYProjection = 30f;
    private float mOffsetXPercent = 1f;

    /** Rotation about the y axis, in degrees, reached at one item width from the centre. */
    public void setYProjection(float yProjection) {
        mYProjection = yProjection;
    }

    /**
     * Spacing of the items as a fraction of an item's width: 1 keeps them side by side, smaller
     * values pull neighbours towards the centre by (1 - value) item widths per item.
     */
    public void setOffsetXPercent(float offsetXPercent) {
        mOffsetXPercent = offsetXPercent;
    }

    @Override
    public void transform(View view, float position) {
        float clamped = Math.max(-1f, Math.min(1f, position));
        float scale = 1f - MAX_SCALE_LOSS * Math.abs(clamped);
        int width = view.getWidth();
        view.setPivotX(width / 2f);
        view.setPivotY(view.getHeight() / 2f);
        view.setCameraDistance(8000f * view.getResources().getDisplayMetrics().density);
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setRotationY(-mYProjection * clamped);
        view.setTranslationX(-(1f - mOffsetXPercent) * width * position);
    }
}
