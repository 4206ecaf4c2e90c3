/*
 * Reads the saved language code from the app's private preferences, or takes one from the caller,
 * and builds a Locale from it. That locale becomes the JVM default, is written into the context's
 * resources, and is returned in a new context created with that configuration. setLocale reads the
 * preferences file and key names from string resources, so the given context must already have
 * resources.
 */
package com.garvovo.kidsallinonefree.commons;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.garvovo.kidsallinonefree.R;

import java.util.Locale;

/**
 * Applies the stored app language (prefs key sp_language, default "en") to a context.
 */
public class LanguageManager {

    public static Context setLocale(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.sp_file_name), Context.MODE_PRIVATE);
        String language = sharedPreferences.getString(context.getString(R.string.sp_language), "en");
        return updateResources(context, language);
    }

    /**
     * Does not store the language; the caller saves it.
     */
    public static Context setNewLocale(Context context, String language) {
        return updateResources(context, language);
    }

    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // The current configuration is copied, so only the locale differs.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // Also updated in place, for callers that ignore the returned context.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }
}
