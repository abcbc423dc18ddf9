/*
 * Connects the views of a user screen's layout to the fields of a UserFramgnet and sends their
 * clicks to it. The constructor looks up each required id under the source view and casts it to
 * the field's type. It also gives each clickable view a debouncing listener that calls
 * target.onClick with the clicked view. It keeps a private reference to each of the 19 clickable
 * views so that unbind can later detach their listeners. Call unbind once, after construction; a
 * second call throws IllegalStateException.
 */
package com.garsalor.jingyuan.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.ui.MyScrollView;

public class UserFramgnet_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind runs, and unbind uses null here to detect that bindings were
   * already cleared.
   */
  private UserFramgnet target;

  /**
   * These fields hold views only so that unbind can remove their click listeners; views in this
   * group that never get a field assignment on target, such as ivIncomeMore, are reachable from
   * nowhere else.
   */
  private View ivHeadView;
  private View ivRenewalView;
  private View ivIncomeMoreView;
  private View ivTopupView;
  private View ivTip1View;
  private View ivTip2View;
  private View ivTip3View;
  private View tvAccountSettingsView;
  private View tvMyRearCameraView;
  private View rlVipView;
  private View rlIncomeView;
  private View rlMyDiaView;
  private View tvMySimView;
  private View tvCockpitView;
  private View tvFeedbackView;
  private View ivMsgView;
  private View ivEditView;
  private View tvDiagnosisView;
  private View tvAboutView;

  /**
   * source is the root view to search. Each findRequiredView call throws IllegalStateException
   * when the id is absent, and the quoted description names the missing field or method in that
   * message.
   */
  public UserFramgnet_ViewBinding(final UserFramgnet target, View source) {
    this.target = target;

    View view;
    // ivHead is both a field and a click target, so it is looked up once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onClick'");
    // castView fails when the layout's view at ivHead is not an ImageView, so the layout and the
    // field type must agree.
    target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    // A DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it
    // after a handled click, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same onClick with the clicked view v, so
        // onClick must tell the 19 views apart from v itself.
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, for views that take no
    // click listener.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvEmailtext = Utils.findRequiredViewAsType(source, R.id.tvEmailtext, "field 'tvEmailtext'", TextView.class);
    target.tvVipTime = Utils.findRequiredViewAsType(source, R.id.tvVipTime, "field 'tvVipTime'", TextView.class);
    target.tvAllTime = Utils.findRequiredViewAsType(source, R.id.tvAllTime, "field 'tvAllTime'", TextView.class);
    target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tvAllNum, "field 'tvAllNum'", TextView.class);
    // llTop is cast to RelativeLayout, not LinearLayout, so the layout must declare that class at
    // this id.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", RelativeLayout.class);
    // The view at sc_user must be the app's own MyScrollView, or the cast fails.
    target.scUser = Utils.findRequiredViewAsType(source, R.id.sc_user, "field 'scUser'", MyScrollView.class);
    target.llTopTitle = Utils.findRequiredViewAsType(source, R.id.ll_top_title, "field 'llTopTitle'", LinearLayout.class);
    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tvReadNum, "field 'tvReadNum'", TextView.class);
    target.tvDiaNum = Utils.findRequiredViewAsType(source, R.id.tvDiaNum, "field 'tvDiaNum'", TextView.class);
    target.tvIncomeNum = Utils.findRequiredViewAsType(source, R.id.tvIncomeNum, "field 'tvIncomeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivRenewal, "field 'ivRenewal' and method 'onClick'");
    // ivRenewal is cast to TextView, so the layout must use a TextView or subclass at this id.
    target.ivRenewal = Utils.castView(view, R.id.ivRenewal, "field 'ivRenewal'", TextView.class);
    ivRenewalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivSubText = Utils.findRequiredViewAsType(source, R.id.ivSubText, "field 'ivSubText'", ImageView.class);
    target.lldayText = Utils.findRequiredViewAsType(source, R.id.lldayText, "field 'lldayText'", LinearLayout.class);
    // This view and those after it are bound only for clicks and get no field on target.
    view = Utils.findRequiredView(source, R.id.ivIncomeMore, "method 'onClick'");
    ivIncomeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTopup, "method 'onClick'");
    ivTopupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTip1, "method 'onClick'");
    ivTip1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTip2, "method 'onClick'");
    ivTip2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTip3, "method 'onClick'");
    ivTip3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAccountSettings, "method 'onClick'");
    tvAccountSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMyRearCamera, "method 'onClick'");
    tvMyRearCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The resource ids here start with a capital R (RlVip, RlIncome, RlMyDia), while the holding
    // fields start with rl.
    view = Utils.findRequiredView(source, R.id.RlVip, "method 'onClick'");
    rlVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.RlIncome, "method 'onClick'");
    rlIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.RlMyDia, "method 'onClick'");
    rlMyDiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMySim, "method 'onClick'");
    tvMySimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCockpit, "method 'onClick'");
    tvCockpitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFeedback, "method 'onClick'");
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMsg, "method 'onClick'");
    ivMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivEdit, "method 'onClick'");
    ivEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDiagnosis, "method 'onClick'");
    tvDiagnosisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAbout, "method 'onClick'");
    tvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears in a fixed order: it reads and nulls target first, then the fields on target, then the
   * stored click views.
   */
  @Override
  public void unbind() {
    UserFramgnet target = this.target;
    // unbind is one-shot; a repeat call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops the fragment from holding on to the destroyed view
    // hierarchy.
    target.ivHead = null;
    target.tvName = null;
    target.tvEmailtext = null;
    target.tvVipTime = null;
    target.tvAllTime = null;
    target.tvAllNum = null;
    target.llTop = null;
    target.scUser = null;
    target.llTopTitle = null;
    target.tvReadNum = null;
    target.tvDiaNum = null;
    target.tvIncomeNum = null;
    target.ivRenewal = null;
    target.ivSubText = null;
    target.lldayText = null;

    // Removing each listener breaks the link from the view to target that the anonymous listener
    // held.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    ivRenewalView.setOnClickListener(null);
    ivRenewalView = null;
    ivIncomeMoreView.setOnClickListener(null);
    ivIncomeMoreView = null;
    ivTopupView.setOnClickListener(null);
    ivTopupView = null;
    ivTip1View.setOnClickListener(null);
    ivTip1View = null;
    ivTip2View.setOnClickListener(null);
    ivTip2View = null;
    ivTip3View.setOnClickListener(null);
    ivTip3View = null;
    tvAccountSettingsView.setOnClickListener(null);
    tvAccountSettingsView = null;
    tvMyRearCameraView.setOnClickListener(null);
    tvMyRearCameraView = null;
    rlVipView.setOnClickListener(null);
    rlVipView = null;
    rlIncomeView.setOnClickListener(null);
    rlIncomeView = null;
    rlMyDiaView.setOnClickListener(null);
    rlMyDiaView = null;
    tvMySimView.setOnClickListener(null);
    tvMySimView = null;
    tvCockpitView.setOnClickListener(null);
    tvCockpitView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    tvDiagnosisView.setOnClickListener(null);
    tvDiagnosisView = null;
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
  }
}
