/*
 * Shows a list of vehicle models in a popup and reports the tapped one. The constructor only
 * stores the context, the mode, the list and the callback. init() builds the window, picks one of
 * the layout's two RecyclerViews and attaches an adapter that reads the stored list. Each row
 * shows a model name, and a tap closes the popup before the callback receives that row's item.
 * Calling init() again rebuilds the content view.
 */
package com.garsalor.jingyuan.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsalor.jingyuan.bean.presetlistBean;
import com.garsalor.jingyuan.databinding.SpinnerClaimChooseTypeBinding;
import com.garsalor.jingyuan.databinding.SpinnerClaimPopupItemBinding;

import java.util.List;

/**
 * Vehicle model picker. type 0 (claim page) uses the first list of the layout, any other type the
 * second. init() must be called before showing.
 */
public class ClaimChooseTypePopupWindow extends PopupWindow {
    private final Context mContext;
    private final int type;
    /**
     * May be null; getItemCount then reports zero rows, so the popup shows an empty list.
     */
    private final List<presetlistBean.ListDTO> datas;
    private final popSeleterCallBack popSeleterCallBack;

    public ClaimChooseTypePopupWindow(Context context, int type, List<presetlistBean.ListDTO> datas, popSeleterCallBack popSeleterCallBack) {
        super(context);
        this.mContext = context;
        this.type = type;
        this.datas = datas;
        this.popSeleterCallBack = popSeleterCallBack;
    }

    public void init() {
        SpinnerClaimChooseTypeBinding binding = SpinnerClaimChooseTypeBinding.inflate(LayoutInflater.from(mContext));
        setContentView(binding.getRoot());
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take key events, so a back press closes it rather than reaching
        // the activity below.
        setFocusable(true);
        // Transparent, but needed so that an outside touch closes the window.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Any type other than 0 selects the second list; for example, type 2 shows
        // popupRecycletview2 and hides popupRecycletview.
        RecyclerView list = type == 0 ? binding.popupRecycletview : binding.popupRecycletview2;
        (type == 0 ? binding.popupRecycletview2 : binding.popupRecycletview).setVisibility(View.GONE);
        list.setVisibility(View.VISIBLE);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                SpinnerClaimPopupItemBinding item = SpinnerClaimPopupItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(item.getRoot()) {
                };
                // The row binding is kept in the root view's tag, so a plain anonymous ViewHolder
                // is enough. onBindViewHolder casts that tag back, so the two must stay paired.
                item.getRoot().setTag(item);
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                SpinnerClaimPopupItemBinding item = (SpinnerClaimPopupItemBinding) holder.itemView.getTag();
                presetlistBean.ListDTO data = datas.get(position);
                item.tvSpinnerClaiName.setText(data.getModel_name());
                // The check mark is hidden on every row, so no row is shown as the current choice.
                item.ivSpinnerClaiDui.setVisibility(View.GONE);
                // Dismisses first, then reports the chosen model.
                item.llClaimPopup.setOnClickListener(v -> {
                    dismiss();
                    popSeleterCallBack.select(data);
                });
            }

            @Override
            public int getItemCount() {
                // A null list counts as empty.
                return datas == null ? 0 : datas.size();
            }
        });
    }

    public interface popSeleterCallBack {
        void select(presetlistBean.ListDTO data);
    }
}
