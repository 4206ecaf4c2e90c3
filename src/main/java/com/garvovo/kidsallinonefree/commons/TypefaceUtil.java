package com.garvovo.kidsallinonefree.commons;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Replaces one of the default system typefaces (for example SERIF) with a font from the assets.
 * Any reflection failure is printed and ignored, leaving the system font in place.
 */
public class TypefaceUtil {

    @SuppressWarnings("unchecked")
    public static void overrideFont(Context context, String defaultFontNameToOverride, String customFontFileNameInAssets) {
        Typeface customFontTypeface;
        try {
            customFontTypeface = Typeface.createFromAsset(context.getAssets(), customFontFileNameInAssets);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            Field defaultFontTypefaceField = Typeface.class.getDeclaredField(defaultFontNameToOverride);
            defaultFontTypefaceField.setAccessible(true);
            defaultFontTypefaceField.set(null, customFontTypeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                Field systemFontMapField = Typeface.class.getDeclaredField("sSystemFontMap");
                systemFontMapField.setAccessible(true);
                Map<String, Typeface> systemFontMap = (Map<String, Typeface>) systemFontMapField.get(null);
                if (systemFontMap != null && systemFontMap.containsKey("serif")) {
                    try {
                        systemFontMap.put("serif", customFontTypeface);
                    } catch (UnsupportedOperationException e) {
                        // Read-only map: swap in a modified copy.
                        Map<String, Typeface> newFontMap = new HashMap<>(systemFontMap);
                        newFontMap.put("serif", customFontTypeface);
                        systemFontMapField.set(null, newFontMap);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
