package com.garvovo.kidsallinonefree.activities;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garvovo.kidsallinonefree.MyApplication;
import com.garvovo.kidsallinonefree.R;
import com.garvovo.kidsallinonefree.commons.EventType;
import com.garvovo.kidsallinonefree.commons.LanguageManager;

import java.util.Locale;

/**
 * Base for the app's screens: every subclass gets the stored locale, a secure immersive
 * full-screen window, looping background music and two text-to-speech engines. setSound speaks
 * once on one engine; setSoundRepeted speaks on the other and starts a Waiter, which polls until
 * that speech ends and calls setSoundRepeted again, so the phrase repeats until the activity is
 * destroyed. onCreate must run before any helper here, because it builds the players, engines,
 * preferences and analytics that the helpers use.
 */
public abstract class BaseFragmentActivity extends FragmentActivity {
    public Locale locale;
    public SharedPreferences.Editor mEditor;
    private FirebaseAnalytics mFirebaseAnalytics;
    public SharedPreferences mSharedPreferences;
    /**
     * Last text given to setSoundRepeted; Waiter reads it to speak the same phrase again.
     */
    public String mStringSpeech = "";
    public TextToSpeech mTextToSpeech;
    /**
     * Kept separate from mTextToSpeech, so the QUEUE_FLUSH in setSound does not touch the
     * repeating phrase.
     */
    public TextToSpeech mTextToSpeechRepeat;
    private MyApplication myApplication;
    /**
     * Created in onCreate, started in onResume, paused in onPause and released in onDestroy.
     */
    public MediaPlayer mediaPlayer;

    /**
     * PremiumActivity implements this and setHeaderTitle as empty methods.
     */
    public abstract void replaceFragment(Fragment fragment, boolean addToBackStack);

    public abstract void setHeaderTitle(int titleResId);

    public MyApplication getMyApplication() {
        return this.myApplication;
    }

    // Waits until the repeated speech has finished, then speaks it again
    class Waiter extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            // The engine may not have begun speaking yet, so the first check waits too.
            do {
                try {
                    Thread.sleep(5000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (BaseFragmentActivity.this.mTextToSpeechRepeat.isSpeaking());
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The chain ends with the activity, whose speech engines are shut down.
            if (!BaseFragmentActivity.this.isDestroyed()) {
                // Starts the next round: setSoundRepeted speaks again and launches a new Waiter,
                // so one phrase repeats every five seconds or more.
                BaseFragmentActivity.this.setSoundRepeted(BaseFragmentActivity.this.mStringSpeech);
            }
        }
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(LanguageManager.setLocale(context));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Blocks screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        this.mediaPlayer = MediaPlayer.create(this, R.raw.background_music);
        this.mSharedPreferences = getSharedPreferences(getString(R.string.sp_file_name), MODE_PRIVATE);
        this.mEditor = this.mSharedPreferences.edit();
        this.mEditor.apply();
        this.myApplication = (MyApplication) getApplication();
        // Reads the device's system locale, not the app's stored language; from API 24 it is the
        // first entry of the locale list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.locale = Resources.getSystem().getConfiguration().getLocales().get(0);
            System.out.println("-------------------------------" + this.locale.toString());
        } else {
            this.locale = Resources.getSystem().getConfiguration().locale;
        }
        this.mTextToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    // Engine initialisation is asynchronous; once it succeeds, the language comes
                    // from the stored selection, with "en" as the default.
                    BaseFragmentActivity.this.mTextToSpeech.setLanguage(new Locale(BaseFragmentActivity.this.myApplication.getSelectedLanguage()));
                }
            }
        });
        this.mTextToSpeechRepeat = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    BaseFragmentActivity.this.mTextToSpeechRepeat.setLanguage(new Locale(BaseFragmentActivity.this.myApplication.getSelectedLanguage()));
                }
            }
        });
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        this.mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
        this.mFirebaseAnalytics.setMinimumSessionDuration(20000);
    }

    @Override
    protected void onPause() {
        // Pauses only when sound is on, matching onResume, which only starts the player under the
        // same check.
        if (this.myApplication.isSoundOn()) {
            this.mediaPlayer.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (this.myApplication.isSoundOn()) {
                // Looping is set each time the screen resumes, so the music restarts after every
                // pause.
                this.mediaPlayer.start();
                this.mediaPlayer.setLooping(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The engines are shut down here, which is why Waiter checks isDestroyed before speaking
        // again.
        super.onDestroy();
        this.mTextToSpeech.shutdown();
        this.mTextToSpeechRepeat.shutdown();
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Immersive flags are reapplied whenever focus changes, for example when a dialog closes.
        setFullScreenView();
    }

    // Immersive sticky full screen with hidden navigation and status bars
    public void setFullScreenView() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * The keyboard is hidden after 200 ms on a Handler bound to the calling thread's looper, and
     * the view's window token is read only when the delay ends.
     */
    public void HideKeyboard(final View view) {
        final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }, 200);
        }
    }

    public void buttonClickSound() {
        try {
            if (this.myApplication.isSoundOn()) {
                MediaPlayer player = MediaPlayer.create(this, R.raw.button_click);
                // Each click has its own player, released once the click has played.
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
                player.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Speaks at 0.8 rate, replacing anything queued on the repeat engine, records the text and
     * starts a Waiter; each call starts its own Waiter.
     */
    public void setSoundRepeted(String text) {
        this.mTextToSpeechRepeat.setSpeechRate(0.8f);
        this.mTextToSpeechRepeat.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        this.mStringSpeech = text;
        new Waiter().execute();
    }

    public void setSound(String text) {
        this.mTextToSpeech.setSpeechRate(0.8f);
        this.mTextToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Builds a new Typeface from the same asset MyApplication installs as the SERIF override, on
     * every call.
     */
    public Typeface getCustomFont() {
        return Typeface.createFromAsset(getAssets(), "fonts/arial_round.TTF");
    }

    public void pulsAnimation(View view) {
        // Scales the view to 1.1 in both axes over 1500 ms, then back, with no end.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat("scaleX", 1.1f), PropertyValuesHolder.ofFloat("scaleY", 1.1f));
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
    }

    public void shakeAnimation(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.vibration_anim));
    }

    public void blinkAnimation(View view) {
        // The loaded animator resource must have a set at its root, or the cast fails.
        AnimatorSet animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.animator.flip_logo_anim);
        animatorSet.setTarget(view);
        animatorSet.start();
    }

    public void setFirebaseScreenLogEvent(String screenName) {
        // Reports the screen name twice: through setCurrentScreen and as an explicit SCREEN_VIEW
        // event with the name under SCREEN_NAME.
        this.mFirebaseAnalytics.setCurrentScreen(this, screenName, null);
        Bundle bundle = new Bundle();
        bundle.putString(EventType.SCREEN_NAME, screenName);
        this.mFirebaseAnalytics.logEvent(EventType.SCREEN_VIEW, bundle);
    }
}
