/*
 * Holds typed references to the views of the activity_choose_car_model layout, so callers read
 * fields instead of searching the view tree. The one-argument inflate delegates to the
 * three-argument one, which inflates the layout and hands its root to bind. bind looks up each
 * required view by id, stops at the first one that is absent, and otherwise builds the instance
 * through the private constructor. The title entry is kept as a TitleLayoutBinding rather than a
 * plain view, and since bind is the only caller of the constructor, every field of a returned
 * instance is non-null.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

/**
 * 选择车型
 */
public final class ActivityChooseCarModelBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view: bind passes the view found under R.id.ChoosemodelTitle to
   * TitleLayoutBinding.bind and stores what that returns.
   */
  @NonNull
  public final TitleLayoutBinding ChoosemodelTitle;

  @NonNull
  public final ImageView ivChoosemodelCarInfoImage;

  @NonNull
  public final LinearLayout llChoosemodel;

  @NonNull
  public final TextView spChoosemodelType;

  @NonNull
  public final TextView tvChoosemodelCancel;

  @NonNull
  public final TextView tvChoosemodelOK;

  @NonNull
  public final TextView tvChoosemodelTips;

  private ActivityChooseCarModelBinding(@NonNull LinearLayout rootView,
      @NonNull TitleLayoutBinding ChoosemodelTitle, @NonNull ImageView ivChoosemodelCarInfoImage,
      @NonNull LinearLayout llChoosemodel, @NonNull TextView spChoosemodelType,
      @NonNull TextView tvChoosemodelCancel, @NonNull TextView tvChoosemodelOK,
      @NonNull TextView tvChoosemodelTips) {
    this.rootView = rootView;
    this.ChoosemodelTitle = ChoosemodelTitle;
    this.ivChoosemodelCarInfoImage = ivChoosemodelCarInfoImage;
    this.llChoosemodel = llChoosemodel;
    this.spChoosemodelType = spChoosemodelType;
    this.tvChoosemodelCancel = tvChoosemodelCancel;
    this.tvChoosemodelOK = tvChoosemodelOK;
    this.tvChoosemodelTips = tvChoosemodelTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCarModelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCarModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without adding the view, so inflate returns
    // the layout's own root and bind sees that root rather than the parent; adding happens below
    // only on request, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_choose_car_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCarModelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labelled block: any break skips the return and falls through to the throw below, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.ChoosemodelTitle;
      View ChoosemodelTitle = ViewBindings.findChildViewById(rootView, id);
      if (ChoosemodelTitle == null) {
        break missingId;
      }
      TitleLayoutBinding binding_ChoosemodelTitle = TitleLayoutBinding.bind(ChoosemodelTitle);

      id = R.id.ivChoosemodelCarInfoImage;
      ImageView ivChoosemodelCarInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChoosemodelCarInfoImage == null) {
        break missingId;
      }

      id = R.id.llChoosemodel;
      LinearLayout llChoosemodel = ViewBindings.findChildViewById(rootView, id);
      if (llChoosemodel == null) {
        break missingId;
      }

      id = R.id.spChoosemodelType;
      TextView spChoosemodelType = ViewBindings.findChildViewById(rootView, id);
      if (spChoosemodelType == null) {
        break missingId;
      }

      id = R.id.tvChoosemodelCancel;
      TextView tvChoosemodelCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosemodelCancel == null) {
        break missingId;
      }

      id = R.id.tvChoosemodelOK;
      TextView tvChoosemodelOK = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosemodelOK == null) {
        break missingId;
      }

      id = R.id.tvChoosemodelTips;
      TextView tvChoosemodelTips = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosemodelTips == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ActivityChooseCarModelBinding((LinearLayout) rootView, binding_ChoosemodelTitle,
          ivChoosemodelCarInfoImage, llChoosemodel, spChoosemodelType, tvChoosemodelCancel,
          tvChoosemodelOK, tvChoosemodelTips);
    }
    // Example: if llChoosemodel is absent, the first two lookups pass, id is left at
    // R.id.llChoosemodel, and the message carries that id's full resource name; when several views
    // are absent, the lookup order decides which one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
