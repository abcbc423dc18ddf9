/*
 * Runs the local loader control screen, with the same config request, UDP client and lifecycle
 * handling as the excavator screen. Each rocker view jumps to be centred under the finger on
 * touch, sized from the saved yg_value, then hides and returns to full size on release. The loader
 * config fills boom and bucket ranges, middles, reverse flags and dac channels. The two seek bars
 * then map their progress into engineControlBean.dac and spring back to the middle when released.
 * The music and light buttons set io1 flags as on the excavator screen.
 */
package com.garsalor.jingyuan.activity.homePage.driveLocal;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.activity.homePage.driveLocal.rockerLocal.RockerViewLocalLoaderHelper;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.bean.ConstructionControlInfo;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.rocker.ControlUDPClient;
import com.garsalor.jingyuan.rocker.RockerViewCallback;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.StringUtil;

import io.reactivex.Flowable;

import java.util.HashMap;

public class DriveLocalLoaderActivity extends DriveLocalBaseActivity {

	private final static int Get_Construction_Control = 50;

	private ControlUDPClient controlHelper;

	private RockerViewLocalLoaderHelper rockerViewHelper;

	@Override
	public RockerViewCallback getRockerViewHelper() {
		return rockerViewHelper;
	}

	public void initListener() {
		rockerViewRight.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (isShowCannotControlDialog()) {
					return false;
				}
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					RelativeLayout.LayoutParams layoutParams;
					// Side length is twice yg_value (default 150) converted from dp to pixels. The
					// margins centre that square on the touch point in parent coordinates. For
					// example, with size 300 px, touch x 500 and view left 0, the left margin is
					// 500 - 150 = 350.
					int size = StringUtil.dp2px(context, Integer.parseInt(sp.getString("yg_value", "150"))) * 2;
					layoutParams = new RelativeLayout.LayoutParams(size, size);
					layoutParams.setMargins((int) event.getX() + rockerViewRight.getLeft() - size / 2,
							((int) event.getY() + rockerViewRight.getTop()) - size / 2, 0, 0);
					rockerViewRight.setLayoutParams(layoutParams);
					rockerViewRight.setAlpha(1.0f);

					isFirstDrawRockerView = false;
				} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
					// On release the rocker is made invisible and returned to full-parent size, so
					// the next touch anywhere reaches it again.
					rockerViewRight.setAlpha(0.0f);
					RelativeLayout.LayoutParams layoutParams;
					layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
					rockerViewRight.setLayoutParams(layoutParams);
				}
				// Returning false lets the rocker view itself still process the gesture after this
				// repositioning.
				return false;
			}
		});

		rockerViewLeft.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (isShowCannotControlDialog()) {
					return false;
				}
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					RelativeLayout.LayoutParams layoutParams;
					int size = StringUtil.dp2px(context, Integer.parseInt(sp.getString("yg_value", "150"))) * 2;
					layoutParams = new RelativeLayout.LayoutParams(size, size);
					layoutParams.setMargins((int) event.getX() + rockerViewLeft.getLeft() - size / 2,
							((int) event.getY() + rockerViewLeft.getTop()) - size / 2, 0, 0);
					rockerViewLeft.setLayoutParams(layoutParams);
					rockerViewLeft.setAlpha(1.0f);

					isFirstDrawRockerView = false;
				} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
					rockerViewLeft.setAlpha(0.0f);
					RelativeLayout.LayoutParams layoutParams;
					layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
					rockerViewLeft.setLayoutParams(layoutParams);
				}
				return false;
			}
		});

		// Consumes every touch on the bottom bar, so the gesture stops there.
		layoutRockerLoaderBinding.llLoaderBottom.setOnTouchListener((v, event) -> true);
	}

	@Override
	public void initData() {
		super.initData();
		initListener();

		getConstructionControl();
	}

	@Override
	protected void onStart() {
		super.onStart();

		if (controlHelper != null) {
			controlHelper.start();
		}
		if (rockerViewHelper != null) {
			rockerViewHelper.start();
		}
	}

	@Override
	protected void myOnStop() {
		super.myOnStop();

		if (controlHelper != null) {
			controlHelper.stop();
		}
		if (rockerViewHelper != null) {
			rockerViewHelper.stop();
		}
	}

	@Override
	protected void myOnDestroy() {
		super.myOnDestroy();

		if (controlHelper != null) {
			controlHelper.close();
			controlHelper = null;
		}
		if (rockerViewHelper != null) {
			rockerViewHelper.close();
			rockerViewHelper = null;
		}
	}

	/**
	 * Sends the base parameters plus phone. Controls are wired only on success, with code "1" and
	 * a non-null loader entry; otherwise a failure toast is shown.
	 */
	private void getConstructionControl() {
		HashMap<String, String> stringStringHashMap = Constants.getBaseMap();
		stringStringHashMap.put("phone", phone);
		Flowable<ConstructionControlInfo> constructionControl = RtRxOkHttp.getInstance().getApiService().getConstructionControl(stringStringHashMap);
		RtRxOkHttp.getInstance().createRtRx(context, constructionControl, new HttpRxListener() {
			@Override
			public void httpResponse(Object t, boolean isSucceed, int requestCode) {
				if (isSucceed) {
					switch (requestCode) {
						case Get_Construction_Control:
							ConstructionControlInfo constructionControlInfo = (ConstructionControlInfo) t;
							if (constructionControlInfo.getCode().equals("1")) {
								if (constructionControlInfo.getConfig() != null && constructionControlInfo.getConfig().getLoader_wl_001() != null) {
									ConstructionControlInfo.DateBean.LoaderControlInfo loaderControlInfo =
											constructionControlInfo.getConfig().getLoader_wl_001();
									String controllIp = sp.getString("controll_ip", "");
									String controllPort = sp.getString("controll_port", "10500");
									String controllUuid = sp.getString("controll_uuid", "");

									controlHelper = new ControlUDPClient();
									controlHelper.init(controllIp, controllPort, controllUuid);
									rockerViewHelper = new RockerViewLocalLoaderHelper(DriveLocalLoaderActivity.this);
									rockerViewHelper.init(rockerViewLeft, rockerViewRight, controlHelper, loaderControlInfo);
									rockerViewHelper.start();
									handOnRockerViewHelper();

									// Values parsed before a failure are kept; the rest stay at their defaults
									int boomMin = 0;
									int boomMiddle = 128;
									int boomMax = 255;
									int bucketMin = 0;
									int bucketMiddle = 128;
									int bucketMax = 255;
									// Defaults: boom on dac channel 0, bucket on channel 1, and
									// both reversed ("on") unless the config says otherwise.
									int boomIncrease = 0, bucketIncrease = 1;
									String boomSwitch = "on", bucketSwitch = "on";
									try {
										boomMin = Integer.parseInt(loaderControlInfo.getBoom().getMin());
										boomMiddle = Integer.parseInt(loaderControlInfo.getBoom().getMiddle());
										boomMax = Integer.parseInt(loaderControlInfo.getBoom().getMax());
										bucketMin = Integer.parseInt(loaderControlInfo.getBucket().getMin());
										bucketMiddle = Integer.parseInt(loaderControlInfo.getBucket().getMiddle());
										bucketMax = Integer.parseInt(loaderControlInfo.getBucket().getMax());
									} catch (Exception e) {
										e.printStackTrace();
									}

									// A separate try means a failed number parse above does not
									// stop the reverse flags from being read, and a null flag
									// keeps "on".
									try {
										String boomReverse = loaderControlInfo.getBoom().getIs_reverse();
										if (boomReverse != null) boomSwitch = boomReverse;
										String bucketReverse = loaderControlInfo.getBucket().getIs_reverse();
										if (bucketReverse != null) bucketSwitch = bucketReverse;
									} catch (Exception e) {
										e.printStackTrace();
									}

									try {
										boomIncrease = Integer.parseInt(loaderControlInfo.getBoom().getChannel());
										bucketIncrease = Integer.parseInt(loaderControlInfo.getBucket().getChannel());
									} catch (Exception e) {
										e.printStackTrace();
									}

									// Seeds each channel with its middle value so the output
									// starts neutral before any bar moves; an out-of-range channel
									// is skipped.
									if (boomIncrease >= 0 && boomIncrease < rockerViewHelper.engineControlBean.dac.length) {
										rockerViewHelper.engineControlBean.dac[boomIncrease] = boomMiddle;
									}
									if (bucketIncrease >= 0 && bucketIncrease < rockerViewHelper.engineControlBean.dac.length) {
										rockerViewHelper.engineControlBean.dac[bucketIncrease] = bucketMiddle;
									}
									binding.ivMusic.setOnTouchListener(new MyOnTouchListener(0));
									binding.ivLight.setOnTouchListener(new MyOnTouchListener(1));
									// The bar runs from 0 to max - min and starts at middle - min.
									// With the defaults that is 0–255 with progress at 128.
									layoutRockerLoaderBinding.skBoom.setMax(boomMax - boomMin);
									layoutRockerLoaderBinding.skBoom.setProgress(boomMiddle - boomMin);
									layoutRockerLoaderBinding.skBoom.setOnSeekBarChangeListener(new MyOnSeekBarChangeListener(boomMin, boomMiddle, boomMax, boomSwitch, boomIncrease));
									layoutRockerLoaderBinding.skBucket.setMax(bucketMax - bucketMin);
									layoutRockerLoaderBinding.skBucket.setProgress(bucketMiddle - bucketMin);
									layoutRockerLoaderBinding.skBucket.setOnSeekBarChangeListener(new MyOnSeekBarChangeListener(bucketMin, bucketMiddle, bucketMax, bucketSwitch, bucketIncrease));
								} else {
									CommonUtil.toast(getString(R.string.wl_getcontrol_fail));
								}
							} else {
								CommonUtil.toast(getString(R.string.wl_getcontrol_fail));
							}
							break;
					}
				} else {
					if (requestCode == Get_Construction_Control) {
						CommonUtil.toast(getString(R.string.wl_getcontrol_fail));
					}
				}
			}
		}, Get_Construction_Control);
	}

	/**
	 * Maps index 0–7 to io1[index] and anything higher to io2[index - 8]; this screen passes only
	 * 0 and 1.
	 */
	public class MyOnTouchListener implements View.OnTouchListener {

		private int index;

		public MyOnTouchListener(int index) {
			this.index = index;
		}

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (isShowCannotControlDialog()) {
				return false;
			}
			if (rockerViewHelper == null) return false;

			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				v.setSelected(true);
				if (index < 8) {
					// Here index comes only from 0 and 1, which stay below 8, so it addresses io1
					// directly.
					rockerViewHelper.engineControlBean.io1[index] = true;
				} else {
					rockerViewHelper.engineControlBean.io2[index - 8] = true;
				}
			} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
				v.setEnabled(false);
				v.postDelayed(() -> {
					v.setSelected(false);
					if (rockerViewHelper != null) {
						if (index < 8) {
							rockerViewHelper.engineControlBean.io1[index] = false;
						} else {
							rockerViewHelper.engineControlBean.io2[index - 8] = false;
						}
					}
					v.setEnabled(true);
				}, 100L);
			}
			return true;
		}
	}

	/**
	 * Turns seek bar progress into a dac value for one channel, using the range and reverse flag
	 * fixed at construction.
	 */
	public class MyOnSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

		private int min;
		private int middle;
		private int max;
		private String reverse;
		private int channel;

		public MyOnSeekBarChangeListener(int min, int middle, int max, String reverse, int channel) {
			this.min = min;
			this.middle = middle;
			this.max = max;
			this.reverse = reverse;
			this.channel = channel;
		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			if (isShowCannotControlDialog()) {
				return;
			}
			if (rockerViewHelper == null) return;
			// A channel outside the dac array is ignored, so progress changes have no effect.
			if (channel < 0 || channel >= rockerViewHelper.engineControlBean.dac.length) return;

			// Only "on" reverses. For example, with min 0 and max 255, progress 100 gives 155 when
			// reversed and 100 otherwise; any other string uses the direct mapping.
			if (reverse.equals("on")) {
				rockerViewHelper.engineControlBean.dac[channel] = max - progress;
			} else {
				rockerViewHelper.engineControlBean.dac[channel] = min + progress;
			}
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {

		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			// Releasing the bar snaps it back to middle. The resulting progress change writes the
			// matching value to the channel: middle, or max - middle + min when reversed.
			seekBar.setProgress(middle - min);
		}
	}

}
