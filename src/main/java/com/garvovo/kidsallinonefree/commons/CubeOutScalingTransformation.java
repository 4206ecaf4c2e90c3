package com.garvovo.kidsallinonefree.commons;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CubeOutScalingTransformation implements ViewPager.PageTransformer {
    private boolean isNoEffect = false;

    public CubeOutScalingTransformation(boolean isNoEffect) {
        this.isNoEffect = isNoEffect;
    }

    @Override
    public void transformPage(View view, float position) {
        if (isNoEffect) {

            // With no effect, this translation cancels the pager's own slide, so pages stay
            // stacked and only cross-fade. At position 0.25 the alpha is 0.75.
            view.setTranslationX(view.getWidth() * -position);
            if (position <= -1.0F || position >= 1.0F) {
                view.setAlpha(0.0F);
            } else if (position == 0.0F) {
                view.setAlpha(1.0F);
            } else {
                // position is between -1.0F & 0.0F OR 0.0F & 1.0F
                view.setAlpha(1.0F - Math.abs(position));
            }
        } else {
            // The pager's own slide stays, so the two pages sit side by side and meet at an edge.
            view.setTranslationX(0f);

            if (position < -1.0f) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0.0f);

            } else if (position <= 0.0f) { // [-1,0]
                view.setAlpha(1.0f);
                // Pivoting on the shared edge makes the page turn like a cube face. At -0.5 it is
                // rotated -45 degrees about its right edge.
                view.setPivotX(view.getWidth());
                view.setRotationY(-90f * Math.abs(position));

            } else if (position <= 1.0f) { // (0,1]
                view.setAlpha(1.0f);
                view.setPivotX(0f);
                view.setRotationY(90f * Math.abs(position));

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0.0f);
            }
        }
    }
}
