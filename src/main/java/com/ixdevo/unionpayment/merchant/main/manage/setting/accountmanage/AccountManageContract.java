/*
 * Pairs the account screen's presenter, which reads, switches and deletes accounts and logs out,
 * with its view, which is told when a switch or a delete finishes. Both types are marked
 * deprecated.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting.accountmanage;

import com.ixdevo.base.data.LoginAccountBean;
import com.ixdevo.base.mvp.BaseListPresenter;
import com.ixdevo.base.mvp.BaseListView;

import java.util.List;

public interface AccountManageContract {

    @Deprecated
    abstract class Presenter extends BaseListPresenter<AccountManageContract.View> {

        public abstract List<LoginAccountBean.AccountBean> getAccounts();

        public abstract void switchAccount(LoginAccountBean.AccountBean accountBean);

        public abstract void deleteAccount(LoginAccountBean.AccountBean accountBean);

        public abstract void logout();
    }

    @Deprecated
    interface View extends BaseListView<AccountManageContract.Presenter, LoginAccountBean.AccountBean> {
        void switchSuc();

        void deleteSuc();
    }
}
