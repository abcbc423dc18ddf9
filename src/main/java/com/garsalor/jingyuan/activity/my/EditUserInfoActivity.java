/*
 * Profile screen that shows the stored avatar, nickname and gender, lets the user change them, and
 * opens the password and email screens. ButterKnife binds the views, and clicks arrive in
 * onViewClicked. Saving sends phone, nickname and gender as one update request. Picking a new
 * avatar through the base class's photo dialog ends in getHeadNet, which uploads the image as a
 * multipart part. Both replies reach httpResponse, told apart by UP_HEAD and UPDATE_USER_INFO, and
 * on code "1" the new values are written to SPUtils.
 */
package com.garsalor.jingyuan.activity.my;

import android.content.Intent;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.activity.my.accountset.EmailAddressActivity;
import com.garsalor.jingyuan.activity.my.accountset.PassWordChangeActivity;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.BasePhotoActivity;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.ImageUtil;
import com.garsalor.jingyuan.utils.SPUtils;

import io.reactivex.Flowable;

import java.io.File;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人资料
 */
public class EditUserInfoActivity extends BasePhotoActivity implements HttpRxListener {

	@BindView(R.id.ivBack)
	ImageView ivBack;
	@BindView(R.id.tvTitle)
	TextView   tvTitle;
	@BindView(R.id.ivRight)
	ImageView  ivRight;
	@BindView(R.id.tvRight)
	TextView   tvRight;
	@BindView(R.id.llTitle)
	LinearLayout     llTitle;
	@BindView(R.id.ivHead)
	ImageView        ivHead;
	@BindView(R.id.rlHead)
	RelativeLayout   rlHead;
	@BindView(R.id.etName)
	EditText         etName;
	@BindView(R.id.rbBoy)
	RadioButton      rbBoy;
	@BindView(R.id.rbGril)
	RadioButton      rbGril;
	@BindView(R.id.rbSecrecy)
	RadioButton      rbSecrecy;
	@BindView(R.id.rgroup)
	RadioGroup       rgroup;
	@BindView(R.id.tvSave)
	TextView         tvSave;
	@BindView(R.id.llAll)
	LinearLayout     llAll;

	/**
	 * Avatar file last passed to getHeadNet; kept so the upload reply can delete it.
	 */
	private File mFile;

	private static final int UP_HEAD         = 1;
	private static final int UPDATE_USER_INFO = 2;

	/**
	 * Starts as the stored gender and is overwritten from the radio buttons on save. This is the
	 * value written to SPUtils after a successful update.
	 */
	String gender = "";

	@Override
	public void initView() {
		setContentView(R.layout.activity_edit_user_info);
	}

	@Override
	public void initData() {
		initGetPhotoDialog(); // 初始化头像选择进行网络请求的dialog

		tvTitle.setText(R.string.edit_data);
		String imgHead = SPUtils.getInstance().getAvatar();//获取头像
		ImageUtil.getInstance().setCircleCropLineImage(imgHead, ivHead);
		String name = SPUtils.getInstance().getNickName();//获取姓名
		gender = SPUtils.getInstance().getSex(); //获取性别
		etName.setText(name);
		// The cursor is moved to the end only for names of at most 10 characters.
		if (name.length() <= 10)
			etName.setSelection(name.length());

		etName.setFilters(new InputFilter[]{inputFilter});

		// A stored value other than these three leaves every radio button unchecked.
		switch (gender) {
			case "male":
				rbBoy.setChecked(true);
				break;
			case "female":
				rbGril.setChecked(true);
				break;
			case "unknown":
				rbSecrecy.setChecked(true);
				break;
		}

	}


	/**
	 * Limits the nickname to 12 chars. It rejects, with a toast, any insertion holding a character
	 * outside ASCII letters, digits and the basic CJK range. The whole source sequence is scanned,
	 * not only the start..end slice.
	 */
	InputFilter inputFilter = new InputFilter() {
		// 只允许字母、数字和汉字
		Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5]");

		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
			Matcher matcher = pattern.matcher(source);
			if (!matcher.find()) {
				// 计算剩余可以输入的字符数
				int remain = 12 - (dest.length() - (dend - dstart));
				// remain is the room left once the replaced span is removed. With 10 chars in dest
				// and nothing selected, remain is 2, so typing "abcd" (start 0, end 4) is cut to
				// "ab". Replacing a 3-char selection instead gives 12 - (10 - 3) = 5.
				if (remain <= 0) {
					return "";
				}
				if (remain >= end - start) {
					return null; // keep original
				} else {
					int newRemain;
					newRemain = remain + start;

					// ends with invalid utf16 surrogate
					if (Character.isHighSurrogate(source.charAt(newRemain - 1))) {
						// If the cut would end on a high surrogate, one char is dropped so a
						// surrogate pair is not split. If nothing then remains, the insertion is
						// rejected.
						newRemain--;
						if (newRemain == start)
							return "";
					}

					return source.subSequence(start, newRemain);
				}
			} else {
				CommonUtil.toast(getString(R.string.tips_invalid_symbol));
				return "";
			}
		}
	};

	/**
	 * Uploads the chosen avatar with phone and token as parameters; the reply arrives in
	 * httpResponse under UP_HEAD.
	 */
	@Override
	public void getHeadNet(File mFile) {
		this.mFile = mFile;
		String mobile = SPUtils.getInstance().getPhone();
		HashMap<String, String> paramMap = new HashMap<>();
		paramMap.put("phone", mobile);
		paramMap.put("token", SPUtils.getInstance().getToken());
		MultipartBody.Part body = CreateRequestBodyUtil.createRequestBody("avatar", this.mFile);
		Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().getUpdatePicNet(paramMap, body);
		RtRxOkHttp.getInstance().createRtRx(this, flowable, this, UP_HEAD);
	}


	/**
	 * 网络请求  修改用户名、性别
	 */
	private void getUpdateNet() {
		String mobile = SPUtils.getInstance().getPhone();
		String nickName = etName.getText().toString().trim();
		if (TextUtils.isEmpty(nickName)) {
			toastMsg(getString(R.string.enter_nickname));
			return;
		}
		// The radio buttons are checked in order, so the last checked one wins. If none is
		// checked, gender keeps its previous value.
		if (rbBoy.isChecked()) {
			gender = "male";
		}
		if (rbGril.isChecked()) {
			gender = "female";
		}
		if (rbSecrecy.isChecked()) {
			gender = "unknown";
		}
		HashMap<String, String> headerMap = Constants.getBaseMap();
		HashMap<String, Object> paramMap = new HashMap<>();
		paramMap.put("phone", mobile);
		paramMap.put("nickname", nickName);
		paramMap.put("gender", gender);
		RequestBody body = CreateRequestBodyUtil.createRequestBody(paramMap);
		Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().getUpdateInfoNet(headerMap, body);
		RtRxOkHttp.getInstance().createRtRx(this, flowable, this, UPDATE_USER_INFO);
	}

	/**
	 * Only successful calls are handled. On failure nothing is shown and the avatar file is not
	 * deleted.
	 */
	@Override
	public void httpResponse(Object info, boolean isSuccess, int requestCode) {
		if (isSuccess) {
			switch (requestCode) {
				case UPDATE_USER_INFO:
					BaseInfo upInfo = (BaseInfo) info;
					if ("1".equals(upInfo.getCode())) {//1 成功，
						SPUtils.getInstance().putNickName(etName.getText().toString().trim());
						SPUtils.getInstance().putSex(gender);
						toastMsg(getString(R.string.modify_successfully));
						finish();
					} else if ("-2".equals(upInfo.getCode())) {
						toastMsg(getString(R.string.userinfo_phone_number_not_found));
					} else if ("-3".equals(upInfo.getCode())) {
						toastMsg(getString(R.string.userinfo_no_update));
					} else if ("-4".equals(upInfo.getCode())) {
						toastMsg(getString(R.string.fail_to_modify));
					} else if ("-5".equals(upInfo.getCode())) {
						toastMsg(getString(R.string.userinfo_nickname_duplicate));
					} else {
						toastMsg(getString(R.string.fail_to_modify));
					}
					break;
				case UP_HEAD:
					BaseInfo basePersonInfo = (BaseInfo) info;
					if ("1".equals(basePersonInfo.getCode())) {
						ImageUtil.getInstance().setCircleCropLineImage(basePersonInfo.getUrl(), ivHead); //头像
						SPUtils.getInstance().putAvatar(basePersonInfo.getUrl());
					} else {
						toastMsg(getString(R.string.userinfo_avatar_modify_failed));
					}
					// The temporary avatar file is removed whatever code the server returned.
					if (mFile != null && mFile.exists()) {//删除临时文件
						mFile.delete();
					}
					break;
			}
		}
	}

	@Override
	public void refreshToken() {

	}

	@OnClick({R.id.ivBack, R.id.rlHead, R.id.tvPassChange, R.id.tvEmailAdress, R.id.tvSave})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ivBack:
				finish();
				break;
			case R.id.tvSave: //名字、性别保存
				getUpdateNet();
				break;
			case R.id.rlHead: //头像
				// headDialog is prepared by initGetPhotoDialog in initData and is shown anchored
				// to the bottom of llAll.
				headDialog.showAtLocation(llAll, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
				break;
			case R.id.tvPassChange: //密码修改
				startActivity(new Intent(context, PassWordChangeActivity.class));
				break;
			case R.id.tvEmailAdress: //邮箱地址
				startActivity(new Intent(context, EmailAddressActivity.class));

				break;
		}
	}
}
