/*
 * Loads and saves payment-note settings through ApiHelper and hands the results to the view.
 * Loading shows data only when the response carries some. Updating refreshes the view with any
 * returned data, then reports success or the server's error message based on rsp.isSucceed(). For
 * that to work, the isSucceed override routes every response to onSuccess.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting.paymentnote;

import android.content.Context;

import com.ixdevo.unionpayment.merchant.model.PaymentNote;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseRsp;

public class PaymentNotePresenter extends PaymentNoteContract.Presenter {
    public PaymentNotePresenter(Context context, PaymentNoteContract.View view) {
        super(context, view);
    }

    @Override
    public void loadPaymentNote() {
        ApiHelper.loadPaymentNote().subscribe(new ApiObserver<LeposBaseRsp<PaymentNote>>(this, true) {
            @Override
            public void onSuccess(LeposBaseRsp<PaymentNote> rsp) {
                PaymentNote paymentNote = rsp.getData();
                // With no data nothing is shown, so the screen keeps its initial selection (type
                // 0) and an empty note.
                if (paymentNote != null) {
                    mView.showPaymentNote(paymentNote);
                }
            }
        });
    }

    @Override
    public void updatePaymentNote(int type, String note) {
        ApiHelper.updatePaymentNote(type, note).subscribe(new ApiObserver<LeposBaseRsp<PaymentNote>>(this, true) {
            @Override
            public void onSuccess(LeposBaseRsp<PaymentNote> rsp) {
                PaymentNote paymentNote = rsp.getData();
                // Refreshing first resets the activity's baseline to the saved values before
                // updateSuccess finishes the screen.
                if (paymentNote != null) {
                    mView.showPaymentNote(paymentNote);
                }
                if (rsp.isSucceed()) {
                    mView.updateSuccess();
                } else {
                    // On a failed update the screen stays open with the user's choice intact, so
                    // they can retry.
                    mView.showErrorToast(rsp.error_msg);
                }
            }

            @Override
            protected boolean isSucceed(LeposBaseRsp<PaymentNote> leposBaseRsp) {
                // Always pass the response to onSuccess(), which checks the result itself.
                return true;
            }
        });
    }
}
