/*
 * Downloads an app update package through the system DownloadManager and starts installing it when
 * the download finishes. onStartCommand runs initDownManager, which acts only on its first call.
 * That call reads the package URL from SPUtils, enqueues the download into the app's external
 * files area and registers DownloadCompleteReceiver. The receiver asks the manager for the
 * finished file's URI and opens the installer with it; if there is no URI, it opens the URL itself
 * with ACTION_VIEW. It then stops the service, and onDestroy unregisters the receiver.
 */
package com.garsalor.jingyuan.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import com.garsalor.jingyuan.utils.SPUtils;

import java.io.File;

public class UpdateService extends Service {

    /** The download manager. */
    DownloadManager manager;

    /** The receiver. */
    DownloadCompleteReceiver receiver;
    /**
     * File name the download is saved under; the pre-Nougat install path looks for the file under
     * this name again.
     */
    String apkName = "CloudRC.apk";

    /**
     * Guard so repeated start calls while the service lives do not enqueue a second download or
     * register a second receiver.
     */
    boolean isDown = false;
    private void initDownManager() {
        if(!isDown) {
            isDown = true;
            manager = (DownloadManager) this.getSystemService(Context.DOWNLOAD_SERVICE);
            receiver = new DownloadCompleteReceiver();
            Uri uri = Uri.parse(SPUtils.getInstance().getApkUrl());
            DownloadManager.Request request=new DownloadManager.Request(uri);
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            request.setVisibleInDownloadsUi(true);
            // Removes any file left at this computed path by an earlier run before the new
            // download is requested.
            File path = getExternalFilesDir(getCacheDir()  + File.separator +"once"+File.separator+apkName);
            if (path != null && path.exists()) {
                path.delete();
            }
            request.setDestinationInExternalFilesDir(this, getApplication().getCacheDir()  + File.separator +"once", apkName) ;
            // The returned download ID is not kept; the receiver uses the ID carried by each
            // completion broadcast instead.
            manager.enqueue(request);
            // register download success broadcast
            registerReceiver(receiver, new IntentFilter(
                    DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service; binding returns no interface.
        return null;
    }

    /**
     * The Class DownloadCompleteReceiver.
     */
    class DownloadCompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                long myDwonloadID = intent.getLongExtra(
                        DownloadManager.EXTRA_DOWNLOAD_ID, -1);

                // This is null when the manager has no successfully downloaded file for the ID;
                // the fallback then hands the URL to whatever app handles ACTION_VIEW.
                Uri uri = manager.getUriForDownloadedFile(myDwonloadID);
                if (uri != null) {
                    installApkNew(uri);
                } else {

                    Uri mDownloadURL = Uri.parse(SPUtils.getInstance().getApkUrl());
                    intent = new Intent(Intent.ACTION_VIEW, mDownloadURL);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) ;
                    startActivity(intent);
                }
                // Stopping leads to onDestroy, which unregisters this receiver.
                stopSelf();
            }

        }

        /**
         * 更新安卓7.0
         *
         * @param uri the uri
         */
        protected void installApkNew(Uri uri) {
            //兼容版本处理

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android 7.0 the URI from DownloadManager is a content URI, so the installer
                // is given a read grant on it.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                getApplicationContext().startActivity(intent);
            } else {
                if (uri.toString().indexOf("file://")<0) {
                    File file = getExternalFilesDir(getCacheDir()  + File.separator +"once"+File.separator+apkName);
                    if (file != null) {
                        uri = Uri.parse("file://" + file.getAbsolutePath());
                    }
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getApplicationContext().startActivity(intent);
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        initDownManager();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // receiver is still null if the service is destroyed before initDownManager ran, so there
        // is nothing to unregister.
        if (receiver != null)
            unregisterReceiver(receiver);

        super.onDestroy();
    }
}
