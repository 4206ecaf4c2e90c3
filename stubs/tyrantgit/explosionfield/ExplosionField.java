// Stand-in written for this project. It replaces ExplosionField from the tyrantgit
// "ExplosionField" library, with only what the app uses: attach2Window(Activity) and explode(View).
package tyrantgit.explosionfield;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A transparent overlay that shatters views: explode(view) hides the view at once and draws a
 * snapshot of it cut into a grid of pieces that fly outwards, fall and fade out over one second.
 * The overlay is not clickable, so touches pass through to the views below.
 */
public class ExplosionField extends View {

    private static final long DURATION_MS = 1000;
    /** Upper bound on the number of pieces a view is cut into. */
    private static final int MAX_PIECES = 300;

    private final List<Burst> mBursts = new ArrayList<>();
    private final Random mRandom = new Random();
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final RectF mDst = new RectF();

    public ExplosionField(Context context) {
        super(context);
    }

    public ExplosionField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Creates a field, lays it over the whole content area of the activity and returns it. */
    public static ExplosionField attach2Window(Activity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
        ExplosionField field = new ExplosionField(activity);
        content.addView(field, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return field;
    }

    /**
     * Makes the view vanish (INVISIBLE) and plays a burst of its snapshot at its place on screen.
     * A view without size is only hidden.
     */
    public void explode(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        if (w <= 0 || h <= 0) {
            view.setVisibility(View.INVISIBLE);
            return;
        }
        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
        } catch (OutOfMemoryError | RuntimeException e) {
            view.setVisibility(View.INVISIBLE);
            return;
        }
        int[] viewLoc = new int[2];
        int[] fieldLoc = new int[2];
        view.getLocationInWindow(viewLoc);
        getLocationInWindow(fieldLoc);
        // Hidden at once here; the library's explode first shakes the view, then shrinks and fades
        // it to zero scale and alpha rather than setting it INVISIBLE.
        view.setVisibility(View.INVISIBLE);

        final Burst burst = new Burst(bitmap, viewLoc[0] - fieldLoc[0], viewLoc[1] - fieldLoc[1]);
        mBursts.add(burst);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION_MS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                burst.progress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mBursts.remove(burst)) {
                    burst.bitmap.recycle();
                }
                invalidate();
            }
        });
        invalidate();
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < mBursts.size(); i++) {
            mBursts.get(i).draw(canvas);
        }
    }

    /** One exploding view: its snapshot and the pieces it was cut into. */
    private final class Burst {
        final Bitmap bitmap;
        final Piece[] pieces;
        float progress;

        Burst(Bitmap bitmap, int left, int top) {
            this.bitmap = bitmap;
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int size = Math.max(1, (int) Math.ceil(Math.sqrt((double) w * h / MAX_PIECES)));
            int cols = (w + size - 1) / size;
            int rows = (h + size - 1) / size;
            pieces = new Piece[cols * rows];
            float cx = w / 2f;
            float cy = h / 2f;
            float spread = Math.max(w, h);
            int n = 0;
            for (int r = 0; r < rows; r++) {
                for (int c = 0; c < cols; c++) {
                    Piece p = new Piece();
                    p.src = new Rect(c * size, r * size, Math.min(w, (c + 1) * size), Math.min(h, (r + 1) * size));
                    p.x = left + p.src.left;
                    p.y = top + p.src.top;
                    // Outwards from the centre, with some randomness, plus a fall.
                    float dx = (p.src.centerX() - cx) / Math.max(1f, cx);
                    float dy = (p.src.centerY() - cy) / Math.max(1f, cy);
                    p.vx = (dx + (mRandom.nextFloat() - 0.5f)) * spread * (0.5f + mRandom.nextFloat());
                    p.vy = (dy + (mRandom.nextFloat() - 0.5f)) * spread * (0.5f + mRandom.nextFloat());
                    p.fall = spread * (0.3f + 0.5f * mRandom.nextFloat());
                    pieces[n++] = p;
                }
            }
        }

        void draw(Canvas canvas) {
            if (bitmap.isRecycled()) {
                return;
            }
            float t = progress;
            mPaint.setAlpha(Math.max(0, Math.min(255, (int) (255 * (1f - t)))));
            float scale = 1f - 0.6f * t;
            for (Piece p : pieces) {
                float pw = p.src.width() * scale;
                float ph = p.src.height() * scale;
                float x = p.x + p.vx * t;
                float y = p.y + p.vy * t + p.fall * t * t;
                mDst.set(x, y, x + pw, y + ph);
                canvas.drawBitmap(bitmap, p.src, mDst, mPaint);
            }
        }
    }

    private static final class Piece {
        Rect src;
        float x;
        float y;
        float vx;
        float vy;
        float fall;
    }
}
