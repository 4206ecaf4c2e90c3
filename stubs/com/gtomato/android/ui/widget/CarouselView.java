// Stand-in written for this project. It replaces CarouselView from the gtomato "carouselview"
// library, with only the members the app calls (plus the view constructors).
package com.gtomato.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal RecyclerView that centres one item. Its left and right padding is set to half the
 * free space beside one item (clipToPadding off), so the first and last items can sit in the
 * centre too. Smooth scrolls end with the target item's centre on the carousel's centre.
 * A {@link ViewTransformer} is called for every child after each layout and each scroll.
 */
@SuppressWarnings("rawtypes")
public class CarouselView extends RecyclerView {

    /** Changes a child's look from its distance to the centre. */
    public interface ViewTransformer {
        /**
         * @param view     a child of the carousel
         * @param position the child's distance from the centre in item widths: 0 is centred,
         *                 negative is left of it, positive right of it
         */
        void transform(View view, float position);
    }

    /** Told when the item at rest in the centre changes. */
    public interface OnItemSelectedListener {
        void onItemSelected(CarouselView carouselView, int previousPosition, int position, RecyclerView.Adapter adapter);

        void onItemDeselected(CarouselView carouselView, int previousPosition, int position, RecyclerView.Adapter adapter);
    }

    private ViewTransformer mTransformer;
    private OnItemSelectedListener mListener;
    private LinearSnapHelper mSnapHelper;
    private boolean mInfinite;
    private boolean mEnableFling = true;
    /** A smooth scroll asked for before anything was laid out; started after the next layout. */
    private int mPendingPosition = NO_POSITION;
    /** Returned by getCurrentPosition while no child is laid out. */
    private int mFallbackPosition = 0;
    private int mLastReported = NO_POSITION;
    /** Set once a settling nudge was tried, so an item that cannot be centred is not retried. */
    private boolean mRecentreTried;

    private final Runnable mSelectionCheck = new Runnable() {
        @Override
        public void run() {
            checkSelection();
        }
    };

    public CarouselView(Context context) {
        super(context);
        init(context);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CarouselView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setLayoutManager(new CarouselLayoutManager(context));
        setClipToPadding(false);
    }

    public void setTransformer(ViewTransformer transformer) {
        mTransformer = transformer;
        applyTransforms();
    }

    /** When true, the list snaps an item to the centre whenever a scroll stops. */
    public void setScrollingAlignToViews(boolean align) {
        if (align && mSnapHelper == null) {
            mSnapHelper = new LinearSnapHelper();
            mSnapHelper.attachToRecyclerView(this);
        } else if (!align && mSnapHelper != null) {
            mSnapHelper.attachToRecyclerView(null);
            mSnapHelper = null;
        }
    }

    /** When true, positions given to smoothScrollToPosition wrap around (-1 is the last item). */
    public void setInfinite(boolean infinite) {
        // Only wraps positions given to smoothScrollToPosition here; the list itself still stops
        // at its first and last item, while the library's infinite mode repeats the items without
        // end.
        mInfinite = infinite;
    }

    /** When false, flings are ignored. */
    public void setEnableFling(boolean enableFling) {
        mEnableFling = enableFling;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
        mLastReported = NO_POSITION;
        scheduleSelectionCheck();
    }

    /**
     * The adapter position of the child nearest the centre, or, while nothing is laid out, the
     * last requested or selected position (0 at first).
     */
    public int getCurrentPosition() {
        int position = findCentredPosition();
        return position != NO_POSITION ? position : mFallbackPosition;
    }

    @Override
    public void smoothScrollToPosition(int position) {
        Adapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count == 0) {
            return;
        }
        if (mInfinite) {
            position = ((position % count) + count) % count;
        } else {
            position = Math.max(0, Math.min(count - 1, position));
        }
        mFallbackPosition = position;
        mRecentreTried = false;
        if (getChildCount() == 0) {
            mPendingPosition = position;
            return;
        }
        mPendingPosition = NO_POSITION;
        super.smoothScrollToPosition(position);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        return mEnableFling && super.fling(velocityX, velocityY);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        mRecentreTried = false;
        applyTransforms();
        if (mPendingPosition != NO_POSITION && getChildCount() > 0) {
            int position = mPendingPosition;
            mPendingPosition = NO_POSITION;
            Adapter adapter = getAdapter();
            if (adapter != null && position < adapter.getItemCount()) {
                super.smoothScrollToPosition(position);
            }
        }
        scheduleSelectionCheck();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleSelectionCheck();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mSelectionCheck);
        super.onDetachedFromWindow();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyTransforms();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            scheduleSelectionCheck();
        } else if (state == SCROLL_STATE_DRAGGING) {
            mRecentreTried = false;
        }
    }

    private int centreX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
    }

    /** The child with an adapter position whose centre is nearest the centre, or null. */
    private View findCentredChild() {
        int centre = centreX();
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (getChildAdapterPosition(child) == NO_POSITION) {
                continue;
            }
            int distance = Math.abs((child.getLeft() + child.getRight()) / 2 - centre);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        return best;
    }

    private int findCentredPosition() {
        View child = findCentredChild();
        return child == null ? NO_POSITION : getChildAdapterPosition(child);
    }

    private void applyTransforms() {
        if (mTransformer == null) {
            return;
        }
        float centre = centreX();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = child.getWidth();
            if (width <= 0) {
                continue;
            }
            float position = ((child.getLeft() + child.getRight()) / 2f - centre) / width;
            mTransformer.transform(child, position);
        }
    }

    private void scheduleSelectionCheck() {
        removeCallbacks(mSelectionCheck);
        post(mSelectionCheck);
    }

    /**
     * When the carousel is at rest: nudges the centred item back to the centre if aligning is on,
     * then reports it if it differs from the last one reported.
     */
    private void checkSelection() {
        Adapter adapter = getAdapter();
        if (adapter == null) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (isLayoutRequested() || getScrollState() != SCROLL_STATE_IDLE
                || mPendingPosition != NO_POSITION
                || (layoutManager != null && layoutManager.isSmoothScrolling())) {
            // Checked again after the coming layout or when the scroll settles.
            return;
        }
        View centred = findCentredChild();
        if (centred == null) {
            return;
        }
        if (mSnapHelper != null && !mRecentreTried) {
            // Items may change size after a rebind; nudge the centred one back to the centre.
            int dx = (centred.getLeft() + centred.getRight()) / 2 - centreX();
            if (Math.abs(dx) >= 2) {
                mRecentreTried = true;
                smoothScrollBy(dx, 0);
                return;
            }
        }
        if (mListener == null) {
            return;
        }
        int current = getChildAdapterPosition(centred);
        if (current == NO_POSITION || current == mLastReported) {
            return;
        }
        int previous = mLastReported;
        mLastReported = current;
        mFallbackPosition = current;
        if (previous != NO_POSITION) {
            mListener.onItemDeselected(this, previous, current, adapter);
        }
        mListener.onItemSelected(this, previous, current, adapter);
    }

    /** Horizontal LinearLayoutManager that keeps the side padding right and scrolls to centres. */
    private final class CarouselLayoutManager extends LinearLayoutManager {

        CarouselLayoutManager(Context context) {
            super(context, HORIZONTAL, false);
        }

        @Override
        public void onLayoutChildren(Recycler recycler, State state) {
            if (!state.isPreLayout() && state.getItemCount() > 0 && getWidth() > 0) {
                updateSidePadding(recycler);
            }
            super.onLayoutChildren(recycler, state);
        }

        /** Sets left and right padding to half the space beside one item. */
        private void updateSidePadding(Recycler recycler) {
            View sample = findCentredChild();
            boolean probe = sample == null;
            if (probe) {
                if (getChildCount() > 0) {
                    return;
                }
                sample = recycler.getViewForPosition(0);
                measureChildWithMargins(sample, 0, 0);
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) sample.getLayoutParams();
            int itemWidth = getDecoratedMeasuredWidth(sample) + lp.leftMargin + lp.rightMargin;
            if (probe) {
                recycler.recycleView(sample);
            }
            int pad = Math.max(0, (getWidth() - itemWidth) / 2);
            if (pad != getPaddingLeft() || pad != getPaddingRight()) {
                // Called inside the layout pass, before the children are placed, so the new
                // padding is used right away.
                CarouselView.this.setPadding(pad, getPaddingTop(), pad, getPaddingBottom());
            }
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
            CentringScroller scroller = new CentringScroller(recyclerView.getContext());
            scroller.setTargetPosition(position);
            startSmoothScroll(scroller);
        }
    }

    /** Smooth scroller that brings the target item's centre to the centre of the carousel. */
    private final class CentringScroller extends LinearSmoothScroller {

        CentringScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        protected void onStop() {
            super.onStop();
            scheduleSelectionCheck();
        }
    }
}
