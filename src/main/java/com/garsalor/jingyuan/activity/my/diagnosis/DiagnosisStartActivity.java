/*
 * Shows the diagnosis start screen: the layout is inflated through view binding, the back arrow
 * closes the screen and the start button opens DiagnosisDetailActivity.
 */
package com.garsalor.jingyuan.activity.my.diagnosis;

import android.content.Intent;
import android.view.LayoutInflater;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.databinding.ActivityDiagnosisStartBinding;
import com.garsalor.jingyuan.databinding.TitleLayoutBinding;

public class DiagnosisStartActivity extends BaseActivity {

    private ActivityDiagnosisStartBinding binding;
    private TitleLayoutBinding titleLayoutBinding;

    @Override
    public void initView() {
        binding = ActivityDiagnosisStartBinding.inflate(LayoutInflater.from(context));
        titleLayoutBinding = binding.layoutTitle;
        setContentView(binding.getRoot());
    }

    private void initListener() {
        /**设置点击事件*/
        titleLayoutBinding.ivBack.setOnClickListener(v -> finish());
        binding.btnStart.setOnClickListener(v -> {
            startActivity(new Intent(context, DiagnosisDetailActivity.class));
        });
    }

    @Override
    public void initData() {
        // Listeners are attached here and not in initView, so initView must have set both bindings
        // before initData runs; otherwise titleLayoutBinding is still null.
        initListener();
        titleLayoutBinding.tvTitle.setText(R.string.me_diagnosis);

    }

    @Override
    public void refreshToken() {

    }
}
