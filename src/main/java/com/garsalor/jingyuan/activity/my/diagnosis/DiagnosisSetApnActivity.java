/*
 * Lets the user choose between automatic and manual APN settings and returns apn, user and
 * password to the caller. initData reads the three values passed in and opens in manual mode with
 * them filled in when all are non-empty, otherwise in automatic mode. Known APN entries from
 * App.getApnListInfo() are listed, and a row's use-this action fills the manual fields. Switching
 * to automatic clears the fields and posts an empty string on the set_apn event, and the set
 * button returns the trimmed field text whichever mode is shown.
 */
package com.garsalor.jingyuan.activity.my.diagnosis;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.BleDebugApnListInfo;
import com.garsalor.jingyuan.databinding.ActivitySetapnBinding;
import com.garsalor.jingyuan.databinding.TitleLayoutBinding;

public class DiagnosisSetApnActivity extends BaseActivity {
    ActivitySetapnBinding binding;
    TitleLayoutBinding titleLayoutBinding;

    /**
     * Current mode; each mode handler acts only on an actual change, so tapping the selected mode
     * again does nothing.
     */
    boolean isAuto = true;
    /**
     * Start as the values passed in, are cleared when switching to automatic, and are overwritten
     * from the fields on submit.
     */
    String nowApn;
    String nowUser;
    String nowPass;
    /**
     * Each row shows one known APN entry; empty fields are left blank. "Use this" copies apn,
     * user and password into the manual fields but neither switches mode nor submits.
     */
    private BaseQuickAdapter<BleDebugApnListInfo.ApnListDTO, BaseViewHolder> recyclerAdapter = new BaseQuickAdapter<BleDebugApnListInfo.ApnListDTO, BaseViewHolder>(R.layout.item_ble_apn_list) {
        @Override
        protected void convert(BaseViewHolder helper, BleDebugApnListInfo.ApnListDTO item, int p) {
            TextView tvCarrier = helper.getTextView(R.id.tvCarrier);
            TextView apn = helper.getTextView(R.id.tvapn);
            TextView mcc = helper.getTextView(R.id.tvmcc);
            TextView mnc = helper.getTextView(R.id.tvmnc);
            TextView tvuser = helper.getTextView(R.id.tvuser);
            TextView tvPass = helper.getTextView(R.id.tvPass);
            TextView tvUseThis = helper.getTextView(R.id.tvUseThis);

            if (!TextUtils.isEmpty(item.getMcc())) {
                mcc.setText("mcc:" + item.getMcc());
            } else {
                mcc.setText("");
            }
            if (!TextUtils.isEmpty(item.getMnc())) {
                mnc.setText("mnc:" + item.getMnc());
            } else {
                mnc.setText("");
            }
            if (!TextUtils.isEmpty(item.getApn())) {
                apn.setText("apn:" + item.getApn());
            } else {
                apn.setText("");
            }
            if (!TextUtils.isEmpty(item.getUser())) {
                tvuser.setText("user" + item.getUser());
            } else {
                tvuser.setText("");
            }
            if (!TextUtils.isEmpty(item.getPasswd())) {
                tvPass.setText("password" + item.getPasswd());
            } else {
                tvPass.setText("");
            }
            if (!TextUtils.isEmpty(item.getCarrier())) {
                tvCarrier.setText("carrier" + item.getCarrier());
            } else {
                tvCarrier.setText("");
            }
            tvUseThis.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is set again on each bind so it captures this row's item, not
                    // one left over from a recycled view.
                    binding.edtApn.setText(item.getApn());
                    binding.edtUser.setText(item.getUser());
                    binding.edtPassword.setText(item.getPasswd());
                }
            });
        }
    };

    @Override
    public void initView() {
        binding = ActivitySetapnBinding.inflate(LayoutInflater.from(context));
        titleLayoutBinding = binding.layoutTitleSetApn;
        setContentView(binding.getRoot());
    }

    private void initListener() {
        titleLayoutBinding.ivBack.setOnClickListener(view -> {
            finish();
        });

        binding.llAuto.setOnClickListener(view -> {
            if (!isAuto) {
                isAuto = true;
                binding.ivauto.setImageResource(R.mipmap.icon_apn_yes);
                binding.ivmanually.setImageResource(R.mipmap.icon_apn_no);
                binding.tvAutoText.setVisibility(View.VISIBLE);
                binding.scManually.setVisibility(View.GONE);
                nowApn = "";
                nowUser = "";
                nowPass = "";
                binding.edtApn.setText("");
                binding.edtUser.setText("");
                binding.edtPassword.setText("");
                // Other screens learn of the switch to automatic only through this event, whose
                // payload is an empty string.
                LiveEventBus.get("set_apn").post("");
            }
        });

        // Switching to manual keeps whatever is already in the fields.
        binding.llManually.setOnClickListener(view -> {
            if (isAuto) {
                isAuto = false;
                binding.ivauto.setImageResource(R.mipmap.icon_apn_no);
                binding.ivmanually.setImageResource(R.mipmap.icon_apn_yes);
                binding.tvAutoText.setVisibility(View.GONE);
                binding.scManually.setVisibility(View.VISIBLE);
            }
        });

        binding.btnApnSet.setOnClickListener(view -> {
            // Values are trimmed, so a field holding only spaces returns an empty string.
            nowApn = binding.edtApn.getText().toString().trim();
            nowUser = binding.edtUser.getText().toString().trim();
            nowPass = binding.edtPassword.getText().toString().trim();

            Intent data = new Intent();//数据是使用Intent返回
            data.putExtra("apn", nowApn);//把返回数据存入Intent
            data.putExtra("user", nowUser);//把返回数据存入Intent
            data.putExtra("pass", nowPass);//把返回数据存入Intent
            // Result code 10 is used instead of RESULT_OK, so a caller checking for RESULT_OK
            // would not see this result.
            setResult(10, data);//设置返回数据

            finish();
        });

    }

    @Override
    public void initData() {
        initListener();
        titleLayoutBinding.tvTitle.setText(getResources().getString(R.string.diagnosis_apn_set));
        nowApn = getIntent().getStringExtra("apn");
        nowUser = getIntent().getStringExtra("user");
        nowPass = getIntent().getStringExtra("pass");

        // All three must be non-empty: an apn with an empty password opens in automatic mode with
        // the fields blank, so submitting without edits returns empty strings.
        if (!TextUtils.isEmpty(nowApn) && !TextUtils.isEmpty(nowUser) && !TextUtils.isEmpty(nowPass)) {
            isAuto = false;
            binding.ivauto.setImageResource(R.mipmap.icon_apn_no);
            binding.ivmanually.setImageResource(R.mipmap.icon_apn_yes);
            binding.tvAutoText.setVisibility(View.GONE);
            binding.scManually.setVisibility(View.VISIBLE);
            binding.edtApn.setText(nowApn);
            binding.edtUser.setText(nowUser);
            binding.edtPassword.setText(nowPass);

        } else {
            isAuto = true;
            binding.tvAutoText.setVisibility(View.VISIBLE);
            binding.scManually.setVisibility(View.GONE);
        }

        binding.recycleApnlist.setAdapter(recyclerAdapter);

        // The list is filled only when the stored info holds at least one entry; otherwise it
        // stays empty.
        if (App.getApnListInfo() != null && App.getApnListInfo().getApn_list() != null && App.getApnListInfo().getApn_list().size() > 0) {
            recyclerAdapter.setNewData(App.getApnListInfo().getApn_list());
        }


    }

    @Override
    public void refreshToken() {

    }
}
