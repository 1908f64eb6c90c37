// Stand-in for StartApp's ad: loadAd answers that the ad loaded, showAd() plays the loaded video
// to its end, showAd(displayListener) shows an interstitial. Answers arrive later on the main
// looper. No network; the ad SDK is not served here and ad services are not rebuilt.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {
    public enum AdMode {
        REWARDED_VIDEO
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private VideoListener videoListener;

    public StartAppAd(Context context) {
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void loadAd(AdMode mode, final AdEventListener loadListener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loadListener.onReceiveAd(StartAppAd.this);
            }
        });
    }

    public void showAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (videoListener != null) {
                    videoListener.onVideoCompleted();
                }
            }
        });
    }

    public void showAd(final AdDisplayListener displayListener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                displayListener.adDisplayed(StartAppAd.this);
                displayListener.adHidden(StartAppAd.this);
            }
        });
    }
}
