package com.sydelia.giftcardgenerator.freegiftcardgenerator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.sydelia.giftcardgenerator.freegiftcardgenerator.utils.AppKeys;
import com.sydelia.giftcardgenerator.freegiftcardgenerator.utils.AppPrefs;

/**
 * First run: the name typed here is stored under AppKeys.USER, so the splash opens Main from then
 * on. An empty name is refused, or the splash would send the user back here every time.
 */
public class FreeGiftCardGenerator_Get_Started_Screen extends AppCompatActivity {
    EditText nameEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freegiftcardgenerator_activity_get_started);
        nameEdit = findViewById(R.id.et_name);
        findViewById(R.id.tv_get_started).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = nameEdit.getText().toString().trim();
                if (name.isEmpty()) {
                    nameEdit.setError("Please enter your name");
                    return;
                }
                AppPrefs.setPreference(FreeGiftCardGenerator_Get_Started_Screen.this, AppKeys.USER, name);
                startActivity(new Intent(FreeGiftCardGenerator_Get_Started_Screen.this, FreeGiftCardGenerator_MainActivity.class));
                finish();
            }
        });
    }
}
