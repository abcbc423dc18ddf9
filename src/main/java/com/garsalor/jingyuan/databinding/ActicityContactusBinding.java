/*
 * Maps the acticity_contactus layout onto typed fields. inflate builds the view tree and hands its
 * root to bind. bind finds the title include and three TextViews by id and passes them to the
 * private constructor. bind also works on a tree inflated elsewhere, as long as its root is a
 * LinearLayout that contains every required id.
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

public final class ActicityContactusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleLayoutBinding contactusTitle;

  @NonNull
  public final TextView tvIns;

  @NonNull
  public final TextView tvTiktok;

  @NonNull
  public final TextView tvYouTube;

  private ActicityContactusBinding(@NonNull LinearLayout rootView,
      @NonNull TitleLayoutBinding contactusTitle, @NonNull TextView tvIns,
      @NonNull TextView tvTiktok, @NonNull TextView tvYouTube) {
    this.rootView = rootView;
    this.contactusTitle = contactusTitle;
    this.tvIns = tvIns;
    this.tvTiktok = tvTiktok;
    this.tvYouTube = tvYouTube;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActicityContactusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActicityContactusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is done by
    // hand below. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.acticity_contactus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActicityContactusBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id left in `id` for the error message.
    int id;
    // Lookups run in field order, so if tvIns and tvTiktok are both absent, the message names
    // tvIns.
    missingId: {
      id = R.id.contactusTitle;
      View contactusTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactusTitle == null) {
        break missingId;
      }
      TitleLayoutBinding binding_contactusTitle = TitleLayoutBinding.bind(contactusTitle);

      id = R.id.tvIns;
      TextView tvIns = ViewBindings.findChildViewById(rootView, id);
      if (tvIns == null) {
        break missingId;
      }

      id = R.id.tvTiktok;
      TextView tvTiktok = ViewBindings.findChildViewById(rootView, id);
      if (tvTiktok == null) {
        break missingId;
      }

      id = R.id.tvYouTube;
      TextView tvYouTube = ViewBindings.findChildViewById(rootView, id);
      if (tvYouTube == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException instead of the
      // missing-id message.
      return new ActicityContactusBinding((LinearLayout) rootView, binding_contactusTitle, tvIns,
          tvTiktok, tvYouTube);
    }
    // This is reached only by a break. getResourceName turns the numeric id into a name ending in
    // id/tvYouTube or similar, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
