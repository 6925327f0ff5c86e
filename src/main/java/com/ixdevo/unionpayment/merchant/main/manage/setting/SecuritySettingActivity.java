/*
 * Shows the merchant security settings screen, with rows for the login account, the bound mobile,
 * the login password, the merchant manage password, the cashier password and account
 * unregistration. assignView wires each row to its target screen and hides rows by the role read
 * from the shared Repository. It also fills the account name and the masked mobile from cached
 * merchant data. setContentView must run before assignView, because it creates the dataBinding
 * that every other method uses. When a launched screen returns RESULT_OK, onActivityResult
 * refreshes the mobile and refetches user data; the manage-password row first asks the server
 * which screen to open.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.data.MerchantUserInfo;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivitySecuritySettingBinding;
import com.ixdevo.unionpayment.merchant.func.MerchantInfoModel;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.main.manage.password.ModifyPasswordActivity;
import com.ixdevo.unionpayment.merchant.main.manage.setting.mcmpwd.FindManagePwdActivity;
import com.ixdevo.unionpayment.merchant.main.manage.setting.mcmpwd.ModifyManagePwdActivity;
import com.ixdevo.unionpayment.merchant.main.manage.setting.phoneno.BindPhoneNoCheckOldActivity;
import com.ixdevo.unionpayment.merchant.model.ManagerPwdBean;
import com.ixdevo.unionpayment.merchant.model.merchant.MerchantShopInfo;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseRsp;
import com.ixdevo.unionpayment.merchant.utils.StrUtil;
import com.ixdevo.window.BaseDialog;

public class SecuritySettingActivity extends BaseCompatActivity {

	/**
	 * Created in setContentView and null until then, so every view access in this class depends on
	 * that call having run first.
	 */
	private ActivitySecuritySettingBinding dataBinding;

	@Override
	protected void assignView(Bundle savedInstanceState) {
		// The AppMethodBeat i and o calls mark entry and exit of each method and lambda for
		// tracing, so every exit path needs its matching o call.
		AppMethodBeat.i(8269);

		Repository repository = Repository.getInstance();

		dataBinding.cuBindMobileNo.setOnClickListener(v -> {
			AppMethodBeat.i(8278);
			YkAutoTrackHelper.trackViewOnClick(v);
			BindPhoneNoCheckOldActivity.open(SecuritySettingActivity.this, 0);
			AppMethodBeat.o(8278);
		});

		dataBinding.cuModifyLgiPwd.setOnClickListener(v -> {
			AppMethodBeat.i(8277);
			YkAutoTrackHelper.trackViewOnClick(v);
			startActivity(ModifyPasswordActivity.class);
			AppMethodBeat.o(8277);
		});

		dataBinding.cuModifyMcmPwd.setOnClickListener(v -> {
			AppMethodBeat.i(8276);
			YkAutoTrackHelper.trackViewOnClick(v);
			// This row does not open a screen directly, because the target depends on a server
			// answer; see queryNeedModifyPwd.
			queryNeedModifyPwd();
			AppMethodBeat.o(8276);
		});

		dataBinding.cuModifyCasherManagerPwd.setOnClickListener(v -> {
			AppMethodBeat.i(8275);
			YkAutoTrackHelper.trackViewOnClick(v);
			startActivity(ModifyCashierPwdActivity.class);
			AppMethodBeat.o(8275);
		});
		// The two password rows exclude each other: a cashier sees only the cashier password row,
		// and any other user sees only the merchant manage password row.
		dataBinding.cuModifyCasherManagerPwd
			.setVisibility(repository.getMerchantUserInfo().isCashier() ? View.VISIBLE : View.GONE);
		dataBinding.cuModifyMcmPwd
			.setVisibility(repository.getMerchantUserInfo().isCashier() ? View.GONE : View.VISIBLE);
		dataBinding.culAccountUnregister.setOnClickListener(v -> {
			AppMethodBeat.i(8274);
			YkAutoTrackHelper.trackViewOnClick(v);
			doUnregister();
			AppMethodBeat.o(8274);
		});
		// Unregistration is shown only to users who are neither a group manager nor a cashier.
		dataBinding.culAccountUnregister
			.setVisibility(repository.isGroupManager() || repository.getMerchantUserInfo().isCashier() ? View.GONE
				: View.VISIBLE);

		// Passes true, whereas onActivityResult passes false to force a fresh load; the observer
		// fills the login account name and the mobile masked by StrUtil.maskPhoneNo.
		MerchantInfoModel.getMerchantDataByCache(true)
			.subscribe(new MerchantInfoModel.UserDataApiObserver(this) {
				@Override
				public void onUserDataSucc(MerchantUserInfo merchantUserInfo,
												MerchantShopInfo merchantShopInfo) {
					AppMethodBeat.i(8042);
					super.onUserDataSucc(merchantUserInfo, merchantShopInfo);
					dataBinding.cuLoginAccount.setValueText(merchantUserInfo.getUserName());
					dataBinding.cuBindMobileNo
						.setValueText(StrUtil.maskPhoneNo(merchantUserInfo.getMobile()));
					AppMethodBeat.o(8042);
				}
			});
		AppMethodBeat.o(8269);
	}

	@Override
	protected void setContentView() {
		AppMethodBeat.i(8270);
		// Inflates getLayoutResID and keeps the binding; assignView reads dataBinding, so this has
		// to run before it.
		dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
		AppMethodBeat.o(8270);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	                                @Nullable Intent data) {
		AppMethodBeat.i(8271);
		super.onActivityResult(requestCode, resultCode, data);
		// Any child screen returning RESULT_OK triggers this refresh, whatever its requestCode.
		if (resultCode == Activity.RESULT_OK) {
			// 若修改成功, 刷新手机号
			dataBinding.cuBindMobileNo.setValueText(StrUtil.maskPhoneNo(Repository.getInstance()
				.getMerchantUserInfo().getMobile()));
			// 强制刷新用户信息
			MerchantInfoModel.getMerchantDataByCache(false)
				.subscribe(new MerchantInfoModel.UserDataApiObserver(SecuritySettingActivity.this) {
					@Override
					public void onUserDataSucc(MerchantUserInfo merchantUserInfo,
													MerchantShopInfo merchantShopInfo) {
						AppMethodBeat.i(8228);
						super.onUserDataSucc(merchantUserInfo, merchantShopInfo);
						dataBinding.cuLoginAccount.setValueText(merchantUserInfo.getUserName());
						dataBinding.cuBindMobileNo
							.setValueText(StrUtil.maskPhoneNo(merchantUserInfo.getMobile()));
						AppMethodBeat.o(8228);
					}
				});
		}
		AppMethodBeat.o(8271);
	}

	private void queryNeedModifyPwd()
	{
		AppMethodBeat.i(8272);

		// The server response decides which screen opens when the merchant manage password row is
		// tapped.
		ApiHelper.merchantManagePwd()
			.subscribe(new ApiObserver<LeposBaseRsp<ManagerPwdBean>>(this, true)
			{
				@Override
				public void onSuccess(LeposBaseRsp<ManagerPwdBean> response)
				{
					AppMethodBeat.i(8152);

					ManagerPwdBean data = response.getData();

					// A response without data opens the modify screen, the same as when no new
					// password is needed.
					if(data != null)
					{
						if(data.isNeedModifyPwd())
						{
							// A password must be set first, so the find-password flow opens with a
							// title meaning "set merchant manage password".
							FindManagePwdActivity.open(SecuritySettingActivity.this, "设置商家管理密码", 0);
						}
						else
						{
							startActivity(ModifyManagePwdActivity.class);
						}
					}
					else
					{
						startActivity(ModifyManagePwdActivity.class);
					}

					AppMethodBeat.o(8152);
				}
			});

		AppMethodBeat.o(8272);
	}

    private void doUnregister() {
		AppMethodBeat.i(8273);
		// The dialog text is a heading line ending in a colon, followed by three numbered
		// permissions the user gives up by unregistering.
		SpannableString content = new SpannableString(
				"注销后将放弃以下权限：\n1.不能查询交易数据 \n2.不能使用手机语音播报 \n3.不能登录此账号和本商户的收银员账号");
		// The first span covers indices 0 to 11, the 11-character heading before the first
		// newline, in black; the second starts at 12, just after that newline, and uses the
		// lighter text colour up to index 57.
		content.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.black)), 0, 11, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		content.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.new_txt_black12)), 12, 57, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The button labels run against their roles: the cancel button reads "continue
        // unregistering" and is the one that proceeds, while the confirm button reads "do not
        // unregister".
        new BaseDialog.Builder(this)
                .title("注销提示")
                .content(content)
                .cancelText("继续注销")
                .confirmText("不注销")
				.contentGravity(Gravity.START)
				.titleGravity(Gravity.START)
				.contentPadding(new int[]{30, 30, 30, 30})
                .onActionListener(new BaseDialog.OnActionListenerAdapter() {
                    @Override
                    public boolean onCancel(String text) {
						AppMethodBeat.i(8248);
						// Only the cancel action leads on to AccountUnregisterActivity; the
						// confirm button keeps the adapter's default handling.
						AccountUnregisterActivity.open(SecuritySettingActivity.this);
						AppMethodBeat.o(8248);
						return false;
                    }
                }).build().show();
		AppMethodBeat.o(8273);
    }

	@Override
	protected int getLayoutResID() {
		return R.layout.activity_security_setting;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Reports window focus changes to the trace library.
		AppMethodBeat.at(this, hasFocus);
	}
}
