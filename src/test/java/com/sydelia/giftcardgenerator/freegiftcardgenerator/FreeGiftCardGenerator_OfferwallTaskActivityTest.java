/*
 * Drives the Offerwall Task screen through the real launch path: each test stores a user and 40
 * points, goes from the splash to Main with launchApp, clicks the offerwall tile and builds the
 * screen it started. The ad stubs answer by posting to the main looper, so idle() must run after a
 * click or dialog action before anything is asserted. okay() checks and closes the reward dialogs
 * one at a time, in the order the screen shows them. The shared interstitial in
 * AdHelper.interstitialAd is compared before and after to show that the screen used it up and
 * replaced it.
 */
package com.sydelia.giftcardgenerator.freegiftcardgenerator;

import static com.sydelia.giftcardgenerator.freegiftcardgenerator.FreeGiftCardGenerator_SplashActivityTest.launch;
import static com.sydelia.giftcardgenerator.freegiftcardgenerator.FreeGiftCardGenerator_SplashActivityTest.launchApp;
import static com.sydelia.giftcardgenerator.freegiftcardgenerator.FreeGiftCardGenerator_SplashActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.sydelia.giftcardgenerator.freegiftcardgenerator.utils.AppKeys;
import com.sydelia.giftcardgenerator.freegiftcardgenerator.utils.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * J4 to J9: the Offerwall Task screen, opened from the launcher through Main.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeGiftCardGenerator_OfferwallTaskActivityTest {
    /**
     * Preferences written through this context are the ones the launched activities read, since
     * all use the package's file.
     */
    final Context context = RuntimeEnvironment.getApplication();
    ActivityController<Activity> controller;
    Activity offerwall;
    InterstitialAd splashInterstitial;

    @Before
    public void openFromMain() throws Exception {
        // USER must be set before launchApp, or the splash would open Get Started instead of Main.
        AppPrefs.setPreference(context, AppKeys.USER, "Ann");
        AppPrefs.setPreference(context, AppKeys.POINTS, "40");
        Activity main = launchApp().get();
        // Captured before the offerwall opens, so later checks can tell that this very ad was
        // shown and swapped out.
        splashInterstitial = AdHelper.interstitialAd;
        // launchApp has already idled the looper, so the stub's posted load has set it loaded.
        assertTrue(splashInterstitial.isLoaded());
        main.findViewById(R.id.ll_offerwall_task).performClick();
        controller = next(main);
        offerwall = controller.get();
        // Runs what the stubs posted while the screen was set up, such as the banner text checked
        // below.
        idle();
    }

    static void idle() {
        // Stub callbacks sit on the main looper until this drains it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    String text(int id) {
        return ((TextView) offerwall.findViewById(id)).getText().toString();
    }

    /** Clicks Okay on the dialog shown last, after checking its message. */
    static void okay(String message) {
        // Takes the dialog shown last, so calls must follow the order in which the screen shows
        // its dialogs.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(R.id.tv_earn_point)).getText().toString());
        // The click must close this dialog and may start the next step, which idle() then lets
        // run.
        dialog.findViewById(R.id.tv_okay).performClick();
        assertFalse(dialog.isShowing());
        idle();
    }

    @Test
    public void showsTitlePointsBannerAndTheSharedInterstitial() {
        assertEquals("Offerwall Task", text(R.id.tv_title));
        assertEquals("40", text(R.id.tv_point));
        assertEquals("Ad", text(R.id.adView));
        // The stub's show() clears loaded, so false means the offerwall showed the splash's
        // interstitial and stored a new one.
        assertFalse(splashInterstitial.isLoaded());
        assertNotSame(splashInterstitial, AdHelper.interstitialAd);
        controller.pause().stop().destroy();
        // The stub's destroy clears the banner text, proving the screen's destroy reached the
        // AdView.
        assertEquals("", text(R.id.adView));
    }

    @Test
    public void videosCreditPointsThroughStartAppThenAdMob() {
        // The first tile plays a StartApp video, the second an AdMob one, because the flag flips
        // after each video.
        for (int tile : new int[] {R.id.ll_best_video, R.id.ll_epic_videos}) {
            offerwall.findViewById(tile).performClick();
            // Each video gives two dialogs: the completion notice, then the credit notice.
            okay("Watch video completed and earn +10 point");
            okay("You have earn +10 point");
            // true once StartApp has played, so AdMob plays next
            assertEquals(tile == R.id.ll_best_video, ((FreeGiftCardGenerator_OfferwallTaskActivity) offerwall).alternateAdNetwork);
        }
        // 40 stored + 2 videos × VIDEO_POINTS 10 = 60, both in the store and on screen.
        assertEquals("60", AppPrefs.getPreference(context, AppKeys.POINTS, "0"));
        assertEquals("60", text(R.id.tv_point));
    }

    @Test
    public void aFailedAdMobLoadClosesTheSpinner() {
        ((FreeGiftCardGenerator_OfferwallTaskActivity) offerwall).alternateAdNetwork = true;
        // With the flag forced true, this click goes to AdMob.
        offerwall.findViewById(R.id.ll_best_video).performClick();
        // Cut only after the click, so the AdMob load that follows the Okay below finds no network
        // and the stub reports a failed load.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        okay("Watch video completed and earn +10 point");
        // The latest dialog is the progress spinner, which the failure callback must have
        // dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A failed load credits nothing, so the points stay at 40.
        assertEquals("40", text(R.id.tv_point));
    }

    @Test
    public void withoutNetworkTilesShowTheNoInternetDialog() {
        // Offline before the click, so the tile must show the no-internet alert instead of loading
        // a video.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        offerwall.findViewById(R.id.ll_great_video).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void offerTilesListTheirTypesOffersAndOpenTheStore() throws Exception {
        offerwall.findViewById(R.id.ll_super_offers).performClick();
        Intent intent = shadowOf(offerwall).getNextStartedActivity();
        // The tile passes its type as an extra, which InstallApp turns into a string-array name.
        assertEquals("superoffers", intent.getStringExtra(AppKeys.OFFER_TYPE));
        Activity installApp = launch(intent).get();
        ListView offers = installApp.findViewById(R.id.lv_offers);
        // The superoffers array in the resources holds two entries.
        assertEquals(2, offers.getAdapter().getCount());
        offers.performItemClick(null, 0, 0);
        assertEquals(Uri.parse("market://details?id=com.example.superoffers.one"), shadowOf(installApp).getNextStartedActivity().getData());

        // An empty type makes getIdentifier return 0, so the screen shows an empty list.
        intent.putExtra(AppKeys.OFFER_TYPE, "");
        assertEquals(0, ((ListView) launch(intent).get().findViewById(R.id.lv_offers)).getAdapter().getCount());
    }

    @Test
    public void rateUsOpensTheStoreAppElseTheStorePage() {
        offerwall.findViewById(R.id.ll_rate_us).performClick();
        assertEquals(Uri.parse("market://details?id=" + context.getPackageName()), shadowOf(offerwall).getNextStartedActivity().getData());

        Uri page = Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName());
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, page), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        offerwall.findViewById(R.id.ll_rate_us).performClick();
        assertEquals(page, shadowOf(offerwall).getNextStartedActivity().getData());
    }

    @Test
    public void backFinishesAndShowsTheInterstitial() {
        InterstitialAd shared = AdHelper.interstitialAd;
        assertTrue(shared.isLoaded());
        offerwall.onBackPressed();
        assertTrue(offerwall.isFinishing());
        // Back shows the shared interstitial, which the stub then reports as not loaded, and a new
        // one takes its place.
        assertFalse(shared.isLoaded());
        assertNotSame(shared, AdHelper.interstitialAd);
    }
}
