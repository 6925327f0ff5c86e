/*
 * Screen that lists three push-related device checks (self-start, power optimisation, floating
 * window), where each button opens the matching settings page through PushSet. The buttons are
 * wired once in assignView. Their labels and backgrounds are re-read from PushSet in every
 * onResume, so a change made in a settings page shows when the user comes back. open replaces the
 * caller with this screen.
 */
package com.ixdevo.unionpayment.merchant.push.diagnose;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.cache.AppEnvironment;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityPushAdvanceDiagnosisBinding;
import com.ixdevo.unionpayment.merchant.push.set.PushSet;

public class PushDiagnoseAdvancedActivity extends BaseCompatActivity {

    private ActivityPushAdvanceDiagnosisBinding binding;

    /**
     * Starts this screen with a fade transition and finishes the calling activity, so back
     * navigation does not return to the caller. The returned flag is just AppEnvironment.isDebug()
     * and does not depend on the launch.
     */
    public static boolean open(Activity activity) {
        activity.startActivity(new Intent(activity, PushDiagnoseAdvancedActivity.class));
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        activity.finish();
        return AppEnvironment.isDebug();
    }

    @Override
    protected void setContentView() {
        binding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    @Override
    protected void assignView(Bundle bundle) {
        PushSet.onCreate();
        binding.btnSelfStartingCheck.setOnClickListener(view -> PushSet.toSelfStartSetting(this));
        binding.btnIgnorePowerOpCheck.setOnClickListener(view -> PushSet.toPowerOptimSetting(this));
        binding.btnSuspendWindowCheck.setOnClickListener(view -> PushSet.toFloatPermiSetting(this));
    }

    private void updateStatus() {
        setStatus(binding.btnSelfStartingCheck, PushSet.isSelfStartChecked(), "已检查");
        setStatus(binding.btnIgnorePowerOpCheck, PushSet.isPowerOptimChecked(), "已检查");
        // Floating-window state is queried with this activity as context, while the other two
        // checks read stored PushSet flags without one.
        setStatus(binding.btnSuspendWindowCheck, PushSet.isFloatPermissionEnable(this), "已开启");
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateStatus();
    }

    /**
     * Checked items show the given label on the gray background. Unchecked items show the go-check
     * text on the theme button background.
     */
    private void setStatus(TextView textView, boolean isCheck, String checkStr) {
        textView.setText(!isCheck ? "去检查" : checkStr);
        textView.setBackground(ContextCompat.getDrawable(this,
                isCheck ? R.drawable.shape_button_gray_bg
                        : R.drawable.selector_theme_waist_circle_solid_btn_bg));
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_push_advance_diagnosis;
    }

}
