/*
 * Home screen that wires each of its six buttons to start one screen with a plain intent and no
 * extras; nothing else happens here.
 */
package com.dalravik.video.downloader.fb;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dalravik.video.downloader.fb.Activities.DailymotionActivity;
import com.dalravik.video.downloader.fb.Activities.FacebookActivity;
import com.dalravik.video.downloader.fb.Activities.InstagramActivity;
import com.dalravik.video.downloader.fb.Activities.TikTokActivity;
import com.dalravik.video.downloader.fb.Activities.TwitterActivity;
import com.dalravik.video.downloader.fb.Activities.WhatsAppStatusActivity;

/**
 * Home screen: one button for each download screen and one for the status list. Those screens
 * come back here with CLEAR_TOP.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        open(R.id.btn_facebook, FacebookActivity.class);
        open(R.id.btn_instagram, InstagramActivity.class);
        open(R.id.btn_tiktok, TikTokActivity.class);
        open(R.id.btn_twitter, TwitterActivity.class);
        open(R.id.btn_dailymotion, DailymotionActivity.class);
        open(R.id.btn_whatsapp, WhatsAppStatusActivity.class);
    }

    /**
     * The lambda captures the screen class for each button. The id has to be in activity_main,
     * since findViewById returns null otherwise and onCreate fails with a NullPointerException.
     */
    private void open(int buttonId, Class<?> screen) {
        findViewById(buttonId).setOnClickListener(view -> startActivity(new Intent(this, screen)));
    }
}
