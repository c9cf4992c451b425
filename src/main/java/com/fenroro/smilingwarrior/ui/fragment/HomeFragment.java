/*
 * Hosts the home screen: a ViewPager of four feeds and a row of tab labels kept in step with it.
 * The pages run recommend, video, all and attention, while the tabs use their own codes 0, 2, 1
 * and 5. selectTab takes a code, restyles the labels and pushes the code to every child page.
 * Clicks, settled swipes and the 1010 EventBus message each end in a selectTab paired with a
 * setCurrentItem. The attention page needs a login, which is checked both on a tab click and after
 * a swipe settles.
 */
package com.fenroro.smilingwarrior.ui.fragment;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.adapter.FragmentListAdapter;
import com.fenroro.smilingwarrior.base.BaseMultiStateFragment;
import com.fenroro.smilingwarrior.bean.DuanZiFrom;
import com.fenroro.smilingwarrior.eventbus.EventMsg;
import com.fenroro.smilingwarrior.ui.activity.MainActivity;
import com.fenroro.smilingwarrior.ui.activity.SearchActivity;
import com.fenroro.smilingwarrior.util.CommonUtils;
import com.fenroro.smilingwarrior.util.LoginChecker;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseMultiStateFragment {
    @BindView(R.id.viewPage)
    ViewPager viewPage;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_img_text)
    TextView tvImgText;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.img_search)
    AppCompatImageView imgSearch;
    /**
     * Kept in fields so updateFragments can reach each child; fragments holds the same objects in
     * pager order.
     */
    private DuanZiFragment recommendFragment;
    private DuanZiFragment allFragment;
    private DuanZiFragment videoFragment;
    private AttentionFragment attentionFragment;
    private FragmentListAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * The first label passed is selected and set to 22dip, and the rest are deselected at 14dip.
     * For example, selectTabs(tvVideo, tvRecommend, tvImgText, tvAttention) highlights only the
     * video label.
     */
    private void selectTabs(TextView... textViews) {
        for (int i = 0; i < textViews.length; i++) {
            textViews[i].setSelected(i == 0);
            textViews[i].setTextSize(TypedValue.COMPLEX_UNIT_DIP, i == 0 ? 22 : 14);
        }
    }

    /**
     * Takes a tab code, not a page index: 0 recommend, 1 tvImgText, 2 video, 5 attention. Any
     * other code only updates the children.
     */
    private void selectTab(int position) {
        updateFragments(position);
        if (position == 0) {
            selectTabs(tvRecommend, tvImgText, tvVideo, tvAttention);
        } else if (position == 2) {
            selectTabs(tvVideo, tvRecommend, tvImgText, tvAttention);
        } else if (position == 1) {
            selectTabs(tvImgText, tvRecommend, tvVideo, tvAttention);
        } else if (position == 5) {
            selectTabs(tvAttention, tvRecommend, tvImgText, tvVideo);
        }
    }

    /**
     * Each DuanZiFragment compares this code with its own feed code to decide whether to report
     * analytics. Needs initData to have created all four children.
     */
    private void updateFragments(int position) {
        recommendFragment.setPosition(position);
        allFragment.setPosition(position);
        videoFragment.setPosition(position);

        attentionFragment.setFrom(position);
    }

    @Override
    protected void initData() {
        super.initData();
        // Page order is recommend, video, all, attention. This order fixes the page indexes used
        // in onViewClicked and PageChangeListener.
        recommendFragment = new DuanZiFragment(DuanZiFrom.RECOMMEND);
        allFragment = new DuanZiFragment(DuanZiFrom.ALL);
        videoFragment = new DuanZiFragment(DuanZiFrom.VIDEO);
        attentionFragment = new AttentionFragment(DuanZiFrom.ATTENTION);
        fragments.add(recommendFragment);
        fragments.add(videoFragment);
        fragments.add(allFragment);
        fragments.add(attentionFragment);
        pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
        viewPage.setAdapter(pagerAdapter);
        viewPage.addOnPageChangeListener(new PageChangeListener());
        // A limit of 4 keeps all four pages alive, so switching tabs does not rebuild the feeds.
        viewPage.setOffscreenPageLimit(4);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(EventMsg msg) {
        // The recommend DuanZiFragment puts the item carried by 1010 at its top. Here the tab and
        // page switch to 0 so that item comes into view.
        if (msg.what == 1010) {
            selectTab(0);
            viewPage.setCurrentItem(0);
        }
    }

    @Override
    protected void initViews() {
        inflateContent(R.layout.fragment_home);

        // Stays registered for messageEventBus until onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.tv_recommend, R.id.tv_video, R.id.tv_img_text, R.id.tv_attention, R.id.img_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search:
                openActivity(SearchActivity.class);
                break;
            case R.id.tv_attention:
                // Switches only when LoginChecker runs the callback; the tab code is 5 while the
                // page index is 3.
                LoginChecker.getInstance().checkLogin(getActivity(), () -> {
                    HomeFragment.this.selectTab(5);
                    viewPage.setCurrentItem(3);
                });
                break;
            case R.id.tv_img_text:
                // tvImgText maps to code 1 and page 2, and tvVideo to code 2 and page 1.
                HomeFragment.this.selectTab(1);
                viewPage.setCurrentItem(2);
                break;
            case R.id.tv_recommend:
                HomeFragment.this.selectTab(0);
                viewPage.setCurrentItem(0);
                break;
            case R.id.tv_video:
                HomeFragment.this.selectTab(2);
                viewPage.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    /**
     * Maps page index back to tab code: 0 to 0, 1 to 2, 2 to 1, 3 to 5. setCurrentItem from a
     * click also fires onPageSelected, which repeats the same selectTab.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            if (position == 0) {
                selectTab(position);
            } else if (position == 1) {
                selectTab(2);
            } else if (position == 2) {
                selectTab(1);
            } else if (position == 3) {
                selectTab(5);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // A logged-out swipe onto page 3 settles back on page 2 and then starts MainActivity.
            if (viewPage.getCurrentItem() == 3 && state == ViewPager.SCROLL_STATE_IDLE && !CommonUtils.isLoggedIn(context)) {
                selectTab(1);
                viewPage.setCurrentItem(2);
                context.startActivity(new Intent(context, MainActivity.class));
            }
        }
    }
}
