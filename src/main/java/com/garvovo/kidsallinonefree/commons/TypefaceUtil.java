/*
 * Loads an asset font, then writes it into the static Typeface field with the given name. If
 * present, it also writes it into the lower-case sSystemFontMap entry, so lookups by constant and
 * by family name both return the custom font. The field and map steps are independent, so a failed
 * field write still lets the map step run. A font that fails to load stops everything.
 */
package com.garvovo.kidsallinonefree.commons;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;
import java.util.Locale;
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
        try {
            Field systemFontMapField = Typeface.class.getDeclaredField("sSystemFontMap");
            systemFontMapField.setAccessible(true);
            Map<String, Typeface> systemFontMap = (Map<String, Typeface>) systemFontMapField.get(null);
            // Field names are upper case and map keys lower case, so SERIF becomes serif;
            // Locale.ROOT avoids locale-specific case rules such as the Turkish dotless i.
            String familyName = defaultFontNameToOverride.toLowerCase(Locale.ROOT);
            if (systemFontMap != null && systemFontMap.containsKey(familyName)) {
                systemFontMap.put(familyName, customFontTypeface);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
