/*
 * Shows a three-page intro pager with a row of dot indicators and a start button that opens the
 * main screen. initData builds one ImageView for each entry in list, adds it to liner and keeps it
 * in listTag, then attaches an adapter with three pages. The page-change listener recolors listTag
 * by position, so the number of indicators and the number of pages have to be kept equal by hand.
 * The annotated views are assigned by ShowActivity_ViewBinding and must be bound before initData
 * uses liner and showVp.
 */
package com.garsalor.jingyuan.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.activity.homePage.MainActivity;
import com.garsalor.jingyuan.adapter.ViewPagerAdapter;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.fragment.ShowOneFragment;
import com.garsalor.jingyuan.fragment.ShowThreeFragment;
import com.garsalor.jingyuan.fragment.ShowTwoFragment;
import com.garsalor.jingyuan.ui.ComposeViewPager;
import com.garsalor.jingyuan.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class ShowActivity extends BaseActivity {


    /**
     * Assigned by ShowActivity_ViewBinding's constructor and set back to null by its unbind.
     */
    @BindView(R.id.show_vp)
    ComposeViewPager showVp;
    @BindView(R.id.liner)
    LinearLayout liner;
    @BindView(R.id.btnStart)
    TextView btnStart;
    List<Fragment> fragments;
    private List<Fragment> list;
    private List<ImageView> listTag;


    @Override
    protected void initImmersionBar() {
        // Overrides the base setup without calling super, so only a reset ImmersionBar
        // configuration is applied.
        ImmersionBar.with(this)
                .reset()
                .init();
    }

    @Override
    public void initView() {
        // Only the layout is set here; the views are looked up through the binding class, not in
        // this method.
        setContentView(R.layout.activity_show);
    }

    @Override
    public void initData() {
        fragments = new ArrayList<>();
        list = new ArrayList<>();
        listTag = new ArrayList<>();
        // This list only decides how many indicator views there are (three). Its fragments are
        // never given to the adapter.
        for (int i = 0; i < 3; i++) {
            list.add(new ShowOneFragment());
        }



        for (int i = 0; i < list.size(); i++) {
            ImageView imageView = new ImageView(this);
            // setPadding takes pixels, so the spacing varies with screen density. The first page's
            // indicator starts as the current one.
            imageView.setPadding(10, 10, 10, 10);
            imageView.setImageResource(i == 0 ? R.drawable.circle_point_green : R.drawable.circle_point_gray);
            liner.addView(imageView);
            listTag.add(imageView);
        }
        // Fresh page instances are added in the order one, two, three, so adapter position 0 is
        // ShowOneFragment.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new ShowOneFragment(),"one");
        adapter.addFragment(new ShowTwoFragment(),"two");
        adapter.addFragment(new ShowThreeFragment(),"three");
        showVp.setAdapter(adapter);
        showVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Logger.e("jyapp","------position-------" + position);
                // Only the indicator at the selected position turns green, and the rest turn gray;
                // for position 2, the third dot is green. A position with no matching dot leaves
                // every dot gray.
                for (int i = 0; i < listTag.size(); i++) {
                    listTag.get(i).setImageResource(i == position ? R.drawable.circle_point_green : R.drawable.circle_point_gray);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void refreshToken() {

    }

    /**
     * The start button leaves the intro for the main screen. Clicks on liner match no case.
     */
    @OnClick({R.id.liner, R.id.btnStart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnStart:
                // finish follows startActivity, so pressing back on the main screen does not
                // return to the intro.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
        }
    }
}
