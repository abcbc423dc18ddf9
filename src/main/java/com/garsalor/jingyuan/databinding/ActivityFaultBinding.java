/*
 * Holds typed references to the views of the activity_fault layout, among them the app's own
 * IndicatorSeekBar and X5WebView types, a RadioGroup with two RadioButtons, and a RecyclerView.
 * Both inflate methods inflate the layout and pass the result to bind. bind looks up each of the
 * fifteen required ids in turn and calls the private constructor only when all are found;
 * otherwise it throws, naming the first missing id. The root itself must be a LinearLayout,
 * because bind casts it and getRoot returns that type.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.ui.IndicatorSeekBar;
import com.garsalor.jingyuan.ui.X5WebView;

public final class ActivityFaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final, set once by the constructor, and non-null after a successful bind.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RadioButton rbFault1;

  @NonNull
  public final RadioButton rbFault2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgFault;

  @NonNull
  public final RelativeLayout rlFault1;

  @NonNull
  public final RelativeLayout rlFault2;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RelativeLayout rlSubmit;

  /**
   * The lookup in bind casts to IndicatorSeekBar and X5WebView, so the layout must declare these
   * classes, or subclasses of them, under these ids.
   */
  @NonNull
  public final IndicatorSeekBar seekbar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final X5WebView webView;

  /**
   * Only bind calls this, and the argument order must mirror that call; the three RelativeLayout
   * parameters in a row could be swapped without a compile error.
   */
  private ActivityFaultBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivBack, @NonNull ImageView ivPic, @NonNull RadioButton rbFault1,
      @NonNull RadioButton rbFault2, @NonNull RecyclerView recyclerView,
      @NonNull RadioGroup rgFault, @NonNull RelativeLayout rlFault1,
      @NonNull RelativeLayout rlFault2, @NonNull RelativeLayout rlLoading,
      @NonNull RelativeLayout rlSubmit, @NonNull IndicatorSeekBar seekbar,
      @NonNull TextView tvProgress, @NonNull TextView tvSubmit, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.rbFault1 = rbFault1;
    this.rbFault2 = rbFault2;
    this.recyclerView = recyclerView;
    this.rgFault = rgFault;
    this.rlFault1 = rlFault1;
    this.rlFault2 = rlFault2;
    this.rlLoading = rlLoading;
    this.rlSubmit = rlSubmit;
    this.seekbar = seekbar;
    this.tvProgress = tvProgress;
    this.tvSubmit = tvSubmit;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's root and not the parent,
    // which only lends layout parameters.
    View root = inflater.inflate(R.layout.activity_fault, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and the first null one breaks out. For example, with rgFault
    // absent but rbFault1 and rbFault2 present, the message names rgFault.
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rbFault1;
      RadioButton rbFault1 = ViewBindings.findChildViewById(rootView, id);
      if (rbFault1 == null) {
        break missingId;
      }

      id = R.id.rbFault2;
      RadioButton rbFault2 = ViewBindings.findChildViewById(rootView, id);
      if (rbFault2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rgFault;
      RadioGroup rgFault = ViewBindings.findChildViewById(rootView, id);
      if (rgFault == null) {
        break missingId;
      }

      id = R.id.rlFault1;
      RelativeLayout rlFault1 = ViewBindings.findChildViewById(rootView, id);
      if (rlFault1 == null) {
        break missingId;
      }

      id = R.id.rlFault2;
      RelativeLayout rlFault2 = ViewBindings.findChildViewById(rootView, id);
      if (rlFault2 == null) {
        break missingId;
      }

      id = R.id.rlLoading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.rlSubmit;
      RelativeLayout rlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.seekbar;
      IndicatorSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.webView;
      // Like the other lookups, a view of a different class under this id raises
      // ClassCastException here rather than the missing-view error.
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout fails only after all fifteen
      // ids were found.
      return new ActivityFaultBinding((LinearLayout) rootView, etContent, ivBack, ivPic, rbFault1,
          rbFault2, recyclerView, rgFault, rlFault1, rlFault2, rlLoading, rlSubmit, seekbar,
          tvProgress, tvSubmit, webView);
    }
    // The numeric id is turned back into its resource name, so the message shows which layout
    // entry is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
