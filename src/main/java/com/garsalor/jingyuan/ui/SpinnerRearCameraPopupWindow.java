/*
 * Lists rear cameras by name in a popup, colouring online ones green, and reports the tapped
 * camera's id and name. The constructor stores the context, list and callback, and init() builds
 * the view, so init() must be called before the popup is shown. init() also adds a not-enabled
 * entry at the top of the list. A tap closes the popup before calling popSeleterCallBack.
 */
package com.garsalor.jingyuan.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.bean.MyRearCreameInfo;
import com.garsalor.jingyuan.databinding.SpinnerWindowLayoutBinding;

import java.util.List;

public class SpinnerRearCameraPopupWindow extends PopupWindow {
    private Context mContext;

    SpinnerWindowLayoutBinding binding;

    /**
     * The list is held by reference, and init() inserts into this same list. The caller's list
     * therefore grows by one entry and must support add().
     */
    List<MyRearCreameInfo.CreameListBean> datas;
    BaseQuickAdapter<MyRearCreameInfo.CreameListBean,BaseViewHolder> adapter=new BaseQuickAdapter<MyRearCreameInfo.CreameListBean, BaseViewHolder>(R.layout.spinner_popup_item) {
        @Override
        protected void convert(BaseViewHolder helper,MyRearCreameInfo.CreameListBean item,int position) {
            LinearLayout view =helper.getView(R.id.llitemp);
            TextView textView=helper.getTextView(R.id.tvItemChannal);
            view.setOnClickListener(v->{
                SpinnerRearCameraPopupWindow.this.dismiss();
                // For the inserted not-enabled entry this sends an empty id and the not-enabled
                // text, so the receiver can recognise it by the empty id.
                popSeleterCallBack.select(item.getId(), item.getName());
            });
            textView.setText(item.getName());
            // Only the exact status string online turns the name green; any other value, including
            // null, shows white.
            if ("online".equals(item.getStatus_network())) {
                textView.setTextColor(App.getInstance().getResources().getColor(R.color.green_ff68bc));
            } else {
                textView.setTextColor(Color.WHITE);
            }
        }
    };
    private popSeleterCallBack popSeleterCallBack;

    public SpinnerRearCameraPopupWindow(Context context, List<MyRearCreameInfo.CreameListBean> datas, SpinnerRearCameraPopupWindow.popSeleterCallBack popSeleterCallBack) {
        super(context);
        this.mContext = context;
        this.datas=datas;
        this.popSeleterCallBack=popSeleterCallBack;
    }
    public void init() {
        binding=SpinnerWindowLayoutBinding.inflate(LayoutInflater.from(mContext));
        setContentView(binding.getRoot());
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        binding.popupRecycletview.setLayoutManager(new LinearLayoutManager(mContext));
        binding.popupRecycletview.setAdapter(adapter);

        // 列表首项不是"不启用"时，在最前面插入一个空 id 的"不启用"选项
        if (datas != null && datas.size() > 0 && !TextUtils.isEmpty(datas.get(0).getId())) {
            MyRearCreameInfo.CreameListBean creameListBean = new MyRearCreameInfo.CreameListBean();
            creameListBean.setName(mContext.getString(R.string.drive_rear_camera_not_enable));
            creameListBean.setId("");
            datas.add(0, creameListBean);
        }
        // The list is handed to the adapter after the insertion, so the not-enabled entry shows as
        // the first row.
        adapter.setNewData(datas);
    }
    public interface popSeleterCallBack{
        void select(String creameCode, String name);
    }
}
