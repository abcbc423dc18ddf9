/*
 * Binds R.layout.fragment_buy_home, a LinearLayout root with 15 required children. These are a
 * CircleIndicator3, a ViewPager2, five RelativeLayouts, six TextViews, one LinearLayout and one
 * ImageView. Calls flow from inflate to bind to the private constructor, and bind verifies that
 * every child exists before anything is stored, so a returned instance has no null fields. The
 * class only holds references: it links no adapter between viewpager2 and Indicator and sets no
 * text or listeners.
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
import androidx.viewpager2.widget.ViewPager2;

import com.garsalor.jingyuan.R;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentBuyHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named exactly as the R.id.Indicator lookup in bind, and typed CircleIndicator3, so the element
   * with that ID must be one.
   */
  @NonNull
  public final CircleIndicator3 Indicator;

  /**
   * Despite its iv prefix, ivScan is bound as a TextView; an ImageView with this ID would make
   * bind fail with ClassCastException.
   */
  @NonNull
  public final TextView ivScan;

  @NonNull
  public final LinearLayout lltop2;

  @NonNull
  public final RelativeLayout rlBeginners;

  @NonNull
  public final RelativeLayout rlContactUs;

  @NonNull
  public final RelativeLayout rlHelpDesk;

  @NonNull
  public final RelativeLayout rlMainNoCar;

  @NonNull
  public final RelativeLayout rlOfficialShop;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvHomeBottomNum;

  /**
   * tvTitle is an ImageView here, not a TextView, so code calling setText on this field would not
   * compile.
   */
  @NonNull
  public final ImageView tvTitle;

  @NonNull
  public final TextView tvbuynow;

  @NonNull
  public final TextView tvnobindtips;

  @NonNull
  public final TextView tvor;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Stores all 16 references without checks; bind must pass them in this exact order because many
   * neighbouring parameters share a type, such as the five RelativeLayouts.
   */
  private FragmentBuyHomeBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator3 Indicator, @NonNull TextView ivScan, @NonNull LinearLayout lltop2,
      @NonNull RelativeLayout rlBeginners, @NonNull RelativeLayout rlContactUs,
      @NonNull RelativeLayout rlHelpDesk, @NonNull RelativeLayout rlMainNoCar,
      @NonNull RelativeLayout rlOfficialShop, @NonNull TextView tvActive,
      @NonNull TextView tvHomeBottomNum, @NonNull ImageView tvTitle, @NonNull TextView tvbuynow,
      @NonNull TextView tvnobindtips, @NonNull TextView tvor, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.Indicator = Indicator;
    this.ivScan = ivScan;
    this.lltop2 = lltop2;
    this.rlBeginners = rlBeginners;
    this.rlContactUs = rlContactUs;
    this.rlHelpDesk = rlHelpDesk;
    this.rlMainNoCar = rlMainNoCar;
    this.rlOfficialShop = rlOfficialShop;
    this.tvActive = tvActive;
    this.tvHomeBottomNum = tvHomeBottomNum;
    this.tvTitle = tvTitle;
    this.tvbuynow = tvbuynow;
    this.tvnobindtips = tvnobindtips;
    this.tvor = tvor;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, addView throws NullPointerException after
   * inflation has already happened.
   */
  @NonNull
  public static FragmentBuyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_buy_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a LinearLayout, but that cast runs only after all
   * 15 lookups succeed, so a missing child is reported first.
   */
  @NonNull
  public static FragmentBuyHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is reassigned before every lookup, so when a check breaks out of this block it holds
    // exactly the ID that came back null.
    missingId: {
      id = R.id.Indicator;
      CircleIndicator3 Indicator = ViewBindings.findChildViewById(rootView, id);
      if (Indicator == null) {
        break missingId;
      }

      id = R.id.ivScan;
      TextView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.lltop2;
      LinearLayout lltop2 = ViewBindings.findChildViewById(rootView, id);
      if (lltop2 == null) {
        break missingId;
      }

      id = R.id.rlBeginners;
      RelativeLayout rlBeginners = ViewBindings.findChildViewById(rootView, id);
      if (rlBeginners == null) {
        break missingId;
      }

      id = R.id.rlContactUs;
      RelativeLayout rlContactUs = ViewBindings.findChildViewById(rootView, id);
      if (rlContactUs == null) {
        break missingId;
      }

      id = R.id.rlHelpDesk;
      RelativeLayout rlHelpDesk = ViewBindings.findChildViewById(rootView, id);
      if (rlHelpDesk == null) {
        break missingId;
      }

      id = R.id.rlMainNoCar;
      RelativeLayout rlMainNoCar = ViewBindings.findChildViewById(rootView, id);
      if (rlMainNoCar == null) {
        break missingId;
      }

      id = R.id.rlOfficialShop;
      RelativeLayout rlOfficialShop = ViewBindings.findChildViewById(rootView, id);
      if (rlOfficialShop == null) {
        break missingId;
      }

      id = R.id.tvActive;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tvHomeBottomNum;
      TextView tvHomeBottomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeBottomNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvbuynow;
      TextView tvbuynow = ViewBindings.findChildViewById(rootView, id);
      if (tvbuynow == null) {
        break missingId;
      }

      id = R.id.tvnobindtips;
      TextView tvnobindtips = ViewBindings.findChildViewById(rootView, id);
      if (tvnobindtips == null) {
        break missingId;
      }

      id = R.id.tvor;
      TextView tvor = ViewBindings.findChildViewById(rootView, id);
      if (tvor == null) {
        break missingId;
      }

      // Last lookup: if only viewpager2 is missing, all 14 earlier children are found and then
      // dropped before the exception names this ID's resource.
      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new FragmentBuyHomeBinding((LinearLayout) rootView, Indicator, ivScan, lltop2,
          rlBeginners, rlContactUs, rlHelpDesk, rlMainNoCar, rlOfficialShop, tvActive,
          tvHomeBottomNum, tvTitle, tvbuynow, tvnobindtips, tvor, viewpager2);
    }
    // getResourceName gives the package-qualified name for the message; an ID these resources do
    // not know raises Resources.NotFoundException instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
