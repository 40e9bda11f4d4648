package app.downloader.video.social.core.download;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What the link downloaders share: the page at the link is fetched off the main thread, the
 * site's markup gives the video's media URL, and DownloadManager saves that in the public
 * Downloads folder under a name that starts with the site's.
 */
public abstract class VideoDownloader {
    public final Activity activity;
    public final String site;
    /** The link; a link that is no URL throws from the constructor. */
    public final String url;
    /** Connect and read timeout of the page fetch, in seconds; 0 waits as long as it takes. */
    public int timeoutSeconds;

    protected VideoDownloader(Activity activity, String site, String link) throws MalformedURLException {
        this.activity = activity;
        this.site = site;
        this.url = new URL(link).toString();
    }

    /** The video's media URL in the page, or null where the page holds none. */
    protected abstract String findMediaUrl(String page);

    /** The first group of the first match of regex in the page, or null. */
    protected static String find(String page, String regex) {
        Matcher matcher = Pattern.compile(regex).matcher(page);
        return matcher.find() ? matcher.group(1) : null;
    }

    /** The string under the key in the page's script data (JSON), unescaped; or null. */
    protected static String jsonValue(String page, String key) {
        return unescapeJson(find(page, "\"" + key + "\":\"([^\"]+)\""));
    }

    /** The content of the page's <meta ATTRIBUTE="NAME" content="...">, its &amp; undone; or null. */
    protected static String metaContent(String page, String attribute, String name) {
        String content = find(page, "<meta " + attribute + "=\"" + name + "\" content=\"([^\"]+)\"");
        return content == null ? null : content.replace("&amp;", "&");
    }

    /** Undoes a JSON string's escapes (such as \/ and \u002F); null stays null. */
    protected static String unescapeJson(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = Pattern.compile("\\\\u([0-9a-fA-F]{4})|\\\\(.)").matcher(text);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            String plain = matcher.group(1) != null
                    ? String.valueOf((char) Integer.parseInt(matcher.group(1), 16)) : matcher.group(2);
            matcher.appendReplacement(out, Matcher.quoteReplacement(plain));
        }
        return matcher.appendTail(out).toString();
    }

    String fetch(String pageUrl) throws IOException {
        URLConnection connection = new URL(pageUrl).openConnection();
        connection.setConnectTimeout(timeoutSeconds * 1000);
        connection.setReadTimeout(timeoutSeconds * 1000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream page = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                page.write(buffer, 0, n);
            }
            return page.toString("UTF-8");
        }
    }

    /** Executed with the page URL: finds the media URL in the background, then hands it on. */
    public class DownloadTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... pageUrls) {
            try {
                return findMediaUrl(fetch(pageUrls[0]));
            } catch (IOException e) {
                Log.e("VideoDownloader", "Could not fetch " + pageUrls[0], e);
                return null;
            }
        }

        @Override
        protected void onPostExecute(String mediaUrl) {
            if (mediaUrl == null) {
                Toast.makeText(activity, "No video found at this link", Toast.LENGTH_SHORT).show();
                return;
            }
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(mediaUrl))
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                            site + "_" + System.currentTimeMillis() + ".mp4");
            ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
            Toast.makeText(activity, "Download started", Toast.LENGTH_SHORT).show();
        }
    }
}
