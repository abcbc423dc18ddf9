package com.garsalor.jingyuan.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.databinding.EmptyList2Binding;

/**
 * Compact empty-list placeholder on empty_list2 (an image and one hint), for lists inside small
 * panels where EmptyView's layout is too large.
 */
public class DialogEmptyView extends FrameLayout {

    public DialogEmptyView(Context context) {
        super(context);
        EmptyList2Binding binding = EmptyList2Binding.inflate(LayoutInflater.from(context), this, true);
        binding.ivPic.setImageResource(R.mipmap.icon_empty_car);
    }
}
