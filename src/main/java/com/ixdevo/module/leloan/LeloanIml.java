/*
 * Keeps static session state (app settings, top bar style, channel id, page type, device info) and
 * uses it to build the web page URL, open the web view screen or fragment, upload device data, and
 * fetch banner and popup ad data. The settings must be stored first, through setAppSetting,
 * buildBundle, uploadLeloanInfo or the startLeloanActivity overload that takes them; the banner,
 * popup and fragment-by-TopBarSetting calls throw IllegalArgumentException without them.
 * getMainUrl picks a base URL from the environment and page type, and addParamToUrl appends the
 * account fields to it. The channel id is set once and kept until initLeloan overwrites it.
 */
package com.ixdevo.module.leloan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.ixdevo.android.retrofit.RxHttpUtils;
import com.ixdevo.bdrc.api.impl.BdrcImpl;
import com.ixdevo.module.leloan.bean.BannerInfo;
import com.ixdevo.module.leloan.bean.BaseResponse;
import com.ixdevo.module.leloan.bean.BindPosAdInfo;
import com.ixdevo.module.leloan.facepp.bean.DeviceInfoBeanNew;
import com.ixdevo.module.leloan.info.GpsInfo;
import com.ixdevo.module.leloan.listener.BindPosAdListener;
import com.ixdevo.module.leloan.listener.LeloanBannerListener;
import com.ixdevo.module.leloan.listener.LoginListener;
import com.ixdevo.module.leloan.network.LeloanNetWork;
import com.ixdevo.module.leloan.network.LeloanService;
import com.ixdevo.module.leloan.tool.AnalyzeHelper;
import com.ixdevo.module.leloan.tool.LeLoanConfig;
import com.ixdevo.module.leloan.tool.LeLoanTool;
import com.ixdevo.module.leloan.tool.LeloanParam;
import com.ixdevo.module.leloan.tool.P2PHost;
import com.ixdevo.module.leloan.tool.TopBarSetting;
import com.ixdevo.module.leloan.ui.BindPosAdDialog;
import com.ixdevo.module.leloan.ui.LeloanWebViewActivity;
import com.ixdevo.module.leloan.ui.LeloanWebviewFragment;
import com.ixdevo.module.leloan.utils.LeloanLogger;
import com.ixdevo.module.leloan.v3.InnerLeloanSdk;
import com.ixdevo.module.leloan.v3.config.ChannelConfigCenter;
import com.ixdevo.module.leloan.v3.config.LeloanServerUrl;
import com.ixdevo.risk.android.YkBdrc;
import com.ixdevo.risk.android.YkRiskParams;
import com.ixdevo.risk.android.encrypt.MD5Coder;
import com.ixdevo.risk.android.utils.Logger;
import com.ixdevo.sensetime.tool.AppSetting;
import com.ixdevo.sensetime.tool.YkEnvironment;
import com.ixdevo.sensetime.tool.YkSettings;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx_activity_result2.RxActivityResult;

/**
 * 此类已废弃
 */
@Deprecated
public class LeloanIml {

    /**
     * Shared by every static method here; stays null until one of the setters or launch methods
     * stores it.
     */
    private static AppSetting mAppSetting;
    private static TopBarSetting mTopBarSetting;
    private static final String CLIENT_KEY = "clientKey";
    /**
     * Empty means unset: setChannelId fills it only while empty, and initLeloan assigns it
     * directly, so whichever of these runs first decides the value.
     */
    private static String channelId = "";
    // 乐借页面路径，用于判断url是否属于乐借
    private static final String LELOAN_PATH = "fqfin.cn/lejie";
    //定位信息
    private static GpsInfo gpsInfo;

    public static GpsInfo getGpsInfo() {
        return gpsInfo;
    }

    public static void setGpsInfo(GpsInfo gpsInfo) {
        LeloanIml.gpsInfo = gpsInfo;
    }

    /**
     * Lazily derives the channel from the stored app type, so mAppSetting must already be set when
     * the channel id is still empty.
     */
    public static String getChannelId() {
        if (TextUtils.isEmpty(channelId)) {
            setChannelId(mAppSetting.getAppType());
        }
        return channelId;
    }

    /**
     * A stored app version of 0 is treated as unset and replaced by the installed app's version
     * code, so the result is never "0" unless the installed version code is itself 0.
     */
    public static String getAppVersion() {
        int appVersion = mAppSetting.getAppVersion();
        return String.valueOf(appVersion == 0 ? AppUtils.getAppVersionCode() : appVersion);
    }

    //H5页面类型：1为PRO_CREDIT，2为POS_XINYONGJIN，其余为默认页面
    private static String mH5Type = "0";

    public static void setmH5Type(String mH5Type) {
        LeloanIml.mH5Type = mH5Type;
    }

    /**
     * A null top bar style becomes a default one, and the settings are stored statically before
     * getMainUrl runs, because getMainUrl reads the merchant type from the stored settings.
     */
    public static Bundle buildBundle(AppSetting appSetting, TopBarSetting topBarSetting) {
        if (topBarSetting == null) topBarSetting = new TopBarSetting();
        mAppSetting = appSetting;
        InnerLeloanSdk.transformToConfig(appSetting);
        mTopBarSetting = topBarSetting;
        debug = appSetting.isDebug();

        String baseurl = getMainUrl();

        LeloanLogger.d("LeloanIml", " baseurl =" + baseurl);
        LeloanLogger.d("LeloanIml", " isDebug =" + debug);

        // Adds the account query parameters to the base URL; the bundle then carries the style
        // under "settings" and the final URL under "url", a different layout from the LeLoanConfig
        // bundles built further down.
        String url = addParamToUrl(baseurl);

        Bundle bundle = new Bundle();
        bundle.putSerializable("settings", topBarSetting);
        LeloanLogger.d("LeloanIml", url);
        bundle.putString("url", url);

        return bundle;
    }

    /**
     * 为URL添加 默认拼接参数
     */
    public static String addParamToUrl(String baseurl) {
        LeloanParam param;
        // Without stored settings the URL is returned unchanged, with no parameters appended.
        if (null != mAppSetting) {
            debug = mAppSetting.isDebug();
            int appType = mAppSetting.getAppType();
            int appVersion = mAppSetting.getAppVersion();
            String merchantId = mAppSetting.getMerchantId();
            String sessionId = mAppSetting.getSessionId();
            String userName = mAppSetting.getUserName();

            // Only takes effect while channelId is empty; once a channel is set, a different app
            // type here does not replace it.
            setChannelId(appType);

            LeloanLogger.d("LeloanIml", " baseurl =" + baseurl);
            LeloanLogger.d("LeloanIml", " isDebug =" + debug);

            param = new LeloanParam(baseurl);
            // Each call feeds the returned URL into the next, so the seven parameters build up in
            // this order on one string.
            baseurl = param.addParamToUrl(baseurl, "channelId", getChannelId());
            baseurl = param.addParamToUrl(baseurl, "merchant_id", merchantId);
            baseurl = param.addParamToUrl(baseurl, "user_name", userName);
            baseurl = param.addParamToUrl(baseurl, "session_id", sessionId);
            baseurl = param.addParamToUrl(baseurl, "app_type", String.valueOf(appType));
            baseurl = param.addParamToUrl(baseurl, "app_version", String.valueOf(appVersion));
            baseurl = param.addParamToUrl(baseurl, "tokenKey", new BdrcImpl().getTokenKey());
        }
        return baseurl;
    }

    /**
     * 获取fragment
     */
    @Deprecated
    public static LeloanWebviewFragment getFragment(AppSetting appSetting, TopBarSetting topBarSetting) {
        return LeloanWebviewFragment.newInstance(buildBundle(appSetting, topBarSetting));
    }

    /**
     * 获取fragment
     * 注意：必须要先调用方法setAppSetting 否则抛出非法参数异常
     *
     * @param topBarSetting
     * @return
     */
    public static LeloanWebviewFragment getFragment(TopBarSetting topBarSetting) {
        // Guards the only overload that reads the stored settings instead of taking them as an
        // argument.
        if (mAppSetting == null) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("please call mAppSetting is null ,please call setAppSetting first");
            throw illegalArgumentException;
        }
        return LeloanWebviewFragment.newInstance(buildBundle(mAppSetting, topBarSetting));
    }


    /**
     * First value wins: for example, after initLeloan(app, "abc") the channel stays "abc" whatever
     * app type is passed here.
     */
    private static void setChannelId(int appType) {
        if (TextUtils.isEmpty(channelId)) {
            channelId = ChannelConfigCenter.getChannelByType(appType);
        }
    }

    /**
     * 上传设备信息
     */
    @Deprecated
    public static void getDeviceInfo(Activity activity, AppSetting appSetting, GpsInfo gpsInfo) {
        uploadLeloanInfo(activity, appSetting);
    }

    @Deprecated
    public static void getDeviceInfo(Activity activity, AppSetting appSetting, GpsInfo gpsInfo, boolean useGaoDeLocation) {
        uploadLeloanInfo(activity, appSetting, useGaoDeLocation);
    }

    @Deprecated
    public static void uploadLeloanInfo(Activity activity, AppSetting appSetting) {
        uploadLeloanInfo(activity, appSetting, true);
    }

    //上传最新版获取设备信息的类
    private static DeviceInfoBeanNew mDeviceInfo;
    //上传设备信息状态
    private static int mUploadDeviceInfoState;
    //是否使用高德地图
    public static boolean mUseGaoDeLocation = true;
    //是否仅申请RTC
    private static boolean mRtcOnlyCall = false;

    /**
     * @param context
     * @param appSetting
     * @param useGaoDeLocation 设置是否使用高德地图获取定位信息
     */
    @Deprecated
    public static void uploadLeloanInfo(Context context, AppSetting appSetting, boolean useGaoDeLocation) {
        // A null context or null settings make the call a no-op, and the upload state and device
        // bean keep their earlier values.
        if (context == null || appSetting == null) return;
        //将高德开关标志传入
        setmUseGaoDeLocation(useGaoDeLocation);
        //将设备信息上传的标志位至为初始态
        setmUploadDeviceInfoState(0);
        // A fresh bean each call, so fields from an earlier upload never leak into this one.
        mDeviceInfo = new DeviceInfoBeanNew();
        // Also stores the settings globally and pushes them into YkSettings and InnerLeloanSdk, so
        // later URL and request builders see the same account.
        setAppSetting(appSetting);
        mDeviceInfo.setAppType(String.valueOf(appSetting.getAppType()));//appType 保留原有数据类型int,上传时还是转成String
        mDeviceInfo.setClientKey(getClientKey(context, appSetting.getUserName()));
        mDeviceInfo.setAppVersion(String.valueOf(appSetting.getAppVersion()));
        // An empty merchant id falls back to the user name, so the uploaded merchant field is
        // filled whenever a user name is.
        if (!TextUtils.isEmpty(appSetting.getMerchantId())) {
            mDeviceInfo.setMerchantId(appSetting.getMerchantId());
        } else {
            mDeviceInfo.setMerchantId(appSetting.getUserName());
        }
        //同步传入tokenKey
        mDeviceInfo.setTokenkey(YkBdrc.getTokenKey());

        // JSON serialisation and upload run off the calling thread; the lambda reads the static
        // mDeviceInfo when it runs, so a second call made before the task starts causes the newer
        // bean to be sent.
        AsyncTask.execute(() -> {
            String infoStr = new Gson().toJson(mDeviceInfo);
            LeloanLogger.i("zwx...", "  Leloan  Impl  getLeloanInfo  mDeviceInfo  Josn Str=  " + infoStr);
            LeLoanTool.uploadDeviceInfoNew(infoStr, null);
        });
    }

    /**
     * 判断商户号是否为惠生意
     *
     * @return
     */
    public static boolean isHsyMerchantApp() {
        // True only for one fixed app type, and false whenever no settings are stored.
        if (LeloanIml.getAppSetting() != null && (LeloanIml.getAppSetting().getAppType() == 10090)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断是不是乐借的url
     *
     * @param url
     * @return
     */
    public static boolean isLeloanUrl(String url) {
        // Rejects empty input and any URL containing a backslash before parsing, so such strings
        // never reach the host checks.
        if (TextUtils.isEmpty(url) || url.indexOf('\\') >= 0) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        // The host is lower-cased with Locale.ROOT so that the endsWith and equals comparisons
        // below ignore case without depending on the device locale.
        host = host.toLowerCase(Locale.ROOT);
        String mainUrl = getMainUrl();
        // First accepts URLs that begin with the current main URL and share its host; this covers
        // every environment and page type that getMainUrl can return.
        if (!TextUtils.isEmpty(mainUrl) && url.startsWith(mainUrl)
                && host.equalsIgnoreCase(Uri.parse(mainUrl).getHost())) {
            return true;
        }
        // For this merchant type only the host suffix rule in isHsyHost decides, and the path is
        // not checked.
        if (isHsyMerchantApp()) {
            return isHsyHost(host);
        }
        // LELOAN_PATH is split at its first slash into a host and a path prefix that keeps the
        // leading slash.
        int slash = LELOAN_PATH.indexOf('/');
        String leloanHost = LELOAN_PATH.substring(0, slash);
        String leloanPath = LELOAN_PATH.substring(slash);
        String path = uri.getPath();
        // The host must equal that host or be a subdomain of it (a dot right before it), and the
        // URL path must begin with the path prefix; a URL with no path fails.
        return (host.equals(leloanHost) || host.endsWith("." + leloanHost))
                && path != null && path.startsWith(leloanPath);

    }

    /**
     * The host must end with "business." followed by the host part of LELOAN_PATH, either as the
     * whole host or right after a dot. For example, "a.business.fqfin.cn" passes.
     * "xbusiness.fqfin.cn" fails because of the char before the label, and
     * "business.fqfin.cn.x.com" fails because more labels follow.
     */
    private static boolean isHsyHost(String host) {
        String label = "business." + LELOAN_PATH.substring(0, LELOAN_PATH.indexOf('/'));
        int index = host.lastIndexOf(label);
        // A match not at the start must have a dot just before it, so the label lines up with a
        // whole host label.
        if (index < 0 || (index > 0 && host.charAt(index - 1) != '.')) {
            return false;
        }
        int end = index + label.length();
        // end must equal length, so nothing follows the label.
        return end == host.length();
    }


    /**
     * @return 当前环境对应的主页url
     */
    public static String getMainUrl() {
        // The merchant check wins over the page type, and page type "1" wins over "2"; any other
        // value gives the home page of the chosen environment.
        YkEnvironment mEnvironment = YkSettings.ST_SETTINGS.getEnvironment();
        boolean hsyMerchantApp = isHsyMerchantApp();

        boolean isProCredit = mH5Type.equals("1");//pro开头
        boolean isPosCredit = mH5Type.equals("2");//pos开头
        String baseurl;

        if (mEnvironment == YkEnvironment.PRO) {
            baseurl = hsyMerchantApp ? LeloanServerUrl.HSY_LEJIE_PRO()
                    : isProCredit ? LeloanServerUrl.PRO_CREDIT_PRO() : isPosCredit ? LeloanServerUrl.POS_XINYONGJIN_PRO() : LeloanServerUrl.LEJIE_PRO_HOME_PATH();
        } else if (mEnvironment == YkEnvironment.PRE) {
            baseurl = hsyMerchantApp ? LeloanServerUrl.HSY_LEJIE_PRE()
                    : isProCredit ? LeloanServerUrl.PRO_CREDIT_PRE() : isPosCredit ? LeloanServerUrl.POS_XINYONGJIN_PRE() : LeloanServerUrl.LEJIE_PRE_HOME_PATH();
        } else if (mEnvironment == YkEnvironment.DEV) {
            baseurl = hsyMerchantApp ? LeloanServerUrl.HSY_LEJIE_TEST()
                    : isProCredit ? LeloanServerUrl.PRO_CREDIT_TEST() : isPosCredit ? LeloanServerUrl.POS_XINYONGJIN_TEST() : LeloanServerUrl.LEJIE_TEST_HOME_PATH();
        } else {
            baseurl = hsyMerchantApp ? LeloanServerUrl.HSY_LEJIE_PRO()
                    : isProCredit ? LeloanServerUrl.PRO_CREDIT_PRO() : isPosCredit ? LeloanServerUrl.POS_XINYONGJIN_PRO() : LeloanServerUrl.LEJIE_PRO_HOME_PATH();
        }

        return baseurl;
    }

    /**
     * Refreshed from the settings in buildBundle and addParamToUrl; isDebug returns false until
     * one of them has run.
     */
    private static boolean debug = false;

    private static LoginListener mLoginListener;

    public static void setLoginListener(LoginListener loginListener) {
        mLoginListener = loginListener;
    }

    @Deprecated
    public static void setAppSetting(AppSetting appSetting) {
        // Besides storing the settings, this also initialises YkSettings from them, which
        // buildBundle and the launch methods do not do.
        mAppSetting = appSetting;
        YkSettings.ST_SETTINGS.initSetting(mAppSetting);
        InnerLeloanSdk.transformToConfig(appSetting);
    }

    public static void setTopBarSetting(TopBarSetting topBarSetting) {
        mTopBarSetting = topBarSetting;
    }

    public static LoginListener getLoginListener() {
        return mLoginListener;
    }

    @Deprecated
    public static void startLeloanActivity(Activity context, AppSetting appSetting, TopBarSetting setting) {
        startLeloanActivity(context, appSetting, setting, LeloanWebViewActivity.class);
    }

    public static void startLeloanActivityWithType(Activity context, AppSetting appSetting, TopBarSetting setting, String h5Type) {
        // The page type stays in the static field after this launch, so later getMainUrl calls
        // keep using it until setmH5Type or another typed launch changes it.
        mH5Type = h5Type;
        startLeloanActivity(context, appSetting, setting, LeloanWebViewActivity.class);
    }

    /**
     * 以指定的头部样式启动目标页
     *
     * @param context
     * @param setting
     */
    public static void startLeloanActivity(Activity context, TopBarSetting setting) {
        startLeloanActivity(context, mAppSetting, setting, LeloanWebViewActivity.class);
    }

    /**
     * 启动乐借界面
     *
     * @param context
     * @param setting              头部样式
     * @param webViewActivityClass 继承LeloanWebViewActivity的界面，需要在AndroidManifest.xml 中配置
     */
    @Deprecated
    public static void startLeloanActivity(Context context, AppSetting appSetting, TopBarSetting setting
            , Class<? extends LeloanWebViewActivity> webViewActivityClass) {
        // The settings and style are stored even when the context or activity class is null and no
        // screen is started.
        mAppSetting = appSetting;
        InnerLeloanSdk.transformToConfig(appSetting);
        mTopBarSetting = setting;
        if (context != null && webViewActivityClass != null) {
            Intent intent = new Intent(context, webViewActivityClass);
            context.startActivity(intent);
        }
    }

    public static void startLeloanActivity(Activity context, TopBarSetting setting, Class<? extends LeloanWebViewActivity> webViewActivityClass) {
        // Unlike the overload above, this one relies on settings stored earlier and only replaces
        // the top bar style.
        if (mAppSetting == null) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("please call mAppSetting is null ,please call setAppSetting first");
            throw illegalArgumentException;
        }
        mTopBarSetting = setting;
        if (context != null && webViewActivityClass != null) {
            Intent intent = new Intent(context, webViewActivityClass);
            context.startActivity(intent);
        }
    }

    public static boolean isDebug() {
        return debug;
    }

    public static AppSetting getAppSetting() {
        return mAppSetting;
    }

    public static TopBarSetting getTopBarSetting() {
        return mTopBarSetting;
    }

    @Deprecated
    public static boolean isKuaiZhiFu() {
        if (LeloanIml.getAppSetting() != null &&
                LeloanIml.getAppSetting().getAppType() == 10033) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 初始化
     *
     * @param application
     * @param appType
     */
    @Deprecated
    public static void initLeloan(Application application, int appType) {
        // Maps the app type to a channel and delegates, so the channel set here takes precedence
        // over the one later derived in setChannelId.
        String client = ChannelConfigCenter.getChannelByType(appType);
        initLeloan(application, client);
    }

    /**
     * 初始化
     *
     * @param application
     * @param client
     */
    @Deprecated
    public static void initLeloan(Application application, String client) {
        channelId = client;
        // Registers the activity-result helper and initialises the HTTP client with the
        // application, both needed before the page or the network calls are used.
        RxActivityResult.register(application);
        RxHttpUtils.getInstance().init(application);
        // The device fingerprint's token key is read from here on (uploadLeloanInfo, the page's bridges).
        YkBdrc.initialize(application, new YkRiskParams());

    }


    /**
     * 调用方法必须要先调用setAppSetting 否则会抛出异常
     * 业务结果
     * see{Listener.LeloanBannerListener.onError(String message） ,Listener.LeloanBannerListener.onComplete(boolean show，String path)}
     */
    public static void getBannerAsync(LeloanBannerListener listener) {
        getBannerAsync(null, listener);
    }

    /**
     * @return 返回mainFrag
     */
    public static LeloanWebviewFragment getMainTabFragment() {
        // Tab and icon variants differ in the tab flag and the utm medium value, "1" for the tab
        // and "2" otherwise; they go through the config-based getFragment, which does not need
        // stored settings.
        LeLoanConfig config = new LeLoanConfig();
        config.setIsTab(true);
        config.addUtmMedium("1");
        return getFragment(config);
    }

    /**
     * @return 返回HomeIcon带的frag
     */
    public static LeloanWebviewFragment getHomeIconFragment() {
        LeLoanConfig config = new LeLoanConfig();
        config.setIsTab(false);
        config.addUtmMedium("2");
        return getFragment(config);
    }

    /**
     * @return 我的界面
     */
    public static LeloanWebviewFragment getMineAdminFragment() {
        LeLoanConfig config = new LeLoanConfig();
        config.setIsTab(false);
        config.addUtmMedium("2");
        return getFragment(config);
    }

    public static LeloanWebviewFragment getFragment(String baseUrl) {
        LeLoanConfig config = new LeLoanConfig();
        config.setBaseUrl(baseUrl);
        return getFragment(config);
    }


    /**
     * Packs the config under "key_leLoanConfig", the same key startActivity uses for the intent
     * extra.
     */
    public static LeloanWebviewFragment getFragment(LeLoanConfig config) {
        LeloanWebviewFragment fragment = new LeloanWebviewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_leLoanConfig", config);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static void startActivity(Context context, String baseUrl) {
        LeLoanConfig config = new LeLoanConfig();
        config.setBaseUrl(baseUrl);
        startActivity(context, config);
    }

    public static void startActivity(Context context, LeLoanConfig config) {
        Intent intent = new Intent(context, LeloanWebViewActivity.class);
        intent.putExtra("key_leLoanConfig", config);
        // Starting an activity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK
        // on Android, so it is added only in that case.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 业务接受新参数 异步获取banner
     *
     * @param config
     * @param listener
     */
    public static void getBannerAsync(LeLoanConfig config, LeloanBannerListener listener) {
        getBannerAsyncParamsMap(config, listener);
    }

    /**
     * 业务参数通过Map传递过来
     *
     * @param config
     * @param listener
     */
    public static void getBannerAsyncParamsMap(LeLoanConfig config, LeloanBannerListener listener) {
        if (mAppSetting == null) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("please call mAppSetting is null ,please call setAppSetting first");
            throw illegalArgumentException;
        }
        // The "viewType" parameter is sent only when the config asks for the new layout, and then
        // always as "1".
        String newRadio = null;
        if (config != null && config.getIsNewRadio()) {
            newRadio = "1";
        }

        Map<String, Object> map = null;
        if (config != null && config.getParams() != null) {
            // A TreeMap copy keeps the caller's map untouched and sends keys in sorted order.
            map = new TreeMap<>(config.getParams());
        }
        if (map == null) {
            map = new TreeMap<>();
        }

        // These fixed fields are put after the caller's params, so a caller key with the same
        // name, such as "channelId", is overwritten.
        map.put("merchantId", mAppSetting.getMerchantId());
        map.put("username", mAppSetting.getUserName());
        map.put("sessionId", mAppSetting.getSessionId());
        map.put("channelId", getChannelId());
        if (newRadio != null) {
            map.put("viewType", newRadio);
        }
        map.put("sdkVersion", "403000");
        map.put("appVersion", getAppVersion());
        map.put("tokenKey", new BdrcImpl().getTokenKey());
        LeloanNetWork.getLeloanApi(P2PHost.getHost(), LeloanService.class)
                .getBannerInfoMap(map).enqueue(new Callback<BaseResponse<BannerInfo>>() {
            @Override
            public void onResponse(Call<BaseResponse<BannerInfo>> call, Response<BaseResponse<BannerInfo>> response) {
                // Error path order: a missing body reports an empty message, a failed result
                // reports the server message, and a missing data block or a transport failure
                // reports the same network error text.
                if (response.body() == null) {
                    if (listener != null) {
                        listener.onError("");
                    }
                    return;
                }

                if (!response.body().isSuccess()) {
                    if (listener != null) {
                        listener.onError(response.body().getErrorMsg());
                    }
                    return;
                }

                BannerInfo bannerInfo = response.body().getData();
                if (bannerInfo == null) {
                    if (listener != null) {
                        listener.onError("网络错误");
                    }
                    return;
                }
                if (listener != null) {
                    // Only a successful response with data reaches this line, passing on the show
                    // flag and the banner path.
                    listener.onComplete(bannerInfo.isShowBanner(), bannerInfo.getBannerPath());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<BannerInfo>> call, Throwable t) {
                if (listener != null) {
                    listener.onError("网络错误");
                }
            }
        });
    }

    /**
     * 查询营销弹窗信息
     */
    public static void getBindPosAdInfo(Context context, String appType, String adPosition, String adScene, BindPosAdListener bindPosAdListener) {
        if (mAppSetting == null) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("please call mAppSetting is null ,please call setAppSetting first");
            throw illegalArgumentException;
        }

        // Sends the stored account fields with the ad position and scene; the appType argument is
        // not sent here and is only appended to the popup URL later.
        LeloanNetWork.getLeloanApi(P2PHost.getHost(), LeloanService.class)
                .getBindPosAdInfo(mAppSetting.getMerchantId()
                        , mAppSetting.getUserName()
                        , mAppSetting.getSessionId()
                        , getChannelId()
                        , adPosition
                        , adScene
                        , new BdrcImpl().getTokenKey()
                        ).enqueue(new Callback<BaseResponse<BindPosAdInfo>>() {
            @Override
            public void onResponse(Call<BaseResponse<BindPosAdInfo>> call, Response<BaseResponse<BindPosAdInfo>> response) {
                if (response.body() == null) {
                    if (bindPosAdListener != null) {
                        bindPosAdListener.onRequestError("", "response.body为空");
                    }
                    return;
                }

                if (!response.body().isSuccess()) {
                    if (bindPosAdListener != null) {
                        bindPosAdListener.onRequestError(response.body().getErrorCode(), response.body().getErrorMsg());
                    }
                    return;
                }

                BindPosAdInfo bindPosAdInfo = response.body().getData();
                if (bindPosAdInfo == null) {
                    if (bindPosAdListener != null) {
                        bindPosAdListener.onRequestError("", "bindPosAdInfo为空");
                    }
                    return;
                }
                // A successful response whose show flag is off goes to onNoAd rather than the
                // error callback, so callers can tell "nothing to show" from a failure.
                if (!bindPosAdInfo.isShow()) {
                    if (bindPosAdListener != null) {
                        bindPosAdListener.onNoAd();
                    }
                    return;
                }

                // An ad marked to show but with an empty popup path counts as an error, since
                // there is no page to load.
                if (TextUtils.isEmpty(bindPosAdInfo.getPupupPath())) {
                    if (bindPosAdListener != null) {
                        bindPosAdListener.onRequestError("", "pupupPath为空");
                    }
                    return;
                }

                // The app type is joined with "&", so the popup path is expected to already carry
                // a query string.
                String url = bindPosAdInfo.getPupupPath() + "&appType=" + appType;

                // The context passed to getBindPosAdInfo must be an Activity, because
                // showBindPosAdDialog casts it.
                showBindPosAdDialog(context, url, bindPosAdListener);
            }

            @Override
            public void onFailure(Call<BaseResponse<BindPosAdInfo>> call, Throwable t) {
                if (bindPosAdListener != null) {
                    bindPosAdListener.onRequestError("", "网络请求异常");
                }
            }
        });
    }

    /**
     * 展示BindPosAdDialog
     *
     * @param context
     * @param url
     * @param bindPosAdListener
     */
    public static void showBindPosAdDialog(Context context, String url, BindPosAdListener bindPosAdListener) {
        // Precondition: context must be an Activity, otherwise the cast throws ClassCastException.
        Activity activity = (Activity) context;

        //判断界面是否存活
        if (activity.getFragmentManager() == null) {
            return;
        }
        BindPosAdDialog bindPosAdDialog = BindPosAdDialog.getInstance(url);
        bindPosAdDialog.setBindPosAdListener(bindPosAdListener);
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, which can happen when this runs from a network callback.
        activity.getFragmentManager().beginTransaction().add(bindPosAdDialog, bindPosAdDialog.getClass().getSimpleName()).commitAllowingStateLoss();
    }


    /**
     * 调用接口，来添加点击主界面时的埋点
     */
    public static void clickTab() {
        AnalyzeHelper.get().addTabEnter();
    }

    /**
     * 获得乐借常用域名
     *
     * @param config
     * @return
     */
    public static String getLeLoadUrl(LeLoanConfig config) {
        // Without a config the main URL with account parameters is returned; a non-empty base URL
        // in the config replaces the main URL and gets the same parameters.
        String newUrl = addParamToUrl(getMainUrl());
        if (config == null) {
            return newUrl;
        }
        if (!TextUtils.isEmpty(config.getBaseUrl())) {
            newUrl = addParamToUrl(config.getBaseUrl());
        }


        // The LeloanParam is built once from the URL before the loop, so the presence check below
        // looks at the parameters already in that URL, not those added in the loop.
        if (config.getParams() != null && !config.getParams().isEmpty()) {
            Set<Map.Entry<String, String>> entries = config.getParams().entrySet();
            LeloanParam leloanParam = new LeloanParam(newUrl);

            for (Map.Entry<String, String> entry : entries) {
                String key = entry.getKey();
                String value = entry.getValue();
                // Config params never override a parameter already in the URL; for example, a
                // config "channelId" is dropped because addParamToUrl already put one there.
                if (TextUtils.isEmpty(leloanParam.getParam(key))) {
                    newUrl = leloanParam.addParamToUrl(newUrl, key, value);
                }
            }
        }


        return newUrl;
    }


    public static String getClientKey(Context context, String userName) {
        // The key is read under one shared preference name regardless of user name, so once stored
        // it is returned for every user on the device.
        String clientKey = PreferenceManager.getDefaultSharedPreferences(context).getString(CLIENT_KEY, "");
        if (TextUtils.isEmpty(clientKey)) {
            if (Long.parseLong("403000") < 26002) {
                clientKey = PreferenceManager.getDefaultSharedPreferences(context).getString(CLIENT_KEY + userName, "");
            }
            if (TextUtils.isEmpty(clientKey)) {
                clientKey = getGenerateClientKey();
            }
            // Any key found or generated here is written back under the shared name, so later
            // calls take the fast path above.
            putClientKey(context, clientKey);
        }
        return clientKey;
    }

    public static void putClientKey(Context context, String clientKey) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = defaultSharedPreferences.edit();
        edit.putString(CLIENT_KEY, clientKey);
        edit.apply();
    }


    /**
     * Hashes a random UUID with MD5 and falls back to the raw 32-character UUID hex if the hash
     * comes back empty.
     */
    private static String getGenerateClientKey() {
        String clientKey = uuid();
        String md5code = MD5Coder.getMD5Code(clientKey);
        clientKey = TextUtils.isEmpty(md5code) ? clientKey : md5code;
        Logger.d("getGenerate clientKey=" + clientKey);
        return clientKey;
    }

    private static String uuid() {
        // Dropping the dashes from the 36-character UUID form leaves 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    //返回deviceInfoBean
    public static DeviceInfoBeanNew getDeviceInfoBean() {
        // Creates an empty bean on first access, so callers never get null even before any upload
        // has run.
        if (null == mDeviceInfo) {
            mDeviceInfo = new DeviceInfoBeanNew();
        }
        return mDeviceInfo;
    }

    public static int getmUploadDeviceInfoState() {
        return mUploadDeviceInfoState;
    }

    /**
     * uploadLeloanInfo resets this to 0 at the start of each upload; other values are set by
     * whoever calls this setter.
     */
    public static void setmUploadDeviceInfoState(int mUploadDeviceInfoState) {
        LeloanIml.mUploadDeviceInfoState = mUploadDeviceInfoState;
    }


    private static void setmUseGaoDeLocation(boolean useGaoDeLocation) {
        LeloanIml.mUseGaoDeLocation = useGaoDeLocation;

    }

    public static boolean getmUseGaoDeLocation() {
        return mUseGaoDeLocation;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        String imei = "";
        try {
            TelephonyManager tm = (TelephonyManager)
                    context.getSystemService(Context.TELEPHONY_SERVICE);
            // getImei is looked up by reflection, so on a device where the method is missing or
            // access is denied the exception is caught and the empty string is returned.
            Method method = tm.getClass().getMethod("getImei");
            imei = (String) method.invoke(tm);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imei;
    }

    /**
     * 是否仅申请RTC
     * @param rtcOnlyCall
     */
    public static void setRtcOnlyCall(boolean rtcOnlyCall) {
        mRtcOnlyCall = rtcOnlyCall;
    }

    public static boolean getRtcOnlyCall() {
        return mRtcOnlyCall;
    }
}
