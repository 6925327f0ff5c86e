/*
 * Shared base for login presenters: it runs a version check, fetches the merchant profile for a
 * session, checks it, stores the merchant id and name in Repository, and then saves the login
 * through LoginDataModel. loadMerchantInfo must succeed before saveMerchantInfo, because only its
 * success path fills mSessionId, mUsername, the Repository merchant fields and the flag that
 * saveMerchantInfo reads.
 */
package com.ixdevo.unionpayment.merchant.login;

import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.func.LoginDataModel;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.model.merchant.MerchantInfoRsp;
import com.ixdevo.unionpayment.merchant.model.merchant.MerchantShopInfo;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.UpgradeHelperV1;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class AbstractLoginPresenter<V extends BaseView> extends BasePresenter<V> {

    /**
     * Values for the loginType argument of loadMerchantInfo.
     */
    public static final int FLAG_LOGIN = 0;
    public static final int FLAG_ADD_ACCOUNT = 1;

    /**
     * True only when the last valid merchant load used FLAG_LOGIN; it defaults to false, which
     * selects the add-account branch.
     */
    boolean flagIsLogin;

    /**
     * Source-only marker that tags the loginType parameter; it enforces nothing by itself.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LoginType {}

    public void checkVersion(Function<Void, Void> afterCheckVersion) {
        // mContext must be a FragmentActivity or the cast throws; the follow-up callback may be
        // null and is applied with a null argument.
        UpgradeHelperV1.INSTANCE.checkVersion((FragmentActivity) mContext, false, ha -> {
            if (afterCheckVersion != null)afterCheckVersion.apply(null);
            return null;
        });
    }

    /**
     * mSessionId and mUsername are set on every successful response, even when the merchant data
     * is then rejected.
     */
    public String mSessionId;
    public String mUsername;
    /**
     * Not assigned in this class; saveMerchantInfo forwards whatever it holds, null by default.
     */
    public String bindMerchantKey;
    /**
     * then gets true for a valid merchant and false for a missing or incomplete profile or a
     * failed request, and must not be null. Example: FLAG_ADD_ACCOUNT with a valid profile stores
     * the id and name, sets flagIsLogin to false and calls then(true).
     */
    public void loadMerchantInfo(String username, String sessionId, @LoginType int loginType,
                                 Function<Boolean, Void> then) {
        ApiHelper.getMerchantDetail(sessionId, username)
            .subscribe(new ApiObserver<MerchantInfoRsp>(this) {
                @Override
                public void onSuccess(MerchantInfoRsp merchantInfoRsp) {
                    AppMethodBeat.i(8674);
                    AbstractLoginPresenter.this.mSessionId = sessionId;
                    AbstractLoginPresenter.this.mUsername = username;
                    MerchantInfoRsp.ContentData data = merchantInfoRsp.getData();
                    boolean isValidMerchant = true;
                    if (data != null) {
                        MerchantShopInfo merchantInfo = data.getMerchantInfo();
                        // A profile is valid only with a non-empty merchant id and name.
                        if (merchantInfo == null || TextUtils.isEmpty(merchantInfo.getMerchantId())
                            || TextUtils.isEmpty(merchantInfo.getMerchantName())) {
                            isValidMerchant = false;
                        } else {
                            Repository repository = Repository.getInstance();
                            repository.setMerchantId(merchantInfo.getMerchantId());
                            repository.setMerchantName(merchantInfo.getMerchantName());

                            AbstractLoginPresenter.this.flagIsLogin = loginType == FLAG_LOGIN;
                            then.apply(true);
                        }
                    } else {
                        isValidMerchant = false;
                    }
                    if (!isValidMerchant) {
                        then.apply(false);
                        AbstractLoginPresenter.this.mView.showErrorToast(R.string.load_login_info_failure);
                    }
                    AppMethodBeat.o(8674);
                }

                @Override
                protected void onFailure(BaseView baseView, String errMsg) {
                    AppMethodBeat.i(8718);
                    // The base observer's failure handling runs first, then the caller is told
                    // false.
                    super.onFailure(baseView, errMsg);
                    then.apply(false);
                    AppMethodBeat.o(8718);
                }
            });
    }

    public void saveMerchantInfo() {
        // Chooses loginSuccess or addAccountSuccess from flagIsLogin; both get the same five
        // values.
        if (flagIsLogin) { // login
            LogUtils.d("保存登录数据成功");
            LoginDataModel.loginSuccess(mSessionId, mUsername, Repository.getInstance().getMerchantId(),
                    Repository.getInstance().getMerchantName(), bindMerchantKey);
        } else {
            LogUtils.d("添加账号成功");
            LoginDataModel.addAccountSuccess(mSessionId, mUsername, Repository.getInstance().getMerchantId(),
                     Repository.getInstance().getMerchantName(), bindMerchantKey);
        }
    }
}
