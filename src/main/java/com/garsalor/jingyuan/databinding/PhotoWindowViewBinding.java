/*
 * Inflates photo_window_view and exposes its root and five views: two text views, an inner linear
 * layout, the root again as rlAll, and one more relative layout. inflate passes the new root to
 * bind, which finds the four children by id one after another and builds the object only if every
 * lookup succeeds; otherwise it throws naming the first id that failed.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class PhotoWindowViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnPickPhoto;

  @NonNull
  public final TextView btnTakePhoto;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlCancel;

  private PhotoWindowViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnPickPhoto,
      @NonNull TextView btnTakePhoto, @NonNull LinearLayout popLayout,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlCancel) {
    this.rootView = rootView;
    this.btnPickPhoto = btnPickPhoto;
    this.btnTakePhoto = btnTakePhoto;
    this.popLayout = popLayout;
    this.rlAll = rlAll;
    this.rlCancel = rlCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoWindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call returns the layout root instead of the parent only because attach is false here; a
    // parent, if present, still gives the root its layout parameters.
    View root = inflater.inflate(R.layout.photo_window_view, parent, false);
    if (attachToParent) {
      // Only reached with a true flag, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoWindowViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.btn_pick_photo;
      TextView btnPickPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPickPhoto == null) {
        break missingId;
      }

      id = R.id.btn_take_photo;
      TextView btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so no id is recorded; it must be a
      // RelativeLayout or the cast throws.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.rlCancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      // Both root parameters receive the same view, so rootView and rlAll are one object.
      return new PhotoWindowViewBinding((RelativeLayout) rootView, btnPickPhoto, btnTakePhoto,
          popLayout, rlAll, rlCancel);
    }
    // With btn_take_photo missing, the second check breaks out and id names it even if the later
    // views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
