/*
 * Binds activity_my_message, a LinearLayout holding a PullRefreshLayout, a RecyclerView and an
 * included layout, into final fields. bind resolves the include first and wraps it in
 * NoNetBinding, then looks up the refresh layout and the list. It throws a NullPointerException
 * naming the first absent id.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baoyz.widget.PullRefreshLayout;
import com.garsalor.jingyuan.R;

public final class ActivityMyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included layout, reached through its own fields rather than as a single
   * view.
   */
  @NonNull
  public final NoNetBinding noNotMessgae;

  @NonNull
  public final PullRefreshLayout pullrefresh;

  @NonNull
  public final RecyclerView recycler;

  private ActivityMyMessageBinding(@NonNull LinearLayout rootView,
      @NonNull NoNetBinding noNotMessgae, @NonNull PullRefreshLayout pullrefresh,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.noNotMessgae = noNotMessgae;
    this.pullrefresh = pullrefresh;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attaching is requested it is done below, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMessageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.no_not_messgae;
      View noNotMessgae = ViewBindings.findChildViewById(rootView, id);
      if (noNotMessgae == null) {
        break missingId;
      }
      // Wrapped before the remaining lookups, so any exception from NoNetBinding.bind surfaces
      // before pullrefresh or recycler is checked.
      NoNetBinding binding_noNotMessgae = NoNetBinding.bind(noNotMessgae);

      id = R.id.pullrefresh;
      PullRefreshLayout pullrefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullrefresh == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMyMessageBinding((LinearLayout) rootView, binding_noNotMessgae,
          pullrefresh, recycler);
    }
    // The include is checked first, so a layout missing all three children reports no_not_messgae.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
