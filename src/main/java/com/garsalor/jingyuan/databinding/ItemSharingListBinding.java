/*
 * Inflates the item_sharing_list layout and holds typed references to its LinearLayout root and
 * seven child views (two images and five text views), so callers can reach them without repeated
 * lookups. Both inflate overloads end in bind, which checks each child id in turn and builds an
 * instance only when every one is found; otherwise it throws a NullPointerException naming the
 * first absent id. The references are final and set once in the private constructor, so an
 * instance stays tied to the one view tree it was bound from.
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

public final class ItemSharingListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same view the children were
   * looked up under.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFindImage;

  @NonNull
  public final ImageView ivFindImageHead;

  @NonNull
  public final TextView tvFindGO;

  @NonNull
  public final TextView tvFindName;

  @NonNull
  public final TextView tvFindState;

  @NonNull
  public final TextView tvFindTitle;

  @NonNull
  public final TextView tvSharingTime;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ItemSharingListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFindImage,
      @NonNull ImageView ivFindImageHead, @NonNull TextView tvFindGO, @NonNull TextView tvFindName,
      @NonNull TextView tvFindState, @NonNull TextView tvFindTitle,
      @NonNull TextView tvSharingTime) {
    this.rootView = rootView;
    this.ivFindImage = ivFindImage;
    this.ivFindImageHead = ivFindImageHead;
    this.tvFindGO = tvFindGO;
    this.tvFindName = tvFindName;
    this.tvFindState = tvFindState;
    this.tvFindTitle = tvFindTitle;
    this.tvSharingTime = tvSharingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharingListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into layout
    // parameters, so the caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is left to the next step so that this call returns the layout root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.item_sharing_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharingListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below with its id.
    int id;
    // Lookups run in the fixed order below, so when several views are absent only the first one's
    // id is reported.
    missingId: {
      id = R.id.ivFindImage;
      ImageView ivFindImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFindImage == null) {
        break missingId;
      }

      id = R.id.ivFindImageHead;
      ImageView ivFindImageHead = ViewBindings.findChildViewById(rootView, id);
      if (ivFindImageHead == null) {
        break missingId;
      }

      id = R.id.tvFindGO;
      TextView tvFindGO = ViewBindings.findChildViewById(rootView, id);
      if (tvFindGO == null) {
        break missingId;
      }

      id = R.id.tvFindName;
      TextView tvFindName = ViewBindings.findChildViewById(rootView, id);
      if (tvFindName == null) {
        break missingId;
      }

      id = R.id.tvFindState;
      TextView tvFindState = ViewBindings.findChildViewById(rootView, id);
      if (tvFindState == null) {
        break missingId;
      }

      id = R.id.tvFindTitle;
      TextView tvFindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFindTitle == null) {
        break missingId;
      }

      id = R.id.tvSharingTime;
      TextView tvSharingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSharingTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // even after every child was found.
      return new ItemSharingListBinding((LinearLayout) rootView, ivFindImage, ivFindImageHead,
          tvFindGO, tvFindName, tvFindState, tvFindTitle, tvSharingTime);
    }
    // Reached only through a break. id still holds the id whose lookup returned null, and
    // getResourceName turns it into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
