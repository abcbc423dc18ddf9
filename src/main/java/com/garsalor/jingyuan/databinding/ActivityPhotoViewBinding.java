/*
 * Binds the activity_photo_view layout: a LinearLayout root holding an included title layout and a
 * PhotoView. bind resolves the include first and wraps it with TitleLayoutBinding.bind, so the
 * title's own views are reached through includeTitle rather than as fields here. The PhotoView is
 * looked up next, and any absent view stops binding with a NullPointerException naming the missing
 * id.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.garsalor.jingyuan.R;

public final class ActivityPhotoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the include_title element, built on the view found under that id.
   */
  @NonNull
  public final TitleLayoutBinding includeTitle;

  @NonNull
  public final PhotoView photoView;

  private ActivityPhotoViewBinding(@NonNull LinearLayout rootView,
      @NonNull TitleLayoutBinding includeTitle, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs before photoView is checked, so the title is already bound even when binding later
      // fails on a missing photoView.
      TitleLayoutBinding binding_includeTitle = TitleLayoutBinding.bind(includeTitle);

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      return new ActivityPhotoViewBinding((LinearLayout) rootView, binding_includeTitle, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
