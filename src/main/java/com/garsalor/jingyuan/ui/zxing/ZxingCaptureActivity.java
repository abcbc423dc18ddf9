package com.garsalor.jingyuan.ui.zxing;

import android.Manifest;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.databinding.ActivityZxingCaptureBinding;
import com.king.zxing.CameraScan;
import com.king.zxing.DefaultCameraScan;
import com.king.zxing.util.PermissionUtils;

/**
 * QR scanner. The first decoded code ends the screen with RESULT_OK and the text under
 * CameraScan.SCAN_RESULT, which callers read with CameraScan.parseScanResult.
 */
public class ZxingCaptureActivity extends BaseActivity {
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 0x86;

    ActivityZxingCaptureBinding binding;
    private CameraScan cameraScan;

    @Override
    public void initView() {
        binding = ActivityZxingCaptureBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.ivLeft.setOnClickListener(v -> finish());
        binding.ivFlashlight.setOnClickListener(v -> toggleTorch());

        // With no result callback of its own, DefaultCameraScan sets the result and finishes this
        // screen once a code is decoded.
        cameraScan = new DefaultCameraScan(this, binding.previewView);
        cameraScan.bindFlashlightView(binding.ivFlashlight);
        startCamera();
    }

    private void startCamera() {
        if (PermissionUtils.checkPermission(this, Manifest.permission.CAMERA)) {
            cameraScan.startCamera();
        } else {
            PermissionUtils.requestPermission(this, Manifest.permission.CAMERA, CAMERA_PERMISSION_REQUEST_CODE);
        }
    }

    private void toggleTorch() {
        boolean isTorch = cameraScan.isTorchEnabled();
        cameraScan.enableTorch(!isTorch);
        binding.ivFlashlight.setSelected(!isTorch);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // Without the camera there is nothing to scan, so the screen closes unanswered.
            if (PermissionUtils.requestPermissionsResult(Manifest.permission.CAMERA, permissions, grantResults)) {
                cameraScan.startCamera();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (cameraScan != null) {
            cameraScan.release();
        }
        super.onDestroy();
    }

    @Override
    public void refreshToken() {

    }
}
