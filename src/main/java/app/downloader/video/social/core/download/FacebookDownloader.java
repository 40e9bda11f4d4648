package app.downloader.video.social.core.download;

import android.app.Activity;

import java.net.MalformedURLException;

/** A Facebook video page names its media in its script data: "playable_url":"https:\/\/...". */
public class FacebookDownloader extends VideoDownloader {

    public FacebookDownloader(Activity activity, String link) throws MalformedURLException {
        super(activity, "Facebook", link);
    }

    @Override
    protected String findMediaUrl(String page) {
        // The first "playable_url" in the page wins; its JSON escapes, such as \/, are undone.
        return jsonValue(page, "playable_url");
    }
}
