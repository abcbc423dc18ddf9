/*
 * Maps the activity_diagnosis_start layout to two fields, a TextView and a title kept as a
 * TitleLayoutBinding. inflate creates the layout and calls bind, which looks up both ids in order
 * and throws with the missing id's name if either is absent. Otherwise the private constructor
 * stores both with the root, so neither field is ever null.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

/**
 * 开始诊断
 */
public final class ActivityDiagnosisStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TitleLayoutBinding layoutTitle;

  /**
   * Private, so an instance exists only after bind has found both views.
   */
  private ActivityDiagnosisStartBinding(@NonNull LinearLayout rootView, @NonNull TextView btnStart,
      @NonNull TitleLayoutBinding layoutTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiagnosisStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiagnosisStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind; a non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_diagnosis_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiagnosisStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break skips the return and reaches the throw with id at the failed lookup.
    missingId: {
      id = R.id.btnStart;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title view is converted here only after btnStart was found.
      TitleLayoutBinding binding_layoutTitle = TitleLayoutBinding.bind(layoutTitle);

      return new ActivityDiagnosisStartBinding((LinearLayout) rootView, btnStart,
          binding_layoutTitle);
    }
    // Example: if btnStart is missing, id is R.id.btnStart and the layoutTitle lookup never runs;
    // the cast above throws ClassCastException for a root that is not a LinearLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
