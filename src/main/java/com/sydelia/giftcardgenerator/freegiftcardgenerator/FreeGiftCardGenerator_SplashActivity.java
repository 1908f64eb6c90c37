/*
 * Shows a full-screen splash for 3000 ms while the shared interstitial starts loading. It then
 * routes by the stored user value: an empty value goes to the get-started screen, anything else to
 * the main screen, and the splash finishes either way so back does not return to it.
 */
package com.sydelia.giftcardgenerator.freegiftcardgenerator;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.sydelia.giftcardgenerator.freegiftcardgenerator.utils.AppKeys;
import com.sydelia.giftcardgenerator.freegiftcardgenerator.utils.AppPrefs;

public class FreeGiftCardGenerator_SplashActivity extends AppCompatActivity {

    private final int delayMillis = 3000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded this early so the next screen's showInterstitial may find it ready.
        AdHelper.loadInterstitial(FreeGiftCardGenerator_SplashActivity.this);
        // Must come before setContentView; requesting a window feature after content has been
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);  //hide the notification bar status bar
        setContentView(R.layout.freegiftcardgenerator_activity_splash);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String user = AppPrefs.getPreference(FreeGiftCardGenerator_SplashActivity.this, AppKeys.USER, "");

                // The default "" means no user has been saved yet.
                if (user.equalsIgnoreCase("")) {
                    Intent intentGetStarted = new Intent(FreeGiftCardGenerator_SplashActivity.this, FreeGiftCardGenerator_Get_Started_Screen.class);
                    startActivity(intentGetStarted);
                    finish();
                } else {
                    Intent intentMain = new Intent(FreeGiftCardGenerator_SplashActivity.this, FreeGiftCardGenerator_MainActivity.class);
                    startActivity(intentMain);
                    finish();
                }
            }
        }, delayMillis);

    }
}
