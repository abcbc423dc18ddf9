/*
 * Binds the item_serverlist layout: a LinearLayout root containing two image views, a nested
 * LinearLayout and two text views, all reached through ids. inflate creates the views and passes
 * the root to bind. bind searches the five ids in order and either returns a binding holding them
 * all or throws naming the first id it could not find.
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

public final class ItemServerlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChooseStatte;

  @NonNull
  public final ImageView ivServertState;

  @NonNull
  public final LinearLayout llItemServer;

  @NonNull
  public final TextView tvServerLess;

  @NonNull
  public final TextView tvServerName;

  private ItemServerlistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChooseStatte,
      @NonNull ImageView ivServertState, @NonNull LinearLayout llItemServer,
      @NonNull TextView tvServerLess, @NonNull TextView tvServerName) {
    this.rootView = rootView;
    this.ivChooseStatte = ivChooseStatte;
    this.ivServertState = ivServertState;
    this.llItemServer = llItemServer;
    this.tvServerLess = tvServerLess;
    this.tvServerName = tvServerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not converted to layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the call returns the item root; adding it to parent below then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_serverlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerlistBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivChooseStatte;
      ImageView ivChooseStatte = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseStatte == null) {
        break missingId;
      }

      id = R.id.ivServertState;
      ImageView ivServertState = ViewBindings.findChildViewById(rootView, id);
      if (ivServertState == null) {
        break missingId;
      }

      // llItemServer is looked up among the root's descendants, so it is a separate view from the
      // root rather than the root itself.
      id = R.id.llItemServer;
      LinearLayout llItemServer = ViewBindings.findChildViewById(rootView, id);
      if (llItemServer == null) {
        break missingId;
      }

      id = R.id.tvServerLess;
      TextView tvServerLess = ViewBindings.findChildViewById(rootView, id);
      if (tvServerLess == null) {
        break missingId;
      }

      id = R.id.tvServerName;
      TextView tvServerName = ViewBindings.findChildViewById(rootView, id);
      if (tvServerName == null) {
        break missingId;
      }

      // Reached only if all five lookups return non-null views; a root that is not a LinearLayout
      // makes this cast throw ClassCastException.
      return new ItemServerlistBinding((LinearLayout) rootView, ivChooseStatte, ivServertState,
          llItemServer, tvServerLess, tvServerName);
    }
    // The name has the form package:type/entry, for example
    // com.garsalor.jingyuan:id/tvServerName.
    String missingId = rootView.getResources().getResourceName(id);
    // If ivChooseStatte and ivServertState exist but llItemServer does not, the break leaves id at
    // R.id.llItemServer, and tvServerLess and tvServerName are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
