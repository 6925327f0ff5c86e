/*
 * Shows the outcome of a trade in a non-cancelable dialog that is inflated with data binding from
 * dialog_trade_status, in one of three states: failure, success or loading. Factory methods create
 * the dialog and call setStatus to set the icon, colours, button label and which views show. They
 * then fill in the texts and the button listener. The close icon always dismisses the dialog, but
 * the finish button only forwards the click to the listener, so that listener must dismiss the
 * dialog itself if it should close.
 */
package com.ixdevo.unionpayment.merchant.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.DialogTradeStatusBinding;

public class TradeStatusDialog extends AppCompatDialog {

    public static final int STATUS_FAILURE = 1;
    public static final int STATUS_SUCCESS = 2;
    public static final int STATUS_LOADING = 3;

    /**
     * Holds the inflated views; it is created once in the constructor and used by every setter.
     */
    DialogTradeStatusBinding dataBinding;

    /**
     * May be null, in which case a finish click is only tracked and does nothing else.
     */
    View.OnClickListener onBtnClickListener;

    public TradeStatusDialog(@NonNull Context context) {
        super(context);
        
        dataBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_trade_status, null, false);
        setContentView(dataBinding.getRoot());

        dataBinding.btnFinish.setOnClickListener(v -> {
            YkAutoTrackHelper.trackViewOnClick(v);
            if (onBtnClickListener != null) onBtnClickListener.onClick(v);
        });

        dataBinding.ivClose.setOnClickListener(v -> {
            YkAutoTrackHelper.trackViewOnClick(v);
            dismiss();
        });

        setCancelable(false);
    }

    /**
     * The status is set before the texts. An empty statusText hides the status line; otherwise the
     * text is set and the layout's default visibility is kept.
     */
    public static TradeStatusDialog createFailure(Context context, String statusText, String contentText,  View.OnClickListener l) {
        TradeStatusDialog dialog = new TradeStatusDialog(context);
        dialog.setStatus(STATUS_FAILURE);
        dialog.setContentText(contentText);

        if (TextUtils.isEmpty(statusText)) {
            dialog.dataBinding.tvStatus.setVisibility(View.GONE);
        } else {
            dialog.setStatusText(statusText);
        }

        dialog.setOnBtnClickListener(l);
        return dialog;
    }

    /**
     * setStatus already hides the status line. An empty amount hides the amount text, while the
     * amount group keeps its layout visibility.
     */
    public static TradeStatusDialog createSuccess(Context context, String contentText, String amountText, View.OnClickListener l) {
        TradeStatusDialog dialog = new TradeStatusDialog(context);
        dialog.setStatus(STATUS_SUCCESS);
        dialog.setContentText(contentText);

        if (TextUtils.isEmpty(amountText)) {
            dialog.dataBinding.tvAmount.setVisibility(View.GONE);
        } else {
            dialog.setAmountText(amountText);
        }
        dialog.setOnBtnClickListener(l);
        return dialog;
    }

    /**
     * No click listener is set because the loading state hides the finish button. Only the close
     * icon, while visible, or code can dismiss this dialog.
     */
    public static TradeStatusDialog createLoading(Context context, String contentText, String amountText) {
        TradeStatusDialog dialog = new TradeStatusDialog(context);
        dialog.setStatus(STATUS_LOADING);
        dialog.setContentText(contentText);
        dialog.setAmountText(amountText);
        return dialog;
    }

    public void setCloseVisibility(int vis){
        dataBinding.ivClose.setVisibility(vis);
    }

    public TextView getContentTextView() {
        return dataBinding.tvContent;
    }

    public Button getFinishButton() {
        return dataBinding.btnFinish;
    }

    public TextView getStatusTextView() {
        return dataBinding.tvStatus;
    }

    public void setOnBtnClickListener(View.OnClickListener l) {
        onBtnClickListener = l;
    }

    /**
     * @param status 1 失败，2 成功，3 加载中
     */
    public void setStatus(int status) {
        // Each case changes only what its state needs, and an unknown value changes nothing. A
        // later call does not undo views hidden by an earlier state. For example, failure and then
        // success leaves the amount group hidden, and loading and then success leaves the finish
        // button hidden.
        switch (status) {
            case STATUS_FAILURE:
                dataBinding.ivStatus.setImageResource(R.drawable.ic_status_failure);
                dataBinding.tvContent.setTextColor(Color.parseColor("#676767"));
                dataBinding.btnFinish.setText("取消");
                dataBinding.vgAmount.setVisibility(View.GONE);
                break;
            case STATUS_SUCCESS:
                dataBinding.ivStatus.setImageResource(R.drawable.ic_status_success);
                dataBinding.tvStatus.setVisibility(View.GONE);
                dataBinding.tvContent.setTextColor(Color.BLACK);
                dataBinding.btnFinish.setText("完成");
                break;
            case STATUS_LOADING:
                dataBinding.ivStatus.setImageResource(R.drawable.ic_status_loading);
                dataBinding.vgAmount.setVisibility(View.VISIBLE);
                dataBinding.tvStatus.setVisibility(View.GONE);
                dataBinding.btnFinish.setVisibility(View.GONE);
                break;
        }
    }

    public void setStatusText(String statusText) {
        dataBinding.tvStatus.setText(statusText);
    }

    public void setContentText(String contentText) {
        dataBinding.tvContent.setText(contentText);
    }

    public void setAmountText(String amountText){
        dataBinding.tvAmount.setText(amountText);
    }
}
