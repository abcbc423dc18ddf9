/*
 * Typed view holder for the dialog_send_barrage layout. inflate builds the tree, and bind resolves
 * etInputContent, tvInputNum and tvInputSend by id. The private constructor keeps them in final
 * fields. bind throws if any of the three is missing, so a returned binding never holds a null
 * view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

/**
 * Binding for dialog_send_barrage: the input box, its character count and the send button.
 */
public final class DialogSendBarrageBinding implements ViewBinding {
  /**
   * This is the root passed to bind, which must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputContent;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvInputSend;

  /**
   * The constructor is private, so only bind constructs instances, after checking each argument.
   */
  private DialogSendBarrageBinding(@NonNull LinearLayout rootView, @NonNull EditText etInputContent,
      @NonNull TextView tvInputNum, @NonNull TextView tvInputSend) {
    this.rootView = rootView;
    this.etInputContent = etInputContent;
    this.tvInputNum = tvInputNum;
    this.tvInputSend = tvInputSend;
  }

  /**
   * The override returns LinearLayout, so callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendBarrageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent gives the root its layout parameters even when attachToParent is false. When
   * attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static DialogSendBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_send_barrage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order etInputContent, tvInputNum, tvInputSend, and the first null wins. For
   * example, a layout missing both tvInputNum and tvInputSend reports tvInputNum.
   */
  @NonNull
  public static DialogSendBarrageBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.etInputContent;
      // etInputContent is cast to EditText at this assignment, so a plain TextView with this id
      // would throw ClassCastException rather than the missing-id exception.
      EditText etInputContent = ViewBindings.findChildViewById(rootView, id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.tvInputNum;
      TextView tvInputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum == null) {
        break missingId;
      }

      id = R.id.tvInputSend;
      TextView tvInputSend = ViewBindings.findChildViewById(rootView, id);
      if (tvInputSend == null) {
        break missingId;
      }

      // The root is cast last, so a layout whose root is not a LinearLayout passes every lookup
      // and then fails here.
      return new DialogSendBarrageBinding((LinearLayout) rootView, etInputContent, tvInputNum,
          tvInputSend);
    }
    // The id from the failed check becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
