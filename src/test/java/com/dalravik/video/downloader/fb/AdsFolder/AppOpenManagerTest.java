package com.dalravik.video.downloader.fb.AdsFolder;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.dalravik.video.downloader.fb.Activities.SplashActivity;
import com.dalravik.video.downloader.fb.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The app-open ad that ApplicationClass's AppOpenManager shows when the app comes to the foreground. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    private static long logged(String message) {
        // Counts exact matches only, so "loaded" and "shown over" lines are told apart.
        return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.equals(message)).count();
    }

    /** Sends the app to the background, long enough for the process to count as stopped. */
    private static void leave(ActivityController<?> screen) {
        screen.pause().stop();
        // The process lifecycle sends its stop only after a delay; idling a second lets it
        // through.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void firstStartLoadsTheAdAndALaterOneShowsItButNotOverSplash() {
        // What Android does before the app starts: it creates lifecycle-process's declared provider.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.dalravik.video.downloader.fb.lifecycle-process");
        String unit = "App open ad ca-app-pub-3940256099942544/3419835294";
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The first start only loads; nothing is shown until the app comes back.
        assertEquals(1, logged(unit + " loaded"));
        assertEquals(0, ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.contains("shown")).count());

        leave(main);
        // Coming back to the foreground shows the loaded ad over the resumed screen.
        main.start().resume();
        assertEquals(1, logged(unit + " shown over MainActivity"));
        // A shown ad is used up: the next one is loaded.
        assertEquals(2, logged(unit + " loaded"));

        leave(main);
        // Coming back through the splash screen shows nothing over it, and no new load starts.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(0, logged(unit + " shown over SplashActivity"));
        assertEquals(2, logged(unit + " loaded"));
    }
}
