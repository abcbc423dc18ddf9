/*
 * Wraps one inflated layout tree and holds direct references to its named child views, so callers
 * reach them as fields instead of looking them up by id. Callers get an instance through inflate,
 * which builds the tree from R.layout.activity_setapn and passes it to bind, or through bind alone
 * when the tree already exists. bind looks up each required id once in a fixed order, stops at the
 * first one that is absent and throws. Only when all are present does it call the private
 * constructor, so a returned object never holds a null field. The title area is kept as a nested
 * TitleLayoutBinding rather than a bare view.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class ActivitySetapnBinding implements ViewBinding {
    public final Button btnApnSet;
    public final EditText edtApn;
    public final EditText edtPassword;
    public final EditText edtUser;
    public final ImageView ivauto;
    public final ImageView ivmanually;
    /**
     * Nested binding made by TitleLayoutBinding.bind from the view found under id
     * layoutTitleSetApn, so the title's own children are reached through it.
     */
    public final TitleLayoutBinding layoutTitleSetApn;
    public final LinearLayout llAuto;
    public final LinearLayout llManually;
    /**
     * Kept private and typed as the concrete LinearLayout that getRoot returns; bind casts the
     * root it receives to this type.
     */
    private final LinearLayout rootView;
    public final RecyclerView recycleApnlist;
    public final NestedScrollView scManually;
    public final TextView tvAutoText;

    /**
     * Private, so bind is the only way to create an instance, and it passes only references it has
     * already checked for null.
     */
    private ActivitySetapnBinding(LinearLayout rootView, Button btnApnSet, EditText edtApn, EditText edtPassword, EditText edtUser, ImageView ivauto, ImageView ivmanually, TitleLayoutBinding layoutTitleSetApn, LinearLayout llAuto, LinearLayout llManually, RecyclerView recycleApnlist, NestedScrollView scManually, TextView tvAutoText) {
        this.rootView = rootView;
        this.btnApnSet = btnApnSet;
        this.edtApn = edtApn;
        this.edtPassword = edtPassword;
        this.edtUser = edtUser;
        this.ivauto = ivauto;
        this.ivmanually = ivmanually;
        this.layoutTitleSetApn = layoutTitleSetApn;
        this.llAuto = llAuto;
        this.llManually = llManually;
        this.recycleApnlist = recycleApnlist;
        this.scManually = scManually;
        this.tvAutoText = tvAutoText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as the three-argument form with a null parent and attachToParent false, so the tree
     * comes back detached.
     */
    public static ActivitySetapnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySetapnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can make layout parameters for the root, but
        // attaching is always left false here and done by hand below; when attachToParent is true,
        // parent must not be null or the addView call fails with a NullPointerException.
        View root = inflater.inflate(R.layout.activity_setapn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySetapnBinding bind(View rootView) {
        View view = rootView;
        // i always holds the id of the lookup in progress, so when a lookup comes back null the
        // code after the nested ifs can still tell which view was missing.
        int i = R.id.btnApnSet;
        Button btnApnSet = (Button) ViewBindings.findChildViewById(view, R.id.btnApnSet);
        if (btnApnSet != null) {
            i = R.id.edtApn;
            EditText edtApn = (EditText) ViewBindings.findChildViewById(view, R.id.edtApn);
            if (edtApn != null) {
                i = R.id.edtPassword;
                EditText edtPassword = (EditText) ViewBindings.findChildViewById(view, R.id.edtPassword);
                if (edtPassword != null) {
                    i = R.id.edtUser;
                    EditText edtUser = (EditText) ViewBindings.findChildViewById(view, R.id.edtUser);
                    if (edtUser != null) {
                        i = R.id.ivauto;
                        ImageView ivauto = (ImageView) ViewBindings.findChildViewById(view, R.id.ivauto);
                        if (ivauto != null) {
                            i = R.id.ivmanually;
                            ImageView ivmanually = (ImageView) ViewBindings.findChildViewById(view, R.id.ivmanually);
                            if (ivmanually != null) {
                                i = R.id.layoutTitleSetApn;
                                View layoutTitleSetApn = ViewBindings.findChildViewById(view, R.id.layoutTitleSetApn);
                                if (layoutTitleSetApn != null) {
                                    // Runs as soon as the title view is found, before the
                                    // remaining ids are checked, so it is called even when a later
                                    // lookup fails.
                                    TitleLayoutBinding binding_layoutTitleSetApn = TitleLayoutBinding.bind(layoutTitleSetApn);
                                    i = R.id.llAuto;
                                    LinearLayout llAuto = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llAuto);
                                    if (llAuto != null) {
                                        i = R.id.llManually;
                                        LinearLayout llManually = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llManually);
                                        if (llManually != null) {
                                            i = R.id.recycleApnlist;
                                            RecyclerView recycleApnlist = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycleApnlist);
                                            if (recycleApnlist != null) {
                                                i = R.id.scManually;
                                                NestedScrollView scManually = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scManually);
                                                if (scManually != null) {
                                                    i = R.id.tvAutoText;
                                                    TextView tvAutoText = (TextView) ViewBindings.findChildViewById(view, R.id.tvAutoText);
                                                    if (tvAutoText != null) {
                                                        // Reached only when all twelve lookups succeeded;
                                                        // the root is cast to LinearLayout here, so a tree
                                                        // with another root type fails with
                                                        // ClassCastException at this point.
                                                        return new ActivitySetapnBinding((LinearLayout) view, btnApnSet, edtApn, edtPassword, edtUser, ivauto, ivmanually, binding_layoutTitleSetApn, llAuto, llManually, recycleApnlist, scManually, tvAutoText);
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
        // Example: if btnApnSet is found but edtApn is not, i was last set to R.id.edtApn, so the
        // message carries that id's full resource name in package:type/entry form.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
