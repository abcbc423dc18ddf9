/*
 * Binds activity_multilanguage, whose LinearLayout root holds a RadioGroup of language options and
 * an included title, to final fields. inflate builds the tree and passes it to bind. bind resolves
 * the ten RadioButtons, the group and the title in a fixed order, wrapping the title in a
 * TitleLayoutBinding. Any absent id stops binding with a NullPointerException that names the first
 * missing one. The buttons are stored separately from rgLanguage, so callers can check or set one
 * option directly or read the group's selection.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class ActivityMultilanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbLanguageALaBoyu;

  @NonNull
  public final RadioButton rbLanguageChineseSim;

  @NonNull
  public final RadioButton rbLanguageDeyu;

  @NonNull
  public final RadioButton rbLanguageEnglish;

  @NonNull
  public final RadioButton rbLanguageEyu;

  @NonNull
  public final RadioButton rbLanguageFayu;

  @NonNull
  public final RadioButton rbLanguageKOREANSim;

  @NonNull
  public final RadioButton rbLanguageRiyu;

  @NonNull
  public final RadioButton rbLanguageXiBanYayu;

  @NonNull
  public final RadioButton rbLanguageYiDaLiyu;

  /**
   * The group is looked up on its own: bind only checks that each id exists under the root, not
   * that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup rgLanguage;

  /**
   * A nested binding rather than a view; the title's own children are reached through its fields.
   */
  @NonNull
  public final TitleLayoutBinding titleAbout;

  /**
   * Receives views that bind has already verified. The argument order must match the field list:
   * many parameters share the RadioButton type, so a swap would still compile.
   */
  private ActivityMultilanguageBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbLanguageALaBoyu, @NonNull RadioButton rbLanguageChineseSim,
      @NonNull RadioButton rbLanguageDeyu, @NonNull RadioButton rbLanguageEnglish,
      @NonNull RadioButton rbLanguageEyu, @NonNull RadioButton rbLanguageFayu,
      @NonNull RadioButton rbLanguageKOREANSim, @NonNull RadioButton rbLanguageRiyu,
      @NonNull RadioButton rbLanguageXiBanYayu, @NonNull RadioButton rbLanguageYiDaLiyu,
      @NonNull RadioGroup rgLanguage, @NonNull TitleLayoutBinding titleAbout) {
    this.rootView = rootView;
    this.rbLanguageALaBoyu = rbLanguageALaBoyu;
    this.rbLanguageChineseSim = rbLanguageChineseSim;
    this.rbLanguageDeyu = rbLanguageDeyu;
    this.rbLanguageEnglish = rbLanguageEnglish;
    this.rbLanguageEyu = rbLanguageEyu;
    this.rbLanguageFayu = rbLanguageFayu;
    this.rbLanguageKOREANSim = rbLanguageKOREANSim;
    this.rbLanguageRiyu = rbLanguageRiyu;
    this.rbLanguageXiBanYayu = rbLanguageXiBanYayu;
    this.rbLanguageYiDaLiyu = rbLanguageYiDaLiyu;
    this.rgLanguage = rgLanguage;
    this.titleAbout = titleAbout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultilanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultilanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is not attached here, so bind always gets the inflated root; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_multilanguage, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultilanguageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rbLanguageALaBoyu;
      // Each button is looked up by its own id. Adding a language option therefore needs a new
      // field, a new constructor parameter and a new lookup here.
      RadioButton rbLanguageALaBoyu = ViewBindings.findChildViewById(rootView, id);
      if (rbLanguageALaBoyu == null) {
        break missingId;
      }

      id = R.id.rbLanguageChineseSim;
      RadioButton rbLanguageChineseSim = ViewBindings.findChildViewById(rootView, id);
      if (rbLanguageChineseSim == null) {
        break missingId;
      }

      id = R.id.rbLanguageDeyu;
      RadioButton rbLanguageDeyu = ViewBindings.findChildViewById(rootView, id);
      if (rbLanguageDeyu == null) {
        break missingId;
      }

      id = R.id.rbLanguageEnglish;
      RadioButton rbLanguageEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rbLanguageEnglish == null) {
        break missingId;
      }

      id = R.id.rbLanguageEyu;
      RadioButton rbLanguageEyu = ViewBindings.findChildViewById(rootView, id);
      if (rbLanguageEyu == null) {
        break missingId;
      }

      id = R.id.rbLanguageFayu;
      RadioButton rbLanguageFayu = ViewBindings.findChildViewById(rootView, id);
      if (rbLanguageFayu == null) {
        break missingId;
      }

      id = R.id.rbLanguageKOREANSim;
      RadioButton rbLanguageKOREANSim = ViewBindings.findChildViewById(rootView, id);
      if (rbLanguageKOREANSim == null) {
        break missingId;
      }

      id = R.id.rbLanguageRiyu;
      RadioButton rbLanguageRiyu = ViewBindings.findChildViewById(rootView, id);
      if (rbLanguageRiyu == null) {
        break missingId;
      }

      id = R.id.rbLanguageXiBanYayu;
      RadioButton rbLanguageXiBanYayu = ViewBindings.findChildViewById(rootView, id);
      if (rbLanguageXiBanYayu == null) {
        break missingId;
      }

      id = R.id.rbLanguageYiDaLiyu;
      RadioButton rbLanguageYiDaLiyu = ViewBindings.findChildViewById(rootView, id);
      if (rbLanguageYiDaLiyu == null) {
        break missingId;
      }

      id = R.id.rgLanguage;
      RadioGroup rgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rgLanguage == null) {
        break missingId;
      }

      id = R.id.title_about;
      // Held as a plain View first, because only its presence is checked before it is wrapped.
      View titleAbout = ViewBindings.findChildViewById(rootView, id);
      if (titleAbout == null) {
        break missingId;
      }
      // Ids inside the included title are resolved by TitleLayoutBinding.bind, not by the
      // missing-id handler below.
      TitleLayoutBinding binding_titleAbout = TitleLayoutBinding.bind(titleAbout);

      // Casting to LinearLayout throws a ClassCastException if the layout's root is another type.
      return new ActivityMultilanguageBinding((LinearLayout) rootView, rbLanguageALaBoyu,
          rbLanguageChineseSim, rbLanguageDeyu, rbLanguageEnglish, rbLanguageEyu, rbLanguageFayu,
          rbLanguageKOREANSim, rbLanguageRiyu, rbLanguageXiBanYayu, rbLanguageYiDaLiyu, rgLanguage,
          binding_titleAbout);
    }
    // If rbLanguageRiyu and title_about are both missing, id holds R.id.rbLanguageRiyu because it
    // is checked earlier, and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
