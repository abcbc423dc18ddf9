/*
 * Entry screen shown before sign-in: it inflates its view binding and opens LoginActivity from the
 * login button or RegisterActivity from the signup button, each started on top of this screen,
 * which stays open.
 */
package com.garsalor.jingyuan.activity.login;

import android.content.Intent;
import android.view.LayoutInflater;

import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.databinding.ActivityBeforeLoginBinding;

public class BeforeLoginActivity extends BaseActivity {

    private ActivityBeforeLoginBinding binding ;

    @Override
    public void initView() {
        binding = ActivityBeforeLoginBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.btnLogin.setOnClickListener(v-> startActivity(new Intent(context,LoginActivity.class)));//去登录

        binding.btnSignup.setOnClickListener(v-> startActivity(new Intent(context,RegisterActivity.class)));//去注册
    }

    @Override
    public void refreshToken() {

    }
}
