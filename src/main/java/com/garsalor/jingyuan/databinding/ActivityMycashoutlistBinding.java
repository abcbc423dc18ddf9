/*
 * Wraps the LinearLayout root of R.layout.activity_mycashoutlist and gives typed access to a
 * SmartRefreshLayout, a RecyclerView and an included title section, which is itself exposed as a
 * TitleLayoutBinding. Both inflate overloads finish in bind. bind resolves the three ids in order,
 * then either builds the binding or throws with the first id it could not find.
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

public final class ActivityMycashoutlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCashout;

  @NonNull
  public final TitleLayoutBinding titleMyCashoutList;

  private ActivityMycashoutlistBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCashout,
      @NonNull TitleLayoutBinding titleMyCashoutList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvCashout = rvCashout;
    this.titleMyCashoutList = titleMyCashoutList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMycashoutlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMycashoutlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true. Attaching happens just
    // after through parent.addView, which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_mycashoutlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMycashoutlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvCashout;
      RecyclerView rvCashout = ViewBindings.findChildViewById(rootView, id);
      if (rvCashout == null) {
        break missingId;
      }

      id = R.id.titleMyCashoutList;
      // The title is found as a plain View because its own children are resolved by
      // TitleLayoutBinding.bind on the next line, not by this method.
      View titleMyCashoutList = ViewBindings.findChildViewById(rootView, id);
      if (titleMyCashoutList == null) {
        break missingId;
      }
      // The nested binding is built only after the null check above, so TitleLayoutBinding.bind is
      // never handed a missing title view.
      TitleLayoutBinding binding_titleMyCashoutList = TitleLayoutBinding.bind(titleMyCashoutList);

      return new ActivityMycashoutlistBinding((LinearLayout) rootView, refreshLayout, rvCashout,
          binding_titleMyCashoutList);
    }
    // id still holds whichever of the three ids failed, because each one is assigned just before
    // its own lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
