/*
 * Gives typed access to three children of the tree from R.layout.activity_show, one of them a
 * ComposeViewPager. inflate builds the tree and passes it to bind. bind finds btnStart, liner and
 * show_vp in that order and throws, naming the first id it cannot find; otherwise it wraps the
 * RelativeLayout root.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.ui.ComposeViewPager;

public final class ActivityShowBinding implements ViewBinding {
    public final TextView btnStart;
    public final LinearLayout liner;
    private final RelativeLayout rootView;
    public final ComposeViewPager showVp;

    private ActivityShowBinding(RelativeLayout rootView, TextView btnStart, LinearLayout liner, ComposeViewPager showVp) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.liner = liner;
        this.showVp = showVp;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityShowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since the root is inflated detached and
     * then added to it by hand.
     */
    public static ActivityShowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityShowBinding bind(View rootView) {
        View view = rootView;
        // i is updated before each lookup so the throw below reports the id whose lookup returned
        // null.
        int i = R.id.btnStart;
        TextView btnStart = (TextView) ViewBindings.findChildViewById(view, R.id.btnStart);
        if (btnStart != null) {
            i = R.id.liner;
            LinearLayout liner = (LinearLayout) ViewBindings.findChildViewById(view, R.id.liner);
            if (liner != null) {
                i = R.id.show_vp;
                ComposeViewPager showVp = (ComposeViewPager) ViewBindings.findChildViewById(view, R.id.show_vp);
                if (showVp != null) {
                    // The root must be a RelativeLayout; otherwise this cast throws
                    // ClassCastException even though all three children were found.
                    return new ActivityShowBinding((RelativeLayout) view, btnStart, liner, showVp);
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
