/*
 * Keeps the app's shared preferences, overrides the app-wide "SERIF" font with a bundled asset,
 * and wraps every base context through LanguageManager so the chosen locale applies from startup
 * and after configuration changes. Activities reach it with getApplication() to read the sound,
 * premium and language flags, which are reread from the preference file on each call.
 * changeLanguage stores a new language and restarts the calling activity.
 */
package com.garvovo.kidsallinonefree;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.StrictMode;

import com.garvovo.kidsallinonefree.activities.BaseFragmentActivity;
import com.garvovo.kidsallinonefree.commons.LanguageManager;
import com.garvovo.kidsallinonefree.commons.TypefaceUtil;

public class MyApplication extends Application {
    /**
     * Editor shared by onCreate and changeLanguage, so writes from both go to the same preference
     * file.
     */
    public SharedPreferences.Editor mEditor;
    public SharedPreferences mSharedPreferences;

    @Override
    public void onCreate() {
        mSharedPreferences = getSharedPreferences(getString(R.string.sp_file_name), MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
        mEditor.apply();
        // Falls back to "en" when no language has been stored yet.
        String string = mSharedPreferences.getString(getString(R.string.sp_language), "en");
        if (mSharedPreferences.getBoolean(getString(R.string.sp_has_lang_set), false)) {
            mEditor.putBoolean(getString(R.string.sp_has_lang_set), true);
            mEditor.putString(getString(R.string.sp_language), string);
            mEditor.commit();
        }
        // A policy built with no detections set replaces any earlier VM policy with one that
        // detects nothing.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        TypefaceUtil.overrideFont(getApplicationContext(), "SERIF", "fonts/arial_round.TTF");
        super.onCreate();
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(LanguageManager.setLocale(context));
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        LanguageManager.setLocale(this);
    }

    public boolean isSoundOn() {
        this.mSharedPreferences = getSharedPreferences(getString(R.string.sp_file_name), MODE_PRIVATE);
        return this.mSharedPreferences.getBoolean(getString(R.string.sp_is_sound_on), true);
    }

    public boolean isPremiumMember() {
        this.mSharedPreferences = getSharedPreferences(getString(R.string.sp_file_name), 0);
        return this.mSharedPreferences.getBoolean("sp_is_premium_member", false);
    }

    /**
     * The locale is applied and both preference keys are committed synchronously before the
     * activity is finished and restarted with its own intent, so the restart runs with the new
     * value already saved.
     */
    public void changeLanguage(BaseFragmentActivity baseFragmentActivity, String language) {
        LanguageManager.setNewLocale(this, language);
        this.mEditor.putBoolean(getString(R.string.sp_has_lang_set), true);
        this.mEditor.putString(getString(R.string.sp_language), language);
        this.mEditor.commit();
        // Restart the activity so the new locale takes effect
        Intent intent = baseFragmentActivity.getIntent();
        baseFragmentActivity.finish();
        baseFragmentActivity.startActivity(intent);
    }

    public String getSelectedLanguage() {
        this.mSharedPreferences = getSharedPreferences(getString(R.string.sp_file_name), MODE_PRIVATE);
        return this.mSharedPreferences.getString(getString(R.string.sp_language), "en");
    }
}
