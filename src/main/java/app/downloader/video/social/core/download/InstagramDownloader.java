package app.downloader.video.social.core.download;

import android.app.Activity;

import java.net.MalformedURLException;

/** An Instagram post page names its video in <meta property="og:video" content="...">. */
public class InstagramDownloader extends VideoDownloader {

    public InstagramDownloader(Activity activity, String link) throws MalformedURLException {
        super(activity, "Instagram", link);
    }

    @Override
    protected String findMediaUrl(String page) {
        // Matches only property before content, both in double quotes; the first such tag wins.
        return metaContent(page, "property", "og:video");
    }
}
