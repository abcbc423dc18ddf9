/*
 * Shows a title and a link, then opens the "url" extra in an external browser once a countdown
 * ends. Tapping the link text or the go button opens the link early. openBrowser cancels the
 * countdown first, so the timer cannot launch the browser a second time. onDestroy also cancels it
 * if the screen closes before the countdown ends.
 */
package com.garsalor.jingyuan.activity.homePage;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;

import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.databinding.ActivityWebmidBinding;
import com.garsalor.jingyuan.databinding.TitleLayoutBinding;
import com.garsalor.jingyuan.utils.CountDown;

public class WebMidActivity extends BaseActivity {
    ActivityWebmidBinding binding;
    TitleLayoutBinding titleLayoutBinding;
    String url;

    @Override
    public void initView() {
        binding = ActivityWebmidBinding.inflate(LayoutInflater.from(context));
        titleLayoutBinding = binding.webmid;
        setContentView(binding.getRoot());
    }

    private void initListenr() {
        titleLayoutBinding.ivBack.setOnClickListener(view -> finish());
        binding.llWebText.setOnClickListener(view -> openBrowser(url));
        binding.tvGo.setOnClickListener(view -> openBrowser(url));
    }

    @Override
    public void initData() {
        String title = getIntent().getStringExtra("title");
        // Kept in a field because the click lambdas and the countdown's finish callback read it
        // later.
        url = getIntent().getStringExtra("url");
        initListenr();
        titleLayoutBinding.tvTitle.setText(title);
        binding.tvmid2.setText("www.vehicle-portal.example");
        countDown = new CountDown(4, 1, new CountDown.CountDownCallback() {
            @Override
            public void ongoingCallback(long time) {
                binding.tvTime.setText(time + "");
            }

            @Override
            public void onFinish() {
                binding.tvTime.setText("");
                // Clears the number and opens the link automatically when the countdown completes.
                openBrowser(url);
            }
        });
        countDown.start();

    }

    /**
     * Non-null only while the countdown can still fire; both cancel paths set it back to null.
     */
    private CountDown countDown;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDown != null) {
            countDown.cancel();
            countDown = null;
        }
    }

    public void openBrowser(String url){
        if (countDown != null) {
            countDown.cancel();
            countDown = null;
        }
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // Uri.parse does not check the address; an Intent that no installed app can handle ends in
        // the catch below.
        intent.setData(Uri.parse(url));
        try {
            startActivity(intent);
        } catch (final ActivityNotFoundException e) {
            // The toast asks the user to install a browser when no app can view the link.
            toastMsg("请下载浏览器");
        }
    }

    @Override
    public void refreshToken() {

    }
}
