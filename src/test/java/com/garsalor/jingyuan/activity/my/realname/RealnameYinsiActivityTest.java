/*
 * Runs real-name verification from the about screen to the server's verdict. The CardCamera shadow
 * makes the camera return a blue JPEG card. agree() opens the screen, agrees in the dialog, grants
 * camera and storage, and returns the request that starts the camera screen. The first test opens
 * the two agreement links, drives the preview surface, takes the photo and feeds the result back
 * until verification succeeds both locally and on the server. The second sends a cancel, an empty
 * picture name and one the server has no upload for, and none of them verifies.
 */
package com.garsalor.jingyuan.activity.my.realname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.activity.my.AboutActivity;
import com.garsalor.jingyuan.activity.my.realname.view.ClipCamera;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.DialogUtil;
import com.garsalor.jingyuan.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import standin.Backend;

/** Real-name verification: agreement pages, permissions, the card photographed, cropped, uploaded and verified. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RealnameYinsiActivityTest.CardCamera.class)
public class RealnameYinsiActivityTest {

    /** The host's camera, handing back a picture made for the run when the app takes one. */
    @Implements(Camera.class)
    public static class CardCamera extends ShadowCamera {
        /**
         * Replaces Camera.takePicture for this test class: builds a 640×400 blue bitmap and
         * compresses it to JPEG at quality 90. The bytes go to the jpeg callback at once, with
         * null as its camera argument; the shutter and raw callbacks are never called.
         */
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            Bitmap card = Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888);
            card.eraseColor(Color.BLUE);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            card.compress(Bitmap.CompressFormat.JPEG, 90, out);
            jpeg.onPictureTaken(out.toByteArray(), null);
        }
    }

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        Backend.start();
        TestSupport.signIn("demo@example.com", "demo1234");
    }

    /**
     * Set by agree() and used by each test afterwards for the links and for receiving results.
     */
    private RealnameYinsiActivity yinsi;

    /** Opens the screen from the about screen's entry, agrees, grants camera and storage as the user would, and returns the camera screen's request. */
    private ShadowActivity.IntentForResult agree() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.tvRealName).performClick();
        Intent opened = shadowOf(about).getNextStartedActivity();
        assertEquals(RealnameYinsiActivity.class.getName(), opened.getComponent().getClassName());
        yinsi = Robolectric.buildActivity(RealnameYinsiActivity.class, opened).setup().get();
        yinsi.findViewById(R.id.tvYes).performClick();
        // Agreeing opens a DialogUtil dialog, and its yes button is what starts the permission
        // request.
        TestSupport.shown(DialogUtil.class).findViewById(R.id.btnYes).performClick();
        // The last request must list CAMERA before WRITE_EXTERNAL_STORAGE, in that order.
        ShadowActivity.PermissionsRequest asked = shadowOf(yinsi).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                Arrays.asList(asked.requestedPermissions));
        // Robolectric does not answer permission requests by itself, so the grant is recorded and
        // the callback is called directly, as the system would do after the user accepts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        yinsi.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult toCamera = shadowOf(yinsi).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), toCamera.intent.getComponent().getClassName());
        return toCamera;
    }

    @Test
    public void photographedCardIsUploadedAndVerified() {
        ShadowActivity.IntentForResult toCamera = agree();
        // The user-agreement link is tapped again on each check until the started intent carries
        // the h5/user-agreement URL.
        TestSupport.await(() -> {
            yinsi.findViewById(R.id.tv_user_protocol).performClick();
            return shadowOf(yinsi).getNextStartedActivity().getStringExtra("url").endsWith("h5/user-agreement");
        });
        yinsi.findViewById(R.id.tv_user_protocol2).performClick();
        assertTrue(shadowOf(yinsi).getNextStartedActivity().getStringExtra("url").endsWith("h5/privacy"));

        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, toCamera.intent).setup().get();
        // The host makes the preview surface.
        ClipCamera preview = camera.findViewById(R.id.clipCamera);
        // The fake holder's callbacks receive created and then changed at 320×470, which lets the
        // preview start before the photo is taken.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback c : holder.getCallbacks()) {
            c.surfaceCreated(holder);
            c.surfaceChanged(holder, PixelFormat.RGBA_8888, 320, 470);
        }
        camera.findViewById(R.id.ivTakePhoto).performClick();
        // The camera screen finishes after the photo with RESULT_OK, and its result intent holds
        // the picture.
        TestSupport.await(camera::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        // The camera result is passed back by hand to the verification screen, which finishes once
        // verification succeeds.
        shadowOf(yinsi).receiveResult(toCamera.intent, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
        TestSupport.await(yinsi::isFinishing);
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        // Success is checked both in local preferences and in the server's user info.
        assertTrue(SPUtils.getInstance().getIdCardVerified());
        assertEquals("yes", RtRxOkHttp.getInstance().getApiService().getUserInfoNet(Constants.getBaseMap()).blockingFirst().getId_card_verified());
    }

    @Test
    public void noPictureOrAnUnknownOneVerifiesNothing() {
        ShadowActivity.IntentForResult toCamera = agree();
        // A cancelled result and then an empty picname come first; the empty name ends in the
        // request-failed toast and the screen stays open.
        shadowOf(yinsi).receiveResult(toCamera.intent, Activity.RESULT_CANCELED, null);
        shadowOf(yinsi).receiveResult(toCamera.intent, Activity.RESULT_OK, new Intent().putExtra("picname", ""));
        assertEquals("请求失败,请重试", ShadowToast.getTextOfLatestToast());
        assertFalse(yinsi.isFinishing());
        // A picture name with no upload on the server finishes the screen with the failure toast,
        // and the local verified flag stays false.
        shadowOf(yinsi).receiveResult(toCamera.intent, Activity.RESULT_OK, new Intent().putExtra("picname", "upload-none.jpg"));
        TestSupport.await(yinsi::isFinishing);
        assertEquals("认证失败,请再次认证", ShadowToast.getTextOfLatestToast());
        assertFalse(SPUtils.getInstance().getIdCardVerified());
    }
}
