/*
 * Holds typed references to the twenty-one required views of layout_rocker_tank_local, which sit
 * under a RelativeLayout root. They are nine key ImageViews, eight arc ImageViews, two
 * RelativeLayout key groups and two RockerViews. inflate builds the tree and passes its root to
 * bind. bind looks up every child by id and throws on the first absent one, so only a complete set
 * reaches the private constructor. The root is cast to RelativeLayout, so the view passed to bind
 * must be one.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.rocker.RockerView;

/**
 * Typed handles to layout_rocker_tank_local: the two RockerView sticks, their direction arcs and
 * the key buttons, shown in the owner or the lessee group.
 */
public final class LayoutRockerTankLocalBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RelativeLayout. getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All nine ivKey fields are ImageViews. Changing any of them to another widget type in the
   * layout means changing the field, the constructor parameter and the local in bind together.
   */
  @NonNull
  public final ImageView ivKeyA;

  @NonNull
  public final ImageView ivKeyB;

  @NonNull
  public final ImageView ivKeyG;

  @NonNull
  public final ImageView ivKeyK;

  @NonNull
  public final ImageView ivKeyLock;

  @NonNull
  public final ImageView ivKeyMachineGun;

  @NonNull
  public final ImageView ivKeyMainGun;

  @NonNull
  public final ImageView ivKeyS;

  @NonNull
  public final ImageView ivKeyV;

  /**
   * There are four arcs per side, named Bottom, Left, Right and Top. Each is a required ImageView,
   * so removing one from the layout makes bind throw rather than leave the field null.
   */
  @NonNull
  public final ImageView ivLeftArcBottom;

  @NonNull
  public final ImageView ivLeftArcLeft;

  @NonNull
  public final ImageView ivLeftArcRight;

  @NonNull
  public final ImageView ivLeftArcTop;

  @NonNull
  public final ImageView ivRightArcBottom;

  @NonNull
  public final ImageView ivRightArcLeft;

  @NonNull
  public final ImageView ivRightArcRight;

  @NonNull
  public final ImageView ivRightArcTop;

  /**
   * rlKeyLessee and rlKeyOwner are nested RelativeLayouts. Because bind searches the whole subtree
   * below the root, the key images are found whether or not they sit inside either group.
   */
  @NonNull
  public final RelativeLayout rlKeyLessee;

  @NonNull
  public final RelativeLayout rlKeyOwner;

  /**
   * The views with ids rockerViewLeft and rockerViewRight must be the app's RockerView or a
   * subclass of it.
   */
  @NonNull
  public final RockerView rockerViewLeft;

  @NonNull
  public final RockerView rockerViewRight;

  /**
   * bind passes these arguments by position. Adding a view therefore means inserting it at the
   * same position in this parameter list and in the call at the end of bind.
   */
  private LayoutRockerTankLocalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivKeyA,
      @NonNull ImageView ivKeyB, @NonNull ImageView ivKeyG, @NonNull ImageView ivKeyK,
      @NonNull ImageView ivKeyLock, @NonNull ImageView ivKeyMachineGun,
      @NonNull ImageView ivKeyMainGun, @NonNull ImageView ivKeyS, @NonNull ImageView ivKeyV,
      @NonNull ImageView ivLeftArcBottom, @NonNull ImageView ivLeftArcLeft,
      @NonNull ImageView ivLeftArcRight, @NonNull ImageView ivLeftArcTop,
      @NonNull ImageView ivRightArcBottom, @NonNull ImageView ivRightArcLeft,
      @NonNull ImageView ivRightArcRight, @NonNull ImageView ivRightArcTop,
      @NonNull RelativeLayout rlKeyLessee, @NonNull RelativeLayout rlKeyOwner,
      @NonNull RockerView rockerViewLeft, @NonNull RockerView rockerViewRight) {
    this.rootView = rootView;
    this.ivKeyA = ivKeyA;
    this.ivKeyB = ivKeyB;
    this.ivKeyG = ivKeyG;
    this.ivKeyK = ivKeyK;
    this.ivKeyLock = ivKeyLock;
    this.ivKeyMachineGun = ivKeyMachineGun;
    this.ivKeyMainGun = ivKeyMainGun;
    this.ivKeyS = ivKeyS;
    this.ivKeyV = ivKeyV;
    this.ivLeftArcBottom = ivLeftArcBottom;
    this.ivLeftArcLeft = ivLeftArcLeft;
    this.ivLeftArcRight = ivLeftArcRight;
    this.ivLeftArcTop = ivLeftArcTop;
    this.ivRightArcBottom = ivRightArcBottom;
    this.ivRightArcLeft = ivRightArcLeft;
    this.ivRightArcRight = ivRightArcRight;
    this.ivRightArcTop = ivRightArcTop;
    this.rlKeyLessee = rlKeyLessee;
    this.rlKeyOwner = rlKeyOwner;
    this.rockerViewLeft = rockerViewLeft;
    this.rockerViewRight = rockerViewRight;
  }

  /**
   * The override is covariant and returns RelativeLayout, so callers get the root's real type
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This passes no parent, so the root's layout attributes are not turned into layout parameters
   * until it is added to a container.
   */
  @NonNull
  public static LayoutRockerTankLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated unattached and then added by hand, so bind always gets the layout's own
   * root. With attachToParent true, parent must be non-null.
   */
  @NonNull
  public static LayoutRockerTankLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rocker_tank_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are twenty-one lookups in the listed order, and the first missing id is the one
   * reported. For example, a layout lacking both ivKeyV and rockerViewRight reports ivKeyV.
   */
  @NonNull
  public static LayoutRockerTankLocalBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.ivKeyA;
      ImageView ivKeyA = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyA == null) {
        break missingId;
      }

      id = R.id.ivKeyB;
      ImageView ivKeyB = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyB == null) {
        break missingId;
      }

      id = R.id.ivKeyG;
      ImageView ivKeyG = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyG == null) {
        break missingId;
      }

      id = R.id.ivKeyK;
      ImageView ivKeyK = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyK == null) {
        break missingId;
      }

      id = R.id.ivKeyLock;
      ImageView ivKeyLock = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyLock == null) {
        break missingId;
      }

      id = R.id.ivKeyMachineGun;
      ImageView ivKeyMachineGun = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyMachineGun == null) {
        break missingId;
      }

      id = R.id.ivKeyMainGun;
      ImageView ivKeyMainGun = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyMainGun == null) {
        break missingId;
      }

      id = R.id.ivKeyS;
      ImageView ivKeyS = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyS == null) {
        break missingId;
      }

      id = R.id.ivKeyV;
      ImageView ivKeyV = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyV == null) {
        break missingId;
      }

      id = R.id.ivLeftArcBottom;
      ImageView ivLeftArcBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArcBottom == null) {
        break missingId;
      }

      id = R.id.ivLeftArcLeft;
      ImageView ivLeftArcLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArcLeft == null) {
        break missingId;
      }

      id = R.id.ivLeftArcRight;
      ImageView ivLeftArcRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArcRight == null) {
        break missingId;
      }

      id = R.id.ivLeftArcTop;
      ImageView ivLeftArcTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArcTop == null) {
        break missingId;
      }

      id = R.id.ivRightArcBottom;
      ImageView ivRightArcBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArcBottom == null) {
        break missingId;
      }

      id = R.id.ivRightArcLeft;
      ImageView ivRightArcLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArcLeft == null) {
        break missingId;
      }

      id = R.id.ivRightArcRight;
      ImageView ivRightArcRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArcRight == null) {
        break missingId;
      }

      id = R.id.ivRightArcTop;
      ImageView ivRightArcTop = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArcTop == null) {
        break missingId;
      }

      id = R.id.rlKeyLessee;
      RelativeLayout rlKeyLessee = ViewBindings.findChildViewById(rootView, id);
      if (rlKeyLessee == null) {
        break missingId;
      }

      id = R.id.rlKeyOwner;
      RelativeLayout rlKeyOwner = ViewBindings.findChildViewById(rootView, id);
      if (rlKeyOwner == null) {
        break missingId;
      }

      id = R.id.rockerViewLeft;
      // The result is assigned to a RockerView local, so the generic lookup casts here. A plain
      // View with this id throws ClassCastException instead of breaking to the missing-id message.
      RockerView rockerViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (rockerViewLeft == null) {
        break missingId;
      }

      id = R.id.rockerViewRight;
      RockerView rockerViewRight = ViewBindings.findChildViewById(rootView, id);
      if (rockerViewRight == null) {
        break missingId;
      }

      // This is reached only after every child is found. The root is cast to RelativeLayout, so a
      // tree with another root type fails even when all the children exist.
      return new LayoutRockerTankLocalBinding((RelativeLayout) rootView, ivKeyA, ivKeyB, ivKeyG,
          ivKeyK, ivKeyLock, ivKeyMachineGun, ivKeyMainGun, ivKeyS, ivKeyV, ivLeftArcBottom,
          ivLeftArcLeft, ivLeftArcRight, ivLeftArcTop, ivRightArcBottom, ivRightArcLeft,
          ivRightArcRight, ivRightArcTop, rlKeyLessee, rlKeyOwner, rockerViewLeft, rockerViewRight);
    }
    // This runs only after a break and converts the id of the failed lookup into its resource name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
