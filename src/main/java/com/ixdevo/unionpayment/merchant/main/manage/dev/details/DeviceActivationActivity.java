/*
 * Shows a device activation code passed in through an intent extra, on a screen whose only action
 * is a confirm button that closes it. open stores the code under the same key that assignView
 * later reads. assignView relies on setContentView having already assigned dataBinding, then hands
 * the code to setActivation, which splits a 10-character code into spaced groups and paints it
 * with a vertical two-color gradient.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev.details;

import android.app.Activity;
import android.content.Intent;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityDevActivationBinding;

/**
 * @Function : 激活码
 */
public class DeviceActivationActivity extends BaseCompatActivity {
    private ActivityDevActivationBinding dataBinding;
    /**
     * Key shared by open and assignView; both must use it for the code to arrive.
     */
    private static String DEVICE_ACTIVATION_CODE = "device_activation_code";

    public static void open(Activity activity, String code) {
        AppMethodBeat.i(7812);
        Intent intent = new Intent(activity, DeviceActivationActivity.class);
        intent.putExtra(DEVICE_ACTIVATION_CODE, code);
        activity.startActivity(intent);
        AppMethodBeat.o(7812);
    }

    @Override
    protected void setContentView() {
        AppMethodBeat.i(7818);
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        dataBinding.toolBar.setTitle(null);
        AppMethodBeat.o(7818);
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        AppMethodBeat.i(7815);
        String code = getIntent().getStringExtra(DEVICE_ACTIVATION_CODE);
        dataBinding.btnConfirm.setOnClickListener(v -> {
            AppMethodBeat.i(7822);
            YkAutoTrackHelper.trackViewOnClick(v);
            finish();
            AppMethodBeat.o(7822);
        });
        setActivation(code);
        AppMethodBeat.o(7815);
    }

    private void setActivation(String code) {
        AppMethodBeat.i(7821);
        // A null, empty or non-10-character code returns early and leaves tvCode with whatever the
        // layout gives it; o(7821) is still called so the trace pair closes.
        if (TextUtils.isEmpty(code) || code.length() != 10) {
            AppMethodBeat.o(7821);
            return;
        }
        StringBuilder sb = new StringBuilder(code);
        // The second index counts the space already inserted: "ABCDEFGHIJ" becomes "ABCD EFGHIJ",
        // then "ABCD EFGH IJ", a 4-4-2 grouping.
        sb.insert(4, " ").insert(9, " ");
        String text = sb.toString();
        // A separate Paint at the view's text size is used only to measure the line height,
        // descent minus ascent, that the gradient spans.
        Paint paint = new Paint();
        paint.setTextSize(dataBinding.tvCode.getTextSize());
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float textHeight = fontMetrics.descent - fontMetrics.ascent;
        // Both x values are 0, so the color changes only vertically, from color_FF027AFF at 0 to
        // color_FF1F9EFF at textHeight; CLAMP repeats the end colors outside that range.
        Shader shader = new LinearGradient(0f, 0f, 0f, textHeight,
                getResources().getColor(com.ixdevo.unionpayment.merchant.R.color.color_FF027AFF),
                getResources().getColor(com.ixdevo.unionpayment.merchant.R.color.color_FF1F9EFF), Shader.TileMode.CLAMP);
        dataBinding.tvCode.getPaint().setShader(shader);
        dataBinding.tvCode.setText(text);
        AppMethodBeat.o(7821);
    }

    @Override
    protected int getLayoutResID() {
        return com.ixdevo.unionpayment.merchant.R.layout.activity_dev_activation;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
