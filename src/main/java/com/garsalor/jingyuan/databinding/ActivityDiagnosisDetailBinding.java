/*
 * Binds the activity_diagnosis_detail layout to typed fields: a title binding, two buttons, a
 * CleanableEditText, a RecyclerView, a floating ImageView inside a LinearLayout entry, and three
 * TextViews. inflate creates the view tree and passes its root to bind. bind resolves ten ids in
 * sequence and throws, naming the id, as soon as one is missing. On success the private
 * constructor receives the found views, with the title converted to a TitleLayoutBinding partway
 * through the sequence. Every field of a returned instance is therefore non-null.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.ui.CleanableEditText;

/**
 * 诊断详情
 */
public final class ActivityDiagnosisDetailBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApnSet;

  @NonNull
  public final Button btnSend;

  /**
   * Assigned from findChildViewById as a CleanableEditText, so the view under R.id.edtSend must be
   * that class or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final CleanableEditText edtSend;

  @NonNull
  public final ImageView floatingButton;

  /**
   * A TitleLayoutBinding built from the view found under R.id.layoutTitle, not the view itself.
   */
  @NonNull
  public final TitleLayoutBinding layoutTitle;

  @NonNull
  public final LinearLayout llfloatingButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFlashId;

  @NonNull
  public final TextView tvState;

  /**
   * Only bind calls this, after every lookup has passed; the argument order must track the call in
   * bind, since the three TextViews at the end share a type and a swap would compile.
   */
  private ActivityDiagnosisDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnApnSet,
      @NonNull Button btnSend, @NonNull CleanableEditText edtSend,
      @NonNull ImageView floatingButton, @NonNull TitleLayoutBinding layoutTitle,
      @NonNull LinearLayout llfloatingButton, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvContent, @NonNull TextView tvFlashId, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnApnSet = btnApnSet;
    this.btnSend = btnSend;
    this.edtSend = edtSend;
    this.floatingButton = floatingButton;
    this.layoutTitle = layoutTitle;
    this.llfloatingButton = llfloatingButton;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvFlashId = tvFlashId;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiagnosisDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiagnosisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind casts; a parent only
    // shapes the layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_diagnosis_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiagnosisDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this labelled block skips the return and reaches the throw, with id set to
    // the last lookup tried.
    missingId: {
      id = R.id.btnApnSet;
      Button btnApnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnApnSet == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edtSend;
      CleanableEditText edtSend = ViewBindings.findChildViewById(rootView, id);
      if (edtSend == null) {
        break missingId;
      }

      id = R.id.floatingButton;
      ImageView floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Built before the remaining lookups run; if llfloatingButton or any later view is missing,
      // this title binding is dropped and bind throws instead.
      TitleLayoutBinding binding_layoutTitle = TitleLayoutBinding.bind(layoutTitle);

      id = R.id.llfloatingButton;
      LinearLayout llfloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (llfloatingButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFlashId;
      TextView tvFlashId = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashId == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityDiagnosisDetailBinding((LinearLayout) rootView, btnApnSet, btnSend,
          edtSend, floatingButton, binding_layoutTitle, llfloatingButton, recyclerView, tvContent,
          tvFlashId, tvState);
    }
    // Example: with recyclerView absent, the first six lookups pass, id stays at
    // R.id.recyclerView, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
