/*
 * Signs the demo owner in through the shared home helper, then opens four Home rows in turn and
 * checks where each leads: the contact page's two links, the help desk's number, chat link and
 * mail intent, the guide's web view, and the shop screen that waits before starting a browser.
 * open turns the intent the main screen started into a running activity and waits for its loading
 * dialog to close. tap clicks a view and returns what it started. The backend has to be running
 * before home is called, and queued intents have to be drained first, because open reads the next
 * started intent.
 */
package com.garsalor.jingyuan.activity.homePage;

import static android.os.Looper.getMainLooper;
import static com.garsalor.jingyuan.fragment.HomeFragmentTest.home;
import static com.garsalor.jingyuan.fragment.HomeFragmentTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.Backend;

/** Contact us, help desk, the beginners' guide in WebActivity and the shop through WebMidActivity. */
@RunWith(RobolectricTestRunner.class)
public class HomeLinksTest {

    /**
     * The class is resolved by name from the started intent, so one helper serves rows that start
     * different activities. A class that cannot be found becomes an assertion error.
     */
    private static Activity open(MainActivity m, int item) {
        shadowOf(getMainLooper()).idle(); // ButterKnife takes one click per main-loop turn
        m.findViewById(item).performClick();
        Intent next = shadowOf(m).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity a = Robolectric.buildActivity(type, next).setup().get();
            TestSupport.await(() -> !ShadowDialog.getLatestDialog().isShowing()); // the page links have come
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Intent tap(Activity a, int view) {
        a.findViewById(view).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void homeLinksOpenTheBackendPages() {
        TestSupport.resetSingletons();
        Backend.start();
        MainActivity m = home("demo@example.com", "demo1234");
        // Each getNextStartedActivity call removes one intent, so the empty body drains the queue
        // until null. Without it, the first open would read the permission request instead of the
        // row's intent.
        while (shadowOf(m).getNextStartedActivity() != null) {
            // the notification permission request
        }
        Activity contact = open(m, R.id.rlContactUs);
        assertEquals(Backend.url() + "h5/tiktok", tap(contact, R.id.tvTiktok).getDataString());
        assertEquals(Backend.url() + "h5/youtube", tap(contact, R.id.tvYouTube).getDataString());

        Activity desk = open(m, R.id.rlHelpDesk);
        assertEquals("+15550100", text(desk.getWindow().getDecorView(), R.id.tvWhatsApp));
        assertEquals("https://wa.me/+15550100", tap(desk, R.id.tvWhatsAppClick).getDataString());
        // The mail button builds a SENDTO intent that carries the address as a one-element
        // EXTRA_EMAIL array.
        Intent mail = tap(desk, R.id.tvEmailClick);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertArrayEquals(new String[]{"help@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        Activity guide = open(m, R.id.rlBeginners);
        assertEquals(WebActivity.class, guide.getClass());
        assertEquals(m.getString(R.string.me_help_center), guide.getTitle().toString());
        // The guide is checked through the URL its WebView last loaded, since it opens in
        // WebActivity and not through an outside intent.
        assertEquals(Backend.url() + "h5/help", shadowOf((WebView) guide.findViewById(R.id.webView)).getLastLoadedUrl());

        Activity shop = open(m, R.id.rlOfficialShop);
        assertEquals(m.getString(R.string.go_to_official_shop), text(shop.getWindow().getDecorView(), R.id.tvTitle));
        // After two seconds of looper time nothing has been started. After three more, five in
        // total, the shop's delayed intent to the shop page appears.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(shop).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Backend.url() + "h5/shop", shadowOf(shop).getNextStartedActivity().getDataString());
    }
}
