/*
 * Shows a list of channel numbers in a transparent popup and reports the tapped number to a
 * callback. The constructor only stores the context, list and callback. init must run before the
 * popup is shown: it inflates the layout, sizes the window to its content, makes it focusable and
 * attaches the adapter, which is created with the popup as a field.
 */
package com.garsalor.jingyuan.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.databinding.SpinnerWindowLayoutBinding;

import java.util.List;

public class ChooseChannelPopupWindow extends PopupWindow {

    private Context mContext;
    private List<Integer> datas;
    private ChooseChannelPopupWindow.popSeleterCallBack popSeleterCallBack;

    SpinnerWindowLayoutBinding binding;

    public ChooseChannelPopupWindow(Context context, List<Integer> datas, ChooseChannelPopupWindow.popSeleterCallBack popSeleterCallBack) {
        super(context);
        this.mContext = context;
        this.datas = datas;
        this.popSeleterCallBack = popSeleterCallBack;
    }

    public void init() {
        binding = SpinnerWindowLayoutBinding.inflate(LayoutInflater.from(mContext));
        this.setContentView(binding.getRoot());

        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);

        // A fully transparent background drawable is set so only the inflated content is visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);

        binding.popupRecycletview.setLayoutManager(new LinearLayoutManager(mContext));
        binding.popupRecycletview.setAdapter(adapter);
        adapter.setNewData(datas);
    }

    BaseQuickAdapter<Integer, BaseViewHolder> adapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.spinner_popup_item) {

        @Override
        protected void convert(BaseViewHolder holder, Integer integer, int position) {
            LinearLayout view = holder.getView(R.id.llitemp);
            TextView textView = holder.getTextView(R.id.tvItemChannal);
            // The popup closes first, then the boxed value is passed to the callback as an int.
            view.setOnClickListener(v -> {
                dismiss();
                popSeleterCallBack.select(integer);
            });
            // Channel 0 is shown as the word for none. Any other value n shows as CH followed by
            // n; for example, 3 becomes CH3.
            if (integer == 0) {
                textView.setText("无");
            } else {
                textView.setText("CH" + integer);
            }

        }
    };
    public interface popSeleterCallBack {
        void select(int data);
    }
}
