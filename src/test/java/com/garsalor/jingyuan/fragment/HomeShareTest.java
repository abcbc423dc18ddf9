/*
 * Shares the owner's shared car from the home card's share popup to Facebook, Twitter, Instagram
 * and the clipboard, checking the intent or clip each target produces. share resets the tap
 * throttle through reflection, opens the popup, taps one target and returns the started intent, or
 * null for the link target, which only copies. The test prepares the application first: it grants
 * INTERNET, creates the Facebook init provider and drains startup intents before any share.
 */
package com.garsalor.jingyuan.fragment;

import static com.garsalor.jingyuan.fragment.HomeFragmentTest.card;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.PopupWindow;

import com.facebook.FacebookActivity;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.activity.homePage.MainActivity;
import com.garsalor.jingyuan.utils.DateUtil;
import com.garsalor.jingyuan.utils.FileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;

import standin.Backend;

/** Share a shared car on Facebook, Twitter and Instagram, or copy its link. */
@RunWith(RobolectricTestRunner.class)
public class HomeShareTest {

    private static Intent share(MainActivity a, int target) throws ReflectiveOperationException {
        // Setting the throttle's last tap to zero lets each call's tap count even though the calls
        // come within 5 s of each other.
        Field lastTap = DateUtil.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.set(null, 0L); // the share button takes one tap per 5 s
        card(a).findViewById(R.id.llShare).performClick();
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.await(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing());
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        popup.getContentView().findViewById(target).performClick();
        // A one-element array lets the lambda store the intent it finds; for ivLink the wait ends
        // at once and null is returned, since copying starts nothing.
        Intent[] next = new Intent[1];
        TestSupport.await(() -> target == R.id.ivLink || (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void sharedCarGoesToEachTarget() throws ReflectiveOperationException {
        TestSupport.resetSingletons();
        Backend.start();
        // What the host does for an installed app: normal permissions granted, manifest providers created.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        app.getContentResolver().acquireContentProviderClient("com.garsalor.jingyuan.FacebookInitProvider").close();
        MainActivity a = HomeFragmentTest.home("owner@example.com", "owner1234");
        while (shadowOf(a).getNextStartedActivity() != null) {
            // the notification permission request
        }
        // Every target gets this link with the car's vehicle_id added.
        String link = Backend.url() + "h5/share?from=app";

        Intent facebook = share(a, R.id.ivFacebook);
        assertEquals(FacebookActivity.class.getName(), facebook.getComponent().getClassName());
        Bundle args = facebook.getBundleExtra("com.facebook.platform.protocol.METHOD_ARGS");
        assertEquals(link + "&vehicle_id=2001", args.getBundle("params").getString("link"));

        Intent twitter = share(a, R.id.ivTwitter);
        // Inside Twitter's url parameter the ampersand before vehicle_id is sent as %26, and the
        // text comes from the car type name.
        assertEquals("https://twitter.com/intent/tweet?text=Crawler - &url=" + link + "%26vehicle_id=2001", twitter.getDataString());

        share(a, R.id.ivLink);
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link + "&vehicle_id=2001", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // Instagram is reached through its add-to-feed action with an image written to app files
        // and served by the app's file provider.
        Intent instagram = share(a, R.id.ivIns);
        assertEquals("com.instagram.share.ADD_TO_FEED", instagram.getAction());
        assertEquals("com.instagram.android", instagram.getPackage());
        assertEquals("content://com.garsalor.jingyuan.fileprovider/files/image/insshare.png", instagram.getDataString());
        File image = FileUtil.getFile("image", "insshare.png");
        assertEquals(70, image.length());
        assertNotNull(instagram.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
