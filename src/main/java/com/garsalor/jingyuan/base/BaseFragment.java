/*
 * Shared page lifecycle for fragments. onAttach keeps the host activity in context. onCreateView
 * lets the subclass inflate its view, binds ButterKnife to that view, builds the loading dialog on
 * context and runs initData before returning the view. onDestroyView closes the dialog and
 * releases the binding, so the views are bound again on the next onCreateView.
 */
package com.garsalor.jingyuan.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.ui.CustomDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the main pages: builds the page view (initView), binds the ButterKnife views, then
 * fills the page (initData). Offers the same loading dialog and toast as BaseActivity.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Holds the host activity from getActivity in onAttach; it is null before attach, which
     * toastMsg checks for.
     */
    public Activity context;
    private Unbinder unbinder;
    private CustomDialog customdialog;

    /**
     * Must return the inflated root view, because ButterKnife binds against it and onCreateView
     * returns it.
     */
    public abstract View initView(LayoutInflater inflater, ViewGroup container);

    public abstract void initData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container);
        // The Unbinder is kept so that onDestroyView can release the bound view references.
        unbinder = ButterKnife.bind(this, view);
        // Needs context from onAttach, which runs before onCreateView.
        initDialog();
        initData();
        return view;
    }

    private void initDialog() {
        CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_loading, null);
        customdialog = builder.setView(view).create().clickDisappear(false);
        ImageView loadingView = view.findViewById(R.id.ivLoading);
        if (loadingView.getBackground() instanceof AnimationDrawable) {
            ((AnimationDrawable) loadingView.getBackground()).start();
        }
    }

    public void showLoading() {
        if (customdialog != null && !customdialog.isShowing()) {
            customdialog.showView();
        }
    }

    public void dismissLoading() {
        if (customdialog != null && customdialog.isShowing()) {
            customdialog.dismissView();
        }
    }

    public void toastMsg(String msg) {
        // A toast requested before attach is dropped rather than failing.
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        dismissLoading();
        super.onDestroyView();
        // Setting unbinder to null after unbind means a repeated onDestroyView does nothing to the
        // binding.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
