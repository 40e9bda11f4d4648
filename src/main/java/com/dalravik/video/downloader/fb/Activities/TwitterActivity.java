/*
 * Shows a screen where the user enters or pastes a Twitter link and starts a TwitterDownloader for
 * it. onCreate loads a banner ad into a frame from the layout, binds the input and buttons, and
 * sets the toolbar's up arrow to return to MainActivity. A download tap trims the text, then
 * constructs and starts the downloader. Any exception shows a toast, and a full ad is requested
 * after every tap.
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
import app.downloader.video.social.core.download.TwitterDownloader;

import com.dalravik.video.downloader.fb.MainActivity;
import com.dalravik.video.downloader.fb.R;

public class TwitterActivity extends AppCompatActivity {
    public EditText urlInput;
    public TextView downloadButton,pasteButton;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_twitter);
        FrameLayout frameLayout = findViewById(R.id.tiktokbanner);
        AdManager.getInstance().loadBannerAd(this,frameLayout);
        this.urlInput = findViewById(R.id.input_TwitterURL);
        this.downloadButton = findViewById(R.id.btn_downloadTwitterVideo);
        this.pasteButton = findViewById(R.id.paste);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TwitterActivity.this.startActivity(new Intent(TwitterActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                TwitterActivity.this.finish();
            }
        });
        this.downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TwitterActivity twitterActivity = TwitterActivity.this;
                // trim() removes leading and trailing whitespace, such as a newline copied along
                // with the link; it is the only one of these screens that trims.
                String twitterurl = urlInput.getText().toString().trim();
                try {

                    // The downloader is started directly rather than through a DownloadTask, and
                    // any exception from the constructor or start() is caught below.
                    new TwitterDownloader(twitterActivity, twitterurl).start();

                } catch (Exception e) {
                    e.printStackTrace();
                    // One message covers every failure from the try block.
                    Toast.makeText(twitterActivity, "This URL is not belong to Twitter", Toast.LENGTH_SHORT).show();
                }
                    // Runs after the try, so a failed download still requests the ad.
                    AdManager.getInstance().showAd(TwitterActivity.this);
            }
        });
        this.pasteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipData clip;
                ClipboardManager clipboard;
                // getSystemService(Class) needs API 23 (M); older devices get no clip and no
                // paste.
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
