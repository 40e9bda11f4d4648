/*
 * Shows a screen where the user enters or pastes a Facebook video link and starts a
 * FacebookDownloader for it. onCreate loads a banner ad, binds the input and both buttons, and
 * sets the toolbar's up arrow to return to MainActivity. A download tap builds the downloader and
 * runs its inner DownloadTask. Any exception from either step becomes a toast, and a full ad is
 * requested afterwards in every case.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.downloader.video.social.core.download.FacebookDownloader;

import com.dalravik.video.downloader.fb.MainActivity;
import com.dalravik.video.downloader.fb.R;

public class FacebookActivity extends AppCompatActivity {
    public EditText urlInput;
    /**
     * Both buttons are TextViews from the layout that act as buttons through their click
     * listeners.
     */
    public TextView downloadButton,pasteButton;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_facebook);
        FrameLayout frameLayout = findViewById(R.id.fbbanner);
        AdManager.getInstance().loadBannerAd(this,frameLayout);
        this.urlInput = findViewById(R.id.input_FbURL);
        this.downloadButton = findViewById(R.id.btn_downloadFbVideo);
        this.pasteButton = findViewById(R.id.btn_pasteFbVideoUrl);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FacebookActivity.this.startActivity(new Intent(FacebookActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                FacebookActivity.this.finish();
            }
        });
        this.downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FacebookActivity facebookActivity = FacebookActivity.this;
                // The text is taken exactly as typed, with no trimming, so stray spaces reach the
                // downloader.
                String url = facebookActivity.urlInput.getText().toString();
                try {
                    FacebookDownloader downloader = new FacebookDownloader(facebookActivity, url);
                    // DownloadTask is an inner class of the downloader, so it is created through
                    // that instance; it is given the downloader's url field rather than the raw
                    // input string.
                    downloader.new DownloadTask().execute(new String[]{downloader.url});
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception from the constructor or from execute shows this one message.
                    Toast.makeText(facebookActivity, "This URL is not belong to Facebook", Toast.LENGTH_SHORT).show();
                }
                    // Runs outside the try, so the ad is requested whether or not the download
                    // could start.
                    AdManager.getInstance().showAd(FacebookActivity.this);
            }
        });
        this.pasteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipData clip;
                ClipboardManager clipboard;

                // getSystemService(Class) exists only from API 23 (M); on older devices clip is
                // null and pasting is skipped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    clipboard = getSystemService(ClipboardManager.class);
                    clip = clipboard.getPrimaryClip();
                } else {
                    clip = null;
                }

                if (clip != null) {
                    // Only the first item is read. A clip whose first item carries no text gives
                    // null from getText, and the field stays as it is.
                    ClipData.Item item = clip.getItemAt(0);
                    if (item.getText() != null) {
                        urlInput.setText(item.getText().toString());
                    }

                }
            }
        });
    }
}
