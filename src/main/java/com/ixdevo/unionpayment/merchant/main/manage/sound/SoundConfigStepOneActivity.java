/*
 * First step of setting up a sound box over Wi-Fi. It checks that the phone is on Wi-Fi and that
 * location is on, asks for scan permission, and then has step two collect the outside network's
 * name and password. Only after that does it scan for nearby devices. Scan results arrive through
 * a receiver that is registered between onStart and onStop and are filtered to SSIDs that fully
 * match SYD_WIFI_REGEX before they fill the list dialog. Picking an entry opens step three with
 * that scan result and the stored name and password, and a RESULT_OK under REQ_CODE_SEND_WIFI
 * closes this screen.
 */
package com.ixdevo.unionpayment.merchant.main.manage.sound;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.adapter.QuickAdapter;
import com.ixdevo.log.LeExceptions;
import com.ixdevo.permission.PermissionScene;
import com.ixdevo.permission.PermissionTool;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.adapter.WifiListAdapter;
import com.ixdevo.unionpayment.merchant.utils.WifiHelper;
import com.ixdevo.unionpayment.merchant.widget.dialog.CustomDialog;

import java.util.regex.Pattern;

/**
 * @Description : 连接音箱activity
 */
public class SoundConfigStepOneActivity extends BaseCompatActivity implements View.OnClickListener, SoundConfigConst {

    /**
     * Started for result under REQ_CODE_SEND_WIFI, the same code that onActivityResult checks
     * below.
     */
    public static void open(Activity activity) {
        Intent intent = new Intent(activity, SoundConfigStepOneActivity.class);
        activity.startActivityForResult(intent, REQ_CODE_SEND_WIFI);
    }

    private QuickAdapter<ScanResult> wifiListAdapter;
    private CustomDialog wifiListDialog;
    private WifiBroadcastReceiver wifiBroadcastReceiver;
    private WifiHelper wifiHelper;
    //暂存输入的ssid和pwd
    private String wanWifiName;
    private String wanWifiPswd;

    @Override
    protected void initBase() {
        super.initBase();

        wifiBroadcastReceiver = new WifiBroadcastReceiver();
        wifiListAdapter = new WifiListAdapter();
        wifiListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getItem returns the filtered ScanResult at the clicked row, and it goes to step
            // three together with the stored network name and password.
            SoundConfigStepThrActivity.open(SoundConfigStepOneActivity.this, wifiListAdapter.getItem(position), wanWifiName, wanWifiPswd);
            wifiListDialog.dismiss();
        });
        //扫描成功后，弹出wifi列表dialog
        wifiListDialog = new CustomDialog.Builder(this)
                .title("请选择要配网的设备")
                .confirmText("重搜")
                .adapter(wifiListAdapter)
                .confirmListener((dialog, which) -> {
                    // Re-search shows the last filtered list again at once and starts a new scan;
                    // fresh entries replace it when the receiver fires.
                    dialog.dismiss();
                    try {
                        updateScanResult();
                        wifiHelper.startScan();
                        wifiListDialog.show();
                        showToast("正在搜索附近码牌音箱...");
                    } catch (Exception e) {
                        showErrorToast(e.getMessage());
                        LeExceptions.onException(e);
                    }
                })
                .build();

        // The lambdas above only read wifiHelper when they run, which is after this assignment.
        wifiHelper = new WifiHelper(SoundConfigStepOneActivity.this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        // Registering in onStart and unregistering in onStop must stay paired, because
        // unregistering a receiver that is not registered throws.
        registerReceiver(wifiBroadcastReceiver, intentFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(wifiBroadcastReceiver);
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        findViewById(R.id.btn_search).setOnClickListener(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_connect_sound;
    }

    @Override
    public void onClick(View v) {
        //已连接Wi-Fi
        if (wifiHelper.isWifiConnected()){
            // The gates run in order: Wi-Fi connected, then location switch, then permission, then
            // step two. Failing one of them shows a prompt and stops.
            checkLocation();
            return;
        }

        new CustomDialog.Builder(this)
                .title("温馨提示")
                .content("您还没连接Wi-Fi，请连接配网的Wi-Fi")
                .cancelText("取消")
                .confirmText("去连接WIFI")
                .confirmListener((dialog, which) -> {
                    dialog.dismiss();
                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                }).build().show();
    }

    /**
     * 检查位置权限是否允许
     */
    private void checkLocation() {
        if (isLocationEnabled()){//已经开启位置定位的开关了
            getPermsAndScanWifi();
        }else{//没有开启位置定位的开关，弹出dialog让用户去开启
            new CustomDialog.Builder(this)
                    .title("温馨提示")
                    .content("“" + getString(R.string.app_name) +  "”需要开启定位权限")
                    .cancelText("取消")
                    .confirmText("去开启")
                    .confirmListener((dialog, which) -> {
                        dialog.dismiss();
                        // The user is sent to the system location settings, and the search button
                        // has to be tapped again afterwards.
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    })
                    .build()
                    .show();
        }
    }

    /**
     * 申请硬件扫描权限，然后跳转至输入密码页
     */
    private void getPermsAndScanWifi(){
        PermissionTool.INSTANCE.requestPermissions(SoundConfigStepOneActivity.this, PermissionScene.SCAN_WIFI, (granted) -> {
            if (granted) {
                // If permission is refused, nothing happens; the null return only satisfies the
                // callback's return type.
                inputWifiPsd();
            }
            return null;
        });
    }

    /**
     * 跳转至输入autoNet的密码页
     */
    private void inputWifiPsd() {
        // Step two returns the network name and password under REQ_CODE_INPUT_PSWD.
        SoundConfigStepTwoActivity.open(SoundConfigStepOneActivity.this, REQ_CODE_INPUT_PSWD);
    }

    private void startScanWifi(){
        try {
            wifiHelper.startScan();
            // The dialog opens with the current cached list; the broadcast replaces it once the
            // new scan finishes.
            wifiListDialog.show();
            updateScanResult();
        } catch (Exception e) {
            showErrorToast(e.getMessage());
            LeExceptions.onException(e);
        }
    }


    class WifiBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            LogUtils.w(action);
            if (TextUtils.equals(action, WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                // Each broadcast replaces the whole list with the newly filtered results.
                wifiListAdapter.setNewData(wifiHelper.getWifiList(SoundConfigStepOneActivity.this::isMatches));
            }
        }
    }

    private void updateScanResult() {
        if (wifiListAdapter != null && wifiHelper != null) {
            wifiListAdapter.setNewData(wifiHelper.getWifiList(this::isMatches));
        }
    }

    private boolean isMatches(ScanResult scanResult) {
        // A full match is required: "SYD123" passes, while "SYD" or "SYD12a" do not. The pattern
        // is compiled again on each call.
        return Pattern.compile(getSsidRegex()).matcher(scanResult.SSID).matches();
    }

    private String getSsidRegex() {
        return SYD_WIFI_REGEX;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE_SEND_WIFI) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        } else if (requestCode == REQ_CODE_INPUT_PSWD) {
            if (resultCode == RESULT_OK) {
                // Both values are read from the returned intent, and only then does the scan
                // start.
                wanWifiPswd = data.getStringExtra(EXTRA_WAN_WIFI_PSWD);
                wanWifiName = data.getStringExtra(EXTRA_WAN_WIFI_NAME);
                startScanWifi();
            }
        }
    }

    public boolean isLocationEnabled() {
        try {
            // A missing location setting counts as off, so the flow then shows the prompt to turn
            // location on.
            int locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

}
