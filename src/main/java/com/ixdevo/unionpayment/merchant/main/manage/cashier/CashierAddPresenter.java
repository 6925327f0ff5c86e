/*
 * Validates the add-cashier form read from the view and, when every check passes, sends
 * addMerchantCashier with the logged-in merchant id and shop manager name from Repository. Only
 * the first failing check shows its toast, then the method returns. Success calls
 * view.onAddSuccess.
 */
package com.ixdevo.unionpayment.merchant.main.manage.cashier;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.RegexUtils;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;

public class CashierAddPresenter extends CashierAddContract.Presenter {
    @Override
    void addCashier() {
        Repository repository = Repository.getInstance();


        String account = mView.getUserAccount();
        String userName = mView.getUserName();
        String verifyCode = mView.getVerifyCode();
        String phone = mView.getPhone();
        String targetMerchantId = mView.getTargetMerchantId();
        int permission = mView.getPermission();

        // Checks run in a fixed order: account empty, account format, name empty, verify code
        // empty, name format, phone empty, phone format.
        if (TextUtils.isEmpty(account)) {

            mView.showErrorToast(R.string.please_enter_cashier_account);
            return;
        }
        // Account must be 8 to 20 ASCII letters or digits: "abc12345" passes, while "abc1234" (7
        // characters) or "abc_12345" fail.
        if (!RegexUtils.isMatch("^[A-Za-z0-9]{8,20}$", account)) {

            mView.showErrorToast(R.string.syt_cashier_account_tips);
            return;
        }

        if (TextUtils.isEmpty(userName)) {

            mView.showErrorToast(R.string.please_enter_cashier_name);
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {

            mView.showErrorToast(R.string.please_enter_verify_code);
            return;
        }
        // Name may hold ASCII letters, digits, underscore and CJK characters from U+4E00 to
        // U+9FA5, at least one; a space or hyphen fails.
        if (!RegexUtils.isMatch("^[a-zA-Z0-9_\\u4E00-\\u9FA5]{1,}$", userName)) {
            mView.showErrorToast(R.string.hsy_please_enter_correct_cashier_name);
            return;
        }

        if (TextUtils.isEmpty(phone)) {

            mView.showErrorToast(R.string.please_enter_cashier_phone);
            return;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            mView.showErrorToast(R.string.please_enter_correct_mobile_phone);
            return;
        }

        // The acting merchant id and manager name come from the Repository singleton; the target
        // merchant id comes from the shop the screen was opened for.
        ApiHelper.addMerchantCashier(repository.getMerchantId(), repository.getMerchantShopInfo()
                        .getShopManagerName(), account, userName, phone, verifyCode, permission,
                targetMerchantId)
                .subscribe(new ApiObserver<LeposBaseBean>(this, "正在请求添加收银员") {
                    @Override
                    public void onSuccess(LeposBaseBean bean) {
                        mView.showErrorToast("创建员工成功，密码已发送至收银员手机");
                        mView.onAddSuccess();
                    }

                    @Override
                    protected void onFailure(@NonNull BaseView view, String msg) {
                        // Shows the server message directly instead of calling the base failure
                        // handling.
                        mView.showErrorToast(msg);
                    }
                });


    }
}
