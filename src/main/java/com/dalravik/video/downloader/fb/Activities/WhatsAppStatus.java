/*
 * Lays out a screen with a banner ad and a RecyclerView set to a two-column grid. It also builds a
 * ContentValues map with one status-folder path key and writes it to the debug log.
 */
package com.dalravik.video.downloader.fb.Activities;

import android.content.ContentValues;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalravik.video.downloader.fb.R;

import app.ads.AdManager;

public class WhatsAppStatus extends AppCompatActivity {
    public RecyclerView statusList;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whats_app_status);
        statusList = findViewById(R.id.wtsappviewRec);
        FrameLayout frameLayout = findViewById(R.id.whatsappbanner);
        AdManager.getInstance().loadBannerAd(this,frameLayout);
        ContentValues statusArr = new ContentValues();

        // The key is a relative path string and the value is boxed to an Integer; Log prints the
        // map through its toString.
        statusArr.put("Android/media/com.whatsapp/WhatsApp/Media/.Statuses", 13);
        Log.d("ContentValues", "VideoList: "+statusArr);
        // The second argument is the span count, so items are laid out two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        statusList.setLayoutManager(gridLayoutManager);

    }
}
