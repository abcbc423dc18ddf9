/*
 * Exercises the message inbox against Backend: two messages load, the first with an unread dot and
 * the second without. Opening the first starts MessageDesActivity, after which Backend's unread
 * count must reach "0" and the WebView must show the message body. Deleting the second row must
 * leave only the first. Row reads go through row, which lays the list out before each lookup so
 * rows match the latest adapter state.
 */
package com.garsalor.jingyuan.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.https.RtRxOkHttp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

/** The message list with its unread dot, a message opened and marked read, one deleted. */
@RunWith(RobolectricTestRunner.class)
public class MyMessageActivityTest {

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        Backend.start();
        TestSupport.signIn("demo@example.com", "demo1234");
    }

    private static View row(RecyclerView list, int i) {
        // A manual measure and layout attaches rows as children; 2000 pixels of height leaves room
        // for both rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(i);
    }

    private static String unread() {
        // Reads the count straight from Backend with a blocking call, so the check does not depend
        // on any screen showing it; the value comes back as a string.
        return RtRxOkHttp.getInstance().getApiService().getUnreadCount(Constants.getBaseMap()).blockingFirst().getUnread_count();
    }

    @Test
    public void opensAMessageAsReadAndDeletesAnother() {
        MyMessageActivity a = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler);
        assertTrue(TestSupport.until(() -> list.getAdapter().getItemCount() == 2));
        assertEquals("Welcome", ((TextView) row(list, 0).findViewById(R.id.tvContent)).getText().toString());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.ivHint).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.ivHint).getVisibility());

        row(list, 0).findViewById(R.id.llALl).performClick();
        // A one-element array, because the lambda below may only capture effectively final locals;
        // it still lets the lambda store the intent it found.
        Intent[] detail = new Intent[1];
        assertTrue(TestSupport.until(() -> (detail[0] = shadowOf(a).getNextStartedActivity()) != null));
        MessageDesActivity d = Robolectric.buildActivity(MessageDesActivity.class, detail[0]).setup().get();
        // Marking as read happens on Backend after the open, so the count is polled rather than
        // read once.
        assertTrue(TestSupport.until(() -> "0".equals(unread())));
        // Only the end of the loaded HTML is compared, so any wrapping the detail screen adds
        // before the body does not matter.
        assertTrue(shadowOf((WebView) d.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.endsWith("<p>Welcome aboard.</p>"));

        // The delete control is in the second row, and the Welcome row remaining is again row 0.
        row(list, 1).findViewById(R.id.tv_text_delete).performClick();
        assertTrue(TestSupport.until(() -> list.getAdapter().getItemCount() == 1));
        assertEquals("Welcome", ((TextView) row(list, 0).findViewById(R.id.tvContent)).getText().toString());
    }
}
