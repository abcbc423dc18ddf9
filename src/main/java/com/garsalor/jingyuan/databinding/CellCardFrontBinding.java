/*
 * Gives typed access to the views of the cell_card_front layout. The inflate overloads build the
 * layout and hand its root to bind, which callers can also use on a view inflated elsewhere. bind
 * resolves nineteen child views by id, one after another, and treats the root itself as the
 * twentieth view, mainRlCardFront. The first id that cannot be found ends the lookups with an
 * exception naming it, so a returned binding never holds a null field.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class CellCardFrontBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot; mainRlCardFront points to the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBottomStratOrOver;

  @NonNull
  public final ImageView ivBottomStratOrOverRed;

  @NonNull
  public final ImageView ivCarBattery;

  @NonNull
  public final ImageView ivCarImage;

  @NonNull
  public final ImageView ivCarOnlineCircle;

  @NonNull
  public final ImageView ivTurn;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Looked up as a RelativeLayout; a view of another class under this id makes bind fail with
   * ClassCastException at the assignment.
   */
  @NonNull
  public final RelativeLayout llfrontBottom;

  /**
   * Set from rootView, not from a child lookup, so it is always the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainRlCardFront;

  @NonNull
  public final RelativeLayout rlFrontBottomRed;

  @NonNull
  public final RelativeLayout rlFrontBottomYellow;

  @NonNull
  public final TextView tvBottomLook;

  @NonNull
  public final TextView tvBottomStratOrOverText;

  @NonNull
  public final TextView tvBottomStratOrOverTextRed;

  @NonNull
  public final TextView tvCarBattery;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarOnlineState;

  @NonNull
  public final TextView tvCarTypeName;

  @NonNull
  public final TextView tvRedPoint;

  @NonNull
  public final TextView tvShareName;

  /**
   * Private so that bind, after its null checks, is the only way to build a binding.
   */
  private CellCardFrontBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBottomStratOrOver, @NonNull ImageView ivBottomStratOrOverRed,
      @NonNull ImageView ivCarBattery, @NonNull ImageView ivCarImage,
      @NonNull ImageView ivCarOnlineCircle, @NonNull ImageView ivTurn,
      @NonNull LinearLayout llShare, @NonNull RelativeLayout llfrontBottom,
      @NonNull RelativeLayout mainRlCardFront, @NonNull RelativeLayout rlFrontBottomRed,
      @NonNull RelativeLayout rlFrontBottomYellow, @NonNull TextView tvBottomLook,
      @NonNull TextView tvBottomStratOrOverText, @NonNull TextView tvBottomStratOrOverTextRed,
      @NonNull TextView tvCarBattery, @NonNull TextView tvCarName,
      @NonNull TextView tvCarOnlineState, @NonNull TextView tvCarTypeName,
      @NonNull TextView tvRedPoint, @NonNull TextView tvShareName) {
    this.rootView = rootView;
    this.ivBottomStratOrOver = ivBottomStratOrOver;
    this.ivBottomStratOrOverRed = ivBottomStratOrOverRed;
    this.ivCarBattery = ivCarBattery;
    this.ivCarImage = ivCarImage;
    this.ivCarOnlineCircle = ivCarOnlineCircle;
    this.ivTurn = ivTurn;
    this.llShare = llShare;
    this.llfrontBottom = llfrontBottom;
    this.mainRlCardFront = mainRlCardFront;
    this.rlFrontBottomRed = rlFrontBottomRed;
    this.rlFrontBottomYellow = rlFrontBottomYellow;
    this.tvBottomLook = tvBottomLook;
    this.tvBottomStratOrOverText = tvBottomStratOrOverText;
    this.tvBottomStratOrOverTextRed = tvBottomStratOrOverTextRed;
    this.tvCarBattery = tvCarBattery;
    this.tvCarName = tvCarName;
    this.tvCarOnlineState = tvCarOnlineState;
    this.tvCarTypeName = tvCarTypeName;
    this.tvRedPoint = tvRedPoint;
    this.tvShareName = tvShareName;
  }

  /**
   * Returns the RelativeLayout bind received; its type follows from the cast bind applies before
   * construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attachToParent false, so the caller adds
   * the returned root to a container.
   */
  @NonNull
  public static CellCardFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is attached with
   * parent.addView.
   */
  @NonNull
  public static CellCardFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, since inflating with true would return parent
    // instead of the new root and bind would search the wrong view; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.cell_card_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order below and stop at the first miss. Example: if tvCarName and
   * tvShareName are both absent, the check on tvCarName breaks out first and only tvCarName
   * appears in the error.
   */
  @NonNull
  public static CellCardFrontBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Normal completion returns from inside this block, so the code after it runs only after a
    // break.
    missingId: {
      id = R.id.ivBottomStratOrOver;
      // ViewBindings.findChildViewById searches the children of rootView and returns null when no
      // descendant has the id.
      ImageView ivBottomStratOrOver = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomStratOrOver == null) {
        break missingId;
      }

      id = R.id.ivBottomStratOrOverRed;
      ImageView ivBottomStratOrOverRed = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomStratOrOverRed == null) {
        break missingId;
      }

      id = R.id.ivCarBattery;
      ImageView ivCarBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivCarBattery == null) {
        break missingId;
      }

      id = R.id.ivCarImage;
      ImageView ivCarImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImage == null) {
        break missingId;
      }

      id = R.id.ivCarOnlineCircle;
      ImageView ivCarOnlineCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCarOnlineCircle == null) {
        break missingId;
      }

      id = R.id.ivTurn;
      ImageView ivTurn = ViewBindings.findChildViewById(rootView, id);
      if (ivTurn == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llfrontBottom;
      RelativeLayout llfrontBottom = ViewBindings.findChildViewById(rootView, id);
      if (llfrontBottom == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if it is not a RelativeLayout, though only
      // once the eight lookups before it have succeeded.
      RelativeLayout mainRlCardFront = (RelativeLayout) rootView;

      id = R.id.rlFrontBottomRed;
      RelativeLayout rlFrontBottomRed = ViewBindings.findChildViewById(rootView, id);
      if (rlFrontBottomRed == null) {
        break missingId;
      }

      id = R.id.rlFrontBottomYellow;
      RelativeLayout rlFrontBottomYellow = ViewBindings.findChildViewById(rootView, id);
      if (rlFrontBottomYellow == null) {
        break missingId;
      }

      id = R.id.tvBottomLook;
      TextView tvBottomLook = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLook == null) {
        break missingId;
      }

      id = R.id.tvBottomStratOrOverText;
      TextView tvBottomStratOrOverText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomStratOrOverText == null) {
        break missingId;
      }

      id = R.id.tvBottomStratOrOverTextRed;
      TextView tvBottomStratOrOverTextRed = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomStratOrOverTextRed == null) {
        break missingId;
      }

      id = R.id.tvCarBattery;
      TextView tvCarBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvCarBattery == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvCarOnlineState;
      TextView tvCarOnlineState = ViewBindings.findChildViewById(rootView, id);
      if (tvCarOnlineState == null) {
        break missingId;
      }

      id = R.id.tvCarTypeName;
      TextView tvCarTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeName == null) {
        break missingId;
      }

      id = R.id.tvRedPoint;
      TextView tvRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPoint == null) {
        break missingId;
      }

      id = R.id.tvShareName;
      TextView tvShareName = ViewBindings.findChildViewById(rootView, id);
      if (tvShareName == null) {
        break missingId;
      }

      // All nineteen child lookups found a view; rootView is cast again for the root field, the
      // same object as mainRlCardFront.
      return new CellCardFrontBinding((RelativeLayout) rootView, ivBottomStratOrOver,
          ivBottomStratOrOverRed, ivCarBattery, ivCarImage, ivCarOnlineCircle, ivTurn, llShare,
          llfrontBottom, mainRlCardFront, rlFrontBottomRed, rlFrontBottomYellow, tvBottomLook,
          tvBottomStratOrOverText, tvBottomStratOrOverTextRed, tvCarBattery, tvCarName,
          tvCarOnlineState, tvCarTypeName, tvRedPoint, tvShareName);
    }
    // id is left at the last value tried, which is the missing view, and getResourceName converts
    // it to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception keeps bind from ever returning null, matching its @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
