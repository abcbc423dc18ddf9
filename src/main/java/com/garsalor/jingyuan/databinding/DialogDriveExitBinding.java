/*
 * Gives typed access to the six required views of the dialog_drive_exit layout, which sit under a
 * LinearLayout root. inflate creates the tree and passes its root to bind. bind finds each child
 * by id and stops at the first one that is absent. Only with all six found does the private
 * constructor store them in final fields, which getRoot and callers then read.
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
 * Binding for dialog_drive_exit. All six child views are required for bind to succeed.
 */
public final class DialogDriveExitBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final TextView btnReport;

  @NonNull
  public final TextView btnTransfer;

  @NonNull
  public final ImageView ivClose;

  /**
   * The field is typed as a plain View, so a view of any class with the id lineExit satisfies
   * bind.
   */
  @NonNull
  public final View lineExit;

  @NonNull
  public final LinearLayout llExit;

  private DialogDriveExitBinding(@NonNull LinearLayout rootView, @NonNull TextView btnExit,
      @NonNull TextView btnReport, @NonNull TextView btnTransfer, @NonNull ImageView ivClose,
      @NonNull View lineExit, @NonNull LinearLayout llExit) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnReport = btnReport;
    this.btnTransfer = btnTransfer;
    this.ivClose = ivClose;
    this.lineExit = lineExit;
    this.llExit = llExit;
  }

  /**
   * The override returns LinearLayout rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDriveExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. In
   * either case the binding's root is the layout's own root, not parent.
   */
  @NonNull
  public static DialogDriveExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_drive_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order btnExit, btnReport, btnTransfer, ivClose, lineExit, llExit. For
   * example, if ivClose and llExit are both missing, only ivClose is named in the exception.
   */
  @NonNull
  public static DialogDriveExitBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.btnExit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnReport;
      TextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnTransfer;
      TextView btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lineExit;
      View lineExit = ViewBindings.findChildViewById(rootView, id);
      if (lineExit == null) {
        break missingId;
      }

      id = R.id.llExit;
      LinearLayout llExit = ViewBindings.findChildViewById(rootView, id);
      if (llExit == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so a root of the wrong type fails here
      // rather than earlier.
      return new DialogDriveExitBinding((LinearLayout) rootView, btnExit, btnReport, btnTransfer,
          ivClose, lineExit, llExit);
    }
    // The id left by the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
