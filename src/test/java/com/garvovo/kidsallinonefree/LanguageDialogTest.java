/*
 * Checks the language dialog opened from the category screen's country icon: its layout on a small
 * screen, its privacy, full-app and rating links, and choosing a language. Picking a language the
 * speech engine can speak finishes the activity, and choose builds a new one from the intent it
 * launched, so the checks then read the stored language, the category counter and the first spoken
 * word. A language without speech data opens a second dialog instead. There, cancel keeps English,
 * and save sends the user to the speech engine's store page, or to the speech settings once that
 * package is installed.
 */
package com.garvovo.kidsallinonefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.speech.tts.TextToSpeech;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

public class LanguageDialogTest extends AppTestBase {

    private Dialog openLanguageDialog() {
        startHome();
        tap(screen(), R.id.f_category_imageview_country);
        return dialog();
    }

    /** Taps a language and starts the screen again the way the app restarts it. */
    private void choose(int languageId) {
        tap(openLanguageDialog(), languageId);
        // A supported choice must finish the current activity; the intent it started is then taken
        // from the shadow and used to build the screen again, as the system would.
        assertTrue(home.isFinishing());
        Intent restart = shadowOf(home).getNextStartedActivity();
        startHome(restart);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    public void backAndRateSitSideBySideAndBackClosesTheDialog() {
        // Native graphics gives the dialog a real layout on the 360 by 640 dp screen, so the
        // rectangles compared here are measured; back and rating must not overlap and back must
        // lie inside the dialog window.
        Dialog country = openLanguageDialog();
        Rect back = onScreen(country.findViewById(R.id.d_language_imageview_back));
        assertFalse(Rect.intersects(back, onScreen(country.findViewById(R.id.d_language_imageview_rating))));
        assertTrue(onScreen(country.getWindow().getDecorView()).contains(back));
        tap(country, R.id.d_language_imageview_back);
        assertFalse(country.isShowing());
    }

    @Test
    public void choosingDutchRestartsTheScreenInDutch() {
        choose(R.id.d_language_textview_dutch);
        // Dutch is stored as nl, the category counter still shows 30 items, the first category is
        // spoken as Fruit, and the activity's speech engine is switched to the nl locale.
        assertEquals("nl", home.getMyApplication().getSelectedLanguage());
        assertEquals("1 / 30", text(screen(), R.id.f_category_textview_count));
        assertEquals("Fruit", spoken(home));
        assertEquals(new Locale("nl"), shadowOf(home.mTextToSpeech).getCurrentLanguage());
    }

    @Test
    public void hindiIsChosenOnlyWhenTheSpeechEngineHasIt() {
        // Marks hi as available in the shadow speech engine; without it, as in the next test,
        // Hindi counts as unsupported and is not stored.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("hi"));
        choose(R.id.d_language_textview_hindi);
        assertEquals("hi", home.getMyApplication().getSelectedLanguage());
        assertEquals("फल", spoken(home));
    }

    @Test
    public void hindiWithoutSpeechDataAsksToInstallItAndNoKeepsTheLanguage() {
        Dialog country = openLanguageDialog();
        // The language dialog closes and a not-supported dialog, built on the coming-soon and save
        // layouts' ids, takes its place; its cancel leaves the activity running and the language
        // at en.
        tap(country, R.id.d_language_textview_hindi);
        assertFalse(country.isShowing());
        Dialog notSupported = dialog();
        assertEquals(home.getString(R.string.alt_msg_language_not_supported), text(notSupported.getWindow().getDecorView(), R.id.d_coming_soon_textview_title));
        tap(notSupported, R.id.d_save_textview_cancel);
        assertFalse(notSupported.isShowing());
        assertFalse(home.isFinishing());
        assertEquals("en", home.getMyApplication().getSelectedLanguage());
    }

    @Test
    public void yesSendsTheUserToTheSpeechEngineOrItsStorePage() {
        // Chinese is not made available, so the not-supported dialog appears; its save finishes
        // the activity and, while no package com.google.android.tts is installed, opens that
        // package's market page.
        tap(openLanguageDialog(), R.id.d_language_textview_chinese);
        tap(dialog(), R.id.d_save_textview_save);
        assertTrue(home.isFinishing());
        assertEquals(Uri.parse("market://details?id=com.google.android.tts"), shadowOf(home).getNextStartedActivity().getData());

        PackageInfo engine = new PackageInfo();
        engine.packageName = "com.google.android.tts";
        // Once a package with the engine's name is installed, the same choice opens the speech
        // settings action instead; in neither case is the language changed.
        shadowOf(home.getPackageManager()).installPackage(engine);
        tap(openLanguageDialog(), R.id.d_language_textview_chinese);
        tap(dialog(), R.id.d_save_textview_save);
        assertEquals("com.android.settings.TTS_SETTINGS", shadowOf(home).getNextStartedActivity().getAction());
        assertEquals("en", home.getMyApplication().getSelectedLanguage());
    }

    @Test
    public void ratingPrivacyAndFullAppLinksOpenTheirPages() {
        Dialog country = openLanguageDialog();
        // Each getNextStartedActivity call consumes one started intent, so the checks follow the
        // order of the taps; rating also closes the dialog.
        tap(country, R.id.d_language_textview_privacy_policy);
        assertEquals(Uri.parse(home.getString(R.string.lbl_web_privacy)), shadowOf(home).getNextStartedActivity().getData());
        tap(country, R.id.d_language_textview_premium);
        assertEquals(Uri.parse("market://details?id=com.garvovo.kidsallinone"), shadowOf(home).getNextStartedActivity().getData());
        tap(country, R.id.d_language_imageview_rating);
        assertFalse(country.isShowing());
        assertEquals(Uri.parse("market://details?id=com.garvovo.kidsallinonefree"), shadowOf(home).getNextStartedActivity().getData());
    }

    @Test
    public void ratingFallsBackToTheWebPageWithoutAStoreApp() {
        Dialog country = openLanguageDialog();
        // With activity checks on, an intent that no registered activity resolves cannot be
        // started, so the market link fails and only the https page, registered for a fake
        // browser, can open; the final null shows the failed market attempt left no started intent
        // behind.
        shadowOf(home.getApplication()).checkActivities(true);
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=com.garvovo.kidsallinonefree");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        tap(country, R.id.d_language_imageview_rating);
        assertEquals(web, shadowOf(home).getNextStartedActivity().getData());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
