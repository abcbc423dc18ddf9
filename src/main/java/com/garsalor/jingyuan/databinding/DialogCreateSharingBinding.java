/*
 * Binds the dialog_create_sharing layout, which holds nineteen views beneath a LinearLayout root:
 * nine TextViews, one EditText, five ImageViews, two LinearLayouts and two SeekBars. inflate
 * creates the tree and passes it to bind. bind looks each id up once, in declared field order, and
 * either returns an instance with every field non-null or throws. Callers read and wire the views
 * through the public fields, and the binding keeps no other state.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class DialogCreateSharingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bline is declared as a TextView, so the view carrying this id must be a TextView or a subclass
   * of it, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView bline;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivSampleImage;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final ImageView ivSharingClose;

  @NonNull
  public final ImageView ivShowMore;

  @NonNull
  public final ImageView ivWenHao;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * This class sets no range, progress or listener on either SeekBar; they are stored exactly as
   * the lookup finds them.
   */
  @NonNull
  public final SeekBar sbChoosePrice;

  @NonNull
  public final SeekBar sbChooseTime;

  @NonNull
  public final TextView tvChooseDrivePrice;

  @NonNull
  public final TextView tvChooseTime;

  @NonNull
  public final TextView tvClickImage;

  @NonNull
  public final TextView tvSamplePrice;

  @NonNull
  public final TextView tvSharingCar;

  @NonNull
  public final TextView tvSharingContent;

  @NonNull
  public final TextView tvSharingTime;

  @NonNull
  public final TextView tvtitle;

  /**
   * Private, so instances come only from bind after all nineteen lookups succeed. Many parameters
   * share a type, so reordering them here or in the call inside bind would still compile but wire
   * fields to the wrong views.
   */
  private DialogCreateSharingBinding(@NonNull LinearLayout rootView, @NonNull TextView bline,
      @NonNull EditText etTitle, @NonNull ImageView ivSampleImage,
      @NonNull ImageView ivSelectState, @NonNull ImageView ivSharingClose,
      @NonNull ImageView ivShowMore, @NonNull ImageView ivWenHao, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llPrice, @NonNull SeekBar sbChoosePrice, @NonNull SeekBar sbChooseTime,
      @NonNull TextView tvChooseDrivePrice, @NonNull TextView tvChooseTime,
      @NonNull TextView tvClickImage, @NonNull TextView tvSamplePrice,
      @NonNull TextView tvSharingCar, @NonNull TextView tvSharingContent,
      @NonNull TextView tvSharingTime, @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.bline = bline;
    this.etTitle = etTitle;
    this.ivSampleImage = ivSampleImage;
    this.ivSelectState = ivSelectState;
    this.ivSharingClose = ivSharingClose;
    this.ivShowMore = ivShowMore;
    this.ivWenHao = ivWenHao;
    this.ll1 = ll1;
    this.llPrice = llPrice;
    this.sbChoosePrice = sbChoosePrice;
    this.sbChooseTime = sbChooseTime;
    this.tvChooseDrivePrice = tvChooseDrivePrice;
    this.tvChooseTime = tvChooseTime;
    this.tvClickImage = tvClickImage;
    this.tvSamplePrice = tvSamplePrice;
    this.tvSharingCar = tvSharingCar;
    this.tvSharingContent = tvSharingContent;
    this.tvSharingTime = tvSharingTime;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateSharingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters apply and the caller decides
    // where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards only if asked. A true attachToParent
    // with a null parent throws at addView before any lookup runs.
    View root = inflater.inflate(R.layout.dialog_create_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateSharingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block below with its id set.
    int id;
    // Lookups go from bline down to tvtitle. Each one overwrites id before searching, so on a
    // break id names exactly the first view not found.
    missingId: {
      id = R.id.bline;
      TextView bline = ViewBindings.findChildViewById(rootView, id);
      if (bline == null) {
        break missingId;
      }

      id = R.id.etTitle;
      // etTitle must be an EditText. A plain TextView with this id passes the null check but
      // throws ClassCastException at this assignment.
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivSampleImage;
      ImageView ivSampleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSampleImage == null) {
        break missingId;
      }

      id = R.id.ivSelectState;
      ImageView ivSelectState = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectState == null) {
        break missingId;
      }

      id = R.id.ivSharingClose;
      ImageView ivSharingClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSharingClose == null) {
        break missingId;
      }

      id = R.id.ivShowMore;
      ImageView ivShowMore = ViewBindings.findChildViewById(rootView, id);
      if (ivShowMore == null) {
        break missingId;
      }

      id = R.id.ivWenHao;
      ImageView ivWenHao = ViewBindings.findChildViewById(rootView, id);
      if (ivWenHao == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.sbChoosePrice;
      // Both SeekBar lookups follow the same rule: a wrong view class throws at assignment, and
      // only an absent id breaks out of the block.
      SeekBar sbChoosePrice = ViewBindings.findChildViewById(rootView, id);
      if (sbChoosePrice == null) {
        break missingId;
      }

      id = R.id.sbChooseTime;
      SeekBar sbChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (sbChooseTime == null) {
        break missingId;
      }

      id = R.id.tvChooseDrivePrice;
      TextView tvChooseDrivePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseDrivePrice == null) {
        break missingId;
      }

      id = R.id.tvChooseTime;
      TextView tvChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTime == null) {
        break missingId;
      }

      id = R.id.tvClickImage;
      TextView tvClickImage = ViewBindings.findChildViewById(rootView, id);
      if (tvClickImage == null) {
        break missingId;
      }

      id = R.id.tvSamplePrice;
      TextView tvSamplePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSamplePrice == null) {
        break missingId;
      }

      id = R.id.tvSharingCar;
      TextView tvSharingCar = ViewBindings.findChildViewById(rootView, id);
      if (tvSharingCar == null) {
        break missingId;
      }

      id = R.id.tvSharingContent;
      TextView tvSharingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSharingContent == null) {
        break missingId;
      }

      id = R.id.tvSharingTime;
      TextView tvSharingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSharingTime == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      // Reached only when none of the nineteen lookups returned null. The root cast here is the
      // last check, so a non-LinearLayout root fails only after every child was found.
      return new DialogCreateSharingBinding((LinearLayout) rootView, bline, etTitle, ivSampleImage,
          ivSelectState, ivSharingClose, ivShowMore, ivWenHao, ll1, llPrice, sbChoosePrice,
          sbChooseTime, tvChooseDrivePrice, tvChooseTime, tvClickImage, tvSamplePrice, tvSharingCar,
          tvSharingContent, tvSharingTime, tvtitle);
    }
    // Example: if tvSamplePrice is missing, the fourteen lookups before it succeed and the
    // fifteenth breaks with id set to R.id.tvSamplePrice. Any later missing views such as tvtitle
    // go unreported until that one is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw ends bind, so a partly bound instance is never returned; callers see
    // NullPointerException, not a resources error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
