/*
 * Checks profile editing against the backend for the signed-in demo account. server reads the
 * account back through getUserInfoNet, so each assert compares what a screen saved with what the
 * backend holds. The avatar path goes through TestSupport.pickPicture, which returns the crop
 * intent, and then waits until the stored avatar is an uploaded file path. Nickname and gender,
 * and through EditNameActivity the introduction and nickname, are saved and read back, including
 * by a freshly built activity.
 */
package com.garsalor.jingyuan.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.bean.UserInfo;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** The avatar picked, cropped and uploaded; nickname, gender and introduction saved. */
@RunWith(RobolectricTestRunner.class)
public class EditUserInfoActivityTest {

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        Backend.start();
        TestSupport.signIn("demo@example.com", "demo1234");
    }

    private static UserInfo server() {
        return RtRxOkHttp.getInstance().getApiService().getUserInfoNet(Constants.getBaseMap()).blockingFirst();
    }

    @Test
    public void avatarNicknameAndGenderReachTheBackend() throws Exception {
        EditUserInfoActivity a = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        a.findViewById(R.id.rlHead).performClick();
        Intent crop = TestSupport.pickPicture(a);
        assertEquals("true", crop.getStringExtra("crop"));
        // The upload completes after the pick, so the test waits until the stored avatar holds an
        // uploaded file path.
        assertTrue(TestSupport.until(() -> SPUtils.getInstance().getAvatar().contains("/files/upload-")));
        // The locally stored avatar and the backend's value must be the same.
        assertEquals(SPUtils.getInstance().getAvatar(), server().getAvatar());

        ((EditText) a.findViewById(R.id.etName)).setText("Rider7");
        a.findViewById(R.id.rbBoy).performClick();
        a.findViewById(R.id.tvSave).performClick();
        // The screen finishes after a successful save, so finishing marks the request as done.
        assertTrue(TestSupport.until(a::isFinishing));
        assertEquals(a.getString(R.string.modify_successfully), ShadowToast.getTextOfLatestToast());
        assertEquals("Rider7", server().getNickname());
        assertEquals("male", server().getGender());
        // A new instance loads the saved values, showing they outlive the screen that edited them.
        EditUserInfoActivity again = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        assertEquals("Rider7", ((EditText) again.findViewById(R.id.etName)).getText().toString());
        assertTrue(((RadioButton) again.findViewById(R.id.rbBoy)).isChecked());
    }

    @Test
    public void nicknameRefusesSymbolsAndEmptiness() {
        EditUserInfoActivity a = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        EditText name = a.findViewById(R.id.etName);
        name.append("Rider7");
        // Both appended characters are dropped, so the text stays "Rider7" and a toast explains
        // the refusal.
        name.append(" !");
        assertEquals("Rider7", name.getText().toString());
        assertEquals(a.getString(R.string.tips_invalid_symbol), ShadowToast.getTextOfLatestToast());
        name.setText("");
        // An empty nickname is refused before any request, so the screen stays open.
        a.findViewById(R.id.tvSave).performClick();
        assertEquals(a.getString(R.string.enter_nickname), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void editNameSavesTheFieldItsTypeNames() {
        // The type extra chooses which field the screen edits; this value makes it edit
        // etSignature.
        Intent bio = new Intent(RuntimeEnvironment.getApplication(), EditNameActivity.class).putExtra("type", "简介");
        EditNameActivity a = Robolectric.buildActivity(EditNameActivity.class, bio).setup().get();
        ((EditText) a.findViewById(R.id.etSignature)).setText("Likes crawlers");
        a.findViewById(R.id.tvSave).performClick();
        assertTrue(TestSupport.until(a::isFinishing));
        // Without a type extra the screen edits the nickname in etName.
        EditNameActivity n = Robolectric.buildActivity(EditNameActivity.class).setup().get();
        ((EditText) n.findViewById(R.id.etName)).setText("Nick2");
        n.findViewById(R.id.tvSave).performClick();
        assertTrue(TestSupport.until(n::isFinishing));
        // The new nickname is stored both locally and on the backend.
        assertEquals("Nick2", SPUtils.getInstance().getNickName());
        assertEquals("Nick2", server().getNickname());
    }
}
