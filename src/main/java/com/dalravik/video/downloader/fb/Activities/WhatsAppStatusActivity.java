/*
 * Lists WhatsApp status media from external storage and shows it in a two-column grid through
 * StatusAdapter. onCreate sets up the toolbar, chooses the status folder by SDK level, and reads
 * it once. Only files whose names end in .jpg, .gif or .mp4 are kept, and the adapter gets that
 * list together with this activity and a listener. Nothing reloads the list after onCreate.
 */
package com.dalravik.video.downloader.fb.Activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalravik.video.downloader.fb.MainActivity;
import com.dalravik.video.downloader.fb.R;

import app.ui.StatusItemListener;
import app.ui.status.StatusAdapter;

import java.io.File;
import java.util.ArrayList;

public class WhatsAppStatusActivity extends AppCompatActivity {
    public StatusItemListener fileListener;
    public File statusDirectory;
    /**
     * Starts empty and is replaced in onCreate before the directory is built.
     */
    public String statusPath = "";


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_whatsappstatus);
        Toolbar arrowBtn= findViewById(R.id.toolbar);
        setSupportActionBar(arrowBtn);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        arrowBtn.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WhatsAppStatusActivity.this.startActivity(new Intent(WhatsAppStatusActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                WhatsAppStatusActivity.this.finish();
            }
        });

        // The anonymous body is empty, so the listener adds no behavior of its own.
        this.fileListener = new StatusItemListener() {
        };
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // From API 30 (R) the folder is under Android/media; older versions use a WhatsApp folder
        // at the storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.statusPath = "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
            // File(parent, child) joins the two paths, so a root such as /sdcard plus the child
            // gives /sdcard/Android/media/com.whatsapp/WhatsApp/Media/.Statuses even though the
            // child starts with a slash.
            this.statusDirectory = new File(Environment.getExternalStorageDirectory().toString(), this.statusPath);
        } else {
            this.statusPath = "WhatsApp/Media/.Statuses";
            this.statusDirectory = new File(Environment.getExternalStorageDirectory().toString(), this.statusPath);
        }

        Log.d("ContentValues", "getListFiles: "+this.statusDirectory);
        ArrayList<File> arrayList = new ArrayList<>();
        // listFiles returns null when the path is not a directory or cannot be read, so the loop
        // is skipped and the adapter gets an empty list.
        File[] listFiles = statusDirectory.listFiles();
        if (listFiles != null) {
            for (File file : listFiles) {
                // The suffix test is case-sensitive, so a name such as a.JPG or b.jpeg is skipped.
                if ((file.getName().endsWith(".jpg") || file.getName().endsWith(".gif") || file.getName().endsWith(".mp4")) && !arrayList.contains(file)) {
                    arrayList.add(file);
                }
            }
        }
        // The adapter is set once here, with the filtered list, this activity and the listener.
        recyclerView.setAdapter(new StatusAdapter(arrayList, this, fileListener));


    }



}
