/*
 * Help-desk page offering a messaging link and a support email address. After initView inflates
 * the binding, initData wires the clicks and requests page data; a reply with code "1" stores the
 * server's link and address and shows them on screen. Until then whatsapp is null, so its click
 * does nothing, while the email click uses the preset address.
 */
package com.garsalor.jingyuan.activity.homePage;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.H5pageBean;
import com.garsalor.jingyuan.databinding.ActivityHelpdeskBinding;
import com.garsalor.jingyuan.databinding.TitleLayoutBinding;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.Logger;

import io.reactivex.Flowable;

public class HelpDeskactivity extends BaseActivity {
    ActivityHelpdeskBinding binding;

    TitleLayoutBinding titleLayoutBinding;

    String whatsapp ;
    /**
     * Preset address used by the email click until geth5 replaces it with the server value.
     */
    String email ="support@contact.example";

    @Override
    public void initView() {
        binding = ActivityHelpdeskBinding.inflate(LayoutInflater.from(context));
        titleLayoutBinding =binding.helpdeskTitle;
        setContentView(binding.getRoot());
    }

    private void initListener() {
        titleLayoutBinding.ivBack.setOnClickListener(v -> finish());
        binding.tvWhatsAppClick.setOnClickListener(view -> {
            openBrowser(whatsapp);
        });
        binding.tvEmailClick.setOnClickListener(v -> {
            // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps; the recipient
            // goes in EXTRA_EMAIL, which takes a String array, and subject and body start empty.
            Intent data=new Intent(Intent.ACTION_SENDTO);
            data.setData(Uri.parse("mailto:"));
            data.putExtra(Intent.EXTRA_EMAIL,
                    new String[] { email });
            data.putExtra(Intent.EXTRA_SUBJECT, "");
            data.putExtra(Intent.EXTRA_TEXT, "");
            try {
                startActivity(data);
            }catch (ActivityNotFoundException e){
                Logger.e("请下载邮箱");
            }
        });
    }

    @Override
    public void initData() {
        initListener();
        titleLayoutBinding.tvTitle.setText(getResources().getString(R.string.Help_Desk));
        geth5();
    }

    private void geth5(){
        showLoading();
        Flowable<H5pageBean> pageBeanFlowable = RtRxOkHttp.getInstance().getApiService()
                .getH5Page();
        RtRxOkHttp.getInstance().createRtRx(context,
                pageBeanFlowable, new HttpRxListener() {
                    @Override
                    public void httpResponse(Object obj, boolean isSuccess, int code) {
                        // The loading indicator is removed on both outcomes, before the reply is
                        // examined.
                        dismissLoading();
                        if (isSuccess) {
                            H5pageBean H5pageBean = (H5pageBean) obj;
                            if ("1".equals(H5pageBean.getCode())) {
                                whatsapp=H5pageBean.getPageHelpdeskWhatsapp();
                                email=H5pageBean.getPageHelpdeskEmail();
                                // Example: a link ending in "/+4412345" finds the '+' and yields
                                // the label "+4412345"; everything before the '+' is dropped.
                                int index=whatsapp.indexOf("+");
                                // show the number part only; fall back to the whole link without a "+"
                                String whatsappString = index >= 0 ? whatsapp.substring(index) : whatsapp;
                                // The labels are updated only on this path, so after a failed
                                // request they keep the layout's text.
                                binding.tvWhatsApp.setText(
                                       whatsappString);
                                binding.tvEmail.setText(email);
                            }
                        } else {
                            // On failure the listener passes an error message String; an empty
                            // message shows nothing.
                            String errorMsg = (String) obj;
                            if (!TextUtils.isEmpty(errorMsg)) {
                                CommonUtil.toast(errorMsg);
                            }
                        }
                    }
                }, 15);
    }

    @Override
    public void refreshToken() {

    }

    public void openBrowser(String url) {
        // the link is only known once the page data has loaded
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent();
        // Same as Intent.ACTION_VIEW; the URI is opened by whatever app claims it.
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        try {
            startActivity(intent);
        }catch (ActivityNotFoundException e){
            Logger.e("请下载浏览器");
        }
    }
}
