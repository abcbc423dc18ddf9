/*
 * Builds the RecyclerView adapters for the app's list screens as BaseQuickAdapter instances, most
 * from static factory methods. A screen picks a factory, passes in what it needs (an Activity, a
 * callback, or a map id and title), and then feeds the returned adapter its data. In each adapter,
 * convert binds one item to its row layout and sets that row's click listeners. Taps leave a row
 * in one of three ways: through the small callback interfaces declared here, by posting to a
 * LiveEventBus key, or by starting an activity directly. Some rows also read app-wide state: the
 * static fields and getters on App and the phone number stored through SPUtils decide which
 * buttons a row shows. Some clicks change the bound item itself (setType, setSelect) before
 * reporting it.
 */
package com.garsalor.jingyuan.engine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.activity.my.SimVIPActivity;
import com.garsalor.jingyuan.activity.share.LineActivity;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.bean.CarInfoShare;
import com.garsalor.jingyuan.bean.FaultTagInfo;
import com.garsalor.jingyuan.bean.LeaseMapEventInfo;
import com.garsalor.jingyuan.bean.MapListInfo;
import com.garsalor.jingyuan.bean.MyCarInfo;
import com.garsalor.jingyuan.bean.MyCockpitCarList;
import com.garsalor.jingyuan.bean.MyMessageInfo;
import com.garsalor.jingyuan.bean.MySteeringWheel;
import com.garsalor.jingyuan.bean.SharingCarLIstBean;
import com.garsalor.jingyuan.bean.SimListBean;
import com.garsalor.jingyuan.bean.VipInfo;
import com.garsalor.jingyuan.bean.getVideoStateBean;
import com.garsalor.jingyuan.bean.lineMapBean;
import com.garsalor.jingyuan.bean.lineVehiclesBean;
import com.garsalor.jingyuan.bean.myCashoutBeanList;
import com.garsalor.jingyuan.bean.mybattaryandrecordList;
import com.garsalor.jingyuan.bean.myprofitBeanList;
import com.garsalor.jingyuan.utils.DateUtil;
import com.garsalor.jingyuan.utils.ImageUtil;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.StringUtil;

import java.util.List;

/**
 * Holds only static factories, nested callback interfaces and one nested adapter class, so callers
 * never need an instance.
 */
public class AdapterUtil {

    /**
     * 我的驾舱分配和取消分配列表
     */

    public static BaseQuickAdapter<MyCockpitCarList.DataDTO.VehicleDTO, BaseViewHolder> getMyDistributeList1Adapter(CockpitAssignedCallBack callBack) {
        // Rows use the item_cockpit_assigned layout. The adapter keeps no state of its own: the
        // remove button hands the flash id, the vehicle id and the name to the caller, which
        // decides what removal means and must refresh the list itself.
        return new BaseQuickAdapter<MyCockpitCarList.DataDTO.VehicleDTO, BaseViewHolder>(R.layout.item_cockpit_assigned) {

            @Override
            protected void convert(BaseViewHolder holder, MyCockpitCarList.DataDTO.VehicleDTO vehicleDTO, int position) {
                TextView tvName = holder.getTextView(R.id.tvName);
                TextView tvRemove = holder.getTextView(R.id.tvRemove);
                tvName.setText(vehicleDTO.getVehicle_name());
                // The listener is replaced on every bind, so a recycled row's button always
                // reports the item bound to it now, not one it showed earlier.
                tvRemove.setOnClickListener(v -> {
                    // Concatenating with "" turns the vehicle id into its String form, whatever
                    // type the getter returns, to match the callback's String parameter.
                    callBack.toRemove(vehicleDTO.getFlashid(), "" + vehicleDTO.getVehicle_id(), vehicleDTO.getVehicle_name());
                });
            }
        };
    }

    /**
     * Implemented by the screen for the remove button. It takes the same three values as
     * CockpitUnAssignedCallBack.toAdd, so one handler shape can serve both lists.
     */
    public interface CockpitAssignedCallBack {
        void toRemove(String flashid, String id, String name);
    }

    /**
     * Mirror of the list above for the other side: same item type, the item_cockpit_unassigned
     * layout, and an add button that reports through CockpitUnAssignedCallBack instead.
     */
    public static BaseQuickAdapter<MyCockpitCarList.DataDTO.VehicleDTO, BaseViewHolder> getMyDistributeList2Adapter(CockpitUnAssignedCallBack callBack) {
        return new BaseQuickAdapter<MyCockpitCarList.DataDTO.VehicleDTO, BaseViewHolder>(R.layout.item_cockpit_unassigned) {

            @Override
            protected void convert(BaseViewHolder holder, MyCockpitCarList.DataDTO.VehicleDTO vehicleDTO, int position) {
                TextView tvName = holder.getTextView(R.id.tvName);
                TextView tvAdd = holder.getTextView(R.id.tvAdd);
                tvName.setText(vehicleDTO.getVehicle_name());
                tvAdd.setOnClickListener(v -> {
                    callBack.toAdd(vehicleDTO.getFlashid(), "" + vehicleDTO.getVehicle_id(), vehicleDTO.getVehicle_name());
                });
            }
        };
    }

    public interface CockpitUnAssignedCallBack {
        void toAdd(String flashid, String id, String name);
    }

    /**
     * 视频清晰度列表适配器
     */
    public static BaseQuickAdapter<getVideoStateBean.CameraResolutionOptionsDTO, BaseViewHolder> getMyDriveResolutionListAdapter() {
        // Lists the camera resolution options. The current choice is not stored in the adapter; it
        // is read from App.getVideoDistinguishability on every bind. A change there therefore
        // shows only after the list is rebound.
        return new BaseQuickAdapter<getVideoStateBean.CameraResolutionOptionsDTO, BaseViewHolder>(R.layout.item_mydriveresolution) {
            @Override
            protected void convert(BaseViewHolder holder, getVideoStateBean.CameraResolutionOptionsDTO info, int position) {
                TextView tvResultionName = holder.getTextView(R.id.tvResultionName);
                tvResultionName.setText(info.getCr_name());

                // The App value is checked for null first because equals is called on it. A row is
                // drawn selected only when its cr_key equals the current value, e.g. when the
                // current value is "hd", only the option keyed "hd" is selected.
                if (App.getVideoDistinguishability() != null && App.getVideoDistinguishability().equals(info.getCr_key())) {
                    tvResultionName.setSelected(true);
                } else {
                    tvResultionName.setSelected(false);
                }
                // The click decides from the values at tap time, not from the selected state drawn
                // at bind time.
                tvResultionName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the option already in use, or one whose key is null, posts
                        // nothing. Otherwise the new key goes out on "video_off_event", and the
                        // actual switch is left to whoever observes that key.
                        if (info.getCr_key() != null && !info.getCr_key().equals(App.getVideoDistinguishability())) {
                            LiveEventBus.get("video_off_event").post(info.getCr_key());
                        }
                    }
                });
            }
        };
    }

    /**
     * 选择要连续支付的金额
     */
    public static BaseQuickAdapter<lineMapBean.MapPlanFixedDTO.PlansDTO, BaseViewHolder> getSeletePayFixedAdapter(SelectPayCallBack payCallBack) {
        // Shows the fixed payment plans. Which plan is chosen comes from each item's is_choose
        // flag, which this adapter only reads. After selectPay, the caller must update the flags
        // and refresh the list for the highlight to move.
        return new BaseQuickAdapter<lineMapBean.MapPlanFixedDTO.PlansDTO, BaseViewHolder>(R.layout.item_plan_pay) {
            @Override
            protected void convert(BaseViewHolder helper, lineMapBean.MapPlanFixedDTO.PlansDTO item, int position) {
                LinearLayout ll_item_pay_type_fixed = helper.getView(R.id.ll_item_pay_type_fixed);
                TextView item_pay_type_fixed_time = helper.getTextView(R.id.item_pay_type_fixed_time);
                TextView item_pay_type_fixed_cost = helper.getTextView(R.id.item_pay_type_fixed_cost);

                // Only a drive length that is present and passes StringUtil.isNum shows minutes
                // plus price. An empty or non-numeric length falls back to the plan name and hides
                // the price.
                if (!TextUtils.isEmpty(item.getPlan_timelength_drive())) {
                    if (StringUtil.isNum(item.getPlan_timelength_drive())) {
                        item_pay_type_fixed_cost.setVisibility(View.VISIBLE);
                        // The length is turned into minutes by integer division by 60, dropping
                        // the remainder: "150" shows 2 and "59" shows 0, each followed by the
                        // R.string.min text.
                        item_pay_type_fixed_time.setText((Integer.valueOf(item.getPlan_timelength_drive()) / 60) + App.getInstance().getString(R.string.min));
                        item_pay_type_fixed_cost.setText(item.getPlan_amount_payment() + App.getInstance().getString(R.string.Diamonds));
                    } else {
                        item_pay_type_fixed_time.setText(item.getPlan_name());
                        item_pay_type_fixed_cost.setVisibility(View.GONE);
                    }
                } else {
                    item_pay_type_fixed_time.setText(item.getPlan_name());
                    item_pay_type_fixed_cost.setVisibility(View.GONE);
                }
                // The background is set in both branches, so a recycled row never keeps another
                // plan's highlight.
                if (item.isIs_choose()) {
                    ll_item_pay_type_fixed.setBackground(App.getInstance().getResources().getDrawable(R.drawable.bg_pay_type_fixed));
                } else {
                    ll_item_pay_type_fixed.setBackground(App.getInstance().getResources().getDrawable(R.drawable.bg_pay_type_fixed_no));
                }
                ll_item_pay_type_fixed.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the plan that is already chosen does nothing. Only a different
                        // plan reaches selectPay, with its id and its payment amount as Strings.
                        if (!item.isIs_choose()) {
                            payCallBack.selectPay(item.getPlan_id(), item.getPlan_amount_payment());
                        }
                    }
                });
            }
        };
    }

    /**
     * Receives the plan id and the payment amount exactly as the plan item holds them, both as
     * Strings.
     */
    public interface SelectPayCallBack {
        void selectPay(String id, String price);
    }

    /**
     * 地图车辆列表
     */
    public static BaseQuickAdapter<lineVehiclesBean.ListDTO, BaseViewHolder> getMaptCarAdapter(MapCarCallback callback) {
        // Lists the vehicles on a map. Whether a row offers Start, Watch or neither depends on the
        // vehicle's status together with App.drive_status, App.isAbnormalExit and the stored
        // phone. Both buttons report through MapCarCallback.
        return new BaseQuickAdapter<lineVehiclesBean.ListDTO, BaseViewHolder>(R.layout.item_map_car) {
            // One event object is created per adapter and reused by every row's clicks. Each click
            // overwrites some fields and passes the same instance. Fields set only by a Watch
            // click (avatar, nickname, level and so on) therefore remain on it when a later Start
            // click sends it, and a receiver that keeps the reference sees later clicks change it.
            LeaseMapEventInfo mapInfoEvent = new LeaseMapEventInfo();

            @Override
            protected void convert(BaseViewHolder holder, lineVehiclesBean.ListDTO dto, int dataPosition) {
                ImageView ivCarImg = holder.getImageView(R.id.ivCarImg);
                ImageView ivBg = holder.getImageView(R.id.ivBg);
                TextView tvCarName = holder.getTextView(R.id.tvCarName);
                TextView tvPowerNum = holder.getTextView(R.id.tvPowerNum);
                TextView tvDriveTime = holder.getTextView(R.id.tvDriveTime);
                TextView tvStart = holder.getTextView(R.id.tvStart);
                TextView tvWatch = holder.getTextView(R.id.tvWatch);
                TextView tvBottom = holder.getTextView(R.id.tvBottom);
                // Backgrounds cycle through three images by position: 0, 3 and 6 get the first, 1,
                // 4 and 7 the second, 2, 5 and 8 the third.
                switch (dataPosition % 3) {
                    case 0:
                        ivBg.setImageResource(R.mipmap.icon_line_car_bg_1);
                        break;
                    case 1:
                        ivBg.setImageResource(R.mipmap.icon_line_car_bg_2);
                        break;
                    case 2:
                        ivBg.setImageResource(R.mipmap.icon_line_car_bg_3);
                        break;
                }
                ImageUtil.getInstance().setImage(dto.getVehicle_thumbnail(), ivCarImg);
                tvCarName.setText(dto.getVehicle_name());
                tvPowerNum.setText(dto.getVehicle_power() + "%");
                tvDriveTime.setText(dto.getVehicle_endurance() + App.getInstance().getString(R.string.minute));
                // Switching on a String requires a non-null vehicle_status. Each branch sets both
                // buttons' visibility, so a recycled row never keeps buttons from the vehicle it
                // showed before.
                switch (dto.getVehicle_status()) {
                    case "free": //空闲
                        // For a free vehicle, Start shows when drive_status is "free_ready". With
                        // "free_remaining", Start depends on the abnormal-exit rule below. Any
                        // other drive state hides both buttons. drive_status itself must be
                        // non-null, since equals is called on it.
                        if (App.drive_status.equals("free_ready")) {
                            tvStart.setVisibility(View.VISIBLE);
                            tvWatch.setVisibility(View.GONE);
                        } else if (App.drive_status.equals("free_remaining")) {
                            // After an abnormal exit, Start is offered only on the vehicle whose
                            // driver phone equals the phone stored by SPUtils. A vehicle with no
                            // driver phone hides it. Without the flag, every free vehicle shows
                            // Start.
                            if (App.isAbnormalExit) {
                                if (!TextUtils.isEmpty(dto.getDrive_user_phone())) {
                                    if (dto.getDrive_user_phone().equals(SPUtils.getInstance().getPhone())) {
                                        tvStart.setVisibility(View.VISIBLE);
                                    } else {
                                        tvStart.setVisibility(View.GONE);
                                    }
                                } else {
                                    tvStart.setVisibility(View.GONE);
                                }
                            } else {
                                tvStart.setVisibility(View.VISIBLE);
                            }
                            // Watch is hidden for a free vehicle whatever the drive state.
                            tvWatch.setVisibility(View.GONE);
                        } else {
                            tvStart.setVisibility(View.GONE);
                            tvWatch.setVisibility(View.GONE);
                        }
                        break;
                    case "busy": //繁忙
                        // A busy vehicle with no driver phone can only be watched. With a phone,
                        // Start replaces Watch only when drive_status is "free_remaining" and the
                        // phone is the user's own. For example, busy with a matching phone but
                        // drive_status "free_ready" still shows Watch.
                        if (TextUtils.isEmpty(dto.getDrive_user_phone())) {
                            tvStart.setVisibility(View.GONE);
                            tvWatch.setVisibility(View.VISIBLE);
                        } else {
                            if (App.drive_status.equals("free_remaining") && dto.getDrive_user_phone().equals(SPUtils.getInstance().getPhone())) {
                                tvStart.setVisibility(View.VISIBLE);
                                tvWatch.setVisibility(View.GONE);
                            } else {
                                tvStart.setVisibility(View.GONE);
                                tvWatch.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    // Trouble and any unknown status hide both buttons. The two branches are
                    // identical, so a new status value needs its own case to show anything.
                    case "trouble": //故障
                        tvStart.setVisibility(View.GONE);
                        tvWatch.setVisibility(View.GONE);
                        break;
                    default:
                        tvStart.setVisibility(View.GONE);
                        tvWatch.setVisibility(View.GONE);
                        break;
                }
                tvStart.setOnClickListener(v -> {
                    // Start sends the vehicle id and the three map-area fields under the tag "go".
                    // The receiver tells the two buttons apart by this tag.
                    mapInfoEvent.setId("" + dto.getVehicle_id());
                    // The map-area fields are always copied, so the shared event carries this
                    // vehicle's values, even when they are empty.
                    mapInfoEvent.setVehicle_map_area(dto.getVehicle_map_area());
                    mapInfoEvent.setVehicle_map_area_deposit(dto.getVehicle_map_area_deposit());
                    mapInfoEvent.setVehicle_map_area_points(dto.getVehicle_map_area_points());
                    mapInfoEvent.setTag("go");
                    callback.itemClick(mapInfoEvent);
                });
                tvWatch.setOnClickListener(v -> {
                    mapInfoEvent.setId("" + dto.getVehicle_id());
                    // Watch copies the current driver's avatar, nickname, level and organisation
                    // background and name into the shared event, and tags it "围观".
                    mapInfoEvent.setAvatar(dto.getDrive_user_avatar());
                    mapInfoEvent.setNickName(dto.getDrive_user_nickname());
                    mapInfoEvent.setLevel(dto.getDrive_user_garde());
                    mapInfoEvent.setGbc(dto.getDrive_user_org_background());
                    mapInfoEvent.setGbcName(dto.getDrive_user_org_name());
                    mapInfoEvent.setTag("围观");
                    callback.itemClick(mapInfoEvent);
                });
                // The bottom footer shows only on the last row: with 5 items, only position 4
                // passes 4 + 1 == 5. When the count is 0 the footer's visibility is left as the
                // layout or recycled row had it.
                int itemCount = getAllCount();
                if (itemCount > 0) {
                    if (dataPosition + 1 == itemCount) {
                        tvBottom.setVisibility(View.VISIBLE);
                    } else {
                        tvBottom.setVisibility(View.GONE);
                    }
                }

            }
        };
    }

    public interface MapCarCallback {
        void itemClick(LeaseMapEventInfo info);
    }


    /**
     * 线路列表
     */
    public static BaseQuickAdapter<MapListInfo.MapsBean, BaseViewHolder> getLineListAdapter(Activity mContext) {
        // Lists the map lines. The more icon and the car area both open LineActivity with that
        // line's map_id, as a String, and its title.
        return new BaseQuickAdapter<MapListInfo.MapsBean, BaseViewHolder>(R.layout.item_linelist) {

            @Override
            protected void convert(BaseViewHolder holder, MapListInfo.MapsBean dto, int dataPosition) {
                TextView tvLineName = holder.getTextView(R.id.tvLineName);
                ImageView tvMore = holder.getImageView(R.id.tvMore);
                TextView tvBottom = holder.getTextView(R.id.tvBottom);
                TextView tvTime = holder.getTextView(R.id.tvTime);
                ImageView ivCar = holder.getImageView(R.id.ivCar);
                RelativeLayout relativeLayout = holder.getView(R.id.rlCar);
                ImageUtil.getInstance().setImage(dto.getMap_thumbnail(), ivCar);

                // The constant is on the left, so a null business_status takes the hours branch
                // instead of throwing. An open line shows the OPEN label.
                if ("open".equals(dto.getBusiness_status())) {
                    tvTime.setText(App.getInstance().getString(R.string.OPEN));
                } else {
                    String time_begin = "";
                    String time_end = "";
                    // Each bound is formatted through DateUtil.getZoneTime with the pattern
                    // "HH:mm:ss" only when present. A missing bound leaves its side empty, so a
                    // line with only an end time shows the label, a full-width colon, a dash, then
                    // the end.
                    if (!TextUtils.isEmpty(dto.getBusiness_time_begin())) {
                        time_begin = DateUtil.getZoneTime(dto.getBusiness_time_begin(), "HH:mm:ss");
                    }
                    if (!TextUtils.isEmpty(dto.getBusiness_time_end())) {
                        time_end = DateUtil.getZoneTime(dto.getBusiness_time_end(), "HH:mm:ss");
                    }
                    tvTime.setText(App.getInstance().getString(R.string.open_hours) + "：" + time_begin + "-" + time_end);
                }
                tvLineName.setText(dto.getMap_title());
                tvMore.setOnClickListener(v -> {
                    mContext.startActivity(new Intent(mContext, LineActivity.class).putExtra("map_id", "" + dto.getMap_id()).putExtra("title", dto.getMap_title()));
                });
                relativeLayout.setOnClickListener(v -> {
                    mContext.startActivity(new Intent(mContext, LineActivity.class).putExtra("map_id", "" + dto.getMap_id()).putExtra("title", dto.getMap_title()));
                });
                // Same last-row footer rule as the map vehicle list.
                int itemCount = getAllCount();
                if (itemCount > 0) {
                    if (dataPosition + 1 == itemCount) {
                        tvBottom.setVisibility(View.VISIBLE);
                    } else {
                        tvBottom.setVisibility(View.GONE);
                    }
                }
            }
        };
    }

    /**
     * Lists one line's vehicles. The map id and title come from the caller, not from the items, so
     * tapping any car image opens LineActivity for that same line.
     */
    public static BaseQuickAdapter<MapListInfo.MapsBean.VehiclesBean, BaseViewHolder> getlinecarListAdapter(Activity mContext, String id, String title) {
        return new BaseQuickAdapter<MapListInfo.MapsBean.VehiclesBean, BaseViewHolder>(R.layout.item_linecarlist) {

            @Override
            protected void convert(BaseViewHolder holder, MapListInfo.MapsBean.VehiclesBean items, int dataPosition) {
                ImageView ivCarImg = holder.getImageView(R.id.ivCarImg);
                TextView tvCarName = holder.getTextView(R.id.tvCarName);
                TextView tvCarPower = holder.getTextView(R.id.tvCarPower);
                TextView tvCarTime = holder.getTextView(R.id.tvCarTime);

                ImageUtil.getInstance().setImage(items.getVehicle_thumbnail(), ivCarImg);
                tvCarName.setText(items.getVehicle_name());
                // Power is shown as a percentage after the Power label. Endurance is shown as
                // minutes after the total-time label.
                tvCarPower.setText(App.getInstance().getString(R.string.Power) + ":" + items.getVehicle_power() + "%");
                tvCarTime.setText(App.getInstance().getString(R.string.total_time_driven) + items.getVehicle_endurance() + App.getInstance().getString(R.string.minute));
                ivCarImg.setOnClickListener(v -> {
                    mContext.startActivity(new Intent(mContext, LineActivity.class).putExtra("map_id", id).putExtra("title", title));
                });
            }
        };
    }


    /**
     * 历史记录列表适配器
     */
    public static BaseQuickAdapter<String, BaseViewHolder> getRecordHistoryListAdapter() {

        // Rows are plain search-history strings. Tapping a row posts that string on
        // "CLICK_RECORD_HISTORY", so the screen listening on that key decides what a history tap
        // does.
        return new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_recordhistorylist) {
            @Override
            protected void convert(BaseViewHolder holder, String s, int position) {
                // 获取控件
                LinearLayout linearLayout = holder.getView(R.id.llrecordhistory);
                TextView tvHistory = holder.getTextView(R.id.tvHistoryContent);

                tvHistory.setText(s);
                // 设置点击事件
                linearLayout.setOnClickListener(v -> {
                    LiveEventBus.get("CLICK_RECORD_HISTORY").post(s);
                });


            }
        };
    }

    /**
     * 钻石记录列表
     */
    public static BaseQuickAdapter<mybattaryandrecordList.ListDTO, BaseViewHolder> getMybatteryrecordListAdapter() {
        // Diamond record rows show the title, the completion timestamp as given, and the amount.
        return new BaseQuickAdapter<mybattaryandrecordList.ListDTO, BaseViewHolder>(R.layout.item_mybatteryrecordlist) {
            @Override
            protected void convert(BaseViewHolder holder, mybattaryandrecordList.ListDTO dto, int position) {
                TextView tvbrecordTitle = holder.getTextView(R.id.tvbrecordtitle);
                TextView tvbrecordTime = holder.getTextView(R.id.tvbrecordtime);
                TextView tvbrecordNum = holder.getTextView(R.id.tvbrecordnum);
                tvbrecordTitle.setText(dto.getTitle());
                tvbrecordTime.setText(dto.getTimestamp_complete());
                // An empty amount clears the text, so a recycled row does not keep the amount
                // shown by an earlier item. Record amounts are shown with a leading "-".
                if (!TextUtils.isEmpty(dto.getAmount())) {
                    tvbrecordNum.setText("-" + dto.getAmount());
                } else {
                    tvbrecordNum.setText("");
                }
            }
        };
    }

    /**
     * 钻石列表
     */
    public static BaseQuickAdapter<mybattaryandrecordList.ListDTO, BaseViewHolder> getMybatteryListAdapter() {
        // Reuses the item_myprofitlist layout and its "+" amount format, but binds
        // mybattaryandrecordList items instead of profit items.
        return new BaseQuickAdapter<mybattaryandrecordList.ListDTO, BaseViewHolder>(R.layout.item_myprofitlist) {
            @Override
            protected void convert(BaseViewHolder holder, mybattaryandrecordList.ListDTO dto, int position) {
                TextView tvmyprofitTitle = holder.getTextView(R.id.tvmyprofitTitle);
                TextView tvmyprofitTime = holder.getTextView(R.id.tvmyprofitTime);
                TextView tvmyprofitPrice = holder.getTextView(R.id.tvmyprofitPrice);

                tvmyprofitTitle.setText(dto.getTitle());
                tvmyprofitTime.setText(dto.getTimestamp_complete());
                // As with records, an empty amount clears the text. Diamond entries get a
                // leading "+".
                if (!TextUtils.isEmpty(dto.getAmount())) {
                    tvmyprofitPrice.setText("+" + dto.getAmount());
                } else {
                    tvmyprofitPrice.setText("");
                }
            }
        };
    }

    /**
     * 提现进度适配器
     */
    public static BaseQuickAdapter<myCashoutBeanList.ListDTO, BaseViewHolder> getMyCashoutListAdapter() {
        // Withdrawal rows. Tapping one posts the record's id on "MY_CASH_OUT_DETIALS" for the
        // screen that shows details.
        return new BaseQuickAdapter<myCashoutBeanList.ListDTO, BaseViewHolder>(R.layout.item_mycashoutlist) {
            @Override
            protected void convert(BaseViewHolder holder, myCashoutBeanList.ListDTO dto, int position) {
                LinearLayout llMycashout = holder.getView(R.id.llMyCashOut);
                TextView tvMycashoutTime = holder.getTextView(R.id.tvMycashoutTime);
                TextView tvMycashoutPriceNum = holder.getTextView(R.id.tvMycashoutPriceNum);
                TextView tvMycashoutState = holder.getTextView(R.id.tvMycashoutState);
                TextView tvStatename = holder.getTextView(R.id.statename);
                tvMycashoutTime.setText(dto.getCreated_at());
                // Every row gets the same label; only time, amount and status vary.
                tvStatename.setText(R.string.income_withdraw);
                // An empty amount clears the recycled row's earlier price text.
                if (!TextUtils.isEmpty(dto.getAmount())) {
                    tvMycashoutPriceNum.setText("¥" + dto.getAmount());
                } else {
                    tvMycashoutPriceNum.setText("");
                }
                // Only "complete", "new" and "failed" set the status text and color, with failed
                // in red. Any other status, including null, sets nothing, so a recycled row keeps
                // the text and color of the item it showed before.
                if ("complete".equals(dto.getStatus())) {
                    tvMycashoutState.setText(R.string.income_withdraw_success);
                    tvMycashoutState.setTextColor(App.getInstance().getResources().getColor(R.color.black_2a303c));
                } else if ("new".equals(dto.getStatus())) {
                    tvMycashoutState.setText(R.string.income_withdraw_review);
                    tvMycashoutState.setTextColor(App.getInstance().getResources().getColor(R.color.black_2a303c));
                } else if ("failed".equals(dto.getStatus())) {
                    tvMycashoutState.setText(R.string.income_withdraw_failed);
                    tvMycashoutState.setTextColor(App.getInstance().getResources().getColor(R.color.red_fff5222d));
                }
                // 设置点击事件
                llMycashout.setOnClickListener(v -> {
                    // 提现
                    LiveEventBus.get("MY_CASH_OUT_DETIALS").post(dto.getId());
                });
            }
        };
    }

    /**
     * 我的收益列表
     */
    public static BaseQuickAdapter<myprofitBeanList.ListDTO, BaseViewHolder> getMyProfitListAdapter() {
        // Profit rows share the item_myprofitlist layout and "+" amount format with
        // getMybatteryListAdapter.
        return new BaseQuickAdapter<myprofitBeanList.ListDTO, BaseViewHolder>(R.layout.item_myprofitlist) {
            @Override
            protected void convert(BaseViewHolder holder, myprofitBeanList.ListDTO dto, int position) {
                TextView tvmyprofitTitle = holder.getTextView(R.id.tvmyprofitTitle);
                TextView tvmyprofitTime = holder.getTextView(R.id.tvmyprofitTime);
                TextView tvmyprofitPrice = holder.getTextView(R.id.tvmyprofitPrice);

                tvmyprofitTitle.setText(dto.getTitle());
                tvmyprofitTime.setText(dto.getTimestamp_complete());
                // An empty amount clears the recycled row's previous text.
                if (!TextUtils.isEmpty(dto.getAmount())) {
                    tvmyprofitPrice.setText("+" + dto.getAmount());
                } else {
                    tvmyprofitPrice.setText("");
                }
            }
        };
    }

    /**
     * Lists shared cars. The action buttons report by posting the whole item on LiveEventBus keys
     * rather than through a callback. mContext supplies the string resources.
     */
    public static BaseQuickAdapter<SharingCarLIstBean.ListDTO, BaseViewHolder> getSharingListAdapter(Activity mContext) {
        return new BaseQuickAdapter<SharingCarLIstBean.ListDTO, BaseViewHolder>(R.layout.item_sharing_list) {
            @Override
            protected void convert(BaseViewHolder helper, SharingCarLIstBean.ListDTO item, int position) {
                ImageView ivFindImage = helper.getImageView(R.id.ivFindImage);
                TextView tvFindTitle = helper.getTextView(R.id.tvFindTitle);
                TextView tvFindName = helper.getTextView(R.id.tvFindName);
                TextView tvFindState = helper.getTextView(R.id.tvFindState);
                TextView tvFindGO = helper.getTextView(R.id.tvFindGO);
                TextView tvSharingTime = helper.getTextView(R.id.tvSharingTime);
                ImageView ivFindImageHead = helper.getImageView(R.id.ivFindImageHead);
                tvFindTitle.setText(item.getTitle());
                // The avatar is loaded, circle-cropped, only when present. An empty avatar leaves
                // the image view as it was, which on a recycled row is the previous owner's
                // avatar.
                if (!TextUtils.isEmpty(item.getOwner_avatar())) {
                    ImageUtil.getInstance().setCircleCropImage(item.getOwner_avatar(), ivFindImageHead);
                }
                // A present thumbnail is loaded with radius 22 and the four boolean flags shown.
                // An empty one falls back to the default share background.
                if (!TextUtils.isEmpty(item.getImage_thumbnail())) {
                    if (!TextUtils.isEmpty(item.getImage_thumbnail())) {
                        ImageUtil.getInstance().setRound(item.getImage_thumbnail(), 22, false, true, true, false, ivFindImage);
                    }
                } else {
                    ivFindImage.setImageResource(R.mipmap.icon_share_bg_default);
                }
                //分享价格
                int price = -1;
                // -1 marks "no price". A present unit price is parsed as a float and rounded:
                // "2.5" gives 3 and shows the price unit, "0.4" gives 0 and shows the free label,
                // and a negative result clears the text. A string Float.parseFloat cannot read
                // throws NumberFormatException here.
                if (!TextUtils.isEmpty(item.getUnit_price())) {
                    price = Math.round(Float.parseFloat(item.getUnit_price()));
                }
                if (price > 0) {
                    tvFindState.setText(price + mContext.getString(R.string.find_price_unit));
                } else if (price == 0) {
                    tvFindState.setText(mContext.getString(R.string.find_free));
                } else {
                    tvFindState.setText("");
                }
                // "busy" offers watching and "free" offers driving. Any other sharing status hides
                // the button.
                if ("busy".equals(item.getStatus_sharing())) {
                    tvFindGO.setVisibility(View.VISIBLE);
                    tvFindGO.setText(mContext.getString(R.string.find_to_watch));
                } else if ("free".equals(item.getStatus_sharing())) {
                    tvFindGO.setVisibility(View.VISIBLE);
                    tvFindGO.setText(mContext.getString(R.string.find_i_want_to_drive));
                } else {
                    tvFindGO.setVisibility(View.GONE);
                }
                tvFindGO.setOnClickListener(view -> {
                    // DateUtil.isVideoClickBefore gates the tap: the event is posted only when it
                    // returns false. The status is read again at tap time, so the key follows the
                    // item's current status.
                    if (!DateUtil.isVideoClickBefore()) {
                        if ("free".equals(item.getStatus_sharing())) {
                            LiveEventBus.get("SHARING_START_DRIVE").post(item);
                        } else if ("busy".equals(item.getStatus_sharing())) {
                            LiveEventBus.get("SHARING_WATCH_DRIVE").post(item);
                        }
                    }
                });
                // Tapping the picture posts the whole item on "FIND_DETIALS".
                ivFindImage.setOnClickListener(view -> {
                    LiveEventBus.get("FIND_DETIALS").post(item);
                });
            }
        };
    }

    /**
     * 我的服务上显示---SIM卡适配器
     */
    public static BaseQuickAdapter<SimListBean.ListDTO, BaseViewHolder> getSimListAdapter(Activity mContext) {
        // SIM card rows. Official cards show a details button that opens SimVIPActivity for the
        // card's vehicle.
        return new BaseQuickAdapter<SimListBean.ListDTO, BaseViewHolder>(R.layout.item_sim_list) {
            @Override
            protected void convert(BaseViewHolder holder, SimListBean.ListDTO dto, int position) {
                TextView tvSimNum = holder.getTextView(R.id.tvSimNum);
                TextView tvSimType = holder.getTextView(R.id.tvSimType);
                TextView tvUseingCar = holder.getTextView(R.id.tvUseingCar);
                TextView tvICCID = holder.getTextView(R.id.tvICCID);
                TextView tvDetials = holder.getTextView(R.id.tvDetials);
                // Flow text is "used/all" after the traffic label, and is only shown when the
                // total is present. Otherwise a no-information message is shown.
                if (!TextUtils.isEmpty(dto.getSim_plan_flow_all())) {
                    tvSimNum.setText(mContext.getString(R.string.sim_traffic_information) + dto.getSim_plan_flow_used() + "/" + dto.getSim_plan_flow_all());
                } else {
                    tvSimNum.setText(R.string.sim_no_traffic_information);
                }
                // This branch runs after the flow text is set and overwrites it, so personal cards
                // always show the query-it-yourself message and no details button. Reordering
                // these steps would change what personal cards display.
                if ("personal".equals(dto.getSim_original())) {
                    tvDetials.setVisibility(View.GONE);
                    tvSimType.setText(R.string.home_sim_personal);
                    tvSimType.setTextColor(mContext.getResources().getColor(R.color.yellow_e6b893));
                    tvSimNum.setText(R.string.sim_query_by_yourself);
                } else {
                    tvDetials.setVisibility(View.VISIBLE);
                    tvSimType.setText(R.string.home_sim_official);
                    tvSimType.setTextColor(mContext.getResources().getColor(R.color.blue_2d9cff));
                }
                // The vehicle label wraps the model name in corner brackets and appends the mark
                // only when one exists.
                if (TextUtils.isEmpty(dto.getMark())) {
                    tvUseingCar.setText(mContext.getString(R.string.sim_vehicle) + "「" + dto.getModel_name() + "」");
                } else {
                    tvUseingCar.setText(mContext.getString(R.string.sim_vehicle) + "「" + dto.getModel_name() + "」" + dto.getMark());
                }
                // The "ICCID:" prefix is always shown, with the number after it only when present.
                if (!TextUtils.isEmpty(dto.getIccid())) {
                    tvICCID.setText("ICCID:" + dto.getIccid());
                } else {
                    tvICCID.setText("ICCID:");
                }
                tvDetials.setOnClickListener(v -> {
                    mContext.startActivity(new Intent(mContext, SimVIPActivity.class).putExtra("vehicle_id", dto.getVehicle_id()));
                });
            }
        };
    }

    /**
     * SIM membership purchase rows: title, creation timestamp after the purchase-date label, and
     * fee after a full-width yen sign.
     */
    public static BaseQuickAdapter<VipInfo.ListBean, BaseViewHolder> getSimVipRecodeAdapter(Activity context) {
        return new BaseQuickAdapter<VipInfo.ListBean, BaseViewHolder>(R.layout.item_vip) {
            @Override
            protected void convert(BaseViewHolder helper, VipInfo.ListBean item, int dataPosition) {
                // setText returns the holder, which lets the three fields be set in one chain.
                helper.setText(R.id.tvName, item.getTitle())
                        .setText(R.id.tvTime, StringUtil.getRstring(R.string.date_of_purchase) + item.getTimestamp_create())
                        .setText(R.id.tvPrice, "￥" + item.getFee());
            }
        };
    }


    /**
     * 会员记录适配器
     */

    public static BaseQuickAdapter<VipInfo.ListBean, BaseViewHolder> getVipRecodeAdapter(Activity context) {
        // Membership records share the item_vip layout with the SIM variant. Here the time is
        // shown without a label, and the fee is followed by a space and the diamonds string
        // instead of a currency sign.
        return new BaseQuickAdapter<VipInfo.ListBean, BaseViewHolder>(R.layout.item_vip) {
            @Override
            protected void convert(BaseViewHolder helper, VipInfo.ListBean item, int dataPosition) {
                helper.setText(R.id.tvName, item.getTitle())
                        .setText(R.id.tvTime, item.getTimestamp_create())
                        .setText(R.id.tvPrice, item.getFee() + " " + context.getString(R.string.diamonds));
            }
        };
    }

    //我的方向盘列表
    public static BaseQuickAdapter<MySteeringWheel.ReceiversDTO, BaseViewHolder> getMySteeringWheelListAdapter(Activity context) {
        // Lists steering-wheel receivers. Edit and unbind both post the same item on
        // "my_steer_wheel", and the type written onto the item tells the listener which one was
        // tapped.
        return new BaseQuickAdapter<MySteeringWheel.ReceiversDTO, BaseViewHolder>(R.layout.item_mysteeringwheel) {
            @Override
            protected void convert(BaseViewHolder helper, MySteeringWheel.ReceiversDTO item, int dataPosition) {
                ImageView ivEdit = helper.getImageView(R.id.ivEdit);
                TextView tvUnbind = helper.getTextView(R.id.tvUnbind);
                ImageView ivCar = helper.getImageView(R.id.ivCar);
                TextView tvName = helper.getTextView(R.id.tvName);
                TextView tvMark = helper.getTextView(R.id.tvMark);
                // An empty comment clears the mark, so a recycled row does not keep another
                // receiver's comment.
                if (TextUtils.isEmpty(item.getComment())) {
                    tvMark.setText("");
                } else {
                    tvMark.setText(item.getComment());
                }
                tvName.setText("ID:" + item.getReceiver_id());
                ImageUtil.getInstance().setImage(item.getThumbnail(), ivCar);

                ivEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The type is written onto the list's own item before posting, so the item
                        // keeps "Edit" after the click until another tap overwrites it.
                        item.setType("Edit");
                        LiveEventBus.get("my_steer_wheel").post(item);
                    }
                });
                tvUnbind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.setType("Unbind");
                        LiveEventBus.get("my_steer_wheel").post(item);
                    }
                });
            }
        };
    }

    //系统消息列表
    public static BaseQuickAdapter<MyMessageInfo.NoticeBean, BaseViewHolder> getMyMessageListAdapter(Activity context) {
        // System message rows with swipe-to-delete. Delete and open both post the item on
        // "system_message", told apart by the type written onto it.
        return new BaseQuickAdapter<MyMessageInfo.NoticeBean, BaseViewHolder>(R.layout.item_message2) {
            @Override
            protected void convert(BaseViewHolder helper, MyMessageInfo.NoticeBean item, int dataPosition) {

                helper.setText(R.id.tvContent, item.getTitle())
                        .setText(R.id.tvTime, item.getTimestamp_create_date());

                SwipeRevealLayout swipeLayout = helper.getView(R.id.swipeLayout);
                ImageView ivHint = helper.getImageView(R.id.ivHint);
                ImageView ivIcon = helper.getImageView(R.id.ivIcon);
                // Every message shows the launcher icon; the item supplies no icon.
                ImageUtil.getInstance().setImage(R.mipmap.ic_launcher, ivIcon);
                // The hint dot shows only for status "unread". Any other value, including null,
                // hides it.
                if ("unread".equals(item.getStatus())) {
                    ivHint.setVisibility(View.VISIBLE);
                } else {
                    ivHint.setVisibility(View.GONE);
                }
                helper.getView(R.id.tv_text_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The swipe layout is closed before posting, so the row is not left open
                        // while the listener handles the delete.
                        item.setType("Delete");
                        swipeLayout.close(true);
                        LiveEventBus.get("system_message").post(item);
                    }
                });
                LinearLayout llALl = helper.getView(R.id.llALl);
                llALl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the body marks the item "Detail" on the same key, so one
                        // observer handles both actions by reading the type.
                        item.setType("Detail");
                        LiveEventBus.get("system_message").post(item);
                    }
                });
            }
        };
    }

    //选择车辆
    public static BaseQuickAdapter<MyCarInfo.VehicleListBean, BaseViewHolder> getSelectCarListAdapter(Activity context, SelectCarCallBack callBack) {
        // Car picker grid. A null item in the data is allowed and is drawn as an add tile.
        return new BaseQuickAdapter<MyCarInfo.VehicleListBean, BaseViewHolder>(R.layout.item_car) {
            @Override
            protected void convert(BaseViewHolder helper, MyCarInfo.VehicleListBean item, int dataPosition) {
                RelativeLayout rlAll = helper.getView(R.id.rlAll);
                RelativeLayout rlState = helper.getView(R.id.rlState);
                ImageView ivAdd = helper.getImageView(R.id.ivAdd);
                ImageView ivCar = helper.getImageView(R.id.ivCar);
                ImageView ivState = helper.getImageView(R.id.ivState);
                TextView tvName = helper.getTextView(R.id.tvName);
                TextView tvMark = helper.getTextView(R.id.tvMark);
                // A real car shows its name, mark, image and online state and hides the add icon.
                // A null item shows only the add icon. Both branches set every view's visibility,
                // so recycled tiles switch cleanly.
                if (item != null) {
                    tvName.setVisibility(View.VISIBLE);
                    ivAdd.setVisibility(View.GONE);
                    ivCar.setVisibility(View.VISIBLE);
                    rlState.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(item.getMark())) {
                        tvMark.setText("");
                    } else {
                        tvMark.setText(item.getMark());
                    }
                    tvName.setText(item.getModel_name());
                    ImageUtil.getInstance().setImage(item.getIntroduce_image(), ivCar);
                    // Only "online" gets the online icon and text. Every other status, including
                    // null, is shown as offline.
                    if ("online".equals(item.getStatus_online())) {
                        ImageUtil.getInstance().setImage(R.mipmap.icon_state2, ivState);
                        helper.setText(R.id.tvState, StringUtil.getRstring(R.string.online));
                    } else {
                        ImageUtil.getInstance().setImage(R.mipmap.icon_state, ivState);
                        helper.setText(R.id.tvState, StringUtil.getRstring(R.string.offline));
                    }
                } else {
                    tvName.setVisibility(View.GONE);
                    ivAdd.setVisibility(View.VISIBLE);
                    ivCar.setVisibility(View.GONE);
                    rlState.setVisibility(View.GONE);
                }

                // The tile's click passes the item as is, so tapping the add tile calls selectCar
                // with null.
                rlAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callBack.selectCar(item);
                    }
                });
            }
        };


    }

    /**
     * Receives the tapped car, or null when the add tile was tapped.
     */
    public interface SelectCarCallBack {
        void selectCar(MyCarInfo.VehicleListBean item);
    }

    /**
     * Fault tag list whose CheckBoxes act as a single choice that can also be cleared.
     */
    public static BaseQuickAdapter<FaultTagInfo, BaseViewHolder> getFaultListAdapter(Activity context) {
        return new BaseQuickAdapter<FaultTagInfo, BaseViewHolder>(R.layout.item_fault) {
            @Override
            protected void convert(BaseViewHolder helper, FaultTagInfo item, int dataPosition) {
                CheckBox cbContent = helper.getView(R.id.cbContent);
                // Seven known tag names are mapped to localized strings. Any other content is
                // shown as stored.
                String tagName = item.getContent();
                if ("车辆翻车".equals(tagName)) {
                    cbContent.setText(App.getInstance().getString(R.string.Vehicle_rollover));
                } else if ("画面卡顿".equals(tagName)) {
                    cbContent.setText(App.getInstance().getString(R.string.Picture_stuck));
                } else if ("画面黑屏".equals(tagName)) {
                    cbContent.setText(App.getInstance().getString(R.string.The_screen_black));
                } else if ("无视频信号".equals(tagName)) {
                    cbContent.setText(App.getInstance().getString(R.string.drive_no_video_signal));
                } else if ("车辆无法控制".equals(tagName)) {
                    cbContent.setText(App.getInstance().getString(R.string.The_vehicle_cannot_controlled));
                } else if ("电量低".equals(tagName)) {
                    cbContent.setText(App.getInstance().getString(R.string.Low_power));
                } else if ("其他".equals(tagName)) {
                    cbContent.setText(App.getInstance().getString(R.string.other));
                } else {
                    cbContent.setText(tagName);
                }
                // The checked state comes from the item's flag on every bind, not from the
                // CheckBox's own toggle.
                cbContent.setChecked(item.getSelect());

                cbContent.setOnClickListener(v -> {
                    // The tapped tag flips and every other tag is cleared. Example: with A
                    // selected, tapping B leaves only B selected, and tapping B again leaves none.
                    // Matching is by content, so every tag with the same content flips together,
                    // and each tag's content must be non-null.
                    for (FaultTagInfo tag : getData()) {
                        if (tag.getContent().equals(item.getContent())) {
                            tag.setSelect(!tag.getSelect());
                        } else {
                            tag.setSelect(false);
                        }
                    }
                    // Rebinding every row makes each CheckBox show its item's flag again, which
                    // replaces the toggle the CheckBox made on its own when tapped.
                    notifyDataSetChanged();
                });
            }
        };
    }

    /**
     * 切换第三视角适配器
     */
    public static class VideoChangerAdapter extends BaseQuickAdapter<CarInfoShare.ThirdViewCameraBean, BaseViewHolder> {
        /**
         * While false, row taps are ignored. The owner switches it through setClickEnable.
         */
        private boolean clickEnable = true;
        private Context mContext;
        private SelectThirdCallBack callBack;

        /**
         * The data list is handed to the base adapter, and getData returns it later for the
         * selection loop.
         */
        public VideoChangerAdapter(Context context, List<CarInfoShare.ThirdViewCameraBean> data, SelectThirdCallBack callBack) {
            super(R.layout.item_third, data);
            mContext = context;
            this.callBack = callBack;
        }

        @Override
        protected void convert(BaseViewHolder helper, CarInfoShare.ThirdViewCameraBean item, int dataPosition) {
            TextView tvRemark = helper.getTextView(R.id.tvRemark);
            // The camera comment is cut to its first three characters, e.g. "Rearview" shows
            // "Rea". Empty or null comments are passed to setText unchanged.
            String remark = item.getCamera_comment();
            if (!TextUtils.isEmpty(remark)) {
                if (remark.length() > 3) {
                    remark = remark.substring(0, 3);
                }
            }
            tvRemark.setText(remark);
            ImageView ivPic = helper.getImageView(R.id.ivPic);
            ivPic.setSelected(item.isSelect());
            // A tap does nothing while clicks are disabled or when the camera is already selected,
            // so the callback only fires on a real change.
            helper.getView(R.id.rlThird).setOnClickListener(view -> {
                if (!clickEnable) {
                    return;
                }
                if (item.isSelect()) {
                    return;
                }
                // Exactly one item ends up selected: the position captured when this row was
                // bound.
                for (int i = 0; i < getData().size(); i++) {
                    getData().get(i).setSelect(i == dataPosition);
                }
                notifyDataSetChanged();
                // The callback runs after the flags are updated and a redraw is requested, and
                // gets the same position.
                callBack.onSelectThird(dataPosition);
            });
        }

        /**
         * Lets the owner block camera switching, for example while an earlier switch is still in
         * progress, without clearing the list.
         */
        public void setClickEnable(boolean enable) {
            clickEnable = enable;
        }
    }

    /**
     * Receives the data index of the newly selected third-view camera.
     */
    public interface SelectThirdCallBack {
        void onSelectThird(int position);
    }

}
