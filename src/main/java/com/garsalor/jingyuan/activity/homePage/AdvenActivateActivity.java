/*
 * Scans a code with the camera and sends the scanned text to the server to claim a vehicle for the
 * stored phone number. Tapping the go button launches ZxingCaptureActivity for a result, and
 * onActivityResult passes the decoded text to getClaimNet. The response either opens
 * ClaimCarActivity for the returned vehicle id or shows a ScanDialog that explains the error code.
 * A successful claim also refreshes the user profile, so the ID-card and VIP values stored in
 * SPUtils are updated.
 */
package com.garsalor.jingyuan.activity.homePage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.king.zxing.CameraScan;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.UserInfo;
import com.garsalor.jingyuan.databinding.ActivityAdvenactivateBinding;
import com.garsalor.jingyuan.databinding.TitleLayoutBinding;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.ui.ScanDialog;
import com.garsalor.jingyuan.ui.zxing.ZxingCaptureActivity;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.StringUtil;

import io.reactivex.Flowable;

import java.util.HashMap;

import okhttp3.RequestBody;

public class AdvenActivateActivity extends BaseActivity {

    /**
     * Request code that ties the scanner launch to its result in onActivityResult; results with
     * any other code are ignored there.
     */
    private static final int REQUEST_CODE_SCAN = 0;

    ActivityAdvenactivateBinding binding;
    TitleLayoutBinding titleLayoutBinding;

    /**
     * Vehicle id from the last successful claim response; it stays empty until a response with
     * code "1" arrives.
     */
    private String claimid="";

    @Override
    public void initView() {
        binding = ActivityAdvenactivateBinding.inflate(LayoutInflater.from(context));
        titleLayoutBinding = binding.advenactivateTitle;
        setContentView(binding.getRoot());
    }
    @Override
    public void initData() {
        titleLayoutBinding.tvTitle.setText(R.string.adven_activate);
        titleLayoutBinding.ivBack.setOnClickListener(v -> finish());

        // Hands CommonUtil the action that starts the scanner for a result under
        // REQUEST_CODE_SCAN, together with the camera explanation strings and the CAMERA
        // permission.
        binding.tvGo.setOnClickListener(v -> {
            CommonUtil.requestPermissionWithDialog(context, () -> startActivityForResult(new Intent(context, ZxingCaptureActivity.class),
                    REQUEST_CODE_SCAN), context.getString(R.string.permission_request_camera),
                    context.getString(R.string.permission_request_camera_to_scan), Manifest.permission.CAMERA);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed scan is handled; a cancelled scanner, a result for another request code
        // or a null intent leaves the screen unchanged.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String Path = CameraScan.parseScanResult(data);
                getClaimNet(Path);
            }
        }
    }

    /**
     * The scanned text arrives as fileid and is sent as "flashid" with the stored phone in the
     * request body, while the shared base map is passed separately. Loading is dismissed on every
     * callback, and when isSuccess is false nothing else happens, so no dialog is shown.
     */
    private void getClaimNet(String fileid){
        showLoading();
        String phone = SPUtils.getInstance().getPhone();
        HashMap<String, String> map = Constants.getBaseMap();
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("phone", phone);
        paramMap.put("flashid", fileid);
        RequestBody body = CreateRequestBodyUtil.createRequestBody(paramMap);
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().getClaimNet(map, body);
        RtRxOkHttp.getInstance().createRtRx(context, flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object data, boolean isSuccess, int method) {
                dismissLoading();
                if (isSuccess) {
                    BaseInfo info = (BaseInfo) data;
                    // Response codes are compared as strings; each known negative code maps to a
                    // fixed message, and any other code shows the server's reason text.
                    switch (info.getCode()) {
                        case "1":
                            claimid = info.getVehicle_id();
                            getUserInfo();
                            // The profile refresh starts before the activity finishes, and its
                            // callback writes only to SPUtils without touching any view. If the
                            // returned vehicle id is empty, the screen stays open and no dialog is
                            // shown.
                            if(!TextUtils.isEmpty(claimid)){
                                finish();
                                startActivity(new Intent(context, ClaimCarActivity.class).putExtra("id", claimid));
                            }
                            break;
                        case "-1":
                            showScanDialog(getString(R.string.data_formatting_error));
                            break;
                        case "-2":
                            showScanDialog(getString(R.string.user_not_found));
                            break;
                        case "-3":
                            showScanDialog(getString(R.string.vehicle_not_found));
                            break;
                        case "-4":
                            showScanDialog(getString(R.string.vehicle_is_binding));
                            break;
                        case "-5":
                            showScanDialog(getString(R.string.binding_failure));
                            break;
                        case "-11":
                            showScanDialog(getString(R.string.vehicle_not_boot));
                            break;
                        default:
                            showScanDialog(info.getReason());
                    }
                }
            }
        }, 1);
    }
    private void showScanDialog(String des) {
        ScanDialog dialog = new ScanDialog(context);
        dialog.setMsg(des);
        dialog.create();
        dialog.show();
    }

    /**
     * Unlike the claim call, the phone goes into the base map itself and no body is sent; a failed
     * response or a code other than "1" leaves the stored values as they were.
     */
    private void getUserInfo() {
        String phone = SPUtils.getInstance().getPhone();
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        Flowable<UserInfo> flowable = RtRxOkHttp.getInstance().getApiService().getUserInfoNet(map);
        RtRxOkHttp.getInstance().createRtRx(context, flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object data, boolean isSuccess, int method) {
                if (isSuccess) {
                    UserInfo info = (UserInfo) data;
                    if ("1".equals(info.getCode())) {
                        setUserData(info);
                    }
                }
            }
        }, 2);
    }

    /**
     * Stores the VIP state as an int: 2 when a subscription is active; otherwise 1 when
     * vip_left_days is numeric and positive; otherwise 0 for member type "common" and -1 for
     * anything else. Example: no subscription, vip_left_days "0" and member type "common" give 0;
     * vip_left_days "abc" fails the numeric check and falls to the same member-type test.
     */
    private void setUserData(UserInfo info) {
        // Only the exact string "yes" counts as verified; null or any other value stores false.
        SPUtils.getInstance().putIdCardVerified("yes".equals(info.getId_card_verified()));
        if (info.isVip_subscription_status()) {
            SPUtils.getInstance().putVIP_STATE(2);
        } else {
            if (!TextUtils.isEmpty(info.getVip_left_days()) && StringUtil.isNum(info.getVip_left_days())) {
                if (Integer.parseInt(info.getVip_left_days()) > 0) {
                    SPUtils.getInstance().putVIP_STATE(1);
                } else {
                    if ("common".equals(info.getMember_type())) {
                        SPUtils.getInstance().putVIP_STATE(0);
                    } else {
                        SPUtils.getInstance().putVIP_STATE(-1);
                    }
                }
            } else {
                if ("common".equals(info.getMember_type())) {
                    SPUtils.getInstance().putVIP_STATE(0);
                } else {
                    SPUtils.getInstance().putVIP_STATE(-1);
                }
            }
        }
    }

    @Override
    public void refreshToken() {

    }
}
