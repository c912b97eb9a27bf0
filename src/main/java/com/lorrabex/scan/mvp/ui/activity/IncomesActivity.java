/*
 * Shows income totals above a four-tab pager of per-period income pages. initData builds one
 * sub-fragment per period and attaches them to the pager and tab strip. It shows the signature
 * entry only when the logged-in user's menu permissions allow it, then asks the presenter for
 * cumulative income. The presenter answers through getIncomeCumulationRet, which fills the three
 * total labels. Clicks on back, signature, account and withdrawal either return or open the
 * matching screen.
 */
package com.lorrabex.scan.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.lorrabex.scan.R;
import com.lorrabex.scan.base.AlpcerLoginManager;
import com.lorrabex.scan.di.component.DaggerIncomesComponent;
import com.lorrabex.scan.di.module.IncomesModule;
import com.lorrabex.scan.mvp.contract.IncomesContract;
import com.lorrabex.scan.mvp.presenter.IncomesPresenter;
import com.lorrabex.scan.mvp.model.entity.UIPermissions;
import com.lorrabex.scan.mvp.ui.adapter.HomeVpAdapter;
import com.lorrabex.scan.mvp.ui.fragment.IncomesSubFragment;
import com.lorrabex.scan.retrofit.response.IncomeCumulationBean;
import com.lorrabex.scan.retrofit.response.IncomeStatisticBean;
import com.lorrabex.scan.utils.ToolUtils;
import com.lorrabex.scan.widget.PagerSlidingTabStrip;
import com.lorrabex.scan.widget.ViewPagerForScrollView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Locale;

public class IncomesActivity extends BaseActivity<IncomesPresenter> implements IncomesContract.View {

    @BindView(R.id.slider_tab_top)
    PagerSlidingTabStrip sliderTabTop;
    @BindView(R.id.tv_signature)
    TextView tvSignature;
    @BindView(R.id.vp_incomes)
    ViewPagerForScrollView viewPager;
    @BindView(R.id.tv_income_total)
    TextView tvIncomeTotal;
    @BindView(R.id.tv_income_last_month)
    TextView tvIncomeLastMonth;
    @BindView(R.id.tv_income_current_month)
    TextView tvIncomeCurrentMonth;
    private HomeVpAdapter mHomeVpAdapter;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Tab titles, matched to fragmentList by index, so their order must stay the same as the order
     * in which initData adds the fragments.
     */
    private String[] mTitles = {"今日", "昨日", "本月", "上月"};

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection supplies mPresenter, which initData calls, so it has to complete before
        // initData runs.
        DaggerIncomesComponent
                .builder()
                .appComponent(appComponent)
                .incomesModule(new IncomesModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_incomes;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Each sub-fragment receives a period key through setDate, and the four are added in the
        // same order as mTitles.
        IncomesSubFragment todayFragment = new IncomesSubFragment();
        todayFragment.setDate("today");
        IncomesSubFragment yesterdayFragment = new IncomesSubFragment();
        yesterdayFragment.setDate("yesterday");
        IncomesSubFragment currentMonthFragment = new IncomesSubFragment();
        currentMonthFragment.setDate("current_month");
        IncomesSubFragment lastMonthFragment = new IncomesSubFragment();
        lastMonthFragment.setDate("last_month");
        // Cleared first so that a repeated initData call does not append a second set of four
        // pages.
        fragmentList.clear();
        fragmentList.add(todayFragment);
        fragmentList.add(yesterdayFragment);
        fragmentList.add(currentMonthFragment);
        fragmentList.add(lastMonthFragment);

        mHomeVpAdapter = new HomeVpAdapter(getSupportFragmentManager(), fragmentList, mTitles);
        viewPager.setAdapter(mHomeVpAdapter);
        // The strip is styled first and only then linked to the pager by setViewPager.
        initPagerSlidingTab();
        sliderTabTop.setViewPager(viewPager);

        // 判断是否有签约协议权限
        ArrayList<Integer> menuList = AlpcerLoginManager.getInstance().getPersonalInfo().getMenus();
        // The signature entry is visible only when the user's menu id list contains the signature
        // permission id; otherwise it is GONE and takes no layout space.
        tvSignature.setVisibility(menuList.contains(UIPermissions.SPACE_MGT.INCOMES.SIGNATURE) ? View.VISIBLE : View.GONE);

        mPresenter.getIncomeCumulation();
    }

    private void initPagerSlidingTab() {
        sliderTabTop.setTextColorSelected(Color.parseColor("#FF333333"));
        sliderTabTop.setTextColor(Color.parseColor("#FF333333"));
        sliderTabTop.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
        // Text sizes are given in sp and padding in dp and are converted to pixels here; selected
        // and unselected tabs share the same colour and size.
        sliderTabTop.setTextSize(ConvertUtils.sp2px(13));
        sliderTabTop.setTextSizeSelected(ConvertUtils.sp2px(13));
        sliderTabTop.setTabPaddingLeftRight(ConvertUtils.dp2px(28));
        sliderTabTop.setBottomLineResource(R.mipmap.icon_tab_underline);
    }

    /**
     * The loading, message, launch and finish callbacks of the view contract are empty, so
     * presenter calls to them have no visible effect on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void getIncomeCumulationRet(IncomeCumulationBean bean) {
        // Each amount is shown with exactly two decimals, and Locale.CHINA keeps a period as the
        // decimal separator, so 1234.5 shows as "1234.50".
        tvIncomeTotal.setText(String.format(Locale.CHINA, "%.2f", bean.getAccumulatedRevenue()));
        tvIncomeLastMonth.setText(String.format(Locale.CHINA, "%.2f", bean.getLastMonthRevenue()));
        tvIncomeCurrentMonth.setText(String.format(Locale.CHINA, "%.2f", bean.getCurrentMonthRevenue()));
    }

    /**
     * Statistic results are accepted but not displayed here.
     */
    @Override
    public void getIncomeStatisticRet(IncomeStatisticBean bean) {

    }


    @OnClick({R.id.btn_back, R.id.tv_signature, R.id.tv_account, R.id.tv_withdrawal})
    public void onClick(View view) {
        // Returns without acting when ToolUtils.isInvalidClick reports the click as invalid, on
        // top of the debouncing already done by the binding listeners.
        if (ToolUtils.isInvalidClick()) return;

        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.tv_signature:
                startActivity(new Intent(this, JoinAgreementActivity.class));
                break;
            // tv_account and tv_withdrawal have no fields in this class; they exist only as click
            // targets.
            case R.id.tv_account:
                startActivity(new Intent(this, WithdrawalAccountActivity.class));
                break;
            case R.id.tv_withdrawal:
                startActivity(new Intent(this, WithdrawalActivity.class));
                break;
        }
    }

}
