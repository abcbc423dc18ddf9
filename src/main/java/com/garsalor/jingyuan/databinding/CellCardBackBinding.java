/*
 * Holds typed references to the views of the cell_card_back layout, so callers can reach them
 * without their own id lookups. Either inflate overload builds the layout and passes its root to
 * bind, and bind can also be called on a view that is already inflated. bind finds every required
 * child by id in a fixed order and throws at the first one absent, so any binding it returns has
 * every field set. All fields are final and set once by the private constructor, which only bind
 * calls.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class CellCardBackBinding implements ViewBinding {
  /**
   * The layout's root as handed to bind; getRoot returns it, and mainRlCardBack refers to this
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView TFTotal;

  @NonNull
  public final ImageView ivCarNameUpdate;

  @NonNull
  public final ImageView ivFirRight;

  @NonNull
  public final ImageView ivFirmwareUpdate;

  @NonNull
  public final ImageView ivSimCardRight;

  @NonNull
  public final ImageView ivTFType;

  @NonNull
  public final ImageView ivTurnBack;

  @NonNull
  public final ImageView ivVehiclemodRight;

  @NonNull
  public final LinearLayout llHardwareModel;

  @NonNull
  public final LinearLayout llIMEI;

  @NonNull
  public final LinearLayout llSimCardType;

  @NonNull
  public final LinearLayout llVehicleModel;

  /**
   * Not found by id: bind fills this with rootView itself, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainRlCardBack;

  @NonNull
  public final ProgressBar pbTfprogesss1;

  @NonNull
  public final TextView tvCarTypeNameBack;

  @NonNull
  public final TextView tvFirNum;

  @NonNull
  public final TextView tvHardwaremod;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvSimCardTypeText;

  @NonNull
  public final TextView tvTFused;

  @NonNull
  public final TextView tvTfTips;

  @NonNull
  public final TextView tvUnbound;

  @NonNull
  public final TextView tvVehiclemod;

  /**
   * Only stores its arguments; bind has already checked each looked-up view for null before
   * calling it.
   */
  private CellCardBackBinding(@NonNull RelativeLayout rootView, @NonNull TextView TFTotal,
      @NonNull ImageView ivCarNameUpdate, @NonNull ImageView ivFirRight,
      @NonNull ImageView ivFirmwareUpdate, @NonNull ImageView ivSimCardRight,
      @NonNull ImageView ivTFType, @NonNull ImageView ivTurnBack,
      @NonNull ImageView ivVehiclemodRight, @NonNull LinearLayout llHardwareModel,
      @NonNull LinearLayout llIMEI, @NonNull LinearLayout llSimCardType,
      @NonNull LinearLayout llVehicleModel, @NonNull RelativeLayout mainRlCardBack,
      @NonNull ProgressBar pbTfprogesss1, @NonNull TextView tvCarTypeNameBack,
      @NonNull TextView tvFirNum, @NonNull TextView tvHardwaremod, @NonNull TextView tvImei,
      @NonNull TextView tvSimCardTypeText, @NonNull TextView tvTFused, @NonNull TextView tvTfTips,
      @NonNull TextView tvUnbound, @NonNull TextView tvVehiclemod) {
    this.rootView = rootView;
    this.TFTotal = TFTotal;
    this.ivCarNameUpdate = ivCarNameUpdate;
    this.ivFirRight = ivFirRight;
    this.ivFirmwareUpdate = ivFirmwareUpdate;
    this.ivSimCardRight = ivSimCardRight;
    this.ivTFType = ivTFType;
    this.ivTurnBack = ivTurnBack;
    this.ivVehiclemodRight = ivVehiclemodRight;
    this.llHardwareModel = llHardwareModel;
    this.llIMEI = llIMEI;
    this.llSimCardType = llSimCardType;
    this.llVehicleModel = llVehicleModel;
    this.mainRlCardBack = mainRlCardBack;
    this.pbTfprogesss1 = pbTfprogesss1;
    this.tvCarTypeNameBack = tvCarTypeNameBack;
    this.tvFirNum = tvFirNum;
    this.tvHardwaremod = tvHardwaremod;
    this.tvImei = tvImei;
    this.tvSimCardTypeText = tvSimCardTypeText;
    this.tvTFused = tvTFused;
    this.tvTfTips = tvTfTips;
    this.tvUnbound = tvUnbound;
    this.tvVehiclemod = tvVehiclemod;
  }

  /**
   * Typed as RelativeLayout because bind casts the root to that class before constructing the
   * binding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root comes back detached and the caller must add it to a
   * container itself.
   */
  @NonNull
  public static CellCardBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the new root is handed to
   * parent.addView.
   */
  @NonNull
  public static CellCardBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView below keeps inflate from returning parent in place
    // of the new view, so bind always gets the layout's own root; a non-null parent still supplies
    // layout params for that root.
    View root = inflater.inflate(R.layout.cell_card_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup that comes back null breaks out of the labeled block, so only the first missing id
   * in this order is reported even when several are absent. Example: if ivTurnBack and tvImei are
   * both missing, the ivTurnBack lookup fails first and the message names ivTurnBack.
   */
  @NonNull
  public static CellCardBackBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Leaving this block by break is the only way to reach the throw below; completing every
    // lookup returns from inside it.
    missingId: {
      id = R.id.TFTotal;
      // findChildViewById searches the views under rootView; null here means the view passed in
      // has no child with this id, as when a different layout is bound.
      TextView TFTotal = ViewBindings.findChildViewById(rootView, id);
      if (TFTotal == null) {
        break missingId;
      }

      id = R.id.ivCarNameUpdate;
      ImageView ivCarNameUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivCarNameUpdate == null) {
        break missingId;
      }

      id = R.id.ivFirRight;
      ImageView ivFirRight = ViewBindings.findChildViewById(rootView, id);
      if (ivFirRight == null) {
        break missingId;
      }

      id = R.id.ivFirmwareUpdate;
      ImageView ivFirmwareUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivFirmwareUpdate == null) {
        break missingId;
      }

      id = R.id.ivSimCardRight;
      ImageView ivSimCardRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSimCardRight == null) {
        break missingId;
      }

      id = R.id.ivTFType;
      ImageView ivTFType = ViewBindings.findChildViewById(rootView, id);
      if (ivTFType == null) {
        break missingId;
      }

      id = R.id.ivTurnBack;
      ImageView ivTurnBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTurnBack == null) {
        break missingId;
      }

      id = R.id.ivVehiclemodRight;
      ImageView ivVehiclemodRight = ViewBindings.findChildViewById(rootView, id);
      if (ivVehiclemodRight == null) {
        break missingId;
      }

      id = R.id.llHardwareModel;
      LinearLayout llHardwareModel = ViewBindings.findChildViewById(rootView, id);
      if (llHardwareModel == null) {
        break missingId;
      }

      id = R.id.llIMEI;
      LinearLayout llIMEI = ViewBindings.findChildViewById(rootView, id);
      if (llIMEI == null) {
        break missingId;
      }

      id = R.id.llSimCardType;
      LinearLayout llSimCardType = ViewBindings.findChildViewById(rootView, id);
      if (llSimCardType == null) {
        break missingId;
      }

      id = R.id.llVehicleModel;
      LinearLayout llVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleModel == null) {
        break missingId;
      }

      // The root doubles as mainRlCardBack, so no lookup is needed; a root that is not a
      // RelativeLayout fails here with ClassCastException, but only after the twelve lookups above
      // have all succeeded.
      RelativeLayout mainRlCardBack = (RelativeLayout) rootView;

      id = R.id.pbTfprogesss1;
      ProgressBar pbTfprogesss1 = ViewBindings.findChildViewById(rootView, id);
      if (pbTfprogesss1 == null) {
        break missingId;
      }

      id = R.id.tvCarTypeNameBack;
      TextView tvCarTypeNameBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeNameBack == null) {
        break missingId;
      }

      id = R.id.tvFirNum;
      TextView tvFirNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFirNum == null) {
        break missingId;
      }

      id = R.id.tvHardwaremod;
      TextView tvHardwaremod = ViewBindings.findChildViewById(rootView, id);
      if (tvHardwaremod == null) {
        break missingId;
      }

      id = R.id.tvImei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tvSimCardTypeText;
      TextView tvSimCardTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvSimCardTypeText == null) {
        break missingId;
      }

      id = R.id.tvTFused;
      TextView tvTFused = ViewBindings.findChildViewById(rootView, id);
      if (tvTFused == null) {
        break missingId;
      }

      id = R.id.tvTfTips;
      TextView tvTfTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTfTips == null) {
        break missingId;
      }

      id = R.id.tvUnbound;
      TextView tvUnbound = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbound == null) {
        break missingId;
      }

      id = R.id.tvVehiclemod;
      TextView tvVehiclemod = ViewBindings.findChildViewById(rootView, id);
      if (tvVehiclemod == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view; rootView is cast again for the root
      // field, which ends up the same object as mainRlCardBack.
      return new CellCardBackBinding((RelativeLayout) rootView, TFTotal, ivCarNameUpdate, ivFirRight,
          ivFirmwareUpdate, ivSimCardRight, ivTFType, ivTurnBack, ivVehiclemodRight, llHardwareModel,
          llIMEI, llSimCardType, llVehicleModel, mainRlCardBack, pbTfprogesss1, tvCarTypeNameBack,
          tvFirNum, tvHardwaremod, tvImei, tvSimCardTypeText, tvTFused, tvTfTips, tvUnbound,
          tvVehiclemod);
    }
    // id still holds the value set just before the failed lookup, so getResourceName turns it into
    // the full resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive null or a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
