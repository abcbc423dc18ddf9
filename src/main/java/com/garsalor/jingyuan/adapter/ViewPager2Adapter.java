/*
 * Binds a list of vehicle records to flip cards, each with a front face for name, image, sharing
 * and online state, and a back face for hardware, SIM, storage card and firmware details. setList
 * replaces the backing list and redraws. onBindViewHolder fills both faces from a record and its
 * optional details object, then wires the card's controls. Most of those controls do nothing
 * locally; they post the record or its vehicle id to named LiveEventBus channels for listeners
 * elsewhere. Flipping uses two AnimatorSets held by the adapter and shared by every card, and the
 * front face's view tag records "front" or "back" so resverAnimator can turn a card back over.
 */
package com.garsalor.jingyuan.adapter;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.activity.homePage.MainActivity;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.bean.CarListPostBean;
import com.garsalor.jingyuan.bean.MyCarDetialsInfo;
import com.garsalor.jingyuan.bean.MyCarInfo;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.ImageUtil;
import com.garsalor.jingyuan.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2Adapter extends RecyclerView.Adapter<ViewPager2Adapter.ViewPagerViewHolder> {


    /**
     * Starts empty so getItemCount and binding work before setList is called. setList stores the
     * caller's list reference itself, so later edits to that list appear only after another notify
     * call.
     */
    private List<MyCarInfo.VehicleListBean> list = new ArrayList<>();
    /**
     * Flip animators shared by all cards: the out set turns the visible face away and the in set
     * turns the other face into view. Each bind replaces both, and flipCard retargets them to the
     * holder being flipped.
     */
    private AnimatorSet mRightOutSet;
    private AnimatorSet mLeftInSet;
    /**
     * Used for inflation, strings, colors, toasts and loading the animators.
     */
    private Context mContext;
    public ViewPager2Adapter(Context context) {
         this.mContext=context;
    }

    /**
     * A null argument is ignored, keeping the current list and skipping the redraw; any other list
     * replaces it and every card is rebound.
     */
    public void setList(List<MyCarInfo.VehicleListBean> lists) {
        if (lists != null) {
            this.list = lists;
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the backing list reference, so edits made through it change what later binds read.
     */
    public List<MyCarInfo.VehicleListBean> getList() {
        return list;
    }
    /**
     * Inflates with attachToRoot false, because the RecyclerView attaches item views itself.
     */
    @NonNull
    @Override
    public ViewPagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.viewpager_maincar, parent, false);
        return new ViewPager2Adapter.ViewPagerViewHolder(view);
    }

    /**
     * Fills a possibly recycled card for position i. Each view that some branch changes is either
     * set on every path or reset first, since the holder may still show another car. The listeners
     * capture data, detialsInfo, status_share and i as they were at this bind.
     */
    @Override
    public void onBindViewHolder(ViewPagerViewHolder ViewPagerViewHolder, int i) {
        MyCarInfo.VehicleListBean data = list.get(i);

        // May be null until details are fetched; the back face then stays blank and its touch and
        // tap handlers stay cleared.
        MyCarDetialsInfo.DataDTO detialsInfo = data.getDetials();
        String status_share = data.getStatus_sharing();
        String status_online = data.getStatus_online();
        // Reloads both flip sets on every bind; the fields then refer to the new sets, which later
        // running checks and flips use.
        setAnimators();
        // Both faces get the distance before any rotation, so each face's 3D turn is drawn with
        // the same perspective.
        setCameraDistance(ViewPagerViewHolder.mFlCardFront, ViewPagerViewHolder.mFlCardBack);

        // The user's own name wins when set, otherwise the model name is shown; the back face
        // always shows the model name after a localized label, e.g. label "Model" and model "X"
        // give "Model:X".
        if (TextUtils.isEmpty(data.getName())) {
            ViewPagerViewHolder.tvCarTypeName.setText(data.getModel_name());
        } else {
            ViewPagerViewHolder.tvCarTypeName.setText(data.getName());
        }
        ViewPagerViewHolder.tvCarName.setText(data.getMark());
        String vehicleModel = mContext.getString(R.string.vehicle_model);
        String modelName = vehicleModel + ":" + data.getModel_name();
        ViewPagerViewHolder.tvCarTypeNameBack.setText(modelName);
        // Clearing the drawable when there is no image keeps a recycled card from showing the
        // previous car's picture.
        if (!TextUtils.isEmpty(data.getIntroduce_image())) {
            ImageUtil.getInstance().setImage(data.getIntroduce_image(), ViewPagerViewHolder.ivCarImage, true);
        } else {
            ViewPagerViewHolder.ivCarImage.setImageDrawable(null);
        }

        // Any other status, including null, takes the shared branch, which swaps the yellow drive
        // footer for the red end-share footer and shows the share row and look button.
        if ("private".equals(status_share)) {
            //私享中
            ViewPagerViewHolder.llShare.setVisibility(View.GONE);
            ViewPagerViewHolder.rlFrontBottomYellow.setVisibility(View.VISIBLE);
            ViewPagerViewHolder.rlFrontBottomRed.setVisibility(View.GONE);
            ViewPagerViewHolder.tvBottomLook.setVisibility(View.GONE);
            ViewPagerViewHolder.tvBottomStratOrOverText.setText(R.string.home_start_drive);

            // The drive button looks active only when online and the stored VIP state is not -1;
            // offline or -1 both give the gray image and gray text. These checks change only
            // appearance; the yellow footer's handler below tests just the sharing status.
            if ("online".equals(status_online)) {
                if (SPUtils.getInstance().getVIP_STATE() == -1) {
                    ViewPagerViewHolder.ivBottomStratOrOver.setBackgroundResource(R.mipmap.icon_main_viewpager_bg_gray_new1);
                    ViewPagerViewHolder.tvBottomStratOrOverText.setTextColor(App.getInstance().getResources().getColor(R.color.gray_8));
                } else {
                    ViewPagerViewHolder.ivBottomStratOrOver.setBackgroundResource(R.mipmap.icon_main_viewpager_bg_yellow_new1);
                    ViewPagerViewHolder.tvBottomStratOrOverText.setTextColor(App.getInstance().getResources().getColor(R.color.gray_333));
                }
            } else {
                ViewPagerViewHolder.ivBottomStratOrOver.setBackgroundResource(R.mipmap.icon_main_viewpager_bg_gray_new1);
                ViewPagerViewHolder.tvBottomStratOrOverText.setTextColor(App.getInstance().getResources().getColor(R.color.gray_8));
            }

        } else {
            //分享中 or  被分享
            ViewPagerViewHolder.llShare.setVisibility(View.VISIBLE);
            ViewPagerViewHolder.rlFrontBottomYellow.setVisibility(View.GONE);
            ViewPagerViewHolder.rlFrontBottomRed.setVisibility(View.VISIBLE);
            ViewPagerViewHolder.tvBottomLook.setVisibility(View.VISIBLE);
            // "busy" shows the driving user's name in corner brackets before the localized driving
            // text; every other shared status shows the no-drive text.
            if ("busy".equals(status_share)) {
                String shareNameText = "「" + data.getSharing_drive_user() + "」" + mContext.getString(R.string.home_vehicle_driving);
                ViewPagerViewHolder.tvShareName.setText(shareNameText);
            } else {
                ViewPagerViewHolder.tvShareName.setText(R.string.home_vehicle_no_drive);
            }
            // Shared cards cannot be flipped, so a recycled card left on its back face is turned
            // to the front here.
            resverAnimator(ViewPagerViewHolder);
        }

        // Online state sets the battery icon, battery text and indicator together; e.g. power "80"
        // shows "80%", while a missing value or an offline car shows "- - -".
        if ("online".equals(status_online)) {
            ViewPagerViewHolder.ivCarBattery.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getStatus_power())) {
                ViewPagerViewHolder.tvCarBattery.setText(data.getStatus_power() + "%");
            } else {
                ViewPagerViewHolder.tvCarBattery.setText("- - -");
            }
            ViewPagerViewHolder.ivCarOnlineCircle.setImageResource(R.mipmap.icon_green_circle);
            ViewPagerViewHolder.tvCarOnlineState.setText(R.string.home_vehicle_online);
            ViewPagerViewHolder.tvCarOnlineState.setTextColor(mContext.getResources().getColor(R.color.gray_2a303c));
        } else {
            ViewPagerViewHolder.ivCarBattery.setVisibility(View.GONE);
            ViewPagerViewHolder.tvCarBattery.setText("- - -");
            ViewPagerViewHolder.ivCarOnlineCircle.setImageResource(R.mipmap.icon_gray_circle);
            ViewPagerViewHolder.tvCarOnlineState.setText(R.string.home_vehicle_offline);
            ViewPagerViewHolder.tvCarOnlineState.setTextColor(mContext.getResources().getColor(R.color.gray_B1B9C1));
        }

        // A reused card view still holds another car's back face: it is blank until this car's
        // details fill it, and an empty firmware leaves it blank with no update marker.
        ViewPagerViewHolder.tvHardwaremod.setText("");
        ViewPagerViewHolder.tvImei.setText("");
        ViewPagerViewHolder.tvFirNum.setText("");
        ViewPagerViewHolder.ivFirmwareUpdate.setVisibility(View.GONE);
        ViewPagerViewHolder.ivFirRight.setVisibility(View.GONE);
        ViewPagerViewHolder.tvRedPoint.setVisibility(View.GONE);
        ViewPagerViewHolder.tvSimCardTypeText.setText("");
        ViewPagerViewHolder.pbTfprogesss1.setProgress(0);
        ViewPagerViewHolder.tvTFused.setText("");
        ViewPagerViewHolder.TFTotal.setText("");
        // Handlers are cleared as well, so a card bound without details keeps none from the
        // previous car.
        ViewPagerViewHolder.ivTFType.setOnTouchListener(null);
        ViewPagerViewHolder.ivFirmwareUpdate.setOnClickListener(null);
        ViewPagerViewHolder.llSimCardType.setOnClickListener(null);
        if (detialsInfo != null) {
            //车机型号
            if (!TextUtils.isEmpty(detialsInfo.getHardware_model_name())) {
                ViewPagerViewHolder.tvHardwaremod.setText(detialsInfo.getHardware_model_name());
            }
            //imei
            if (!TextUtils.isEmpty(detialsInfo.getImei())) {
                ViewPagerViewHolder.tvImei.setText(detialsInfo.getImei());
            }
            //sim卡信息
            if ("official".equals(detialsInfo.getSim_original())) {
                //官方sim
                ViewPagerViewHolder.tvSimCardTypeText.setText(R.string.offical_sim);
                // Both SIM branches show the arrow, so only the label differs; any value other
                // than "official", including null, counts as personal.
                ViewPagerViewHolder.ivSimCardRight.setVisibility(View.VISIBLE);
            } else {
                //个人sim
                ViewPagerViewHolder.tvSimCardTypeText.setText(R.string.personalsim);
                ViewPagerViewHolder.ivSimCardRight.setVisibility(View.VISIBLE);

            }
            //TF卡
            if (detialsInfo.isTf_enabled()) {
                if (!TextUtils.isEmpty(detialsInfo.getSpace_used()) && !TextUtils.isEmpty(detialsInfo.getSpace_all())) {
                    // Percent used is used / total * 100, truncated by the int cast; e.g. 512 used
                    // of 2048 gives 25.0 and progress 25. Both strings must be decimal integers
                    // within int range, or parseInt throws.
                    double num1 = (double) Integer.parseInt(detialsInfo.getSpace_used()) / Integer.parseInt(detialsInfo.getSpace_all()) * 100.0;
                    ViewPagerViewHolder.pbTfprogesss1.setProgress((int) (num1));
                }

                ViewPagerViewHolder.ivTFType.setImageResource(R.mipmap.icon_viewpager_bvack_tf_card_bg1);
                // Used and total labels are set independently, so one may be filled while the
                // other stays blank from the reset above.
                if (!TextUtils.isEmpty(detialsInfo.getSpace_used())) {
                    String usedText = App.getInstance().getString(R.string.used); //已使用
                    String used = usedText + CommonUtil.kbToMB(Long.valueOf(detialsInfo.getSpace_used()));

                    ViewPagerViewHolder.tvTFused.setText(used);
                }

                if (!TextUtils.isEmpty(detialsInfo.getSpace_all())) {
                    String allText = (App.getInstance().getString(R.string.total)); //总大小
                    String all = allText + CommonUtil.kbToMB(Long.valueOf(detialsInfo.getSpace_all()));
                    ViewPagerViewHolder.TFTotal.setText(all);
                }
            } else {
                // A disabled card gets the gray image and "-GB" placeholders, and the touch
                // handler below shows a tip instead of passing the touch on.
                ViewPagerViewHolder.pbTfprogesss1.setProgress(0);
                ViewPagerViewHolder.ivTFType.setImageResource(R.mipmap.icon_viewpager_bvack_tf_card_bg2);
                String usedText = App.getInstance().getString(R.string.used);
                String used = usedText + "-GB";
                ViewPagerViewHolder.tvTFused.setText(used);
                String allText = (App.getInstance().getString(R.string.total));
                String all = allText + "-GB";
                ViewPagerViewHolder.TFTotal.setText(all);

            }

            //固件版本号 更新
            detialsInfo.setUpdateVersion(false);
            // The flag is cleared just before this check so a true from an earlier bind cannot
            // keep the update tap active; only the comparison below sets it again. An empty
            // current version leaves it false and the markers hidden.
            if (!TextUtils.isEmpty(detialsInfo.getFirmware_version())) {
                ViewPagerViewHolder.tvFirNum.setText(detialsInfo.getFirmware_version());
                // split takes a regular expression, so the dot is escaped; "1.2.3" yields three
                // parts, while "1.2" yields two and skips the comparison.
                String[] split1 = detialsInfo.getFirmware_version().split("\\.");
                String[] split2 = null;
                if (!TextUtils.isEmpty(detialsInfo.getFirmware_version_latest())) {
                    split2 = detialsInfo.getFirmware_version_latest().split("\\.");
                }


                // Only versions with exactly three dot-separated parts on both sides are compared.
                // Any other shape, or an empty latest version, hides the update markers. Each part
                // is compared as a number, and the first part that differs decides. For example,
                // current "1.2.3" and latest "1.2.4" give i1 = 0, i2 = 0 and i3 > 0, so updateFlag
                // becomes 2.
                if (split2 != null && split2.length == 3 && split1.length == 3) {
                    int i1 = MainActivity.compareVersionPart(split2[0], split1[0]);
                    int i2 = MainActivity.compareVersionPart(split2[1], split1[1]);
                    int i3 = MainActivity.compareVersionPart(split2[2], split1[2]);
                    //负值说明新的版本号小于老的版本号
                    int updateFlag = 0;
                    // A higher part decides before any lower one: with latest "1.1.9" and current
                    // "1.2.0", i1 = 0 and i2 < 0, so updateFlag stays 0 even though the last part
                    // is larger.
                    if (i1 > 0) {
                        updateFlag = 2;
                    } else if (i1 == 0) {
                        if (i2 > 0) {
                            updateFlag = 2;
                        } else if (i2 == 0) {
                            if (i3 > 0) {
                                updateFlag = 2;
                            } else {
                                updateFlag = 0;
                            }
                        } else {
                            updateFlag = 0;
                        }
                    } else {
                        updateFlag = 0;
                    }
                    // Button, arrow and red dot are shown or hidden together so they match the
                    // flag the update tap reads.
                    if (updateFlag > 0) {
                        //版本号变高了，说明有新固件,需要升级显示更新
                        detialsInfo.setUpdateVersion(true);
                        ViewPagerViewHolder.ivFirmwareUpdate.setVisibility(View.VISIBLE);
                        ViewPagerViewHolder.ivFirRight.setVisibility(View.VISIBLE);
                        ViewPagerViewHolder.tvRedPoint.setVisibility(View.VISIBLE);
                    } else {
                        ViewPagerViewHolder.ivFirmwareUpdate.setVisibility(View.GONE);
                        ViewPagerViewHolder.ivFirRight.setVisibility(View.GONE);
                        ViewPagerViewHolder.tvRedPoint.setVisibility(View.GONE);
                    }
                } else {
                    ViewPagerViewHolder.ivFirmwareUpdate.setVisibility(View.GONE);
                    ViewPagerViewHolder.ivFirRight.setVisibility(View.GONE);
                    ViewPagerViewHolder.tvRedPoint.setVisibility(View.GONE);
                }
            }
            //TF卡点击事件
            ViewPagerViewHolder.ivTFType.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (detialsInfo != null) {
                        // With the storage card enabled the touch is not consumed and the view
                        // handles it normally. With it disabled the tip shows while the finger is
                        // down or moving, hides on up, cancel or any other action, and the event
                        // is consumed.
                        if (detialsInfo.isTf_enabled()) {
                            return false;
                        } else {
                            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                                ViewPagerViewHolder.tvTfTips.setVisibility(View.VISIBLE);
                            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                                ViewPagerViewHolder.tvTfTips.setVisibility(View.GONE);
                            } else {
                                ViewPagerViewHolder.tvTfTips.setVisibility(View.GONE);
                            }

                            return true;
                        }
                    }
                    return false;
                }
            });
            //车机固件更新点击事件
            ViewPagerViewHolder.ivFirmwareUpdate.setOnClickListener(v -> {
                // Posts the whole record only when this bind's comparison set the flag; otherwise
                // the tap does nothing.
                if (detialsInfo != null) {
                    if (detialsInfo.isUpdateVersion()) {
                        LiveEventBus.get("UPDATE_FIRMWARE_VERSION").post(data);
                    }
                }
            });
            //sim卡选择点击事件
            ViewPagerViewHolder.llSimCardType.setOnClickListener(v -> {
                // Chooses the channel with the same "official" test as the label, so the label
                // shown and the channel posted always agree.
                if (detialsInfo != null) {
                    if ("official".equals(detialsInfo.getSim_original())) {
                        //官方sim卡，传 vehicle_id
                        LiveEventBus.get("OFFICIAL_SIM_CAR").post(data.getVehicle_id());
                    } else {
                        LiveEventBus.get("SIM_CAR").post(data.getVehicle_id());
                    }

                }
            });
        }


        //点击车辆名称编辑事件
        ViewPagerViewHolder.ivCarNameUpdate.setOnClickListener(v -> {
            // Name editing and model choice post the full record and are wired for every card,
            // whatever its sharing state or details.
            LiveEventBus.get("UP_CAR_NAME").post(data);
        });
        //点击车辆型号选择
        ViewPagerViewHolder.llVehicleModel.setOnClickListener(v -> {
            LiveEventBus.get("CHOOSE_CAR_MODEL").post(data);
        });
        //解除绑定点击事件
        ViewPagerViewHolder.tvUnbound.setOnClickListener(v -> {
            // Posts the unbind request with the vehicle id, then turns the card to its front face
            // if it is on its back.
            LiveEventBus.get("UNBOUND_SIM").post(data.getVehicle_id());
            resverAnimator(ViewPagerViewHolder);
        });
        //查看分享点击事件
        ViewPagerViewHolder.tvBottomLook.setOnClickListener(v -> {
            LiveEventBus.get("CAR_SHARE_LOOKING").post(data);
        });
        //开始行车和结束分享点击事件
        ViewPagerViewHolder.rlFrontBottomYellow.setOnClickListener(v -> {
            // Each footer re-checks the sharing status captured at bind, though only one footer is
            // visible for a given status.
            if ("private".equals(status_share)) {
                LiveEventBus.get("START_CAR_DRIVE").post(data);
            }

        });
        ViewPagerViewHolder.rlFrontBottomRed.setOnClickListener(v -> {
            if (!"private".equals(status_share)) {
                //分享结束，传vehicle_id
                LiveEventBus.get("OVER_SHARE").post(data.getVehicle_id());
            }
        });
        //车辆分享点击事件
        ViewPagerViewHolder.llShare.setOnClickListener(v -> {
            if (!"private".equals(status_share)) {
                LiveEventBus.get("SHARE_OTHER").post(data.getVehicle_id());
            }
        });
        //点击切换卡片
        ViewPagerViewHolder.ivTurn.setOnClickListener(v -> {
            // Ignores taps while either set currently held by the adapter is running, so a second
            // flip cannot retarget them mid-animation.
            if (mRightOutSet.isRunning() || mLeftInSet.isRunning()) {
                return;
            }
            // Only private cards flip. When details are missing, a request with the position and
            // vehicle id is posted and the card still flips at once, showing the back face as
            // reset above.
            if ("private".equals(status_share)) {
                //私享中
                if (detialsInfo == null) {
                    LiveEventBus.get("get_car_list_detials").post(new CarListPostBean(i, data.getVehicle_id()));
                }
                flipCard(ViewPagerViewHolder, false);
            } else {
                //分享中 or  被分享
                Toast.makeText(mContext, R.string.home_click_after_sharing, Toast.LENGTH_SHORT).show();
            }

        });
        // Flips to the front under the same running guard, with no status check.
        ViewPagerViewHolder.ivTurnBack.setOnClickListener(v -> {
            if (mRightOutSet.isRunning() || mLeftInSet.isRunning()) {
                return;
            }
            flipCard(ViewPagerViewHolder, true);
        });

    }

    /***
     * 如果当前是背面，则翻回正面
     */
    private void resverAnimator(ViewPagerViewHolder viewPagerViewHolder) {
        // The tag is "back" only after flipCard(holder, false); a freshly inflated card has no tag
        // and counts as front. Both sets are cancelled first so a flip still in progress stops
        // before the front flip starts.
        if ("back".equals(viewPagerViewHolder.mFlCardFront.getTag())) {
            if (mRightOutSet != null) {
                mRightOutSet.cancel();
            }
            if (mLeftInSet != null) {
                mLeftInSet.cancel();
            }
            if (mRightOutSet.isRunning() || mLeftInSet.isRunning()) {
                return;
            }
            flipCard(viewPagerViewHolder, true);
        }
    }


    /**
     * 加载卡片翻转动画
     */
    private void setAnimators() {
        // Each call inflates new sets from the out and in animator resources; the casts require
        // each resource's root to be a set. The listeners only call super.
        mRightOutSet = (AnimatorSet) AnimatorInflater.loadAnimator(mContext, R.animator.anim_out);
        mLeftInSet = (AnimatorSet) AnimatorInflater.loadAnimator(mContext, R.animator.anim_in);
        mRightOutSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        mLeftInSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
    }

    /**
     * 修改视角距离
     *
     * @param firstView  卡片正面
     * @param secondView 卡片反面
     */
    private void setCameraDistance(RelativeLayout firstView, RelativeLayout secondView) {
        // Scaling by density keeps the perspective alike across screens; e.g. density 3.0 gives
        // 48000.
        float scale = mContext.getResources().getDisplayMetrics().density * 16000;
        firstView.setCameraDistance(scale);
        secondView.setCameraDistance(scale);
    }

    /**
     * 卡片翻转, 并改变点击区域可用性
     */
    public void flipCard(ViewPagerViewHolder holder, boolean isShowFirst) {
        // false turns the front away and brings the back in; true does the reverse. The tag is set
        // before the animation starts, so resverAnimator sees the target face at once.
        if (!isShowFirst) {
            holder.mFlCardFront.setTag("back");
            mRightOutSet.setTarget(holder.mFlCardFront);
            mLeftInSet.setTarget(holder.mFlCardBack);
            mRightOutSet.start();
            mLeftInSet.start();
            // While the back shows, the front stops taking clicks and focus, and its flip button
            // and footer are hidden.
            holder.mFlCardFront.setClickable(false);
            holder.mFlCardFront.setFocusable(false);
            holder.ivTurn.setVisibility(View.GONE);
            holder.llfrontBottom.setVisibility(View.GONE);
        } else {
            // Restores the click, focus and front controls that the back flip turned off.
            holder.mFlCardFront.setTag("front");
            mRightOutSet.setTarget(holder.mFlCardBack);
            mLeftInSet.setTarget(holder.mFlCardFront);
            mRightOutSet.start();
            mLeftInSet.start();
            holder.mFlCardFront.setClickable(true);
            holder.mFlCardFront.setFocusable(true);
            holder.ivTurn.setVisibility(View.VISIBLE);
            holder.llfrontBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, though setList never stores null.
        return list != null ? list.size() : 0;
    }

    /**
     * Looks up each view once when the holder is created; every bind reuses these references.
     */
    class ViewPagerViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout mFlCardFront;
        RelativeLayout mFlCardBack;
        ImageView ivTurn;
        ImageView ivTurnBack;
        RelativeLayout llfrontBottom;

        TextView tvCarTypeName;             //车型昵称
        TextView tvCarName;                 //车名
        ImageView ivCarImage;               //车图片
        TextView tvRedPoint;                //固件更新红点提示

        TextView tvShareName;
        LinearLayout llShare;
        TextView tvBottomLook;

        TextView tvCarBattery;
        ImageView ivCarBattery;

        ImageView ivCarOnlineCircle;
        TextView tvCarOnlineState;

        RelativeLayout rlFrontBottomYellow;
        ImageView ivBottomStratOrOver;
        TextView tvBottomStratOrOverText;

        TextView tvCarTypeNameBack;
        ImageView ivCarNameUpdate;

        ProgressBar pbTfprogesss1;
        TextView tvTFused;
        TextView TFTotal;
        ImageView ivTFType;
        RelativeLayout rlFrontBottomRed;
        TextView tvUnbound;
        TextView tvTfTips;
        TextView tvFirNum;
        ImageView ivFirmwareUpdate;
        ImageView ivFirRight;
        ImageView ivSimCardRight;
        TextView tvSimCardTypeText;
        TextView tvHardwaremod;
        TextView tvImei;
        LinearLayout llSimCardType;
        LinearLayout llVehicleModel;

        /**
         * Each id must exist in viewpager_maincar; a missing one leaves its field null and binding
         * would fail on it.
         */
        public ViewPagerViewHolder(@NonNull View itemView) {
            super(itemView);
            llfrontBottom = itemView.findViewById(R.id.llfrontBottom);
            rlFrontBottomRed = itemView.findViewById(R.id.rlFrontBottomRed);
            rlFrontBottomYellow = itemView.findViewById(R.id.rlFrontBottomYellow);
            pbTfprogesss1 = itemView.findViewById(R.id.pbTfprogesss1);
            tvTfTips = itemView.findViewById(R.id.tvTfTips);
            tvTFused = itemView.findViewById(R.id.tvTFused);
            TFTotal = itemView.findViewById(R.id.TFTotal);
            ivTFType = itemView.findViewById(R.id.ivTFType);
            llVehicleModel = itemView.findViewById(R.id.llVehicleModel);
            tvHardwaremod = itemView.findViewById(R.id.tvHardwaremod);
            tvSimCardTypeText = itemView.findViewById(R.id.tvSimCardTypeText);
            ivSimCardRight = itemView.findViewById(R.id.ivSimCardRight);
            llSimCardType = itemView.findViewById(R.id.llSimCardType);
            tvFirNum = itemView.findViewById(R.id.tvFirNum);
            ivFirRight = itemView.findViewById(R.id.ivFirRight);
            ivFirmwareUpdate = itemView.findViewById(R.id.ivFirmwareUpdate);
            mFlCardFront = itemView.findViewById(R.id.main_rl_card_front);
            mFlCardBack = itemView.findViewById(R.id.main_rl_card_back);
            ivTurn = itemView.findViewById(R.id.ivTurn);
            tvCarTypeName = itemView.findViewById(R.id.tvCarTypeName);
            tvCarName = itemView.findViewById(R.id.tvCarName);
            ivCarImage = itemView.findViewById(R.id.ivCarImage);
            tvRedPoint = itemView.findViewById(R.id.tvRedPoint);

            tvCarBattery = itemView.findViewById(R.id.tvCarBattery);
            ivCarBattery = itemView.findViewById(R.id.ivCarBattery);

            ivCarOnlineCircle = itemView.findViewById(R.id.ivCarOnlineCircle);
            tvCarOnlineState = itemView.findViewById(R.id.tvCarOnlineState);

            ivBottomStratOrOver = itemView.findViewById(R.id.ivBottomStratOrOver);
            tvBottomStratOrOverText = itemView.findViewById(R.id.tvBottomStratOrOverText);
            tvBottomLook = itemView.findViewById(R.id.tvBottomLook);
            llShare = itemView.findViewById(R.id.llShare);
            tvShareName = itemView.findViewById(R.id.tvShareName);

            tvCarTypeNameBack = itemView.findViewById(R.id.tvCarTypeNameBack);
            ivCarNameUpdate = itemView.findViewById(R.id.ivCarNameUpdate);

            ivTurnBack = itemView.findViewById(R.id.ivTurnBack);

            tvUnbound = itemView.findViewById(R.id.tvUnbound);
            tvImei = itemView.findViewById(R.id.tvImei);
        }
    }

}
