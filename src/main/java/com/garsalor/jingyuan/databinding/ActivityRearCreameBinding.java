/*
 * Binds the activity_rear_creame layout: a RecyclerView, a SmartRefreshLayout and an included
 * title layout under a LinearLayout root. Both inflate overloads end in bind, which finds the
 * views in that order and wraps the title include with TitleLayoutBinding.bind. bind returns an
 * instance only when all three exist; otherwise it throws a NullPointerException naming the first
 * missing resource.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garsalor.jingyuan.R;

public final class ActivityRearCreameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Nested binding for the title_rearcreame include; its views are reached through this object,
   * not as fields of this class.
   */
  @NonNull
  public final TitleLayoutBinding titleRearcreame;

  private ActivityRearCreameBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleLayoutBinding titleRearcreame) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleRearcreame = titleRearcreame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRearCreameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout params during inflation. A true attachToParent needs it non-null
   * for the addView call.
   */
  @NonNull
  public static ActivityRearCreameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rear_creame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRearCreameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_rearcreame;
      View titleRearcreame = ViewBindings.findChildViewById(rootView, id);
      if (titleRearcreame == null) {
        break missingId;
      }
      // Reached only after recyclerView and refreshLayout were found, so if either of those is
      // absent the include is never looked up or bound.
      TitleLayoutBinding binding_titleRearcreame = TitleLayoutBinding.bind(titleRearcreame);

      return new ActivityRearCreameBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          binding_titleRearcreame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
