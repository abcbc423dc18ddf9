/*
 * The constructor builds the whole sharing form: it sets the seekbar ranges and defaults, adds
 * listeners that keep the labels and the sample card current, and sends every button to the
 * callback. setImage, setAgree and setOldInfo let the host push results back into the form. The
 * send button checks the title, then the agreement, and only then calls create with the title, the
 * time converted to seconds and the raw price.
 */
package com.garsalor.jingyuan.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.bean.sharehistoryBean;
import com.garsalor.jingyuan.databinding.DialogCreateSharingBinding;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.ImageUtil;

/**
 * Form for sharing the driven vehicle: a title, a picture, a sharing time of 1 to 60 minutes and a
 * price of 0 (free) to 10 diamonds per minute. The owner agreement must be accepted before the
 * form is sent; create() receives the time in seconds.
 */
public class CreateSharingDialog extends Dialog {
    /**
     * The time bar is zero-based: progress 0..59 stands for 1..60 minutes through getMinutes.
     */
    private static final int MAX_MINUTES = 60;
    /**
     * Price progress is the price itself, 0..10.
     */
    private static final int MAX_PRICE = 10;
    private final DialogCreateSharingBinding binding;
    private final CreateCallBack callBack;

    public CreateSharingDialog(Context context, CreateCallBack callBack) {
        super(context, R.style.dialog_common);
        this.callBack = callBack;
        binding = DialogCreateSharingBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // A max of 59 keeps progress + 1 within 1..60 minutes.
        binding.sbChooseTime.setMax(MAX_MINUTES - 1);
        binding.sbChoosePrice.setMax(MAX_PRICE);
        binding.sbChooseTime.setOnSeekBarChangeListener(new SimpleSeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showTime();
            }
        });
        binding.sbChoosePrice.setOnSeekBarChangeListener(new SimpleSeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showPrice();
            }
        });
        // Progress 29 is a default of 30 minutes.
        binding.sbChooseTime.setProgress(29);
        binding.sbChoosePrice.setProgress(0);
        // setProgress does not call the listener when the value is unchanged (price 0 is already
        // the default), so both labels are drawn here directly.
        showTime();
        showPrice();
        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies each edit into the sample card's title as a live preview.
                binding.tvtitle.setText(s.toString());
            }
        });
        binding.ivSharingClose.setOnClickListener(v -> dismiss());
        binding.tvClickImage.setOnClickListener(v -> callBack.selectPic(v));
        binding.ivSampleImage.setOnClickListener(v -> callBack.selectPic(v));
        // The agreement's state lives only in this view's selected flag, which the send button
        // reads.
        binding.ivSelectState.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        binding.tvSharingContent.setOnClickListener(v -> callBack.showShareAgree(0));
        binding.ivWenHao.setOnClickListener(v -> callBack.showShareAgree(1));
        binding.tvSharingCar.setOnClickListener(v -> {
            // Trimming makes a title of only spaces count as empty.
            String title = binding.etTitle.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                CommonUtil.toast(R.string.please_enter_content);
            } else if (!binding.ivSelectState.isSelected()) {
                // The agreement is shown; accepting it calls setAgree().
                callBack.showShareAgree(0);
            } else {
                // For example, progress 29 gives 30 minutes, sent as 1800 seconds.
                callBack.create(title, getMinutes() * 60, binding.sbChoosePrice.getProgress());
            }
        });
    }

    private int getMinutes() {
        return binding.sbChooseTime.getProgress() + 1;
    }

    private void showTime() {
        int minutes = getMinutes();
        binding.tvChooseTime.setText(minutes + getContext().getString(R.string.minute));
        binding.tvSharingTime.setText(getContext().getString(R.string.find_expected_to_drive1) + minutes
                + getContext().getString(R.string.find_expected_to_drive2));
    }

    private void showPrice() {
        int price = binding.sbChoosePrice.getProgress();
        // For example, 0 shows the free text and 3 shows "3" followed by the unit text.
        String text = price > 0 ? price + getContext().getString(R.string.find_price_unit) : getContext().getString(R.string.find_free);
        binding.tvChooseDrivePrice.setText(text);
        binding.tvSamplePrice.setText(text);
    }

    /**
     * Prefills the form from the last sharing of this vehicle; null leaves it unchanged. The time
     * is given in seconds and the price may be a decimal, which is rounded.
     */
    public void setOldInfo(sharehistoryBean.ListDTO oldInfo) {
        if (oldInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(oldInfo.getTitle())) {
            binding.etTitle.setText(oldInfo.getTitle());
        }
        // For example, "1800" gives 30 minutes and progress 29. "30" gives 0 minutes, raised to 1
        // (progress 0). "7200" gives 120 minutes, capped to 60 (progress 59). Missing or
        // unparsable text gives -1 and leaves the bar as it is.
        int seconds = Math.round(parse(oldInfo.getSharing_time_length(), -1));
        if (seconds > 0) {
            binding.sbChooseTime.setProgress(Math.min(MAX_MINUTES, Math.max(1, seconds / 60)) - 1);
        }
        // For example, "2.6" rounds to 3 and "15" is capped to 10. Missing or bad text leaves the
        // price unchanged.
        int price = Math.round(parse(oldInfo.getUnit_price(), -1));
        if (price >= 0) {
            binding.sbChoosePrice.setProgress(Math.min(MAX_PRICE, price));
        }
        setImage(oldInfo.getImage_thumbnail());
    }

    /**
     * Returns the fallback for null, empty or non-numeric text instead of throwing.
     */
    private static float parse(String value, float fallback) {
        try {
            return TextUtils.isEmpty(value) ? fallback : Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public void setAgree() {
        binding.ivSelectState.setSelected(true);
    }

    /**
     * Shows the uploaded picture; an empty url is ignored.
     */
    public void setImage(String url) {
        if (!TextUtils.isEmpty(url)) {
            ImageUtil.getInstance().setImage(url, binding.ivSampleImage);
        }
    }

    /**
     * Empty start and stop methods, so the two listeners above override only onProgressChanged.
     */
    private abstract static class SimpleSeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    public interface CreateCallBack {
        void selectPic(View view);

        /**
         * 0 asks for the owner agreement, 1 for the price description.
         */
        void showShareAgree(int type);

        /**
         * time_length is in seconds (60..3600); price is per minute, 0..10, with 0 meaning free.
         */
        void create(String title, int time_length, int price);
    }
}
