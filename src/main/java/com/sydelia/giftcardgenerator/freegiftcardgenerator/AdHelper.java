/*
 * Keeps one interstitial ad in a static field that every screen shares. loadInterstitial replaces
 * it with a fresh request, and showInterstitial displays it only once it has loaded.
 */
package com.sydelia.giftcardgenerator.freegiftcardgenerator;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdHelper {
    static InterstitialAd interstitialAd;
    static String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    public static void loadInterstitial(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(adUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    public static void showInterstitial(Context context) {
        try {
            // Shows nothing if no load was ever started or the ad is still loading.
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }catch (Exception e){

        }
    }
}
