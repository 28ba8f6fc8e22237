/*
 * Hosts the app's four main pages in a ViewPager driven by a row of four tab TextViews. Tab clicks
 * move the pager, and every page change, whether from a swipe or a click, passes through
 * selectTab, which recolors the tabs. Index i of the tab array is page i throughout. The running
 * activity is published in the static instance for other screens, and a result for the scan
 * request is handed straight to MainFragment.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.fragment.MainFragment;
import cn.selvidex.rhfappapi.app.view.fragment.MyselfFragment;
import cn.selvidex.rhfappapi.app.view.fragment.ObligationFragment;
import cn.selvidex.rhfappapi.app.view.fragment.PayedFragment;
import cn.selvidex.rhfappapi.app.view.util.Constant;
import cn.selvidex.rhfappapi.app.view.util.ResourceUtils;

/**
 * 功能描述：主页面，四个页签：首页、待付款、已付款、我
 */
public class MainActivity extends BaseActivity {

    /**
     * Request code with which MainFragment starts the scanner on this activity.
     */
    private static final int GET_QR_RESULT = 666;
    /**
     * Extra under which the scanner returns the code (the key ConfirmActivity reads).
     */
    private static final String REQUEST_KEY = "requestKey";

    /**
     * The running main screen. Other screens switch its page or finish it on logout.
     */
    public static MainActivity instance;

    public ViewPager viewPager;

    /**
     * The order must match the adapter's positions: 0 is 首页, 1 is 待付款, 2 is 已付款 and 3 is 我.
     * selectTab and the click listeners both use the array index as the page index.
     */
    private TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        instance = this;

        viewPager = (ViewPager) findViewById(R.id.vp_main);
        tabs = new TextView[]{
                (TextView) findViewById(R.id.tv_tab_main),
                (TextView) findViewById(R.id.tv_tab_obligation),
                (TextView) findViewById(R.id.tv_tab_payed),
                (TextView) findViewById(R.id.tv_tab_myself)};
        // The home tab label is fixed. The other three use text stored under a resource key and
        // fall back to the literal when that text is empty.
        tabs[0].setText("首页");
        setTabText(tabs[1], Constant.OBLIGATION_FILED, "待付款");
        setTabText(tabs[2], Constant.PAYED_FIELD, "已付款");
        setTabText(tabs[3], Constant.MYSELFFIELD, "我");

        // With four pages, a limit of three keeps every page's fragment around the current one, so
        // no page is rebuilt when switching.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new MainFragment();
                    case 1:
                        return new ObligationFragment();
                    case 2:
                        return new PayedFragment();
                    // Position 3 lands here. getCount returns 4, so no other position reaches this
                    // branch.
                    default:
                        return new MyselfFragment();
                }
            }

            @Override
            public int getCount() {
                return 4;
            }
        });
        // Page selection, not the tab click, recolors the tabs, so a swipe and a tap update them
        // the same way.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        for (int i = 0; i < tabs.length; i++) {
            final int position = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Jumps to the page without the sliding animation.
                    viewPager.setCurrentItem(position, false);
                }
            });
        }
        // The listener does not fire for the page shown at start, so the first tab is colored here
        // by hand.
        selectTab(0);
    }

    /**
     * TextUtils.isEmpty treats null as empty, so a missing key also gives the default label.
     */
    private void setTabText(TextView tab, String key, String defaultText) {
        String text = ResourceUtils.getCommonResource(key);
        tab.setText(TextUtils.isEmpty(text) ? defaultText : text);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            // A position outside 0..3 leaves every tab black.
            tabs[i].setTextColor(getResources().getColor(i == position ? R.color.secondary_color_red : R.color.text_black));
        }
    }

    /**
     * The scan result (request 666) goes to the home page's query field; every other result goes
     * on to the fragments.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This request is handled here whatever the result code; only a null Intent is skipped.
        // super never sees this request code.
        if (requestCode == GET_QR_RESULT) {
            if (data != null) {
                // Every MainFragment held by the fragment manager receives the scanned text. Null
                // entries in the list fail instanceof and are skipped.
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof MainFragment) {
                        ((MainFragment) fragment).handleResult(data.getStringExtra(REQUEST_KEY));
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only if it still points here, so a newer MainActivity that has already replaced
        // it is not unset when this one is destroyed later.
        if (instance == this) {
            instance = null;
        }
    }
}
