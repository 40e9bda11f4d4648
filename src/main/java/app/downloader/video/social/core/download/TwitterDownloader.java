package app.downloader.video.social.core.download;

import android.app.Activity;

import java.net.MalformedURLException;

/** A Twitter status page's player card names its video in <meta name="twitter:player:stream" content="...">. */
public class TwitterDownloader extends VideoDownloader {

    public TwitterDownloader(Activity activity, String link) throws MalformedURLException {
        super(activity, "Twitter", link);
    }

    public void start() {
        new DownloadTask().execute(url);
    }

    @Override
    protected String findMediaUrl(String page) {
        // Matches only name before content, both in double quotes; the first such tag gives the
        // URL.
        return metaContent(page, "name", "twitter:player:stream");
    }
}
