/*
 * Holds typed references to the views of the drive_layout_set_get_channel layout that this class
 * names, so callers read fields instead of searching the tree by id. Both inflate overloads pass
 * the inflated tree to bind. bind looks up each child by id in a fixed order and hands all results
 * to the private constructor, the only place the final fields are set. If any named child is
 * absent, bind throws before anything is built, so every field of a returned binding is non-null.
 * A binding stays tied to the one tree it was built from; inflating again needs a new binding.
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
import com.garsalor.jingyuan.ui.OrderEditTextView;
import com.garsalor.jingyuan.ui.OrderEditTextView2;
import com.garsalor.jingyuan.ui.SelectorImageView;
import com.garsalor.jingyuan.ui.settingPopup.MySelfDefindMixedControlView;
import com.garsalor.jingyuan.ui.settingPopup.MySelfSupplementaryValueControlView;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing these
 * fields. It is final with a private constructor, so instances come only from bind, directly or
 * through inflate.
 */
public final class DriveLayoutSetGetChannelBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed LinearLayout because bind casts the view it is given to that
   * class before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so if this id and others are all absent from the layout, this is the
   * one named in the error.
   */
  @NonNull
  public final MySelfDefindMixedControlView MDGetDrivemixed;

  /**
   * First of eight OrderEditTextView2 fields numbered 1 to 8. The number lives only in the field
   * and id names; no array ties them together, so code that walks the set must name each field.
   */
  @NonNull
  public final OrderEditTextView2 etBuBao1;

  @NonNull
  public final OrderEditTextView2 etBuBao2;

  @NonNull
  public final OrderEditTextView2 etBuBao3;

  @NonNull
  public final OrderEditTextView2 etBuBao4;

  @NonNull
  public final OrderEditTextView2 etBuBao5;

  @NonNull
  public final OrderEditTextView2 etBuBao6;

  @NonNull
  public final OrderEditTextView2 etBuBao7;

  @NonNull
  public final OrderEditTextView2 etBuBao8;

  /**
   * Typed OrderEditTextView, unlike the OrderEditTextView2 used by the etBuBao and etMoRen groups.
   * Changing the widget class of these eight in the layout means changing these declared types
   * too.
   */
  @NonNull
  public final OrderEditTextView etHunkong1;

  @NonNull
  public final OrderEditTextView etHunkong2;

  @NonNull
  public final OrderEditTextView etHunkong3;

  @NonNull
  public final OrderEditTextView etHunkong4;

  @NonNull
  public final OrderEditTextView etHunkong5;

  @NonNull
  public final OrderEditTextView etHunkong6;

  @NonNull
  public final OrderEditTextView etHunkong7;

  @NonNull
  public final OrderEditTextView etHunkong8;

  /**
   * Another run of eight OrderEditTextView2 fields, numbered 1 to 8 like etBuBao and resolved
   * right after the etHunkong group.
   */
  @NonNull
  public final OrderEditTextView2 etMoRen1;

  @NonNull
  public final OrderEditTextView2 etMoRen2;

  @NonNull
  public final OrderEditTextView2 etMoRen3;

  @NonNull
  public final OrderEditTextView2 etMoRen4;

  @NonNull
  public final OrderEditTextView2 etMoRen5;

  @NonNull
  public final OrderEditTextView2 etMoRen6;

  @NonNull
  public final OrderEditTextView2 etMoRen7;

  @NonNull
  public final OrderEditTextView2 etMoRen8;

  /**
   * Declared as an ImageView even though the name ends in text. Only position 8 of the BuBao group
   * has such a view; there is no counterpart for 1 to 7.
   */
  @NonNull
  public final ImageView ivBuBao8text;

  /**
   * A TextView despite the iv prefix, so TextView methods apply and ImageView ones do not. There
   * are eight, numbered 1 to 8 like etBuBao.
   */
  @NonNull
  public final TextView ivBuBaoSave1;

  @NonNull
  public final TextView ivBuBaoSave2;

  @NonNull
  public final TextView ivBuBaoSave3;

  @NonNull
  public final TextView ivBuBaoSave4;

  @NonNull
  public final TextView ivBuBaoSave5;

  @NonNull
  public final TextView ivBuBaoSave6;

  @NonNull
  public final TextView ivBuBaoSave7;

  @NonNull
  public final TextView ivBuBaoSave8;

  @NonNull
  public final ImageView ivChannelBuBaoBg;

  @NonNull
  public final ImageView ivDriveGetChannelQuestion1;

  /**
   * Also a TextView despite the iv prefix; a single view rather than a numbered set like the
   * ivBuBaoSave fields.
   */
  @NonNull
  public final TextView ivMixedSave;

  /**
   * Nesting does not affect lookup: bind searches the whole tree under the root, so a field
   * resolves whether or not it sits inside this container.
   */
  @NonNull
  public final LinearLayout llBuBao;

  @NonNull
  public final LinearLayout llMixed;

  @NonNull
  public final RelativeLayout rlDriveGetChannelBuBao;

  /**
   * The field name is camel-cased from the snake_case id R.id.rl_drive_getChannel_control_off, so
   * search the layout XML for that id, not for the field name.
   */
  @NonNull
  public final RelativeLayout rlDriveGetChannelControlOff;

  @NonNull
  public final RelativeLayout rlDriveGetChannelMixed;

  @NonNull
  public final RelativeLayout rlDriveGetChannelMonitor;

  /**
   * Typed as the custom MySelfSupplementaryValueControlView, not RelativeLayout, despite the rl
   * prefix it shares with its neighbours.
   */
  @NonNull
  public final MySelfSupplementaryValueControlView rlDriveSupplementaryValue;

  /**
   * Each siChannelN image is declared next to its siChannelNText label, and bind looks them up in
   * the same interleaved order: image 1, text 1, image 2, and so on.
   */
  @NonNull
  public final SelectorImageView siChannel1;

  @NonNull
  public final TextView siChannel1Text;

  @NonNull
  public final SelectorImageView siChannel2;

  @NonNull
  public final TextView siChannel2Text;

  @NonNull
  public final SelectorImageView siChannel3;

  @NonNull
  public final TextView siChannel3Text;

  @NonNull
  public final SelectorImageView siChannel4;

  @NonNull
  public final TextView siChannel4Text;

  @NonNull
  public final SelectorImageView siChannel5;

  @NonNull
  public final TextView siChannel5Text;

  @NonNull
  public final SelectorImageView siChannel6;

  @NonNull
  public final TextView siChannel6Text;

  @NonNull
  public final SelectorImageView siChannel7;

  @NonNull
  public final TextView siChannel7Text;

  @NonNull
  public final SelectorImageView siChannel8;

  @NonNull
  public final TextView siChannel8Text;

  /**
   * Both selector buttons share the SelectorImageView type with the eight channel images. The
   * Mixed and monitor spellings differ in capitalisation, and each must match its id exactly.
   */
  @NonNull
  public final SelectorImageView siSelfdefindControlMixedButton;

  @NonNull
  public final SelectorImageView siSelfdefindControlmonitorButton;

  @NonNull
  public final TextView tvDriveGetChannelText1;

  @NonNull
  public final TextView tvDriveGetChannelText2;

  @NonNull
  public final TextView tvDriveGetChannelTipControlState;

  /**
   * A RelativeLayout despite the tv prefix, so TextView methods such as setText are not available
   * on it; the companion ...Line field below is the actual TextView.
   */
  @NonNull
  public final RelativeLayout tvDriveSettingHighSet;

  @NonNull
  public final TextView tvDriveSettingHighSetLine;

  /**
   * Spelled HunKong, while the edit fields are etHunkong. The two spellings are separate
   * identifiers, so renaming one group does not touch the other.
   */
  @NonNull
  public final TextView tvHunKongChoose1;

  @NonNull
  public final TextView tvHunKongChoose2;

  @NonNull
  public final TextView tvHunKongChoose3;

  @NonNull
  public final TextView tvHunKongChoose4;

  @NonNull
  public final TextView tvHunKongChoose5;

  @NonNull
  public final TextView tvHunKongChoose6;

  @NonNull
  public final TextView tvHunKongChoose7;

  @NonNull
  public final TextView tvHunKongChoose8;

  private DriveLayoutSetGetChannelBinding(@NonNull LinearLayout rootView,
      @NonNull MySelfDefindMixedControlView MDGetDrivemixed, @NonNull OrderEditTextView2 etBuBao1,
      @NonNull OrderEditTextView2 etBuBao2, @NonNull OrderEditTextView2 etBuBao3,
      @NonNull OrderEditTextView2 etBuBao4, @NonNull OrderEditTextView2 etBuBao5,
      @NonNull OrderEditTextView2 etBuBao6, @NonNull OrderEditTextView2 etBuBao7,
      @NonNull OrderEditTextView2 etBuBao8, @NonNull OrderEditTextView etHunkong1,
      @NonNull OrderEditTextView etHunkong2, @NonNull OrderEditTextView etHunkong3,
      @NonNull OrderEditTextView etHunkong4, @NonNull OrderEditTextView etHunkong5,
      @NonNull OrderEditTextView etHunkong6, @NonNull OrderEditTextView etHunkong7,
      @NonNull OrderEditTextView etHunkong8, @NonNull OrderEditTextView2 etMoRen1,
      @NonNull OrderEditTextView2 etMoRen2, @NonNull OrderEditTextView2 etMoRen3,
      @NonNull OrderEditTextView2 etMoRen4, @NonNull OrderEditTextView2 etMoRen5,
      @NonNull OrderEditTextView2 etMoRen6, @NonNull OrderEditTextView2 etMoRen7,
      @NonNull OrderEditTextView2 etMoRen8, @NonNull ImageView ivBuBao8text,
      @NonNull TextView ivBuBaoSave1, @NonNull TextView ivBuBaoSave2,
      @NonNull TextView ivBuBaoSave3, @NonNull TextView ivBuBaoSave4,
      @NonNull TextView ivBuBaoSave5, @NonNull TextView ivBuBaoSave6,
      @NonNull TextView ivBuBaoSave7, @NonNull TextView ivBuBaoSave8,
      @NonNull ImageView ivChannelBuBaoBg, @NonNull ImageView ivDriveGetChannelQuestion1,
      @NonNull TextView ivMixedSave, @NonNull LinearLayout llBuBao, @NonNull LinearLayout llMixed,
      @NonNull RelativeLayout rlDriveGetChannelBuBao,
      @NonNull RelativeLayout rlDriveGetChannelControlOff,
      @NonNull RelativeLayout rlDriveGetChannelMixed,
      @NonNull RelativeLayout rlDriveGetChannelMonitor,
      @NonNull MySelfSupplementaryValueControlView rlDriveSupplementaryValue,
      @NonNull SelectorImageView siChannel1, @NonNull TextView siChannel1Text,
      @NonNull SelectorImageView siChannel2, @NonNull TextView siChannel2Text,
      @NonNull SelectorImageView siChannel3, @NonNull TextView siChannel3Text,
      @NonNull SelectorImageView siChannel4, @NonNull TextView siChannel4Text,
      @NonNull SelectorImageView siChannel5, @NonNull TextView siChannel5Text,
      @NonNull SelectorImageView siChannel6, @NonNull TextView siChannel6Text,
      @NonNull SelectorImageView siChannel7, @NonNull TextView siChannel7Text,
      @NonNull SelectorImageView siChannel8, @NonNull TextView siChannel8Text,
      @NonNull SelectorImageView siSelfdefindControlMixedButton,
      @NonNull SelectorImageView siSelfdefindControlmonitorButton,
      @NonNull TextView tvDriveGetChannelText1, @NonNull TextView tvDriveGetChannelText2,
      @NonNull TextView tvDriveGetChannelTipControlState,
      @NonNull RelativeLayout tvDriveSettingHighSet, @NonNull TextView tvDriveSettingHighSetLine,
      @NonNull TextView tvHunKongChoose1, @NonNull TextView tvHunKongChoose2,
      @NonNull TextView tvHunKongChoose3, @NonNull TextView tvHunKongChoose4,
      @NonNull TextView tvHunKongChoose5, @NonNull TextView tvHunKongChoose6,
      @NonNull TextView tvHunKongChoose7, @NonNull TextView tvHunKongChoose8) {
    // Plain reference assignments, so each field and the live view tree share the same object;
    // changes made through a field show on screen directly.
    this.rootView = rootView;
    this.MDGetDrivemixed = MDGetDrivemixed;
    this.etBuBao1 = etBuBao1;
    this.etBuBao2 = etBuBao2;
    this.etBuBao3 = etBuBao3;
    this.etBuBao4 = etBuBao4;
    this.etBuBao5 = etBuBao5;
    this.etBuBao6 = etBuBao6;
    this.etBuBao7 = etBuBao7;
    this.etBuBao8 = etBuBao8;
    this.etHunkong1 = etHunkong1;
    this.etHunkong2 = etHunkong2;
    this.etHunkong3 = etHunkong3;
    this.etHunkong4 = etHunkong4;
    this.etHunkong5 = etHunkong5;
    this.etHunkong6 = etHunkong6;
    this.etHunkong7 = etHunkong7;
    this.etHunkong8 = etHunkong8;
    this.etMoRen1 = etMoRen1;
    this.etMoRen2 = etMoRen2;
    this.etMoRen3 = etMoRen3;
    this.etMoRen4 = etMoRen4;
    this.etMoRen5 = etMoRen5;
    this.etMoRen6 = etMoRen6;
    this.etMoRen7 = etMoRen7;
    this.etMoRen8 = etMoRen8;
    this.ivBuBao8text = ivBuBao8text;
    this.ivBuBaoSave1 = ivBuBaoSave1;
    this.ivBuBaoSave2 = ivBuBaoSave2;
    this.ivBuBaoSave3 = ivBuBaoSave3;
    this.ivBuBaoSave4 = ivBuBaoSave4;
    this.ivBuBaoSave5 = ivBuBaoSave5;
    this.ivBuBaoSave6 = ivBuBaoSave6;
    this.ivBuBaoSave7 = ivBuBaoSave7;
    this.ivBuBaoSave8 = ivBuBaoSave8;
    this.ivChannelBuBaoBg = ivChannelBuBaoBg;
    this.ivDriveGetChannelQuestion1 = ivDriveGetChannelQuestion1;
    this.ivMixedSave = ivMixedSave;
    this.llBuBao = llBuBao;
    this.llMixed = llMixed;
    this.rlDriveGetChannelBuBao = rlDriveGetChannelBuBao;
    this.rlDriveGetChannelControlOff = rlDriveGetChannelControlOff;
    this.rlDriveGetChannelMixed = rlDriveGetChannelMixed;
    this.rlDriveGetChannelMonitor = rlDriveGetChannelMonitor;
    this.rlDriveSupplementaryValue = rlDriveSupplementaryValue;
    this.siChannel1 = siChannel1;
    this.siChannel1Text = siChannel1Text;
    this.siChannel2 = siChannel2;
    this.siChannel2Text = siChannel2Text;
    this.siChannel3 = siChannel3;
    this.siChannel3Text = siChannel3Text;
    this.siChannel4 = siChannel4;
    this.siChannel4Text = siChannel4Text;
    this.siChannel5 = siChannel5;
    this.siChannel5Text = siChannel5Text;
    this.siChannel6 = siChannel6;
    this.siChannel6Text = siChannel6Text;
    this.siChannel7 = siChannel7;
    this.siChannel7Text = siChannel7Text;
    this.siChannel8 = siChannel8;
    this.siChannel8Text = siChannel8Text;
    this.siSelfdefindControlMixedButton = siSelfdefindControlMixedButton;
    this.siSelfdefindControlmonitorButton = siSelfdefindControlmonitorButton;
    this.tvDriveGetChannelText1 = tvDriveGetChannelText1;
    this.tvDriveGetChannelText2 = tvDriveGetChannelText2;
    this.tvDriveGetChannelTipControlState = tvDriveGetChannelTipControlState;
    this.tvDriveSettingHighSet = tvDriveSettingHighSet;
    this.tvDriveSettingHighSetLine = tvDriveSettingHighSetLine;
    this.tvHunKongChoose1 = tvHunKongChoose1;
    this.tvHunKongChoose2 = tvHunKongChoose2;
    this.tvHunKongChoose3 = tvHunKongChoose3;
    this.tvHunKongChoose4 = tvHunKongChoose4;
    this.tvHunKongChoose5 = tvHunKongChoose5;
    this.tvHunKongChoose6 = tvHunKongChoose6;
    this.tvHunKongChoose7 = tvHunKongChoose7;
    this.tvHunKongChoose8 = tvHunKongChoose8;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root class
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveLayoutSetGetChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from XML are not resolved against any
    // container. Use the three-argument form with a real parent when those parameters matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveLayoutSetGetChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become LayoutParams suited to that
    // parent. Attachment stays false so the inflater returns the layout's own root, not the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.drive_layout_set_get_channel, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree, not only one produced by inflate, as long as it holds every id looked up
   * below with view classes compatible with the declared types.
   */
  @NonNull
  public static DriveLayoutSetGetChannelBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing child breaks out with the id that was not found.
    int id;
    // The labeled block has one normal exit, the return at its end. Every break skips construction
    // and falls through to the error code after the block.
    missingId: {
      // Lookups run in field-declaration order, so the first absent id in that order is reported
      // even if later ones are missing too. Example: if etBuBao3 and tvHunKongChoose8 are both
      // missing, the first lookups resolve, id is set to R.id.etBuBao3, the break fires, and only
      // etBuBao3 is named.
      id = R.id.MDGetDrivemixed;
      // findChildViewById has a generic return type, so the cast to the declared type happens at
      // this assignment. A layout element of an incompatible class makes bind fail with
      // ClassCastException here, not with the missing-view error.
      MySelfDefindMixedControlView MDGetDrivemixed = ViewBindings.findChildViewById(rootView, id);
      if (MDGetDrivemixed == null) {
        break missingId;
      }

      // The eight etBuBao lookups follow in numeric order; inserting or removing one means editing
      // the constructor signature and the final call to match.
      id = R.id.etBuBao1;
      OrderEditTextView2 etBuBao1 = ViewBindings.findChildViewById(rootView, id);
      if (etBuBao1 == null) {
        break missingId;
      }

      id = R.id.etBuBao2;
      OrderEditTextView2 etBuBao2 = ViewBindings.findChildViewById(rootView, id);
      if (etBuBao2 == null) {
        break missingId;
      }

      id = R.id.etBuBao3;
      OrderEditTextView2 etBuBao3 = ViewBindings.findChildViewById(rootView, id);
      if (etBuBao3 == null) {
        break missingId;
      }

      id = R.id.etBuBao4;
      OrderEditTextView2 etBuBao4 = ViewBindings.findChildViewById(rootView, id);
      if (etBuBao4 == null) {
        break missingId;
      }

      id = R.id.etBuBao5;
      OrderEditTextView2 etBuBao5 = ViewBindings.findChildViewById(rootView, id);
      if (etBuBao5 == null) {
        break missingId;
      }

      id = R.id.etBuBao6;
      OrderEditTextView2 etBuBao6 = ViewBindings.findChildViewById(rootView, id);
      if (etBuBao6 == null) {
        break missingId;
      }

      id = R.id.etBuBao7;
      OrderEditTextView2 etBuBao7 = ViewBindings.findChildViewById(rootView, id);
      if (etBuBao7 == null) {
        break missingId;
      }

      id = R.id.etBuBao8;
      OrderEditTextView2 etBuBao8 = ViewBindings.findChildViewById(rootView, id);
      if (etBuBao8 == null) {
        break missingId;
      }

      // The etHunkong lookups are stored as OrderEditTextView, so the layout must declare that
      // class, or a subclass of it, for these eight ids.
      id = R.id.etHunkong1;
      OrderEditTextView etHunkong1 = ViewBindings.findChildViewById(rootView, id);
      if (etHunkong1 == null) {
        break missingId;
      }

      id = R.id.etHunkong2;
      OrderEditTextView etHunkong2 = ViewBindings.findChildViewById(rootView, id);
      if (etHunkong2 == null) {
        break missingId;
      }

      id = R.id.etHunkong3;
      OrderEditTextView etHunkong3 = ViewBindings.findChildViewById(rootView, id);
      if (etHunkong3 == null) {
        break missingId;
      }

      id = R.id.etHunkong4;
      OrderEditTextView etHunkong4 = ViewBindings.findChildViewById(rootView, id);
      if (etHunkong4 == null) {
        break missingId;
      }

      id = R.id.etHunkong5;
      OrderEditTextView etHunkong5 = ViewBindings.findChildViewById(rootView, id);
      if (etHunkong5 == null) {
        break missingId;
      }

      id = R.id.etHunkong6;
      OrderEditTextView etHunkong6 = ViewBindings.findChildViewById(rootView, id);
      if (etHunkong6 == null) {
        break missingId;
      }

      id = R.id.etHunkong7;
      OrderEditTextView etHunkong7 = ViewBindings.findChildViewById(rootView, id);
      if (etHunkong7 == null) {
        break missingId;
      }

      id = R.id.etHunkong8;
      OrderEditTextView etHunkong8 = ViewBindings.findChildViewById(rootView, id);
      if (etHunkong8 == null) {
        break missingId;
      }

      id = R.id.etMoRen1;
      OrderEditTextView2 etMoRen1 = ViewBindings.findChildViewById(rootView, id);
      if (etMoRen1 == null) {
        break missingId;
      }

      id = R.id.etMoRen2;
      OrderEditTextView2 etMoRen2 = ViewBindings.findChildViewById(rootView, id);
      if (etMoRen2 == null) {
        break missingId;
      }

      id = R.id.etMoRen3;
      OrderEditTextView2 etMoRen3 = ViewBindings.findChildViewById(rootView, id);
      if (etMoRen3 == null) {
        break missingId;
      }

      id = R.id.etMoRen4;
      OrderEditTextView2 etMoRen4 = ViewBindings.findChildViewById(rootView, id);
      if (etMoRen4 == null) {
        break missingId;
      }

      id = R.id.etMoRen5;
      OrderEditTextView2 etMoRen5 = ViewBindings.findChildViewById(rootView, id);
      if (etMoRen5 == null) {
        break missingId;
      }

      id = R.id.etMoRen6;
      OrderEditTextView2 etMoRen6 = ViewBindings.findChildViewById(rootView, id);
      if (etMoRen6 == null) {
        break missingId;
      }

      id = R.id.etMoRen7;
      OrderEditTextView2 etMoRen7 = ViewBindings.findChildViewById(rootView, id);
      if (etMoRen7 == null) {
        break missingId;
      }

      id = R.id.etMoRen8;
      OrderEditTextView2 etMoRen8 = ViewBindings.findChildViewById(rootView, id);
      if (etMoRen8 == null) {
        break missingId;
      }

      // Lookups now leave the numbered edit groups and handle single and grouped views in
      // alphabetical field order, which is also the constructor's parameter order.
      id = R.id.ivBuBao8text;
      ImageView ivBuBao8text = ViewBindings.findChildViewById(rootView, id);
      if (ivBuBao8text == null) {
        break missingId;
      }

      // The id says iv, but the result is stored as a TextView; an ImageView under this id in the
      // layout would fail at the assignment cast.
      id = R.id.ivBuBaoSave1;
      TextView ivBuBaoSave1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBuBaoSave1 == null) {
        break missingId;
      }

      id = R.id.ivBuBaoSave2;
      TextView ivBuBaoSave2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBuBaoSave2 == null) {
        break missingId;
      }

      id = R.id.ivBuBaoSave3;
      TextView ivBuBaoSave3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBuBaoSave3 == null) {
        break missingId;
      }

      id = R.id.ivBuBaoSave4;
      TextView ivBuBaoSave4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBuBaoSave4 == null) {
        break missingId;
      }

      id = R.id.ivBuBaoSave5;
      TextView ivBuBaoSave5 = ViewBindings.findChildViewById(rootView, id);
      if (ivBuBaoSave5 == null) {
        break missingId;
      }

      id = R.id.ivBuBaoSave6;
      TextView ivBuBaoSave6 = ViewBindings.findChildViewById(rootView, id);
      if (ivBuBaoSave6 == null) {
        break missingId;
      }

      id = R.id.ivBuBaoSave7;
      TextView ivBuBaoSave7 = ViewBindings.findChildViewById(rootView, id);
      if (ivBuBaoSave7 == null) {
        break missingId;
      }

      id = R.id.ivBuBaoSave8;
      TextView ivBuBaoSave8 = ViewBindings.findChildViewById(rootView, id);
      if (ivBuBaoSave8 == null) {
        break missingId;
      }

      id = R.id.ivChannelBuBaoBg;
      ImageView ivChannelBuBaoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelBuBaoBg == null) {
        break missingId;
      }

      // The id is snake_case (iv_drive_getChannel_question_1) while the field is camel case. The
      // error text would show the snake_case name, since it comes from the resource table.
      id = R.id.iv_drive_getChannel_question_1;
      ImageView ivDriveGetChannelQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDriveGetChannelQuestion1 == null) {
        break missingId;
      }

      id = R.id.ivMixedSave;
      TextView ivMixedSave = ViewBindings.findChildViewById(rootView, id);
      if (ivMixedSave == null) {
        break missingId;
      }

      id = R.id.llBuBao;
      LinearLayout llBuBao = ViewBindings.findChildViewById(rootView, id);
      if (llBuBao == null) {
        break missingId;
      }

      id = R.id.llMixed;
      LinearLayout llMixed = ViewBindings.findChildViewById(rootView, id);
      if (llMixed == null) {
        break missingId;
      }

      id = R.id.rlDriveGetChannelBuBao;
      RelativeLayout rlDriveGetChannelBuBao = ViewBindings.findChildViewById(rootView, id);
      if (rlDriveGetChannelBuBao == null) {
        break missingId;
      }

      // Another snake_case id feeding a camel-case field; the lookup uses the id, and the field
      // name plays no part in finding the view.
      id = R.id.rl_drive_getChannel_control_off;
      RelativeLayout rlDriveGetChannelControlOff = ViewBindings.findChildViewById(rootView, id);
      if (rlDriveGetChannelControlOff == null) {
        break missingId;
      }

      id = R.id.rlDriveGetChannelMixed;
      RelativeLayout rlDriveGetChannelMixed = ViewBindings.findChildViewById(rootView, id);
      if (rlDriveGetChannelMixed == null) {
        break missingId;
      }

      id = R.id.rl_drive_getChannel_monitor;
      RelativeLayout rlDriveGetChannelMonitor = ViewBindings.findChildViewById(rootView, id);
      if (rlDriveGetChannelMonitor == null) {
        break missingId;
      }

      // The first custom settingPopup view was MDGetDrivemixed at the start; this second one is
      // looked up by an rl-prefixed id but must be a MySelfSupplementaryValueControlView.
      id = R.id.rlDriveSupplementaryValue;
      MySelfSupplementaryValueControlView rlDriveSupplementaryValue = ViewBindings.findChildViewById(rootView, id);
      if (rlDriveSupplementaryValue == null) {
        break missingId;
      }

      // The interleaved image-then-text order here is what decides which of the pair is reported
      // when both are missing: the image wins.
      id = R.id.siChannel1;
      SelectorImageView siChannel1 = ViewBindings.findChildViewById(rootView, id);
      if (siChannel1 == null) {
        break missingId;
      }

      id = R.id.siChannel1Text;
      TextView siChannel1Text = ViewBindings.findChildViewById(rootView, id);
      if (siChannel1Text == null) {
        break missingId;
      }

      id = R.id.siChannel2;
      SelectorImageView siChannel2 = ViewBindings.findChildViewById(rootView, id);
      if (siChannel2 == null) {
        break missingId;
      }

      id = R.id.siChannel2Text;
      TextView siChannel2Text = ViewBindings.findChildViewById(rootView, id);
      if (siChannel2Text == null) {
        break missingId;
      }

      id = R.id.siChannel3;
      SelectorImageView siChannel3 = ViewBindings.findChildViewById(rootView, id);
      if (siChannel3 == null) {
        break missingId;
      }

      id = R.id.siChannel3Text;
      TextView siChannel3Text = ViewBindings.findChildViewById(rootView, id);
      if (siChannel3Text == null) {
        break missingId;
      }

      id = R.id.siChannel4;
      SelectorImageView siChannel4 = ViewBindings.findChildViewById(rootView, id);
      if (siChannel4 == null) {
        break missingId;
      }

      id = R.id.siChannel4Text;
      TextView siChannel4Text = ViewBindings.findChildViewById(rootView, id);
      if (siChannel4Text == null) {
        break missingId;
      }

      id = R.id.siChannel5;
      SelectorImageView siChannel5 = ViewBindings.findChildViewById(rootView, id);
      if (siChannel5 == null) {
        break missingId;
      }

      id = R.id.siChannel5Text;
      TextView siChannel5Text = ViewBindings.findChildViewById(rootView, id);
      if (siChannel5Text == null) {
        break missingId;
      }

      id = R.id.siChannel6;
      SelectorImageView siChannel6 = ViewBindings.findChildViewById(rootView, id);
      if (siChannel6 == null) {
        break missingId;
      }

      id = R.id.siChannel6Text;
      TextView siChannel6Text = ViewBindings.findChildViewById(rootView, id);
      if (siChannel6Text == null) {
        break missingId;
      }

      id = R.id.siChannel7;
      SelectorImageView siChannel7 = ViewBindings.findChildViewById(rootView, id);
      if (siChannel7 == null) {
        break missingId;
      }

      id = R.id.siChannel7Text;
      TextView siChannel7Text = ViewBindings.findChildViewById(rootView, id);
      if (siChannel7Text == null) {
        break missingId;
      }

      id = R.id.siChannel8;
      SelectorImageView siChannel8 = ViewBindings.findChildViewById(rootView, id);
      if (siChannel8 == null) {
        break missingId;
      }

      id = R.id.siChannel8Text;
      TextView siChannel8Text = ViewBindings.findChildViewById(rootView, id);
      if (siChannel8Text == null) {
        break missingId;
      }

      // The two selector buttons are resolved after all eight channel pairs; the ids must match
      // their exact mixed capitalisation.
      id = R.id.siSelfdefindControlMixedButton;
      SelectorImageView siSelfdefindControlMixedButton = ViewBindings.findChildViewById(rootView, id);
      if (siSelfdefindControlMixedButton == null) {
        break missingId;
      }

      id = R.id.siSelfdefindControlmonitorButton;
      SelectorImageView siSelfdefindControlmonitorButton = ViewBindings.findChildViewById(rootView, id);
      if (siSelfdefindControlmonitorButton == null) {
        break missingId;
      }

      // The three tv_drive_getChannel ids are snake_case and map to camel-case TextView fields.
      id = R.id.tv_drive_getChannel_text_1;
      TextView tvDriveGetChannelText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveGetChannelText1 == null) {
        break missingId;
      }

      id = R.id.tv_drive_getChannel_text_2;
      TextView tvDriveGetChannelText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveGetChannelText2 == null) {
        break missingId;
      }

      id = R.id.tv_drive_getChannel_tip_control_state;
      TextView tvDriveGetChannelTipControlState = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveGetChannelTipControlState == null) {
        break missingId;
      }

      // The id says tv, but the view stored is a RelativeLayout; an actual TextView under this id
      // would fail the cast.
      id = R.id.tv_drive_setting_high_set;
      RelativeLayout tvDriveSettingHighSet = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveSettingHighSet == null) {
        break missingId;
      }

      id = R.id.tv_drive_setting_high_set_line;
      TextView tvDriveSettingHighSetLine = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveSettingHighSetLine == null) {
        break missingId;
      }

      // The eight tvHunKongChoose lookups close the sequence in numeric order, so a missing
      // tvHunKongChoose number is reported only when every earlier id is present.
      id = R.id.tvHunKongChoose1;
      TextView tvHunKongChoose1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHunKongChoose1 == null) {
        break missingId;
      }

      id = R.id.tvHunKongChoose2;
      TextView tvHunKongChoose2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHunKongChoose2 == null) {
        break missingId;
      }

      id = R.id.tvHunKongChoose3;
      TextView tvHunKongChoose3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHunKongChoose3 == null) {
        break missingId;
      }

      id = R.id.tvHunKongChoose4;
      TextView tvHunKongChoose4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHunKongChoose4 == null) {
        break missingId;
      }

      id = R.id.tvHunKongChoose5;
      TextView tvHunKongChoose5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHunKongChoose5 == null) {
        break missingId;
      }

      id = R.id.tvHunKongChoose6;
      TextView tvHunKongChoose6 = ViewBindings.findChildViewById(rootView, id);
      if (tvHunKongChoose6 == null) {
        break missingId;
      }

      id = R.id.tvHunKongChoose7;
      TextView tvHunKongChoose7 = ViewBindings.findChildViewById(rootView, id);
      if (tvHunKongChoose7 == null) {
        break missingId;
      }

      // Getting past this check means every lookup has found a view and every local holds a
      // non-null reference.
      id = R.id.tvHunKongChoose8;
      TextView tvHunKongChoose8 = ViewBindings.findChildViewById(rootView, id);
      if (tvHunKongChoose8 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a LinearLayout but has
      // every child fails with ClassCastException, while one that is missing a child fails first
      // with the NullPointerException below.
      return new DriveLayoutSetGetChannelBinding((LinearLayout) rootView, MDGetDrivemixed,
          etBuBao1, etBuBao2, etBuBao3, etBuBao4, etBuBao5, etBuBao6, etBuBao7, etBuBao8,
          etHunkong1, etHunkong2, etHunkong3, etHunkong4, etHunkong5, etHunkong6, etHunkong7,
          etHunkong8, etMoRen1, etMoRen2, etMoRen3, etMoRen4, etMoRen5, etMoRen6, etMoRen7,
          etMoRen8, ivBuBao8text, ivBuBaoSave1, ivBuBaoSave2, ivBuBaoSave3, ivBuBaoSave4,
          ivBuBaoSave5, ivBuBaoSave6, ivBuBaoSave7, ivBuBaoSave8, ivChannelBuBaoBg,
          ivDriveGetChannelQuestion1, ivMixedSave, llBuBao, llMixed, rlDriveGetChannelBuBao,
          rlDriveGetChannelControlOff, rlDriveGetChannelMixed, rlDriveGetChannelMonitor,
          rlDriveSupplementaryValue, siChannel1, siChannel1Text, siChannel2, siChannel2Text,
          siChannel3, siChannel3Text, siChannel4, siChannel4Text, siChannel5, siChannel5Text,
          siChannel6, siChannel6Text, siChannel7, siChannel7Text, siChannel8, siChannel8Text,
          siSelfdefindControlMixedButton, siSelfdefindControlmonitorButton, tvDriveGetChannelText1,
          tvDriveGetChannelText2, tvDriveGetChannelTipControlState, tvDriveSettingHighSet,
          tvDriveSettingHighSetLine, tvHunKongChoose1, tvHunKongChoose2, tvHunKongChoose3,
          tvHunKongChoose4, tvHunKongChoose5, tvHunKongChoose6, tvHunKongChoose7, tvHunKongChoose8);
    }
    // id still holds the value set just before the failing lookup. getResourceName returns the
    // full package:type/entry form, so the example above would produce
    // com.garsalor.jingyuan:id/etBuBao3.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null and never returns a partly filled binding; a caller that must cope
    // with a layout lacking one of these ids has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
