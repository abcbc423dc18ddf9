/*
 * Edits either the user's nickname or their bio, chosen by the "type" intent extra, and sends the
 * change to the profile update endpoint. initView inflates the binding. initData wires the cancel
 * and save buttons and shows the matching input, prefilled with the "content" extra. Save builds a
 * request from the stored phone number plus the edited field. The reply comes back through
 * httpResponse under UPDATEINFO: code "1" stores a new nickname locally and closes the screen, and
 * any other code only shows a message.
 */
package com.garsalor.jingyuan.activity.my;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.databinding.ActivityEditnameBinding;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.SPUtils;

import io.reactivex.Flowable;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * 名字签名修改
 */
public class EditNameActivity extends BaseActivity implements HttpRxListener<Object> {

	ActivityEditnameBinding binding;

	/**
	 * Request code handed to createRtRx and passed back to httpResponse, which matches on it to
	 * recognise the update reply.
	 */
	private static final int UPDATEINFO = 1;

	String type="";
	String content="";

	@Override
	public void initView() {
		// Must run before initData, which reads the edit texts through binding.
		binding=ActivityEditnameBinding.inflate(LayoutInflater.from(context));
		setContentView(binding.getRoot());
	}

	private void initListener() {
		binding.tvCancel.setOnClickListener(view -> finish());
		binding.tvSave.setOnClickListener(view -> {
			getUpdateNet();
		});
	}

	@Override
	public void initData() {
		initListener();

		// Both extras may be absent. A missing or empty type falls back to nickname editing and a
		// missing content to an empty field, so the switch and setText below never see null.
		content=getIntent().getStringExtra("content");
		type=getIntent().getStringExtra("type");
		if (TextUtils.isEmpty(type)){
			type="昵称";
		}
		if (TextUtils.isEmpty(content)){
			content="";
		}
		// A type other than these two cases leaves the inflated layout unchanged.
		switch (type) {
			case "昵称":
				binding.tvNameTag.setText(getString(R.string.name));
				binding.etName.setText(content);//昵称
				binding.etName.setSelection(0);
				binding.etName.setVisibility(View.VISIBLE);
				binding.etSignature.setVisibility(View.GONE);
				binding.etName.setFocusable(true);
				binding.etName.setFocusableInTouchMode(true);
				binding.etName.requestFocus();
				getWindow().setSoftInputMode(
						WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
				break;
			case "简介":
				binding.tvNameTag.setText("Bio");
				binding.etSignature.setText(content);
				binding.etSignature.setVisibility(View.VISIBLE);
				binding.etName.setVisibility(View.GONE);
				binding.etSignature.setFocusable(true);
				binding.etSignature.setFocusableInTouchMode(true);
				binding.etSignature.requestFocus();
				getWindow().setSoftInputMode(
						WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
				break;

		}
	}


	/**
	 * 网络请求  修改用户名、个性签名
	 */
	private void getUpdateNet() {
		String mobile = SPUtils.getInstance().getPhone();
		HashMap<String, String> headerMap = Constants.getBaseMap();
		HashMap<String, Object> paramMap = new HashMap<>();
		paramMap.put("phone", mobile);
		// Only the field for the current type is added. A nickname that is empty after trimming
		// stops the request with a toast, while an empty bio is sent as is.
		switch (type) {
			case "昵称":
				String name = binding.etName.getText().toString().trim();
				if (TextUtils.isEmpty(name)) {
					toastMsg(getString(R.string.enter_nickname));
					return;
				}
				paramMap.put("nickname", name);
				break;
			case "简介":
				paramMap.put("introduction",binding. etSignature.getText().toString().trim());
				break;
		}
		RequestBody body = CreateRequestBodyUtil.createRequestBody(paramMap);
		Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().getUpdateInfoNet(headerMap, body);
		// The call is asynchronous; its outcome reaches httpResponse with UPDATEINFO as
		// requestCode.
		RtRxOkHttp.getInstance().createRtRx(this, flowable, this, UPDATEINFO);
	}

	@Override
	public void httpResponse(Object info, boolean isSuccess, int requestCode) {
		// Failed calls are ignored here. The nickname stored locally is read from the field when
		// the reply arrives, not taken from the value that was sent.
		if (isSuccess) {
			switch (requestCode) {
				case UPDATEINFO:
					BaseInfo upInfo = (BaseInfo) info;
					if ("1".equals(upInfo.getCode())) {//1 成功，
						toastMsg(getString(R.string.modify_successfully));
						if ("昵称".equals(type)) {
							String name = binding.etName.getText().toString().trim();
							SPUtils.getInstance().putNickName(name);
						}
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
			}
		}
	}

	@Override
	public void refreshToken() {

	}
}
