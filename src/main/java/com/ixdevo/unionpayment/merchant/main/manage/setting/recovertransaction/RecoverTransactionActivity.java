/*
 * Web screen that loads a remote URL taken from a silent-merchant status and, depending on the
 * audit state, lays a dialog over the page. open packs the load settings and the status itself
 * into one Bundle for BaseWebActivity.openWeb. assignView later reads that status back from the
 * "BundleArgsKey" bundle extra. An auditing status gets a dialog whose buttons both close the
 * screen, and an audit failure shows its description with an update action.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting.recovertransaction;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.model.SilentMerchantStatus;
import com.ixdevo.unionpayment.merchant.web.BaseWebActivity;
import com.ixdevo.unionpayment.merchant.web.BaseWebFragment;
import com.ixdevo.window.BaseDialog;

public class RecoverTransactionActivity extends BaseWebActivity {
    public static final String EXTRA_STATUS = "silentMerchantStatus";

    public static void open(Context context, SilentMerchantStatus silentMerchantStatus) {
        // When there is nothing to load, no screen is opened at all.
        if (silentMerchantStatus == null || TextUtils.isEmpty(silentMerchantStatus.getRemoteUrl())) {
            return;
        }
        Bundle args = new Bundle();
        args.putInt(BaseWebFragment.ArgsKey.LOAD_TYPE, BaseWebFragment.LoadType.URL);
        args.putInt(BaseWebFragment.ArgsKey.BAR_STYLE, BaseWebFragment.BarStyle.NORMAL);
        args.putString(BaseWebFragment.ArgsKey.TITLE_TXT, context.getString(R.string.audit_data));
        args.putString(BaseWebFragment.ArgsKey.LOAD_DATA, silentMerchantStatus.getRemoteUrl());

        // The status goes as a Parcelable in the same args bundle so that assignView can pick it
        // up again.
        args.putParcelable(EXTRA_STATUS, silentMerchantStatus);

        BaseWebActivity.openWeb(context, RecoverTransactionActivity.class, args);
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        super.assignView(savedInstanceState);

        // If the bundle or the status is absent, the page still loads but no dialog is shown.
        Bundle bundle = getIntent().getBundleExtra("BundleArgsKey");
        if (bundle == null){
            return;
        }
        SilentMerchantStatus silentMerchantStatus = bundle.getParcelable(EXTRA_STATUS);
        if (silentMerchantStatus == null){
            return;
        }

        // Auditing is tested first, so if both states were reported only the waiting dialog would
        // appear.
        if (silentMerchantStatus.isAuditing()){
            showAuditingDialog();
        }else if(silentMerchantStatus.isAuditFailure()){
            showAuditFailureDialog(silentMerchantStatus.getDescription());
        }
    }

    private void showAuditingDialog() {
        BaseDialog.Builder builder = new BaseDialog.Builder(this);
        builder.title(getString(R.string.merchant_information_review_please_be_patient));
        builder.content(null);
        builder.confirmText(getString(R.string.back));
        builder.cancelText(null);
        builder.onActionListener(new BaseDialog.OnActionListenerAdapter() {
            @Override
            public boolean onCancel(String dialogTag) {
                // Both buttons close the screen, so while auditing the page behind the dialog
                // cannot be used.
                finish();
                return false;
            }

            @Override
            public boolean onConfirm(String dialogTag) {
                finish();
                return false;
            }
        });
        builder.build().show();
    }

    private void showAuditFailureDialog(String description) {
        BaseDialog.Builder builder = new BaseDialog.Builder(this);
        builder.title(getString(R.string.merchant_information_review_failed));
        builder.content(description);
        builder.confirmText(getString(R.string.update_information));
        builder.cancelText(null);
        // No action listener is set here, so unlike the auditing dialog, neither button on this
        // dialog closes the screen.
        builder.build().show();
    }
}
