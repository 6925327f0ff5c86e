/*
 * Base class for the phone-binding screens that runs a two-stage verification: an image captcha
 * guards SMS sending, then the SMS code is checked. A subclass calls getImgCode, which fetches a
 * captcha and opens ImageVerifyCodeDialog. The code the user types goes to sendVerifyByPicCode; on
 * success the dialog closes and onSendSmsCodeSuccStartCountDown runs, and on failure the image is
 * refreshed for another try. checkSmsCode then verifies the SMS code and hands the number and code
 * to onSmsCodeCheckSucc. The shared imgCodeDialog field is non-null only while a dialog created
 * here is active.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting.phoneno;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.imgverifycode.ImageVerifyCodeDialog;
import com.ixdevo.android.imgverifycode.listener.OnTransactionListener;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.unionpayment.merchant.model.login.QuerySmsLoginImgCodeRsp;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;

public abstract class BindPhoneNoBaseActivity extends BaseCompatActivity {


    /**
     * Cleared on cancel and on close, so the next getImgCode call builds a fresh dialog.
     */
    private ImageVerifyCodeDialog imgCodeDialog;

    @Override
    protected void assignView(Bundle savedInstanceState) {
        backWithHideSoftInput();
    }

    /**
     * Called after the captcha-guarded SMS send succeeds; subclasses start their resend countdown
     * here.
     */
    protected abstract void onSendSmsCodeSuccStartCountDown();

    /**
     * Called only after the server accepts the SMS code, with the same number and code that were
     * checked.
     */
    protected abstract void onSmsCodeCheckSucc(String phoneNo, String smsCode);

    /**
     * 显示图形验证码对话框
     */
    private void showImgCode(String phoneNo, String middleUrl, String sess, String authType) {

        // When a dialog is already open, only its image is refreshed; its listener keeps the phone
        // number, session and auth type captured on the first call.
        if (imgCodeDialog == null) {
            imgCodeDialog = ImageVerifyCodeDialog.newInstance(middleUrl);
            imgCodeDialog.setAppStyle(1);
            imgCodeDialog.setTransactionListener(new OnTransactionListener() {
                @Override
                public void onCancel() {
                    AppMethodBeat.i(8135);
                    // Clearing the field lets a later request show a new dialog instead of
                    // refreshing one that is gone.
                    imgCodeDialog = null;
                    AppMethodBeat.o(8135);
                }

                @Override
                public void onComplete(String verifyCode) {
                    AppMethodBeat.i(8145);
                    sendVerifyByPicCode(phoneNo, verifyCode, sess, authType);
                    AppMethodBeat.o(8145);
                }

                @Override
                public void onRefreshRequest() {

                }
            });

            imgCodeDialog.show(getSupportFragmentManager(), ImageVerifyCodeDialog.class.getSimpleName());
        } else {
            imgCodeDialog.refreshImg();
        }
    }

    protected void refreshImgCode() {
        if (imgCodeDialog != null) {
            imgCodeDialog.refreshImg();
        }
    }

    protected void closeImgCodeDialog() {
        // Copies the field to a local before dismissing, then nulls it so refreshImgCode and
        // showImgCode see no dialog.
        DialogFragment dialog = imgCodeDialog;
        if (dialog != null) {
            dialog.dismiss();
            imgCodeDialog = null;
        }
    }

    protected void getImgCode(String phoneNo, String authType) {
        ApiHelper.getSmsLoginImgCode().subscribe(new ApiObserver<QuerySmsLoginImgCodeRsp>(this, true) {
            @Override
            public void onSuccess(QuerySmsLoginImgCodeRsp rsp) {
                AppMethodBeat.i(8164);
                QuerySmsLoginImgCodeRsp.DataBean data = rsp.getData();
                // If the response carries no data, no dialog is shown and nothing else happens.
                if (data != null) {
                    showImgCode(phoneNo, data.getMiddleUrl(), data.getSess(), authType);
                }
                AppMethodBeat.o(8164);
            }
        });
    }

    protected void sendVerifyByPicCode(final String mobileNo, String verifyCode, String sess, String authType) {
        // The API takes the session before the typed code, the reverse of this method's parameter
        // order.
        ApiHelper.sendVerifyByPicCode(mobileNo, sess, verifyCode, authType).subscribe(new ApiObserver<LeposBaseBean>(this, true) {
            @Override
            public void onSuccess(LeposBaseBean leposBaseBean) {
                AppMethodBeat.i(8104);
                closeImgCodeDialog();
                onSendSmsCodeSuccStartCountDown();
                AppMethodBeat.o(8104);
            }

            @Override
            protected void onFailure(BaseView view, String errStr) {
                AppMethodBeat.i(8105);
                super.onFailure(view, errStr);
                // The dialog stays open on failure and shows a new image, so the user can retry
                // without requesting again.
                refreshImgCode();
                AppMethodBeat.o(8105);
            }
        });
    }

    protected void checkSmsCode(String mobileNo, String smsCode) {
        // Sends the number and code together with the fixed arguments "2" and "0".
        ApiHelper.checkVerifyNo(mobileNo, smsCode, "2", "0")
                .subscribe(new ApiObserver<LeposBaseBean>(this, true) {
                    @Override
                    public void onSuccess(LeposBaseBean leposBaseBean) {
                        AppMethodBeat.i(8156);
                        onSmsCodeCheckSucc(mobileNo, smsCode);
                        AppMethodBeat.o(8156);
                    }

                    @Override
                    protected void onFailure(BaseView view, String errStr) {
                        AppMethodBeat.i(8157);
                        super.onFailure(view, errStr);
                        AppMethodBeat.o(8157);
                    }
                });
    }


    @Override
    protected int getLayoutResID() {
        // Returns 0 here; concrete screens override this with their real layout.
        return 0;
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
