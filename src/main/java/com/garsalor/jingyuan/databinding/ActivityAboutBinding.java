/*
 * Maps the activity_about layout onto typed fields. inflate builds the tree and hands its root to
 * bind, which finds an ImageView, the title include and ten TextViews by id, then passes them all
 * to the private constructor. A successful bind leaves every public field non-null, and any absent
 * id aborts with an exception instead of a partly filled object. The fields are final, so they
 * keep the views found at bind time even if the tree is changed later.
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

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Kept private, and getRoot returns it typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TitleLayoutBinding titleAbout;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvKF;

  @NonNull
  public final TextView tvLogOff;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvMultiLanguage;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvProtocol2;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TitleLayoutBinding titleAbout, @NonNull TextView tvClearCache, @NonNull TextView tvKF,
      @NonNull TextView tvLogOff, @NonNull TextView tvLogOut, @NonNull TextView tvMultiLanguage,
      @NonNull TextView tvProtocol, @NonNull TextView tvProtocol2, @NonNull TextView tvRealName,
      @NonNull TextView tvUpdate, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.titleAbout = titleAbout;
    this.tvClearCache = tvClearCache;
    this.tvKF = tvKF;
    this.tvLogOff = tvLogOff;
    this.tvLogOut = tvLogOut;
    this.tvMultiLanguage = tvMultiLanguage;
    this.tvProtocol = tvProtocol;
    this.tvProtocol2 = tvProtocol2;
    this.tvRealName = tvRealName;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because attaching during inflation would return the parent
    // rather than this layout's root, and bind needs the root. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id left in `id` for the error message.
    int id;
    // Checks follow field order, from ivLogo first to tvVersion last. If tvKF and tvUpdate are
    // both missing, only tvKF is reported.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // This id is snake_case in the layout, so a missing title is reported as id/title_about.
      id = R.id.title_about;
      View titleAbout = ViewBindings.findChildViewById(rootView, id);
      if (titleAbout == null) {
        break missingId;
      }
      // The title's binding is built as soon as its view is found, so any failure inside
      // TitleLayoutBinding.bind surfaces before the remaining ids are checked.
      TitleLayoutBinding binding_titleAbout = TitleLayoutBinding.bind(titleAbout);

      id = R.id.tvClearCache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tvKF;
      TextView tvKF = ViewBindings.findChildViewById(rootView, id);
      if (tvKF == null) {
        break missingId;
      }

      id = R.id.tvLogOff;
      TextView tvLogOff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOff == null) {
        break missingId;
      }

      id = R.id.tvLogOut;
      TextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tvMultiLanguage;
      TextView tvMultiLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiLanguage == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvProtocol2;
      TextView tvProtocol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol2 == null) {
        break missingId;
      }

      id = R.id.tvRealName;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, so any other root type throws a ClassCastException
      // here, after all lookups have succeeded.
      return new ActivityAboutBinding((LinearLayout) rootView, ivLogo, binding_titleAbout,
          tvClearCache, tvKF, tvLogOff, tvLogOut, tvMultiLanguage, tvProtocol, tvProtocol2,
          tvRealName, tvUpdate, tvVersion);
    }
    // This is reached only by a break. getResourceName turns the id into package:id/name form, and
    // it would itself throw Resources.NotFoundException for an id unknown to the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
