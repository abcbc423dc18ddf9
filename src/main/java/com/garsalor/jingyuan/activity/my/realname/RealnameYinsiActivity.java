/*
 * Shows the consent screen for real-name verification and runs the verification once the user
 * agrees. On start, getH5Net loads the user-agreement and privacy-policy page URLs from the
 * server, replacing the initial values. Tapping either link opens WebActivity with that URL; if
 * the URL is empty, it refetches and opens the page when the reply arrives. Agreeing asks for
 * camera and storage permission, then opens CameraActivity for a result. The returned file name
 * and the stored phone number go to the verification request, whose reply shows a message and
 * closes the screen.
 */
package com.garsalor.jingyuan.activity.my.realname;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.activity.WebActivity;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.databinding.ActivityRealnameYinsiBinding;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.StringUtil;

import io.reactivex.Flowable;

import java.util.HashMap;

/**
 * 实名认证协议
 */
public class RealnameYinsiActivity extends BaseActivity implements HttpRxListener<Object> {

    ActivityRealnameYinsiBinding binding;
    private String url = "https://app.example/h5page/public/signup?id=40";
    private String url2 = "https://app.example/h5page/public/signup";
    private static final int CAMERA_REALNAME = 10;
    private static final int RealNameVerify=1;
    /**
     * Records which link was tapped while its URL was empty: 1 is the user agreement, 2 the
     * privacy policy and 0 none. The getH5Net callback opens that page and resets this to 0.
     */
    int flagweb = 0;

    @Override
    public void initView() {
        binding = ActivityRealnameYinsiBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        getH5Net();
        binding.tvUserProtocol.setOnClickListener(v -> {
            // TextUtils.isEmpty also treats null as empty, so a null URL from the server takes the
            // refetch path.
            if (!TextUtils.isEmpty(url))
                startActivity(new Intent(this, WebActivity.class).putExtra("title", StringUtil.getRstring(R.string.user_agreement)).putExtra("url", url).putExtra("isUrl", true));
            else {
                flagweb = 1;
                getH5Net();
            }
        });

        binding.tvUserProtocol2.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(url2))
                startActivity(new Intent(this, WebActivity.class).putExtra("title", StringUtil.getRstring(R.string.privacy_policy)).putExtra("url", url2).putExtra("isUrl", true));
            else {
                flagweb = 2;
                getH5Net();
            }
        });


        binding.tvNO.setOnClickListener(v -> finish());
        binding.tvYes.setOnClickListener(v -> {
            // The camera screen opens only after the permission callback runs, and its reply comes
            // back to onActivityResult under CAMERA_REALNAME.
            CommonUtil.requestPermissionWithDialog(context, () -> {
                startActivityForResult(new Intent(context, CameraActivity.class), CAMERA_REALNAME);
            }, "示例应用申请获取下列权限", "相机权限，用于拍摄证件以进行图片上传。\n存储权限，用于读写相册以进行图片上传。", Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        });

    }
    private void getH5Net(){
        Flowable<BaseInfo> getH5Net = RtRxOkHttp.getInstance().getApiService().getH5Net();
        // Replies go to this anonymous listener, not to the activity's httpResponse, so loading
        // the URLs neither dismisses the loading view nor finishes the screen. On failure or a
        // code other than "1", the URLs keep their previous values and any pending tap is left
        // unopened.
        RtRxOkHttp.getInstance().createRtRx(this, getH5Net, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean isSuccess, int type) {
                if (isSuccess) {
                    BaseInfo info = (BaseInfo) o;
                    if ("1".equals(info.getCode())) {
                        url = info.getPage_signup_user();
                        url2 = info.getPage_signup();
                        // A tap that arrived while the URL was empty opens its page now, with the
                        // fresh URL.
                        if (flagweb == 1) {
                            flagweb = 0;
                            startActivity(new Intent(RealnameYinsiActivity.this, WebActivity.class).putExtra("title", StringUtil.getRstring(R.string.user_agreement)).putExtra("url", url).putExtra("isUrl", true));
                        }
                        else if (flagweb == 2) {
                            flagweb = 0;
                            startActivity(new Intent(RealnameYinsiActivity.this, WebActivity.class).putExtra("title", StringUtil.getRstring(R.string.privacy_policy)).putExtra("url", url2).putExtra("isUrl", true));
                        }
                    }

                }
            }
        }, 6);

    }

    private void toRealNameVerify(String filename) {
        showLoading();
        // The request carries the shared base parameters, the phone number stored in SPUtils and
        // the file name returned by the camera screen.
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", SPUtils.getInstance().getPhone());
        map.put("filename", filename);
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().getRealNameVerifyNet(map);
        // Passing this activity with the RealNameVerify type sends the reply to httpResponse
        // below, where the type is checked.
        RtRxOkHttp.getInstance().createRtRx(this, flowable, this, RealNameVerify);
    }

    @Override
    public void refreshToken() {

    }

    @Override
    public void httpResponse(Object o, boolean isSuccess, int type) {
        // Every reply, successful or not, dismisses the loading view and then reaches finish(), so
        // each attempt closes the screen.
        dismissLoading();
        if (isSuccess) {
            if (type == RealNameVerify) {
                BaseInfo info = (BaseInfo) o;
                // Only code "1" marks the ID card as verified in SPUtils. "-2" and "-4" get their
                // own messages, and any other code gets a long toast asking to retry.
                if (info.getCode().equals("1")) {
                    toastMsg("认证成功");
                    SPUtils.getInstance().putIdCardVerified(true);
                } else if (info.getCode().equals("-2")) {
                    toastMsg("未找到该手机号");
                } else if (info.getCode().equals("-4")) {
                    toastMsg("已实名认证，无需重复认证");
                }
               else {
                    Toast.makeText(this, "认证失败,请再次认证", Toast.LENGTH_LONG).show();
                }
            }
        } else {
            toastMsg("请求失败");
        }
        finish();
    }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Only a RESULT_OK reply to the camera request is handled. A cancelled camera screen
            // leaves this screen open and sends nothing.
            if (requestCode == CAMERA_REALNAME && resultCode == RESULT_OK) {
                String filename = data.getStringExtra("picname");
                if (!TextUtils.isEmpty(filename))
                    toRealNameVerify(filename);
                else
                    toastMsg("请求失败,请重试");
            }
        }
    }
