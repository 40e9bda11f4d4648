/*
 * Robolectric tests that drive each download screen end to end against a local HTTP and HTTPS
 * server running in its own process. A link is typed or pasted, Download is tapped, and the test
 * waits for either a DownloadManager request or a toast. Assertions then read the newest request's
 * URI and saved path, the toast text and the request count. Every test depends on the server
 * started once for the class.
 */
package app.downloader.video.social.core.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.dalravik.video.downloader.fb.Activities.DailymotionActivity;
import com.dalravik.video.downloader.fb.Activities.FacebookActivity;
import com.dalravik.video.downloader.fb.Activities.InstagramActivity;
import com.dalravik.video.downloader.fb.Activities.TikTokActivity;
import com.dalravik.video.downloader.fb.Activities.TwitterActivity;
import com.dalravik.video.downloader.fb.R;
import com.google.android.gms.ads.AdView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;

/** Each screen's link, served by the sites' stand-in, ends in a DownloadManager request for its media. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    static Process server;
    static String http;
    static String https;

    @BeforeClass
    public static void startSites() throws Exception {
        // Six three-byte media files are named for the links the tests use. The show has files for
        // 380 and 720 only, and the 1080 case in badLinksAreTold expects no video.
        File folder = Files.createTempDirectory("media").toFile();
        for (String name : new String[]{"fb.mp4", "insta.mp4", "tweet.mp4", "tiktok.mp4", "show_380.mp4", "show_720.mp4"}) {
            Files.write(new File(folder, name).toPath(), new byte[]{1, 2, 3});
        }
        int port;
        // Binding port 0 lets the system pick a free port, which is closed again at once so the
        // server can bind it. The tests take port + 1 as its HTTPS port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // Started as the README starts it, in a JVM of its own.
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", "target/classes", "sites.SiteServer",
                folder.getPath(), String.valueOf(port)).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Blocks until the server prints its first line and takes the token after "trust store "
        // as the trust store path; a line without that phrase is left whole. These properties are
        // set before any HTTPS connection, since the default SSL context reads them when first
        // created.
        String started = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        System.setProperty("javax.net.ssl.trustStore", started.replaceAll(".*trust store (\\S+) .*", "$1"));
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        http = "http://localhost:" + port + "/";
        https = "https://localhost:" + (port + 1) + "/";
    }

    @AfterClass
    public static void stopSites() {
        server.destroy();
    }

    /** Types the link into a new screen, taps Download and waits for a request or a toast. */
    private static <T extends Activity> T download(Class<T> screen, int input, int button, String link) throws Exception {
        // setup() runs create, start and resume, so the screen's onCreate wiring is in place
        // before the link is typed.
        T activity = Robolectric.buildActivity(screen).setup().get();
        ((EditText) activity.findViewById(input)).setText(link);
        tap(activity, button);
        return activity;
    }

    private static void tap(Activity activity, int button) throws InterruptedException {
        // Counts requests before the click and clears earlier toasts, so only a new request or a
        // new toast ends the wait.
        int before = requests().getRequestCount();
        ShadowToast.reset();
        activity.findViewById(button).performClick();
        // Polls up to 500 times at 10 ms, about five seconds, because the page fetch runs on a
        // background thread. Idling the main looper lets the posted onPostExecute run. On timeout
        // the method simply returns and the assertions that follow fail.
        for (int i = 0; i < 500 && requests().getRequestCount() == before && ShadowToast.shownToastCount() < 1; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static DownloadManager downloads() {
        return (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
    }

    private static ShadowDownloadManager requests() {
        return shadowOf(downloads());
    }

    /** The newest request's column (uri, or local_uri for where it is saved). */
    private static String requested(String column) {
        // Keeps the last row's value, read as the newest request; returns null when there is no
        // request.
        Cursor cursor = downloads().query(new DownloadManager.Query());
        String value = null;
        while (cursor.moveToNext()) {
            value = cursor.getString(cursor.getColumnIndex(column));
        }
        return value;
    }

    private static String requested() {
        return requested(DownloadManager.COLUMN_URI);
    }

    @Test
    public void eachSitesPageGivesItsMedia() throws Exception {
        FacebookActivity facebook = download(FacebookActivity.class, R.id.input_FbURL, R.id.btn_downloadFbVideo, http + "facebook/fb.mp4");
        assertEquals(http + "media/fb.mp4", requested());
        // The saved name follows VideoDownloader, site + "_" + currentTimeMillis + ".mp4" in the
        // public Downloads folder, hence this pattern.
        String saved = requested(DownloadManager.COLUMN_LOCAL_URI);
        assertTrue(saved, saved.matches(".*/Download/Facebook_\\d+\\.mp4"));
        // loadBannerAd clears the frame before adding its AdView, so the AdView is child 0.
        assertTrue(((FrameLayout) facebook.findViewById(R.id.fbbanner)).getChildAt(0) instanceof AdView);
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.endsWith("shown over FacebookActivity")));

        download(InstagramActivity.class, R.id.input_InstaURL, R.id.btn_downloadInstaVideo, http + "instagram/insta.mp4");
        assertEquals(http + "media/insta.mp4", requested());
        download(TwitterActivity.class, R.id.input_TwitterURL, R.id.btn_downloadTwitterVideo, " " + http + "twitter/tweet.mp4\n");
        assertEquals(http + "media/tweet.mp4", requested());
        // An http link is turned into https by the screen: the stand-in's HTTPS port names its media over https.
        download(TikTokActivity.class, R.id.input_TiktokURL, R.id.btn_downloadTiktokVideo, https.replace("https", "http") + "tiktok/tiktok.mp4");
        assertEquals(https + "media/tiktok.mp4", requested());
    }

    @Test
    public void dailymotionTakesTheCheckedQuality() throws Exception {
        DailymotionActivity screen = Robolectric.buildActivity(DailymotionActivity.class).setup().get();
        screen.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("link", http + "dailymotion/show"));
        screen.findViewById(R.id.paste).performClick();
        assertEquals(http + "dailymotion/show", screen.urlInput.getText().toString());

        tap(screen, R.id.btn_downloadDailymotion);
        // No quality is checked yet, so the screen is expected to refuse the link with this toast
        // and start no download.
        assertEquals("This URL is not belong to Dailymotion", ShadowToast.getTextOfLatestToast());
        // A label such as 720p loses its p in DailymotionDownloader, so the "720" entry of the
        // page's qualities gives media/show_720.mp4.
        screen.radioGroup.check(R.id.quality_720);
        tap(screen, R.id.btn_downloadDailymotion);
        assertEquals(http + "media/show_720.mp4", requested());
    }

    @Test
    public void pastingAClipWithoutTextKeepsTheLink() {
        Class<?>[] screens = {FacebookActivity.class, InstagramActivity.class, TwitterActivity.class, TikTokActivity.class, DailymotionActivity.class};
        // Facebook's paste button has its own id; the other screens use R.id.paste within their
        // own layouts.
        int[][] ids = {{R.id.input_FbURL, R.id.btn_pasteFbVideoUrl}, {R.id.input_InstaURL, R.id.paste},
                {R.id.input_TwitterURL, R.id.paste}, {R.id.input_TiktokURL, R.id.paste}, {R.id.input_DailymotionURL, R.id.paste}};
        for (int i = 0; i < screens.length; i++) {
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
            ((EditText) screen.findViewById(ids[i][0])).setText(http);
            // The clip holds only a URI and no text, so each paste button is expected to leave the
            // typed link as it was.
            screen.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newRawUri("image", Uri.parse("content://media/1")));
            screen.findViewById(ids[i][1]).performClick();
            assertEquals(http, ((EditText) screen.findViewById(ids[i][0])).getText().toString());
        }
    }

    @Test
    public void badLinksAreTold() throws Exception {
        download(InstagramActivity.class, R.id.input_InstaURL, R.id.btn_downloadInstaVideo, "");
        assertEquals("This URL is not belong to Instagram", ShadowToast.getTextOfLatestToast());
        // The missing page yields no media URL, or its fetch fails. Either way onPostExecute gets
        // null and shows this toast.
        download(FacebookActivity.class, R.id.input_FbURL, R.id.btn_downloadFbVideo, http + "facebook/missing.mp4");
        assertEquals("No video found at this link", ShadowToast.getTextOfLatestToast());
        DailymotionActivity screen = Robolectric.buildActivity(DailymotionActivity.class).setup().get();
        // No 1080 file exists for the show, so the qualities lookup finds nothing and the same
        // toast follows.
        screen.radioGroup.check(R.id.quality_1080);
        screen.urlInput.setText(http + "dailymotion/show");
        tap(screen, R.id.btn_downloadDailymotion);
        assertEquals("No video found at this link", ShadowToast.getTextOfLatestToast());
        // Robolectric gives each test a fresh application, so this count covers only the three
        // tries above.
        assertEquals(0, requests().getRequestCount());
    }
}
