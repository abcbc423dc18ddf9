/*
 * Wraps an inflated switch-server panel and exposes its 25 required child views as typed final
 * fields. Control enters through inflate, which inflates R.layout.drive_layout_set_switch_server
 * and hands the root to bind. It can also enter through bind directly, for a view inflated
 * elsewhere. bind resolves every child by ID and only then calls the private constructor, so a
 * returned instance never holds a null field. Nothing is cached between calls: each inflate or
 * bind yields a new instance over its own views.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.ui.settingPopup.MyPopSwitchServiceView;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class DriveLayoutSetSwitchServerBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so this holds only when the layout's top element is
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMyAppPopSSVQuestion2;

  /**
   * Despite its iv prefix this is a TextView; an element of another type with this ID makes bind
   * fail with ClassCastException.
   */
  @NonNull
  public final TextView ivMyAppPopSSVSwitchOK;

  @NonNull
  public final ImageView ivMyCarPopSSVQuestion2;

  @NonNull
  public final TextView ivMyCarPopSSVSwitchOK;

  @NonNull
  public final ImageView ivMyPopSSVChooseType;

  @NonNull
  public final ImageView ivMyPopSSVQuestion1;

  @NonNull
  public final ImageView ivMyPopSSVQuestion3;

  /**
   * Also a TextView despite the iv prefix, so text can be set on it directly.
   */
  @NonNull
  public final TextView ivMyPopSSVRedial;

  @NonNull
  public final ImageView ivRefreshService;

  @NonNull
  public final LinearLayout llMyPopSSVChooseType;

  /**
   * Typed as the app's own MyPopSwitchServiceView, so the element with this ID must be that class
   * or a subclass.
   */
  @NonNull
  public final MyPopSwitchServiceView llMyPopSwitchServiceView;

  @NonNull
  public final LinearLayout llServerList;

  /**
   * This class only holds these references: it registers no listeners and sets no checked state on
   * any of the five buttons or two groups.
   */
  @NonNull
  public final RadioButton rbMyAppPopSSVTCP;

  @NonNull
  public final RadioButton rbMyAppPopSSVUDP;

  @NonNull
  public final RadioButton rbMyCarPopSSVKCP;

  @NonNull
  public final RadioButton rbMyCarPopSSVTCP;

  @NonNull
  public final RadioButton rbMyCarPopSSVUDP;

  @NonNull
  public final RadioGroup rgMyAppPopSSVxieyi;

  @NonNull
  public final RadioGroup rgMyCarPopSSVxieyi;

  /**
   * Both RecyclerViews are returned exactly as inflated; this class attaches no adapter or layout
   * manager to either.
   */
  @NonNull
  public final RecyclerView rvCommonServer;

  @NonNull
  public final RecyclerView rvVIPServer;

  @NonNull
  public final TextView tvMyAppPopSSVTip2;

  @NonNull
  public final TextView tvMyCarPopSSVTip2;

  @NonNull
  public final TextView tvMyPopSSVTip1;

  @NonNull
  public final TextView tvMyPopSSVTip3;

  /**
   * Stores references without any checks, which is why bind must confirm each view is non-null
   * before calling it.
   */
  private DriveLayoutSetSwitchServerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMyAppPopSSVQuestion2, @NonNull TextView ivMyAppPopSSVSwitchOK,
      @NonNull ImageView ivMyCarPopSSVQuestion2, @NonNull TextView ivMyCarPopSSVSwitchOK,
      @NonNull ImageView ivMyPopSSVChooseType, @NonNull ImageView ivMyPopSSVQuestion1,
      @NonNull ImageView ivMyPopSSVQuestion3, @NonNull TextView ivMyPopSSVRedial,
      @NonNull ImageView ivRefreshService, @NonNull LinearLayout llMyPopSSVChooseType,
      @NonNull MyPopSwitchServiceView llMyPopSwitchServiceView,
      @NonNull LinearLayout llServerList, @NonNull RadioButton rbMyAppPopSSVTCP,
      @NonNull RadioButton rbMyAppPopSSVUDP, @NonNull RadioButton rbMyCarPopSSVKCP,
      @NonNull RadioButton rbMyCarPopSSVTCP, @NonNull RadioButton rbMyCarPopSSVUDP,
      @NonNull RadioGroup rgMyAppPopSSVxieyi, @NonNull RadioGroup rgMyCarPopSSVxieyi,
      @NonNull RecyclerView rvCommonServer, @NonNull RecyclerView rvVIPServer,
      @NonNull TextView tvMyAppPopSSVTip2, @NonNull TextView tvMyCarPopSSVTip2,
      @NonNull TextView tvMyPopSSVTip1, @NonNull TextView tvMyPopSSVTip3) {
    this.rootView = rootView;
    this.ivMyAppPopSSVQuestion2 = ivMyAppPopSSVQuestion2;
    this.ivMyAppPopSSVSwitchOK = ivMyAppPopSSVSwitchOK;
    this.ivMyCarPopSSVQuestion2 = ivMyCarPopSSVQuestion2;
    this.ivMyCarPopSSVSwitchOK = ivMyCarPopSSVSwitchOK;
    this.ivMyPopSSVChooseType = ivMyPopSSVChooseType;
    this.ivMyPopSSVQuestion1 = ivMyPopSSVQuestion1;
    this.ivMyPopSSVQuestion3 = ivMyPopSSVQuestion3;
    this.ivMyPopSSVRedial = ivMyPopSSVRedial;
    this.ivRefreshService = ivRefreshService;
    this.llMyPopSSVChooseType = llMyPopSSVChooseType;
    this.llMyPopSwitchServiceView = llMyPopSwitchServiceView;
    this.llServerList = llServerList;
    this.rbMyAppPopSSVTCP = rbMyAppPopSSVTCP;
    this.rbMyAppPopSSVUDP = rbMyAppPopSSVUDP;
    this.rbMyCarPopSSVKCP = rbMyCarPopSSVKCP;
    this.rbMyCarPopSSVTCP = rbMyCarPopSSVTCP;
    this.rbMyCarPopSSVUDP = rbMyCarPopSSVUDP;
    this.rgMyAppPopSSVxieyi = rgMyAppPopSSVxieyi;
    this.rgMyCarPopSSVxieyi = rgMyCarPopSSVxieyi;
    this.rvCommonServer = rvCommonServer;
    this.rvVIPServer = rvVIPServer;
    this.tvMyAppPopSSVTip2 = tvMyAppPopSSVTip2;
    this.tvMyCarPopSSVTip2 = tvMyCarPopSSVTip2;
    this.tvMyPopSSVTip1 = tvMyPopSSVTip1;
    this.tvMyPopSSVTip3 = tvMyPopSSVTip3;
  }

  /**
   * Returns the root given to bind, typed as LinearLayout rather than View, so callers get layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build LayoutParams for the root from
   * until the caller adds it somewhere.
   */
  @NonNull
  public static DriveLayoutSetSwitchServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static DriveLayoutSetSwitchServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so LayoutParams match its type; attachment is always false here, so
    // the returned view is the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.drive_layout_set_switch_server, parent, false);
    // Example: inflate(inflater, container, true) inflates against container, adds the new
    // LinearLayout as container's last child, then binds it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a LinearLayout, but that cast runs only after all
   * 25 lookups succeed, so a missing child is always reported first.
   */
  @NonNull
  public static DriveLayoutSetSwitchServerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labelled block lets every failed check jump to the shared error path below, with id
    // still holding the ID that came back null, because id is assigned before each lookup.
    missingId: {
      // Example: if this view exists but ivMyAppPopSSVSwitchOK does not, id equals
      // R.id.ivMyAppPopSSVSwitchOK when the block is left, even if later views are missing too.
      id = R.id.ivMyAppPopSSVQuestion2;
      ImageView ivMyAppPopSSVQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAppPopSSVQuestion2 == null) {
        break missingId;
      }

      id = R.id.ivMyAppPopSSVSwitchOK;
      TextView ivMyAppPopSSVSwitchOK = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAppPopSSVSwitchOK == null) {
        break missingId;
      }

      id = R.id.ivMyCarPopSSVQuestion2;
      ImageView ivMyCarPopSSVQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCarPopSSVQuestion2 == null) {
        break missingId;
      }

      id = R.id.ivMyCarPopSSVSwitchOK;
      TextView ivMyCarPopSSVSwitchOK = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCarPopSSVSwitchOK == null) {
        break missingId;
      }

      id = R.id.ivMyPopSSVChooseType;
      ImageView ivMyPopSSVChooseType = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPopSSVChooseType == null) {
        break missingId;
      }

      id = R.id.ivMyPopSSVQuestion1;
      ImageView ivMyPopSSVQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPopSSVQuestion1 == null) {
        break missingId;
      }

      id = R.id.ivMyPopSSVQuestion3;
      ImageView ivMyPopSSVQuestion3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPopSSVQuestion3 == null) {
        break missingId;
      }

      id = R.id.ivMyPopSSVRedial;
      TextView ivMyPopSSVRedial = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPopSSVRedial == null) {
        break missingId;
      }

      id = R.id.ivRefreshService;
      ImageView ivRefreshService = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshService == null) {
        break missingId;
      }

      id = R.id.llMyPopSSVChooseType;
      LinearLayout llMyPopSSVChooseType = ViewBindings.findChildViewById(rootView, id);
      if (llMyPopSSVChooseType == null) {
        break missingId;
      }

      id = R.id.llMyPopSwitchServiceView;
      // An element with this ID but of another class fails here with ClassCastException instead of
      // being reported as missing.
      MyPopSwitchServiceView llMyPopSwitchServiceView = ViewBindings.findChildViewById(rootView, id);
      if (llMyPopSwitchServiceView == null) {
        break missingId;
      }

      id = R.id.llServerList;
      LinearLayout llServerList = ViewBindings.findChildViewById(rootView, id);
      if (llServerList == null) {
        break missingId;
      }

      id = R.id.rbMyAppPopSSVTCP;
      RadioButton rbMyAppPopSSVTCP = ViewBindings.findChildViewById(rootView, id);
      if (rbMyAppPopSSVTCP == null) {
        break missingId;
      }

      id = R.id.rbMyAppPopSSVUDP;
      RadioButton rbMyAppPopSSVUDP = ViewBindings.findChildViewById(rootView, id);
      if (rbMyAppPopSSVUDP == null) {
        break missingId;
      }

      id = R.id.rbMyCarPopSSVKCP;
      RadioButton rbMyCarPopSSVKCP = ViewBindings.findChildViewById(rootView, id);
      if (rbMyCarPopSSVKCP == null) {
        break missingId;
      }

      id = R.id.rbMyCarPopSSVTCP;
      RadioButton rbMyCarPopSSVTCP = ViewBindings.findChildViewById(rootView, id);
      if (rbMyCarPopSSVTCP == null) {
        break missingId;
      }

      id = R.id.rbMyCarPopSSVUDP;
      RadioButton rbMyCarPopSSVUDP = ViewBindings.findChildViewById(rootView, id);
      if (rbMyCarPopSSVUDP == null) {
        break missingId;
      }

      id = R.id.rgMyAppPopSSVxieyi;
      RadioGroup rgMyAppPopSSVxieyi = ViewBindings.findChildViewById(rootView, id);
      if (rgMyAppPopSSVxieyi == null) {
        break missingId;
      }

      id = R.id.rgMyCarPopSSVxieyi;
      RadioGroup rgMyCarPopSSVxieyi = ViewBindings.findChildViewById(rootView, id);
      if (rgMyCarPopSSVxieyi == null) {
        break missingId;
      }

      id = R.id.rvCommonServer;
      RecyclerView rvCommonServer = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonServer == null) {
        break missingId;
      }

      id = R.id.rvVIPServer;
      RecyclerView rvVIPServer = ViewBindings.findChildViewById(rootView, id);
      if (rvVIPServer == null) {
        break missingId;
      }

      id = R.id.tvMyAppPopSSVTip2;
      TextView tvMyAppPopSSVTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAppPopSSVTip2 == null) {
        break missingId;
      }

      id = R.id.tvMyCarPopSSVTip2;
      TextView tvMyCarPopSSVTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCarPopSSVTip2 == null) {
        break missingId;
      }

      id = R.id.tvMyPopSSVTip1;
      TextView tvMyPopSSVTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPopSSVTip1 == null) {
        break missingId;
      }

      id = R.id.tvMyPopSSVTip3;
      TextView tvMyPopSSVTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPopSSVTip3 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, because many neighbours share a
      // type and a swap would compile but bind the wrong views.
      return new DriveLayoutSetSwitchServerBinding((LinearLayout) rootView,
          ivMyAppPopSSVQuestion2, ivMyAppPopSSVSwitchOK, ivMyCarPopSSVQuestion2,
          ivMyCarPopSSVSwitchOK, ivMyPopSSVChooseType, ivMyPopSSVQuestion1, ivMyPopSSVQuestion3,
          ivMyPopSSVRedial, ivRefreshService, llMyPopSSVChooseType, llMyPopSwitchServiceView,
          llServerList, rbMyAppPopSSVTCP, rbMyAppPopSSVUDP, rbMyCarPopSSVKCP, rbMyCarPopSSVTCP,
          rbMyCarPopSSVUDP, rgMyAppPopSSVxieyi, rgMyCarPopSSVxieyi, rvCommonServer, rvVIPServer,
          tvMyAppPopSSVTip2, tvMyCarPopSSVTip2, tvMyPopSSVTip1, tvMyPopSSVTip3);
    }
    // getResourceName turns the numeric ID into its package-qualified name for the message, and
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
