/*
 * Connects the app to the loan module. init registers the module with the app type and a first
 * settings snapshot. The other methods start the loan screens, upload loan info, or decide whether
 * a loan entry point applies. Each call to getAppSetting builds a new AppSetting from Repository,
 * so the session, user name and merchant ID are the ones current at that call, not at init.
 */
package com.ixdevo.unionpayment.merchant.main.biz.lejie;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.cache.AppEnvironment;
import com.ixdevo.module.leloan.LeloanIml;
import com.ixdevo.module.leloan.tool.LeLoanConfig;
import com.ixdevo.sensetime.tool.AiConfig;
import com.ixdevo.sensetime.tool.AppSetting;
import com.ixdevo.unionpayment.Constants;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.main.StApi;

public class LejieHelper {

    public static void init(Application context) {
        AppMethodBeat.i(7044);
        // Fills the face channels' vendor keys (AiConfig) that the loan flow's OCR and liveness use.
        StApi.create();
        LeloanIml.initLeloan(context, Constants.APP_TYPE_ANDROID_LEPOS);
        LeloanIml.setAppSetting(getAppSetting());
        AppMethodBeat.o(7044);
    }

    /**
     * The app type, version code, source code and channel list are fixed. Only the debug flag, the
     * environment and the three Repository values change between calls.
     */
    private static AppSetting getAppSetting() {
        AppMethodBeat.i(7047);
        AppSetting.Builder builder = new AppSetting.Builder();
        builder.setAppType(Constants.APP_TYPE_ANDROID_LEPOS);
        builder.setAppVersion(20100002);
        builder.setSourceCode(AiConfig.SOURCE_CODE);
        builder.setChannelList("TENCENT,ALIYUN,LESHUA");
        builder.setDebug(AppEnvironment.isDebug());
        builder.setEnvironment(AppEnvironment.getEnv());
        builder.setSessionId(Repository.getInstance().getSessionId());
        builder.setUserName(Repository.getInstance().getUserName());
        builder.setMerchantId(Repository.getInstance().getMerchantId());
        AppSetting appSetting=builder.build();
        AppMethodBeat.o(7047);
        return appSetting;
    }

    /**
     * 上报乐借相关信息，第三个参数传入true
     */
    public static void uploadLeloanInfo(Activity activity) {
        AppMethodBeat.i(7049);
        LeloanIml.uploadLeloanInfo(activity, getAppSetting(), true);
        AppMethodBeat.o(7049);
    }

    public static void startLejie(Activity activity) {
        AppMethodBeat.i(7052);
        LeloanIml.startLeloanActivity(activity, getAppSetting(), null, LejieActivity.class);
        AppMethodBeat.o(7052);
    }

    public static boolean isLejieWhenOpenUrl(Context context, String url) {
        AppMethodBeat.i(7055);
        // Returns true only when the URL is a loan URL and the context is an Activity, after the
        // loan activity has been started. A loan URL with a non-Activity context, for example an
        // Application, returns false and starts nothing.
        if (LeloanIml.isLeloanUrl(url)) {
            if (context instanceof Activity) {
                startLejie((Activity) context);
                AppMethodBeat.o(7055);
                return true;
            } else {
                AppMethodBeat.o(7055);
                return false;
            }
        } else {
            AppMethodBeat.o(7055);
            return false;
        }
    }


    /**
     * 是否乐刷管理员 or 乐继的测试MID，不显示
     */
    public static boolean isShow() {
        AppMethodBeat.i(7056);
        // True only for managers whose merchant ID is not the one fixed excluded ID. The
        // comparison ignores case, and a null merchant ID counts as not excluded.
        boolean show = Repository.getInstance().isManager() && !"8105101763".equalsIgnoreCase(Repository.getInstance().getMerchantId());
        AppMethodBeat.o(7056);
        return show;
    }

    public static boolean isLejie(String title) {
        AppMethodBeat.i(7059);
        // Calling equals on the constant means a null title returns false.
        boolean matches = ("LEJIE").equals(title);
        AppMethodBeat.o(7059);
        return matches;
    }

    public static void openLeloan(Context context, String url) {
        AppMethodBeat.i(7061);
        LeLoanConfig leLoanConfig = new LeLoanConfig();
        leLoanConfig.setBaseUrl(url);
        // roleType is sent as a string, built by concatenating the current user's role type.
        leLoanConfig.addParams("roleType", Repository.getInstance().getMerchantUserInfo().getRoleType() + "");
        LeloanIml.startActivity(context, leLoanConfig);
        AppMethodBeat.o(7061);
    }
}
