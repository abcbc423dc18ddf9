/*
 * View binding for activity_cashoutdetials. inflate builds the view tree from that layout, and
 * bind looks up one ImageView, one LinearLayout, eight TextViews and the included title layout,
 * then passes them to the private constructor. Any missing id stops bind with a
 * NullPointerException naming it, so a bound object always has every field set. getRoot returns
 * the same LinearLayout that bind received.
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
 * Binding for activity_cashoutdetials, with a nested binding for the included title layout.
 */
public final class ActivityCashoutdetialsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts its argument to this type when building the object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field is public and final, so callers read the views directly but cannot reassign them.
   */
  @NonNull
  public final ImageView ivCashoutState3;

  @NonNull
  public final LinearLayout llCashTimeEnd;

  /**
   * Holds a nested binding, so the title's children are reached through it, not through this
   * class.
   */
  @NonNull
  public final TitleLayoutBinding titleMyCashoutDetials;

  @NonNull
  public final TextView tvCashoutNum;

  @NonNull
  public final TextView tvCashoutState2;

  @NonNull
  public final TextView tvCashoutStateEnd;

  @NonNull
  public final TextView tvCashoutStateTop;

  @NonNull
  public final TextView tvCashTimeEnd;

  @NonNull
  public final TextView tvCashTimeMid;

  @NonNull
  public final TextView tvCashTimeStart;

  @NonNull
  public final TextView tvWecatNmae;

  /**
   * Private and called only from bind, after all eleven lookups have succeeded. The parameters
   * follow the same order as the fields.
   */
  private ActivityCashoutdetialsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCashoutState3, @NonNull LinearLayout llCashTimeEnd,
      @NonNull TitleLayoutBinding titleMyCashoutDetials, @NonNull TextView tvCashoutNum,
      @NonNull TextView tvCashoutState2, @NonNull TextView tvCashoutStateEnd,
      @NonNull TextView tvCashoutStateTop, @NonNull TextView tvCashTimeEnd,
      @NonNull TextView tvCashTimeMid, @NonNull TextView tvCashTimeStart,
      @NonNull TextView tvWecatNmae) {
    this.rootView = rootView;
    this.ivCashoutState3 = ivCashoutState3;
    this.llCashTimeEnd = llCashTimeEnd;
    this.titleMyCashoutDetials = titleMyCashoutDetials;
    this.tvCashoutNum = tvCashoutNum;
    this.tvCashoutState2 = tvCashoutState2;
    this.tvCashoutStateEnd = tvCashoutStateEnd;
    this.tvCashoutStateTop = tvCashoutStateTop;
    this.tvCashTimeEnd = tvCashTimeEnd;
    this.tvCashTimeMid = tvCashTimeMid;
    this.tvCashTimeStart = tvCashTimeStart;
    this.tvWecatNmae = tvWecatNmae;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind was given, cast once and never looked up again.
    return rootView;
  }

  @NonNull
  public static ActivityCashoutdetialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashoutdetialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false, so the returned view is this layout's root, which
    // bind requires.
    View root = inflater.inflate(R.layout.activity_cashoutdetials, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    // Binds after any attach, so a missing id throws with the view already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCashoutdetialsBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id left in `id` for the error message.
    int id;
    // Each lookup sets id first, so when one returns null the break leaves id naming the missing
    // view.
    missingId: {
      id = R.id.ivCashoutState3;
      ImageView ivCashoutState3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCashoutState3 == null) {
        break missingId;
      }

      id = R.id.llCashTimeEnd;
      LinearLayout llCashTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (llCashTimeEnd == null) {
        break missingId;
      }

      id = R.id.titleMyCashoutDetials;
      // Fetched as a plain View, because only the nested binding knows what is inside it.
      View titleMyCashoutDetials = ViewBindings.findChildViewById(rootView, id);
      if (titleMyCashoutDetials == null) {
        break missingId;
      }
      // Created before the later lookups. If one of them fails, this nested binding is dropped
      // along with the throw.
      TitleLayoutBinding binding_titleMyCashoutDetials = TitleLayoutBinding.bind(titleMyCashoutDetials);

      id = R.id.tvCashoutNum;
      TextView tvCashoutNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCashoutNum == null) {
        break missingId;
      }

      id = R.id.tvCashoutState2;
      TextView tvCashoutState2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCashoutState2 == null) {
        break missingId;
      }

      id = R.id.tvCashoutStateEnd;
      TextView tvCashoutStateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvCashoutStateEnd == null) {
        break missingId;
      }

      id = R.id.tvCashoutStateTop;
      TextView tvCashoutStateTop = ViewBindings.findChildViewById(rootView, id);
      if (tvCashoutStateTop == null) {
        break missingId;
      }

      id = R.id.tvCashTimeEnd;
      TextView tvCashTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvCashTimeEnd == null) {
        break missingId;
      }

      id = R.id.tvCashTimeMid;
      TextView tvCashTimeMid = ViewBindings.findChildViewById(rootView, id);
      if (tvCashTimeMid == null) {
        break missingId;
      }

      id = R.id.tvCashTimeStart;
      TextView tvCashTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvCashTimeStart == null) {
        break missingId;
      }

      id = R.id.tvWecatNmae;
      TextView tvWecatNmae = ViewBindings.findChildViewById(rootView, id);
      if (tvWecatNmae == null) {
        break missingId;
      }

      // Positional arguments must stay in constructor order. Eight of them are TextViews, so a
      // swap still compiles and silently binds the wrong view.
      return new ActivityCashoutdetialsBinding((LinearLayout) rootView, ivCashoutState3,
          llCashTimeEnd, binding_titleMyCashoutDetials, tvCashoutNum, tvCashoutState2,
          tvCashoutStateEnd, tvCashoutStateTop, tvCashTimeEnd, tvCashTimeMid, tvCashTimeStart,
          tvWecatNmae);
    }
    // Example: if tvCashTimeMid is missing, the eight lookups before it passed, id equals
    // R.id.tvCashTimeMid, and getResourceName turns it into the package-qualified name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, because the later ones are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
