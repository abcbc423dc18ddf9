/*
 * Shows one image under a title bar. Callers build the launch intent with getStartIntent, which
 * stores the title and image URL as extras. initData reads them back, sets the title and passes
 * the URL to ImageUtil to load into the photo view. The back icon finishes the activity.
 */
package com.garsalor.jingyuan.activity.homePage;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.databinding.ActivityPhotoViewBinding;
import com.garsalor.jingyuan.databinding.TitleLayoutBinding;
import com.garsalor.jingyuan.utils.ImageUtil;

public class PhotoViewActivity extends BaseActivity {

    private ActivityPhotoViewBinding binding;
    private TitleLayoutBinding titleBinding;


    /**
     * The "Title" and "ImgUrl" keys must match the ones initData reads; a missing extra arrives
     * there as null.
     */
    public static Intent getStartIntent(Context context, String title, String imgUrl) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putExtra("Title", title);
        intent.putExtra("ImgUrl", imgUrl);
        return intent;
    }

    @Override
    public void initView() {
        binding = ActivityPhotoViewBinding.inflate(LayoutInflater.from(context));
        titleBinding = binding.includeTitle;
        setContentView(binding.getRoot());
    }

    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        // Called here, after initView has set titleBinding, because the listener needs the title
        // bar's back icon.
        initListener();
        String title = getIntent().getStringExtra("Title");
        String imgUrl = getIntent().getStringExtra("ImgUrl");
        titleBinding.tvTitle.setText(title);
        ImageUtil.getInstance().setImage(imgUrl,binding.photoView);
    }

    @Override
    public void refreshToken() {

    }
}
