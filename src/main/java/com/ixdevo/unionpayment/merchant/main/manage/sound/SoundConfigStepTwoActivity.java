/*
 * Lets the user pick a 2.4 GHz Wi-Fi network that is not a sound-box network and enter its
 * password. Both are returned as result extras. On start, the connected SSID is pre-filled if
 * checkWifiAndShow accepts it. Otherwise a non-cancelable warning dialog leads to a scan. Tapping
 * the SSID field scans and opens a list dialog whose adapter is filled by updateScanResult with
 * results that pass isMatches. Choosing an item validates it and fills the field again.
 */
package com.ixdevo.unionpayment.merchant.main.manage.sound;

import android.content.Intent;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.adapter.QuickAdapter;
import com.ixdevo.log.LeExceptions;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.adapter.WifiListAdapter;
import com.ixdevo.unionpayment.merchant.databinding.FragmentWifiPwdConfigBinding;
import com.ixdevo.unionpayment.merchant.utils.WifiHelper;
import com.ixdevo.unionpayment.merchant.widget.dialog.CustomDialog;

public class SoundConfigStepTwoActivity extends BaseCompatActivity implements SoundConfigConst {

    private WifiHelper wifiHelper;
    /**
     * Warning shown by checkWifiAndShow whenever a name is rejected.
     */
    private CustomDialog mWifiCheckDialog;
    private QuickAdapter<ScanResult> wifiListAdapter;
    /**
     * Scan list dialog; its confirm button refreshes the list and requests a new scan.
     */
    private CustomDialog mWifiListDialog;
    private FragmentWifiPwdConfigBinding dataBinding;

    /**
     * On RESULT_OK, the result intent carries EXTRA_WAN_WIFI_NAME and EXTRA_WAN_WIFI_PSWD; no
     * result is set when leaving any other way.
     */
    public static void open(BaseCompatActivity activity, int requestCode) {
        AppMethodBeat.i(8675);
        Intent intent = new Intent(activity, SoundConfigStepTwoActivity.class);
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(8675);
    }

    @Override
    protected void setContentView() {
        AppMethodBeat.i(8677);
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        AppMethodBeat.o(8677);
    }

    @Override
    protected void initBase() {
        AppMethodBeat.i(8678);
        super.initBase();
        wifiHelper = new WifiHelper(this);
        // The adapter must exist before initDialog runs, because the list dialog builder takes
        // wifiListAdapter.
        initListAdapter();
        AppMethodBeat.o(8678);
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        AppMethodBeat.i(8683);
        backWithHideSoftInput();
        dataBinding.btnConfirm.setOnClickListener(v -> {
            AppMethodBeat.i(8722);
            YkAutoTrackHelper.trackViewOnClick(v);
            onConfirm();
            AppMethodBeat.o(8722);
        });
        dataBinding.tvSsid.setOnClickListener(v -> {
            AppMethodBeat.i(8719);
            YkAutoTrackHelper.trackViewOnClick(v);
            startScanWifi();
            AppMethodBeat.o(8719);
        });
        initDialog();
        // WifiInfo reports a UTF-8 SSID wrapped in double quotes, so they are stripped before
        // validation; for example "\"Home\"" becomes "Home".
        checkWifiAndShow(wifiHelper.getWifiInfo().getSSID().replace("\"",""));
        AppMethodBeat.o(8683);
    }

    private void initDialog() {
        AppMethodBeat.i(8688);
        mWifiCheckDialog = new CustomDialog.Builder(this)
                .title("温馨提示")
                .content("请选择周边可上网的2.4G WIFI")
                .confirmText("重新选择")
                .confirmListener((dialog, which) -> {
                    AppMethodBeat.i(8716);
                    YkAutoTrackHelper.trackDialog(dialog, which);
                    dialog.dismiss();
                    startScanWifi();
                    AppMethodBeat.o(8716);
                })
                .build();
        // Cannot be dismissed by back or an outside touch; its only button starts a new scan.
        mWifiCheckDialog.setCancelable(false);
        mWifiListDialog = new CustomDialog.Builder(this)
                .title("请选择可上网的2.4G WIFI")
                .confirmText("重搜")
                .adapter(wifiListAdapter)
                .confirmListener((dialog, which) -> {
                    AppMethodBeat.i(8714);
                    YkAutoTrackHelper.trackDialog(dialog, which);
                    dialog.dismiss();
                    try {
                        // Results already held are shown first; results of the scan requested next
                        // appear only when updateScanResult runs again.
                        updateScanResult();
                        wifiHelper.startScan();
                        showToast("正在搜索附近的WIFI...");
                    } catch (Exception e) {
                        showErrorToast(e.getMessage());
                        LeExceptions.onException(e);
                    }
                    AppMethodBeat.o(8714);
                })
                .build();
        AppMethodBeat.o(8688);
    }

    private void onConfirm() {
        AppMethodBeat.i(8693);
        hideSoftInput();
        // Re-checks whatever is in tvSsid, including text the user could have set from the list; a
        // rejection shows the warning and stops.
        if (!checkWifiAndShow(dataBinding.tvSsid.getText().toString().trim())) {
            AppMethodBeat.o(8693);
            return;
        }
        // Empty or whitespace-only passwords are rejected; the trimmed value is what gets
        // returned.
        if (TextUtils.isEmpty(dataBinding.etWifiPwd.getText().toString().trim())) {
            showErrorToast("请输入WIFI密码");
            AppMethodBeat.o(8693);
            return;
        }

        Intent intent = new Intent();
        intent.putExtra(EXTRA_WAN_WIFI_PSWD, dataBinding.etWifiPwd.getText().toString().trim());
        intent.putExtra(EXTRA_WAN_WIFI_NAME, dataBinding.tvSsid.getText().toString().trim());
        setResult(RESULT_OK, intent);
        finish();
        AppMethodBeat.o(8693);
    }
    /**
     * Rejects an empty name, SSID_NONE and sound-box names by showing the warning and returning
     * false. Otherwise it writes the name into tvSsid, so it both validates and fills.
     */
    private boolean checkWifiAndShow(String wifiName) {
        AppMethodBeat.i(8695);
        if (TextUtils.isEmpty(wifiName) || TextUtils.equals(wifiName, SSID_NONE) || wifiHelper.isSoundBoxWifi(wifiName)) {
            mWifiCheckDialog.show();
            AppMethodBeat.o(8695);
            return false;
        }
        dataBinding.tvSsid.setText(wifiName);
        AppMethodBeat.o(8695);
        return true;
    }

    private void initListAdapter() {
        AppMethodBeat.i(8697);
        wifiListAdapter = new WifiListAdapter();
        // The list dialog closes after any non-null pick, even when checkWifiAndShow rejects it
        // and shows the warning.
        wifiListAdapter.setOnItemClickListener((adapter, view, position) -> {
            AppMethodBeat.i(8711);
            ScanResult scanResult = wifiListAdapter.getItem(position);
            if (scanResult != null) {
                checkWifiAndShow(scanResult.SSID);
                mWifiListDialog.dismiss();
            }
            AppMethodBeat.o(8711);
        });
        AppMethodBeat.o(8697);
    }

    private void startScanWifi() {
        AppMethodBeat.i(8699);
        try {
            // The scan is requested, the dialog opens, and the list is filled with whatever
            // results WifiHelper holds at that moment.
            wifiHelper.startScan();
            mWifiListDialog.show();
            updateScanResult();
        } catch (Exception e) {
            showErrorToast(e.getMessage());
            LeExceptions.onException(e);
        }
        AppMethodBeat.o(8699);
    }

    private void updateScanResult() {
        AppMethodBeat.i(8701);
        if (wifiListAdapter != null && wifiHelper != null) {
            // getWifiList is given isMatches as its filter, so only acceptable networks are
            // listed.
            wifiListAdapter.setNewData(wifiHelper.getWifiList(this::isMatches));
        }
        AppMethodBeat.o(8701);
    }

    private boolean isMatches(ScanResult scanResult) {
        AppMethodBeat.i(8705);
        // A network is listed only if it is in the 2.4 GHz band and not a sound-box SSID.
        boolean result = is24GHzWifi(scanResult) && !wifiHelper.isSoundBoxWifi(scanResult.SSID);
        AppMethodBeat.o(8705);
        return result;
    }

    private boolean is24GHzWifi(ScanResult scanResult) {
        // Both bounds are exclusive: 2412 and 2484 MHz pass, while 2400, 2500 and a 5 GHz value
        // such as 5180 are rejected.
        return scanResult.frequency > 2400 && scanResult.frequency < 2500;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_wifi_pwd_config;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
