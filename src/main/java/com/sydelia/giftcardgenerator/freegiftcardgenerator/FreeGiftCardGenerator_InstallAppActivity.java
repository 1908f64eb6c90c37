package com.sydelia.giftcardgenerator.freegiftcardgenerator;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.sydelia.giftcardgenerator.freegiftcardgenerator.utils.AppKeys;

/**
 * Lists the apps to install for the offer type under AppKeys.OFFER_TYPE: the string-array of that
 * name in res/values, or nothing for a type without one. A tap opens the app's store listing.
 */
public class FreeGiftCardGenerator_InstallAppActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freegiftcardgenerator_activity_install_app);
        int offersId = getResources().getIdentifier("" + getIntent().getStringExtra(AppKeys.OFFER_TYPE), "array", getPackageName());
        final String[] offers = offersId == 0 ? new String[0] : getResources().getStringArray(offersId);
        ListView offersList = findViewById(R.id.lv_offers);
        offersList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, offers));
        offersList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FreeGiftCardGenerator_OfferwallTaskActivity.openStoreListing(FreeGiftCardGenerator_InstallAppActivity.this, offers[position]);
            }
        });
    }
}
