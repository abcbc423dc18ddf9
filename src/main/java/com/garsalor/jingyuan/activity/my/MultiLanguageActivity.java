/*
 * Lets the user pick the app language from a radio group and applies it. initData checks the
 * button matching the integer stored under "LANGUAGE". The Save text in the title bar maps the
 * checked button back to the same integer and passes it to MultiLanguageUtil. It then shows a
 * toast, clears AppManager and starts SplashActivity. The integer codes in initData and in the
 * save listener must stay identical for a button to round-trip.
 */
package com.garsalor.jingyuan.activity.my;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.activity.login.SplashActivity;
import com.garsalor.jingyuan.base.AppManager;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.databinding.ActivityMultilanguageBinding;
import com.garsalor.jingyuan.databinding.TitleLayoutBinding;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.MultiLanguageUtil;
import com.garsalor.jingyuan.utils.SPUtils;

/**
 * 语言切换
 */
public class MultiLanguageActivity extends BaseActivity {

    private ActivityMultilanguageBinding binding;
    private TitleLayoutBinding titleLayoutBinding;
    private SPUtils sp = SPUtils.getInstance();

    @Override
    public void initView() {
        binding = ActivityMultilanguageBinding.inflate(LayoutInflater.from(this));
        // The title bar is an included layout, reached through its own binding.
        titleLayoutBinding = binding.titleAbout;
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        initLister();
        // With no stored value the code is 0, so English is checked. Codes run 0, 1 and 3 to 10; a
        // value with no case, such as 2, leaves every button unchecked.
        switch (sp.getInt("LANGUAGE", 0)) {
            case 0:
                binding.rbLanguageEnglish.setChecked(true);
                break;
            case 1:
                binding.rbLanguageChineseSim.setChecked(true);
                break;
            case 3:
                binding.rbLanguageKOREANSim.setChecked(true);
                break;
            case 4:
                binding.rbLanguageRiyu.setChecked(true);
                break;
            case 5:
                binding.rbLanguageEyu.setChecked(true);
                break;
            case 6:
                binding.rbLanguageFayu.setChecked(true);
                break;
            case 7:
                binding.rbLanguageDeyu.setChecked(true);
                break;
            case 8:
                binding.rbLanguageYiDaLiyu.setChecked(true);
                break;
            case 9:
                binding.rbLanguageXiBanYayu.setChecked(true);
                break;
            case 10:
                binding.rbLanguageALaBoyu.setChecked(true);
                break;
        }

    }

    private void initLister() {
        titleLayoutBinding.tvTitle.setText(R.string.language);
        titleLayoutBinding.tvRight.setVisibility(View.VISIBLE);
        titleLayoutBinding.tvRight.setText(R.string.language_save);
        titleLayoutBinding.ivBack.setOnClickListener(v -> finish());
        titleLayoutBinding.tvRight.setOnClickListener(v -> {
            // getCheckedRadioButtonId returns -1 when nothing is checked. Then no branch matches
            // and no language is written, but the toast and the restart below still run.
            int rbId = binding.rgLanguage.getCheckedRadioButtonId();
            if (rbId == R.id.rbLanguageEnglish) {
                MultiLanguageUtil.updateLanguage(this, 0);
            } else if (rbId == R.id.rbLanguageChineseSim) {
                MultiLanguageUtil.updateLanguage(this, 1);
            } else if (rbId == R.id.rbLanguageKOREANSim) {
                MultiLanguageUtil.updateLanguage(this, 3);
            } else if (rbId == R.id.rbLanguageRiyu) {
                MultiLanguageUtil.updateLanguage(this, 4);
            } else if (rbId == R.id.rbLanguageEyu) {
                MultiLanguageUtil.updateLanguage(this, 5);
            } else if (rbId == R.id.rbLanguageFayu) {
                MultiLanguageUtil.updateLanguage(this, 6);
            } else if (rbId == R.id.rbLanguageDeyu) {
                MultiLanguageUtil.updateLanguage(this, 7);
            } else if (rbId == R.id.rbLanguageYiDaLiyu) {
                MultiLanguageUtil.updateLanguage(this, 8);
            } else if (rbId == R.id.rbLanguageXiBanYayu) {
                MultiLanguageUtil.updateLanguage(this, 9);
            } else if (rbId == R.id.rbLanguageALaBoyu) {
                MultiLanguageUtil.updateLanguage(this, 10);
            }
            CommonUtil.toast(R.string.language_switching);
            // This and the next line run on every tap on Save, whether or not the language
            // changed.
            AppManager.getInstance().clear();
            context.startActivity(new Intent(context, SplashActivity.class));
        });
    }

    @Override
    public void refreshToken() {

    }
}
