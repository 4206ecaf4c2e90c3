/*
 * Lets a caller show a dialog that back can cancel and whose window is set to full screen, hiding
 * the status bar.
 */
package com.garvovo.kidsallinonefree.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/**
 * Full-screen dialog themed by the caller (for example R.style.DialogSlideAnim).
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void showDialog() {
        setCancelable(true);
        Window window = getWindow();
        // getWindow() can return null; the full-screen flag is then skipped and the dialog still
        // shows.
        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        show();
    }
}
