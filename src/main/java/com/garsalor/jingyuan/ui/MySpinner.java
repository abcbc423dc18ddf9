/*
 * A compact drop-down: nowNum holds the selection as digits only. setNum and setData both redraw
 * the label through showNowNum, which looks for an item whose digits equal nowNum. Each tap builds
 * a new PopupWindow over the current data with the matching row highlighted. Picking a row stores
 * its digits, shows the full item and reports its index.
 */
package com.garsalor.jingyuan.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.garsalor.jingyuan.databinding.MyspinnerLayoutBinding;
import com.garsalor.jingyuan.databinding.SpinerWindowLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down picker: shows the current item and opens a list below itself on tap. Items carry a
 * number with a suffix, such as "3S"; getNowNum() returns the number part ("3").
 */
public class MySpinner extends FrameLayout {
    private MyspinnerLayoutBinding binding;
    /**
     * Never null: setData turns null into an empty list.
     */
    private List<String> data = new ArrayList<>();
    private String nowNum = "";
    private OnItemSelectedListener onItemSelectedListener;

    public MySpinner(Context context) {
        super(context);
        init();
    }

    public MySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MySpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = MyspinnerLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // A tap anywhere on the view opens the list.
        setOnClickListener(v -> showPopup());
    }

    /**
     * Sets the current number. The label shows the matching item once data is set.
     */
    public void setNum(String num) {
        nowNum = num == null ? "" : num;
        showNowNum();
    }

    public String getNowNum() {
        return nowNum;
    }

    public void setData(List<String> data) {
        this.data = data == null ? new ArrayList<>() : data;
        showNowNum();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    private void showNowNum() {
        for (String item : data) {
            // The first match wins. For example, nowNum "3" with items "3S" and "5S" shows "3S";
            // "3S" and "3M" both match "3".
            if (numberOf(item).equals(nowNum)) {
                binding.tvValue.setText(item);
                return;
            }
        }
        // With no match, such as before data arrives, the label shows the bare number.
        binding.tvValue.setText(nowNum);
    }

    private static String numberOf(String item) {
        // Removes every non-digit character: "10S" becomes "10" and "1.5S" becomes "15".
        return item == null ? "" : item.replaceAll("\\D", "");
    }

    private void showPopup() {
        // An empty list opens no popup.
        if (data.isEmpty()) {
            return;
        }
        SpinerWindowLayoutBinding windowBinding = SpinerWindowLayoutBinding.inflate(LayoutInflater.from(getContext()));
        // The popup is as wide as the spinner and focusable, so an outside tap or a back press
        // closes it.
        PopupWindow popupWindow = new PopupWindow(windowBinding.getRoot(), getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        SpinnerAdapter<String> adapter = new SpinnerAdapter<>(getContext());
        // This keeps the last matching index, or 0 when nothing matches.
        int selected = 0;
        for (int i = 0; i < data.size(); i++) {
            if (numberOf(data.get(i)).equals(nowNum)) {
                selected = i;
            }
        }
        adapter.refreshData(data, selected);
        windowBinding.dcListview.setAdapter(adapter);
        windowBinding.dcListview.setOnItemClickListener((parent, view, position, id) -> {
            popupWindow.dismiss();
            String item = data.get(position);
            // Only the digits are stored, so getNowNum returns "3" and not "3S".
            nowNum = numberOf(item);
            binding.tvValue.setText(item);
            if (onItemSelectedListener != null) {
                // Only the index is reported; listeners read the value through getNowNum.
                onItemSelectedListener.onItemSelected(position);
            }
        });
        popupWindow.showAsDropDown(this);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
