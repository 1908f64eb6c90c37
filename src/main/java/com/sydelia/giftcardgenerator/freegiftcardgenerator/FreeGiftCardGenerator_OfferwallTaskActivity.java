/*
 * Screen of video and offer tiles that earns points stored in preferences. Each tap goes through
 * onClick, which checks the network and then does one of three things: opens the install-app
 * screen with an offer type, opens the watch-video dialog, or opens this app's store page. The
 * watch dialog switches between StartApp and AdMob rewarded videos. Both video paths end in
 * showRewardDialog, which adds VIDEO_POINTS to the stored total, refreshes the label and follows
 * up with a StartApp interstitial. An AdMob banner is paused, resumed and destroyed with the
 * activity, and onResume re-reads the points each time the screen returns.
 */
package com.sydelia.giftcardgenerator.freegiftcardgenerator;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydelia.giftcardgenerator.freegiftcardgenerator.utils.AppKeys;
import com.sydelia.giftcardgenerator.freegiftcardgenerator.utils.AppPrefs;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.VideoListener;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class FreeGiftCardGenerator_OfferwallTaskActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Built with the activity itself and reused for every interstitial shown after a reward
     * dialog.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    LinearLayout superOffersLayout, rateUsLayout, bestVideoLayout, epicVideosLayout,
            topOffersLayout, amazingOfferLayout, greatVideoLayout, brilliantLayout;
    TextView pointsText, titleText;
    /**
     * Null until the first AdMob watch, and fetched again from the SDK on each later AdMob watch.
     * It is resumed and destroyed along with the activity.
     */
    private RewardedVideoAd rewardedVideoAd;
    /**
     * Starts false, so the first watch uses StartApp, the second AdMob, and so on. The flag is not
     * saved, so a new instance of this screen starts again with StartApp.
     */
    boolean alternateAdNetwork = false;
    InterstitialAd interstitialAd;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freegiftcardgenerator_activity_offerwall_task);
        // Shows the interstitial loaded by an earlier screen, then starts loading the next one.
        // The order matters because loadInterstitial replaces the shared static ad, so loading
        // first would discard the ready one.
        AdHelper.showInterstitial(FreeGiftCardGenerator_OfferwallTaskActivity.this);
        AdHelper.loadInterstitial(FreeGiftCardGenerator_OfferwallTaskActivity.this);
        // Must run here because it sets pointsText, which onResume uses right after onCreate.
        initViews();
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Binds the points and title views and sends the clicks of all eight tiles to this activity's
     * onClick.
     */
    private void initViews() {
        pointsText = findViewById(R.id.tv_point);
        titleText = findViewById(R.id.tv_title);
        titleText.setText("Offerwall Task");

        superOffersLayout = findViewById(R.id.ll_super_offers);
        rateUsLayout = findViewById(R.id.ll_rate_us);
        bestVideoLayout = findViewById(R.id.ll_best_video);
        epicVideosLayout = findViewById(R.id.ll_epic_videos);

        topOffersLayout = findViewById(R.id.ll_top_offers);
        amazingOfferLayout = findViewById(R.id.ll_amazing_offer);
        greatVideoLayout = findViewById(R.id.ll_great_video);
        brilliantLayout = findViewById(R.id.ll_brilliant);

        superOffersLayout.setOnClickListener(this);
        rateUsLayout.setOnClickListener(this);
        bestVideoLayout.setOnClickListener(this);
        epicVideosLayout.setOnClickListener(this);

        topOffersLayout.setOnClickListener(this);
        amazingOfferLayout.setOnClickListener(this);
        greatVideoLayout.setOnClickListener(this);
        brilliantLayout.setOnClickListener(this);
    }


    // Startapp video showing method
    private void showStartAppRewardedVideo() {
        // The progress dialog stays up until the ad loads or fails. A new StartAppAd is made for
        // each watch with its own video listener, so points are granted only from
        // onVideoCompleted.
        AppPrefs.showProgressDialog(FreeGiftCardGenerator_OfferwallTaskActivity.this, "Please wait video is loading.....");
        final StartAppAd startAppVideoAd = new StartAppAd(FreeGiftCardGenerator_OfferwallTaskActivity.this);
        startAppVideoAd.setVideoListener(new VideoListener() {
            @Override
            public void onVideoCompleted() {
                showRewardDialog();
            }
        });

        startAppVideoAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                // The ad is shown as soon as it arrives, so the user does not need a second tap.
                startAppVideoAd.showAd();
                AppPrefs.dismissProgressDialog();
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                // On failure only the progress dialog closes; no points are given and no message
                // is shown.
                AppPrefs.dismissProgressDialog();
            }

        });
    }

    // Admob video showing method
    private void showAdMobRewardedVideo() {
        AppPrefs.showProgressDialog(FreeGiftCardGenerator_OfferwallTaskActivity.this, "Please wait video is loading.....");
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(FreeGiftCardGenerator_OfferwallTaskActivity.this);

        // The ad unit id comes from the reward_video string resource.
        rewardedVideoAd.loadAd("" + getResources().getString(R.string.reward_video),
                new AdRequest.Builder().build());
        rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewarded(RewardItem rewardItem) {
                Log.e("Video", "onRewarded");
                // Points are added at reward time, not when the video closes.
                showRewardDialog();

            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                Log.e("Video", "onRewardedVideoAdLeftApplication");
                // Leaving the app from the video shows the failed dialog; any reward still arrives
                // separately through onRewarded.
                showVideoFailedDialog();
            }

            @Override
            public void onRewardedVideoAdClosed() {
                Log.e("Video", "onRewardedVideoAdClosed");
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                Log.e("Video", "onRewardedVideoAdFailedToLoad");
                AppPrefs.dismissProgressDialog();
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                Log.e("Video", "onRewardedVideoAdLoaded");
                AppPrefs.dismissProgressDialog();
                // The dialog is removed first, then the video is shown as soon as it loads.
                rewardedVideoAd.show();
            }

            @Override
            public void onRewardedVideoAdOpened() {
                Log.e("Video", "onRewardedVideoAdOpened");
            }

            @Override
            public void onRewardedVideoStarted() {
                Log.e("Video", "onRewardedVideoStarted");
            }
        });
    }

    /**
     * Passes the tile's offer type, such as "superoffers", under the AppKeys.OFFER_TYPE extra.
     */
    public void openInstallApp(String offerType) {
        Intent intent = new Intent(FreeGiftCardGenerator_OfferwallTaskActivity.this, FreeGiftCardGenerator_InstallAppActivity.class);
        intent.putExtra(AppKeys.OFFER_TYPE, offerType);

        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Shows the shared interstitial as the user leaves this screen, then loads the next one
        // for a later screen.
        AdHelper.showInterstitial(FreeGiftCardGenerator_OfferwallTaskActivity.this);
        AdHelper.loadInterstitial(FreeGiftCardGenerator_OfferwallTaskActivity.this);
    }

    @Override
    public void onClick(View view) {
        // Every video tile opens the same watch dialog, and every offer tile opens the install
        // screen with its own type string. All of these need a network connection, checked before
        // acting; rate us does not check.
        if (view.getId() == R.id.ll_watch_video) {
            if (AppPrefs.isNetworkAvailable(FreeGiftCardGenerator_OfferwallTaskActivity.this)) {
                showWatchVideoDialog();
            } else {
                AppPrefs.showNoInternetDialog(FreeGiftCardGenerator_OfferwallTaskActivity.this);
            }
        }
        else if (view.getId() == R.id.ll_best_video) {
            if (AppPrefs.isNetworkAvailable(FreeGiftCardGenerator_OfferwallTaskActivity.this)) {
                showWatchVideoDialog();
            } else {
                AppPrefs.showNoInternetDialog(FreeGiftCardGenerator_OfferwallTaskActivity.this);
            }
        }
        else if (view.getId() == R.id.ll_epic_videos) {
            if (AppPrefs.isNetworkAvailable(FreeGiftCardGenerator_OfferwallTaskActivity.this)) {
                showWatchVideoDialog();
            } else {
                AppPrefs.showNoInternetDialog(FreeGiftCardGenerator_OfferwallTaskActivity.this);
            }
        }
        else if (view.getId() == R.id.ll_great_video) {
            if (AppPrefs.isNetworkAvailable(FreeGiftCardGenerator_OfferwallTaskActivity.this)) {
                showWatchVideoDialog();
            } else {
                AppPrefs.showNoInternetDialog(FreeGiftCardGenerator_OfferwallTaskActivity.this);
            }
        }
        else if (view.getId() == R.id.ll_offerwall_task) {
            if (AppPrefs.isNetworkAvailable(FreeGiftCardGenerator_OfferwallTaskActivity.this)) {
                openInstallApp("");
            } else {
                AppPrefs.showNoInternetDialog(FreeGiftCardGenerator_OfferwallTaskActivity.this);
            }
        }

        else if (view.getId() == R.id.ll_super_offers) {
            if (AppPrefs.isNetworkAvailable(FreeGiftCardGenerator_OfferwallTaskActivity.this)) {
                openInstallApp("superoffers");
            } else {
                AppPrefs.showNoInternetDialog(FreeGiftCardGenerator_OfferwallTaskActivity.this);
            }
        }
        else if (view.getId() == R.id.ll_top_offers) {
            if (AppPrefs.isNetworkAvailable(FreeGiftCardGenerator_OfferwallTaskActivity.this)) {
                openInstallApp("topoffers");
            } else {
                AppPrefs.showNoInternetDialog(FreeGiftCardGenerator_OfferwallTaskActivity.this);
            }
        }
        else if (view.getId() == R.id.ll_amazing_offer) {
            if (AppPrefs.isNetworkAvailable(FreeGiftCardGenerator_OfferwallTaskActivity.this)) {
                openInstallApp("amazing");
            } else {
                AppPrefs.showNoInternetDialog(FreeGiftCardGenerator_OfferwallTaskActivity.this);
            }
        }
        else if (view.getId() == R.id.ll_brilliant) {
            if (AppPrefs.isNetworkAvailable(FreeGiftCardGenerator_OfferwallTaskActivity.this)) {
                openInstallApp("brilliant");
            } else {
                AppPrefs.showNoInternetDialog(FreeGiftCardGenerator_OfferwallTaskActivity.this);
            }
        }
        else if (view.getId() == R.id.ll_rate_us) {
            // Opens the store page for this app's own package name.
            openStoreListing(this, getApplicationContext().getPackageName()+"");
        }
    }

    /**
     * Opens an app's store listing in the store app, or the https store page where nothing takes
     * the market link. The install-app screen opens its offers the same way.
     */
    static void openStoreListing(Activity activity, String appPackageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    @Override
    public void onDestroy() {
        // Releases the banner and, if any AdMob watch happened, the rewarded ad before the
        // activity is torn down.
        if (adView != null) {
            adView.destroy();
        }
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The banner is paused before the system pause.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();

    }

    @Override
    protected void onResume() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.resume();
        }
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        // Re-reads the points on every return, so points earned on other screens show up here.
        pointsText.setText("" + AppPrefs.getPreference(this, AppKeys.POINTS, "0"));
    }

    public void showWatchVideoDialog() {
        final Dialog dialog = new Dialog(FreeGiftCardGenerator_OfferwallTaskActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.freegiftcardgenerator_dialog_watch_video);

        TextView earnPointText = dialog.findViewById(R.id.tv_earn_point);
        // If VIDEO_POINTS were 10, this would read "Watch video completed and earn +10 point".
        earnPointText.setText("Watch video completed and earn +" + AppKeys.VIDEO_POINTS + " point");

        TextView okayText = dialog.findViewById(R.id.tv_okay);
        okayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, so the chosen network's progress dialog takes its
                // place.
                dialog.dismiss();

                // each watch switches between AdMob and StartApp
                if (alternateAdNetwork) {
                    showAdMobRewardedVideo();
                    alternateAdNetwork = false;
                } else {
                    showStartAppRewardedVideo();
                    alternateAdNetwork = true;
                }
            }
        });
        dialog.show();
    }

    public void showVideoFailedDialog() {
        final Dialog dialog = new Dialog(FreeGiftCardGenerator_OfferwallTaskActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Shown only from AdMob's left-application callback.
        dialog.setContentView(R.layout.freegiftcardgenerator_dialog_video_ad_faild);

        TextView okayText = dialog.findViewById(R.id.tv_okay);
        okayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void showRewardDialog() {
        // Points are stored as a string. For example, with a stored "40" and VIDEO_POINTS of 10,
        // the sum is 50, written back as "50". A missing value counts as "0", but a stored value
        // that is not an integer makes parseInt throw NumberFormatException.
        int points = Integer.parseInt(AppPrefs.getPreference(this, AppKeys.POINTS, "0")) + AppKeys.VIDEO_POINTS;
        AppPrefs.setPreference(this, AppKeys.POINTS, "" + points);
        // Reads the value back from preferences rather than using points, so the label shows what
        // was actually saved.
        pointsText.setText("" + AppPrefs.getPreference(this, AppKeys.POINTS, "0"));
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.freegiftcardgenerator_dialog_earn_points);
        TextView earnPointText = dialog.findViewById(R.id.tv_earn_point);
        earnPointText.setText("You have earn +" + AppKeys.VIDEO_POINTS + " point");
        TextView okayText = dialog.findViewById(R.id.tv_okay);
        okayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Each reward ends with a StartApp interstitial once the user taps okay.
                showStartAppInterstitial();
            }
        });
        dialog.show();
    }

    //show startapp interstitial with callBack
    public void showStartAppInterstitial() {
        // All four callbacks are empty, so nothing reacts whether the ad is shown, clicked or not
        // displayed.
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(Ad ad) {

            }

            @Override
            public void adDisplayed(Ad ad) {

            }

            @Override
            public void adClicked(Ad ad) {

            }

            @Override
            public void adNotDisplayed(Ad ad) {

            }
        });
    }
}
