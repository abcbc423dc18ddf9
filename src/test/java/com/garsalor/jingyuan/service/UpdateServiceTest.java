/*
 * Backend is set to report version 1.0.1, and MainActivity's startup is expected to show an update
 * dialog. The download helper presses the dialog's commit button while no store app can be
 * resolved. It then starts UpdateService from the service intent that was raised, and checks that
 * DownloadManager holds a request for the APK address. Next it marks that request finished with
 * the given status and broadcasts completion. It returns the activity the service then started: an
 * install view for success, or the address itself for failure.
 */
package com.garsalor.jingyuan.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.activity.homePage.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import standin.Backend;
import standin.Broker;

/** "Update now" without a store app starts the update service; it downloads the stored APK address and acts on the finished download. */
@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private String apkUrl;

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        Backend.start();
        Backend.setAppVersion("1.0.1");
        // The address that both the download request and the failure fallback are compared with.
        apkUrl = Backend.url() + "h5/app-download";
    }

    @After
    public void tearDown() {
        Broker.stop();
    }

    /** Takes "Update now" where no store app is installed, lets the download end with the status and returns what the service opened. */
    private Intent download(int status) {
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null);
        // With activity checking on, starting an unresolvable intent throws, which is how a
        // missing store app is simulated. Checking is turned off again so that later starts are
        // recorded.
        shadowOf(app).checkActivities(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCommit).performClick();
        shadowOf(app).checkActivities(false);
        // The service is built from the intent the commit started, then created and sent that
        // start command.
        ServiceController<UpdateService> service = Robolectric.buildService(UpdateService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // Queries all downloads; the first row must exist and carry the APK address.
        Cursor c = dm.query(new DownloadManager.Query());
        assertTrue(c.moveToFirst());
        long id = c.getLong(c.getColumnIndexOrThrow(DownloadManager.COLUMN_ID));
        assertEquals(apkUrl, c.getString(c.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)));
        // Sets the request's final status before the completion broadcast, so the service reads
        // that status.
        shadowOf(shadowOf(dm).getRequest(id)).setStatus(status);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // Idling the main looper lets the receiver run. The service must then have stopped itself.
        shadowOf(app.getMainLooper()).idle();
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void finishedDownloadIsOfferedForInstall() {
        Intent install = download(DownloadManager.STATUS_SUCCESSFUL);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent carries a content URI rather than a file path.
        assertEquals("content", install.getData().getScheme());
    }

    @Test
    public void failedDownloadOpensTheAddressInTheBrowser() {
        Intent browse = download(DownloadManager.STATUS_FAILED);
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals(apkUrl, browse.getDataString());
    }
}
