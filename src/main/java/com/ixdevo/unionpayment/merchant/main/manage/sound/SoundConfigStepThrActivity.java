/*
 * Sends the chosen home Wi-Fi name and password to a sound box over the box's own access point.
 * open() passes the box's scan result and the credentials, and initBase reads them. assignView
 * then calls connectSoundWifi, which either asks WifiHelper to join the box network or sends at
 * once if already joined. WifiBroadcastReceiver is registered between onStart and onStop. When it
 * sees a CONNECTED state on a sound-box SSID, it calls sendWlanNameAndPwd after 500 ms. Sends go
 * through a lazily built LanService, and the isInSending flag stops two requests from overlapping.
 */
package com.ixdevo.unionpayment.merchant.main.manage.sound;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.http.RetrofitServiceFactory;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.base.utils.CustomObserver;
import com.ixdevo.log.LeExceptions;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityCloudSpeekerConnectingWifiBinding;
import com.ixdevo.unionpayment.merchant.service.Config;
import com.ixdevo.unionpayment.merchant.service.api.LanService;
import com.ixdevo.unionpayment.merchant.utils.RxJavaUtil;
import com.ixdevo.unionpayment.merchant.utils.WifiHelper;

import io.reactivex.Observable;

import java.io.IOException;

import okhttp3.ResponseBody;

public class SoundConfigStepThrActivity extends BaseCompatActivity implements SoundConfigConst {

    private WifiHelper wifiHelper;

    private WifiManager mWifiManager;

    private WifiBroadcastReceiver wifiBroadcastReceiver;

    /**
     * Scan result of the sound box's own access point; its SSID is what isWifiConnected compares
     * against and it is the network connectWifi joins.
     */
    private ScanResult soundLan;

    /**
     * Password and name of the network the box should join, taken unchanged from the intent and
     * forwarded to connectSetting.
     */
    private String wlanPswd;

    private String wlanName;

    /**
     * Set just before a request is subscribed and cleared in both callbacks, so a
     * receiver-triggered send and a retry cannot run at the same time.
     */
    private boolean isInSending = false;

    ActivityCloudSpeekerConnectingWifiBinding binding;

    /**
     * The caller receives RESULT_OK for REQ_CODE_SEND_WIFI only when the user presses btnSetting;
     * no result data is attached.
     */
    public static void open(Activity activity, ScanResult soundLan, String wlanName, String wlanPswd) {
        AppMethodBeat.i(8362);
        Intent intent = new Intent(activity, SoundConfigStepThrActivity.class);
        intent.putExtra(EXTRA_LAN_WIFI, soundLan);
        intent.putExtra(EXTRA_WAN_WIFI_NAME, wlanName);
        intent.putExtra(EXTRA_WAN_WIFI_PSWD, wlanPswd);
        activity.startActivityForResult(intent, REQ_CODE_SEND_WIFI);
        AppMethodBeat.o(8362);
    }

    @Override
    protected void setContentView() {
        AppMethodBeat.i(8363);
        binding = DataBindingUtil.setContentView(this, getLayoutResID());
        AppMethodBeat.o(8363);
    }

    @Override
    protected void initBase() {
        AppMethodBeat.i(8364);
        super.initBase();
        // The service is fetched from the application context rather than the activity.
        mWifiManager = (WifiManager) getApplication().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiHelper = new WifiHelper(this);
        wifiBroadcastReceiver = new WifiBroadcastReceiver();
        soundLan = getIntent().getParcelableExtra(EXTRA_LAN_WIFI);
        wlanPswd = getIntent().getStringExtra(EXTRA_WAN_WIFI_PSWD);
        wlanName = getIntent().getStringExtra(EXTRA_WAN_WIFI_NAME);
        AppMethodBeat.o(8364);
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        AppMethodBeat.i(8366);
        binding.btnSetting.setOnClickListener(v -> {
            AppMethodBeat.i(8387);
            YkAutoTrackHelper.trackViewOnClick(v);
            setResult(RESULT_OK);
            finish();
            AppMethodBeat.o(8387);
        });
        // The connection attempt starts as soon as the view is assigned, with no user action
        // needed.
        connectSoundWifi();
        AppMethodBeat.o(8366);
    }

    private void connectSoundWifi() {
        AppMethodBeat.i(8368);
        try {
            // When not on the box network, connectWifi only starts the join; the send happens
            // later, when WifiBroadcastReceiver sees the connection complete.
            if (!isWifiConnected()) {
                showLoadingDialog("\u6b63\u5728\u8fde\u63a5WIFI,\u8bf7\u7a0d\u540e", true);
                wifiHelper.connectWifi(soundLan);
            } else {
                // Already on the box network, so no broadcast will arrive and the send starts here
                // with a fresh retry count.
                sendWlanNameAndPwd(0);
            }
        } catch (Exception e) {
            LeExceptions.onException(e);
        }
        AppMethodBeat.o(8368);
    }

    private void registerBroadCast() {
        AppMethodBeat.i(8370);
        try {
            IntentFilter intentFilter = new IntentFilter();
            // All three actions are registered, but onReceive acts only on
            // NETWORK_STATE_CHANGED_ACTION.
            intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
            registerReceiver(wifiBroadcastReceiver, intentFilter);
        } catch (Exception e) {
            LeExceptions.onException(e);
        }
        AppMethodBeat.o(8370);
    }

    @Override
    protected void onStart() {
        AppMethodBeat.i(8372);
        super.onStart();
        // Paired with the unregister in onStop, so connection events while the activity is stopped
        // trigger no send.
        registerBroadCast();
        AppMethodBeat.o(8372);
    }

    @Override
    protected void onStop() {
        AppMethodBeat.i(8375);
        super.onStop();
        try {
            // Wrapped because unregistering a receiver that was never registered throws
            // IllegalArgumentException, for example when registration in onStart failed.
            unregisterReceiver(wifiBroadcastReceiver);
        } catch (Exception e) {
            LeExceptions.onException(e);
        }
        AppMethodBeat.o(8375);
    }

    /**
     * Built on the first connectSetting call and reused for later sends and retries.
     */
    private LanService apiService;

    /**
     * 提交 连接wifi的参数
     */
    private Observable<ResponseBody> connectSetting(String wifiName, String wifiPwd) {
        AppMethodBeat.i(8378);
        if (apiService == null) {
            // The base URL comes from Config.host with SOUND_BOX_IP_ADDRESS, using
            // SOUND_BOX_IP_CONN_TIME_OUT as the connection timeout.
            apiService = RetrofitServiceFactory.getInstance().createRetrofitService(LanService.class, Config.host(SOUND_BOX_IP_ADDRESS), SOUND_BOX_IP_CONN_TIME_OUT);
        }
        // The third request argument is always "1"; the raw Observable is returned as
        // Observable<ResponseBody> unchanged.
        Observable observable = apiService.connectSetting(wifiName, wifiPwd, "1")
                .compose(RxJavaUtil.applySchedulers2());

        AppMethodBeat.o(8378);
        return observable;
    }

    /**
     * Count is the retry depth: callers start at 0 and only onFailure passes a higher value.
     */
    private synchronized void sendWlanNameAndPwd(final int count) {
        AppMethodBeat.i(8382);
        try {
            // If the current SSID is not a sound-box network, control goes back to
            // connectSoundWifi instead of sending. The loading dialog is dismissed only once the
            // box network is current.
            if (!wifiHelper.isSoundBoxWifi(wifiHelper.getWifiInfo().getSSID())) {
                connectSoundWifi();
                AppMethodBeat.o(8382);
                return;
            } else {
                dismissLoadingDialog();
            }

            // 上一次发送尚未结束
            if (isInSending) {
                AppMethodBeat.o(8382);
                return;
            }
            // Set before subscribing, so any call arriving while the request is in flight returns
            // at the check above.
            isInSending = true;
                    connectSetting(wlanName, wlanPswd).subscribe(new CustomObserver<ResponseBody>(SoundConfigStepThrActivity.this, true) {
                        @Override
                        public void onSuccess(final ResponseBody response) {
                            AppMethodBeat.i(8353);
                            try {
                                // The body is read fully and then discarded; on success the only
                                // state change is clearing isInSending.
                                response.string();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            isInSending = false;
                            AppMethodBeat.o(8353);
                        }

                        @Override
                        protected void onFailure(BaseView baseView, String message) {
                            AppMethodBeat.i(8356);
                            super.onFailure(baseView, message);
                            try {
                                // Cleared before the destroyed check, so the flag never stays set
                                // after a failure.
                                isInSending = false;
                                if (isUiDestroyed()) {
                                    AppMethodBeat.o(8356);
                                    return;
                                }
                                // 失败后重试，最多5次
                                if (count < 5) {
                                    sendWlanNameAndPwd(count + 1);
                                }
                            } catch (Exception e) {
                                LeExceptions.onException(e);
                            }
                            AppMethodBeat.o(8356);
                        }

                    });
        } catch (Exception e) {
            LeExceptions.onException(e);
        }
        AppMethodBeat.o(8382);
    }

    /**
     * 判断是否连接到目标wifi
     */
    private boolean isWifiConnected() {
        AppMethodBeat.i(8384);
        boolean result = wifiHelper.isWifiConnected(soundLan.SSID);
        AppMethodBeat.o(8384);
        return result;
    }

    private boolean isUiDestroyed() {
        AppMethodBeat.i(8385);
        // True once the activity is finishing, even before onDestroy has run.
        boolean result = this.isDestroyed() || this.isFinishing();
        AppMethodBeat.o(8385);
        return result;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_cloud_speeker_connecting_wifi;
    }

    /**
     * wifi广播接收器
     */
    public class WifiBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            AppMethodBeat.i(8360);
            String action = intent.getAction();
            // Other registered actions fall through and are ignored.
            if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {//监听wifi的连接状态即是否连上了一个有效无线路由
                //获取联网状态的NetWorkInfo对象
                NetworkInfo networkInfo = intent
                        .getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                //获取的State对象则代表着连接成功与否等状态
                NetworkInfo.State state = networkInfo.getState();
                if (NetworkInfo.State.CONNECTED == state) {

                    WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
                    // The SSID is taken from WifiManager's current connection, not from the
                    // broadcast, and only sound-box networks trigger a send.
                    if (wifiHelper.isSoundBoxWifi(wifiInfo.getSSID())) {
                        // Waits 500 ms after CONNECTED before sending; each such event starts a
                        // new chain at count 0.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AppMethodBeat.i(8361);
                                sendWlanNameAndPwd(0);
                                AppMethodBeat.o(8361);
                            }
                        }, 500);
                    }
                }
            }
            AppMethodBeat.o(8360);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
