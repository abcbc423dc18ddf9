/*
 * Backs a dropdown list. refreshData swaps in a list of items and clamps a selection index.
 * getView draws each item as text in spiner_item_layout and reuses recycled rows through
 * ViewHolder tags. The final row gets a different background drawable from the others.
 */
package com.garsalor.jingyuan.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garsalor.jingyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The type parameter is named String, so inside this class String means the caller's element type,
 * not java.lang.String. getView shows any element through toString().
 */
public class SpinnerAdapter<String> extends BaseAdapter {
    public static class ViewHolder {
        public TextView mTextView;
    }

    public interface IOnItemSelectListener {
        void onItemClick(int pos);
    };

    private Context mContext;
    private LayoutInflater mInflater;
    private List<String> mObjects = new ArrayList<String>();
    private int mSelectItem = 0;

    public SpinnerAdapter(Context con)
    {
        init(con);
    }

    /**
     * Clamps selItem into 0..size-1. For example, -2 becomes 0, and 7 on a 5-item list becomes 4;
     * on an empty list the second check sets it to -1. The list is stored by reference, not
     * copied.
     */
    public void refreshData(List<String> objects, int selItem)
    {
        mObjects = objects;
        if(selItem < 0){
            selItem = 0;
        }
        if(selItem >= mObjects.size()){
            selItem = mObjects.size() - 1;
        }
        mSelectItem = selItem;
    }

    private void init(Context context)
    {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return mObjects.size();
    }

    public String getItem(int position) {
        return mObjects.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a freshly inflated row gets a new ViewHolder; recycled rows return the one stored
        // in their tag here.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.spiner_item_layout, null);
            holder = new ViewHolder();
            holder.mTextView = (TextView) convertView.findViewById(R.id.dc_textview);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String item = getItem(position);
        // The background is set on every bind in both branches, so a recycled view that was last
        // in the list returns to the ordinary drawable.
        if(position ==  mObjects.size() - 1) {
            holder.mTextView.setBackgroundResource(R.drawable.bg_theme_line_4_0002);
        }else{
            holder.mTextView.setBackgroundResource(R.drawable.bg_theme_line_4_0001);
        }
        holder.mTextView.setText(item.toString());
        return convertView;
    }
}
