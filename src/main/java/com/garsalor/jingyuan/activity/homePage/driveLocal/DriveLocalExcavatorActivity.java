/*
 * Runs the local excavator control screen. initData asks the server for the construction control
 * config. When the excavator entry comes back, it builds a ControlUDPClient from the saved ip,
 * port and uuid and a RockerViewLocalExcavatorHelper bound to both rocker views, then wires the
 * buttons. The helper's engineControlBean is the shared state: button listeners set io1 or io2
 * flags while pressed and clear them 100 ms after release. The lifecycle callbacks start, stop and
 * close the client and helper only once they exist, so they do nothing until that response
 * arrives.
 */
package com.garsalor.jingyuan.activity.homePage.driveLocal;

import android.view.MotionEvent;
import android.view.View;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.activity.homePage.driveLocal.rockerLocal.RockerViewLocalExcavatorHelper;
import com.garsalor.jingyuan.app.AppExecutors;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.bean.ConstructionControlInfo;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.rocker.ControlUDPClient;
import com.garsalor.jingyuan.rocker.RockerViewCallback;
import com.garsalor.jingyuan.utils.CommonUtil;

import io.reactivex.Flowable;

import java.util.HashMap;

public class DriveLocalExcavatorActivity extends DriveLocalBaseActivity {

	/**
	 * Request code handed to createRtRx and matched in httpResponse; both places must use the same
	 * value or the response is ignored.
	 */
	private final static int Get_Construction_Control = 50;

	/**
	 * Created only in the config response, so it is null before that and after myOnDestroy; every
	 * use is null-checked for that reason.
	 */
	private ControlUDPClient controlHelper;
	private RockerViewLocalExcavatorHelper rockerViewHelper;

	@Override
	public RockerViewCallback getRockerViewHelper() {
		return rockerViewHelper;
	}

	public void initListener() {
		// Returning false leaves the event to the rocker view's own handling; this listener only
		// hides the right arc images 100 ms after the finger lifts or the gesture is cancelled.
		rockerViewRight.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// While the cannot-control dialog is shown, the arc images are left as they are.
				if (isShowCannotControlDialog()) {
					return false;
				}
				if (event.getAction() == MotionEvent.ACTION_DOWN) {

				} else if (event.getAction() == MotionEvent.ACTION_UP ||
						event.getAction() == MotionEvent.ACTION_CANCEL) {
					AppExecutors.getInstance().mainThread().postDelayed(() -> {
						layoutRockerExcavatorBinding.ivRightArcTop.setVisibility(View.GONE);
						layoutRockerExcavatorBinding.ivRightArcBottom.setVisibility(View.GONE);
						layoutRockerExcavatorBinding.ivRightArcLeft.setVisibility(View.GONE);
						layoutRockerExcavatorBinding.ivRightArcRight.setVisibility(View.GONE);
					}, 100);
				}
				return false;
			}
		});

		// Same as the right rocker, for the four left arc images.
		rockerViewLeft.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (isShowCannotControlDialog()) {
					return false;
				}
				if (event.getAction() == MotionEvent.ACTION_DOWN) {

				} else if (event.getAction() == MotionEvent.ACTION_UP ||
						event.getAction() == MotionEvent.ACTION_CANCEL) {
					AppExecutors.getInstance().mainThread().postDelayed(() -> {
						layoutRockerExcavatorBinding.ivLeftArcTop.setVisibility(View.GONE);
						layoutRockerExcavatorBinding.ivLeftArcBottom.setVisibility(View.GONE);
						layoutRockerExcavatorBinding.ivLeftArcLeft.setVisibility(View.GONE);
						layoutRockerExcavatorBinding.ivLeftArcRight.setVisibility(View.GONE);
					}, 100);
				}
				return false;
			}
		});
	}

	@Override
	public void initData() {
		super.initData();
		// getConstructionControl runs last; the buttons stay unwired until its asynchronous
		// response arrives.
		initListener();

		getConstructionControl();
	}

	@Override
	protected void onStart() {
		super.onStart();

		// On the first start the request is usually still pending, so both are null here; the
		// response handler starts the helper itself.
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

		// Nulling after close keeps a later lifecycle call from reusing closed objects, and makes
		// the touch listeners' null checks bail out.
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
	 * a non-null excavator entry; every other path shows the same failure toast.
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
								if (constructionControlInfo.getConfig() != null && constructionControlInfo.getConfig().getExcavator_wl_001() != null) {
									ConstructionControlInfo.DateBean.ExcavatorControlInfo excavatorControlInfo =
											constructionControlInfo.getConfig().getExcavator_wl_001();
									// Defaults when nothing is saved: empty ip, port "10500",
									// empty uuid.
									String controllIp = sp.getString("controll_ip", "");
									String controllPort = sp.getString("controll_port", "10500");
									String controllUuid = sp.getString("controll_uuid", "");

									// The client is initialised before the helper because the
									// helper receives it; the helper is started here because
									// onStart has usually already run.
									controlHelper = new ControlUDPClient();
									controlHelper.init(controllIp, controllPort, controllUuid);
									rockerViewHelper = new RockerViewLocalExcavatorHelper(DriveLocalExcavatorActivity.this);
									rockerViewHelper.init(rockerViewLeft, rockerViewRight, controlHelper, excavatorControlInfo);
									rockerViewHelper.start();
									handOnRockerViewHelper();

									// Default track channels. Parsing is sequential, so values
									// read before a failure are kept. For example, if left advance
									// is "6" and left retreat is missing, the result is 6, 3, 5,
									// 4.
									int leftAdvance = 2;
									int leftBack = 3;
									int rightAdvance = 5;
									int rightBack = 4;
									try {
										leftAdvance = Integer.parseInt(excavatorControlInfo.getLeft_track_advance().getChannel());
										leftBack = Integer.parseInt(excavatorControlInfo.getLeft_track_retreat().getChannel());
										rightAdvance = Integer.parseInt(excavatorControlInfo.getRight_track_advance().getChannel());
										rightBack = Integer.parseInt(excavatorControlInfo.getRight_track_retreat().getChannel());
									} catch (Exception e) {
										e.printStackTrace();
									}

									// Music and light use fixed indices 0 and 1, which land in
									// io1.
									binding.ivMusic.setOnTouchListener(new MyOnTouchListener(0));
									binding.ivLight.setOnTouchListener(new MyOnTouchListener(1));
									layoutRockerExcavatorBinding.ivLeftAhead.setOnTouchListener(new MyOnTouchListener(leftAdvance));
									layoutRockerExcavatorBinding.ivLeftBack.setOnTouchListener(new MyOnTouchListener(leftBack));
									layoutRockerExcavatorBinding.ivRightAhead.setOnTouchListener(new MyOnTouchListener(rightAdvance));
									layoutRockerExcavatorBinding.ivRightBack.setOnTouchListener(new MyOnTouchListener(rightBack));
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
	 * Holds one output bit while its view is pressed: index 0–7 maps to io1[index], and 8 or more
	 * maps to io2[index - 8]. For example, 10 sets io2[2].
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
			// Presses before the config has loaded are ignored and not consumed.
			if (rockerViewHelper == null) return false;

			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				v.setSelected(true);
				if (index < 8) {
					if (index >= 0 && index < rockerViewHelper.engineControlBean.io1.length) {
						rockerViewHelper.engineControlBean.io1[index] = true;
					}
				} else if (index - 8 < rockerViewHelper.engineControlBean.io2.length) {
					rockerViewHelper.engineControlBean.io2[index - 8] = true;
				}
			} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
				// Disabling the view keeps its touch listener from firing during the 100 ms
				// release delay, so a new press cannot set the flag before it is cleared.
				v.setEnabled(false);
				v.postDelayed(() -> {
					v.setSelected(false);
					// Re-checked because the activity may be destroyed during the delay.
					if (rockerViewHelper != null) {
						if (index < 8) {
							if (index >= 0 && index < rockerViewHelper.engineControlBean.io1.length) {
								rockerViewHelper.engineControlBean.io1[index] = false;
							}
						} else if (index - 8 < rockerViewHelper.engineControlBean.io2.length) {
							rockerViewHelper.engineControlBean.io2[index - 8] = false;
						}
					}
					v.setEnabled(true);
				}, 100L);
			}
			// Consuming the event keeps the rest of the gesture, including the UP, coming to this
			// listener.
			return true;
		}
	}

}
