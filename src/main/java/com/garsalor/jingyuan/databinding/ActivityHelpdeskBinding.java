/*
 * Inflates or wraps the activity_helpdesk layout and exposes its five required views as final
 * fields: an included title and four text views in email and WhatsApp pairs. Both inflate
 * overloads end in bind, which looks the views up in a fixed order, wraps the title in a
 * TitleLayoutBinding, and builds an instance only when none is missing. The first absent id ends
 * bind with a NullPointerException naming that view.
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

public final class ActivityHelpdeskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleLayoutBinding helpdeskTitle;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailClick;

  @NonNull
  public final TextView tvWhatsApp;

  @NonNull
  public final TextView tvWhatsAppClick;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field pointing at
   * a found view.
   */
  private ActivityHelpdeskBinding(@NonNull LinearLayout rootView,
      @NonNull TitleLayoutBinding helpdeskTitle, @NonNull TextView tvEmail,
      @NonNull TextView tvEmailClick, @NonNull TextView tvWhatsApp,
      @NonNull TextView tvWhatsAppClick) {
    this.rootView = rootView;
    this.helpdeskTitle = helpdeskTitle;
    this.tvEmail = tvEmail;
    this.tvEmailClick = tvEmailClick;
    this.tvWhatsApp = tvWhatsApp;
    this.tvWhatsAppClick = tvWhatsAppClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityHelpdeskBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form with no parent, as setContentView expects.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpdeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; false keeps root as the layout's own view, attached
    // below only on request.
    View root = inflater.inflate(R.layout.activity_helpdesk, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpdeskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.helpdeskTitle;
      View helpdeskTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpdeskTitle == null) {
        break missingId;
      }
      // Nested binding over the included title, so its contents are reached through helpdeskTitle.
      TitleLayoutBinding binding_helpdeskTitle = TitleLayoutBinding.bind(helpdeskTitle);

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailClick;
      // Example: if tvEmail exists but tvEmailClick does not, id holds R.id.tvEmailClick when the
      // block is left, so the WhatsApp views are never looked up.
      TextView tvEmailClick = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailClick == null) {
        break missingId;
      }

      id = R.id.tvWhatsApp;
      TextView tvWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsApp == null) {
        break missingId;
      }

      id = R.id.tvWhatsAppClick;
      TextView tvWhatsAppClick = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsAppClick == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityHelpdeskBinding((LinearLayout) rootView, binding_helpdeskTitle, tvEmail,
          tvEmailClick, tvWhatsApp, tvWhatsAppClick);
    }
    // Reached only through a break, so id is the first missing view's id and getResourceName turns
    // it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
