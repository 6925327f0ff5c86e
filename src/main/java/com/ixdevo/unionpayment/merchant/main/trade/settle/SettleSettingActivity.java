/*
 * Lets a merchant pick one of two settlement modes and confirm the choice with an SMS code sent to
 * the merchant's mobile. On setup, merchant data is fetched through MerchantInfoModel, and its
 * callback preselects the current mode and shows a masked phone number while keeping the raw
 * number in the view's tag. sendCode reads the number back from that tag to request the code.
 * doCommit needs the mode held in mSettleTo and a typed code, calls ApiHelper.updateSettleTo, and
 * on success reloads merchant data and closes the screen.
 */
package com.ixdevo.unionpayment.merchant.main.trade.settle;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.data.MerchantUserInfo;
import com.ixdevo.log.LeExceptions;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivitySettleSettingBinding;
import com.ixdevo.unionpayment.merchant.func.MerchantInfoModel;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.model.merchant.MerchantShopInfo;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;
import com.ixdevo.unionpayment.merchant.utils.CountDownUtils;
import com.ixdevo.unionpayment.merchant.utils.StrUtil;
import com.ixdevo.util.ButtonEnableUtils;

/**
 * 结算方式设置
 */
public class SettleSettingActivity extends BaseCompatActivity {
	private ActivitySettleSettingBinding dataBinding;
	/**
	 * The two string values that onSelectSettle matches; the server value reaches them through
	 * String.valueOf, so a numeric 1 selects SETTLE_TO_BIND.
	 */
	private final String SETTLE_TO_EACH = "0";
	private final String SETTLE_TO_BIND = "1";
	/**
	 * The chosen mode, shared by selection and commit; it stays null until the data callback or a
	 * click sets it.
	 */
	private String mSettleTo;

	@Override
	protected void setContentView() {
		dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
	}

	@Override
	protected void assignView(Bundle savedInstanceState) {
		backWithHideSoftInput();
		initEvent();
	}

	private void initEvent() {
		ButtonEnableUtils.create(dataBinding.btnConfirm, dataBinding.cuPhoneNum.getEditView(), dataBinding.culSmsCode.getEditView());
		dataBinding.culSmsCode.setRightButtonOnclickListener(view -> sendCode());
		dataBinding.btnConfirm.setOnClickListener(view -> doCommit());
		dataBinding.cuAllStoreEachSettle.setOnClickListener(view -> onSelectSettle(SETTLE_TO_EACH));
		dataBinding.cuAllStoreBindSettle.setOnClickListener(view -> onSelectSettle(SETTLE_TO_BIND));
		// Only this callback calls updateUi, so the phone tag that sendCode depends on is set only
		// after merchant data arrives.
		MerchantInfoModel.getMerchantDataByCache(false).subscribe(new MerchantInfoModel.UserDataApiObserver(this) {
			@Override
			public void onUserDataSucc(MerchantUserInfo merchantUserInfo, MerchantShopInfo merchantShopInfo) {
				super.onUserDataSucc(merchantUserInfo, merchantShopInfo);
				updateUi(String.valueOf(merchantShopInfo.getSettleTo()),merchantUserInfo.getMobile());
			}
		});
	}

	private void updateUi(String settleTo,String mobile) {
		dataBinding.cuPhoneNum.setValueText(StrUtil.maskPhoneNo(mobile));
		// The displayed text is masked, so the unmasked number is kept in the tag for sendCode.
		dataBinding.cuPhoneNum.setTag(mobile);
		onSelectSettle(settleTo);
	}

	private void onSelectSettle(String settleTo) {
		mSettleTo = settleTo;
		// Null clears both choices; a non-null value other than "0" or "1" matches no case and
		// leaves the icons unchanged, yet it is still stored in mSettleTo.
		if (settleTo != null) {
			switch (settleTo) {
				case SETTLE_TO_EACH:
					dataBinding.cuAllStoreEachSettle.setLeftImg(ContextCompat.getDrawable(this, R.drawable.ic_selected_active));
					dataBinding.cuAllStoreBindSettle.setLeftImg(ContextCompat.getDrawable(this, R.drawable.icon_theme_checker_unselected_1));
					break;
				case SETTLE_TO_BIND:
					dataBinding.cuAllStoreEachSettle.setLeftImg(ContextCompat.getDrawable(this, R.drawable.icon_theme_checker_unselected_1));
					dataBinding.cuAllStoreBindSettle.setLeftImg(ContextCompat.getDrawable(this, R.drawable.ic_selected_active));
					break;
			}
		} else {
			dataBinding.cuAllStoreEachSettle.setLeftImg(ContextCompat.getDrawable(this, R.drawable.icon_theme_checker_unselected_1));
			dataBinding.cuAllStoreBindSettle.setLeftImg(ContextCompat.getDrawable(this, R.drawable.icon_theme_checker_unselected_1));
		}
	}

	private void doCommit() {
		// isEmpty covers both the null left when nothing was ever selected and an empty string.
		if (TextUtils.isEmpty(mSettleTo)) {
			showErrorToast("请选择结算方式");
			return;
		}
		String vc = dataBinding.culSmsCode.getEditText();
		if (TextUtils.isEmpty(vc)) {
			showErrorToast("请输入短信验证码");
			return;
		}
		ApiHelper.updateSettleTo(mSettleTo, vc).safeSubscribe(new ApiObserver<LeposBaseBean>(this, true) {
			@Override
			public void onSuccess(LeposBaseBean leposBaseBean) {
				// Reloads merchant data before the screen finishes, using an observer that adds no
				// handling of its own.
				loadMerchantData();
				hideSoftInput();
				// The success message goes through showErrorToast as well.
				showErrorToast("设置成功");
				finish();
			}
		});
	}

	private void loadMerchantData() {
		MerchantInfoModel.getMerchantDataByCache(false).subscribe(new MerchantInfoModel.UserDataApiObserver(this) {
		});
	}

	private void sendCode() {
		// Any exception thrown while reading the tag or starting the request is logged through
		// LeExceptions and does not escape the click handler.
		try {
			// This is null if the merchant data callback has not yet run.
			String mobile = (String) dataBinding.cuPhoneNum.getTag();
			ApiHelper.sendVerifyNo(Repository.getInstance().getMerchantId(), mobile).subscribe(new ApiObserver<LeposBaseBean>(this) {
				@Override
				public void onSuccess(LeposBaseBean leposBaseBean) {
					// A response that reaches onSuccess can still report failure, so isSucceed is
					// checked and the server's error_msg is passed to onFailure.
					if (leposBaseBean.isSucceed()) {
						// Starts a 30-step countdown on the send button, labelled through "%ds"
						// (for example "30s"), and registers it with mCompositeDisposable.
						CountDownUtils.start(dataBinding.culSmsCode.getRightButton(), 30, "%ds", mCompositeDisposable);
						showErrorToast(R.string.verify_code_send_succeed);
					} else {
						onFailure(SettleSettingActivity.this, leposBaseBean.getError_msg());
					}
				}
			});
		} catch (Exception e) {
			LeExceptions.onException(e);
		}
	}

	@Override
	protected int getLayoutResID() {
		return R.layout.activity_settle_setting;
	}
}
