/*
 * Binds the spiner_item_layout tree, a RelativeLayout root with one TextView, to typed fields.
 * Both inflate overloads end in bind, which looks the child up once and throws if it is absent.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class SpinerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dcTextview;

  private SpinerItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView dcTextview) {
    this.rootView = rootView;
    this.dcTextview = dcTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so parent only lends layout parameters, then adds the view when
   * attachToParent is true; parent must then be non-null.
   */
  @NonNull
  public static SpinerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spiner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinerItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still naming it, skipping the return; the code after the
    // block turns that id into a resource name for the exception message.
    missingId: {
      id = R.id.dc_textview;
      TextView dcTextview = ViewBindings.findChildViewById(rootView, id);
      if (dcTextview == null) {
        break missingId;
      }

      return new SpinerItemLayoutBinding((RelativeLayout) rootView, dcTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
