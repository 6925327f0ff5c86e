/*
 * Manages uni-app mini program packages on Android. It asks a server which packages have updates,
 * stores the answer in local app info, downloads the listed packages into app storage, and opens a
 * mini program through the uni SDK, falling back to a bundled asset package when loading fails.
 * checkVersion rate-limits itself through SharedPreferences, posts the local state, parses the
 * reply and saves the status, interval, gray ids and download list; downloadResources then works
 * from that saved download list, so it depends on an earlier successful check. loadMiniProgram
 * reads the same local data: status "OFF" or a pending FORCE update blocks opening, and a package
 * flagged isNew "1" or not yet known to the SDK is released from its wgt file before it is opened.
 * The load-start report and the load-result report are each sent at most once per process, guarded
 * by static flags.
 */
package io.dcloud.uniplugin;

import com.ixdevo.unionpayment.merchant.service.Config;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 小程序管理管理器
 */
public class UniPackageManager {

    private static final String LOG_TAG = "UniPackageManager";

    // 本地数据存储路径
    private static final String LOCAL_PATH = "YKMiniprogramData";
    
    // 请求间隔缓存相关常量
    private static final String PREF_NAME_REQUEST_INTERVAL = "yk_miniprogram_request_interval";
    /**
     * Holds the time of the last accepted version check as a decimal string of epoch seconds;
     * requestReject is the only reader and writer.
     */
    private static final String KEY_LAST_REQUEST_TIME = "YKMiniProgramLastRequestTimeKey";

    // API基础地址
    private static final String PROD_BASE_URL = "https://mini-app.service.example";
    private static final String TEST_BASE_URL = "https://t-appserver.service.example/miniprogram-server";
    
    // 静态标志位，确保上报方法只被调用一次
    private static volatile boolean sReportBeforeLoadCalled = false;
    /**
     * Nothing in this class resets these flags, so in one process only the first start report and
     * the first result report are sent, even when later loads use different appIds.
     */
    private static volatile boolean sReportAfterLoadCalled = false;
    
    // 根据配置动态获取API基础地址
    private static String getBaseUrl() {
        AppMethodBeat.i(117947);
        // The testServer flag picks the base address, and the choice goes through Config.host
        // before use; every API path and relative download URL in this class is appended to this
        // result.
        if (YKMiniProgramAppInfo.testServer) {
            AppMethodBeat.o(117947);
            return Config.host(TEST_BASE_URL);
        } else {
            AppMethodBeat.o(117947);
            return Config.host(PROD_BASE_URL);
        }
    }
    
    /**
     * 检查请求间隔是否拒绝请求
     * @param context 上下文
     * @return true表示间隔时间不足需要拒绝请求，false表示可以发起请求
     */
    private static boolean requestReject(@NonNull Context context) {
        AppMethodBeat.i(117957);
        try {
            // Kept in seconds, not milliseconds, so it can be compared directly with the interval
            // and with the stored value, which uses the same unit.
            long requestTime = System.currentTimeMillis() / 1000;
            SharedPreferences requestPrefs = context.getSharedPreferences(PREF_NAME_REQUEST_INTERVAL, Context.MODE_PRIVATE);
            String lastRequestTimeStr = requestPrefs.getString(KEY_LAST_REQUEST_TIME, null);
            
            // 从本地数据中获取要求的请求间隔时间（默认10秒）
            int intervalSeconds = 10;
            // The interval comes from the server's saved requestInterval when that is above zero,
            // otherwise it stays 10. Example: saved interval 60, last request at 1000, now 1030,
            // so diff 30 < 60 and the request is rejected.
            YKMiniProgramAppInfo localAppInfo = YKMiniProgramAppInfo.loadLocalData(context);
            if (localAppInfo != null) {
                int requiredInterval = localAppInfo.getRequestInterval();
                if (requiredInterval > 0) {
                    intervalSeconds = requiredInterval;
                }
            }
            
            // 检查间隔时间
            if (lastRequestTimeStr != null && !lastRequestTimeStr.isEmpty()) {
                try {
                    // A stored value that is not a number skips the check and falls through, so it
                    // is overwritten with the current time below.
                    long lastRequestTime = Long.parseLong(lastRequestTimeStr);
                    long timeDiff = requestTime - lastRequestTime;
                    // A rejected request returns before the write below, so the window keeps
                    // counting from the last accepted request rather than being pushed forward by
                    // each rejected attempt.
                    if (timeDiff < intervalSeconds) {
                        // 请求间隔不足，需要拒绝请求
                        AppMethodBeat.o(117957);
                        return true;
                    }
                } catch (NumberFormatException e) {
                    // 解析失败，忽略间隔检查
                }
            }
            
            // 更新请求时间
            requestPrefs.edit().putString(KEY_LAST_REQUEST_TIME, String.valueOf(requestTime)).apply();
            AppMethodBeat.o(117957);
            return false;
            
        } catch (Exception e) {
            // 发生异常时允许请求
            AppMethodBeat.o(117957);
            // Any failure, for example while loading local data, lets the request go ahead; if it
            // happens before the write, no time is recorded.
            return false;
        }
    }
    
    /**
     * 上报加载前数据，只上报一次
     * @param context 上下文
     * @param msg 上报消息
     * @param appId 小程序ID
     */
    private static void reportBeforeLoad(@NonNull Context context, @NonNull String msg, @NonNull String appId) {
        AppMethodBeat.i(117959);
        // The volatile read outside the lock skips locking once the report has been sent, and the
        // second check inside stops two threads from both reporting. The flag is set only after
        // report returns, so if report throws, the flag stays false and a later call tries again.
        // The start report always uses code 0.
        if (!sReportBeforeLoadCalled) {
            synchronized (UniPackageManager.class) {
                // 双重检查锁定，确保只执行一次
                if (!sReportBeforeLoadCalled) {
                    String apiUrl = getBaseUrl() + "/api/package/report";
                    NetworkUtil.getInstance().report(apiUrl, context, 0, msg, appId);
                    sReportBeforeLoadCalled = true;
                }
            }
        }
        AppMethodBeat.o(117959);
    }
    
    /**
     * 上报加载结果数据，只上报一次
     * @param context 上下文
     * @param code 上报代码
     * @param msg 上报消息
     * @param appId 小程序ID
     */
    private static void reportAfterLoad(@NonNull Context context, int code, @NonNull String msg, @NonNull String appId) {
        AppMethodBeat.i(117964);
        // Same locking pattern as reportBeforeLoad. Whichever result comes first wins, success (0)
        // or failure (-1), and later loads in the same process do not report.
        if (!sReportAfterLoadCalled) {
            synchronized (UniPackageManager.class) {
                // 双重检查锁定，确保只执行一次
                if (!sReportAfterLoadCalled) {
                    String apiUrl = getBaseUrl() + "/api/package/report";
                    NetworkUtil.getInstance().report(apiUrl, context, code, msg, appId);
                    sReportAfterLoadCalled = true;
                }
            }
        }
        AppMethodBeat.o(117964);
    }
    
    /**
     * 检查小程序版本是否有新的
     * @param context 上下文
     * @param callback 版本检查结果回调
     */
    public static void checkVersion(@NonNull Context context, @NonNull VersionCheckCallback callback) {
        AppMethodBeat.i(117981);
        // 检查是否拒绝请求
        if (requestReject(context)) {
            callback.onFailure("请求过于频繁，请稍后再试");
            AppMethodBeat.o(117981);
            return;
        }
        
        try {
            // 1. 构建请求参数
            String apiUrl = getBaseUrl() + "/api/package/checkVersion";
            Log.d(LOG_TAG, "版本检查API地址: " + apiUrl);
            // Loads the saved app info and refreshes its base fields to build the body; nothing is
            // saved at this step.
            JSONObject requestParams = buildVersionCheckRequest(context);
            Log.d(LOG_TAG, "版本检查请求参数: " + requestParams.toString());
            
            // 2. 发起HTTP请求
            NetworkUtil.getInstance().post(apiUrl, requestParams, new NetworkUtil.NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    // Parsing also writes the server's status, interval, gray ids and download
                    // list to local storage as a side effect, and the callback receives only the
                    // package list. Any exception from parsing, including the JSONException raised
                    // for a non-zero server code, turns into onFailure with its message.
                    AppMethodBeat.i(117219);
                    Log.d(LOG_TAG, "响应数据: " + response);
                    try {
                        // 3. 解析返回结果
                        List<YKMiniProgramPackageInfo> packages = parseVersionCheckResponse(context, response);
                        Log.d(LOG_TAG, "版本检查解析完成，发现 " + packages.size() + " 个更新项");
                        
                        // 4. 通知回调
                        callback.onSuccess(packages);
                    } catch (Exception e) {
                        callback.onFailure("解析响应失败: " + e.getMessage());
                    }
                    AppMethodBeat.o(117219);
                }
                
                @Override
                public void onFailure(String error) {
                    AppMethodBeat.i(117220);
                    Log.d(LOG_TAG, "版本检查网络请求失败: " + error);
                    callback.onFailure("版本检查网络请求失败: " + error);
                    AppMethodBeat.o(117220);
                }
            });
            
        } catch (Exception e) {
            // Covers only failures in building the parameters or starting the post; the outcome of
            // the request reaches the caller through the NetworkUtil callbacks above, not through
            // this block.
            callback.onFailure("构建请求失败: " + e.getMessage());
        }
        AppMethodBeat.o(117981);
    }
    
    /**
     * 判断是否为正确的小程序包信息
     * @param packageInfo 包信息
     * @return 是否有效
     */
    private static boolean isPackageInfoValid(@NonNull YKMiniProgramPackageInfo packageInfo) {
        AppMethodBeat.i(117987);
        // All four fields must be non-null and non-empty; for example, a package with an empty
        // download URL counts as invalid even when the other three are set.
        boolean isValid = packageInfo.getResourceId() != null && !packageInfo.getResourceId().isEmpty() &&
               packageInfo.getId() != null && !packageInfo.getId().isEmpty() &&
               packageInfo.getVersionStr() != null && !packageInfo.getVersionStr().isEmpty() &&
               packageInfo.getDownloadUrl() != null && !packageInfo.getDownloadUrl().isEmpty();
        AppMethodBeat.o(117987);
        return isValid;
    }

    /**
     * 比较版本号，判断是否有新版本
     * @param localVersion 本地版本号
     * @param remoteVersion 远程版本号
     * @return 是否有新版本
     */
    private static boolean isNewVersionAvailable(@NonNull String localVersion, @NonNull String remoteVersion) {
        AppMethodBeat.i(117993);
        try {
            // 简单的字符串比较，可以根据实际版本号格式进行更复杂的比较
            boolean isNew = !localVersion.equals(remoteVersion);
            AppMethodBeat.o(117993);
            return isNew;
        } catch (Exception e) {
            // 比较异常时视为没有新版本
            AppMethodBeat.o(117993);
            return false;
        }
    }
    
    /**
     * 更新本地app信息
     * @param context 上下文
     * @param packages 包信息列表
     * @param status 服务器的总控开关状态，"OFF" 表示关闭
     * @param requestInterval 请求间隔时间（秒）
     * @param matchedGrayPackageIds 命中的灰度包ID列表
     */
    private static void updateLocalAppInfo(@NonNull Context context, 
                                         @NonNull List<YKMiniProgramPackageInfo> packages,
                                         @Nullable String status,
                                         int requestInterval,
                                         @Nullable List<String> matchedGrayPackageIds) {
        AppMethodBeat.i(118003);
        try {
            // 加载现有的本地数据
            YKMiniProgramAppInfo localAppInfo = YKMiniProgramAppInfo.loadLocalData(context);
            if (localAppInfo == null) {
                localAppInfo = new YKMiniProgramAppInfo();
            }
            
            // 更新服务器返回的状态信息
            localAppInfo.updateBaseInfo(context);
            
            // 直接设置下载包列表，而不是添加到现有列表
            localAppInfo.setDownloadPackages(packages);
            
            localAppInfo.setStatus(status);
            localAppInfo.setRequestInterval(requestInterval);
            // The download list is replaced wholesale, so packages from an earlier check that are
            // missing from this reply are dropped, and an empty reply clears the list. The status
            // is stored as given, which is "" when the server omitted it.
            localAppInfo.setMatchedGrayPackageIds(matchedGrayPackageIds);
            
            // 保存更新后的数据
            localAppInfo.saveData(context);
            
            Log.d(LOG_TAG, "本地包数量: " + (localAppInfo.getPackages() != null ? localAppInfo.getPackages().size() : 0));
            Log.d(LOG_TAG, "待下载包数量: " + (localAppInfo.getDownloadPackages() != null ? localAppInfo.getDownloadPackages().size() : 0));
            
        } catch (Exception e) {
        }
        // Exceptions above are swallowed without logging, so a failed save leaves the old data on
        // disk while the caller still receives the parsed list.
        AppMethodBeat.o(118003);
    }
    
    /**
     * 构建版本检查请求参数
     * @param context 上下文
     * @return JSON格式的请求参数
     * @throws JSONException JSON异常
     */
    private static JSONObject buildVersionCheckRequest(@NonNull Context context) throws JSONException {
        // With no saved data, a fresh YKMiniProgramAppInfo supplies the request fields after
        // updateBaseInfo fills its base info; the refreshed object is not saved here.
        AppMethodBeat.i(118007);
        // 获取本地缓存数据
        YKMiniProgramAppInfo localAppInfo = YKMiniProgramAppInfo.loadLocalData(context);
        if (localAppInfo == null) {
            localAppInfo = new YKMiniProgramAppInfo();
        }
        
        // 更新基础数据
        localAppInfo.updateBaseInfo(context);
        
        // 构建请求参数
        JSONObject result = localAppInfo.buildRequestParams();
        AppMethodBeat.o(118007);
        return result;
    }
    
    /**
     * 解析版本检查响应
     * @param context 上下文
     * @param responseString 响应字符串
     * @return 包信息列表
     * @throws JSONException JSON异常
     */
    private static List<YKMiniProgramPackageInfo> parseVersionCheckResponse(@NonNull Context context, 
                                                                          @NonNull String responseString) throws JSONException {
        AppMethodBeat.i(118016);
        List<YKMiniProgramPackageInfo> packages = new ArrayList<>();
        
        try {
            JSONObject root = new JSONObject(responseString);
            // A missing code becomes -1 and is treated as failure; only 0 continues. Example:
            // {"code":5,"message":"x"} throws a JSONException with the message "版本检查失败: x (错误码:
            // 5)".
            int code = root.optInt("code", -1);
            String message = root.optString("message", "");
            
            Log.d(LOG_TAG, "版本检查响应 - code: " + code + ", message: " + message);
            
            if (code != 0) {
                // 版本检查失败
                Log.e(LOG_TAG, "版本检查失败，错误码: " + code + ", 错误信息: " + message);
                JSONException jsonException = new JSONException("版本检查失败: " + message + " (错误码: " + code + ")");
                AppMethodBeat.o(118016);
                throw jsonException;
            }
            
            // 获取data节点
            JSONObject data = root.optJSONObject("data");
            // With no data object, the method returns an empty list and leaves local data
            // untouched. Otherwise the local save runs only after every entry is parsed, so the
            // saved download list matches the returned list.
            if (data != null) {
                // 首先提取status、requestInterval、matchedGrayPackageIds和downloadList字段
                String status = data.optString("status", "");
                
                // This default of 60 applies when data exists but has no requestInterval;
                // requestReject's own default of 10 is used only when there is no local data or
                // the stored interval is zero or less.
                int requestInterval = data.optInt("requestInterval", 60); // 默认60秒
                JSONArray matchedGrayPackageIdsArray = data.optJSONArray("matchedGrayPackageIds");
                JSONArray downloadListArray = data.optJSONArray("downloadList");
                
                // 提取matchedGrayPackageIds
                final List<String> matchedGrayPackageIds = new ArrayList<>();
                if (matchedGrayPackageIdsArray != null) {
                    for (int i = 0; i < matchedGrayPackageIdsArray.length(); i++) {
                        try {
                            // A bad entry is logged and skipped, and the remaining ids are kept.
                            String packageId = matchedGrayPackageIdsArray.getString(i);
                            matchedGrayPackageIds.add(packageId);
                        } catch (JSONException e) {
                            Log.e(LOG_TAG, "解析matchedGrayPackageIds第" + i + "项失败");
                        }
                    }
                }
                
                Log.d(LOG_TAG, "解析data对象 - status: " + status + ", requestInterval: " + requestInterval);
                Log.d(LOG_TAG, "matchedGrayPackageIds数量: " + (matchedGrayPackageIdsArray != null ? matchedGrayPackageIdsArray.length() : 0));
                Log.d(LOG_TAG, "downloadList数量: " + (downloadListArray != null ? downloadListArray.length() : 0));
                
                // 根据downloadList字段转换为List<YKMiniProgramPackageInfo>
                if (downloadListArray != null) {
                    for (int i = 0; i < downloadListArray.length(); i++) {
                        try {
                            // Entries that are not objects, or that fromJSON rejects with a
                            // JSONException, are skipped; each accepted entry is flagged isNew "1"
                            // before it is stored and returned.
                            JSONObject packageJson = downloadListArray.getJSONObject(i);
                            YKMiniProgramPackageInfo packageInfo = new YKMiniProgramPackageInfo();
                            packageInfo.fromJSON(packageJson);
                            
                            // 设置为新包，标记需要处理
                            packageInfo.setIsNew("1");
                            packages.add(packageInfo);
                            
                            Log.d(LOG_TAG, "解析到更新信息: " + packageInfo.getName() + ", 版本: " + packageInfo.getVersionStr());
                        } catch (JSONException e) {
                            Log.e(LOG_TAG, "解析downloadList第" + i + "项失败");
                        }
                    }
                }
                
                // 保存服务器的总控开关状态到本地
                updateLocalAppInfo(context, packages, status, requestInterval, matchedGrayPackageIds);
                
                Log.d(LOG_TAG, "版本检查解析完成，共找到 " + packages.size() + " 个更新项");
            }
        } catch (JSONException e) {
            // JSON解析异常，重新抛出
            AppMethodBeat.o(118016);
            // Also catches the non-zero-code exception thrown above and rethrows it unchanged to
            // checkVersion's handler.
            throw e;
        }
        AppMethodBeat.o(118016);
        return packages;
    }
    
    /**
     * 下载小程序资源包
     * 将处理好的数据与本地数据进行替换，获取待下载的资源并开始下载
     * @param context 上下文
     */
    public static void downloadResources(@NonNull Context context) {
        // Works only from the download list saved by the last version check; with no local data or
        // an empty list it does nothing. mkdirs' result is ignored, so a directory that cannot be
        // created surfaces later as download errors.
        AppMethodBeat.i(118028);
        try {
            // 加载本地数据
            YKMiniProgramAppInfo localAppInfo = YKMiniProgramAppInfo.loadLocalData(context);
            if (localAppInfo == null) {
                AppMethodBeat.o(118028);
                return;
            }
            
            // 获取待下载包列表（downloadPackages）
            List<YKMiniProgramPackageInfo> downloadPackages = localAppInfo.getDownloadPackages();
            if (downloadPackages == null || downloadPackages.isEmpty()) {
                AppMethodBeat.o(118028);
                return;
            }
            
            Log.d(LOG_TAG, "发现 " + downloadPackages.size() + " 个待下载包");
            
            // 确定下载目录
            String downloadDir = context.getFilesDir().getPath() + "/YKMiniProgramData";
            File dir = new File(downloadDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            Log.d(LOG_TAG, "下载目录: " + downloadDir);
            
            // 逐一下载小程序包
            for (YKMiniProgramPackageInfo packageInfo : downloadPackages) {
                // A try around each package keeps one failure, such as a null download URL causing
                // a NullPointerException, from stopping the rest of the loop.
                try {
                    downloadMiniProgram(context, packageInfo, downloadDir, localAppInfo);
                } catch (Exception e) {
                    Log.e(LOG_TAG, "下载小程序包失败: " + packageInfo.getId());
                }
            }
        } catch (Exception e) {
        }
        AppMethodBeat.o(118028);
    }
    
    /**
     * 下载单个小程序包
     * @param context 上下文
     * @param packageInfo 包信息
     * @param downloadDir 下载目录
     * @param localAppInfo 本地APP信息，用于更新数据
     */
    private static void downloadMiniProgram(@NonNull Context context, 
                                           @NonNull YKMiniProgramPackageInfo packageInfo,
                                           @NonNull String downloadDir,
                                           @NonNull YKMiniProgramAppInfo localAppInfo) {
        // A URL that does not start with "http" (which covers https) is treated as relative and
        // gets the base address in front: "/pkg/a.wgt" becomes base + "/pkg/a.wgt".
        AppMethodBeat.i(118036);
        Log.d(LOG_TAG, "开始下载小程序包: " + packageInfo.getId());
        Log.d(LOG_TAG, "下载链接: " + packageInfo.getDownloadUrl());
        
        // 构建完整的下载URL
        String fullUrl = packageInfo.getDownloadUrl();
        if (!fullUrl.startsWith("http")) {
            // 如果不是完整的URL，添加base_url前缀
            fullUrl = getBaseUrl() + fullUrl;
        }
        
        // 构建文件名
        String fileName = packageInfo.getName();
        
        // 检查是否存在错误响应文件，如果存在则删除
        File possibleErrorFile = new File(downloadDir, fileName);
        // The package name becomes the file name, and the canonical-path check refuses names that
        // resolve outside the download directory, such as "../a.wgt"; such a package is skipped
        // without downloading.
        if (!isInsideDirectory(new File(downloadDir), possibleErrorFile)) {
            Log.e(LOG_TAG, "文件名不合法: " + fileName);
            AppMethodBeat.o(118036);
            return;
        }
        // A file of the same name that holds an earlier error body is removed before downloading
        // again; a valid earlier file is left for the download to overwrite.
        if (possibleErrorFile.exists() && isErrorResponseFile(possibleErrorFile)) {
            Log.d(LOG_TAG, "发现错误响应文件，删除: " + possibleErrorFile.getAbsolutePath());
            possibleErrorFile.delete();
        }
        
        // 调用网络工具类下载文件
        NetworkUtil.getInstance().download(fullUrl, downloadDir, fileName, new NetworkUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                // A download can complete while its body is a server error in JSON or HTML, so the
                // content is checked; such a file is deleted and the failure path runs.
                AppMethodBeat.i(117770);
                Log.d(LOG_TAG, "下载成功，路径: " + file.getAbsolutePath());
                
                // 检查下载的文件是否为错误响应
                if (isErrorResponseFile(file)) {
                    file.delete();
                    onDownloadFailed();
                    AppMethodBeat.o(117770);
                    return;
                }
                
                // Records where the file is and marks it isNew "1" so that the next
                // loadMiniProgram releases this wgt before opening; transferToLocalPackage then
                // updates the app info, and saveData persists it.
                try {
                    // 1. 将包的localPath设置为下载文件路径
                    packageInfo.setLocalPath(file.getAbsolutePath());
                    // 2. 设置isNew = 1，标记为待安装的新包
                    packageInfo.setIsNew("1");
                    
                    // 同步更新到local列表
                    localAppInfo.transferToLocalPackage(packageInfo);
                    
                    // 保存更新后的数据
                    localAppInfo.saveData(context);
                    Log.d(LOG_TAG, "包信息已更新并保存: " + packageInfo.getName());
                } catch (Exception e) {
                    Log.e(LOG_TAG, "更新包信息失败: " + packageInfo.getName());
                }
                AppMethodBeat.o(117770);
            }
            
            @Override
            public void onDownloading(int progress) {
                AppMethodBeat.i(117772);
                Log.d(LOG_TAG, "下载进度: " + progress + "%");
                AppMethodBeat.o(117772);
            }
            
            @Override
            public void onDownloadFailed() {
                // Failure is only logged; nothing is saved, so the stored download list stays as
                // it was for a later downloadResources call.
                AppMethodBeat.i(117773);
                Log.d(LOG_TAG, "下载失败: " + packageInfo.getName());
                AppMethodBeat.o(117773);
            }
        });
        AppMethodBeat.o(118036);
    }
    
    /**
     * 判断文件是否位于指定目录之内
     * @param dir 目录
     * @param file 文件
     * @return true表示位于目录之内
     */
    private static boolean isInsideDirectory(@NonNull File dir, @NonNull File file) {
        // Canonical paths resolve ".." and symbolic links before the prefix test. The separator is
        // appended so that a sibling such as ".../YKMiniProgramDataX/a" does not match the base
        // ".../YKMiniProgramData", and the directory itself does not count as inside. An
        // IOException yields false, which the caller treats as an illegal name.
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 判断文件是否为错误响应文件
     * @param file 要检查的文件
     * @return true表示是错误响应文件，false表示不是
     */
    private static boolean isErrorResponseFile(@NonNull File file) {
        // A missing or empty file is never treated as an error response. Only the first bytes, at
        // most 200, are examined.
        AppMethodBeat.i(118041);
        try {
            // 检查文件是否存在且不为空
            if (!file.exists() || file.length() == 0) {
                AppMethodBeat.o(118041);
                return false;
            }
            
            // 读取文件开头内容进行检查
            FileInputStream fis = new FileInputStream(file);
            // The cast to int is within range because the size is capped at 200, and only the
            // bytesRead actually returned are decoded.
            byte[] buffer = new byte[Math.min(200, (int) file.length())];
            int bytesRead = fis.read(buffer);
            fis.close();
            
            if (bytesRead > 0) {
                String content = new String(buffer, 0, bytesRead, "UTF-8");
                
                // 检查是否包含错误响应的典型特征
                if (content.contains("\"code\"") && content.contains("\"message\"")) {
                    // 尝试解析JSON，检查是否为错误响应
                    try {
                        JSONObject json = new JSONObject(content);
                        int code = json.optInt("code", 0);
                        // The content must parse as a JSON object and carry a non-zero code; a
                        // missing code defaults to 0 and is not treated as an error.
                        if (code != 0) {
                            Log.d(LOG_TAG, "检测到错误响应文件，错误码: " + code);
                            AppMethodBeat.o(118041);
                            return true;
                        }
                    } catch (JSONException e) {
                        // JSON解析失败，不是JSON格式的错误响应
                    }
                }
                
                // 检查是否为HTML错误页面
                if (content.contains("<html") || content.contains("<!DOCTYPE")) {
                    AppMethodBeat.o(118041);
                    return true;
                }
            }
            
        } catch (Exception e) {
            // A read failure counts as a normal file, so the caller keeps it.
            AppMethodBeat.o(118041);
            return false;
        }
        
        AppMethodBeat.o(118041);
        return false;
    }
    
    /**
     * 写入小程序资源到uniSDK
     * 
     * @param context 上下文
     * @param projectId 小程序ID或业务参数
     * @param appMiniMPFile 加载失败时使用的assets中的默认小程序文件
     * @param callback 结果回调
     */
    public static void loadMiniProgram(@NonNull Context context, @NonNull String projectId, @Nullable String appMiniMPFile, UniMPReleaseCallback callback) {
        AppMethodBeat.i(118043);
        // Delegates with a null configuration, so the SDK opens the mini program with its default
        // settings.
        loadMiniProgram(context, projectId, appMiniMPFile, null, callback);
        AppMethodBeat.o(118043);
    }

    public static void loadMiniProgram(@NonNull Context context, @NonNull String projectId, @Nullable String appMiniMPFile,@Nullable UniMPOpenConfiguration configuration, UniMPReleaseCallback callback) {
        // Checks run in a fixed order: switch status, forced upgrade, local package path, then
        // install or open. Each failure reports -1 and calls notifyFailure. The OFF and
        // forced-upgrade paths pass no asset file and so never fall back, while the bad-path,
        // install-failure and exception paths pass appMiniMPFile so the bundled package can be
        // opened instead.
        AppMethodBeat.i(118055);
        try {
            Log.d(LOG_TAG, "小程序ID: " + projectId);
            Log.d(LOG_TAG, "配置信息: " + (configuration != null ? "有配置" : "无配置"));

            // 0.0 上报 - 开始加载小程序
            reportBeforeLoad(context, "开始加载小程序", projectId);
            
            // 读取本地的app数据
            YKMiniProgramAppInfo localAppInfo = YKMiniProgramAppInfo.loadLocalData(context);
            
            // 0.0 检查服务器的状态是否是:OFF
            if (localAppInfo != null && "OFF".equals(localAppInfo.getStatus())) {
                // The status comes from the last saved version check; with no local data at all,
                // the switch check passes.
                reportAfterLoad(context, -1, "小程序功能已关闭", projectId);
                
                // 通知失败
                notifyFailure(callback, null, context, null, "小程序功能已关闭");
                AppMethodBeat.o(118055);
                return;
            }

            // 0.1 检查是否正在强制升级
            if (isForceUpdating(context, projectId)) {
                String errorMsg = "小程序加载失败: 该功能正在升级中，请稍后再试";
                reportAfterLoad(context, -1, errorMsg, projectId);
                notifyFailure(callback, null, context, null, errorMsg);
                AppMethodBeat.o(118055);
                return;
            }

            // 1. 根据projectId，获取本地对应的package
            YKMiniProgramPackageInfo localPackageInfo = YKMiniProgramAppInfo.getLocalPackageInfoWithSourceId(context, projectId);
            
            Log.d(LOG_TAG, "本地包信息: " + (localPackageInfo != null ? "找到" : "未找到"));
            
            // 添加assets文件夹路径的打印日志
            String assetsPath = localPackageInfo != null ? localPackageInfo.getLocalPath() : null;
            // A missing local package gives a null path, which fails the validity check, so an
            // unknown projectId also ends in the asset fallback.
            Log.d(LOG_TAG, "资源路径: " + assetsPath);
            
            // 2. 判断localpath是否正确
            if (!isResourcePathValid(assetsPath)) {
                // 路径不存在，认为失败 - 上报失败信息
                String errorMsg = "小程序加载失败: 资源路径不正确";
                reportAfterLoad(context, -1, errorMsg, projectId);
                
                // 通知失败，使用复制的assets文件
                notifyFailure(callback, appMiniMPFile, context, configuration, errorMsg);
                AppMethodBeat.o(118055);
                return;
            }
            
            // 提取uniAppid
            String uniAppId = localPackageInfo.getUniAppId();
            
            // 3. 判断是否需要释放新包（优先更新新包）
            if (isNewPackageNeedsInstall(localPackageInfo)) {
                // 需要释放新包
                handlePackageInstall(context, localPackageInfo, assetsPath, appMiniMPFile, configuration, callback);
            } else {
                // 不需要释放新包，检查是否需要首次安装（旧包）
                if (!DCUniMPSDK.getInstance().isExistsApp(uniAppId)) {
                    // 需要首次安装，释放旧包
                    handlePackageInstall(context, localPackageInfo, assetsPath, appMiniMPFile, configuration, callback);
                } else {
                    // 4. 如果存在，直接加载，调用openUniMP方法
                    UniSdk.openUniMP(context, uniAppId, configuration);
                    
                    // 加载成功 - 上报成功信息
                    reportAfterLoad(context, 0, "小程序加载成功", projectId);
                    
                    // 通知成功回调
                    notifySuccess(callback, context, uniAppId);
                }
            }
        } catch (Exception e) {
            // Any exception, including one from the SDK calls, is reported with its message, or
            // with the class name when the message is empty (for example "小程序加载失败:
            // NullPointerException"), and then falls back to the asset package.
            Log.e(LOG_TAG, "加载小程序 " + projectId + " 发生异常");
            // 加载过程中发生异常，认为失败 - 上报失败信息
            String errorMsg = "小程序加载失败: " + (e.getMessage() != null && !e.getMessage().isEmpty() ? e.getMessage() : e.getClass().getSimpleName());
            reportAfterLoad(context, -1, errorMsg, projectId);
            notifyFailure(callback, appMiniMPFile, context, configuration, errorMsg);
        }
        AppMethodBeat.o(118055);
    }

    /**
     * 检查小程序是否正在升级中
     * @param context 上下文
     * @param projectId 小程序ID
     * @return true表示正在升级中，false表示未在升级
     */
    private static boolean isForceUpdating(@NonNull Context context, @NonNull String projectId) {
        AppMethodBeat.i(118056);
        YKMiniProgramPackageInfo downloadPackageInfo = YKMiniProgramAppInfo.getDownloadPackageInfoWithSourceId(context, projectId);
        // Only the download list is consulted, not the installed package, so the block lasts until
        // this entry is no longer in the saved download list.
        boolean isForceUpdate = downloadPackageInfo != null && "FORCE".equals(downloadPackageInfo.getUpdateType());
        AppMethodBeat.o(118056);
        return isForceUpdate;
    }
    
    /**
     * 检查资源路径是否有效
     * @param assetsPath 资源路径
     * @return 是否有效
     */
    private static boolean isResourcePathValid(@Nullable String assetsPath) {
        AppMethodBeat.i(118057);
        // Checks only for null or empty; whether the file exists is checked later in
        // handlePackageInstall.
        boolean isValid = assetsPath != null && !assetsPath.isEmpty();
        AppMethodBeat.o(118057);
        return isValid;
    }
    
    /**
     * 检查是否需要释放新包
     * @param packageInfo 包信息
     * @return 是否需要释放
     */
    private static boolean isNewPackageNeedsInstall(@Nullable YKMiniProgramPackageInfo packageInfo) {
        AppMethodBeat.i(118060);
        // Compared as the string "1"; updateLocalPackageInfo sets it to "0" after a successful
        // release, so the next load opens the app directly if the SDK still has it.
        boolean needsInstall = packageInfo != null && "1".equals(packageInfo.getIsNew());
        AppMethodBeat.o(118060);
        return needsInstall;
    }
    
    /**
     * 处理包安装
     * @param context 上下文
     * @param localPackageInfo 本地包信息
     * @param assetsPath 资源路径
     * @param appMiniMPFile 安装失败时使用的assets中的默认小程序文件
     * @param configuration 配置参数
     * @param callback 结果回调
     */
    private static void handlePackageInstall(@NonNull Context context,
                                           @NonNull YKMiniProgramPackageInfo localPackageInfo,
                                           @NonNull String assetsPath,
                                           @Nullable String appMiniMPFile,
                                           @Nullable UniMPOpenConfiguration configuration,
                                           @Nullable UniMPReleaseCallback callback) {
        // Serves both a freshly downloaded package and a first install of an existing one. Reports
        // from here use the package's resourceId as the app id, not the projectId the caller
        // passed.
        AppMethodBeat.i(118075);
        String miniProjectId = localPackageInfo.getResourceId();
        Log.d(LOG_TAG, "小程序 " + miniProjectId + " 需要安装");
        Log.d(LOG_TAG, "小程序包路径 " + assetsPath);
        
        // 检查文件是否存在
        File wgtFile = new File(assetsPath);
        // A recorded path whose file is gone is reported and falls back to the asset package.
        if (wgtFile.exists()) {
            // 安装应用资源文件
            UniSdk.releaseWgt(context, wgtFile, null, new UniMPReleaseCallback() {
                @Override
                public void onSuccess(Context context, String appId) {
                    AppMethodBeat.i(117852);
                    Log.d(LOG_TAG, "小程序 " + appId + " 应用资源文件部署成功");

                    // 更新本地uni包信息
                    localPackageInfo.setUniAppId(appId);
                    // The SDK-assigned appId is stored and isNew is cleared, so later loads find
                    // the app in the SDK and skip the release.
                    updateLocalPackageInfo(context, localPackageInfo);
                    Log.d(LOG_TAG, "小程序 " + appId + " 本地信息已更新");
                    
                    // 加载并打开小程序
                    UniSdk.openUniMP(context, appId, configuration);
                    
                    // 加载成功 - 上报成功信息
                    reportAfterLoad(context, 0, "小程序加载成功", miniProjectId);
                    
                    // 通知成功回调
                    notifySuccess(callback, context, appId);
                    AppMethodBeat.o(117852);
                }

                @Override
                public void onFailure(Context context, String message) {
                    AppMethodBeat.i(117853);
                    Log.d(LOG_TAG, "小程序 " + miniProjectId + " 应用资源部署失败");
                    // 加载失败，使用复制的assets文件 - 上报失败信息
                    String errorMsg = "小程序加载失败: 应用资源部署失败";
                    reportAfterLoad(context, -1, errorMsg, miniProjectId);
                    // Release failure is reported and handed to notifyFailure, which tries the
                    // asset package; the SDK's own message is not passed on here.
                    notifyFailure(callback, appMiniMPFile, context, configuration, errorMsg);
                    AppMethodBeat.o(117853);
                }
            });
        } else {
            Log.d(LOG_TAG, "资源文件不存在: " + assetsPath);
            // 文件不存在，加载失败，使用复制的assets文件 - 上报失败信息
            String errorMsg = "小程序加载失败: 资源文件不存在";
            reportAfterLoad(context, -1, errorMsg, miniProjectId);
            notifyFailure(callback, appMiniMPFile, context, configuration, errorMsg);
        }
        AppMethodBeat.o(118075);
    }
    
    /**
     * 更新本地包信息
     * @param context 上下文
     * @param packageInfo 包信息
     */
    private static void updateLocalPackageInfo(@NonNull Context context, @Nullable YKMiniProgramPackageInfo packageInfo) {
        // Reloads local data from storage instead of reusing an earlier instance, then transfers
        // and saves; with no saved data, only the in-memory package object changes.
        AppMethodBeat.i(118077);
        if (packageInfo != null) {
            packageInfo.setIsNew("0");
            YKMiniProgramAppInfo localAppInfo = YKMiniProgramAppInfo.loadLocalData(context);
            if (localAppInfo != null) {
                localAppInfo.transferToLocalPackage(packageInfo);
                localAppInfo.saveData(context);
            }
        }
        AppMethodBeat.o(118077);
    }
    
    /**
     * 通知成功回调
     * @param callback 回调接口
     * @param context 上下文
     * @param appId 应用ID
     */
    private static void notifySuccess(@Nullable UniMPReleaseCallback callback, @NonNull Context context, @NonNull String appId) {
        AppMethodBeat.i(118082);
        // A null callback is ignored, so callers may load without being notified.
        if (callback != null) {
            callback.onSuccess(context, appId);
        }
        AppMethodBeat.o(118082);
    }
    
    /**
     * 通知失败回调
     * @param callback 回调接口
     * @param appMiniMPFile assets目录下的默认小程序文件
     * @param context 上下文
     * @param configuration 配置参数
     * @param errorMessage 错误信息
     */
    private static void notifyFailure(@Nullable UniMPReleaseCallback callback, 
                                    @Nullable String appMiniMPFile, 
                                    @NonNull Context context, 
                                    @Nullable UniMPOpenConfiguration configuration, 
                                    @Nullable String errorMessage) {
        // With an asset name, the asset is copied into the cache directory at the same relative
        // path, released and opened, and the caller receives onSuccess even though the primary
        // load failed. errorMessage reaches the callback only when there is no asset name or the
        // copy fails; if the release fails, the SDK's message is passed instead.
        AppMethodBeat.i(118090);
        if(appMiniMPFile != null){
            // 失败时打开assets目录下的默认小程序
            try {
                // 将assets文件复制到缓存目录，然后释放WGT包
                File cacheFile = new File(context.getCacheDir(), appMiniMPFile);
                // Nested asset names such as "mp/a.wgt" need their parent directory created under
                // the cache before the file can be written.
                if (cacheFile.getParentFile() != null && !cacheFile.getParentFile().exists()) {
                    cacheFile.getParentFile().mkdirs();
                }
                
                // 从assets复制文件到缓存目录
                try (InputStream inputStream = context.getAssets().open(appMiniMPFile);
                     FileOutputStream outputStream = new FileOutputStream(cacheFile)) {
                    byte[] buffer = new byte[8192];
                    int length;
                    // Copies until read returns zero or less; the try-with-resources block closes
                    // both streams, so the file is complete before releaseWgt reads it.
                    while ((length = inputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, length);
                    }
                    outputStream.flush();
                }
                
                // 使用releaseWgt方法释放WGT包
                UniSdk.releaseWgt(context, cacheFile, null, new UniMPReleaseCallback() {
                    @Override
                    public void onSuccess(Context context, String appId) {
                        AppMethodBeat.i(117935);
                        UniSdk.openUniMP(context, appId, configuration);
                        // No result report is sent here, because the caller has already reported
                        // -1 for the failed primary load.
                        notifySuccess(callback, context, appId);
                        AppMethodBeat.o(117935);
                    }

                    @Override
                    public void onFailure(Context context, String message) {
                        AppMethodBeat.i(117936);
                        if (callback != null) {
                            callback.onFailure(context, message);
                        }
                        AppMethodBeat.o(117936);
                    }
                });
            } catch (IOException ioException) {
                // Covers an asset that cannot be opened as well as write failures in the cache;
                // the callback then gets the original error message.
                Log.e(LOG_TAG, "复制assets文件失败: " + appMiniMPFile);
                // 文件复制失败，通知原始回调
                if (callback != null) {
                    callback.onFailure(context, errorMessage);
                }
            }
        } else {
            // 通知原始回调
            if (callback != null) {
                callback.onFailure(context, errorMessage);
            }
        }
        AppMethodBeat.o(118090);
    }
        
        /**
         * 版本检查回调接口
         */
        public interface VersionCheckCallback {
            /**
             * 版本检查成功回调
             * @param packages 有更新的包信息列表
             */
            void onSuccess(List<YKMiniProgramPackageInfo> packages);
            
            /**
             * 版本检查失败回调
             * @param error 错误信息
             */
            void onFailure(String error);
        }
}
