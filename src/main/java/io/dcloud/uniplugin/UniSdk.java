/*
 * Wraps the uni mini-program SDK (DCUniMPSDK) for a host app: setup, opening and closing
 * mini-programs, and installing wgt packages. The six-argument init stores app info and
 * initializes the SDK. It then runs a version check and saves its result locally, and starts the
 * package download whether the check succeeds or fails. Each opened mini-program is kept in a
 * static map keyed by the appid the instance reports, and closeUniMP, isRunning and the menu
 * callback read that map. wgt packages can come from a URL, the assets folder or a local file, and
 * all three routes end in the File overload of releaseWgt, which reports through
 * UniMPReleaseCallback.
 */
package io.dcloud.uniplugin;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.dcloud.common.util.ReflectUtils;
import io.dcloud.common.util.RuningAcitvityUtil;
import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.sdk.MenuActionSheetItem;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class UniSdk {

    /**
     * Filled by openUniMP after each successful open. An entry leaves the map only through clear
     * or when closeUniMP finds the instance still running.
     */
    private static final HashMap<String, IUniMP> uniMPCaches = new HashMap<>();

    /**
     * Drops the cached references without closing any mini-program, so closeUniMP, isRunning and
     * the menu callback no longer see those instances afterwards.
     */
    public static void clear() {
        uniMPCaches.clear();
    }

    public static void init(@NonNull Application application, @NonNull String appType, @NonNull String appVersion, @NonNull Boolean isCapsule, @Nullable List<Pair<String, String>> items) {
        // Same as the full init with testServer set to false.
        init(application, appType, appVersion, isCapsule, items, false);
    }

    /**
     * 初始化小程序环境
     * 
     * @param application 应用程序上下文
     * @param appType APP类型
     * @param appVersion APP版本
     * @param isCapsule 是否启用胶囊模式
     * @param items 菜单项列表
     * @param testServer 是否使用测试服务器
     */
    public static void init(@NonNull Application application, @NonNull String appType, @NonNull String appVersion, @NonNull Boolean isCapsule, @Nullable List<Pair<String, String>> items, boolean testServer) {
        
        // 检查是否是小程序进程，避免重复初始化
        if (isMiniProgramProcess()) {
            // In a process whose name contains ":unimp", init returns here before app info, SDK
            // setup or the version check. If the process name can't be read, isMiniProgramProcess
            // reports false and setup runs.
            return;
        }
        
        // 1. 配置应用信息
        YKMiniProgramAppInfo.configAppType(application, appType, appVersion, testServer);
        
        // 2. 初始化SDK
        init(application, isCapsule, items);
        
        // 3. 自动进行版本检查和资源同步
        checkVersion(application, new VersionCheckCallback() {
            @Override
            public void onSuccess(List<YKMiniProgramPackageInfo> packages) {
                Log.d(TAG, "版本检查成功，发现 " + packages.size() + " 个更新");
                // 更新本地存储的版本信息
                YKMiniProgramAppInfo appInfo = YKMiniProgramAppInfo.loadLocalData(application);

                // An empty update list is saved as null rather than an empty list, so the stored
                // record carries no package list at all.
                if (!packages.isEmpty()) {
                    appInfo.setDownloadPackages(packages);
                } else {
                    appInfo.setDownloadPackages(null);
                }

                // The record is saved before downloadResources is called, so it already reflects
                // this check when downloading starts.
                appInfo.saveData(application);
                
                // 自动下载和安装小程序包
                UniPackageManager.downloadResources(application);
            }
            
            @Override
            public void onFailure(String error) {
                // On failure nothing is saved, so the previously stored package list stays as it
                // was, and the download step still runs.
                Log.d(TAG, "版本检查失败: " + error);
                // 即使版本检查失败，也尝试下载资源
                UniPackageManager.downloadResources(application);
            }
        });
    }
    
    /**
     * 版本检查回调接口
     */
    public interface VersionCheckCallback {
        void onSuccess(List<YKMiniProgramPackageInfo> packages);
        void onFailure(String error);
    }
    
    /**
     * 内部版本检查方法
     */
    private static void checkVersion(@NonNull Context context, @NonNull VersionCheckCallback callback) {
        // Adapts UniPackageManager's callback to this class's callback and logs each outcome. An
        // exception thrown by the call itself is turned into onFailure, with the exception message
        // appended to a fixed prefix.
        try {
            // 使用UniPackageManager的版本检查功能
            UniPackageManager.checkVersion(context, new UniPackageManager.VersionCheckCallback() {
                @Override
                public void onSuccess(List<YKMiniProgramPackageInfo> packages) {
                    Log.d(TAG, "版本检查成功，发现 " + packages.size() + " 个更新");
                    callback.onSuccess(packages);
                }
                
                @Override
                public void onFailure(String error) {
                    Log.d(TAG, "版本检查失败: " + error);
                    callback.onFailure(error);
                }
            });
        } catch (Exception e) {
            callback.onFailure("版本检查异常: " + e.getMessage());
        }
    }
    
    /**
     * 加载小程序，交由包管理器处理
     * 
     * @param context 上下文
     * @param unimpId 小程序ID
     * @param path 页面路径（可选）
     * @param callback 回调接口
     */
    public static void loadMiniProgram(@NonNull Context context, @NonNull String unimpId, @Nullable String path, UniMPReleaseCallback callback) {
        // Passes straight through; this form supplies no open configuration.
        UniPackageManager.loadMiniProgram(context, unimpId, path, callback);
    }
    
    /**
     * 加载小程序，交由包管理器处理（带配置）
     * 
     * @param context 上下文
     * @param unimpId 小程序ID
     * @param path 页面路径（可选）
     * @param uniMPOpenConfiguration 启动配置（可选）
     * @param callback 回调接口
     */
    public static void loadMiniProgram(@NonNull Context context, @NonNull String unimpId, @Nullable String path, @Nullable UniMPOpenConfiguration uniMPOpenConfiguration, UniMPReleaseCallback callback) {
        // Same as above, but forwards the optional open configuration unchanged.
        UniPackageManager.loadMiniProgram(context, unimpId, path, uniMPOpenConfiguration, callback);
    }

    public static void init(@NonNull Application application, @NonNull Boolean isCapsule, @Nullable List<Pair<String, String>> items) {
        // Each pair becomes one MenuActionSheetItem, built from first and second in that order. A
        // null list stays null and is passed to the builder as null.
        List<MenuActionSheetItem> actionSheetItems = null;
        if (items != null) {
            actionSheetItems = new ArrayList<>(items.size());
            for (Pair<String, String> item : items) {
                actionSheetItems.add(new MenuActionSheetItem(item.first, item.second));
            }
        }

        // Menu font size, color and weight are fixed here. Background running and launching from
        // recents are both turned off.
        DCSDKInitConfig config = new DCSDKInitConfig.Builder().setCapsule(isCapsule)
                .setMenuDefFontSize("16px")
                .setMenuDefFontColor("#ff00ff")
                .setMenuDefFontWeight("normal")
                .setMenuActionSheetItems(actionSheetItems)
                .setEnableBackground(false)
                .setUniMPFromRecents(false)
                .build();
        // The builder chain above does not set isDisplayedUnimpTaskList, so the field is written
        // by reflection. If the field is missing or can't be written, the Throwable is ignored and
        // the config keeps whatever value the SDK gave it.
        try {
            //通过反射关闭小程序任务列表的显示
            Field isDisplayedUnimpTaskListField = DCSDKInitConfig.class.getDeclaredField("isDisplayedUnimpTaskList");
            isDisplayedUnimpTaskListField.setAccessible(true);
            isDisplayedUnimpTaskListField.set(config, false);
        } catch (Throwable ignored) {
        }

        // The initialization result is only logged, and a failed initialization is not reported
        // back to the caller.
        DCUniMPSDK.getInstance().initialize(application, config, isSuccess -> {
            Log.d(TAG, "🚀🚀🚀🚀初始化小程序----" + isSuccess);
        });

        // Default event handler: a "message" event whose data is a Map with msg equal to "goback"
        // closes that appid through closeUniMP. Every event, matched or not, is answered with
        // "SUCCESS".
        DCUniMPSDK.getInstance().setOnUniMPEventCallBack((appid, channel, data, iUniMPEventCallBack) -> {
            Log.d(TAG, "收到事件 s=" + appid + "   channel=" + channel + " object:" + data);
            if (channel.equals("message") && data instanceof Map) {
                String msg = (String) ((Map<?, ?>) data).get("msg");
                if ("goback".equals(msg)) {
                    closeUniMP(appid);
                }
            }
            iUniMPEventCallBack.invoke("SUCCESS");
        });
    }

    /**
     * 判断是否是第三方应用
     *
     * @param packageName 包名
     * @return true:第三方应用
     */
    public static boolean isThirdParty(String packageName) {
        // Returns true when the string getAppName gives for the application context does not
        // contain packageName as a substring. For example, "abcd" with "bc" gives false, and
        // "abcd" with "x" gives true.
        return !RuningAcitvityUtil.getAppName(ReflectUtils.getApplicationContext()).contains(packageName);
    }
    
    /**
     * 检查当前进程是否是小程序进程
     * @return true:是小程序进程
     */
    private static boolean isMiniProgramProcess() {
        try {
            String processName = getProcessName(ReflectUtils.getApplicationContext());
            // This is a substring test, so any process name with ":unimp" anywhere in it, such as
            // "host:unimp1", counts as a mini-program process.
            boolean isMiniProgramProcess = processName != null && processName.contains(":unimp");
            Log.d(TAG, "当前进程: " + processName + ", 是否小程序进程: " + isMiniProgramProcess);
            return isMiniProgramProcess;
        } catch (Exception e) {
            // Any exception counts as the main process, so init goes on with full setup.
            return false;
        }
    }
    
    /**
     * 获取当前进程名称
     * @param context 上下文
     * @return 进程名称
     */
    private static String getProcessName(Context context) {
        // Without a context there is nothing to ask, so the caller sees null and treats the
        // process as not a mini-program process.
        if (context == null) {
            return null;
        }
        try {
            int pid = android.os.Process.myPid();
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
                // Matches the running-process entry with this process's pid. If no entry matches,
                // or the ActivityManager is null, control falls through to the ApplicationInfo
                // fallback below.
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    if (process.pid == pid) {
                        return process.processName;
                    }
                }
            }
        } catch (Exception e) {
            // Any exception during the lookup returns null right away and skips the fallback.
            return null;
        }
        
        // 备用方法：从ApplicationInfo获取
        try {
            // ApplicationInfo.processName is the application's default process name, not
            // necessarily the current process's name.
            return context.getApplicationInfo().processName;
        } catch (Exception e) {
            return null;
        }
    }

    public static void updateSheetItems(@Nullable List<Pair<String, String>> items) {
        // Uses the same pair-to-item conversion as init, and a null list is passed on to the SDK
        // as null.
        List<MenuActionSheetItem> actionSheetItems = null;
        if (items != null) {
            actionSheetItems = new ArrayList<>(items.size());
            for (Pair<String, String> item : items) {
                actionSheetItems.add(new MenuActionSheetItem(item.first, item.second));
            }
        }
        DCUniMPSDK.getInstance().updateSheetItems(actionSheetItems);
    }

    /**
     * 启动小程序 不使用自定义 splashviewClass
     *
     * @param context 应用程序上下文
     * @param appid   应用 Appid
     */
    public static void openUniMP(@NonNull Context context, @NonNull String appid) {
        // Every openUniMP overload builds its configuration with OpenConfigBuilder and ends in the
        // overload that takes a UniMPOpenConfiguration.
        openUniMP(context, appid, new OpenConfigBuilder().build());
    }

    public static void openUniMP(@NonNull Context context, @NonNull String appid, @NonNull Map<String, Object> extraData) {
        openUniMP(context, appid, new OpenConfigBuilder().putExtras(extraData).build());
    }

    public static void openUniMP(@NonNull Context context, @NonNull String appid, @NonNull Class<?> splashClass) {
        openUniMP(context, appid, new OpenConfigBuilder().setSplashClass(splashClass).build());
    }

    public static void openUniMP(@NonNull Context context, @NonNull String appid, @NonNull String path) {
        openUniMP(context, appid, new OpenConfigBuilder().setPath(path).build());
    }

    public static void openUniMP(@NonNull Context context, @NonNull String appid, @Nullable UniMPOpenConfiguration config) {
        try {
            // The config may be null and is handed to the SDK as given.
            IUniMP uniMP = DCUniMPSDK.getInstance().openUniMP(context, appid, config);
            // The instance is cached under the appid it reports itself, which is the key that
            // closeUniMP and the menu callback look up.
            uniMPCaches.put(uniMP.getAppid(), uniMP);
        } catch (Exception e) {  //参数错误等原因，可能导致打开失败
            // On any exception nothing is cached. The stack trace is printed and a short toast
            // shows the appid and the exception message.
            e.printStackTrace();
            Toast.makeText(context, "打开" + appid + "发生异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 关闭小程序
     *
     * @param nativeAppId 打开该小程序生成的ID
     */
    public static void closeUniMP(@NonNull String nativeAppId) {
        if (uniMPCaches.containsKey(nativeAppId)) {
            IUniMP uniMP = uniMPCaches.get(nativeAppId);
            // Only a running instance is closed and removed. A cached instance that is not running
            // stays in the map.
            if (uniMP != null && uniMP.isRuning()) {
                uniMP.closeUniMP();
                uniMPCaches.remove(nativeAppId);
            }
        }
    }

    /**
     * 判断是否有正在运行小程序
     *
     * @return true:有正在运行的小程序
     */
    public static boolean isRunning() {
        // Returns true as soon as any cached instance reports running. An empty cache gives false.
        if (uniMPCaches.isEmpty()) {
            return false;
        }
        for (IUniMP iUniMP : uniMPCaches.values()) {
            if (iUniMP.isRunning()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取小程序版本信息
     *
     * @param appid 小程序appid
     * @return 小程序版本信息
     */
    public static JSONObject getAppVersionInfo(@NonNull String appid) {
        return DCUniMPSDK.getInstance().getAppVersionInfo(appid);
    }


    /**
     * 在某个小程序界面上启动打开三方界面
     *
     * @param appId  打开该小程序生成的ID
     * @param intent 启动的Intent
     */
    public static void startActivity(String appId, Intent intent) {
        // Starts the intent through the SDK's task for the mini-program with this appId.
        DCUniMPSDK.getInstance().startActivityForUniMPTask(appId, intent);
    }


    public static void setOnEventReceive(EventHandle eventHandle) {
        // Installed through the same setter init uses. This handler does no "goback" handling of
        // its own.
        DCUniMPSDK.getInstance().setOnUniMPEventCallBack((appid, channel, data, iUniMPEventCallBack) -> {
            Log.d(TAG, "onUniMPEventReceive event=" + channel);
            String reply = eventHandle.invoke(appid, channel, data);
            // A null reply from the handler sends an empty string. Any non-null reply sends the
            // fixed text "收到消息" instead of the returned string.
            iUniMPEventCallBack.invoke(reply == null ? "" : "收到消息");
        });
    }

    /**
     * 对胶囊关闭按钮进行替换
     *
     */
    public static void setCloseButtonClick() {
        // The capsule close button goes through closeUniMP, so only a cached, running instance is
        // closed and removed from the cache.
        DCUniMPSDK.getInstance().setCapsuleCloseButtonClickCallBack(appId -> {
            UniSdk.closeUniMP(appId);
        });
    }

    /**
     * 对右上角菜单事件进行替换
     *
     * @param menuClick 菜单点击回调
     */
    public static void setMenuClick(MenuClickCallback menuClick) {
        DCUniMPSDK.getInstance().setDefMenuButtonClickCallBack((appId, title) -> {
            // Clicks from a mini-program that is not in the cache, such as one that was not opened
            // through openUniMP, are dropped without calling menuClick.
            IUniMP iUniMP = uniMPCaches.get(appId);
            if (iUniMP != null) {
                menuClick.invoke(title, iUniMP);
            }
        });
    }

    public static void recovery() {
        DCUniMPSDK.getInstance().recovery();
    }

    private static void lazyInit(Context context) {
        // Skips setup if the SDK already reports being initialized.
        if (DCUniMPSDK.getInstance().isInitialize()) {
            return;
        }
        // Uses capsule mode with no menu items and calls the short init, so app info setup and the
        // version check are not run.
        init((Application) context.getApplicationContext(), true, null);
    }


    /**
     * 下载网络上的 wgt 包并释放到运行路径
     *
     * @param context  Context
     * @param url      wgt包链接
     * @param callback 释放结果回调
     */
    public static void updateWgt(Context context, String url, UniMPReleaseCallback callback) {
        // The file name is the text after the last "/". For example, "a/b/__UNI__A1.wgt" gives
        // "__UNI__A1.wgt", and the file is downloaded into the external cache directory under that
        // name.
        String filename = url.substring(url.lastIndexOf("/") + 1);
        String cachePath = context.getExternalCacheDir().getPath();
        NetworkUtil.getInstance().download(url, cachePath, filename, new NetworkUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                // On success the downloaded file goes to the File overload, with no password.
                releaseWgt(context, file, null, callback);
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed() {
                // The appid reported on failure is the file name up to its first dot, the same
                // rule releaseWgt uses.
                callback.onFailure(context, filename.substring(0, filename.indexOf(".")));
            }
        });

    }

    /**
     * 释放asset目录下的 wgt 包到运行路径
     *
     * @param context  Context
     * @param filename wgt包名字，如 __UNI__XXXXX.wgt
     * @param password 密码
     * @param callback 释放结果回调
     */
    public static void releaseWgt(Context context, String filename, @Nullable String password, UniMPReleaseCallback callback) {
        // 文件名中第一个点之前的部分即 appid
        String appid = filename.substring(0, filename.indexOf("."));

        // If the SDK already has this appid, success is reported right away and the asset is not
        // copied, so an asset package for an installed appid is not installed through this path.
        if (DCUniMPSDK.getInstance().isExistsApp(appid)) {
            callback.onSuccess(context, appid);
            return;
        }
        try {
            // The asset is copied into the internal cache directory under its own name, so that
            // the File overload gets a real file path to pass to the SDK.
            File cacheFile = new File(context.getCacheDir(), filename);
            try (InputStream is = context.getAssets().open(filename);
                 FileOutputStream fos = new FileOutputStream(cacheFile)) {
                // Copies in 2048-byte chunks, writing only the number of bytes each read returned.
                byte[] buffer = new byte[2048];
                int byteCount;
                while ((byteCount = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, byteCount);
                }
                fos.flush();
            }
            releaseWgt(context, cacheFile, password, callback);
        } catch (IOException e) {
            // An I/O failure, such as a missing asset, is rethrown unchecked, and the callback is
            // not called.
            throw new RuntimeException(e);
        }

    }

    /**
     * 释放本地 wgt 包到运行路径
     *
     * @param context  Context
     * @param wgtFile  本地路径的wgt文件
     * @param password 密码
     * @param callback 释放结果回调
     */
    public static void releaseWgt(Context context, File wgtFile, @Nullable String password, UniMPReleaseCallback callback) {
        UniMPReleaseConfiguration configuration = new UniMPReleaseConfiguration();
        configuration.wgtPath = wgtFile.getAbsolutePath();
        // An empty or null password is treated as no password, and the configuration's password is
        // left untouched.
        if (!TextUtils.isEmpty(password)) {
            configuration.password = password;
        }

        String name = wgtFile.getName();
        // The appid is the file name before its first dot, for example "__UNI__A1.wgt" gives
        // "__UNI__A1".
        String appid = name.substring(0, name.indexOf("."));

        // The release is posted to the main looper. A result code of 1 reports success, and any
        // other code reports failure, with the same appid in both cases.
        new Handler(Looper.getMainLooper()).post(() -> DCUniMPSDK.getInstance().releaseWgtToRunPath(appid, configuration, (code, pArgs) -> {
            // 这里通过 code 判断处理结果
            if (code == 1) {
                callback.onSuccess(context, appid);
            } else {
                callback.onFailure(context, appid);
            }
        }));
    }

    @FunctionalInterface
    public interface EventHandle {
        @Nullable
        String invoke(String appid, String channel, Object data);
    }

    @FunctionalInterface
    public interface MenuClickCallback {
        /**
         * Called with the menu title and the cached instance for the appId that sent the click.
         */
        void invoke(String title, @NonNull IUniMP iUniMP);
    }

    private static final String TAG = "YKMiniprogramSDK";

    /**
     * Collects path, splash class and extras, then copies them into a fresh UniMPOpenConfiguration
     * on each build call. Setters return the builder so calls can be chained.
     */
    public static class OpenConfigBuilder {
        @Nullable
        private String path;

        @Nullable
        private Class<?> splashClass;

        /**
         * Extras are kept in a HashMap, so a repeated key keeps the last value put, and iteration
         * order is not preserved.
         */
        private final Map<String, Object> extraData = new HashMap<>();


        public OpenConfigBuilder setPath(String path) {
            this.path = path;
            return this;
        }

        public OpenConfigBuilder setSplashClass(Class<?> splashClass) {
            this.splashClass = splashClass;
            return this;
        }

        public OpenConfigBuilder putExtras(Map<String, Object> extraData) {
            this.extraData.putAll(extraData);
            return this;
        }

        public OpenConfigBuilder putExtra(String key, Object val) {
            this.extraData.put(key, val);
            return this;
        }

        public UniMPOpenConfiguration build() {
            UniMPOpenConfiguration uniMPOpenConfiguration = new UniMPOpenConfiguration();
            uniMPOpenConfiguration.path = path;
            uniMPOpenConfiguration.splashClass = splashClass;
            // Each extra is put into the configuration's JSON extraData. An entry that
            // JSONObject.put rejects with JSONException, such as a NaN or infinite number, is
            // skipped, and the other entries are still added.
            for (String key : extraData.keySet()) {
                try {
                    uniMPOpenConfiguration.extraData.put(key, extraData.get(key));
                } catch (JSONException ignored) {
                }
            }
            return uniMPOpenConfiguration;
        }
    }
}
