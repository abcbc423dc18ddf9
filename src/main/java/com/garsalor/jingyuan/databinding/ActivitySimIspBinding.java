/*
 * Holds direct references to the children of the tree from R.layout.activity_sim_isp, with the
 * title kept as a nested TitleLayoutBinding. inflate creates the tree and passes it to bind. bind
 * checks six ids in order and throws on the first one missing. Only when every one is found does
 * it call the private constructor, so no field of a returned instance is null.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class ActivitySimIspBinding implements ViewBinding {
    public final ImageView ivQrcode;
    private final LinearLayout rootView;
    /**
     * Nested binding for the title, made by TitleLayoutBinding.bind from the view with id
     * simispTitle.
     */
    public final TitleLayoutBinding simispTitle;
    public final TextView tvGo;
    public final TextView tvSaveImage;
    public final TextView tvTips3;
    public final TextView tvUrl;

    private ActivitySimIspBinding(LinearLayout rootView, ImageView ivQrcode, TitleLayoutBinding simispTitle, TextView tvGo, TextView tvSaveImage, TextView tvTips3, TextView tvUrl) {
        this.rootView = rootView;
        this.ivQrcode = ivQrcode;
        this.simispTitle = simispTitle;
        this.tvGo = tvGo;
        this.tvSaveImage = tvSaveImage;
        this.tvTips3 = tvTips3;
        this.tvUrl = tvUrl;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySimIspBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the root to parent only when attachToParent is true, which then
     * requires a non-null parent.
     */
    public static ActivitySimIspBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_sim_isp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySimIspBinding bind(View rootView) {
        View view = rootView;
        // i always holds the id being looked up, so the error after the nested ifs names exactly
        // the view that was missing.
        int i = R.id.ivQrcode;
        ImageView ivQrcode = (ImageView) ViewBindings.findChildViewById(view, R.id.ivQrcode);
        if (ivQrcode != null) {
            i = R.id.simispTitle;
            View simispTitle = ViewBindings.findChildViewById(view, R.id.simispTitle);
            if (simispTitle != null) {
                // Called as soon as the title view is found, so it runs even if tvGo or a later
                // view turns out to be missing.
                TitleLayoutBinding binding_simispTitle = TitleLayoutBinding.bind(simispTitle);
                i = R.id.tvGo;
                TextView tvGo = (TextView) ViewBindings.findChildViewById(view, R.id.tvGo);
                if (tvGo != null) {
                    i = R.id.tvSaveImage;
                    TextView tvSaveImage = (TextView) ViewBindings.findChildViewById(view, R.id.tvSaveImage);
                    if (tvSaveImage != null) {
                        i = R.id.tvTips3;
                        TextView tvTips3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTips3);
                        if (tvTips3 != null) {
                            i = R.id.tvUrl;
                            TextView tvUrl = (TextView) ViewBindings.findChildViewById(view, R.id.tvUrl);
                            if (tvUrl != null) {
                                return new ActivitySimIspBinding((LinearLayout) view, ivQrcode, binding_simispTitle, tvGo, tvSaveImage, tvTips3, tvUrl);
                            }
                        }
                    }
                }
            }
        }
        // Example: with ivQrcode and the title present but tvGo absent, i is R.id.tvGo and the
        // message ends with that id's resource name.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
