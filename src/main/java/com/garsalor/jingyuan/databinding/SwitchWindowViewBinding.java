/*
 * Binds the switch_window_view tree to typed fields: a TextView, a RadioGroup, two RadioButtons, a
 * LinearLayout, and the RelativeLayout root, also exposed as rlAll. Both inflate overloads end in
 * bind, which checks five children in a fixed order and throws naming the first one missing.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class SwitchWindowViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RadioGroup groupChange;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final RadioButton radioKCP;

  @NonNull
  public final RadioButton radioUDP;

  /**
   * Same object as rootView; bind assigns it from the root by cast, not by lookup.
   */
  @NonNull
  public final RelativeLayout rlAll;

  private SwitchWindowViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull RadioGroup groupChange, @NonNull LinearLayout popLayout,
      @NonNull RadioButton radioKCP, @NonNull RadioButton radioUDP, @NonNull RelativeLayout rlAll) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.groupChange = groupChange;
    this.popLayout = popLayout;
    this.radioKCP = radioKCP;
    this.radioUDP = radioUDP;
    this.rlAll = rlAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchWindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is always the layout's own root;
    // addView then attaches it only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.switch_window_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchWindowViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order btn_cancel, groupChange, pop_layout, radioKCP, radioUDP; id always
    // holds the one being tried, so if both radio buttons are absent the exception names radioKCP,
    // the first checked.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.groupChange;
      RadioGroup groupChange = ViewBindings.findChildViewById(rootView, id);
      if (groupChange == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      // The buttons are searched from the root, not from groupChange, so they are found wherever
      // they sit below the root.
      id = R.id.radioKCP;
      RadioButton radioKCP = ViewBindings.findChildViewById(rootView, id);
      if (radioKCP == null) {
        break missingId;
      }

      id = R.id.radioUDP;
      RadioButton radioUDP = ViewBindings.findChildViewById(rootView, id);
      if (radioUDP == null) {
        break missingId;
      }

      // No id is checked for rlAll: it is the root cast to RelativeLayout, and a different root
      // type throws ClassCastException here.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      return new SwitchWindowViewBinding((RelativeLayout) rootView, btnCancel, groupChange,
          popLayout, radioKCP, radioUDP, rlAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
