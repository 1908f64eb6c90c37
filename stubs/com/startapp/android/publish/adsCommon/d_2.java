// Stand-in for StartApp's ad, under the SDK's own names: a(mode, listener) loads, i() plays the
// loaded video, a(displayListener) shows an interstitial. Answers arrive later on the main looper.
// No network; the ad SDK is not served here and ad services are not rebuilt.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class d_2 extends a_2 {
    public enum a_2 {
        REWARDED_VIDEO
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private f videoListener;

    public d_2(Context context) {
    }

    public void a(f videoListener) {
        this.videoListener = videoListener;
    }

    public void a(a_2 mode, final com.startapp.android.publish.adsCommon.b.b loadListener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loadListener.a(d_2.this);
            }
        });
    }

    public void i() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (videoListener != null) {
                    videoListener.a();
                }
            }
        });
    }

    public void a(final com.startapp.android.publish.adsCommon.b.a_2 displayListener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                displayListener.a(d_2.this);
                displayListener.b(d_2.this);
            }
        });
    }
}
