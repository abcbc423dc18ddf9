/*
 * Shows the account settings screen: a titled page whose back arrow closes it and whose two
 * entries open PassWordChangeActivity and EmailAddressActivity.
 */
package com.garsalor.jingyuan.activity.my.accountset;

import android.content.Intent;
import android.view.LayoutInflater;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.databinding.ActivityAccountsetBinding;
import com.garsalor.jingyuan.databinding.TitleLayoutBinding;

public class AccountSetActivity extends BaseActivity {
    ActivityAccountsetBinding binding;
    TitleLayoutBinding titleLayoutBinding;

    @Override
    public void initView() {
        binding = ActivityAccountsetBinding.inflate(LayoutInflater.from(context));
        titleLayoutBinding = binding.titleAccountset;
        setContentView(binding.getRoot());
    }

    @Override
    public void refreshToken() {

    }

    @Override
    public void initData() {
        titleLayoutBinding.tvTitle.setText(getString(R.string.account_settings));
        initListener();
    }

    private void initListener() {
        titleLayoutBinding.ivBack.setOnClickListener(v -> finish());
        // Each tap starts a new activity on top of this one. Because this screen is not finished,
        // the back arrow there returns here.
        binding.tvPassChange.setOnClickListener(v -> startActivity(new Intent(context, PassWordChangeActivity.class)));
        binding.tvEmailAdress.setOnClickListener(v -> startActivity(new Intent(context, EmailAddressActivity.class)));
    }
}
