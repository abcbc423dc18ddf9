/*
 * Binds the tree from R.layout.activity_simmanger to typed fields: a RecyclerView and a nested
 * TitleLayoutBinding for the title. bind looks up SimRecycle, then simTitle, and throws naming the
 * first missing id. Otherwise it builds the instance around the LinearLayout root.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class ActivitySimmangerBinding implements ViewBinding {
    public final RecyclerView SimRecycle;
    private final LinearLayout rootView;
    /**
     * Nested binding made by TitleLayoutBinding.bind from the view with id simTitle, rather than
     * the bare view.
     */
    public final TitleLayoutBinding simTitle;

    private ActivitySimmangerBinding(LinearLayout rootView, RecyclerView SimRecycle, TitleLayoutBinding simTitle) {
        this.rootView = rootView;
        this.SimRecycle = SimRecycle;
        this.simTitle = simTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySimmangerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, then adds the root to parent by hand if attachToParent is true; parent
     * may be null only when it is false.
     */
    public static ActivitySimmangerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_simmanger, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySimmangerBinding bind(View rootView) {
        View view = rootView;
        // Set before each lookup so that, for example, a missing simTitle leaves i at
        // R.id.simTitle and the thrown message names it.
        int i = R.id.SimRecycle;
        RecyclerView SimRecycle = (RecyclerView) ViewBindings.findChildViewById(view, R.id.SimRecycle);
        if (SimRecycle != null) {
            i = R.id.simTitle;
            View simTitle = ViewBindings.findChildViewById(view, R.id.simTitle);
            if (simTitle != null) {
                TitleLayoutBinding binding_simTitle = TitleLayoutBinding.bind(simTitle);
                return new ActivitySimmangerBinding((LinearLayout) view, SimRecycle, binding_simTitle);
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
