/*
 * Collects a feedback report made of free text, any number of category tags and up to four
 * uploaded pictures, then posts it with the stored phone number. Pictures are uploaded through
 * getHeadNet, and each successful reply (tag 1) pushes a new entry onto the front of listPic,
 * whose last element is a null placeholder that renders as the add button. Tapping commit rebuilds
 * the label string from listTag and the url list from listPic, then getNet checks the text and
 * sends everything under tag 2. httpResponse routes both replies by that tag, and a successful
 * post closes the screen.
 */
package com.garsalor.jingyuan.activity.my;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.BasePhotoActivity;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.FeedbackInfo;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.ui.NoGridLayoutManager;
import com.garsalor.jingyuan.utils.ImageUtil;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.StringUtil;

import io.reactivex.Flowable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedbackActivity extends BasePhotoActivity implements HttpRxListener {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.recyclerViewTag)
    RecyclerView recyclerViewTag;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.recyclerViewPic)
    RecyclerView recyclerViewPic;
    @BindView(R.id.tvCommit)
    TextView tvCommit;
    @BindView(R.id.llAll)
    LinearLayout llAll;
    /**
     * Shared by the picture adapter and the commit handler; it is a LinkedList so that addFirst
     * keeps the null placeholder at the tail as pictures arrive.
     */
    private LinkedList<FeedbackInfo> listPic = new LinkedList<>();

    @Override
    public void initView() {
        setContentView(R.layout.activity_feedback);
    }

    @Override
    public void initData() {
        setZoom(false);
        tvTitle.setText(R.string.advice_feedback);
        // The picture dialog is prepared before initPic wires the placeholder, because tapping the
        // placeholder shows headDialog.
        initGetPhotoDialog();
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter measures trimmed text, so "  abc " shows 3/280; the 280 is only
                // displayed here, and nothing in this listener stops longer input.
                String motion = etContent.getText().toString().trim();
                int num = motion.length();
                tvNum.setText(num+"/"+280);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        initTag();
        initPic();
    }

    private void initPic() {
        recyclerViewPic.setLayoutManager(new NoGridLayoutManager(this, 4));
        recyclerViewPic.setAdapter(adapterPic);
        // The null entry is the add-picture slot: convert shows rlNull for it, and the commit loop
        // skips it.
        listPic.add(null);
        adapterPic.setNewData(listPic);
    }

    /**
     * Four fixed categories that each start unselected; selection state lives on the FeedbackInfo
     * objects themselves and is read back at commit.
     */
    List<FeedbackInfo> listTag = new ArrayList<>();

    private void initTag() {
        listTag.add(new FeedbackInfo(getString(R.string.feature_suggestions), false));
        listTag.add(new FeedbackInfo(getString(R.string.vehicle_fault), false));
        listTag.add(new FeedbackInfo(getString(R.string.manipulation_of_driving), false));
        listTag.add(new FeedbackInfo(getString(R.string.other), false));
        recyclerViewTag.setLayoutManager(new NoGridLayoutManager(this, 4));
        recyclerViewTag.setAdapter(adapterTag);
        adapterTag.setNewData(listTag);
    }

    BaseQuickAdapter<FeedbackInfo, BaseViewHolder> adapterTag = new BaseQuickAdapter<FeedbackInfo, BaseViewHolder>(R.layout.item_feedback_tag) {
        @Override
        protected void convert(BaseViewHolder helper, FeedbackInfo item, int position) {
            CheckBox cbContent = helper.getView(R.id.cbContent);
            cbContent.setChecked(item.getSelect());
            cbContent.setText(item.getName());
            cbContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the item's own flag, so the check state survives recycling when
                    // convert rebinds from getSelect.
                    item.setSelect(!item.getSelect());
                    notifyDataSetChanged();
                }
            });
        }
    };
    BaseQuickAdapter<FeedbackInfo, BaseViewHolder> adapterPic = new BaseQuickAdapter<FeedbackInfo, BaseViewHolder>(R.layout.item_feedback_pic) {
        // At most four slots are shown; the trailing add placeholder drops out once four pictures are present
        @Override
        public int getItemCount() {
            return listPic.size() <= 4 ? listPic.size() : 4;
        }

        @Override
        protected void convert(BaseViewHolder helper, FeedbackInfo item, int position) {
            RelativeLayout rlNull = helper.getView(R.id.rlNull);
            RelativeLayout rlAll = helper.getView(R.id.rlAll);
            ImageView ivSubtract = helper.getImageView(R.id.ivSubtract);
            // A null item is the placeholder, so only the add layout is shown and no image is
            // loaded.
            if (item == null) {
                rlAll.setVisibility(View.GONE);
                rlNull.setVisibility(View.VISIBLE);
            } else {
                rlAll.setVisibility(View.VISIBLE);
                rlNull.setVisibility(View.GONE);
                ImageView ivPic = helper.getImageView(R.id.ivPic);
                int i = StringUtil.dp2px(FeedbackActivity.this, 6.0f);
                ImageUtil.getInstance().setRoundImage(item.getImage_url(), ivPic, i);
            }
            ivSubtract.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by the position captured when this row was bound;
                    // notifyDataSetChanged rebinds every row so the later rows pick up their
                    // shifted positions.
                    listPic.remove(position);
                    notifyDataSetChanged();
                }
            });
            rlNull.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the picture dialog pinned to the bottom centre of the root layout.
                    headDialog.showAtLocation(llAll, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            });
        }
    };
    /**
     * Urls of uploaded pictures, cleared and refilled on each commit so that repeated taps do not
     * pile up duplicates.
     */
    private List<String> images = new ArrayList<>();
    StringBuffer tag;

    @OnClick({R.id.ivBack, R.id.tvCommit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvCommit:
                // Each selected tag name is appended with a trailing comma, so picking two tags
                // named A and B gives "A,B," and the trim below turns it into "A,B"; with nothing
                // selected the label stays empty.
                tag = new StringBuffer();
                images.clear();
                for (FeedbackInfo info : listTag) {
                    if (info.getSelect()) {
                        tag.append(info.getName() + ",");
                    }
                }

                String sss = tag.toString();
                // Strips the last character, the final comma, only once the buffer is longer than
                // two characters.
                if (tag.length() > 2) {
                    sss = sss.substring(0, sss.length() - 1);
                }
                // Skips the null placeholder and sends getUrl of each uploaded picture in list
                // order, which is newest first.
                for (FeedbackInfo info : listPic) {
                    if (info != null) {
                        images.add(info.getUrl());
                    }
                }
                Logger.e("jrq","----images----"+images.size());
                getNet(sss);
                break;
        }
    }

    @Override
    public void getHeadNet(File file) {
        // Sends the file as a multipart part named advice_image; tag 1 makes httpResponse add the
        // result to the picture list.
        MultipartBody.Part part = CreateRequestBodyUtil.createRequestBody("advice_image", file);
        Flowable<BaseInfo> net = RtRxOkHttp.getInstance().getApiService().getFeedBackPicNet(part);
        RtRxOkHttp.getInstance().createRtRx(FeedbackActivity.this, net, FeedbackActivity.this, 1);
    }

    private void getNet(String sss) {
        String phone = SPUtils.getInstance().getPhone();
        String content = etContent.getText().toString().trim();
        // Empty text and text shorter than six characters are rejected with a toast before any
        // request is built, so the label and images gathered by the caller are dropped.
        if (TextUtils.isEmpty(content)) {
            toastMsg(getString(R.string.input_your_question));
            return;
        }
        if (content.length() < 6) {
            toastMsg(getString(R.string.question_at_least_6_words));
            return;
        }
        HashMap<String, String> baseMap = Constants.getBaseMap();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", phone);
        paramsMap.put("subscribe", content);
        paramsMap.put("subscribe", content);
        paramsMap.put("images", images);
        paramsMap.put("label", sss);
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(paramsMap);
        Flowable<BaseInfo> flowNet = RtRxOkHttp.getInstance().getApiService().getFeedBackNet(baseMap, requestBody);
        // Tag 2 routes the reply to the submit branch of httpResponse.
        RtRxOkHttp.getInstance().createRtRx(this, flowNet, this, 2);
    }

    @Override
    public void refreshToken() {

    }

    @Override
    public void httpResponse(Object o, boolean success, int tag) {
        // When success is false, neither branch runs and no message is shown.
        if (success) {
            switch (tag) {
                case 1:
                    BaseInfo baseInfo = (BaseInfo) o;
                    if (baseInfo.getCode().equals("1")) {
                        FeedbackInfo picInfo = new FeedbackInfo(baseInfo.getImage_path(), baseInfo.getImage_url());
                        // addFirst keeps the placeholder last; after a fourth upload the list
                        // holds five items and getItemCount hides the placeholder.
                        listPic.addFirst(picInfo);
                        adapterPic.setNewData(listPic);
                    } else {
                        toastMsg(getString(R.string.fail_to_upload));
                    }
                    break;
                case 2:
                    BaseInfo info = (BaseInfo) o;
                    // A code of "1" means the post was accepted and the activity finishes;
                    // otherwise it stays open so the user can submit again.
                    if ("1".equals(info.getCode())) {
                        toastMsg(getString(R.string.post_success));
                        finish();
                    }else{
                        toastMsg(getString(R.string.post_failure));
                    }
                    break;

            }
        }
    }
}
