package com.garsalor.jingyuan.activity.homePage;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.activity.WebActivity;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.AliyunTokenInfo;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.saveMix;
import com.garsalor.jingyuan.bean.sharehistoryBean;
import com.garsalor.jingyuan.bean.updateNetQualityBean;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.media.record.AudioRecordTTSAli;
import com.garsalor.jingyuan.ui.CreateSharingDialog;
import com.garsalor.jingyuan.ui.SelectHeadPopupwindow;
import com.garsalor.jingyuan.ui.SharingAgreementDialog;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.DateUtil;
import com.garsalor.jingyuan.utils.FileUtil;
import com.garsalor.jingyuan.utils.ImageUtil;
import com.garsalor.jingyuan.utils.LimitQueue;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.SPUtils;

import io.reactivex.Flowable;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DriveActivity extends BaseActivity {

    @BindView(R.id.flVideo1)
    FrameLayout flVideo1;
    @BindView(R.id.tv_drive_Time_of_duration)
    TextView tvDriveTimeOfDuration;

    CreateSharingDialog Sharingdialog;
    public SelectHeadPopupwindow headDialog;//选择图片弹出窗口
    private File mFile;//待上传的图片文件
    private SPUtils sp;
    public String vehicle_id;

    String Flashid;
    String phone;

    private long startTime;

    private AudioRecordTTSAli audioRecordTTSAli;
    private String aliyunToken;
    private String aliyunAppkey;
    private boolean isCloseView ;

    private String pageOwnerShare; //车主协议地址
    private String pageOwnerSharePrice;//车主价格说明地址

    private String sharingImageUrl;


    private Uri cameraUri;

    private Uri cropUri;





    /**
     * Ends the drive. Playback is stopped and torn down first, then the duration is reported, and
     * this screen closes whether or not the report succeeds.
     */
    private void getCompelet() {
        showLoading();
        // Set before the request so the response opens CompleteActivity at most once; the flag is
        // cleared on first use.
        isCloseView = true;
        myOnStop();
        myOnDestroy();

        long endTime = System.currentTimeMillis();
        long time = endTime - startTime;
        // Whole seconds, truncated: 95,400 ms since startTime gives 95.
        int drive_duration_field = (int) (time / 1000);

        String phone = sp.getPhone();
        HashMap<String, String> params = Constants.getBaseMap();
        HashMap<String, String> parm_field = new HashMap<>();
        parm_field.put("phone", phone);
        parm_field.put("drive_duration", drive_duration_field + "");
        // Mileage is always sent as zero here.
        parm_field.put("drive_mileage", "0");
        parm_field.put("vehicle_id", vehicle_id);
        RequestBody body = CreateRequestBodyUtil.createRequestBody(parm_field);
        Flowable<BaseInfo> getPictureCode = RtRxOkHttp.getInstance().getApiService().getCarCompleteNet(params, body);

        RtRxOkHttp.getInstance().createRtRx(this, getPictureCode, new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean isSucess, int flag) {
                dismissLoading();
                if (isSucess) {
                    // Read when the response arrives, so CompleteActivity gets whatever the
                    // duration view shows at that moment.
                    String durationStr = tvDriveTimeOfDuration.getText().toString().trim();

                    BaseInfo info = (BaseInfo) response;
                    if ("1".equals(info.getCode())) {
                        if (isCloseView) {
                            isCloseView = false;
                            startActivity(new Intent(DriveActivity.this, CompleteActivity.class)
                                    .putExtra("drive_duration", durationStr)
                                    .putExtra("info", info));
                        }
                    }

                    // Every response closes the screen; only code "1" opens the summary first.
                    finish();
                } else {
                    finish();
                }

            }

        }, 2);
    }



    //获取分享历史记录
    private void getShareHistory() {
        HashMap<String, String> parms = Constants.getBaseMap();
        parms.put("phone", phone);
        parms.put("vehicle_id", vehicle_id);
        Flowable<sharehistoryBean> flowable = RtRxOkHttp.getInstance().getApiService().shareVehicleLocalHistory(parms);
        RtRxOkHttp.getInstance().createRtRx(DriveActivity.this, flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean isSucess, int flag) {
                // Every failure still opens the sharing dialog, just without a prefill.
                if (isSucess) {
                    sharehistoryBean baseInfo = (sharehistoryBean) response;
                    if ("1".equals(baseInfo.getCode())) {
                        showCreateSharing(baseInfo.getData());
                    } else {
                        showCreateSharing(null);
                    }
                } else {
                    showCreateSharing(null);
                }
            }

        }, 15);
    }


    /**
     * The dialog is built once and reused; later calls only refresh the prefill and show it. A
     * null oldInfo opens it without history.
     */
    public void showCreateSharing(sharehistoryBean.ListDTO oldInfo) {
        if (Sharingdialog == null) {
            Sharingdialog = new CreateSharingDialog(this, new CreateSharingDialog.CreateCallBack() {

                @Override
                public void selectPic(View view) {
                    if (headDialog != null) {
                        headDialog.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                }

                @Override
                public void showShareAgree(int type) {//0 车主协议，其他 价格说明
                    if (type == 0) {
                        // The URL is fetched only when it is not cached yet; when
                        // DateUtil.isCarStopClick() returns true, the tap sends no request.
                        if (TextUtils.isEmpty(pageOwnerShare)) {
                            boolean flag = DateUtil.isCarStopClick();
                            if (!flag)
                                getH5Share(type);
                        } else {
                            showShareAgreeDialog(pageOwnerShare);
                        }
                    } else {
                        // Any type other than 0 takes this price branch.
                        if (TextUtils.isEmpty(pageOwnerSharePrice)) {
                            boolean flag = DateUtil.isCarStopClick();
                            if (!flag)
                                getH5Share(type);
                        } else {
                            startActivity(new Intent(DriveActivity.this, WebActivity.class).putExtra("title", getString(R.string.drive_share_price_description)).putExtra("url", pageOwnerSharePrice).putExtra("isUrl", true));
                        }
                    }

                }

                @Override
                public void create(String title, int time_length, int price) {
                    createSharingCar(title, time_length, price);
                }
            });
        }

        // Prefill is applied only when the dialog is closed, so an open dialog's contents are not
        // replaced.
        if (!Sharingdialog.isShowing()) {
            Sharingdialog.setOldInfo(oldInfo);
            Sharingdialog.show();
        }

    }



    public void showShareAgreeDialog(String url) {
        SharingAgreementDialog dialog = new SharingAgreementDialog(this, new SharingAgreementDialog.ClickCallBack() {
            @Override
            public void clickOk() {
                // Agreement is recorded only while the sharing dialog exists.
                if (Sharingdialog != null)
                    Sharingdialog.setAgree();
            }
        });
        dialog.setWeburl(url);
        dialog.show();

    }



    //获取h5网页
    private void getH5Share(final int type) {
        showLoading();
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().getH5Net();
        RtRxOkHttp.getInstance().createRtRx(DriveActivity.this, flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean isSucess, int flag) {
                dismissLoading();
                if (isSucess) {
                    BaseInfo baseInfo = (BaseInfo) response;
                    if ("1".equals(baseInfo.getCode())) {
                        // Both URLs are cached here, so later taps open them without a request.
                        // Only types 0 and 1 open a page from this response.
                        pageOwnerShare = baseInfo.getPage_owner_share();
                        pageOwnerSharePrice = baseInfo.getPage_owner_share_price();
                        if (type == 0) {
                            showShareAgreeDialog(pageOwnerShare);
                        } else if (type == 1) {
                            startActivity(new Intent(DriveActivity.this, WebActivity.class).putExtra("title", getString(R.string.drive_share_price_description)).putExtra("url", baseInfo.getPage_owner_share_price()).putExtra("isUrl", true));
                        }
                    } else {
                        toast(getString(R.string.drive_tips_get_protocol_failed));
                    }

                } else {
                    toast(getString(R.string.drive_tips_get_protocol_failed));
                }
            }

        }, 29);
    }


    //创建车辆共享
    private void createSharingCar(String title, int time_length, int price) {
        showLoading();
        String phone = sp.getPhone();

        HashMap<String, String> params = Constants.getBaseMap();
        HashMap<String, String> parm_field = new HashMap<>();
        parm_field.put("phone", phone);
        parm_field.put("vehicle_id", vehicle_id);

        // The thumbnail is sent only after getHeadNet received code "1" for an upload.
        if (!TextUtils.isEmpty(sharingImageUrl))
            parm_field.put("image_thumbnail", sharingImageUrl);

        parm_field.put("title", title);
        // Price and length go out as decimal strings, e.g. 30 becomes "30".
        parm_field.put("unit_price", price + "");
        parm_field.put("sharing_time_length", time_length + "");
        parm_field.put("random_token", sp.getString("random_token", "00000000"));

        RequestBody body = CreateRequestBodyUtil.createRequestBody(parm_field);
        Flowable<BaseInfo> getPictureCode = RtRxOkHttp.getInstance().getApiService().getCreateSharingcar(params, body);

        RtRxOkHttp.getInstance().createRtRx(DriveActivity.this, getPictureCode, new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean isSucess, int flag) {
                dismissLoading();
                if (isSucess) {
                    BaseInfo info = (BaseInfo) response;
                    // On success the dialog closes, "jump_to_discover" is posted on the
                    // "GO_TO_FIND" channel, and this screen finishes.
                    if ("1".equals(info.getCode())) {
                        if (Sharingdialog != null)
                            Sharingdialog.dismiss();

                        LiveEventBus.get("GO_TO_FIND").post("jump_to_discover");
                        finish();

                    } else if ("-3".equals(info.getCode())) {
                        toast(getString(R.string.drive_tips_vehicle_offline_cannot_share));
                    } else if ("-4".equals(info.getCode())) {
                        toast(getString(R.string.drive_tips_share_failed));
                    } else if ("-5".equals(info.getCode())) {
                        toast(getString(R.string.drive_tips_vehicle_not_belong_to_account));
                    } else if ("-6".equals(info.getCode())) {
                        toast(getString(R.string.drive_tips_vehicle_sharing_no_repeat));
                    }
                } else {
                    toast(getString(R.string.drive_tips_share_failed));
                }

            }

        }, 27);

    }



    /**
     * Local mixing state is reset first, all eight channels and their counts to 0, and is not
     * restored if the server call fails.
     */
    private void clearMixed() {
        sp.putISMIXED(false);
        sp.putMIXEDCHANNEL1(0);
        sp.putMIXEDCHANNEL2(0);
        sp.putMIXEDCHANNEL3(0);
        sp.putMIXEDCHANNEL4(0);
        sp.putMIXEDCHANNEL5(0);
        sp.putMIXEDCHANNEL6(0);
        sp.putMIXEDCHANNEL7(0);
        sp.putMIXEDCHANNEL8(0);
        sp.putMIXEDCHANNEL1Num(0);
        sp.putMIXEDCHANNEL2Num(0);
        sp.putMIXEDCHANNEL3Num(0);
        sp.putMIXEDCHANNEL4Num(0);
        sp.putMIXEDCHANNEL5Num(0);
        sp.putMIXEDCHANNEL6Num(0);
        sp.putMIXEDCHANNEL7Num(0);
        sp.putMIXEDCHANNEL8Num(0);

        getclearmix();

    }



    /**
     * Sends an empty mixed_control list for this vehicle; the response is ignored.
     */
    private void getclearmix() {
        HashMap<String, String> parm_field = Constants.getBaseMap();
        saveMix saveMix = new saveMix();
        saveMix.setPhone(sp.getPhone());
        saveMix.setVehicle_id(vehicle_id);
        saveMix.setMixed_control(new ArrayList<>());

        String json = new Gson().toJson(saveMix);
        Logger.e("defind------:" + json);
        RequestBody body = CreateRequestBodyUtil.createRequestBody(json);

        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().setmixedChannel(parm_field, body);
        RtRxOkHttp.getInstance().createRtRx(this, flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean isSucess, int flag) {

            }

        }, 57);


    }


    private void updateNetQualityNet(LimitQueue<updateNetQualityBean.DateBean> appLogBeanLimitQueue,
                                     LimitQueue<updateNetQualityBean.DateBean> vehicleLogBeanLimitQueue) {
        HashMap<String, String> parm_field = Constants.getBaseMap();
        updateNetQualityBean updateNetQualityBean = new updateNetQualityBean();
        updateNetQualityBean.setFlashid(Flashid);
        updateNetQualityBean.setServer_ip(SPUtils.getInstance().getcontroll_ip());
        // Both queues are copied, so the body is built from a snapshot taken at this moment.
        List<updateNetQualityBean.DateBean> dateBeanList = new ArrayList<>(appLogBeanLimitQueue);
        List<updateNetQualityBean.DateBean> dateVehicleBeanList = new ArrayList<>(vehicleLogBeanLimitQueue);
        updateNetQualityBean.setData_app(dateBeanList);
        updateNetQualityBean.setData_vehicle(dateVehicleBeanList);

        String json = new Gson().toJson(updateNetQualityBean);
        Logger.e("updateNetQualityNet--json----:" + json);
        RequestBody body = CreateRequestBodyUtil.createRequestBody(json);
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().updateNetQuality(parm_field, body);

        // The response is ignored.
        RtRxOkHttp.getInstance().createRtRx(this, flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean isSucess, int flag) {
            }

        }, 58);

    }




    /**
     * Request codes: 1 is camera capture, 2 is gallery pick, 5 is the media-images permission on
     * API 33 and up.
     */
    public void initGetPhotoDialog() {
        headDialog = new SelectHeadPopupwindow(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_take_photo:
                        CommonUtil.requestPermissionWithDialog(DriveActivity.this, () -> {
                            // The timestamp gives each capture its own file.
                            File file = FileUtil.getExternalCacheFile("photo_" + System.currentTimeMillis() + ".jpg");
                            // Kept in a field because, with EXTRA_OUTPUT, the camera writes to
                            // this URI and the result intent need not carry it.
                            cameraUri = ImageUtil.getUriFromFile(file, false);
                            Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                            startActivityForResult(intentFromCapture, 1);
                        }, getString(R.string.permission_request_camera), getString(R.string.permission_request_camera_to_upload), Manifest.permission.CAMERA);
                        break;
                    case R.id.btn_pick_photo:
                        // On API 33 and up READ_MEDIA_IMAGES is checked directly. When it is not
                        // granted, this tap only requests it and the picker is not opened here.
                        if (Build.VERSION.SDK_INT >= 33) {
                            if (ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES")
                                    == PackageManager.PERMISSION_GRANTED){
                                Intent intentFromGallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(intentFromGallery, 2);
                            }else {
                                ActivityCompat.requestPermissions(DriveActivity.this, new String[]{"android.permission.READ_MEDIA_IMAGES"}, 5);
                            }
                        } else {
                            CommonUtil.requestPermissionWithDialog(DriveActivity.this, () -> {
                                Intent intentFromGallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(intentFromGallery, 2);
                            }, getString(R.string.permission_storage_picture), getString(R.string.permission_storage_picture_detail), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                        break;
                }
                // Closes the popup on every tap, including taps that only requested a permission.
                if (headDialog != null)
                    headDialog.dismiss();
            }
        });
    }


    /**
     * Request code 3. Because return-data is false, the cropper writes a 400×300 image, matching
     * the 4:3 aspect, to cropUri.
     */
    private void cropPhoto(Uri uri, boolean isFromAlbum) {
        File cropFile = FileUtil.getExternalCacheFile("crop_" + System.currentTimeMillis() + ".jpg");
        cropUri = ImageUtil.getUriFromFile(cropFile, true);
        Intent intent = new Intent("com.android.camera.action.CROP");
        // Read and write grants are added only for album images on API 24 and up.
        if (isFromAlbum && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("corp", "true");
        intent.putExtra("aspectX", 4);
        intent.putExtra("aspectY", 3);
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 300);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, 3);
    }

    /**
     * Any failure while reading, decoding or compressing is only printed, and nothing is uploaded.
     */
    private void uploadFile(Uri imagePath) {
        InputStream inputStream = null;
        try {
            ContentResolver resolver = getContentResolver();
            inputStream = resolver.openInputStream(imagePath);
            // decodeStream returns null when the data cannot be decoded.
            Bitmap originBitmap = BitmapFactory.decodeStream(inputStream);
            File targetFile = ImageUtil.compressImage(originBitmap, 50);
            getHeadNet(targetFile);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            FileUtil.closeStream(inputStream);
        }
    }


    //上传共享车辆图片
    public void getHeadNet(File mFile) {
        showLoading();
        this.mFile = mFile;
        String phone = sp.getPhone();

        // Sends phone and token parameters instead of the base map used by the other requests.
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("token", sp.getToken());

        MultipartBody.Part body = CreateRequestBodyUtil.createRequestBody("vehicle_image", this.mFile);
        Flowable<BaseInfo> getUpdateHeadPic = RtRxOkHttp.getInstance().getApiService().getUpdateSharingPicNet(params, body);

        RtRxOkHttp.getInstance().createRtRx(DriveActivity.this, getUpdateHeadPic, new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean isSucess, int flag) {
                dismissLoading();
                if (isSucess) {
                    BaseInfo info = (BaseInfo) response;
                    if ("1".equals(info.getCode())) {
                        //设置图片
                        if (Sharingdialog != null)
                            Sharingdialog.setImage(info.getImage_url());

                        // Cached for createSharingCar; left unchanged when the upload fails.
                        sharingImageUrl  = info.getImage_url();

                        toast(getString(R.string.drive_tips_upload_success));
                    } else {
                        toast(getString(R.string.drive_tips_upload_failed));
                    }

                } else {
                    toast(getString(R.string.drive_tips_upload_failed));
                }

                // The compressed file is deleted after every response, success or failure.
                if (DriveActivity.this.mFile != null && DriveActivity.this.mFile.exists()) {
                    DriveActivity.this.mFile.delete();
                }
            }

        }, 26);

    }




    private void getAliyunToken(boolean isShowProgress) {

        // The loading view is shown and dismissed only when isShowProgress is true.
        if (isShowProgress){
            showLoading();
        }

        String phone = sp.getPhone();

        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("token", sp.getToken());

        Flowable<AliyunTokenInfo> getAliyunToken = RtRxOkHttp.getInstance().getApiService().getAliyunToken(params);
        // Uses the createRtRx overload that takes no activity, unlike the other requests here.
        RtRxOkHttp.getInstance().createRtRx(getAliyunToken, new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean isSucess, int flag) {
                if (isShowProgress){
                    dismissLoading();
                }

                if (isSucess) {
                    AliyunTokenInfo info = (AliyunTokenInfo) response;
                    if ("1".equals(info.getCode())) {
                        aliyunAppkey = info.getAliyun_nls_app_key();
                        aliyunToken = info.getNls().getToken();

                        // The recorder is built once, with the first token. Later calls refresh
                        // aliyunToken and aliyunAppkey but never hand them to an existing
                        // recorder.
                        if (audioRecordTTSAli == null) {
                            String VoiceIIP = sp.getvoice_ip();          //语音识别IP
                            String VoicePort = sp.getvoice_port();
                            String UUID = sp.getvoice_uuid_self();

                            audioRecordTTSAli = new AudioRecordTTSAli();
                            audioRecordTTSAli.init(VoiceIIP, VoicePort, UUID, aliyunAppkey, aliyunToken,
                                    () -> {
                                        // onTtsEnd runs one second later on the view's UI thread.
                                        flVideo1.postDelayed(() -> onTtsEnd(),1000);

                                    });
                        }

                    }

                }
            }
        }, 0);
    }



}
