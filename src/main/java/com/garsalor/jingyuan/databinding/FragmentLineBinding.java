/*
 * Collects the nine named views of the fragment_line layout behind one ViewBinding; among them are
 * a SmartRefreshLayout and the RecyclerView rvLineRecord. inflate builds the tree and passes the
 * root to bind. bind finds each child by id in a fixed order and throws naming the first one
 * missing, so only a complete set reaches the private constructor. Each lookup searches the whole
 * subtree below the root, so a child nested inside another container is still found by its id.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_line. The record list sits inside the SmartRefreshLayout.
 */
public final class FragmentLineBinding implements ViewBinding {
  /**
   * This is the root given to bind, which casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAppointment;

  @NonNull
  public final ImageView ivGo;

  /**
   * The view with this id must be the smart-refresh library's SmartRefreshLayout or a subclass, or
   * the typed assignment in bind throws.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * It is held as its own field, so callers reach the list directly rather than through the
   * refresh container's children.
   */
  @NonNull
  public final RecyclerView rvLineRecord;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvFreeCar;

  @NonNull
  public final TextView tvMapName;

  @NonNull
  public final TextView tvRecover;

  @NonNull
  public final TextView tvState;

  private FragmentLineBinding(@NonNull LinearLayout rootView, @NonNull CardView cvAppointment,
      @NonNull ImageView ivGo, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvLineRecord, @NonNull TextView tv1, @NonNull TextView tvFreeCar,
      @NonNull TextView tvMapName, @NonNull TextView tvRecover, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.cvAppointment = cvAppointment;
    this.ivGo = ivGo;
    this.refreshLayout = refreshLayout;
    this.rvLineRecord = rvLineRecord;
    this.tv1 = tv1;
    this.tvFreeCar = tvFreeCar;
    this.tvMapName = tvMapName;
    this.tvRecover = tvRecover;
    this.tvState = tvState;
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
  public static FragmentLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it. The
   * binding's root is the layout root either way.
   */
  @NonNull
  public static FragmentLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are nine lookups and each must succeed. For example, with tv1 and tvState both missing,
   * the exception names tv1, since it is checked first.
   */
  @NonNull
  public static FragmentLineBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.cvAppointment;
      CardView cvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (cvAppointment == null) {
        break missingId;
      }

      id = R.id.ivGo;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // findChildViewById is generic, so the type of this local decides the cast, which happens at
      // this assignment.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvLineRecord;
      RecyclerView rvLineRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvLineRecord == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvFreeCar;
      TextView tvFreeCar = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCar == null) {
        break missingId;
      }

      id = R.id.tvMapName;
      TextView tvMapName = ViewBindings.findChildViewById(rootView, id);
      if (tvMapName == null) {
        break missingId;
      }

      id = R.id.tvRecover;
      TextView tvRecover = ViewBindings.findChildViewById(rootView, id);
      if (tvRecover == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // All nine lookups have succeeded by this point, and the root cast is the final check.
      return new FragmentLineBinding((LinearLayout) rootView, cvAppointment, ivGo, refreshLayout,
          rvLineRecord, tv1, tvFreeCar, tvMapName, tvRecover, tvState);
    }
    // The id of the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
