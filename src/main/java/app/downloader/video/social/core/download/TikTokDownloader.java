package app.downloader.video.social.core.download;

import android.app.Activity;

import java.net.MalformedURLException;

/**
 * A TikTok video page carries its data as JSON in a script, where the media is
 * "playAddr":"https:\u002F\u002F...".
 */
public class TikTokDownloader extends VideoDownloader {

    public TikTokDownloader(Activity activity, String link) throws MalformedURLException {
        super(activity, "TikTok", link);
    }

    @Override
    protected String findMediaUrl(String page) {
        return jsonValue(page, "playAddr");
    }
}
