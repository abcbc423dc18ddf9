/*
 * Launch screen that shows a layout, records in preferences whether the install referrer is
 * com.android.vending, and then routes straight on in startApp. The route depends on three stored
 * values: the first-run flag, the token and the sign-up flag.
 */
package com.garsalor.jingyuan.activity.login;

import android.content.Intent;
import android.text.TextUtils;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.activity.homePage.MainActivity;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.SystemUtil;

public class SplashActivity extends BaseActivity {

    @Override
    public void initView() {
        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void initImmersionBar() {

    }

    @Override
    public void initData() {
        String inRefer = SystemUtil.reflectGetReferrer(this);
        if (!TextUtils.isEmpty(inRefer)) {
            // Only an exact match sets GOOGLE_PAY_SUB_NEED_OK to true. An empty or null referrer
            // skips the check, and nothing here ever sets the flag back to false.
            if (inRefer.equals("com.android.vending")) {  // google
                SPUtils.getInstance().put("GOOGLE_PAY_SUB_NEED_OK", true);
            }
        }
        startApp();
    }

    @Override
    public void refreshToken() {

    }

    public void startApp() {
        // First launch takes priority over any token. The flag is cleared before ShowActivity
        // opens, so later launches skip this branch.
        if (SPUtils.getInstance().getFirst()) {
            SPUtils.getInstance().putFirst(false);
            startActivity(new Intent(this, ShowActivity.class));
            finish();
        } else if (!"".equals(SPUtils.getInstance().getToken())) {
            // With a non-empty token and sign-up stored as "yes", the email binding screen opens
            // with an empty email extra.
            if ("yes".equals(SPUtils.getInstance().getIsSignUp())) {
                startActivity(new Intent(context, BindEmailActivity.class).putExtra("email", ""));
            } else {
                startActivity(new Intent(context, MainActivity.class));
                finish();
            }
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }


    }


}
