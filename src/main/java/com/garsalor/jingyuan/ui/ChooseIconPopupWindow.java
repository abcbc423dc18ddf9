/*
 * Offers a fixed set of icons in a three-column grid popup and reports the chosen icon number to a
 * callback. The constructor fills the list with the numbers 1 through 21. init must run before the
 * popup is shown: it inflates the layout, makes the window wrap its content and be focusable, and
 * binds the list to the adapter. Each number is turned into an image through StringUtil.getImage.
 */
package com.garsalor.jingyuan.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.databinding.SpinnerSeleterIconBinding;
import com.garsalor.jingyuan.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ChooseIconPopupWindow extends PopupWindow {

    private Context mContext;
    private List<Integer> datas;
    private ChooseIconPopupWindow.popIconSeleterCallBack popIconSeleterCallBack;

    SpinnerSeleterIconBinding binding;


    public ChooseIconPopupWindow(Context context, ChooseIconPopupWindow.popIconSeleterCallBack popIconSeleterCallBack) {
        super(context);
        this.mContext = context;
        datas = new ArrayList<>();
        // The loop stops before 22, giving 21 entries with the values 1 to 21; 0 is never offered.
        for (int i = 1; i < 22; i++) {
            datas.add(i);
        }
        this.popIconSeleterCallBack = popIconSeleterCallBack;
    }

    public void init() {
        binding = SpinnerSeleterIconBinding.inflate(LayoutInflater.from(mContext));
        this.setContentView(binding.getRoot());

        // The outer-class qualifier refers to this same popup.
        ChooseIconPopupWindow.this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        ChooseIconPopupWindow.this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ChooseIconPopupWindow.this.setFocusable(true);

        ColorDrawable dw = new ColorDrawable(0x00000000);
        ChooseIconPopupWindow.this.setBackgroundDrawable(dw);

        // With three columns, the 21 icons fill seven rows.
        binding.popupIconRecycletview.setLayoutManager(new GridLayoutManager(mContext,3));
        binding.popupIconRecycletview.setAdapter(adapter);
        adapter.setNewData(datas);
    }

    BaseQuickAdapter<Integer, BaseViewHolder> adapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.spinner_popup_icon_item) {

        @Override
        protected void convert(BaseViewHolder holder, Integer integer, int position) {
            LinearLayout view = holder.getView(R.id.llitemp);
            ImageView imageView = holder.getImageView(R.id.tvItemIcon);
            // The popup closes before the callback receives the chosen number.
            view.setOnClickListener(v -> {
                dismiss();
                popIconSeleterCallBack.select(integer);
            });
            imageView.setImageResource(StringUtil.getImage(integer));
        }
    };
    public interface popIconSeleterCallBack {
        void select(int data);
    }
}
