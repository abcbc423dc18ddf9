/*
 * Binds the activity_feedback layout to typed references for one EditText, two RecyclerViews and
 * four TextViews; the root LinearLayout is exposed both as llAll and through getRoot. The inflate
 * methods pass their result to bind. bind checks each child id in order and constructs the binding
 * only when all are present, otherwise throwing with the name of the first missing id.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * Refers to the same object as getRoot(), so the two can be used interchangeably.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RecyclerView recyclerViewPic;

  @NonNull
  public final RecyclerView recyclerViewTag;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvNum;

  /**
   * llAll and rootView always receive the same object from bind.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull LinearLayout llAll, @NonNull RecyclerView recyclerViewPic,
      @NonNull RecyclerView recyclerViewTag, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvCommit, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llAll = llAll;
    this.recyclerViewPic = recyclerViewPic;
    this.recyclerViewTag = recyclerViewTag;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCommit = tvCommit;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // llAll is the root itself, so it comes from a cast rather than a lookup. The cast runs
      // right after etContent, so a root that is not a LinearLayout throws ClassCastException
      // here, before the remaining ids are checked.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.recyclerViewPic;
      RecyclerView recyclerViewPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPic == null) {
        break missingId;
      }

      id = R.id.recyclerViewTag;
      RecyclerView recyclerViewTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTag == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so the first two arguments end up as
      // the same object.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etContent, llAll, recyclerViewPic,
          recyclerViewTag, tv1, tv2, tvCommit, tvNum);
    }
    // Only a break reaches this point, so id holds the first id in the order above that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
