/*
 * Binds FindFragment's eight annotated view fields to views found by id in its inflated layout,
 * and sets them back to null on unbind.
 */
package com.garsalor.jingyuan.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.ui.X5WebView;

public class FindFragment_ViewBinding implements Unbinder {
    private FindFragment target;

    public FindFragment_ViewBinding(FindFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is absent or its view has another type; the
        // quoted field name appears in that error.
        target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", SmartRefreshLayout.class);
        target.recycleFind = Utils.findRequiredViewAsType(source, R.id.recycleFind, "field 'recycleFind'", RecyclerView.class);
        target.cvAppointment = Utils.findRequiredViewAsType(source, R.id.cvAppointment, "field 'cvAppointment'", CardView.class);
        target.ivGo = Utils.findRequiredViewAsType(source, R.id.ivGo, "field 'ivGo'", ImageView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5WebView.class);
        target.llNothing = Utils.findRequiredViewAsType(source, R.id.llNothing, "field 'llNothing'", LinearLayout.class);
        target.tvGoShare = Utils.findRequiredViewAsType(source, R.id.tvGoShare, "field 'tvGoShare'", TextView.class);
        target.tvGoBuy = Utils.findRequiredViewAsType(source, R.id.tvGoBuy, "field 'tvGoBuy'", TextView.class);
    }

    @Override
    public void unbind() {
        FindFragment target = this.target;
        // A second unbind throws instead of clearing twice; target is nulled first so the binding
        // keeps no reference to the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, fragment code must null-check views, as httpResponse does with
        // pullRefreshLayout and cvAppointment.
        target.pullRefreshLayout = null;
        target.recycleFind = null;
        target.cvAppointment = null;
        target.ivGo = null;
        target.webView = null;
        target.llNothing = null;
        target.tvGoShare = null;
        target.tvGoBuy = null;
    }
}
