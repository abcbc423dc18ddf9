/*
 * Lists channel numbers as CH rows in a popup and reports the tapped one. The constructor only
 * stores the context, data, current channel label and callback. init() must run before the popup
 * is shown, because it inflates the layout, sets it as content and hands the list to the adapter.
 * A tap closes the popup and then passes the channel number and its row text to
 * popSeleterCallBack.
 */
package com.garsalor.jingyuan.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.databinding.SpinnerWindowLayoutBinding;

import java.util.List;

public class SpinnerPopupWindow  extends PopupWindow {
    private Context mContext;
    private String channeltype;
    SpinnerWindowLayoutBinding binding;

    private List<Integer> datas;
    /**
     * The adapter is created with the instance, before the constructor body runs. convert only
     * runs once init() attaches it, and by then popSeleterCallBack and channeltype are set.
     */
    BaseQuickAdapter<Integer,BaseViewHolder> adapter=new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.spinner_popup_item) {
        @Override
        protected void convert(BaseViewHolder helper,Integer item,int position) {
            LinearLayout view =helper.getView(R.id.llitemp);
            TextView textView=helper.getTextView(R.id.tvItemChannal);
            // The listener is replaced on each bind, so a recycled row reports the item it
            // currently shows. The text is read at tap time, so item 3 sends 3 and CH3.
            view.setOnClickListener(v->{
                SpinnerPopupWindow.this.dismiss();
                popSeleterCallBack.select(item, textView.getText().toString());
            });
            String str="CH"+item;
            textView.setText(str);
            // channeltype carries a "当前:" prefix, so "当前:CH3" greys the CH3 row. Other rows get
            // back the row layout's white.
            if(("当前:"+str).equals(channeltype)){
                textView.setTextColor(textView.getResources().getColor(R.color.gray_f8f8));
            }else{
                textView.setTextColor(textView.getResources().getColor(R.color.white));
            }
        }
    };
    private popSeleterCallBack popSeleterCallBack;
    public SpinnerPopupWindow(Context context,List<Integer> datas,String channeltype,SpinnerPopupWindow.popSeleterCallBack popSeleterCallBack) {
        super(context);
        this.mContext = context;
        this.channeltype=channeltype;
        this.datas=datas;
        this.popSeleterCallBack=popSeleterCallBack;
    }
    public void init() {
        binding=SpinnerWindowLayoutBinding.inflate(LayoutInflater.from(mContext));
        setContentView(binding.getRoot());
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // A fully transparent background leaves only the inflated layout visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        binding.popupRecycletview.setLayoutManager(new LinearLayoutManager(mContext));
        binding.popupRecycletview.setAdapter(adapter);
        adapter.setNewData(datas);
    }
    public interface popSeleterCallBack{
        void select(int  channeltype,String des);
    }
}
