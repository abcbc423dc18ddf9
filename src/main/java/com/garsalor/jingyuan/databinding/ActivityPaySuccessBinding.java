/*
 * Binds the activity_pay_success layout, whose only required child is cardPay, under a
 * LinearLayout root. The inflate overloads build the tree and delegate to bind, which returns an
 * instance only when cardPay is found and otherwise throws a NullPointerException carrying its
 * resource name.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardPay;

  private ActivityPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull CardView cardPay) {
    this.rootView = rootView;
    this.cardPay = cardPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the root is added with
   * parent.addView after an inflate call that never attaches on its own.
   */
  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource name for the error message.
    String missingId;
    // With a single lookup, the resource name is resolved inside the block. missingId therefore
    // holds a String here, rather than the int id the multi-view bindings keep.
    missingId: {
      CardView cardPay = ViewBindings.findChildViewById(rootView, R.id.cardPay);
      if (cardPay == null) {
        missingId = rootView.getResources().getResourceName(R.id.cardPay);
        break missingId;
      }

      return new ActivityPaySuccessBinding((LinearLayout) rootView, cardPay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
