/*
 * Hosts the settlement center: two tabs in a ViewPager2 hold ItemSettleCenterFragment instances
 * for settle types 1 and 2, plus a store picker in the title bar. initBase reads the time range
 * from the intent, and assignView first asks the presenter for the shop list and then wires up the
 * pager, the tabs and the buttons. When the presenter returns the shops in setAllShopList, the
 * first one becomes current and every tab created so far is refreshed. Fragments ask
 * getTargetMerchantList for the merchant ids to query, so the selected store and mAllShopList are
 * shared state read whenever a tab loads. Picking a store updates the label and reloads only the
 * visible tab.
 */
package com.ixdevo.unionpayment.merchant.main.trade.settle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.log.LeExceptions;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.constant.H5Const;
import com.ixdevo.unionpayment.merchant.databinding.ActivitySettleCenterBinding;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean;
import com.ixdevo.unionpayment.merchant.utils.Chrome;
import com.ixdevo.unionpayment.merchant.widget.popupWindows.TopListPopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 结算中心
 */
public class SettleCenterActivity extends BaseCompatActivity<SettleCenterContract.Presenter> implements SettleCenterContract.View {

    /**
     * Used both as intent extra keys and as fragment argument keys.
     */
    public static String START_TIME = "START_TIME", END_TIME = "END_TIME";
    public static final String SHARE_TIME = "SHARE_TIME";
    public static final String PARAM_SOURCE = "PARAM_SOURCE";

    private ActivitySettleCenterBinding binding;
    /**
     * Tab titles; the array length sets the page count, and the index matches the pager position.
     */
    private final String[] tabDescriptions = new String[]{"交易打款", "活动打款"};

    /**
     * Latest fragment created for position 1 (settle type 2); null until the pager creates that
     * page.
     */
    private ItemSettleCenterFragment fragmentActivity;
    /**
     * Latest fragment created for position 0 (settle type 1); null until created.
     */
    private ItemSettleCenterFragment fragmentT1;

    private TopListPopupWindow<ShopDataBean> mStoreSelectPopup;
    private ShopDataBean mSelectedStore;

    private String startTime, endTime;

    private String shareTime;

    private List<ShopDataBean> mAllShopList;

    /**
     * Launches the screen with the filters that initBase and createFragment read back.
     */
    public static void open(Context context, String startTime, String endTime, String shareTime, int source) {
        Intent intent = new Intent(context, SettleCenterActivity.class);
        intent.putExtra(SettleCenterActivity.START_TIME, startTime);
        intent.putExtra(SettleCenterActivity.END_TIME, endTime);
        intent.putExtra(SettleCenterActivity.SHARE_TIME, shareTime);
        intent.putExtra(SettleCenterActivity.PARAM_SOURCE, source);
        context.startActivity(intent);
    }

    @Override
    protected void initBase() {
        super.initBase();

        startTime = getIntent().getStringExtra(START_TIME);
        endTime = getIntent().getStringExtra(END_TIME);
        shareTime = getIntent().getStringExtra(SHARE_TIME);
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        // Shop loading starts before the pager exists; setAllShopList later refreshes whichever
        // fragments have been created by then.
        mPresenter.getShopList();

        binding.viewPager.setOffscreenPageLimit(1);
        // Swiping is disabled, so pages change only through the tabs linked by TabLayoutMediator.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Source is read here from the intent on each page creation, defaulting to 1,
                // instead of being kept in a field.
                int source=getIntent().getIntExtra(PARAM_SOURCE, 1);
                if (position == 0) {
                    // Position 0 maps to settle type 1 and position 1 to settle type 2, matching
                    // the "交易打款" and "活动打款" titles.
                    fragmentT1 = ItemSettleCenterFragment.newInstance(1, startTime, endTime, shareTime,source);
                    return fragmentT1;
                } else {
                    fragmentActivity = ItemSettleCenterFragment.newInstance(2, startTime, endTime, shareTime,source);
                    return fragmentActivity;
                }
            }

            @Override
            public int getItemCount() {
                return tabDescriptions.length;
            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(tabDescriptions[position])).attach();
        binding.viewPager.setCurrentItem(0, false);

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YkAutoTrackHelper.trackViewOnClick(v);
                finish();
            }
        });

        binding.tvRightAction.setOnClickListener(v -> {
            YkAutoTrackHelper.trackViewOnClick(v);

            // Does nothing until the first tab's fragment exists; even then getCreateTime stays
            // null until that fragment gets its totals.
            if (fragmentT1 == null) {
                return;
            }

            Chrome.openWeb(this, H5Const.INSTANCE.getH5_AGENT_REISSUE_RECORD()+"?subsidyDate=" + fragmentT1.getCreateTime());
        });
    }

    @Override
    protected void setContentView() {
        binding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    @Override
    public SettleCenterContract.Presenter getPresenter() {
        SettleCenterPresenter presenter = new SettleCenterPresenter();
        presenter.subscribe(this, this);
        return presenter;
    }

    // 获取商户选择的门店
    public List<String> getTargetMerchantList() {
        List<String> targetMerchantIdList = new ArrayList<>();

        String strStoreAll = getString(R.string.store_all_for_select);
        String strStoreName = (mSelectedStore == null) ? (Repository.getInstance().getMerchantShopInfo().getMerchantName()) : (mSelectedStore.getMerchantName());

        if (strStoreAll.equals(strStoreName)) {
            for (ShopDataBean bean : mAllShopList) {
                if ("所有门店".equals(bean.getMerchantName())) {
                    continue;
                } else {
                    targetMerchantIdList.add(bean.getMerchantId());
                }

            }
        } else {
            if (mSelectedStore == null) {
                targetMerchantIdList.addAll(Collections.singletonList(Repository.getInstance().getMerchantShopInfo().getMerchantId()));
            } else {
                targetMerchantIdList.addAll(Collections.singletonList(mSelectedStore.getMerchantId()));
            }
        }

        return targetMerchantIdList;
    }

    @Override
    public void setCurrentShop(ShopDataBean shop, boolean haveMoreShops) {
        mSelectedStore = shop;

        mSelectedStore.setSelected(true);
    }

    private void resetTitleBar(boolean haveMoreShops) {
        // setAllShopList calls this before setCurrentShop, so on the first load mSelectedStore is
        // null and the label reads "所有门店".
        binding.tvCategory.setText(mSelectedStore == null ? "所有门店" : mSelectedStore.toStrMidReplace());
        // The label opens the picker only when there is more than one shop; otherwise its click
        // listener is cleared.
        if (haveMoreShops) {
            binding.tvCategory.setOnClickListener(view -> {
                YkAutoTrackHelper.trackViewOnClick(view);

                showStoreList();
            });
        } else {
            binding.tvCategory.setOnClickListener(null);
        }
    }

    private void showStoreList() {
        if (mAllShopList != null && mAllShopList.size() > 0) {
            showStoreSelectPopup(mAllShopList);
        }
    }

    public void showStoreSelectPopup(List<ShopDataBean> shopList) {
        try {
            // The popup is built once and reused, getting the new list through setNewData;
            // tvCategory is marked selected while it shows and cleared on dismiss.
            if (mStoreSelectPopup == null) {
                mStoreSelectPopup = new TopListPopupWindow<>(this, shopList);
                mStoreSelectPopup.setOnChoiceListener(this::onSelectStore);
                mStoreSelectPopup.setOnDismissListener(() -> binding.tvCategory.setSelected(false));
            } else {
                mStoreSelectPopup.setNewData(shopList);
            }
            mStoreSelectPopup.showAsDropDown(binding.tvCategory);
            binding.tvCategory.setSelected(true);
        } catch (Exception e) {
            // Errors while building or showing the popup are reported to LeExceptions rather than
            // thrown.
            LeExceptions.onException(e);
        }
    }

    private void onSelectStore(ShopDataBean shop) {
        // Clears every selection flag before marking the chosen shop, so only one shop stays
        // flagged.
        for (ShopDataBean bean : mAllShopList) {
            bean.setSelected(false);
        }
        shop.setSelected(true);

        mSelectedStore = shop;
        binding.tvCategory.setText(mSelectedStore.toStrMidReplace());
        // Only the visible tab reloads; the other tab keeps its earlier results.
        if (binding.viewPager.getCurrentItem() == 0) {
            if (fragmentT1 !=null) fragmentT1.onRefresh();
        } else {
            if (fragmentActivity !=null) fragmentActivity.onRefresh();
        }
    }

    @Override
    public void setAllShopList(List<ShopDataBean> allShopList) {
        // The list is stored before the refreshes below, because getTargetMerchantList reads it
        // during those loads.
        this.mAllShopList = allShopList;

        boolean haveMultipleShop = allShopList != null && allShopList.size() > 1;
        resetTitleBar(haveMultipleShop);

        // The first shop in the list becomes the current selection.
        setCurrentShop(allShopList.get(0), haveMultipleShop);

        if (fragmentT1 !=null) fragmentT1.onRefresh();
        if (fragmentActivity !=null) fragmentActivity.onRefresh();

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_settle_center;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports window focus changes to Matrix tracing after the normal handling.
        AppMethodBeat.at(this, hasFocus);
    }

}
