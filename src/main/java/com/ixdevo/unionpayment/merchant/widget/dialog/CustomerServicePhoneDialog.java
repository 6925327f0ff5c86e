/*
 * Asks the user whether to call the customer service number shown in the layout and, on confirm,
 * opens the system dialer with it. Cancel dismisses the dialog. Confirm checks that an app handles
 * ACTION_DIAL and shows a toast if none does. Each click is passed to YkAutoTrackHelper before it
 * is handled.
 */
package com.ixdevo.unionpayment.merchant.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.IntentUtils;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.unionpayment.merchant.R;

public class CustomerServicePhoneDialog extends AppCompatDialog implements View.OnClickListener {

    private TextView tvCancel;
    private TextView tvConfirm;
    private LinearLayout llBottom;
    private TextView tvPhone;

    public CustomerServicePhoneDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_customer_service_phone);
        // Only the cancel button closes the dialog; confirm leaves it open after launching the
        // dialer.
        setCancelable(false);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        llBottom = findViewById(R.id.ll_bottom);
        tvPhone = findViewById(R.id.tv_phone);

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        YkAutoTrackHelper.trackViewOnClick(v);
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Checks a plain dial intent first, so a device without a dialer gets a toast
                // instead of a failed activity start.
                boolean isIntentAvailable = IntentUtils.isIntentAvailable(new Intent(Intent.ACTION_DIAL));
                if (isIntentAvailable) {
                    // The number is whatever tvPhone currently shows. This class never sets it, so
                    // it comes from the layout; text 12345 becomes tel:12345.
                    StringBuilder builder = new StringBuilder().append("tel:").append(tvPhone.getText().toString());
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(builder.toString()));
                    // NEW_TASK lets the dialer start even when the dialog's context is not an
                    // Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                } else {
                    Toast.makeText(getContext(), "当前设备不支持拨打手机号", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
