/*
 * Shows a screen where the user types or pastes a Dailymotion link, picks a quality from a radio
 * group and starts a DailymotionDownloader with both values. onCreate binds the views, loads a
 * banner ad into its frame and wires the toolbar, download and paste listeners. The download
 * button calls the static startDailymotionDownload, which reads the checked option and the URL
 * field straight from the activity it is given, then requests a full ad. Any exception while
 * reading the choice or starting the downloader ends in a toast rather than a crash, and the
 * toolbar's up arrow returns to MainActivity and closes this screen.
 */
package com.dalravik.video.downloader.fb.Activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.downloader.video.social.core.download.DailymotionDownloader;

import com.dalravik.video.downloader.fb.MainActivity;
import com.dalravik.video.downloader.fb.R;

public class DailymotionActivity extends AppCompatActivity {
    public RadioGroup radioGroup;
    /**
     * Holds the last checked option between taps, because it is only reassigned when the group has
     * a checked button.
     */
    public RadioButton selectedRadioButton = null;
    public EditText urlInput;

    /**
     * Takes the activity as a parameter and reads its public fields directly, so it must run after
     * onCreate has set radioGroup and urlInput; before that, the null field access also lands in
     * the catch.
     */
    public static void startDailymotionDownload(DailymotionActivity dailymotionActivity) {
        try {
            // NO_ID means no option is checked. In that case selectedRadioButton keeps the value from
            // an earlier call, or null on the first call, and getText below then throws into the
            // catch.
            if (dailymotionActivity.radioGroup.getCheckedRadioButtonId() != View.NO_ID) {
                dailymotionActivity.selectedRadioButton = dailymotionActivity.findViewById(dailymotionActivity.radioGroup.getCheckedRadioButtonId());
            }
            // The quality is the visible label of the chosen button, passed on as it is shown.
            String quality = dailymotionActivity.selectedRadioButton.getText().toString();
            String dailymotionurl = dailymotionActivity.urlInput.getText().toString();
            // Construction and start both sit inside the try, so a failure from either one shows
            // the same toast.
            new DailymotionDownloader(dailymotionActivity, quality, dailymotionurl,12).start();
        } catch (Exception e) {
            e.printStackTrace();
            // The message is the same whatever failed, including no quality ever chosen.
            Toast.makeText(dailymotionActivity, "This URL is not belong to Dailymotion", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_dailymotion);
        this.urlInput = findViewById(R.id.input_DailymotionURL);
        this.radioGroup = findViewById(R.id.radiogroup_dailymotion);
        TextView downloadButton = findViewById(R.id.btn_downloadDailymotion);
        TextView copyTxt = findViewById(R.id.paste);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        FrameLayout frameLayout = findViewById(R.id.dailybanner);
        AdManager.getInstance().loadBannerAd(this,frameLayout);


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity forward and drops the
                // activities above it instead of stacking a new copy; finish() then closes this
                // screen.
                DailymotionActivity.this.startActivity(new Intent(DailymotionActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                DailymotionActivity.this.finish();
            }
        });
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DailymotionActivity.startDailymotionDownload(DailymotionActivity.this);
                // The ad request runs after every tap, even a failed one, because
                // startDailymotionDownload catches its own exceptions and does not rethrow.
                AdManager.getInstance().showAd(DailymotionActivity.this);
            }
        });
        copyTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipData clip;
                ClipboardManager clipboard;
                // The class-based getSystemService overload needs API 23 (M); below that the clip
                // stays null and the paste button does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    clipboard = getSystemService(ClipboardManager.class);
                    clip = clipboard.getPrimaryClip();
                } else {
                    clip = null;
                }

                if (clip != null) {
                    // Only the first clip item is used; one without text leaves the field as it is.
                    ClipData.Item item = clip.getItemAt(0);
                    if (item.getText() != null) {
                        urlInput.setText(item.getText().toString());
                    }

                }
            }
        });
    }
}
