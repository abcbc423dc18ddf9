/*
 * Gives typed access to the nineteen required views of the activity_claimcar layout: a title
 * binding, two EditTexts, and ImageView, LinearLayout and TextView entries, several of them in
 * sets numbered 1 to 3. Either inflate overload inflates the layout and passes the root to bind.
 * bind checks the ids one after another and throws at the first missing view. Otherwise it passes
 * every found view, with the title wrapped in a TitleLayoutBinding, to the private constructor.
 * Because no other path reaches the constructor, a caller holding an instance can use any field
 * without a null check.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

/**
 * 认领车辆
 */
public final class ActivityClaimcarBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout, and the value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as a TitleLayoutBinding built from the view found under R.id.claimcarTitle, not as that
   * view itself.
   */
  @NonNull
  public final TitleLayoutBinding claimcarTitle;

  @NonNull
  public final EditText etClaimCarName;

  @NonNull
  public final EditText etClaimCarRemark;

  /**
   * First of three ImageViews whose ids differ only in the trailing digit; each is looked up and
   * checked on its own, so a missing ivClaimType2 makes bind throw even when 1 and 3 are present.
   */
  @NonNull
  public final ImageView ivClaimType1;

  @NonNull
  public final ImageView ivClaimType2;

  @NonNull
  public final ImageView ivClaimType3;

  @NonNull
  public final ImageView ivClaimTypeCarInfoImage;

  @NonNull
  public final ImageView ivLoading1;

  /**
   * Same numbering as the ImageViews above; the three LinearLayouts are separate fields, and
   * nothing in this class links a LinearLayout to the ImageView or TextView with the same digit.
   */
  @NonNull
  public final LinearLayout llClaimType1;

  @NonNull
  public final LinearLayout llClaimType2;

  @NonNull
  public final LinearLayout llClaimType3;

  @NonNull
  public final TextView spClaimChooseType;

  @NonNull
  public final TextView tvClaimType1;

  @NonNull
  public final TextView tvClaimType2;

  @NonNull
  public final TextView tvClaimType3;

  @NonNull
  public final TextView tvCliamtype2Next;

  @NonNull
  public final TextView tvCliamtype2Tips;

  @NonNull
  public final TextView tvCliamtype3Back;

  @NonNull
  public final TextView tvCliamtype3Ok;

  /**
   * Private, so instances come only from bind after all nineteen lookups succeed; the argument
   * order must match the call in bind, because many neighbouring parameters share a type and a
   * swapped pair would still compile.
   */
  private ActivityClaimcarBinding(@NonNull LinearLayout rootView,
      @NonNull TitleLayoutBinding claimcarTitle, @NonNull EditText etClaimCarName,
      @NonNull EditText etClaimCarRemark, @NonNull ImageView ivClaimType1,
      @NonNull ImageView ivClaimType2, @NonNull ImageView ivClaimType3,
      @NonNull ImageView ivClaimTypeCarInfoImage, @NonNull ImageView ivLoading1,
      @NonNull LinearLayout llClaimType1, @NonNull LinearLayout llClaimType2,
      @NonNull LinearLayout llClaimType3, @NonNull TextView spClaimChooseType,
      @NonNull TextView tvClaimType1, @NonNull TextView tvClaimType2,
      @NonNull TextView tvClaimType3, @NonNull TextView tvCliamtype2Next,
      @NonNull TextView tvCliamtype2Tips, @NonNull TextView tvCliamtype3Back,
      @NonNull TextView tvCliamtype3Ok) {
    this.rootView = rootView;
    this.claimcarTitle = claimcarTitle;
    this.etClaimCarName = etClaimCarName;
    this.etClaimCarRemark = etClaimCarRemark;
    this.ivClaimType1 = ivClaimType1;
    this.ivClaimType2 = ivClaimType2;
    this.ivClaimType3 = ivClaimType3;
    this.ivClaimTypeCarInfoImage = ivClaimTypeCarInfoImage;
    this.ivLoading1 = ivLoading1;
    this.llClaimType1 = llClaimType1;
    this.llClaimType2 = llClaimType2;
    this.llClaimType3 = llClaimType3;
    this.spClaimChooseType = spClaimChooseType;
    this.tvClaimType1 = tvClaimType1;
    this.tvClaimType2 = tvClaimType2;
    this.tvClaimType3 = tvClaimType3;
    this.tvCliamtype2Next = tvCliamtype2Next;
    this.tvCliamtype2Tips = tvCliamtype2Tips;
    this.tvCliamtype3Back = tvCliamtype3Back;
    this.tvCliamtype3Ok = tvCliamtype3Ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimcarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind needs to cast;
    // the parent, if any, only shapes the layout params. attachToParent true requires a non-null
    // parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_claimcar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClaimcarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break leaves this block and reaches the throw with id still set to the lookup that
    // returned null; the return inside is the only way out with a result.
    missingId: {
      id = R.id.claimcarTitle;
      View claimcarTitle = ViewBindings.findChildViewById(rootView, id);
      if (claimcarTitle == null) {
        break missingId;
      }
      // Only the TitleLayoutBinding built here reaches the constructor; the raw title view is not
      // kept.
      TitleLayoutBinding binding_claimcarTitle = TitleLayoutBinding.bind(claimcarTitle);

      id = R.id.etClaimCarName;
      EditText etClaimCarName = ViewBindings.findChildViewById(rootView, id);
      if (etClaimCarName == null) {
        break missingId;
      }

      id = R.id.etClaimCarRemark;
      EditText etClaimCarRemark = ViewBindings.findChildViewById(rootView, id);
      if (etClaimCarRemark == null) {
        break missingId;
      }

      id = R.id.ivClaimType1;
      ImageView ivClaimType1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClaimType1 == null) {
        break missingId;
      }

      id = R.id.ivClaimType2;
      ImageView ivClaimType2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClaimType2 == null) {
        break missingId;
      }

      id = R.id.ivClaimType3;
      ImageView ivClaimType3 = ViewBindings.findChildViewById(rootView, id);
      if (ivClaimType3 == null) {
        break missingId;
      }

      id = R.id.ivClaimTypeCarInfoImage;
      ImageView ivClaimTypeCarInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivClaimTypeCarInfoImage == null) {
        break missingId;
      }

      id = R.id.ivLoading1;
      ImageView ivLoading1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading1 == null) {
        break missingId;
      }

      id = R.id.llClaimType1;
      LinearLayout llClaimType1 = ViewBindings.findChildViewById(rootView, id);
      if (llClaimType1 == null) {
        break missingId;
      }

      id = R.id.llClaimType2;
      LinearLayout llClaimType2 = ViewBindings.findChildViewById(rootView, id);
      if (llClaimType2 == null) {
        break missingId;
      }

      id = R.id.llClaimType3;
      LinearLayout llClaimType3 = ViewBindings.findChildViewById(rootView, id);
      if (llClaimType3 == null) {
        break missingId;
      }

      id = R.id.spClaimChooseType;
      TextView spClaimChooseType = ViewBindings.findChildViewById(rootView, id);
      if (spClaimChooseType == null) {
        break missingId;
      }

      id = R.id.tvClaimType1;
      TextView tvClaimType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimType1 == null) {
        break missingId;
      }

      id = R.id.tvClaimType2;
      TextView tvClaimType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimType2 == null) {
        break missingId;
      }

      id = R.id.tvClaimType3;
      TextView tvClaimType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimType3 == null) {
        break missingId;
      }

      id = R.id.tvCliamtype2Next;
      TextView tvCliamtype2Next = ViewBindings.findChildViewById(rootView, id);
      if (tvCliamtype2Next == null) {
        break missingId;
      }

      id = R.id.tvCliamtype2Tips;
      TextView tvCliamtype2Tips = ViewBindings.findChildViewById(rootView, id);
      if (tvCliamtype2Tips == null) {
        break missingId;
      }

      id = R.id.tvCliamtype3Back;
      TextView tvCliamtype3Back = ViewBindings.findChildViewById(rootView, id);
      if (tvCliamtype3Back == null) {
        break missingId;
      }

      id = R.id.tvCliamtype3Ok;
      TextView tvCliamtype3Ok = ViewBindings.findChildViewById(rootView, id);
      if (tvCliamtype3Ok == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast throws ClassCastException if the
      // root given to bind is not a LinearLayout.
      return new ActivityClaimcarBinding((LinearLayout) rootView, binding_claimcarTitle,
          etClaimCarName, etClaimCarRemark, ivClaimType1, ivClaimType2, ivClaimType3,
          ivClaimTypeCarInfoImage, ivLoading1, llClaimType1, llClaimType2, llClaimType3,
          spClaimChooseType, tvClaimType1, tvClaimType2, tvClaimType3, tvCliamtype2Next,
          tvCliamtype2Tips, tvCliamtype3Back, tvCliamtype3Ok);
    }
    // Example: with etClaimCarRemark missing, the title and etClaimCarName lookups pass, id stays
    // at R.id.etClaimCarRemark, and that id's resource name goes into the message; the later
    // sixteen lookups never run, so other missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
