/*
 * MVP contract for the payment note screen: the presenter loads and saves the note setting, and
 * the view shows a loaded PaymentNote and reacts once an update is saved.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting.paymentnote;

import android.content.Context;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.unionpayment.merchant.model.PaymentNote;

public interface PaymentNoteContract {
    interface View extends BaseView<Presenter> {
        void showPaymentNote(PaymentNote note);

        void updateSuccess();
    }

    abstract class Presenter extends BasePresenter<PaymentNoteContract.View> {
        public Presenter(Context context, View view) {
            super(context, view);
        }

        /**
         * Implementations hand a non-null result to the view through showPaymentNote.
         */
        public abstract void loadPaymentNote();

        /**
         * 更新付款备注
         *
         * @param type 备注类型
         * @param note 备注内容
         */
        public abstract void updatePaymentNote(int type, String note);
    }

}
