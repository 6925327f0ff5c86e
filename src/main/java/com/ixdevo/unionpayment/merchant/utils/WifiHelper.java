/*
 * Wraps the system WifiManager for Wi‑Fi tasks: turning Wi‑Fi on, scanning, listing scan results,
 * building configurations, connecting and checking which network is connected. A scan is started
 * with startScan. Its cached results are read later through getWifiList, which drops duplicate
 * entries. connectWifi reuses a saved configuration from isExist, or builds a new one with
 * createWifiInfo, and hands it to connect. Every public method is bracketed by AppMethodBeat.i and
 * AppMethodBeat.o with the same number, and each exit path, including the throw in startScan,
 * calls o before leaving.
 */
package com.ixdevo.unionpayment.merchant.utils;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WifiHelper {

    private Context context;
    private WifiManager wifiManager;

    public WifiHelper(Context context) {
        AppMethodBeat.i(4982);
        this.context = context;
        // The manager comes from the application context, while connect looks up a second manager
        // from the context that was passed in.
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        AppMethodBeat.o(4982);
    }

    /**
     * 开始扫描，访问需要定位权限
     *
     * @throws Exception 打开 Wi-Fi 开关失败时抛出
     */
    public void startScan() throws Exception {
        AppMethodBeat.i(5241);
        // Because of short-circuit evaluation, setWifiEnabled is only attempted when Wi‑Fi is off,
        // and the exception is thrown only when that attempt returns false.
        if (!NetworkUtils.getWifiEnabled() && !wifiManager.setWifiEnabled(true)) {
            String appName = context.getString(R.string.app_name);
            Exception e = new Exception("打开 Wi-Fi 开关失败，请在权限设置中检查\"" + appName + "\"打开 Wi-Fi 的权限或手动打开 Wi-Fi");
            AppMethodBeat.o(5241);
            throw e;
        }
        // No results are returned here; callers read them later through getWifiList once the
        // system has them.
        wifiManager.startScan();
        AppMethodBeat.o(5241);
    }

    /**
     * 检测位置是否启用
     *
     * @return 是否启用
     */
    public boolean isLocationEnabled() {
        AppMethodBeat.i(5242);
        try {
            // Any location mode other than OFF counts as enabled. A missing setting is logged and
            // reported as disabled.
            boolean ret = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF;
            AppMethodBeat.o(5242);
            return ret;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            AppMethodBeat.o(5242);
            return false;
        }
    }


    /**
     * 获取扫描结果，按 SSID 与加密方式去重，跳过空 SSID
     *
     * @return 去重后的扫描结果
     */
    public List<ScanResult> getWifiList() {
        AppMethodBeat.i(5247);
        // A null or empty result list yields an empty list, never null.
        List<ScanResult> wifiList = wifiManager.getScanResults();
        List<ScanResult> retList = new ArrayList<>();
        if (wifiList != null && wifiList.size() > 0) {
            HashMap<String, Integer> signalStrength = new HashMap<>();
            for (int i = 0; i < wifiList.size(); i++) {
                ScanResult scanResult = wifiList.get(i);
                if (scanResult.SSID.isEmpty()) {
                    continue;
                }

                // Entries are unique by SSID plus capabilities, and the first one in scan order
                // wins. For example, "Shop [WPA2-PSK-CCMP]" seen twice and "Shop [ESS]" seen once
                // give two results. Only the map's keys are consulted.
                String key = scanResult.SSID + " " + scanResult.capabilities;
                if (!signalStrength.containsKey(key)) {
                    signalStrength.put(key, i);
                    retList.add(scanResult);
                }
            }
        }

        AppMethodBeat.o(5247);
        return retList;
    }

    public List<ScanResult> getWifiList(WifiHelper.ScanResultFilter filter) {
        AppMethodBeat.i(5255);
        List<ScanResult> wifiList = wifiManager.getScanResults();
        List<ScanResult> retList = new ArrayList<>();
        if (wifiList != null && wifiList.size() > 0) {
            HashMap<String, Integer> signalStrength = new HashMap<>();
            for (int i = 0; i < wifiList.size(); i++) {
                ScanResult scanResult = wifiList.get(i);
                // The filter replaces the empty-SSID check, so it must be non-null, and entries
                // with an empty SSID are kept if the filter accepts them.
                if (!filter.isMatches(scanResult)) {
                    continue;
                }

                String key = scanResult.SSID + " " + scanResult.capabilities;
                if (!signalStrength.containsKey(key)) {
                    signalStrength.put(key, i);
                    retList.add(scanResult);
                }
            }
        }

        AppMethodBeat.o(5255);
        return retList;
    }


    /**
     * 根据 WIFI 扫描结果创建WIFI配置信息
     *
     * @param scanResult  扫描结果
     * @param password    新WIFI密码
     */
    public WifiConfiguration createWifiInfo(ScanResult scanResult, String password) {
        AppMethodBeat.i(5260);
        WifiConfiguration wifiConfig = new WifiConfiguration();
        wifiConfig.allowedAuthAlgorithms.clear();
        wifiConfig.allowedGroupCiphers.clear();
        wifiConfig.allowedKeyManagement.clear();
        wifiConfig.allowedPairwiseCiphers.clear();
        wifiConfig.allowedProtocols.clear();

        // A plain SSID is wrapped in double quotes as WifiConfiguration expects, so Shop becomes
        // "Shop". The password fields below are quoted the same way.
        wifiConfig.SSID = "\"" + scanResult.SSID + "\"";
        String oldCapabilities = scanResult.capabilities;
        int cipher;
        // 加密方式为空时按 WPA 处理
        if (TextUtils.isEmpty(oldCapabilities) || oldCapabilities.contains("WPA") || oldCapabilities.contains("wpa")) {
            cipher = WIFICIPHER_WPA;
        } else if (oldCapabilities.contains("WEP") || oldCapabilities.contains("wep")) {
            cipher = WIFICIPHER_WEP;
        } else {
            cipher = WIFICIPHER_NOPASS;
        }

        if (cipher == WIFICIPHER_NOPASS) {
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);// 开放网络
        } else if (cipher == WIFICIPHER_WEP) {
            wifiConfig.hiddenSSID = true;
            // Key slot 0 holds the password, and wepTxKeyIndex below selects that same slot for
            // transmitting. Both open and shared authentication are allowed.
            wifiConfig.wepKeys[0] = "\"" + password + "\"";
            wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            wifiConfig.wepTxKeyIndex = 0;
        } else if (cipher == WIFICIPHER_WPA) {
            // Both TKIP and CCMP are enabled for the group and pairwise ciphers, so either cipher
            // the access point uses is accepted.
            wifiConfig.preSharedKey = "\"" + password + "\"";
            wifiConfig.hiddenSSID = true;
            wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            wifiConfig.status = WifiConfiguration.Status.ENABLED;
        }

        AppMethodBeat.o(5260);
        return wifiConfig;
    }


    /**
     * 连接WIFI
     *
     * @param generateWifiConfig WIFI配置信息
     * @return 是否成功启用该网络
     */
    public boolean connect(WifiConfiguration generateWifiConfig) {
        AppMethodBeat.i(5261);
        // 先关闭已经关联的网络
        WifiManager systemWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo currInfo = systemWifiManager.getConnectionInfo();
        if (currInfo != null) {
            // The current network is disabled before the new one is enabled, whichever branch
            // follows.
            systemWifiManager.disableNetwork(currInfo.getNetworkId());
        }

        boolean retStatus;
        // A networkId of 0 or above is treated as an already saved network and is enabled directly.
        // Any other id goes through addNetwork.
        if (generateWifiConfig.networkId >= 0) {
            retStatus = wifiManager.enableNetwork(generateWifiConfig.networkId, true);
            // The result of updateNetwork is ignored, so the return value reflects only
            // enableNetwork.
            wifiManager.updateNetwork(generateWifiConfig);
        } else {
            int wcgId = wifiManager.addNetwork(generateWifiConfig);
            // Negative addNetwork results are treated as failure. The configuration is saved
            // before enabling.
            if (wcgId >= 0) {
                wifiManager.saveConfiguration();
                retStatus = wifiManager.enableNetwork(wcgId, true);
            } else {
                retStatus = false;
            }
        }
        AppMethodBeat.o(5261);
        return retStatus;
    }

    public boolean isWifiConnected() {
        AppMethodBeat.i(5313);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // All three checks must pass: connection info exists, it has an SSID, and the utility
        // reports a Wi‑Fi connection.
        boolean ret = null != wifiInfo && null != wifiInfo.getSSID() && NetworkUtils.isWifiConnected();
        AppMethodBeat.o(5313);
        return ret;
    }

    public boolean isWifiConnected(String specifyConnectedWifiName) {
        AppMethodBeat.i(5314);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (null == wifiInfo) {
            new StringBuilder().append("Wifi_Helper ====== isWifiConnected(").append(specifyConnectedWifiName).append(")  connectionInfo = null");
            AppMethodBeat.o(5314);
            return false;
        }
        String ssid = wifiInfo.getSSID();
        if (null == ssid) {
            new StringBuilder().append("Wifi_Helper ====== isWifiConnected(").append(specifyConnectedWifiName).append(")  ssid = null");
            AppMethodBeat.o(5314);
            return false;
        }
        // Quotes are stripped and the match ignores case, so a connection SSID of "shop" in quotes
        // matches the name Shop. The name must not be null, or equalsIgnoreCase throws.
        boolean ret = specifyConnectedWifiName.equalsIgnoreCase(ssid.replace("\"", ""));
        ret = ret && NetworkUtils.isWifiConnected();
        new StringBuilder().append("Wifi_Helper ====== isWifiConnected(").append(specifyConnectedWifiName).append("), ssid = ").append(ssid).append(" isConn ").append(ret);
        AppMethodBeat.o(5314);
        return ret;
    }

    public boolean isSoundWifiConnected() {
        AppMethodBeat.i(5315);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (null == wifiInfo) {
            AppMethodBeat.o(5315);
            return false;
        }
        String ssid = wifiInfo.getSSID();
        if (null == ssid) {
            AppMethodBeat.o(5315);
            return false;
        }
        new StringBuilder().append("Wifi_Helper ====== isSoundWifiConnected(), ssid = ").append(ssid).append(" isWifiConnected ")
                .append(isWifiConnected());

        // The outcome rests only on the SSID pattern check in isSoundBoxWifi and the utility's
        // connectivity check.
        boolean ret = isSoundBoxWifi(ssid);
        ret = ret && NetworkUtils.isWifiConnected();

        AppMethodBeat.o(5315);
        return ret;
    }

    public WifiInfo getWifiInfo() {
        AppMethodBeat.i(5316);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        AppMethodBeat.o(5316);
        return wifiInfo;
    }

    public WifiConfiguration isExist(ScanResult scanResult) {
        AppMethodBeat.i(5317);
        List<WifiConfiguration> list = wifiManager.getConfiguredNetworks();
        if (null == list) {
            AppMethodBeat.o(5317);
            return null;
        }

        for (WifiConfiguration con : list) {
            // A match is made on the quoted SSID alone, and the first saved entry wins. The
            // security type is not compared, so a saved open network shadows a secured one with
            // the same name.
            if (null != con.SSID && con.SSID.equals("\"" + scanResult.SSID + "\"")) {
                AppMethodBeat.o(5317);
                return con;
            }
        }
        AppMethodBeat.o(5317);
        return null;
    }

    private WifiConfiguration createWifiInfo(ScanResult scanResult) {
        AppMethodBeat.i(5318);
        // A saved configuration already carries its network id, so connect enables it directly. A
        // freshly built one has the framework's invalid id, so connect adds it first.
        WifiConfiguration wifiConfig = isExist(scanResult);

        if (null == wifiConfig) {
            // No password is supplied here, so only the open-network branch of createWifiInfo gets
            // a usable configuration.
            wifiConfig = createWifiInfo(scanResult, null);
        }

        AppMethodBeat.o(5318);
        return wifiConfig;
    }

    public void connectWifi(ScanResult scanResult) {
        AppMethodBeat.i(5320);
        new StringBuilder().append("Wifi_Helper ====== >>>>>>>>>>>>>>>>> TO connectWifi(").append(scanResult.SSID).append(")");

        // When Wi‑Fi is off, the connection is attempted 1000 ms later on the main looper, and
        // this method returns before then. Whether enabling succeeded is not checked, and the
        // result of connect is discarded on both paths.
        if (!NetworkUtils.getWifiEnabled()) {
            NetworkUtils.setWifiEnabled(true);

            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                AppMethodBeat.i(5326);
                connect(createWifiInfo(scanResult));
                AppMethodBeat.o(5326);
            }, 1000);
        } else {
            connect(createWifiInfo(scanResult));
        }
        AppMethodBeat.o(5320);
    }

    public boolean isSoundBoxWifi(String ssid) {
        AppMethodBeat.i(5322);
        // The pattern must match the whole SSID after quotes are removed, so SYD123 matches while
        // SYD alone or xSYD1 does not. The ssid must be non-null.
        String regex = "SYD\\d+";
        boolean isSyd = RegexUtils.isMatch(regex, ssid.replace("\"", ""));
        new StringBuilder().append("Wifi_Helper ====== isSoundBoxWifi(").append(ssid).append(")  isSyd = ").append(isSyd);

        AppMethodBeat.o(5322);
        return isSyd;
    }

    /**
     * 启用wifi
     *
     * @return 是否启用成功
     */
    public boolean enableWifi() {
        AppMethodBeat.i(5324);
        try {
            // If Wi‑Fi is already on, this returns true without calling setWifiEnabled. Any
            // exception from the call yields false.
            if (NetworkUtils.getWifiEnabled()) {
                AppMethodBeat.o(5324);
                return true;
            }
            boolean ret = wifiManager.setWifiEnabled(true);
            new StringBuilder().append("Wifi_Helper ooooooo enableWifi()  ret = ").append(ret);

            AppMethodBeat.o(5324);
            return ret;
        } catch (Exception ex) {
            AppMethodBeat.o(5324);
            return false;
        }
    }

    /**
     * A filter used by getWifiList(ScanResultFilter). Returning true keeps the entry, which is
     * still subject to duplicate removal.
     */
    public interface ScanResultFilter {
        boolean isMatches(ScanResult scanResult);
    }

    /**
     * These codes are used only inside createWifiInfo to pick which block of settings to apply.
     */
    private static final int WIFICIPHER_NOPASS = 0;
    private static final int WIFICIPHER_WEP = 1;
    private static final int WIFICIPHER_WPA = 2;


}
