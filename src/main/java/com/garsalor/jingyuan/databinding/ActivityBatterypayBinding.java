/*
 * Maps the activity_batterypay layout onto typed fields. inflate builds the tree and passes its
 * root to bind, which finds eleven views by id: two ImageViews, two LinearLayouts, a RecyclerView,
 * a RelativeLayout, the title include and four TextViews. bind then hands them to the private
 * constructor. A missing id aborts with an exception, so a returned object has every public field
 * set.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class ActivityBatterypayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGooglePay;

  @NonNull
  public final ImageView ivPayPal;

  @NonNull
  public final LinearLayout llGooglePay;

  @NonNull
  public final LinearLayout llPayPal;

  /**
   * This binding only finds the view; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final TitleLayoutBinding titleBatterypay;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRecharge;

  private ActivityBatterypayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGooglePay,
      @NonNull ImageView ivPayPal, @NonNull LinearLayout llGooglePay,
      @NonNull LinearLayout llPayPal, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlSave, @NonNull TitleLayoutBinding titleBatterypay,
      @NonNull TextView tv1, @NonNull TextView tvNum, @NonNull TextView tvProtocol,
      @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.ivGooglePay = ivGooglePay;
    this.ivPayPal = ivPayPal;
    this.llGooglePay = llGooglePay;
    this.llPayPal = llPayPal;
    this.recyclerView = recyclerView;
    this.rlSave = rlSave;
    this.titleBatterypay = titleBatterypay;
    this.tv1 = tv1;
    this.tvNum = tvNum;
    this.tvProtocol = tvProtocol;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatterypayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatterypayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind always receives this layout's root, never the
    // parent. If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_batterypay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatterypayBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id left in `id` for the error message.
    int id;
    // Lookups follow field order, so if llPayPal and tvNum are both absent, the message names
    // llPayPal.
    missingId: {
      id = R.id.ivGooglePay;
      // findChildViewById is generic, so the ImageView type is not checked by the lookup. A view
      // of another class under this id throws a ClassCastException at this assignment.
      ImageView ivGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (ivGooglePay == null) {
        break missingId;
      }

      id = R.id.ivPayPal;
      ImageView ivPayPal = ViewBindings.findChildViewById(rootView, id);
      if (ivPayPal == null) {
        break missingId;
      }

      id = R.id.llGooglePay;
      LinearLayout llGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (llGooglePay == null) {
        break missingId;
      }

      id = R.id.llPayPal;
      LinearLayout llPayPal = ViewBindings.findChildViewById(rootView, id);
      if (llPayPal == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlSave;
      RelativeLayout rlSave = ViewBindings.findChildViewById(rootView, id);
      if (rlSave == null) {
        break missingId;
      }

      id = R.id.title_batterypay;
      View titleBatterypay = ViewBindings.findChildViewById(rootView, id);
      if (titleBatterypay == null) {
        break missingId;
      }
      // The title binding is built as soon as its view is found, before tv1 through tvRecharge are
      // checked.
      TitleLayoutBinding binding_titleBatterypay = TitleLayoutBinding.bind(titleBatterypay);

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout, so any other root type throws a ClassCastException
      // after all lookups have passed.
      return new ActivityBatterypayBinding((LinearLayout) rootView, ivGooglePay, ivPayPal,
          llGooglePay, llPayPal, recyclerView, rlSave, binding_titleBatterypay, tv1, tvNum,
          tvProtocol, tvRecharge);
    }
    // This is reached only by a break. The message carries the resource name, for example ending
    // in id/title_batterypay when the title include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
