/*
 * Tests the app's own Retrofit service when Backend has expired the signed-in user's token. With
 * the stored refresh token, the request succeeds and a new token is saved. With a wrong refresh
 * token, the request fails with TokenException and one "login_out_of_data" event is posted.
 * Against a wrong refresh token, MainActivity sends the user to BeforeLoginActivity with a toast
 * and empties the stored token and phone. setUp signs in and then expires the token, so every test
 * starts from the expired state.
 */
package com.garsalor.jingyuan.https;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.activity.homePage.MainActivity;
import com.garsalor.jingyuan.activity.login.BeforeLoginActivity;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.bean.UserInfo;
import com.garsalor.jingyuan.net.HandlerException;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.Backend;

/** MyInterceptor against the backend stand-in: an expired token is refreshed once, else login expires. */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshTest {

    private static final String EMAIL = "demo@example.com";
    private SPUtils sp;

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        Backend.start();
        sp = SPUtils.getInstance();
        TestSupport.signIn(EMAIL, "demo1234");
        Backend.expireToken(EMAIL);
    }

    /**
     * Uses the service that RtRxOkHttp builds, so requests pass through the same client
     * configuration as in the app.
     */
    private static BaseApi api() {
        return RtRxOkHttp.getInstance().getApiService();
    }

    @Test
    public void expiredTokenIsRefreshedAndTheRequestRetried() {
        // The old token is kept so that a changed value after the first call shows that a refresh
        // happened. The second call returning code "1" shows that the new token is accepted.
        String oldToken = sp.getToken();
        UserInfo info = api().getUserInfoNet(Constants.getBaseMap()).blockingFirst();
        assertEquals("1", info.getCode());
        assertEquals(EMAIL, info.getEmail());
        assertNotEquals(oldToken, sp.getToken());
        assertEquals("1", api().getUserInfoNet(Constants.getBaseMap()).blockingFirst().getCode());
    }

    @Test
    public void failedRefreshPostsLoginExpired() {
        // Overwrites the stored refresh token so the refresh request fails.
        sp.putRefreshToken("not-the-refresh-token");
        List<String> posted = new ArrayList<>();
        LiveEventBus.get("login_out_of_data", String.class).observeForever(posted::add);
        // blockingFirst rethrows the stream's error, and assertThrows requires it to be a
        // TokenException.
        TokenException e = assertThrows(TokenException.class,
                () -> api().getUserInfoNet(Constants.getBaseMap()).blockingFirst());
        // LiveEventBus hands events to observers on the main looper, so the looper is idled before
        // counting. The count must be exactly 1.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, posted.size());
        // handleException must map this error to something other than the unknown-network message,
        // showing the exception type is recognised.
        assertNotEquals(CommonUtil.getString(R.string.network_error_unknown), HandlerException.handleException(e).getMessage());
    }

    @Test
    public void mainScreenSendsAnExpiredLoginBackToLogin() {
        sp.putRefreshToken("not-the-refresh-token");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> opened = new ArrayList<>();
        // Collects the class names of explicit intents started by MainActivity until at least one
        // appears. Implicit intents without a component are skipped. The following equality then
        // requires BeforeLoginActivity to be the only one collected.
        TestSupport.until(() -> {
            for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null) {
                    opened.add(i.getComponent().getClassName());
                }
            }
            return !opened.isEmpty();
        });
        assertEquals(List.of(BeforeLoginActivity.class.getName()), opened);
        assertTrue(ShadowToast.showedToast(main.getString(R.string.tips_logout_re_login)));
        // After the forced logout, both the token and the phone are stored as empty strings.
        assertEquals("", sp.getToken());
        assertEquals("", sp.getPhone());
    }
}
