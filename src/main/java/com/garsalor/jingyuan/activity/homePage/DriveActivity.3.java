package com.garsalor.jingyuan.activity.homePage;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import com.jaygoo.widget.VerticalRangeSeekBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.media.mqtt.MQTTUtils;
import com.garsalor.jingyuan.rocker.ControlUDPClient;
import com.garsalor.jingyuan.rocker.RockerView;
import com.garsalor.jingyuan.rocker.RockerViewHelper;
import com.garsalor.jingyuan.rocker.RockerViewSelfDefinitionHelper;
import com.garsalor.jingyuan.ui.IndicatorSeekBar;
import com.garsalor.jingyuan.ui.MyOpenControlCheckBox;
import com.garsalor.jingyuan.ui.MyOpenControlMonitorView;
import com.garsalor.jingyuan.ui.SelectorImageView;
import com.garsalor.jingyuan.utils.ImageUtil;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.StringUtil;
import org.freedesktop.gstreamer.GStreamerVideo;

/**
 * Drive screen that combines the control rockers, video streams, cruise slider, voice recording
 * and channel switches. Its layout depends on the control type and the user type.
 */
public class DriveActivity extends BaseActivity {

	// 仪表盘

	@BindView(R.id.SeekBar_left_horizontal)
	SeekBar SeekBar_left_horizontal;
	@BindView(R.id.SeekBar_left_vertical)
	VerticalRangeSeekBar SeekBar_left_vertical;
	@BindView(R.id.SeekBar_right_vertical)
	VerticalRangeSeekBar SeekBar_right_vertical;
	@BindView(R.id.SeekBar_right_horizontal)
	SeekBar SeekBar_right_horizontal;
	@BindView(R.id.ivLeftSeekHZhiZhen)
	ImageView ivLeftSeekHZhiZhen;
	@BindView(R.id.ivLeftSeekVZhiZhen)
	ImageView ivLeftSeekVZhiZhen;
	@BindView(R.id.ivRightSeekHZhiZhen)
	ImageView ivRightSeekHZhiZhen;
	@BindView(R.id.ivRightSeekVZhiZhen)
	ImageView ivRightSeekVZhiZhen;

	@BindView(R.id.vChildRecord)
	LinearLayout vChildRecord;

	@BindView(R.id.iv_drive_Voice)
	ImageView ivVoice;


	@BindView(R.id.ivLoadingVideo1)
	ImageView ivLoadingVideo1;

	@BindView(R.id.iv_drive_High_and_low)
	SelectorImageView ivDriveHighAndLow;
	@BindView(R.id.iv_drive_Stop)
	SelectorImageView ivDriveStop;

	@BindView(R.id.rockerView_drive_left)
	RockerView rockerViewDriveLeft;
	@BindView(R.id.rockerView_drive_right)
	RockerView rockerViewDriveRight;
	@BindView(R.id.MyControlMonitorView)
	MyOpenControlMonitorView MyControlMonitorView;

	@BindView(R.id.ll_drive_Right)
	RelativeLayout llDriveRight;
	@BindView(R.id.ll_drive_Right_channl_open)
	RelativeLayout llDriveRightChannlOpen;

	@BindView(R.id.ivConstantAddNum)
	ImageView ivConstantAddNum;
	@BindView(R.id.ivConstantDelNum)
	ImageView ivConstantDelNum;
	@BindView(R.id.tvConstantBigNum)
	TextView tvConstantBigNum;
	@BindView(R.id.tvConstantChooseNum)

	TextView tvConstantChooseNum;
	@BindView(R.id.SeekBar_Constant_horizontal1)
	IndicatorSeekBar SeekBarConstanthorizontal1;

	@BindView(R.id.cbButton1)
	MyOpenControlCheckBox cbButton1;
	@BindView(R.id.cbButton2)
	MyOpenControlCheckBox cbButton2;
	@BindView(R.id.cbButton3)
	MyOpenControlCheckBox cbButton3;
	@BindView(R.id.cbButton4)
	MyOpenControlCheckBox cbButton4;
	@BindView(R.id.cbButton5)
	MyOpenControlCheckBox cbButton5;
	@BindView(R.id.cbButton6)
	MyOpenControlCheckBox cbButton6;
	@BindView(R.id.cbButton7)
	MyOpenControlCheckBox cbButton7;
	@BindView(R.id.cbButton8)
	MyOpenControlCheckBox cbButton8;
	@BindView(R.id.cbButton9)
	MyOpenControlCheckBox cbButton9;
	@BindView(R.id.cbButton10)
	MyOpenControlCheckBox cbButton10;
	@BindView(R.id.cbButton11)
	MyOpenControlCheckBox cbButton11;
	@BindView(R.id.cbButton12)
	MyOpenControlCheckBox cbButton12;
	@BindView(R.id.cbButton13)
	MyOpenControlCheckBox cbButton13;
	@BindView(R.id.cbButton14)
	MyOpenControlCheckBox cbButton14;
	@BindView(R.id.cbButton15)
	MyOpenControlCheckBox cbButton15;
	@BindView(R.id.cbButton16)
	MyOpenControlCheckBox cbButton16;

	@BindView(R.id.iv_drive_sharing)
	ImageView iv_drive_sharing;
	@BindView(R.id.iv_drive_Setting)
	ImageView ivDriveSetting;


	@BindView(R.id.llToolbarLeft)
	LinearLayout llToolbarLeft;
	@BindView(R.id.ivOpen18ControlState)
	ImageView ivOpen18ControlState;

	@BindView(R.id.ll_drive_self_defind_button)
	LinearLayout ll_drive_self_defind_button;

	@BindView(R.id.frame_drive_RightBottom)
	FrameLayout frameDriveRightBottom;



	@BindView(R.id.tv_Speed)
    TextView tvSpeed;


	@BindView(R.id.tv_Unit)
     TextView tvUnit;
	public int move_radius;


	public String controlType;


	String usertype;
	String phone;

	private RockerViewSelfDefinitionHelper SelfDefindedrokerViewHelper;
	private ControlUDPClient controlHelper;
	private RockerViewHelper rokerViewHelper;
	private boolean isVoice;
	private double speed;

	private SPUtils sp;


	/**
	 * Builds the drive UI for the current control type and user type and wires its listeners. sp,
	 * controlType, usertype, speed and move_radius must be set before it runs.
	 */
	private void initView1() {


		setNetworkReceiver();

		initGetPhotoDialog();

		setSettUI(sp.getCONTROL_MODEL(), true);
		initForwardGuideLine();

		// Screen size is stored globally on App.
		DisplayMetrics dm = getResources().getDisplayMetrics();
		App.screenHeight = dm.heightPixels;
		App.screenWidth = dm.widthPixels;

		final String ip = SPUtils.getInstance().getcontroll_ip();
		final String port = SPUtils.getInstance().getcontroll_port();
		final String uuid = SPUtils.getInstance().getcontroll_uuid();

		// Built before the mode branch because every rocker helper below is given this same
		// client.
		controlHelper = new ControlUDPClient();
		controlHelper.init(ip, port, uuid);

		// controlType must be set before this runs, or equals throws. Any value other than
		// open_1_8 or open_3_8 gets the default layout with the sharing button.
		if (controlType.equals("open_1_8")) {
			iv_drive_sharing.setVisibility(View.GONE);
			ivOpen18ControlState.setVisibility(View.VISIBLE);
			SelfDefindedrokerViewHelper = new RockerViewSelfDefinitionHelper();
			SelfDefindedrokerViewHelper.init(ivLeftSeekHZhiZhen, ivLeftSeekVZhiZhen, ivRightSeekHZhiZhen, ivRightSeekVZhiZhen,
					rockerViewDriveLeft, rockerViewDriveRight,
					SeekBar_left_horizontal, SeekBar_left_vertical, SeekBar_right_horizontal, SeekBar_right_vertical,
					MyControlMonitorView, controlHelper);
			ll_drive_self_defind_button.setVisibility(View.VISIBLE);
			llDriveRight.setVisibility(View.GONE);
			frameDriveRightBottom.setVisibility(View.GONE);
			llDriveRightChannlOpen.setVisibility(View.GONE);
			rockerViewDriveLeft.setRvBackground(getResources().getDrawable(R.mipmap.icon_ciecle_1234));
			rockerViewDriveRight.setRvBackground(getResources().getDrawable(R.mipmap.icon_ciecle_1234));

			if (App.isShowMonitor) {
				MyControlMonitorView.setShow(true);
				MyControlMonitorView.setVisibility(View.VISIBLE);
			} else {
				MyControlMonitorView.setShow(false);
				MyControlMonitorView.setVisibility(View.GONE);
			}


		} else if (controlType.equals("open_3_8")) {
			iv_drive_sharing.setVisibility(View.GONE);
			rokerViewHelper = new RockerViewHelper(this);
			rokerViewHelper.init(rockerViewDriveLeft, rockerViewDriveRight, controlHelper);
			llDriveRight.setVisibility(View.GONE);
			llDriveRightChannlOpen.setVisibility(View.VISIBLE);

		} else {
			iv_drive_sharing.setVisibility(View.VISIBLE);
			rokerViewHelper = new RockerViewHelper(this);
			rokerViewHelper.init(rockerViewDriveLeft, rockerViewDriveRight, controlHelper);
			llDriveRight.setVisibility(View.VISIBLE);
			llDriveRightChannlOpen.setVisibility(View.GONE);
		}


		// The reversed equals tolerates a null usertype, which is treated as a non-sharing user.
		if (("sharing").equals(usertype)) {
			sp.putIsOpenControlOff(true);
			ivOpen18ControlState.setImageResource(R.mipmap.icon_open18_control_on);
			iv_drive_sharing.setVisibility(View.GONE);
			ivDriveSetting.setVisibility(View.GONE);
			llToolbarLeft.setVisibility(View.VISIBLE);
			ivDriveStop.setVisibility(View.GONE);
		} else {
			sp.putIsOpenControlOff(false);
			ivOpen18ControlState.setImageResource(R.mipmap.icon_open18_control_off);
			ivDriveSetting.setVisibility(View.VISIBLE);
			llToolbarLeft.setVisibility(View.GONE);
			ivDriveStop.setVisibility(View.VISIBLE);
		}


		rockerViewDriveRight.setVisibility(View.VISIBLE);
		rockerViewDriveLeft.setVisibility(View.VISIBLE);

		setRockerView();

		initRecordHistory();

		//视频加载动画
		ImageUtil.getInstance().setImage(R.mipmap.icon_loading, ivLoadingVideo1);

		//调成高底档的默认
		if ((sp.getHIGH_OFF()).equals(sp.getchannel_03()))
			ivDriveHighAndLow.toggle(false);
		else
			ivDriveHighAndLow.toggle(true);

		//设置输出的速度值和单位
		if (("1").equals(sp.getSPEED_UNIT())) {
			// Only the SPEED_UNIT value "1" selects m/s, and every other value, null included,
			// falls to km/h. Speeds under 0.05 m/s print "0.0" and show "--".
			String num = String.format("%.1f", speed);
			if (!("0.0").equals(num)) {
				tvSpeed.setText("" + num);
				tvUnit.setText("m/s");
			} else {
				tvSpeed.setText("--");
			}

		} else {
			// Speed is held in m/s, and km/h is speed * 3.6, so 2.5 m/s shows "9.0". Any value
			// that rounds to "0.0" shows "--" and leaves the unit label as it was.
			String num = String.format("%.1f", speed * 3.6);
			if (!("0.0").equals(num)) {
				tvSpeed.setText("" + num);
				tvUnit.setText("km/h");
			} else {
				tvSpeed.setText("--");
			}
		}


		// These layout params are fetched once and mutated on every progress change, so the
		// chosen-value label follows the thumb.
		final LinearLayout.LayoutParams paramsFX = (LinearLayout.LayoutParams) tvConstantChooseNum.getLayoutParams();
		// move_radius must be assigned before this method, since it sets both the bar's maximum
		// and the label showing that maximum.
		SeekBarConstanthorizontal1.setMax(move_radius);
		tvConstantBigNum.setText("" + move_radius);

		//定速巡航水平拖动条
		SeekBarConstanthorizontal1.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, float thumbLeft) {
				paramsFX.leftMargin = (int) thumbLeft;
				tvConstantChooseNum.setText(progress + "");
				Logger.e("定速巡航 ", "======progress==" + progress);
				tvConstantChooseNum.setLayoutParams(paramsFX);
				// Every progress change, including presses of the plus and minus buttons, is saved
				// as a string.
				sp.putString("cruise_control_default", progress + "");//记录巡航值

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

		});


		//定速巡航拖动条加减按钮
		ivConstantDelNum.setOnClickListener(v -> setAddFXData(false, SeekBarConstanthorizontal1));
		ivConstantAddNum.setOnClickListener(v -> setAddFXData(true, SeekBarConstanthorizontal1));


		vChildRecord.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						if (App.videoOff.equals("0")) {
							toast(StringUtil.getRstring(R.string.video_close_please_open));
							return true;
						}
						if (ContextCompat.checkSelfPermission(DriveActivity.this,
								Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
							startRecord();
							// Voice playback is paused while recording and restarted 400 ms after
							// release, but only if it was on.
							if (isVoice) {
								ivVoice.setSelected(false);
								stopVoiceOnly();
							}
						} else {
							// If permission is missing, the press only requests it, and the
							// matching release then skips stopRecord because the check fails.
							ActivityCompat.requestPermissions(DriveActivity.this,
									new String[]{Manifest.permission.RECORD_AUDIO}, 1);
						}

						break;
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_CANCEL:
						// While video is off, release is consumed without stopRecord, matching the
						// press that never started recording.
						if (App.videoOff.equals("0"))

							return true;

						if (ContextCompat.checkSelfPermission(DriveActivity.this,
								Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
							stopRecord();
							if (isVoice) {
								ivVoice.setSelected(true);
								ivVoice.postDelayed(() -> startVoice(), 400);
							}
						}
						break;
				}
				// Returning true for every action, ACTION_DOWN included, keeps this view receiving
				// the later ACTION_UP and ACTION_CANCEL events. Returning false on down would mean
				// recording is started but never stopped here.
				return true;
			}
		});


		// The sixteen check boxes are wired only in open_1_8 mode. cbButtonN stores its state in
		// value_(N+8), so cbButton1 goes to value_09 and cbButton16 to value_24.
		if (controlType.equals("open_1_8")) {

			cbButton1.setOnTopBarClickListener(new MyOpenControlCheckBox.onMyControlCheckClickListener() {
				@Override
				public void changeClick(int checked) {
					sp.putValue_09(checked);
				}
			});

			cbButton2.setOnTopBarClickListener(new MyOpenControlCheckBox.onMyControlCheckClickListener() {
				@Override
				public void changeClick(int checked) {
					sp.putValue_10(checked);
				}
			});

			cbButton3.setOnTopBarClickListener(new MyOpenControlCheckBox.onMyControlCheckClickListener() {
				@Override
				public void changeClick(int checked) {
					sp.putValue_11(checked);
				}
			});

			cbButton4.setOnTopBarClickListener(new MyOpenControlCheckBox.onMyControlCheckClickListener() {
				@Override
				public void changeClick(int checked) {
					sp.putValue_12(checked);
				}
			});

			cbButton5.setOnTopBarClickListener(new MyOpenControlCheckBox.onMyControlCheckClickListener() {
				@Override
				public void changeClick(int checked) {
					sp.putValue_13(checked);
				}
			});

			cbButton6.setOnTopBarClickListener(new MyOpenControlCheckBox.onMyControlCheckClickListener() {
				@Override
				public void changeClick(int checked) {
					sp.putValue_14(checked);
				}
			});

			cbButton7.setOnTopBarClickListener(new MyOpenControlCheckBox.onMyControlCheckClickListener() {
				@Override
				public void changeClick(int checked) {
					sp.putValue_15(checked);
				}
			});

			cbButton8.setOnTopBarClickListener(new MyOpenControlCheckBox.onMyControlCheckClickListener() {
				@Override
				public void changeClick(int checked) {
					sp.putValue_16(checked);
				}
			});

			cbButton9.setOnTopBarClickListener(new MyOpenControlCheckBox.onMyControlCheckClickListener() {
				@Override
				public void changeClick(int checked) {
					sp.putValue_17(checked);
				}
			});

			cbButton10.setOnTopBarClickListener(new MyOpenControlCheckBox.onMyControlCheckClickListener() {
				@Override
				public void changeClick(int checked) {
					sp.putValue_18(checked);
				}
			});

			cbButton11.setOnTopBarClickListener(new MyOpenControlCheckBox.onMyControlCheckClickListener() {
				@Override
				public void changeClick(int checked) {
					sp.putValue_19(checked);
				}
			});

			cbButton12.setOnTopBarClickListener(new MyOpenControlCheckBox.onMyControlCheckClickListener() {
				@Override
				public void changeClick(int checked) {
					sp.putValue_20(checked);
				}
			});

			cbButton13.setOnTopBarClickListener(new MyOpenControlCheckBox.onMyControlCheckClickListener() {
				@Override
				public void changeClick(int checked) {
					sp.putValue_21(checked);
				}
			});

			cbButton14.setOnTopBarClickListener(new MyOpenControlCheckBox.onMyControlCheckClickListener() {
				@Override
				public void changeClick(int checked) {
					sp.putValue_22(checked);
				}
			});

			cbButton15.setOnTopBarClickListener(new MyOpenControlCheckBox.onMyControlCheckClickListener() {
				@Override
				public void changeClick(int checked) {
					sp.putValue_23(checked);
				}
			});

			cbButton16.setOnTopBarClickListener(new MyOpenControlCheckBox.onMyControlCheckClickListener() {
				@Override
				public void changeClick(int checked) {
					sp.putValue_24(checked);
				}
			});

		}

	}


	/**
	 * Connects MQTT for the current Flashid and forwards "mqtt_info" messages to setMqttInfo.
	 */
	private void initMqtt() {
		Logger.e("initMqtt", "----mqttID-----" + Flashid);
		// The MQTT instance is created and initialised only once. The car id and the heartbeat are
		// set again on every call.
		if (instanceMqtt == null) {
			instanceMqtt = MQTTUtils.getInstance();
			instanceMqtt.init();
		}

		instanceMqtt.setCarFlashId(Flashid);
		instanceMqtt.sendHeart(true);

		// The observer is bound to this activity's lifecycle, and null messages are ignored.
		LiveEventBus.get("mqtt_info", String.class).observe(this, new Observer<String>() {
			@Override
			public void onChanged(@Nullable String s) {
				if (s != null) setMqttInfo(s);
			}
		});

	}


	//设置通道1、2视频
	private void initVideo() {

		// Stream 1 always starts, while stream 2 needs a rear camera entry.
		String ip = sp.getvideo_ip();
		String port = sp.getvideo_port();
		String uuid = sp.getvideo_uuid();
		String frontEncodeType = sp.getcamera_front_encode_type();
		// An empty or missing encode type counts as H265. Only the exact spellings "h265" and
		// "H265" match, and anything else selects the other decoder mode.
		boolean istPh265Type = (TextUtils.isEmpty(frontEncodeType) || (frontEncodeType.equals("h265")) || frontEncodeType.equals("H265"));
		boolean isRtpType = (sp.getVIDEO_PROTOCOL_TYPE() == 1);

		videoHelper1 = new GStreamerVideo(10000, istPh265Type, isRtpType);
		videoHelper1.init(ip, port, uuid, surfaceVideo1.getHolder(), new GStreamerVideo.VideoListener() {
			@Override
			public void showLoading(boolean loading) {

				if (loading) {
					flVideo1.post(() -> ivLoadingVideo1.setVisibility(View.VISIBLE));
				} else {
					// Showing the loading image is immediate, but hiding it waits 500 ms.
					flVideo1.postDelayed(() -> ivLoadingVideo1.setVisibility(View.GONE), 500);
				}
			}

			@Override
			public void showNoSignal(boolean nosignal) {
				flVideo1.post(() -> {
					// Visibility is changed only when it differs from the wanted state. The post
					// keeps the view change on the view's UI thread.
					if (nosignal && tvNoSignal1.getVisibility() != View.VISIBLE) {
						tvNoSignal1.setVisibility(View.VISIBLE);
						return;
					}
					if (!nosignal && tvNoSignal1.getVisibility() != View.GONE) {
						tvNoSignal1.setVisibility(View.GONE);
					}
				});
			}

			@Override
			public void onError() {
			}
		});


		// The rear stream starts only when the back set has at least one entry. It takes the uuid
		// of the first entry only and reuses the front stream's ip and port.
		if (!(App.getVideo_back_set() == null || App.getVideo_back_set().size() <= 0)) {
			flVideo2.setVisibility(View.VISIBLE);

			String backEncodeType = sp.getcamera_back_encode_type();
			String backUuid = App.getVideo_back_set().get(0).getUuid();

			boolean is2Ph265Type = (TextUtils.isEmpty(backEncodeType) || (backEncodeType.equals("h265")) || backEncodeType.equals("H265"));

			videoHelper2 = new GStreamerVideo(10001, is2Ph265Type, isRtpType);
			// With a null listener, the rear stream gets no loading or no-signal indicator
			// updates.
			videoHelper2.init(ip, port, backUuid, surfaceVideo2.getHolder(), null);

		}

	}


	//状态检测部分
	private void initState() {

		//请求摄像头是否开启
		getVideoOff();
		//请求车辆状态的信息
		getCarState();

		getStopState();

		//请求通道开关 情况
		if (sp.getCONTROL_TYPE().equals("open_3_8")) {
			getControlOpen();
		} else if (sp.getCONTROL_TYPE().equals("open_1_8")) {
			getMixedList();
			if (sp.getCONTROL_MODEL_PRESET().equals("yes")) {
				getAllPresetOpenControlOpen();

			} else {

				getAllOpenControlOpen();

			}
		}

		//设置手机号
		tvUserPhone.setText(StringUtil.changPhoneNumber(phone));


		//设置nickName  先从本地读取  如果本地没有再请求用户信息
		if (!TextUtils.isEmpty(sp.getNickName())) {
			tvNickName.setText(sp.getNickName());
		} else {
			getUserInfo();
		}


	}


}
