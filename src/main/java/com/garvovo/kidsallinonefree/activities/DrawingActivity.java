/*
 * Runs a children's colouring screen: a DrawingView shows an outline picture to paint, and a
 * toolbar opens three sliding panels for colour swatches, brush width and picture choice, plus
 * eraser, clear, save and a free colour-picker dialog. Every toolbar and thumbnail button goes
 * through onClick, which hides the other panels before toggling one; a panel counts as open only
 * when its translationY is exactly 0. Pictures after the first two need a premium membership, and
 * otherwise an upsell dialog opens. Saving checks the write-storage permission, shows a confirm
 * dialog, then copies the view's drawing cache into a bitmap that SaveTask writes as a PNG in the
 * public Pictures folder.
 */
package com.garvovo.kidsallinonefree.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.jaredrummler.android.colorpicker.ColorPickerView;
import com.garvovo.kidsallinonefree.R;
import com.garvovo.kidsallinonefree.commons.DrawingView;
import com.garvovo.kidsallinonefree.commons.EventType;
import com.garvovo.kidsallinonefree.commons.StaticData;
import com.garvovo.kidsallinonefree.widgets.CustomDialog;
import com.garvovo.kidsallinonefree.widgets.TouchButton;
import com.q42.android.scrollingimageview.ScrollingImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DrawingActivity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * Toolbar buttons; registerOnClick wires each to this activity's onClick, which tells them
     * apart by reference.
     */
    private TouchButton mImageViewBack, mImageViewColor, mImageViewBrush, mImageViewEraser, mImageViewClear, mImageViewRefresh, mImageViewSave,mImageViewColorPicker;
    /**
     * Picture thumbnails; items 1 and 2 are free, and items 3 to 10 check premium membership
     * first.
     */
    private ImageView mImageViewItem1, mImageViewItem2, mImageViewItem3, mImageViewItem4, mImageViewItem5, mImageViewItem6, mImageViewItem7, mImageViewItem8, mImageViewItem9, mImageViewItem10;
    private DrawingView mDrawingView;
    private SeekBar mBrushStroke;
    /**
     * Sliding panels. Hidden means translated by their own height (down in portrait, up in
     * landscape), and open means translationY 0.
     */
    private ViewGroup mBrushPanel;

    private ViewGroup mColorPanel;

    private ViewGroup mImagePanel;

    /**
     * Table that createBrushPanelContent fills with one swatch button per COLORS entry.
     */
    private ViewGroup mBrushColors;
    /**
     * Each dialog is built anew every time it opens; the fields keep only the latest instance so
     * its own listeners can cancel it.
     */
    private CustomDialog mDialogSave, mDialogComingSoon, mDialogColorPicker;

    /**
     * Palette for the swatch buttons. A swatch's tag is its index here, so reordering changes
     * which colour each swatch applies, and the entry count sets how many rows
     * createBrushPanelContent builds.
     */
    static int[] COLORS = new int[]{

            Color.rgb(252, 147, 58),  // orange
            Color.rgb(0, 0, 0), // black
            Color.rgb(163, 73, 164), // purple
            Color.rgb(0, 30, 253), //blue
            Color.rgb(0, 91, 27), // Dark green
            Color.rgb(119, 17, 0),  // brown
            Color.rgb(3, 148, 109), //light green
            Color.rgb(255, 242, 0),// yellow
            Color.rgb(255, 230, 102),   // straw
            Color.rgb(252, 20, 20), // red
            Color.rgb(114, 127, 137),// gray
            Color.rgb(15, 230, 0), //  green
            Color.rgb(123, 0, 230), // Dark purple
            Color.rgb(255, 187, 50), //Dark sun
            Color.rgb(255, 4, 139), // Dark pink
            Color.rgb(51, 204, 255)};
    /**
     * Last colour chosen from a swatch or the picker; it seeds the picker dialog. The start value
     * is the same colour as COLORS[0], rgb(252, 147, 58).
     */
    private int mIntColor = Color.parseColor("#FC933A");
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.drawable.app_bg);
        setContentView(R.layout.activity_drawing);
        setFirebaseScreenLogEvent(EventType.DRAWING_ACTIVITY);

        // Views must be looked up before listeners are attached. The seek bar's setProgress(30)
        // inside runs before its listener exists, so the stroke is set again at the end of
        // onCreate.
        getWidgetRefrence();
        registerOnClick();

        // Panel heights are unknown until layout, so each panel is pushed off screen from a
        // pre-draw listener, by which time its height is set.
        mColorPanel.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        // Removing the listener first makes it run once; left in place, it would
                        // re-hide the panel before every frame and undo later slide-ins.
                        mColorPanel.getViewTreeObserver().removeOnPreDrawListener(this);
                        mColorPanel.setTranslationY(isLandscape()
                                ? -mColorPanel.getHeight() :
                                mColorPanel.getHeight());
                        // Returning false cancels this frame, so the panel is never drawn for one
                        // frame at its laid-out, visible position.
                        return false;
                    }
                });

        // Same one-shot hide as for the colour panel.
        mBrushPanel.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        mBrushPanel.getViewTreeObserver().removeOnPreDrawListener(this);
                        mBrushPanel.setTranslationY(isLandscape()
                                ? -mBrushPanel.getHeight() :
                                mBrushPanel.getHeight());
                        return false;
                    }
                });
        // Same one-shot hide as for the colour panel.
        mImagePanel.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        mImagePanel.getViewTreeObserver().removeOnPreDrawListener(this);
                        mImagePanel.setTranslationY(isLandscape()
                                ? -mImagePanel.getHeight() :
                                mImagePanel.getHeight());
                        return false;
                    }
                });
        // Matches the seek bar's starting progress of 30, because that earlier setProgress did not
        // reach the DrawingView.
        mDrawingView.setDrawingStroke(30);
        // Runs after mBrushColors is found, and reads the orientation to choose the row width.
        createBrushPanelContent();
    }

    /**
     * Finds every view and sets the starting picture, the same one as the first thumbnail, and the
     * starting colour; the other setup steps use these fields, so it must run first.
     */
    private void getWidgetRefrence() {
        mDrawingView = findViewById(R.id.drawing_view);
        mDrawingView.setShape(R.drawable.paint_inner_crocodile, R.drawable.paint_outer_crocodile);
        mDrawingView.setDrawingColor(getResources().getColor(R.color.colorAccentLight));

        mBrushPanel = findViewById(R.id.a_drawing_linear_brush_panel);
        mColorPanel = findViewById(R.id.a_drawing_color_panel);
        mImagePanel = findViewById(R.id.a_drawing_linear_image_panner);
        mBrushColors = findViewById(R.id.brush_colors);

        mImageViewBack = findViewById(R.id.a_drawing_imageview_back);
        mImageViewColor = findViewById(R.id.a_drawing_imageview_color);
        mImageViewBrush = findViewById(R.id.a_drawing_imageview_brush);
        mImageViewEraser = findViewById(R.id.a_drawing_imageview_eraser);
        mImageViewClear = findViewById(R.id.a_drawing_imageview_clear);
        mImageViewRefresh = findViewById(R.id.a_drawing_imageview_refresh);
        mBrushStroke = findViewById(R.id.a_drawing_seekbar_brush_stroke);
        mImageViewSave = findViewById(R.id.a_drawing_imageview_save);

        mImageViewItem1 = findViewById(R.id.a_drawing_imageview_item_1);
        mImageViewItem2 = findViewById(R.id.a_drawing_imageview_item_2);
        mImageViewItem3 = findViewById(R.id.a_drawing_imageview_item_3);
        mImageViewItem4 = findViewById(R.id.a_drawing_imageview_item_4);
        mImageViewItem5 = findViewById(R.id.a_drawing_imageview_item_5);
        mImageViewItem6 = findViewById(R.id.a_drawing_imageview_item_6);
        mImageViewItem7 = findViewById(R.id.a_drawing_imageview_item_7);
        mImageViewItem8 = findViewById(R.id.a_drawing_imageview_item_8);
        mImageViewItem9 = findViewById(R.id.a_drawing_imageview_item_9);
        mImageViewItem10 = findViewById(R.id.a_drawing_imageview_item_10);
        mImageViewColorPicker = findViewById(R.id.a_drawing_color_picker);

        mBrushStroke.setProgress(30);
    }

    private void registerOnClick() {
        mImageViewBack.setOnClickListener(this);
        mImageViewColor.setOnClickListener(this);
        mImageViewBrush.setOnClickListener(this);
        mImageViewEraser.setOnClickListener(this);
        mImageViewClear.setOnClickListener(this);
        mImageViewRefresh.setOnClickListener(this);
        mImageViewSave.setOnClickListener(this);
        mImageViewItem1.setOnClickListener(this);
        mImageViewItem2.setOnClickListener(this);
        mImageViewItem3.setOnClickListener(this);
        mImageViewItem4.setOnClickListener(this);
        mImageViewItem5.setOnClickListener(this);
        mImageViewItem6.setOnClickListener(this);
        mImageViewItem7.setOnClickListener(this);
        mImageViewItem8.setOnClickListener(this);
        mImageViewItem9.setOnClickListener(this);
        mImageViewItem10.setOnClickListener(this);
        mImageViewColorPicker.setOnClickListener(this);
        pulsAnimation(mImageViewBack);
        mBrushStroke.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The progress value is passed straight through as the stroke width, so the seek
                // bar's range in the layout is the range of brush widths.
                mDrawingView.setDrawingStroke(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Plays the click sound for every view, then matches it by reference. Swatch buttons do not
     * come here; they use mButtonClick.
     */
    @Override
    public void onClick(View v) {
        buttonClickSound();
        if (v == mImageViewColor) {

            hideImagePanel();
            hideBrushPanel();
            // A second tap closes an open panel. Mid-animation the value lies between 0 and the
            // height, so a tap then opens the panel: a 200 px panel halfway through hiding sits at
            // 100 and takes the show branch.
            if (mColorPanel.getTranslationY() == 0.0f)
                hideColorPanel();
            else
                showColorPanel();

        } else if (v == mImageViewBrush) {

            hideImagePanel();

            hideColorPanel();
            if (mBrushPanel.getTranslationY() == 0.0f)
                hideBrushPanel();
            else
                showBrushPanel();

        } else if (v == mImageViewEraser) {

            mDrawingView.enableEraser();

        } else if (v == mImageViewClear) {

            mDrawingView.clearDrawing();

        } else if (v == mImageViewRefresh) {

            // This button toggles the picture-choice panel; it does not redraw anything.
            hideColorPanel();
            hideBrushPanel();
            if (mImagePanel.getTranslationY() == 0.0f)
                hideImagePanel();
            else
                showImagePanel();


        } else if (v == mImageViewSave) {

            hideColorPanel();
            hideImagePanel();
            hideBrushPanel();
            // If the permission is missing, it is requested now and the dialog opens later from
            // onRequestPermissionsResult once it is granted.
            if (checkAndRequestPermissions())
                showSaveDialog();

        } else if (v == mImageViewItem1) {

            hideColorPanel();
            hideImagePanel();
            hideBrushPanel();
            // The painting is cleared before the outline images are swapped, so strokes never
            // carry over onto a new shape.
            mDrawingView.clearDrawing();
            mDrawingView.setShape(R.drawable.paint_inner_crocodile, R.drawable.paint_outer_crocodile);

        } else if (v == mImageViewItem2) {

            hideColorPanel();
            hideImagePanel();
            hideBrushPanel();
            mDrawingView.clearDrawing();
            mDrawingView.setShape(R.drawable.paint_inner_dog, R.drawable.paint_outer_dog);

        } else if (v == mImageViewItem3) {

            hideColorPanel();
            hideImagePanel();
            hideBrushPanel();
            // Non-members keep their current drawing untouched and get the upsell dialog.
            if (getMyApplication().isPremiumMember()) {
                mDrawingView.clearDrawing();
                mDrawingView.setShape(R.drawable.paint_inner_elephant, R.drawable.paint_outer_elephant);
            } else
                showComingSoonDialog();

        } else if (v == mImageViewItem4) {

            hideColorPanel();
            hideImagePanel();
            hideBrushPanel();

            if (getMyApplication().isPremiumMember()) {
                mDrawingView.clearDrawing();
                mDrawingView.setShape(R.drawable.paint_inner_tiger, R.drawable.paint_outer_tiger);
            } else
                showComingSoonDialog();

        } else if (v == mImageViewItem5) {

            hideColorPanel();
            hideImagePanel();
            hideBrushPanel();
            if (getMyApplication().isPremiumMember()) {
                mDrawingView.clearDrawing();
                mDrawingView.setShape(R.drawable.paint_inner_bird, R.drawable.paint_outer_bird);
            } else
                showComingSoonDialog();

        } else if (v == mImageViewItem6) {

            hideColorPanel();
            hideImagePanel();
            hideBrushPanel();
            if (getMyApplication().isPremiumMember()) {
                mDrawingView.clearDrawing();
                mDrawingView.setShape(R.drawable.paint_inner_lion, R.drawable.paint_outer_lion);
            } else
                showComingSoonDialog();

        } else if (v == mImageViewItem7) {

            hideColorPanel();
            hideImagePanel();
            hideBrushPanel();
            if (getMyApplication().isPremiumMember()) {
                mDrawingView.clearDrawing();
                mDrawingView.setShape(R.drawable.paint_inner_fish, R.drawable.paint_outer_fish);
            } else
                showComingSoonDialog();

        } else if (v == mImageViewItem8) {

            hideColorPanel();
            hideImagePanel();
            hideBrushPanel();
            if (getMyApplication().isPremiumMember()) {
                mDrawingView.clearDrawing();
                mDrawingView.setShape(R.drawable.paint_inner_turtle, R.drawable.paint_outer_turtle);
            } else
                showComingSoonDialog();

        } else if (v == mImageViewItem9) {

            hideColorPanel();
            hideImagePanel();
            hideBrushPanel();
            if (getMyApplication().isPremiumMember()) {
                mDrawingView.clearDrawing();
                mDrawingView.setShape(R.drawable.paint_inner_frog, R.drawable.paint_outer_frog);
            } else
                showComingSoonDialog();

        } else if (v == mImageViewItem10) {

            hideColorPanel();
            hideImagePanel();
            hideBrushPanel();
            if (getMyApplication().isPremiumMember()) {
                mDrawingView.clearDrawing();
                mDrawingView.setShape(R.drawable.paint_inner_butterfly, R.drawable.paint_outer_butterfly);
            } else
                showComingSoonDialog();

        } else if (v == mImageViewBack) {
            // Only finishes; unlike onBackPressed, it does not start HomeActivity.
            finish();
        }
        else if (v == mImageViewColorPicker) {
            hideColorPanel();
            hideImagePanel();
            hideBrushPanel();
            showDialogColorpicker();
        }

    }

    /**
     * Save snapshots the DrawingView and hands the bitmap to SaveTask; Cancel only closes the
     * dialog.
     */
    public void showSaveDialog() {

        // custom dialog
        mDialogSave = new CustomDialog(this, R.style.DialogSlideAnim);
        mDialogSave.setContentView(R.layout.dialog_save);
        mDialogSave.showDialog();

        TextView textViewTitle = mDialogSave.findViewById(R.id.d_coming_soon_textview_title);
        TextView textViewSave = mDialogSave.findViewById(R.id.d_save_textview_save);
        TextView textViewCancel = mDialogSave.findViewById(R.id.d_save_textview_cancel);

        textViewTitle.setTypeface(getCustomFont(), Typeface.BOLD);
        textViewSave.setTypeface(getCustomFont(), Typeface.BOLD);
        textViewCancel.setTypeface(getCustomFont(), Typeface.BOLD);

        textViewSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                buttonClickSound();
                mDialogSave.cancel();
                // Building the drawing cache renders the whole view, outline images included, into
                // a bitmap.
                mDrawingView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                mDrawingView.setDrawingCacheEnabled(true);
                mDrawingView.buildDrawingCache();
                Bitmap drawingCache = mDrawingView.getDrawingCache();
                // A copy is needed because disabling the cache on the next line lets the view drop
                // its cache bitmap. The copy is immutable, since it is only read for compression.
                Bitmap finalBitmap = drawingCache.copy(drawingCache.getConfig(), false);
                mDrawingView.setDrawingCacheEnabled(false); // clear drawing cache

                // Encoding and disk writes run off the UI thread. The progress dialog is opened
                // and closed on the UI thread. The thread pool keeps the save from queueing
                // behind the question repeats on the serial executor.
                new SaveTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, finalBitmap);
            }
        });

        textViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buttonClickSound();
                mDialogSave.cancel();
            }
        });
    }
    /**
     * Splits the palette into rows of 8 in portrait or 16 in landscape. With 16 colours that gives
     * two rows of 8, or one row of 16.
     */
    private void createBrushPanelContent() {
        int width =  8;

        if (isLandscape())
            width = 16;

        // rw starts null, but i = 0 always satisfies i % width == 0, so a row exists before the
        // first addView.
        TableRow rw = null;
        for (int i = 0; i < COLORS.length; i++) {
            if (i % width == 0) {
                rw = new TableRow(this);
                mBrushColors.addView(rw, new TableLayout.LayoutParams(
                        TableLayout.LayoutParams.WRAP_CONTENT,
                        TableLayout.LayoutParams.WRAP_CONTENT));
            }
            // Index i is passed as the colour argument, so it becomes the swatch's tag and tint.
            rw.addView(createToolButton(rw, R.drawable.ic_paint_splot, i));
        }
    }

    /**
     * Slides the panel in and posts a hide after 3000 ms. The Handler is created on the main
     * thread, so the hide runs there.
     */
    private void showBrushPanel() {
        mBrushPanel.animate().translationY(0).start();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideBrushPanel();
            }
        }, 3000);
    }

    /**
     * Uses the same offset as the pre-draw setup, so the toggles in onClick can test for 0 in
     * either orientation.
     */
    private void hideBrushPanel() {
        mBrushPanel.animate().translationY(isLandscape()
                ? -mBrushPanel.getHeight() :
                mBrushPanel.getHeight()).start();
    }

    private void showImagePanel() {
        mImagePanel.animate().translationY(0).start();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideImagePanel();
            }
        }, 3000);
    }

    private void hideImagePanel() {
        mImagePanel.animate().translationY(isLandscape()
                ? -mImagePanel.getHeight() :
                mImagePanel.getHeight()).start();
    }

    /**
     * Besides the slide-in and the 3 s auto-hide, it turns the picker button half a turn over 5
     * seconds at constant speed.
     */
    private void showColorPanel() {
        mColorPanel.animate().translationY(0).start();
                        RotateAnimation r = new RotateAnimation(0, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        r.setDuration(5 * 1000);
                        r.setInterpolator(new LinearInterpolator());
                        mImageViewColorPicker.startAnimation(r);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideColorPanel();
            }
        }, 3000);
    }

    private void hideColorPanel() {
        mColorPanel.animate().translationY(isLandscape()
                ? -mColorPanel.getHeight() :
                mColorPanel.getHeight()).start();
    }
    /**
     * Builds the picker dialog starting at mIntColor. Only Set changes the drawing colour; Cancel
     * just closes.
     */
    public void showDialogColorpicker() {

        // custom dialog
        mDialogColorPicker = new CustomDialog(this, R.style.DialogSlideAnim);
        mDialogColorPicker.setContentView(R.layout.dialog_color_picker);
        ColorPickerView mColorPickerView = mDialogColorPicker.findViewById(R.id.d_color_picker_view);
        TextView mTextViewSet = mDialogColorPicker.findViewById(R.id.d_color_picker_textview_set);
        TextView mTextViewCancel = mDialogColorPicker.findViewById(R.id.d_color_picker_textview_cancel);

        mColorPickerView.setColor(mIntColor);
        mColorPickerView.setOnColorChangedListener(new ColorPickerView.OnColorChangedListener() {
            @Override
            public void onColorChanged(int newColor) {
                // Every change is stored at once, so after Cancel mIntColor still holds the last
                // picked value and the next picker opens on it, while the brush keeps its previous
                // colour.
                mIntColor=newColor;
                System.out.println("==Color=="+ newColor);
            }
        });

        mTextViewSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mDrawingView.setDrawingColor(mIntColor);
                mDialogColorPicker.cancel();
            }
        });
        mTextViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogColorPicker.cancel();
            }
        });

        mDialogColorPicker.showDialog();
    }

    /**
     * Orientation comes from a boolean resource, so it follows whichever resource values match the
     * current configuration.
     */
    private boolean isLandscape() {
        return getResources().getBoolean(R.bool.is_landscape);
    }

    /**
     * Inflates with attach set to false, because the caller adds the button to its row. A colour
     * of -1 leaves the button untinted and untagged; any other value is an index into COLORS,
     * stored as the tag.
     */
    private ImageButton createToolButton(ViewGroup parent,int resId, int color) {
        final ImageButton btnColor = (ImageButton) getLayoutInflater().inflate(
                R.layout.button_paint_spot, parent, false);
        btnColor.setImageResource(resId);
        btnColor.setOnClickListener(mButtonClick);

        if (color != -1) {
            btnColor.setTag(color);
            btnColor.setColorFilter(COLORS[color]);
        }

        return btnColor;
    }

    /**
     * Shared by all swatches: the tag, an Integer index into COLORS, is unboxed and its colour is
     * kept in mIntColor so the picker opens on it. The colour is then applied to the brush and the
     * colour panel closes.
     */
    private View.OnClickListener mButtonClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mIntColor=COLORS[(int) v.getTag()];
            mDrawingView.setDrawingColor(COLORS[(int) v.getTag()]);

            hideColorPanel();
        }
    };

    /**
     * Upsell dialog: the back image only closes it, and Buy closes it and opens PremiumActivity
     * for a result under REQUEST_ID_PREMIUM.
     */
    public void showComingSoonDialog() {

        // custom dialog
        mDialogComingSoon = new CustomDialog(DrawingActivity.this, R.style.DialogSlideAnim);
        mDialogComingSoon.setContentView(R.layout.dialog_premium_version);
        mDialogComingSoon.showDialog();

        TextView textViewTitle = mDialogComingSoon.findViewById(R.id.d_coming_soon_textview_title);
        TextView textViewBuy = mDialogComingSoon.findViewById(R.id.d_coming_soon_textview_buy);
        textViewBuy.setTypeface(getCustomFont(), Typeface.BOLD);
        textViewTitle.setTypeface(getCustomFont(), Typeface.BOLD);
        ScrollingImageView scrollClouds = mDialogComingSoon.findViewById(R.id.d_coming_soon_cloud_image);
        scrollClouds.start();
        final ImageView mBack = mDialogComingSoon.findViewById(R.id.d_coming_soon_imageview_back);
        pulsAnimation(mBack);

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buttonClickSound();
                mDialogComingSoon.cancel();
            }
        });

        textViewBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialogComingSoon.cancel();
                Intent intent = new Intent(DrawingActivity.this, PremiumActivity.class);
                startActivityForResult(intent, StaticData.REQUEST_ID_PREMIUM);
            }
        });
    }

    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE is already granted. Otherwise it asks for it
     * and returns false, leaving the follow-up to onRequestPermissionsResult.
     */
    private boolean checkAndRequestPermissions() {
        int permissionWriteExternalStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (permissionWriteExternalStorage != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), StaticData.REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }

    /**
     * result of permission
     *
     * @param requestCode  requestCode
     * @param permissions  permissions
     * @param grantResults grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case StaticData.REQUEST_ID_MULTIPLE_PERMISSIONS:
                // Only one permission is ever requested, so the first result decides. An empty
                // result array shows nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    showSaveDialog();
                break;
        }
    }

    @Override
    public void replaceFragment(Fragment fragment, boolean isAddToBackStack) {
    }

    @Override
    public void setHeaderTitle(int titleres) {
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity; HomeActivity is then started with the clear-top and
        // clear-task flags.
        super.onBackPressed();
        Intent i = new Intent(this, HomeActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Save task
    private class SaveTask extends AsyncTask<Bitmap, Void, File> {
        private ProgressDialog mProgressDialog;

        @Override
        protected void onPreExecute() {
            mProgressDialog = new ProgressDialog(DrawingActivity.this);
            mProgressDialog.setMessage(getString(R.string.saving));
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.show();
        }

        @Override
        protected void onPostExecute(File saveResult) {
            mProgressDialog.dismiss();

            // A null result gets no message; the user only sees the progress dialog close.
            if (saveResult != null)
                Toast.makeText(DrawingActivity.this,
                        getString(R.string.saved_as) + saveResult.getName(),
                        Toast.LENGTH_LONG).show();
        }

        @Override
        protected File doInBackground(Bitmap... bitmaps) {


            File result = null;
            // Quoted parts are literal text. The date fields go down to milliseconds (S), so two
            // saves in the same second get different names.
            String timeStamp = new SimpleDateFormat("'KidsAllinOne_'yyyy-MM-dd_HH-mm-ss.S'.png'").format(new Date());


            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), timeStamp);
            FileOutputStream stream = null;

            try {
                try {
                    stream = new FileOutputStream(file);

                    // PNG is lossless, so the quality value 75 has no effect. On success the media
                    // scanner is told about the file so gallery apps list it.
                    if (bitmaps[0].compress(Bitmap.CompressFormat.PNG, 75, stream)) {
                        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.fromFile(file));
                        sendBroadcast(scanIntent);
                    } else {
                        // A failed compress clears file, so result ends up null.
                        file = null;
                    }
                } finally {
                    // Runs on success and on exception. An IOException thrown by close also lands
                    // in the outer catch.
                    if (stream != null)
                        stream.close();
                }
                // Reached only when opening, writing and closing threw no IOException.
                result = file;
            } catch (IOException ioException) {
                // the image could not be written, so no file is reported
            }

            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                System.out.println(e.getMessage());
            }

            return result;
        }
    }
}
