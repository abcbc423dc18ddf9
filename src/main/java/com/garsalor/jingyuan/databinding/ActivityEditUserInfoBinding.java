/*
 * Wraps the activity_edit_user_info layout: a name field, a head image inside a relative layout, a
 * radio group with three buttons, and three text views. inflate creates the view tree and
 * delegates to bind. bind looks up every required child and builds the binding only when all are
 * found, so fields are never null afterwards. Otherwise it throws with the resource name of the
 * missing ID. The llAll field refers to the root itself, not to a child.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class ActivityEditUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivHead;

  /**
   * The same object as rootView: bind assigns it by casting the root, since the layout's top view
   * carries this ID.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RadioButton rbBoy;

  @NonNull
  public final RadioButton rbGril;

  @NonNull
  public final RadioButton rbSecrecy;

  @NonNull
  public final RadioGroup rgroup;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvEmailAdress;

  @NonNull
  public final TextView tvPassChange;

  @NonNull
  public final TextView tvSave;

  private ActivityEditUserInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull ImageView ivHead, @NonNull LinearLayout llAll, @NonNull RadioButton rbBoy,
      @NonNull RadioButton rbGril, @NonNull RadioButton rbSecrecy, @NonNull RadioGroup rgroup,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvEmailAdress,
      @NonNull TextView tvPassChange, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivHead = ivHead;
    this.llAll = llAll;
    this.rbBoy = rbBoy;
    this.rbGril = rbGril;
    this.rbSecrecy = rbSecrecy;
    this.rgroup = rgroup;
    this.rlHead = rlHead;
    this.tvEmailAdress = tvEmailAdress;
    this.tvPassChange = tvPassChange;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens after inflation, so a
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved, so that after a break the message names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the root's own ID would never match.
      // The root is therefore cast directly, which needs no null check but throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.rbBoy;
      RadioButton rbBoy = ViewBindings.findChildViewById(rootView, id);
      if (rbBoy == null) {
        break missingId;
      }

      id = R.id.rbGril;
      RadioButton rbGril = ViewBindings.findChildViewById(rootView, id);
      if (rbGril == null) {
        break missingId;
      }

      id = R.id.rbSecrecy;
      RadioButton rbSecrecy = ViewBindings.findChildViewById(rootView, id);
      if (rbSecrecy == null) {
        break missingId;
      }

      id = R.id.rgroup;
      // Looked up independently of the three radio buttons, so the code does not check that they
      // sit inside this group, only that each ID exists somewhere under the root.
      RadioGroup rgroup = ViewBindings.findChildViewById(rootView, id);
      if (rgroup == null) {
        break missingId;
      }

      id = R.id.rlHead;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tvEmailAdress;
      TextView tvEmailAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAdress == null) {
        break missingId;
      }

      id = R.id.tvPassChange;
      TextView tvPassChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPassChange == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Receives rootView twice, once as the root and once as llAll, after all other lookups
      // succeeded.
      return new ActivityEditUserInfoBinding((LinearLayout) rootView, etName, ivHead, llAll, rbBoy,
          rbGril, rbSecrecy, rgroup, rlHead, tvEmailAdress, tvPassChange, tvSave);
    }
    // Only a break reaches this point. The resource name, for example ending in id/tvSave, is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
