/*
 * Drives the app's opening flow under Robolectric: the splash screen's timed hand-off, the consent
 * screen's checkbox gate and policy link, and the home screen's buttons. Each test builds
 * activities directly and checks the intents they start and whether they finish, instead of
 * following real screen changes. The first test relies on consent carrying over from one consent
 * screen to a later one in the same test application.
 */
package com.dalravik.video.downloader.fb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import org.robolectric.RuntimeEnvironment;

import com.dalravik.video.downloader.fb.Activities.DailymotionActivity;
import com.dalravik.video.downloader.fb.Activities.FacebookActivity;
import com.dalravik.video.downloader.fb.Activities.InstagramActivity;
import com.dalravik.video.downloader.fb.Activities.PrivacyActivity;
import com.dalravik.video.downloader.fb.Activities.SplashActivity;
import com.dalravik.video.downloader.fb.Activities.TikTokActivity;
import com.dalravik.video.downloader.fb.Activities.TwitterActivity;
import com.dalravik.video.downloader.fb.Activities.WhatsAppStatusActivity;
import com.dalravik.video.downloader.fb.AdsFolder.ApplicationClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The app's start: Splash, then the consent screen, then the home screen and its six screens. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launchWaitsSixSecondsThenAsksForConsentOnce() {
        // The test application must be the app's own class, so any start-up work it does has run
        // before the splash is built.
        assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationClass);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 5900 ms the splash delay has not yet run out, so nothing has been started.
        ShadowLooper.idleMainLooper(5900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The extra 100 ms reaches 6000 ms and fires the delayed hand-off. getNextStartedActivity
        // removes the intent it returns, so each check sees only new starts.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(PrivacyActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        // With the box unticked, continue only shows a toast and starts nothing.
        privacy.continueBtn.performClick();
        assertEquals("You must have agreed to continue", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(privacy).getNextStartedActivity());
        CheckBox agree = privacy.findViewById(R.id.checked);
        agree.performClick();
        // Ticking the box swaps the continue button's background to the full drawable.
        assertEquals(R.drawable.full_con, shadowOf(privacy.continueBtn.getBackground()).getCreatedFromResId());
        privacy.continueBtn.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(privacy).getNextStartedActivity().getComponent().getClassName());
        assertTrue(privacy.isFinishing());

        // A new consent screen opened after agreement goes straight to home and finishes, so
        // consent is asked only once.
        PrivacyActivity later = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        assertTrue(later.isFinishing());
    }

    @Test
    public void uncheckingDimsContinueAndThePolicyLinkOpensABrowser() {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        privacy.checkBox.performClick();
        // Two clicks tick and then untick the box, which must bring back the dim background.
        privacy.checkBox.performClick();
        assertEquals(R.drawable.dim_con, shadowOf(privacy.continueBtn.getBackground()).getCreatedFromResId());
        // The policy link must open a browser view intent for the policy address.
        privacy.privacy.performClick();
        Intent view = shadowOf(privacy).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://privacy-policy.example/policy", view.getDataString());
    }

    @Test
    public void homeOpensEachScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // buttons[i] must open screens[i], so both arrays keep the same order and length.
        int[] buttons = {R.id.btn_facebook, R.id.btn_instagram, R.id.btn_tiktok, R.id.btn_twitter, R.id.btn_dailymotion, R.id.btn_whatsapp};
        Class<?>[] screens = {FacebookActivity.class, InstagramActivity.class, TikTokActivity.class, TwitterActivity.class,
                DailymotionActivity.class, WhatsAppStatusActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
