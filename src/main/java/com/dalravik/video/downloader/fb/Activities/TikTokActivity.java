/*
 * Shows a screen where the user enters or pastes a TikTok link and starts a TikTokDownloader for
 * it. onCreate loads a banner ad, binds the input and buttons, and sets the toolbar's up arrow to
 * return to MainActivity. A download tap builds the downloader, moves a plain http address in its
 * url to https, and runs the downloader's inner DownloadTask with the result. Failures show a
 * toast, and a full ad is requested after every tap.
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
import app.downloader.video.social.core.download.TikTokDownloader;

import com.dalravik.video.downloader.fb.MainActivity;
import com.dalravik.video.downloader.fb.R;

public class TikTokActivity extends AppCompatActivity {
    public EditText urlInput;
    public TextView downloadButton,pasteButton;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_tik_tok);
        FrameLayout frameLayout = findViewById(R.id.tiktokbanner);
        AdManager.getInstance().loadBannerAd(this,frameLayout);
        this.urlInput = findViewById(R.id.input_TiktokURL);
        this.downloadButton = findViewById(R.id.btn_downloadTiktokVideo);
        this.pasteButton = findViewById(R.id.paste);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TikTokActivity.this.startActivity(new Intent(TikTokActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                TikTokActivity.this.finish();
            }
        });
        this.downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TikTokActivity tikTokActivity = TikTokActivity.this;
                String urlFromInput = tikTokActivity.urlInput.getText().toString();
                try {
                    TikTokDownloader downloader = new TikTokDownloader(tikTokActivity, urlFromInput);
                    // The downloader's url field is used, not the raw input text.
                    String videoUrl = downloader.url;
                    // plain http links are switched to https
                    if (!videoUrl.contains("https")) {
                        videoUrl = videoUrl.replaceFirst("^http:", "https:");
                    }
                    // The task runs on the rewritten string, while the downloader's own url field
                    // keeps its old value.
                    downloader.new DownloadTask().execute(new String[]{videoUrl});
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(tikTokActivity, "This URL is not belong to TikTok", Toast.LENGTH_SHORT).show();
                }
                    // Outside the try, so the ad is requested even after a failure.
                    AdManager.getInstance().showAd(TikTokActivity.this);
            }
        });
        this.pasteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipData clip;
                ClipData.Item item;
                ClipboardManager clipboard;
                // The class overload of getSystemService needs API 23 (M); below that the paste
                // button does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    clipboard = getSystemService(ClipboardManager.class);
                    clip = clipboard.getPrimaryClip();
                } else {
                    clip = null;
                }

                if (clip != null) {
                    // Only the first item is read; one without text leaves the field as it is.
                    item = clip.getItemAt(0);
                    if (item.getText() != null) {
                        urlInput.setText(item.getText().toString());
                    }

                }
            }
        });
    }
}
