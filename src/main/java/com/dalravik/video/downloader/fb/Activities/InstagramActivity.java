/*
 * Shows a screen where the user enters or pastes an Instagram link and starts an
 * InstagramDownloader for it. onCreate binds the input, the download and paste buttons and the
 * toolbar, then loads a banner ad. A download tap creates the downloader and runs its inner
 * DownloadTask with the downloader's url. A failure shows a toast, and a full ad is requested
 * after every tap. The up arrow returns to MainActivity and finishes this screen.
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
import app.downloader.video.social.core.download.InstagramDownloader;

import com.dalravik.video.downloader.fb.MainActivity;
import com.dalravik.video.downloader.fb.R;

public class InstagramActivity extends AppCompatActivity {
    public EditText urlInput;
    public TextView downloadButton,pasteButton;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_instagram);
        this.urlInput = findViewById(R.id.input_InstaURL);
        this.downloadButton = findViewById(R.id.btn_downloadInstaVideo);
        this.pasteButton = findViewById(R.id.paste);
        // Declared final, though only onCreate itself uses it; the listener refers to the
        // activity, not to this variable.
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        FrameLayout frameLayout = findViewById(R.id.instabanner);
        AdManager.getInstance().loadBannerAd(this,frameLayout);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InstagramActivity.this.startActivity(new Intent(InstagramActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                InstagramActivity.this.finish();
            }
        });
        this.downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InstagramActivity instagramActivity = InstagramActivity.this;
                // The raw text is passed without trimming.
                String instagramurl = instagramActivity.urlInput.getText().toString();
                try {
                    InstagramDownloader downloader = new InstagramDownloader(instagramActivity, instagramurl);
                    // The task is built from the downloader instance because it is an inner class,
                    // and it runs on the downloader's url field.
                    downloader.new DownloadTask().execute(new String[]{downloader.url});
                } catch (Exception e) {
                    e.printStackTrace();
                    // Covers any exception from building the downloader or starting the task, not
                    // only a URL from another site.
                    Toast.makeText(instagramActivity, "This URL is not belong to Instagram", Toast.LENGTH_SHORT).show();
                }
                // Outside the try, so the full ad is requested even when the download fails to
                // start.
                AdManager.getInstance().showAd(InstagramActivity.this);
            }
        });
        this.pasteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipData clip;
                ClipboardManager clipboard;
                // Needs API 23 (M) for the class overload of getSystemService; on older versions
                // the paste button has no effect.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    clipboard = getSystemService(ClipboardManager.class);
                    clip = clipboard.getPrimaryClip();
                } else {
                    clip = null;
                }

                if (clip != null) {
                    // Only item 0 is used; one without text leaves the field as it is.
                    ClipData.Item item = clip.getItemAt(0);
                    if (item.getText() != null) {
                        urlInput.setText(item.getText().toString());
                    }

                }
            }
        });
    }
}
