/*
 * Completion screen with no data of its own: the back icon and the complete button both just close
 * it. It re-applies full-screen immersive mode on every resume rather than once at creation.
 */
package com.garsalor.jingyuan.ui.driveshare;

import android.view.LayoutInflater;

import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.databinding.ActivityOnlookersCompleteShareBinding;
import com.garsalor.jingyuan.utils.CommonUtil;

public class OnlookersCompleteShareActivity extends BaseActivity {
    public ActivityOnlookersCompleteShareBinding binding;

    @Override
    protected void initImmersionBar() {

    }

    @Override
    public void initView() {
        binding = ActivityOnlookersCompleteShareBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(view -> finish());
        binding.tvComplete.setOnClickListener(view -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running this in onResume restores immersive mode whenever the screen comes back to the
        // foreground.
        CommonUtil.fullScreenImmersive(getWindow().getDecorView());
    }

    @Override
    public void initData() {

    }

    @Override
    public void refreshToken() {

    }
}
