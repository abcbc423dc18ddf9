/*
 * Drives the feedback screen end to end against the signed-in Backend account: pick a tag, fill
 * the picture grid, then submit. Each picture goes in through the grid's visible add slot. The
 * adapter size is checked after each pick before the next one is tried. A text that is too short
 * must be refused with a toast while the screen stays open, and a longer one must close the screen
 * with the success toast.
 */
package com.garsalor.jingyuan.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** Feedback with tags, up to four uploaded pictures and a text of at least 6 characters. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        Backend.start();
        TestSupport.signIn("demo@example.com", "demo1234");
    }

    /** The grid's "add" slot, or null once it is full. */
    private static View addSlot(RecyclerView pics) {
        // Measuring and laying the list out by hand makes the adapter's rows attach as children
        // before getChildAt reads them.
        pics.measure(0, 0);
        pics.layout(0, 0, 1000, 1000);
        for (int i = 0; i < pics.getChildCount(); i++) {
            View slot = pics.getChildAt(i).findViewById(R.id.rlNull);
            // Every row carries rlNull, but only the add entry shows it; when none is visible the
            // grid is full and null comes back.
            if (slot.getVisibility() == View.VISIBLE) {
                return slot;
            }
        }
        return null;
    }

    @Test
    public void sendsTaggedFeedbackWithFourPictures() throws Exception {
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        RecyclerView tags = a.findViewById(R.id.recyclerViewTag);
        // The second tag row's checkbox is ticked, so the feedback goes out tagged.
        tags.getChildAt(1).findViewById(R.id.cbContent).performClick();
        RecyclerView pics = a.findViewById(R.id.recyclerViewPic);
        for (int n = 1; n <= 4; n++) {
            addSlot(pics).performClick();
            TestSupport.pickPicture(a);
            // The adapter keeps the add entry as well as the pictures, so n pictures make n + 1
            // entries; after the fourth that is 5, and the add entry's rlNull is then hidden,
            // which the null check below relies on.
            int slots = n + 1;
            assertTrue(TestSupport.until(() -> ((BaseQuickAdapter<?, ?>) pics.getAdapter()).getData().size() == slots));
        }
        assertNull(addSlot(pics));
        EditText content = a.findViewById(R.id.etContent);
        // This is seven characters raw but five once trimmed, so the refusal shows the
        // six-character minimum is applied to the trimmed text.
        content.setText(" short ");
        a.findViewById(R.id.tvCommit).performClick();
        assertEquals(a.getString(R.string.question_at_least_6_words), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // Runs pending main-looper tasks so the first attempt is fully handled before the second
        // one.
        shadowOf(Looper.getMainLooper()).idle();
        content.setText("The left stick drifts to the right.");
        a.findViewById(R.id.tvCommit).performClick();
        // The post goes through Backend, so finishing is awaited rather than checked at once.
        assertTrue(TestSupport.until(a::isFinishing));
        assertEquals(a.getString(R.string.post_success), ShadowToast.getTextOfLatestToast());
    }
}
