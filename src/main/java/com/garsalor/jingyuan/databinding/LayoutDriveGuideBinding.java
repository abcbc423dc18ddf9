/*
 * Gives typed access to the views of the layout_drive_guide layout, whose root must be a
 * RelativeLayout. The inflate overloads build the tree and hand it to bind, which resolves
 * seventeen child views by id in a fixed order. bind passes them to the private constructor, the
 * only place an instance is created. The root is stored twice, as rootView for getRoot and as the
 * public rlGuide field, so both refer to the same object. Fields are final and non-null once bind
 * returns; if any id is absent, bind throws and no binding exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class LayoutDriveGuideBinding implements ViewBinding {
  /**
   * Same object as rlGuide; getRoot returns this one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llConnectState;

  @NonNull
  public final LinearLayout llSett;

  @NonNull
  public final LinearLayout llSpeedOld;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Not looked up by id: bind assigns the root view itself, so changing rlGuide's visibility or
   * children affects the whole layout.
   */
  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final RelativeLayout rlGuideOne;

  @NonNull
  public final RelativeLayout rlGuideThree;

  @NonNull
  public final RelativeLayout rlGuideThreeOpen;

  @NonNull
  public final RelativeLayout rlGuideTwo;

  @NonNull
  public final TextView tvGuideOneNext1;

  @NonNull
  public final TextView tvGuideThreeNext3;

  @NonNull
  public final TextView tvGuideThreeNext3Open;

  @NonNull
  public final TextView tvGuideTwoNext2;

  /**
   * Typed only as View, so bind accepts any view class under view_guide_open_38_1 and
   * view_guide_open_38_2 without a narrower cast.
   */
  @NonNull
  public final View viewGuideOpen381;

  @NonNull
  public final View viewGuideOpen382;

  private LayoutDriveGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull LinearLayout llBack, @NonNull LinearLayout llConnectState,
      @NonNull LinearLayout llSett, @NonNull LinearLayout llSpeedOld, @NonNull LinearLayout llTime,
      @NonNull RelativeLayout rlGuide, @NonNull RelativeLayout rlGuideOne,
      @NonNull RelativeLayout rlGuideThree, @NonNull RelativeLayout rlGuideThreeOpen,
      @NonNull RelativeLayout rlGuideTwo, @NonNull TextView tvGuideOneNext1,
      @NonNull TextView tvGuideThreeNext3, @NonNull TextView tvGuideThreeNext3Open,
      @NonNull TextView tvGuideTwoNext2, @NonNull View viewGuideOpen381,
      @NonNull View viewGuideOpen382) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.llBack = llBack;
    this.llConnectState = llConnectState;
    this.llSett = llSett;
    this.llSpeedOld = llSpeedOld;
    this.llTime = llTime;
    this.rlGuide = rlGuide;
    this.rlGuideOne = rlGuideOne;
    this.rlGuideThree = rlGuideThree;
    this.rlGuideThreeOpen = rlGuideThreeOpen;
    this.rlGuideTwo = rlGuideTwo;
    this.tvGuideOneNext1 = tvGuideOneNext1;
    this.tvGuideThreeNext3 = tvGuideThreeNext3;
    this.tvGuideThreeNext3Open = tvGuideThreeNext3Open;
    this.tvGuideTwoNext2 = tvGuideTwoNext2;
    this.viewGuideOpen381 = viewGuideOpen381;
    this.viewGuideOpen382 = viewGuideOpen382;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to place getRoot() in a
   * container.
   */
  @NonNull
  public static LayoutDriveGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, as addView is called on it unguarded.
   */
  @NonNull
  public static LayoutDriveGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than parent;
    // parent only shapes the root's layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.layout_drive_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks any view offered as this layout's root by finding each required id beneath it; the
   * first absent id stops the search and is reported.
   */
  @NonNull
  public static LayoutDriveGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Ids are checked top to bottom, so with ll_Sett and tv_GuideTwo_Next2 both missing, only
    // ll_Sett is named in the exception.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_connect_state;
      LinearLayout llConnectState = ViewBindings.findChildViewById(rootView, id);
      if (llConnectState == null) {
        break missingId;
      }

      id = R.id.ll_Sett;
      LinearLayout llSett = ViewBindings.findChildViewById(rootView, id);
      if (llSett == null) {
        break missingId;
      }

      id = R.id.ll_SpeedOld;
      LinearLayout llSpeedOld = ViewBindings.findChildViewById(rootView, id);
      if (llSpeedOld == null) {
        break missingId;
      }

      id = R.id.ll_Time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // This cast runs before rl_GuideOne and every later lookup, so a root that is not a
      // RelativeLayout throws ClassCastException even when later ids are also missing, and that
      // error replaces the missing-id message.
      RelativeLayout rlGuide = (RelativeLayout) rootView;

      id = R.id.rl_GuideOne;
      RelativeLayout rlGuideOne = ViewBindings.findChildViewById(rootView, id);
      if (rlGuideOne == null) {
        break missingId;
      }

      id = R.id.rl_GuideThree;
      RelativeLayout rlGuideThree = ViewBindings.findChildViewById(rootView, id);
      if (rlGuideThree == null) {
        break missingId;
      }

      id = R.id.rl_GuideThree_open;
      RelativeLayout rlGuideThreeOpen = ViewBindings.findChildViewById(rootView, id);
      if (rlGuideThreeOpen == null) {
        break missingId;
      }

      id = R.id.rl_GuideTwo;
      RelativeLayout rlGuideTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlGuideTwo == null) {
        break missingId;
      }

      id = R.id.tv_GuideOne_Next1;
      TextView tvGuideOneNext1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideOneNext1 == null) {
        break missingId;
      }

      id = R.id.tv_GuideThree_Next3;
      TextView tvGuideThreeNext3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideThreeNext3 == null) {
        break missingId;
      }

      id = R.id.tv_GuideThree_Next3_open;
      TextView tvGuideThreeNext3Open = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideThreeNext3Open == null) {
        break missingId;
      }

      id = R.id.tv_GuideTwo_Next2;
      TextView tvGuideTwoNext2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTwoNext2 == null) {
        break missingId;
      }

      id = R.id.view_guide_open_38_1;
      View viewGuideOpen381 = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideOpen381 == null) {
        break missingId;
      }

      id = R.id.view_guide_open_38_2;
      View viewGuideOpen382 = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideOpen382 == null) {
        break missingId;
      }

      // The root is in effect passed twice, once cast for getRoot and once as rlGuide.
      return new LayoutDriveGuideBinding((RelativeLayout) rootView, iv1, iv2, llBack,
          llConnectState, llSett, llSpeedOld, llTime, rlGuide, rlGuideOne, rlGuideThree,
          rlGuideThreeOpen, rlGuideTwo, tvGuideOneNext1, tvGuideThreeNext3, tvGuideThreeNext3Open,
          tvGuideTwoNext2, viewGuideOpen381, viewGuideOpen382);
    }
    // Turns the failing id into its package:id/entry resource name, for example one ending in
    // id/ll_connect_state, and throws it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
