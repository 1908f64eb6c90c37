package com.sydelia.giftcardgenerator.freegiftcardgenerator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.sydelia.giftcardgenerator.freegiftcardgenerator.utils.AppKeys;
import com.sydelia.giftcardgenerator.freegiftcardgenerator.utils.AppPrefs;

/**
 * Home screen: the stored points, and the tile that opens the Offerwall Task screen.
 */
public class FreeGiftCardGenerator_MainActivity extends AppCompatActivity {
    TextView pointsText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freegiftcardgenerator_activity_main);
        pointsText = findViewById(R.id.tv_point);
        findViewById(R.id.ll_offerwall_task).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FreeGiftCardGenerator_MainActivity.this, FreeGiftCardGenerator_OfferwallTaskActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume: the offerwall changes the stored points while this screen waits.
        pointsText.setText("" + AppPrefs.getPreference(this, AppKeys.POINTS, "0"));
    }
}
