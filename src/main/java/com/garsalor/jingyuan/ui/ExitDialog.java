/*
 * A confirm dialog whose message and type are set through setMsg before create builds the view.
 * Confirming posts the type on the EXIT_LOGIN LiveEventBus channel and dismisses; cancelling only
 * dismisses.
 */
package com.garsalor.jingyuan.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garsalor.jingyuan.R;

public class ExitDialog extends Dialog {

	/**
	 * Empty defaults let create run even if setMsg was never called.
	 */
	private String msgstr = "";
	private String type = "";
	private Context context;

	public ExitDialog(Context context) {
		super(context, R.style.CommonDialog);
		this.context = context;
		this.setCancelable(true);
	}

	/**
	 * Must come before create, since create copies msgstr into the view only once.
	 */
	public void setMsg(String msg, String type) {
		this.msgstr = msg;
		this.type = type;
	}

	/**
	 * Content is built here, not in onCreate, so callers call create before show.
	 * requestWindowFeature has to run before setContentView or the framework throws.
	 */
	@Override
	public void create() {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.dialog_exit, null);
		TextView tvContent = (TextView) layout.findViewById(R.id.tvContent);
		TextView tvCommit = (TextView) layout.findViewById(R.id.tvCommit);
		TextView tvCancel = (TextView) layout.findViewById(R.id.tvCancel);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		tvContent.setText(msgstr);
		setContentView(layout);
		tvCommit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Subscribers on EXIT_LOGIN receive the type string given to setMsg.
				LiveEventBus.get("EXIT_LOGIN").post(type);
				ExitDialog.this.dismiss();
			}
		});
		tvCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ExitDialog.this.dismiss();
			}
		});
	}

	public void disDialog() {
		this.dismiss();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
