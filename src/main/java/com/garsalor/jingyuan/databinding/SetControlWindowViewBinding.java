/*
 * Inflates set_control_window_view, whose root is a ScrollView, and holds typed references to
 * twenty-three views found inside it: three CleanableEditText views, one SelectorImageView, six
 * radio buttons, two radio groups, two linear layouts, one ImageView and eight text views. Both
 * inflate overloads end in bind, which searches for each id in field-name order and passes the
 * results to the private constructor. An absent view stops the search and bind throws with that
 * view's resource name, so a built object has all fields non-null. No field aliases the root; it
 * is reachable only through getRoot.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.ui.CleanableEditText;
import com.garsalor.jingyuan.ui.SelectorImageView;

public final class SetControlWindowViewBinding implements ViewBinding {
  /**
   * A ScrollView here, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The three value fields share the CleanableEditText type from the ui package; bind casts each
   * found view to it.
   */
  @NonNull
  public final CleanableEditText etValueOne;

  @NonNull
  public final CleanableEditText etValueThree;

  @NonNull
  public final CleanableEditText etValueTwo;

  /**
   * Typed TextView, not ImageView, so text methods apply to it and image methods do not.
   */
  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final ImageView ivNowIcon;

  /**
   * Also a TextView; bind casts the view found under ivSave to TextView, so an image view under
   * that id in the layout would throw ClassCastException there.
   */
  @NonNull
  public final TextView ivSave;

  @NonNull
  public final SelectorImageView ivSetControlOpenOrClose;

  @NonNull
  public final LinearLayout llChooseIcon;

  @NonNull
  public final LinearLayout llChooseType;

  @NonNull
  public final RadioButton rbButtonTypeOne;

  @NonNull
  public final RadioButton rbButtonTypeThree;

  @NonNull
  public final RadioButton rbButtonTypeTwo;

  @NonNull
  public final RadioButton rbSetDefault1;

  @NonNull
  public final RadioButton rbSetDefault2;

  @NonNull
  public final RadioButton rbSetDefault3;

  /**
   * Held apart from the radio buttons; this class records no link between a group and its buttons.
   */
  @NonNull
  public final RadioGroup rgChooseDefaultValue;

  @NonNull
  public final RadioGroup rgChooseType;

  @NonNull
  public final TextView tvChooseChannel;

  @NonNull
  public final TextView tvChooseIcon;

  @NonNull
  public final TextView tvSetControlOpenOrCloseText;

  @NonNull
  public final TextView tvSetValueText1;

  @NonNull
  public final TextView tvSetValueText2;

  @NonNull
  public final TextView tvSetValueText3;

  /**
   * Takes the root plus the twenty-three views in the same order as the fields; bind is its only
   * caller.
   */
  private SetControlWindowViewBinding(@NonNull ScrollView rootView,
      @NonNull CleanableEditText etValueOne, @NonNull CleanableEditText etValueThree,
      @NonNull CleanableEditText etValueTwo, @NonNull TextView ivCancel,
      @NonNull ImageView ivNowIcon, @NonNull TextView ivSave,
      @NonNull SelectorImageView ivSetControlOpenOrClose, @NonNull LinearLayout llChooseIcon,
      @NonNull LinearLayout llChooseType, @NonNull RadioButton rbButtonTypeOne,
      @NonNull RadioButton rbButtonTypeThree, @NonNull RadioButton rbButtonTypeTwo,
      @NonNull RadioButton rbSetDefault1, @NonNull RadioButton rbSetDefault2,
      @NonNull RadioButton rbSetDefault3, @NonNull RadioGroup rgChooseDefaultValue,
      @NonNull RadioGroup rgChooseType, @NonNull TextView tvChooseChannel,
      @NonNull TextView tvChooseIcon, @NonNull TextView tvSetControlOpenOrCloseText,
      @NonNull TextView tvSetValueText1, @NonNull TextView tvSetValueText2,
      @NonNull TextView tvSetValueText3) {
    this.rootView = rootView;
    this.etValueOne = etValueOne;
    this.etValueThree = etValueThree;
    this.etValueTwo = etValueTwo;
    this.ivCancel = ivCancel;
    this.ivNowIcon = ivNowIcon;
    this.ivSave = ivSave;
    this.ivSetControlOpenOrClose = ivSetControlOpenOrClose;
    this.llChooseIcon = llChooseIcon;
    this.llChooseType = llChooseType;
    this.rbButtonTypeOne = rbButtonTypeOne;
    this.rbButtonTypeThree = rbButtonTypeThree;
    this.rbButtonTypeTwo = rbButtonTypeTwo;
    this.rbSetDefault1 = rbSetDefault1;
    this.rbSetDefault2 = rbSetDefault2;
    this.rbSetDefault3 = rbSetDefault3;
    this.rgChooseDefaultValue = rgChooseDefaultValue;
    this.rgChooseType = rgChooseType;
    this.tvChooseChannel = tvChooseChannel;
    this.tvChooseIcon = tvChooseIcon;
    this.tvSetControlOpenOrCloseText = tvSetControlOpenOrCloseText;
    this.tvSetValueText1 = tvSetValueText1;
    this.tvSetValueText2 = tvSetValueText2;
    this.tvSetValueText3 = tvSetValueText3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView; all other fields were found below it.
    return rootView;
  }

  @NonNull
  public static SetControlWindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetControlWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the ScrollView root rather than the parent, so the
    // cast in bind holds; a non-null parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.set_control_window_view, parent, false);
    // Attaching by hand requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetControlWindowViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      // Lookups run in field-name order, so etValueThree is checked before etValueTwo; if both are
      // absent, the message names etValueThree.
      id = R.id.etValueOne;
      // The generic result is cast to CleanableEditText on assignment, so a view of another type
      // under this id throws ClassCastException instead of breaking out.
      CleanableEditText etValueOne = ViewBindings.findChildViewById(rootView, id);
      if (etValueOne == null) {
        break missingId;
      }

      id = R.id.etValueThree;
      CleanableEditText etValueThree = ViewBindings.findChildViewById(rootView, id);
      if (etValueThree == null) {
        break missingId;
      }

      id = R.id.etValueTwo;
      CleanableEditText etValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (etValueTwo == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      // Cast to TextView regardless of the prefix; an ImageView under this id would fail the cast.
      TextView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivNowIcon;
      ImageView ivNowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNowIcon == null) {
        break missingId;
      }

      id = R.id.ivSave;
      TextView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ivSetControlOpenOrClose;
      // Each id is searched separately below the root, so every call to bind repeats all
      // twenty-three searches.
      SelectorImageView ivSetControlOpenOrClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSetControlOpenOrClose == null) {
        break missingId;
      }

      id = R.id.llChooseIcon;
      LinearLayout llChooseIcon = ViewBindings.findChildViewById(rootView, id);
      if (llChooseIcon == null) {
        break missingId;
      }

      id = R.id.llChooseType;
      LinearLayout llChooseType = ViewBindings.findChildViewById(rootView, id);
      if (llChooseType == null) {
        break missingId;
      }

      id = R.id.rbButtonTypeOne;
      // Button order follows the names too: One, Three, then Two.
      RadioButton rbButtonTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (rbButtonTypeOne == null) {
        break missingId;
      }

      id = R.id.rbButtonTypeThree;
      RadioButton rbButtonTypeThree = ViewBindings.findChildViewById(rootView, id);
      if (rbButtonTypeThree == null) {
        break missingId;
      }

      id = R.id.rbButtonTypeTwo;
      RadioButton rbButtonTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbButtonTypeTwo == null) {
        break missingId;
      }

      id = R.id.rbSetDefault1;
      RadioButton rbSetDefault1 = ViewBindings.findChildViewById(rootView, id);
      if (rbSetDefault1 == null) {
        break missingId;
      }

      id = R.id.rbSetDefault2;
      RadioButton rbSetDefault2 = ViewBindings.findChildViewById(rootView, id);
      if (rbSetDefault2 == null) {
        break missingId;
      }

      id = R.id.rbSetDefault3;
      RadioButton rbSetDefault3 = ViewBindings.findChildViewById(rootView, id);
      if (rbSetDefault3 == null) {
        break missingId;
      }

      id = R.id.rgChooseDefaultValue;
      // Groups are looked up after the six buttons, so a missing group is reported only when every
      // button was found.
      RadioGroup rgChooseDefaultValue = ViewBindings.findChildViewById(rootView, id);
      if (rgChooseDefaultValue == null) {
        break missingId;
      }

      id = R.id.rgChooseType;
      RadioGroup rgChooseType = ViewBindings.findChildViewById(rootView, id);
      if (rgChooseType == null) {
        break missingId;
      }

      id = R.id.tvChooseChannel;
      TextView tvChooseChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseChannel == null) {
        break missingId;
      }

      id = R.id.tvChooseIcon;
      TextView tvChooseIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseIcon == null) {
        break missingId;
      }

      id = R.id.tvSetControlOpenOrCloseText;
      TextView tvSetControlOpenOrCloseText = ViewBindings.findChildViewById(rootView, id);
      if (tvSetControlOpenOrCloseText == null) {
        break missingId;
      }

      id = R.id.tvSetValueText1;
      TextView tvSetValueText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetValueText1 == null) {
        break missingId;
      }

      id = R.id.tvSetValueText2;
      TextView tvSetValueText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetValueText2 == null) {
        break missingId;
      }

      // Last lookup; reaching it means the twenty-two before it succeeded.
      id = R.id.tvSetValueText3;
      TextView tvSetValueText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetValueText3 == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root that is not a ScrollView throws
      // ClassCastException only once every child was found.
      return new SetControlWindowViewBinding((ScrollView) rootView, etValueOne, etValueThree,
          etValueTwo, ivCancel, ivNowIcon, ivSave, ivSetControlOpenOrClose, llChooseIcon,
          llChooseType, rbButtonTypeOne, rbButtonTypeThree, rbButtonTypeTwo, rbSetDefault1,
          rbSetDefault2, rbSetDefault3, rgChooseDefaultValue, rgChooseType, tvChooseChannel,
          tvChooseIcon, tvSetControlOpenOrCloseText, tvSetValueText1, tvSetValueText2,
          tvSetValueText3);
    }
    // With rbSetDefault2 missing, thirteen lookups succeed, the fourteenth breaks out and the
    // message names rbSetDefault2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
