/*
 * A bottom sheet that lists the given option strings as buttons. onCreate inflates the layout,
 * wires cancel and the Back key to dismiss, then adds one button per option to options_container.
 * Tapping a button reports its index and text to the listener and closes the sheet. The options
 * are read in onCreate, which runs on first show, so later changes to the list do not appear.
 */
package com.ixdevo.unionpayment.merchant.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.unionpayment.merchant.R;

import java.util.List;

public class SettlementSelectDialog extends BottomSheetDialog {

    public interface OnItemClickListener {
        void onOptionClicked(int position, String text);
    }

    private final List<String> options;
    /**
     * Called without a null check whenever an option is tapped, so it must be non-null whenever
     * options are given.
     */
    private final OnItemClickListener mListener;

    public SettlementSelectDialog(Context context, List<String> options, OnItemClickListener listener) {
        super(context);
        this.options = options;
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_settlement_select);

        initView();
        populateOptions();
    }

    private void initView() {
        TextView cancelButton = findViewById(R.id.tv_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YkAutoTrackHelper.trackViewOnClick(v);
                dismiss();
            }
        });

        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                dismiss();
                // Returning true consumes the key, so the dialog's default Back handling does not
                // also run.
                return true;
            }
            return false;
        });
    }

    private void populateOptions() {
        // With a null or empty list, the container keeps only what the layout declares.
        if (options == null || options.isEmpty()) {
            return;
        }

        ViewGroup optionsContainer = findViewById(R.id.options_container);

        for (int i = 0; i < options.size(); i++) {
            String text = options.get(i);

            // Create option button
            Button optionButton = new Button(getContext());
            optionButton.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    SizeUtils.dp2px(60)
            ));
            optionButton.setText(text);
            optionButton.setTextSize(17);
            optionButton.setTextColor(Color.parseColor("#000000"));

            // The index is copied into a final local so each lambda reports its own position, such
            // as 2 for the third option.
            final int optionIndex = i;
            optionButton.setOnClickListener(v -> {
                YkAutoTrackHelper.trackViewOnClick(v);
                mListener.onOptionClicked(optionIndex, text);
                dismiss();
            });

            optionsContainer.addView(optionButton);

            // Dividers go only between buttons, so three options give button, divider, button,
            // divider, button: five children in all.
            if (i < options.size() - 1) {
                View divider = new View(getContext());
                divider.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        SizeUtils.dp2px(1)
                ));
                divider.setBackgroundColor(Color.parseColor("#F5F1F0"));
                optionsContainer.addView(divider);
            }
        }
    }

}
