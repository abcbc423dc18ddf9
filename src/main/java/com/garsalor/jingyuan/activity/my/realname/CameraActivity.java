package com.garsalor.jingyuan.activity.my.realname;

import android.content.Intent;
import android.view.View;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.activity.my.realname.view.ClipCamera;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;

import java.io.File;
import java.util.HashMap;

import io.reactivex.Flowable;
import okhttp3.MultipartBody;

/**
 * Photographs the identity card through ClipCamera, uploads the cropped picture and returns the
 * server's file name under "picname" with RESULT_OK. A failed upload returns an empty name, which
 * the caller reports as a failure.
 */
public class CameraActivity extends BaseActivity implements ClipCamera.IAutoFocus, HttpRxListener<Object> {
    private static final int UP_PHOTO = 1;

    private ClipCamera clipCamera;
    private View ivTakePhoto;
    private File mFile;

    @Override
    public void initView() {
        setContentView(R.layout.activity_camera);
        clipCamera = findViewById(R.id.clipCamera);
        ivTakePhoto = findViewById(R.id.ivTakePhoto);
    }

    @Override
    public void initData() {
        clipCamera.setIAutoFocus(this);
        findViewById(R.id.tvCancel).setOnClickListener(v -> finish());
        ivTakePhoto.setOnClickListener(v -> {
            // One shot per screen: the preview stays stopped after the picture is taken.
            ivTakePhoto.setEnabled(false);
            clipCamera.takePicture();
        });
    }

    @Override
    public void autoFocus() {
        // Focus is only asked for while the preview runs.
        if (ivTakePhoto.isEnabled()) {
            clipCamera.setAutoFocus();
        }
    }

    /**
     * Called by ClipCamera once the cropped picture is saved. It is the newest picture in the cache
     * directory, where StringUtil.compressImage writes it.
     */
    public void upPhoto() {
        mFile = null;
        File[] files = getCacheDir().listFiles((dir, name) -> name.endsWith(".jpg"));
        if (files != null) {
            for (File f : files) {
                if (mFile == null || f.lastModified() > mFile.lastModified()) {
                    mFile = f;
                }
            }
        }
        if (mFile == null) {
            backResult("");
            return;
        }
        showLoading();
        HashMap<String, String> params = Constants.getBaseMap();
        MultipartBody.Part body = CreateRequestBodyUtil.createRequestBody("image", mFile);
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().getUpdateRealNamePicNet(params, body);
        RtRxOkHttp.getInstance().createRtRx(this, flowable, this, UP_PHOTO);
    }

    @Override
    public void httpResponse(Object o, boolean isSuccess, int type) {
        dismissLoading();
        String picname = "";
        if (isSuccess && type == UP_PHOTO) {
            BaseInfo info = (BaseInfo) o;
            if ("1".equals(info.getCode())) {
                picname = info.getImage_path();
            }
        }
        // The local copy is no longer needed once the server has answered.
        if (mFile != null && mFile.exists()) {
            mFile.delete();
        }
        backResult(picname);
    }

    private void backResult(String picname) {
        setResult(RESULT_OK, new Intent().putExtra("picname", picname));
        finish();
    }

    @Override
    public void refreshToken() {

    }
}
