/*
 * Binds the view_opencontrol layout by finding each required child view by id once and keeping a
 * final reference to it in a public field. Both inflate overloads inflate the layout and hand its
 * root to bind, which looks up 44 child views in a fixed order. If all are found, bind passes them
 * to the private constructor. The first missing id stops the lookups and is turned into an
 * exception that names it. The root view must be a RelativeLayout, because bind casts it and
 * stores it both as the root and as rlOpenControl.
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

/**
 * view_opencontrol布局的View Binding实现类
 */
public final class ViewOpencontrolBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rlOpenControl, because bind passes the one root
   * view for both arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * cbButton1 to cbButton16 are the sixteen ImageViews, which bind looks up in text order of their
   * names, not in numeric order.
   */
  @NonNull
  public final ImageView cbButton1;

  @NonNull
  public final ImageView cbButton10;

  @NonNull
  public final ImageView cbButton11;

  @NonNull
  public final ImageView cbButton12;

  @NonNull
  public final ImageView cbButton13;

  @NonNull
  public final ImageView cbButton14;

  @NonNull
  public final ImageView cbButton15;

  @NonNull
  public final ImageView cbButton16;

  @NonNull
  public final ImageView cbButton2;

  @NonNull
  public final ImageView cbButton3;

  @NonNull
  public final ImageView cbButton4;

  @NonNull
  public final ImageView cbButton5;

  @NonNull
  public final ImageView cbButton6;

  @NonNull
  public final ImageView cbButton7;

  @NonNull
  public final ImageView cbButton8;

  @NonNull
  public final ImageView cbButton9;

  @NonNull
  public final ImageView ivClose;

  /**
   * Despite its prefix, ivSave is a TextView. The layout element with this id must therefore be a
   * TextView or a subclass, or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView ivSave;

  @NonNull
  public final ImageView ivSeekLeftH;

  @NonNull
  public final ImageView ivSeekLeftV;

  @NonNull
  public final ImageView ivSeekRightH;

  @NonNull
  public final ImageView ivSeekRightV;

  /**
   * Like ivSave, this is a TextView, so the same type rule applies to its layout element.
   */
  @NonNull
  public final TextView ivSubmitModel;

  @NonNull
  public final ImageView ivllLeftH1;

  @NonNull
  public final ImageView ivllLeftH12;

  @NonNull
  public final ImageView ivllLeftV2;

  @NonNull
  public final ImageView ivllLeftV22;

  @NonNull
  public final ImageView ivllRightH1;

  @NonNull
  public final ImageView ivllRightH12;

  @NonNull
  public final ImageView ivllRightV2;

  @NonNull
  public final ImageView ivllRightV22;

  @NonNull
  public final LinearLayout llLeftH;

  @NonNull
  public final LinearLayout llLeftH1;

  @NonNull
  public final LinearLayout llLeftH2;

  @NonNull
  public final LinearLayout llLeftV;

  @NonNull
  public final LinearLayout llLeftV1;

  @NonNull
  public final LinearLayout llLeftV2;

  @NonNull
  public final LinearLayout llRightH;

  @NonNull
  public final LinearLayout llRightH1;

  @NonNull
  public final LinearLayout llRightH2;

  @NonNull
  public final LinearLayout llRightV;

  @NonNull
  public final LinearLayout llRightV1;

  @NonNull
  public final LinearLayout llRightV2;

  /**
   * Not looked up as a child: bind casts the root view itself to RelativeLayout and stores it
   * here.
   */
  @NonNull
  public final RelativeLayout rlOpenControl;

  @NonNull
  public final TextView tvShowSubit;

  /**
   * Only bind calls this constructor. Its 46 arguments are positional, and many neighbours share a
   * type, so two swapped ImageView or LinearLayout arguments would still compile but wire the
   * wrong views; the argument order in bind must match this parameter list.
   */
  private ViewOpencontrolBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cbButton1,
      @NonNull ImageView cbButton10, @NonNull ImageView cbButton11, @NonNull ImageView cbButton12,
      @NonNull ImageView cbButton13, @NonNull ImageView cbButton14, @NonNull ImageView cbButton15,
      @NonNull ImageView cbButton16, @NonNull ImageView cbButton2, @NonNull ImageView cbButton3,
      @NonNull ImageView cbButton4, @NonNull ImageView cbButton5, @NonNull ImageView cbButton6,
      @NonNull ImageView cbButton7, @NonNull ImageView cbButton8, @NonNull ImageView cbButton9,
      @NonNull ImageView ivClose, @NonNull TextView ivSave, @NonNull ImageView ivSeekLeftH,
      @NonNull ImageView ivSeekLeftV, @NonNull ImageView ivSeekRightH,
      @NonNull ImageView ivSeekRightV, @NonNull TextView ivSubmitModel,
      @NonNull ImageView ivllLeftH1, @NonNull ImageView ivllLeftH12, @NonNull ImageView ivllLeftV2,
      @NonNull ImageView ivllLeftV22, @NonNull ImageView ivllRightH1,
      @NonNull ImageView ivllRightH12, @NonNull ImageView ivllRightV2,
      @NonNull ImageView ivllRightV22, @NonNull LinearLayout llLeftH, @NonNull LinearLayout llLeftH1,
      @NonNull LinearLayout llLeftH2, @NonNull LinearLayout llLeftV, @NonNull LinearLayout llLeftV1,
      @NonNull LinearLayout llLeftV2, @NonNull LinearLayout llRightH,
      @NonNull LinearLayout llRightH1, @NonNull LinearLayout llRightH2,
      @NonNull LinearLayout llRightV, @NonNull LinearLayout llRightV1,
      @NonNull LinearLayout llRightV2, @NonNull RelativeLayout rlOpenControl,
      @NonNull TextView tvShowSubit) {
    this.rootView = rootView;
    this.cbButton1 = cbButton1;
    this.cbButton10 = cbButton10;
    this.cbButton11 = cbButton11;
    this.cbButton12 = cbButton12;
    this.cbButton13 = cbButton13;
    this.cbButton14 = cbButton14;
    this.cbButton15 = cbButton15;
    this.cbButton16 = cbButton16;
    this.cbButton2 = cbButton2;
    this.cbButton3 = cbButton3;
    this.cbButton4 = cbButton4;
    this.cbButton5 = cbButton5;
    this.cbButton6 = cbButton6;
    this.cbButton7 = cbButton7;
    this.cbButton8 = cbButton8;
    this.cbButton9 = cbButton9;
    this.ivClose = ivClose;
    this.ivSave = ivSave;
    this.ivSeekLeftH = ivSeekLeftH;
    this.ivSeekLeftV = ivSeekLeftV;
    this.ivSeekRightH = ivSeekRightH;
    this.ivSeekRightV = ivSeekRightV;
    this.ivSubmitModel = ivSubmitModel;
    this.ivllLeftH1 = ivllLeftH1;
    this.ivllLeftH12 = ivllLeftH12;
    this.ivllLeftV2 = ivllLeftV2;
    this.ivllLeftV22 = ivllLeftV22;
    this.ivllRightH1 = ivllRightH1;
    this.ivllRightH12 = ivllRightH12;
    this.ivllRightV2 = ivllRightV2;
    this.ivllRightV22 = ivllRightV22;
    this.llLeftH = llLeftH;
    this.llLeftH1 = llLeftH1;
    this.llLeftH2 = llLeftH2;
    this.llLeftV = llLeftV;
    this.llLeftV1 = llLeftV1;
    this.llLeftV2 = llLeftV2;
    this.llRightH = llRightH;
    this.llRightH1 = llRightH1;
    this.llRightH2 = llRightH2;
    this.llRightV = llRightV;
    this.llRightV1 = llRightV1;
    this.llRightV2 = llRightV2;
    this.rlOpenControl = rlOpenControl;
    this.tvShowSubit = tvShowSubit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the inflated or bound root, so callers can pass it to setContentView or add it to a
    // container.
    return rootView;
  }

  @NonNull
  public static ViewOpencontrolBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no parent-specific LayoutParams for the root. The
    // root's layout_width and layout_height attributes are then not applied until a caller adds
    // the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpencontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater itself never attaches the view. The parent is still
    // passed so the root gets LayoutParams generated for that parent type.
    View root = inflater.inflate(R.layout.view_opencontrol, parent, false);
    // Attaching is done by hand after inflation. A caller that passes true must also pass a
    // non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required view missing from the inflated layout makes bind throw here, after the view has
    // already been added to parent when attachToParent is true.
    return bind(root);
  }

  /**
   * Works on any already-inflated view tree, for example one inflated by a Fragment or an include.
   * The tree must contain every id looked up below, and its root must be a RelativeLayout.
   */
  @NonNull
  public static ViewOpencontrolBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code with id still
    // holding the failing id. No nullable locals then survive into the constructor call.
    missingId: {
      // The order is text order, so cbButton10 to cbButton16 are checked before cbButton2. If both
      // cbButton10 and cbButton2 are missing, the exception names cbButton10.
      id = R.id.cbButton1;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. Its generic result is cast to the declared local type, ImageView here.
      ImageView cbButton1 = ViewBindings.findChildViewById(rootView, id);
      if (cbButton1 == null) {
        break missingId;
      }

      id = R.id.cbButton10;
      ImageView cbButton10 = ViewBindings.findChildViewById(rootView, id);
      if (cbButton10 == null) {
        break missingId;
      }

      id = R.id.cbButton11;
      ImageView cbButton11 = ViewBindings.findChildViewById(rootView, id);
      if (cbButton11 == null) {
        break missingId;
      }

      id = R.id.cbButton12;
      ImageView cbButton12 = ViewBindings.findChildViewById(rootView, id);
      if (cbButton12 == null) {
        break missingId;
      }

      id = R.id.cbButton13;
      ImageView cbButton13 = ViewBindings.findChildViewById(rootView, id);
      if (cbButton13 == null) {
        break missingId;
      }

      id = R.id.cbButton14;
      ImageView cbButton14 = ViewBindings.findChildViewById(rootView, id);
      if (cbButton14 == null) {
        break missingId;
      }

      id = R.id.cbButton15;
      ImageView cbButton15 = ViewBindings.findChildViewById(rootView, id);
      if (cbButton15 == null) {
        break missingId;
      }

      id = R.id.cbButton16;
      ImageView cbButton16 = ViewBindings.findChildViewById(rootView, id);
      if (cbButton16 == null) {
        break missingId;
      }

      id = R.id.cbButton2;
      ImageView cbButton2 = ViewBindings.findChildViewById(rootView, id);
      if (cbButton2 == null) {
        break missingId;
      }

      id = R.id.cbButton3;
      ImageView cbButton3 = ViewBindings.findChildViewById(rootView, id);
      if (cbButton3 == null) {
        break missingId;
      }

      id = R.id.cbButton4;
      ImageView cbButton4 = ViewBindings.findChildViewById(rootView, id);
      if (cbButton4 == null) {
        break missingId;
      }

      id = R.id.cbButton5;
      ImageView cbButton5 = ViewBindings.findChildViewById(rootView, id);
      if (cbButton5 == null) {
        break missingId;
      }

      id = R.id.cbButton6;
      ImageView cbButton6 = ViewBindings.findChildViewById(rootView, id);
      if (cbButton6 == null) {
        break missingId;
      }

      id = R.id.cbButton7;
      ImageView cbButton7 = ViewBindings.findChildViewById(rootView, id);
      if (cbButton7 == null) {
        break missingId;
      }

      id = R.id.cbButton8;
      ImageView cbButton8 = ViewBindings.findChildViewById(rootView, id);
      if (cbButton8 == null) {
        break missingId;
      }

      id = R.id.cbButton9;
      ImageView cbButton9 = ViewBindings.findChildViewById(rootView, id);
      if (cbButton9 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSave;
      // The local is typed TextView to match the ivSave field. A layout element of another type
      // with this id fails with ClassCastException instead of returning null.
      TextView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ivSeekLeftH;
      ImageView ivSeekLeftH = ViewBindings.findChildViewById(rootView, id);
      if (ivSeekLeftH == null) {
        break missingId;
      }

      id = R.id.ivSeekLeftV;
      ImageView ivSeekLeftV = ViewBindings.findChildViewById(rootView, id);
      if (ivSeekLeftV == null) {
        break missingId;
      }

      id = R.id.ivSeekRightH;
      ImageView ivSeekRightH = ViewBindings.findChildViewById(rootView, id);
      if (ivSeekRightH == null) {
        break missingId;
      }

      id = R.id.ivSeekRightV;
      ImageView ivSeekRightV = ViewBindings.findChildViewById(rootView, id);
      if (ivSeekRightV == null) {
        break missingId;
      }

      id = R.id.ivSubmitModel;
      TextView ivSubmitModel = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmitModel == null) {
        break missingId;
      }

      id = R.id.ivllLeftH1;
      ImageView ivllLeftH1 = ViewBindings.findChildViewById(rootView, id);
      if (ivllLeftH1 == null) {
        break missingId;
      }

      id = R.id.ivllLeftH12;
      ImageView ivllLeftH12 = ViewBindings.findChildViewById(rootView, id);
      if (ivllLeftH12 == null) {
        break missingId;
      }

      id = R.id.ivllLeftV2;
      ImageView ivllLeftV2 = ViewBindings.findChildViewById(rootView, id);
      if (ivllLeftV2 == null) {
        break missingId;
      }

      id = R.id.ivllLeftV22;
      ImageView ivllLeftV22 = ViewBindings.findChildViewById(rootView, id);
      if (ivllLeftV22 == null) {
        break missingId;
      }

      id = R.id.ivllRightH1;
      ImageView ivllRightH1 = ViewBindings.findChildViewById(rootView, id);
      if (ivllRightH1 == null) {
        break missingId;
      }

      id = R.id.ivllRightH12;
      ImageView ivllRightH12 = ViewBindings.findChildViewById(rootView, id);
      if (ivllRightH12 == null) {
        break missingId;
      }

      id = R.id.ivllRightV2;
      ImageView ivllRightV2 = ViewBindings.findChildViewById(rootView, id);
      if (ivllRightV2 == null) {
        break missingId;
      }

      id = R.id.ivllRightV22;
      ImageView ivllRightV22 = ViewBindings.findChildViewById(rootView, id);
      if (ivllRightV22 == null) {
        break missingId;
      }

      // The twelve LinearLayout lookups from here on follow the same pattern. Each one only checks
      // for presence and for the LinearLayout type.
      id = R.id.llLeftH;
      LinearLayout llLeftH = ViewBindings.findChildViewById(rootView, id);
      if (llLeftH == null) {
        break missingId;
      }

      id = R.id.llLeftH1;
      LinearLayout llLeftH1 = ViewBindings.findChildViewById(rootView, id);
      if (llLeftH1 == null) {
        break missingId;
      }

      id = R.id.llLeftH2;
      LinearLayout llLeftH2 = ViewBindings.findChildViewById(rootView, id);
      if (llLeftH2 == null) {
        break missingId;
      }

      id = R.id.llLeftV;
      LinearLayout llLeftV = ViewBindings.findChildViewById(rootView, id);
      if (llLeftV == null) {
        break missingId;
      }

      id = R.id.llLeftV1;
      LinearLayout llLeftV1 = ViewBindings.findChildViewById(rootView, id);
      if (llLeftV1 == null) {
        break missingId;
      }

      id = R.id.llLeftV2;
      LinearLayout llLeftV2 = ViewBindings.findChildViewById(rootView, id);
      if (llLeftV2 == null) {
        break missingId;
      }

      id = R.id.llRightH;
      LinearLayout llRightH = ViewBindings.findChildViewById(rootView, id);
      if (llRightH == null) {
        break missingId;
      }

      id = R.id.llRightH1;
      LinearLayout llRightH1 = ViewBindings.findChildViewById(rootView, id);
      if (llRightH1 == null) {
        break missingId;
      }

      id = R.id.llRightH2;
      LinearLayout llRightH2 = ViewBindings.findChildViewById(rootView, id);
      if (llRightH2 == null) {
        break missingId;
      }

      id = R.id.llRightV;
      LinearLayout llRightV = ViewBindings.findChildViewById(rootView, id);
      if (llRightV == null) {
        break missingId;
      }

      id = R.id.llRightV1;
      LinearLayout llRightV1 = ViewBindings.findChildViewById(rootView, id);
      if (llRightV1 == null) {
        break missingId;
      }

      id = R.id.llRightV2;
      LinearLayout llRightV2 = ViewBindings.findChildViewById(rootView, id);
      if (llRightV2 == null) {
        break missingId;
      }

      // This cast runs before the tvShowSubit lookup. A root that is not a RelativeLayout throws
      // ClassCastException here even when tvShowSubit is also missing.
      RelativeLayout rlOpenControl = (RelativeLayout) rootView;

      // The last required lookup. It is reached only after every earlier view was found and the
      // root cast succeeded.
      id = R.id.tvShowSubit;
      TextView tvShowSubit = ViewBindings.findChildViewById(rootView, id);
      if (tvShowSubit == null) {
        break missingId;
      }

      // Reached only when all 44 lookups succeeded. The root is cast again for the rootView
      // argument, and each local is passed in the constructor's exact parameter order.
      return new ViewOpencontrolBinding((RelativeLayout) rootView, cbButton1, cbButton10,
          cbButton11, cbButton12, cbButton13, cbButton14, cbButton15, cbButton16, cbButton2,
          cbButton3, cbButton4, cbButton5, cbButton6, cbButton7, cbButton8, cbButton9, ivClose,
          ivSave, ivSeekLeftH, ivSeekLeftV, ivSeekRightH, ivSeekRightV, ivSubmitModel, ivllLeftH1,
          ivllLeftH12, ivllLeftV2, ivllLeftV22, ivllRightH1, ivllRightH12, ivllRightV2, ivllRightV22,
          llLeftH, llLeftH1, llLeftH2, llLeftV, llLeftV1, llLeftV2, llRightH, llRightH1, llRightH2,
          llRightV, llRightV1, llRightV2, rlOpenControl, tvShowSubit);
    }
    // Reached only through a break, so id holds the first missing id in lookup order.
    // getResourceName turns it into the "package:id/entryName" form, for example ending in
    // "id/cbButton1".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resolved name, rather than a later null dereference,
    // tells the caller which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
