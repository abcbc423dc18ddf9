/*
 * Binds the activity_realname_yinsi layout: a LinearLayout root with a protocol container and four
 * text views. inflate builds the tree and hands it to bind, which resolves ll_protocol, tvNO,
 * tv_user_protocol, tv_user_protocol2 and tvYes in that order. bind returns an instance only when
 * all five are present, so none of the public fields is ever null. A missing view ends binding
 * with a NullPointerException naming its resource.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class ActivityRealnameYinsiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under ll_protocol; like the two tvUserProtocol fields, its resource id uses underscores
   * while the field name does not.
   */
  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final TextView tvNO;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final TextView tvUserProtocol2;

  @NonNull
  public final TextView tvYes;

  private ActivityRealnameYinsiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProtocol, @NonNull TextView tvNO, @NonNull TextView tvUserProtocol,
      @NonNull TextView tvUserProtocol2, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.llProtocol = llProtocol;
    this.tvNO = tvNO;
    this.tvUserProtocol = tvUserProtocol;
    this.tvUserProtocol2 = tvUserProtocol2;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the caller must place getRoot() in the hierarchy itself.
   */
  @NonNull
  public static ActivityRealnameYinsiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own. When attachToParent is true, the root is added with
   * addView afterwards, which needs a non-null parent.
   */
  @NonNull
  public static ActivityRealnameYinsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_realname_yinsi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealnameYinsiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.tvNO;
      TextView tvNO = ViewBindings.findChildViewById(rootView, id);
      if (tvNO == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol2;
      TextView tvUserProtocol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol2 == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, and the root must be a LinearLayout for the
      // cast to hold.
      return new ActivityRealnameYinsiBinding((LinearLayout) rootView, llProtocol, tvNO,
          tvUserProtocol, tvUserProtocol2, tvYes);
    }
    // For a missing protocol container the message would end in
    // com.garsalor.jingyuan:id/ll_protocol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
