/*
 * Gates the app behind a one-time privacy agreement stored in SharedPreferences. If the saved flag
 * is already true, the screen opens MainActivity and finishes at once. Otherwise it underlines the
 * policy text, lets the checkbox change the continue button's look, and lets continue proceed only
 * once the box is checked, saving the flag so later launches skip this screen. Tapping the policy
 * text asks the system to open the policy page.
 */
package com.dalravik.video.downloader.fb.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dalravik.video.downloader.fb.MainActivity;
import com.dalravik.video.downloader.fb.R;

public class PrivacyActivity extends AppCompatActivity {
    public SharedPreferences spf;
    public CheckBox checkBox;
    public TextView continueBtn;

    public TextView privacy;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_privacy);

        // Private mode, so the prefs file is readable only by this app.
        this.spf = getSharedPreferences("PREFT", MODE_PRIVATE);
        // The default is false, so a first launch, or cleared app data, shows the agreement.
        final boolean checker = this.spf.getBoolean("cchk", false);


        this.checkBox = findViewById(R.id.checked);
        this.continueBtn = findViewById(R.id.continue_btn);
        this.privacy = findViewById(R.id.privacy);
        // When agreement was already given, the screen finishes before any listener is attached,
        // so the views found above are never used.
        if(checker){
            startActivity(new Intent(PrivacyActivity.this, MainActivity.class));
            finish();
        }else{
            // OR-ing the flag keeps the paint flags already set and only adds underlining.
            privacy.setPaintFlags(
                    privacy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            continueBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (checkBox.isChecked()) {
                        SharedPreferences.Editor edit = spf.edit();
                        edit.putBoolean("cchk", true);
                        // apply() writes to disk in the background, but the in-memory value
                        // changes at once, so a later read in this process already sees true.
                        edit.apply();
                        PrivacyActivity.this.startActivity(new Intent(PrivacyActivity.this, MainActivity.class));
                        PrivacyActivity.this.finish();
                        return;
                    }
                    // Reached only when the box is unchecked, because the checked branch returns
                    // first.
                    Toast.makeText(PrivacyActivity.this, "You must have agreed to continue", Toast.LENGTH_SHORT).show();
                }
            });
            this.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // The button keeps whatever background the layout gives it until the box
                    // changes for the first time.
                    if (checkBox.isChecked()) {
                        continueBtn.setBackgroundResource(R.drawable.full_con);
                    } else {
                        continueBtn.setBackgroundResource(R.drawable.dim_con);
                    }
                }
            });


            privacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If no app can handle the ACTION_VIEW intent, startActivity throws; the catch
                    // swallows it, so the tap then does nothing.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/policy"));
                        PrivacyActivity.this.startActivity(intent);
                    } catch (Exception e) {
                    }
                }
            });


        }



    }
}
