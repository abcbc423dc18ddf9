/*
 * Lets the user pick a billing option for a map and sends the choice through a callback when
 * confirm is pressed. The choice is either one of the map's fixed plans, shown in a two-column
 * grid, or the time-based option. The constructor builds the whole popup: it hides both sections,
 * reveals each one named in the map's billing type set, fills them from the map's fixed and
 * freedom plan data, and wires the clicks. The selection is held in charging_type, plan_id and
 * valuenow, and each selection handler clears the other option's highlight.
 */
package com.garsalor.jingyuan.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.bean.lineMapBean;
import com.garsalor.jingyuan.engine.AdapterUtil;

import java.util.ArrayList;
import java.util.List;

public class ChoosePayTypePopupwindow extends PopupWindow {
    private View mMenuView;

    private TextView title1;
    private TextView title2;
    private TextView tvTop;
    //不限时
    private LinearLayout free_ll;
    private TextView free_price;
    private TextView choose_type_ok;//选择套餐或者时长
    private TextView buy_notes;//购买教程

    private RecyclerView recycle1;//次流量
    /**
     * True while the time-based option is highlighted. Picking a fixed plan resets it, so a later
     * tap on the free price highlights it again.
     */
    boolean isFreeChoose = false;//不限时是否选中


    /**
     * An empty charging_type means nothing is chosen yet, and confirm ignores taps until a
     * selection handler sets it.
     */
    private String plan_id = "";
    private String valuenow = "";
    private String charging_type = "";

    BaseQuickAdapter<lineMapBean.MapPlanFixedDTO.PlansDTO, BaseViewHolder> myFixedListAdapter;
    List<lineMapBean.MapPlanFixedDTO.PlansDTO> listone = new ArrayList<>();

    public interface ChooseTypeCallBack {
        void chooseOk(String charging_type, String plan_id, String valuenow);

        void clickBuyNote();
    }

    public ChoosePayTypePopupwindow(Context context, lineMapBean map, ChooseTypeCallBack chooseTypeCallBack) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.choose_paytype_window_view, null);
        title1 = mMenuView.findViewById(R.id.choose_type_pay_num_of_times_title);
        title2 = mMenuView.findViewById(R.id.choose_type_billing_on_time_title);
        tvTop = mMenuView.findViewById(R.id.tvTop);
        free_ll = mMenuView.findViewById(R.id.ll_item_pay_type_freeed);
        free_price = mMenuView.findViewById(R.id.item_pay_type_freeed);
        choose_type_ok = mMenuView.findViewById(R.id.choose_type_ok);
        buy_notes = mMenuView.findViewById(R.id.buy_notes_1);
        recycle1 = mMenuView.findViewById(R.id.recyclerView_pay_num_of_times);

        title1.setVisibility(View.GONE);
        recycle1.setVisibility(View.GONE);
        title2.setVisibility(View.GONE);
        free_ll.setVisibility(View.GONE);

        // Sections stay hidden unless they are listed. A set holding only fixed shows just the
        // plan grid, only freedom shows just the price, and both shows both; other strings are
        // ignored.
        if (map.getMap_billing_type_set() != null && map.getMap_billing_type_set().size() > 0) {
            for (String str : map.getMap_billing_type_set()) {
                if ("fixed".equals(str)) {
                    title1.setVisibility(View.VISIBLE);
                    recycle1.setVisibility(View.VISIBLE);
                } else if ("freedom".equals(str)) {
                    title2.setVisibility(View.VISIBLE);
                    free_ll.setVisibility(View.VISIBLE);
                }
            }
        }
        //设置固定套餐流量
        if (map.getMap_plan_fixed() != null) {
            title1.setText(map.getMap_plan_fixed().getPlan_title_en());

            // Picking a plan stores its id and name and flags only the entry whose plan_id
            // matches. For example, choosing id 2 from ids 1, 2, 3 gives flags false, true, false.
            // The handler then redraws the grid, lights up confirm and removes the free option's
            // highlight.
            myFixedListAdapter = AdapterUtil.getSeletePayFixedAdapter(new AdapterUtil.SelectPayCallBack() {
                @Override
                public void selectPay(String planId, String name) {
                    //选择了固定套餐
                    charging_type = "plan_fixed";
                    plan_id = planId;
                    valuenow = name;
                    for (int i = 0; i < listone.size(); i++) {
                        if (plan_id.equals(listone.get(i).getPlan_id())) {
                            listone.get(i).setIs_choose(true);
                        } else {
                            listone.get(i).setIs_choose(false);
                        }
                    }
                    choose_type_ok.setBackgroundResource(R.drawable.bg_yellow_22);
                    choose_type_ok.setTextColor(App.getInstance().getResources().getColor(R.color.black_222222));
                    myFixedListAdapter.setNewData(listone);
                    isFreeChoose = false;
                    free_price.setBackground(App.getInstance().getResources().getDrawable(R.drawable.bg_pay_type_fixed_no));
                }
            });
            recycle1.setLayoutManager(new GridLayoutManager(context, 2));
            recycle1.setAdapter(myFixedListAdapter);
            // The list is refilled from the map with every flag reset to false, so the popup opens
            // with no plan selected. A null plan list leaves it empty.
            listone.clear();
            if (map.getMap_plan_fixed().getPlans() != null) {
                listone.addAll(map.getMap_plan_fixed().getPlans());
                for (int i = 0; i < listone.size(); i++) {
                    listone.get(i).setIs_choose(false);
                }
            }
            myFixedListAdapter.setNewData(listone);
        }
        //设置不限时流量
        if (map.getMap_plan_freedom() != null) {
            title2.setText(map.getMap_plan_freedom().getPlan_title_en());
            // Reads as one minute per unit price in diamonds. For example, a unit price of 5 gives
            // 1, the min text, a slash, 5 and the Diamonds text.
            free_price.setText("1" + App.getInstance().getString(R.string.min) + "/" + map.getMap_plan_freedom().getUnit_price() + App.getInstance().getString(R.string.Diamonds));
            free_price.setOnClickListener(view -> {
                //选择了不限时
                charging_type = "plan_freedom";
                if (!isFreeChoose) {
                    free_price.setBackground(App.getInstance().getResources().getDrawable(R.drawable.bg_pay_type_fixed));
                    for (int i = 0; i < listone.size(); i++) {
                        listone.get(i).setIs_choose(false);
                    }
                    // The adapter is null when the map has no fixed plan data.
                    if (myFixedListAdapter != null) {
                        myFixedListAdapter.setNewData(listone);
                    }
                    isFreeChoose = true;
                    choose_type_ok.setBackgroundResource(R.drawable.bg_yellow_22);
                    choose_type_ok.setTextColor(App.getInstance().getResources().getColor(R.color.black_222222));
                }
            });
        }
        //点击购买教程文案
        buy_notes.setOnClickListener(view -> {
            chooseTypeCallBack.clickBuyNote();
        });
        //点击确认选择
        choose_type_ok.setOnClickListener(view -> {
            // Confirm does not close the popup itself.
            if (!TextUtils.isEmpty(charging_type)) {
                chooseTypeCallBack.chooseOk(charging_type, plan_id, valuenow);
            }
        });


        tvTop.setOnClickListener(view -> {
            dismiss();
        });

        this.setContentView(mMenuView);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);

        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);

        // With outside touches enabled and focus set, touching outside closes the popup as well as
        // tvTop.
        this.setOutsideTouchable(true);
        this.setFocusable(true);
    }

}
