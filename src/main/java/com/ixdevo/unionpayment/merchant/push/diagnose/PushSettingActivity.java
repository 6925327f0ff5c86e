/*
 * Payment-reminder settings screen with four kinds of control. A master switch is saved through
 * PushSet and shows or hides the advanced panel, and a maximum-volume switch is saved the same
 * way. Four rows lead to notification, self-start, power-optimisation and floating-window
 * settings, and a floating image opens PushDiagnoseActivity. Status texts are refreshed from
 * PushSet in every onResume, so they reflect changes made in those settings pages. Returning from
 * the notification settings page, matched by PushConst.REQ_CODE_NOTIFICATION_SETTING, starts
 * WatchService.
 */
package com.ixdevo.unionpayment.merchant.push.diagnose;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.cache.AppEnvironment;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityPushSettingBinding;
import com.ixdevo.unionpayment.merchant.push.PushConst;
import com.ixdevo.unionpayment.merchant.push.service.WatchService;
import com.ixdevo.unionpayment.merchant.push.set.PushSet;

/**
 * 收款提醒设置页
 */
public class PushSettingActivity extends BaseCompatActivity implements View.OnClickListener {

    protected ActivityPushSettingBinding binding;

    /**
     * Launches the screen from any Context without finishing the caller. The result is only
     * AppEnvironment.isDebug().
     */
    public static boolean open(Context context) {
        context.startActivity(new Intent(context, PushSettingActivity.class));
        return AppEnvironment.isDebug();
    }

    @Override
    protected void setContentView() {
        binding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    @Override
    protected void assignView(Bundle bundle) {
        PushSettingActivityExtKt.initCashier(this);
        PushSet.onCreate();

        // 收款提醒master开关
        binding.stBroadcastEnable.setOnCheckedChangeListener((view, isChecked) -> {
            // Each toggle is tracked and then saved, and the advanced panel is shown or hidden to
            // match.
            YkAutoTrackHelper.trackViewOnClick(view);
            PushSet.setPushMasterEnable(isChecked);
            binding.llAdvanceSetPanel.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });
        // The initial switch state and the panel visibility are both taken from the stored master
        // flag, so the panel is correct on first display before any toggle happens.
        binding.stBroadcastEnable.setCheckedImmediately(PushSet.isPushMasterEnable());
        binding.llAdvanceSetPanel.setVisibility(PushSet.isPushMasterEnable() ? View.VISIBLE : View.GONE);

        // 收款提醒 音量最大化开关
        binding.sbtSoundVolumeMax.setOnCheckedChangeListener((buttonView, isChecked) -> {
            YkAutoTrackHelper.trackViewOnClick(buttonView);
            PushSet.setPushVolumeMaxEnable(this, isChecked);
        });
        binding.sbtSoundVolumeMax.setCheckedImmediately(PushSet.isPushVolumeMaxEnabled(this));

        // All four rows and the floating image share onClick, which dispatches on the view id.
        binding.llAllowPushNotice.setOnClickListener(this);
        binding.llAllowSelfLaunch.setOnClickListener(this);
        binding.llIgnorePowerOpti.setOnClickListener(this);
        binding.llOpenSuspendWind.setOnClickListener(this);
        binding.ivFloat.setOnClickListener(this);
    }

    private void updateStatus() {
        setStatus(binding.llAllowPushNoticeStatus, PushSet.isNotificationEnabled(this), "已开启");
        setStatus(binding.llIgnorePowerOptiStatus, PushSet.isPowerOptimChecked(), "已检测");
        setStatus(binding.llAllowSelfLaunchStatus, PushSet.isSelfStartChecked(), "已检测");
        setStatus(binding.llOpenSuspendWindStatus, PushSet.isFloatPermissionEnable(this), "已开启");
    }

    /**
     * Unchecked items show the go-detect prompt and are disabled. Passed items show checkStr and
     * are enabled, so the enabled state follows the check result.
     */
    private void setStatus(TextView textView, boolean isCheck, String checkStr) {
        textView.setText(!isCheck ? "去检测" : checkStr);
        textView.setEnabled(isCheck);
    }

    @Override
    public void onClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        switch (view.getId()) {
            case R.id.llAllowPushNotice:
                // Opened with a request code so that onActivityResult can recognise this return
                // and start WatchService.
                PushSet.toNotificationSetting(this, PushConst.REQ_CODE_NOTIFICATION_SETTING);
                break;
            case R.id.llIgnorePowerOpti:
                PushSet.toPowerOptimSetting(this);
                break;
            case R.id.llAllowSelfLaunch:
                PushSet.toSelfStartSetting(this);
                break;
            case R.id.llOpenSuspendWind:
                PushSet.toFloatPermiSetting(this);
                break;
            case R.id.ivFloat:
                PushDiagnoseActivity.open(this);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading status here picks up changes the user made in the settings pages opened from
        // this screen.
        updateStatus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the notification-settings request starts WatchService. Other request codes are
        // ignored, and resultCode is not checked.
        if (requestCode == PushConst.REQ_CODE_NOTIFICATION_SETTING) {
            WatchService.open(this);
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_push_setting;
    }

}
