/*
 * Holds references to the children of the tree from R.layout.activity_simvip, with the view under
 * id no_not_messgae wrapped as a nested NoNetBinding instead of exposed directly. inflate builds
 * the tree and passes it to bind. bind looks up twelve ids in a fixed order and throws on the
 * first missing one; otherwise it passes all the found views to the private constructor. A
 * returned instance therefore has no null field, and its root is the RelativeLayout that getRoot
 * returns.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class ActivitySimvipBinding implements ViewBinding {
    /**
     * Nested binding made by NoNetBinding.bind from the view with id no_not_messgae; its own
     * children are reached through it.
     */
    public final NoNetBinding noNotMessgae;
    public final RecyclerView review;
    /**
     * Private and typed as RelativeLayout; bind casts the root it is given to this type.
     */
    private final RelativeLayout rootView;
    public final ScrollView scrollView;
    public final TextView tvAll;
    public final TextView tvCurrNum;
    public final TextView tvDes;
    public final TextView tvFlowUsed;
    public final TextView tvISPRecharge;
    public final TextView tvRenew2;
    public final TextView tvState1;
    public final TextView tvState2;
    public final TextView tvTime;

    /**
     * Private, so instances come only from bind, after each argument has passed its null check.
     */
    private ActivitySimvipBinding(RelativeLayout rootView, NoNetBinding noNotMessgae, RecyclerView review, ScrollView scrollView, TextView tvAll, TextView tvCurrNum, TextView tvDes, TextView tvFlowUsed, TextView tvISPRecharge, TextView tvRenew2, TextView tvState1, TextView tvState2, TextView tvTime) {
        this.rootView = rootView;
        this.noNotMessgae = noNotMessgae;
        this.review = review;
        this.scrollView = scrollView;
        this.tvAll = tvAll;
        this.tvCurrNum = tvCurrNum;
        this.tvDes = tvDes;
        this.tvFlowUsed = tvFlowUsed;
        this.tvISPRecharge = tvISPRecharge;
        this.tvRenew2 = tvRenew2;
        this.tvState1 = tvState1;
        this.tvState2 = tvState2;
        this.tvTime = tvTime;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySimvipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed so the inflater can build layout parameters for the root, but attaching
     * is done by the explicit addView below; with attachToParent true, parent must not be null.
     */
    public static ActivitySimvipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_simvip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySimvipBinding bind(View rootView) {
        View view = rootView;
        // i is reassigned before every lookup, so it always names the view currently being
        // searched for and the error path can report it.
        int i = R.id.no_not_messgae;
        // Kept as a plain View and passed straight to NoNetBinding.bind, which runs before any of
        // the other eleven ids are checked.
        View noNotMessgae = ViewBindings.findChildViewById(view, R.id.no_not_messgae);
        if (noNotMessgae != null) {
            NoNetBinding binding_noNotMessgae = NoNetBinding.bind(noNotMessgae);
            i = R.id.review;
            RecyclerView review = (RecyclerView) ViewBindings.findChildViewById(view, R.id.review);
            if (review != null) {
                i = R.id.scrollView;
                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.scrollView);
                if (scrollView != null) {
                    i = R.id.tvAll;
                    TextView tvAll = (TextView) ViewBindings.findChildViewById(view, R.id.tvAll);
                    if (tvAll != null) {
                        i = R.id.tvCurrNum;
                        TextView tvCurrNum = (TextView) ViewBindings.findChildViewById(view, R.id.tvCurrNum);
                        if (tvCurrNum != null) {
                            i = R.id.tvDes;
                            TextView tvDes = (TextView) ViewBindings.findChildViewById(view, R.id.tvDes);
                            if (tvDes != null) {
                                i = R.id.tvFlowUsed;
                                TextView tvFlowUsed = (TextView) ViewBindings.findChildViewById(view, R.id.tvFlowUsed);
                                if (tvFlowUsed != null) {
                                    i = R.id.tvISPRecharge;
                                    TextView tvISPRecharge = (TextView) ViewBindings.findChildViewById(view, R.id.tvISPRecharge);
                                    if (tvISPRecharge != null) {
                                        i = R.id.tvRenew2;
                                        TextView tvRenew2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvRenew2);
                                        if (tvRenew2 != null) {
                                            i = R.id.tvState1;
                                            TextView tvState1 = (TextView) ViewBindings.findChildViewById(view, R.id.tvState1);
                                            if (tvState1 != null) {
                                                i = R.id.tvState2;
                                                TextView tvState2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvState2);
                                                if (tvState2 != null) {
                                                    i = R.id.tvTime;
                                                    TextView tvTime = (TextView) ViewBindings.findChildViewById(view, R.id.tvTime);
                                                    if (tvTime != null) {
                                                        // Reached only when all twelve lookups returned a
                                                        // view; the cast to RelativeLayout throws
                                                        // ClassCastException if the root is another type.
                                                        return new ActivitySimvipBinding((RelativeLayout) view, binding_noNotMessgae, review, scrollView, tvAll, tvCurrNum, tvDes, tvFlowUsed, tvISPRecharge, tvRenew2, tvState1, tvState2, tvTime);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the first ten lookups succeed and tvState2 is absent, i was last set to
        // R.id.tvState2 and the message ends with its resource name in package:type/entry form.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
