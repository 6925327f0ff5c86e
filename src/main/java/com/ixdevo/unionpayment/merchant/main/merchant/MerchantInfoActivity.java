/*
 * Displays the logged-in merchant's account and store details, with person names masked.
 * assignView fills the screen at once from the user cache. onResume then fetches merchant data,
 * refreshes the store and legal-person views through updateStore and updateLegalPerson, and checks
 * whether the ID card has expired. The field mStoreData links the two updaters: once store data is
 * set, the shop manager's name takes priority over the legal person's name. Two buttons copy the
 * merchant number and the current store's number to the clipboard.
 */
package com.ixdevo.unionpayment.merchant.main.merchant;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ClipboardUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.data.MerchantUserInfo;
import com.ixdevo.cache.UserCache;
import com.ixdevo.log.LeExceptions;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityMerchantInfoBinding;
import com.ixdevo.unionpayment.merchant.func.MerchantInfoModel;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.model.merchant.IdCardExpired;
import com.ixdevo.unionpayment.merchant.model.merchant.LegalPerson;
import com.ixdevo.unionpayment.merchant.model.merchant.MerchantShopInfo;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseRsp;
import com.ixdevo.utils.MainAppUtils;

public class MerchantInfoActivity extends BaseCompatActivity {
    private ActivityMerchantInfoBinding dataBinding;

    @Override
    protected void setContentView() {
        AppMethodBeat.i(8479);
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        AppMethodBeat.o(8479);
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        AppMethodBeat.i(8483);
        dataBinding.setUsername(Repository.getInstance().getUserName());
        // Either cached object may be null. Both updaters accept null, so the screen can show
        // before the network data arrives.
        updateStore(UserCache.getObj(MerchantShopInfo.class));
        updateLegalPerson(UserCache.getObj(LegalPerson.class));
        dataBinding.btnCopyMerchantId.setOnClickListener(v -> {
            AppMethodBeat.i(8887);
            YkAutoTrackHelper.trackViewOnClick(v);
            ClipboardUtils.copyText(Repository.getInstance().getMerchantId());
            showErrorToast("复制成功");
            AppMethodBeat.o(8887);
        });
        dataBinding.btnCopyMerchantStoreId.setOnClickListener(v -> {
            AppMethodBeat.i(8881);
            YkAutoTrackHelper.trackViewOnClick(v);
            ClipboardUtils.copyText(Repository.getInstance().getCurrentStore().getShopNo());
            showErrorToast("复制成功");
            AppMethodBeat.o(8881);
        });
        AppMethodBeat.o(8483);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(8485);
        super.onResume();
        // Runs on every resume, so returning from the ID-card update screen shows fresh store,
        // legal-person and expiry data.
        MerchantInfoModel.getMerchantDataByCache(false).subscribe(new MerchantInfoModel.UserDataApiObserver(this) {
            @Override
            public void onUserDataSucc(MerchantUserInfo userInfo, MerchantShopInfo shopInfo) {
                AppMethodBeat.i(8496);
                super.onUserDataSucc(userInfo, shopInfo);
                updateStore(shopInfo);
                AppMethodBeat.o(8496);
            }

            @Override
            public void onLegalPersonSucc(LegalPerson legalPerson) {
                AppMethodBeat.i(8497);
                super.onLegalPersonSucc(legalPerson);
                updateLegalPerson(legalPerson);
                AppMethodBeat.o(8497);
            }
        });
        loadIdCardExpired();
        AppMethodBeat.o(8485);
    }

    private MerchantShopInfo mStoreData;

    /**
     * data is stored first so that later calls to updateLegalPerson prefer the manager's name. Any
     * exception thrown while filling the views, such as from a missing current store, is passed to
     * LeExceptions instead of ending the activity.
     */
    private void updateStore(MerchantShopInfo data) {
        AppMethodBeat.i(8492);
        try {
            mStoreData = data;
            dataBinding.setMerchantShopInfo(data);

            boolean isHead = Repository.getInstance().isHeadStore();

            dataBinding.cuMerchantAccount.setKeyText("登录账号");
            dataBinding.MerchantIdItemKey.setText("商户编号");
            dataBinding.merchantStoreNo.setText(Repository.getInstance().getCurrentStore().getShopNo());
            // A head store shows 总店 and labels the name 商户姓名. A branch shows 分店 and 店长姓名.
            dataBinding.cuShopType.setValueText(isHead ? "总店" : "分店");
            dataBinding.cuMerchantName.setKeyText(isHead ? "商户姓名" : "店长姓名");
            setTitle("基本信息");

            if (isHead) {
                boolean isManager = Repository.getInstance().isManager();
            }
            if (mStoreData != null) {
                dataBinding.cuMerchantName.setValueText(showUserName(mStoreData.getShopManagerName()));
            }

        } catch (Exception e) {
            LeExceptions.onException(e);
        }
        AppMethodBeat.o(8492);
    }

    /**
     * The legal person's name is shown only while no store data has been set, and a null legal
     * person leaves the field unchanged.
     */
    private void updateLegalPerson(LegalPerson data) {
        AppMethodBeat.i(8493);
        if (mStoreData != null) {
            dataBinding.cuMerchantName.setValueText(showUserName(mStoreData.getShopManagerName()));
        } else if (data != null) {
            dataBinding.cuMerchantName.setValueText(showUserName(data.getLegalPersonName()));
        }
        AppMethodBeat.o(8493);
    }

    /**
     * Masks every character except the first and the last: "Alice" becomes "A***e" and "Li"
     * becomes "L*". A single character is returned unchanged, and null or empty input gives "".
     * The method works on UTF-16 chars.
     */
    private String showUserName(String username) {
        AppMethodBeat.i(8500);
        if (TextUtils.isEmpty(username)) {
            AppMethodBeat.o(8500);
            return "";
        }

        char[] cs = username.toCharArray();
        if (cs.length == 2) {
            String result = cs[0] + "*";
            AppMethodBeat.o(8500);
            return result;
        }
        if (cs.length > 2) {
            for (int i = 1; i < cs.length - 1; i++) {
                cs[i] = '*';
            }
            String result = new String(cs);
            AppMethodBeat.o(8500);
            return result;
        }

        AppMethodBeat.o(8500);
        return username;
    }

    private void loadIdCardExpired() {
        AppMethodBeat.i(8502);
        // The click listener is always set, but the view's visibility is changed only for a
        // manager of the head store. For other users it keeps the visibility given by the layout.
        dataBinding.IdCardExpired.setOnClickListener(v -> {
            AppMethodBeat.i(8503);
            YkAutoTrackHelper.trackViewOnClick(v);
            MainAppUtils.startIdCardUpdate(MerchantInfoActivity.this);
            AppMethodBeat.o(8503);
        });
        if (Repository.getInstance().isHeadStore() && Repository.getInstance().isManager()) {
            ApiHelper.findCardExpiredFlag().subscribe(new ApiObserver<LeposBaseRsp<IdCardExpired>>(MerchantInfoActivity.this) {
                @Override
                public void onSuccess(LeposBaseRsp<IdCardExpired> data) {
                    AppMethodBeat.i(8487);
                    final IdCardExpired expired = data.getData();
                    // The view is shown only when the response carries data whose isExpire is
                    // true. Null data or a false flag hides it.
                    dataBinding.IdCardExpired.setVisibility(expired != null && expired.isExpire() ? View.VISIBLE : View.GONE);
                    AppMethodBeat.o(8487);
                }
            });
        }
        AppMethodBeat.o(8502);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_merchant_info;
    }

    /**
     * Forwards focus changes to the tracing library, in the same way as the other activity.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
