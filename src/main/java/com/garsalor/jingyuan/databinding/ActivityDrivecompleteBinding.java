/*
 * Wraps the activity_drivecomplete layout, giving callers typed access to a button, several text
 * views, two linear layouts and an X5WebView. The inflate overloads build the layout and hand its
 * root to bind. bind finds each view in a fixed order and constructs the binding only if none is
 * missing. Otherwise it throws with the name of the first ID it could not find.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.ui.X5WebView;

public final class ActivityDrivecompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final TextView ivFont;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView tvLen;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as the project's X5WebView, so the view under R.id.webView must be that class or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final X5WebView webView;

  private ActivityDrivecompleteBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnComplete, @NonNull TextView ivFont, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull TextView tvLen, @NonNull TextView tvMoney,
      @NonNull TextView tvTime, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.ivFont = ivFont;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.tvLen = tvLen;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrivecompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrivecompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and then calling addView yields the same tree as attaching
    // directly. It also keeps the parent's layout parameters, but a true flag with a null parent
    // reaches addView on null.
    View root = inflater.inflate(R.layout.activity_drivecomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrivecompleteBinding bind(@NonNull View rootView) {
    // Each step writes its ID into id before searching, so the break exits with the failing ID in
    // place for the message below.
    int id;
    missingId: {
      id = R.id.btnComplete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.ivFont;
      TextView ivFont = ViewBindings.findChildViewById(rootView, id);
      if (ivFont == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.tvLen;
      TextView tvLen = ViewBindings.findChildViewById(rootView, id);
      if (tvLen == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.webView;
      // The lookup searches below rootView, and the cast to X5WebView happens at this assignment.
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // By this point all eight lookups returned non-null. The remaining cast requires the layout
      // root to be a LinearLayout.
      return new ActivityDrivecompleteBinding((LinearLayout) rootView, btnComplete, ivFont, ll1,
          ll2, tvLen, tvMoney, tvTime, webView);
    }
    // Turns the numeric ID into its resource name so the NullPointerException says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
