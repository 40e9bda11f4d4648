package app.downloader.video.social.core.download;

import android.app.Activity;

import java.net.MalformedURLException;
import java.util.regex.Pattern;

/**
 * A Dailymotion video page lists the video's media by quality in its player data:
 * "qualities":{"380":[{"type":"video\/mp4","url":"https:\/\/..."}],"720":[...]}. The quality is
 * the label of the checked button, such as "720p".
 */
public class DailymotionDownloader extends VideoDownloader {
    public final String quality;

    public DailymotionDownloader(Activity activity, String quality, String link, int timeoutSeconds)
            throws MalformedURLException {
        super(activity, "Dailymotion", link);
        // Drops every "p", so "720p" becomes "720", the key under "qualities".
        this.quality = quality.replace("p", "");
        this.timeoutSeconds = timeoutSeconds;
    }

    public void start() {
        new DownloadTask().execute(url);
    }

    @Override
    protected String findMediaUrl(String page) {
        // The lazy match ends at the first "]" followed by "}", which closes the last quality's
        // list; "." skips newlines, so the block must sit on one line.
        String qualities = find(page, "\"qualities\":\\{(.*?\\]\\s*)\\}");
        // A quality missing from the block gives null, as does a page without the block; the url
        // must come before the entry's first "}".
        return qualities == null ? null
                : unescapeJson(find(qualities, "\"" + Pattern.quote(quality) + "\":\\[\\{[^}]*\"url\":\"([^\"]+)\""));
    }
}
