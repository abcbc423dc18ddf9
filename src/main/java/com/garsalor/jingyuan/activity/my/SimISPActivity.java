/*
 * Shows how to recharge a SIM with its provider: a QR image and a web address, both passed in
 * through the intent extras "image" and "weburl". Save downloads the image to the public Downloads
 * folder through DownloadManager. Go opens the address with an ACTION_VIEW intent. Both actions do
 * nothing when their value is empty.
 */
package com.garsalor.jingyuan.activity.my;

import android.app.DownloadManager;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.databinding.ActivitySimIspBinding;
import com.garsalor.jingyuan.databinding.TitleLayoutBinding;
import com.garsalor.jingyuan.utils.ImageUtil;

public class SimISPActivity extends BaseActivity {
    ActivitySimIspBinding binding;
    TitleLayoutBinding titleLayoutBinding;
    /**
     * Replaced in initData by getStringExtra, which gives null when an extra is missing. Every use
     * goes through TextUtils.isEmpty, which treats null and "" alike.
     */
    private String imagUrl="";
    private String weburl="";
    @Override
    public void initView() {
        binding = ActivitySimIspBinding.inflate(LayoutInflater.from(context));
        titleLayoutBinding =binding.simispTitle;
        setContentView(binding.getRoot());
    }
    private void initListener(){
        titleLayoutBinding.ivBack.setOnClickListener(view -> finish());
        //保存图片到本地
        binding.tvSaveImage.setOnClickListener(view -> {
            if(!TextUtils.isEmpty(imagUrl)){
                // The file name is always the same, so saving again creates a new download with
                // that name each time.
                download(imagUrl,"ISPQrCode.png");
            }
        });
        //在浏览器中打开网址
        binding.tvGo.setOnClickListener(view -> {
            if(TextUtils.isEmpty(weburl)){
                return;
            }
            Uri uri = Uri.parse(weburl);
            startActivity(new Intent(Intent.ACTION_VIEW,uri));
        });
    }
    @Override
    public void initData() {
        // The listeners are registered before the extras are read. This works because the lambdas
        // read imagUrl and weburl when clicked, not when registered.
        initListener();
        imagUrl=getIntent().getStringExtra("image");
        weburl=getIntent().getStringExtra("weburl");
        titleLayoutBinding.tvTitle.setText(R.string.ISP_Recharge_Instructions);

        //SIM ISP二维码地址
        if(!TextUtils.isEmpty(weburl)){
            binding.tvUrl.setText(weburl);
        }
        //展示图片
        if(!TextUtils.isEmpty(imagUrl)){
            ImageUtil.getInstance().setImage(imagUrl,binding.ivQrcode);
        }
        // 设置样式
        SpannableString spannableString = new SpannableString("Save");
        // The range 0 to 4 covers the whole word "Save". The three appends then build the tip in
        // order: tip_3 text, the colored "Save", then tip_4 text.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#1596FB")), 0, 4, 0);
        binding.tvTips3.append(getString(R.string.ISP_Recharge_Instructions_tip_3));
        binding.tvTips3.append(spannableString);
        binding.tvTips3.append(getString(R.string.ISP_Recharge_Instructions_tip_4));

    }
    /**
     * 通过DownloadManager下载文件到公共Download目录
     */
    public void download(String downloadUrl, String fileName) {
        //创建管理器
        DownloadManager downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
        //设置文件下载路径
        Uri uri = Uri.parse(downloadUrl);
        // The request is built straight from the image URL. enqueue hands it to the system
        // download service and returns without waiting for the file.
        DownloadManager.Request request = new DownloadManager.Request(uri);
        //设置网络模式
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);//设置可用的网络类型
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);//通知栏中可见
        request.allowScanningByMediaScanner();//表示允许MediaScanner扫描到这个文件，默认不允许。
        request.setVisibleInDownloadsUi(true);
        //保存到公共Download目录下的fileName
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        //将下载请求放入队列
        downloadManager.enqueue(request);
    }

    @Override
    public void refreshToken() {

    }
}
