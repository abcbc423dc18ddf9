/*
 * Activates a game box by scanning its code: the go button asks for camera permission and passes
 * along a callback that opens the scanner for a result. The returned text is sent as the cockpit
 * serial number together with the stored phone number. A code of "1" ends the screen, and any
 * other code shows the server's reason in a dialog.
 */
package com.garsalor.jingyuan.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;

import com.king.zxing.CameraScan;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.databinding.ActivityGameboxctivateBinding;
import com.garsalor.jingyuan.databinding.TitleLayoutBinding;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.ui.ScanDialog;
import com.garsalor.jingyuan.ui.zxing.ZxingCaptureActivity;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.SPUtils;

import io.reactivex.Flowable;

import java.util.HashMap;

public class GameBoxActivateActivity extends BaseActivity {
    /**
     * Matches the scanner launch to its result in onActivityResult.
     */
    private static final int REQUEST_CODE_SCAN = 0;

    ActivityGameboxctivateBinding binding;
    TitleLayoutBinding titleLayoutBinding;

    @Override
    public void initView() {
        binding = ActivityGameboxctivateBinding.inflate(LayoutInflater.from(context));
        titleLayoutBinding = binding.gameboxactivateTitle;
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        titleLayoutBinding.tvTitle.setText(R.string.gamebox_activate);
        titleLayoutBinding.ivBack.setOnClickListener(v -> finish());

        binding.tvGo.setOnClickListener(v -> {
            // The scanner launch is passed as a callback, so whether and when it runs is left to
            // requestPermissionWithDialog after the camera prompt.
            CommonUtil.requestPermissionWithDialog(context,
                    () -> startActivityForResult(new Intent(context, ZxingCaptureActivity.class), GameBoxActivateActivity.REQUEST_CODE_SCAN),
                    context.getString(R.string.permission_request_camera),
                    context.getString(R.string.permission_request_camera_to_scan),
                    android.Manifest.permission.CAMERA);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and results without data are ignored, so no request is made for them.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK && data != null) {
            String result = CameraScan.parseScanResult(data);
            getCockpitControl(result);
        }
    }

    private void getCockpitControl(String sn) {
        String phone = SPUtils.getInstance().getPhone();
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("cockpit_sn", sn);
        Flowable<BaseInfo> flowNet = RtRxOkHttp.getInstance().getApiService().getMyCockpitAuthNet(baseMap);
        // The inline listener handles only this reply, so the tag 1 is never inspected; when
        // success is false nothing is shown.
        RtRxOkHttp.getInstance().createRtRx(this, flowNet, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean success, int tag) {
                if (success) {
                    BaseInfo info = (BaseInfo) o;
                    if ("1".equals(info.getCode())) {
                        toastMsg(getString(R.string.binding_success));
                        finish();
                    }else{
                        // A refused binding keeps the screen open and shows the server's reason in
                        // a dialog, so another scan can follow.
                        showScanDialog(info.getReason());
                    }
                }
            }
        }, 1);
    }

    private void showScanDialog(String msg) {
        ScanDialog scanDialog = new ScanDialog(this);
        scanDialog.setMsg(msg);
        scanDialog.create();
        scanDialog.show();
    }

    @Override
    public void refreshToken() {

    }
}
