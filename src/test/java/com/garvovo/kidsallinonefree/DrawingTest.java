/*
 * Drives DrawingActivity, built from the intent that home started for category 29, with native
 * graphics so pixels can be read back. stroke sends a horizontal finger drag across the middle of
 * the view. pixel renders the whole view into a new bitmap and samples one point, so checks see
 * the same composition as the screen, mask and outline included. Tests cover colour, size, eraser,
 * picker and clear, the free shape limit, saving a PNG to the public pictures folder, and the
 * storage permission prompt.
 */
package com.garvovo.kidsallinonefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.garvovo.kidsallinonefree.activities.DrawingActivity;
import com.garvovo.kidsallinonefree.activities.HomeActivity;
import com.jaredrummler.android.colorpicker.ColorPickerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingTest extends AppTestBase {
    private DrawingActivity drawing;
    private View canvas;

    private void openDrawing() {
        startHome();
        openCategory(29);
        // Built from the intent home recorded, so the activity gets the same extras as a real
        // launch.
        drawing = Robolectric.buildActivity(DrawingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The drawing screen has its own speech engines, which need the ready callbacks too.
        ready(drawing);
        canvas = drawing.findViewById(R.id.drawing_view);
    }

    /** A finger stroke across the middle of the picture, from edge to edge. */
    private void stroke() {
        long time = SystemClock.uptimeMillis();
        float y = canvas.getHeight() / 2f;
        // Starts at x 0 and moves right in 8-pixel steps, so the path crosses the whole width.
        canvas.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 0, y, 0));
        for (int x = 8; x < canvas.getWidth(); x += 8) {
            canvas.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // Lifting at the last column commits the stroke to the drawing bitmap.
        canvas.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, canvas.getWidth() - 1, y, 0));
    }

    private int pixel(int x, int dy) {
        // A fresh bitmap each call, drawn by the view as it would draw on screen.
        Bitmap bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        canvas.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, canvas.getHeight() / 2 + dy);
    }

    private int centre() {
        return pixel(canvas.getWidth() / 2, 0);
    }

    @Test
    public void paintingStaysInsideTheShapeInTheChosenColourAndSize() {
        openDrawing();
        tap(drawing.findViewById(R.id.a_drawing_imageview_color));
        TableLayout colours = drawing.findViewById(R.id.brush_colors);
        tap(((TableRow) colours.getChildAt(0)).getChildAt(3));
        ((SeekBar) drawing.findViewById(R.id.a_drawing_seekbar_brush_stroke)).setProgress(60);
        stroke();
        assertEquals(Color.rgb(0, 30, 253), centre());
        assertEquals(Color.rgb(0, 30, 253), pixel(canvas.getWidth() / 2, 20));
        // Near the left edge is outside the shape, so the stroke is masked away there.
        assertEquals(0, Color.alpha(pixel(2, 0)));

        tap(drawing.findViewById(R.id.a_drawing_imageview_eraser));
        stroke();
        // The eraser stroke along the same line removes the paint under it.
        assertEquals(0, Color.alpha(centre()));

        tap(drawing.findViewById(R.id.a_drawing_color_picker));
        ((ColorPickerView) dialog().findViewById(R.id.d_color_picker_view)).setColor(Color.RED, true);
        tap(dialog(), R.id.d_color_picker_textview_set);
        stroke();
        assertEquals(Color.RED, centre());
        tap(drawing.findViewById(R.id.a_drawing_imageview_clear));
        assertEquals(0, Color.alpha(centre()));

        drawing.onBackPressed();
        assertTrue(drawing.isFinishing());
        // Back finishes the drawing screen and starts home again.
        assertEquals(HomeActivity.class.getName(), shadowOf(drawing).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlyTheFirstTwoShapesAreFree() {
        openDrawing();
        stroke();
        // The third shape is locked: the dialog appears and the picture is kept.
        tap(drawing.findViewById(R.id.a_drawing_imageview_item_3));
        assertTrue(dialog().isShowing());
        assertNotEquals(0, Color.alpha(centre()));
        dialog().dismiss();

        tap(drawing.findViewById(R.id.a_drawing_imageview_item_2));
        assertFalse(dialog().isShowing());
        // Switching to the free second shape leaves no strokes at the centre.
        assertEquals(0, Color.alpha(centre()));
    }

    @Test
    public void saveWritesThePictureAsPng() throws Exception {
        // The test expects exactly one file in this folder afterwards, so it must exist and start
        // empty.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        openDrawing();
        // The quiz asks its questions through setSoundRepeted; the save must not wait behind the repeats.
        String question = home.getString(R.string.lbl_where_is, home.getString(R.string.fruit_1));
        home.setSoundRepeted(question);
        home.setSoundRepeted(question);
        // Granted up front, so save goes straight to its dialog.
        shadowOf(drawing.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        stroke();
        tap(drawing.findViewById(R.id.a_drawing_imageview_save));
        tap(dialog(), R.id.d_save_textview_save);
        // The save completes later, so this waits up to five seconds (50 times 100 ms), idling the
        // looper, until a toast shows.
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String[] saved = pictures.list();
        assertEquals(1, saved.length);
        assertEquals(drawing.getString(R.string.saved_as) + saved[0], ShadowToast.getTextOfLatestToast());
        try (FileInputStream in = new FileInputStream(new File(pictures, saved[0]))) {
            byte[] head = new byte[4];
            in.read(head);
            // A PNG file starts with one byte followed by the letters PNG, so bytes 1 to 3 are
            // compared.
            assertEquals("PNG", new String(head, 1, 3));
        }
    }

    @Test
    public void saveAsksForStorageFirstAndARefusalSavesNothing() {
        openDrawing();
        tap(drawing.findViewById(R.id.a_drawing_imageview_save));
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(drawing).getLastRequestedPermission().requestedPermissions[0]);
        // A denial must show no save dialog; a later grant opens it.
        drawing.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(ShadowDialog.getLatestDialog());
        drawing.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(dialog().isShowing());
    }
}
