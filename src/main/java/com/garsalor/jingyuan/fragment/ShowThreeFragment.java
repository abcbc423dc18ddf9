package com.garsalor.jingyuan.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.activity.homePage.MainActivity;
import com.garsalor.jingyuan.base.BaseFragment;

import butterknife.BindView;

/**
 * Last intro page. Its start button leaves the intro for the main screen; SplashActivity has
 * already cleared the first-launch flag, so the intro is not shown again.
 */
public class ShowThreeFragment extends BaseFragment {

    @BindView(R.id.btnStart)
    TextView btnStart;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_show_three, container, false);
    }

    @Override
    public void initData() {
        btnStart.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), MainActivity.class));
            // The intro screen is closed so back does not return to it.
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
    }
}
