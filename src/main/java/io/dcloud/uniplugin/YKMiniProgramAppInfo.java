/*
 * Keeps one app record for the whole process and persists it as a single JSON string in private
 * SharedPreferences. The record holds app type and version, device facts, request status and
 * interval, gray-release IDs, installed packages and pending downloads. loadLocalData serves a
 * static in-memory copy first and otherwise rebuilds the record from disk through fromJSON.
 * saveData writes the toJSON output and makes that instance the cached one, and configAppType runs
 * load, modify, save in that order. transferToLocalPackage moves a package between the two lists
 * by resourceId, and buildRequestParams reshapes the toJSON output into a request body.
 */
package io.dcloud.uniplugin;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 小程序应用信息模块
 * 包含应用基础信息、包管理等功能
 */
public class YKMiniProgramAppInfo {
    
    private static final String TAG = "YKMiniProgramAppInfo";
    private static final String PREF_NAME = "yk_miniprogram_app_info";
    /**
     * The whole record, package lists included, is stored as one JSON string under this single
     * key, so every save rewrites all of it.
     */
    private static final String KEY_APP_INFO = "app_info";
    
    // 内存缓存，避免频繁读取SharedPreferences
    private static YKMiniProgramAppInfo sCachedAppInfo;
    
    /**
     * 是否使用测试服务器
     */
    public static boolean testServer = false;
    
    // 应用基础信息
    private String appType;                 // APP类型
    private String appVersion;              // App版本
    private String resourceType;            // 资源类型，“MINI_PROGRAM”
    private String systemVersion;           // 设备系统版本号
    private String deviceId;                // 设备ID
    private String systemType;              // 系统类型，如: “Android”
    private String sdkVersion;              // 当前SDK版本
    private String status;                  // 请求状态
    /**
     * fromJSON sets this to 0 when the stored record has no value for it.
     */
    private int requestInterval;            // 请求间隔
    /**
     * Serialized as a JSON string array; fromJSON replaces this list with a new one instead of
     * filling the old one.
     */
    private List<String> matchedGrayPackageIds = new ArrayList<>(); // 命中的灰度包 ID 列表
    
    // 包管理相关属性
    private List<YKMiniProgramPackageInfo> packages = new ArrayList<>();          // 安装的全量/增量包信息（已下载到本地的包）
    /**
     * Entries leave this list through transferToLocalPackage, which matches them to installed
     * packages by resourceId.
     */
    private List<YKMiniProgramPackageInfo> downloadPackages = new ArrayList<>();  // 下载的小程序包信息（新的可用更新包）
    
    /**
     * 根据APP类型和版本配置AppInfo
     * @param context 上下文
     * @param appType APP类型
     * @param appVersion APP版本
     */
    public static void configAppType(@NonNull Context context, String appType, String appVersion) {
        // Delegates with false, so calling this overload also resets the static testServer flag.
        configAppType(context, appType, appVersion, false);
    }

    /**
     * 根据APP类型和版本配置AppInfo 和 服务器环境
     * @param context 上下文
     * @param appType APP类型
     * @param appVersion APP版本
     * @param testServer 是否使用测试服务器
     */
    public static void configAppType(@NonNull Context context, String appType, String appVersion, boolean testServer) {
        // The flag is assigned before the try block, so it takes effect even when loading or
        // saving below fails.
        YKMiniProgramAppInfo.testServer = testServer;
        try {
            // 加载全局AppInfo
            YKMiniProgramAppInfo appInfo = loadLocalData(context);
            // loadLocalData returns null when nothing is stored or the stored JSON fails to parse;
            // a fresh record then starts with empty package lists, and saving it replaces whatever
            // was stored.
            if (appInfo == null) {
                appInfo = new YKMiniProgramAppInfo();
            }
            
            // 设置APP类型和版本
            appInfo.setAppType(appType);
            // When the record came from the cache, these setters change the shared instance
            // directly; the save below then persists it.
            appInfo.setAppVersion(appVersion);
            
            // 保存配置
            appInfo.saveData(context);
            
            Log.d(TAG, "配置AppType: " + appType + ", AppVersion: " + appVersion + ", TestServer: " + testServer);
            
        } catch (Exception e) {
            // 配置失败时忽略
        }
    }
    
    /**
     * 构造函数
     */
    public YKMiniProgramAppInfo() {
        // 使用空的包列表
    }
    
    /**
     * 从本地存储读取保存的应用信息（先从内存读取）
     * @param context 上下文
     * @return 保存后的应用信息数据
     */
    @Nullable
    public static YKMiniProgramAppInfo loadLocalData(@NonNull Context context) {
        // 优先从内存缓存读取
        if (sCachedAppInfo != null) {
            // A cache hit returns the same instance to every caller, so changes a caller makes to
            // it are seen by all callers even before any save. Nothing in this class clears the
            // cache, so once it is filled the disk is not read again in this process.
            try {
                // 转换为JSON字符串打印
                JSONObject jsonObject = sCachedAppInfo.toJSON();
                // Used only for logging; any toJSON failure is swallowed so it cannot block the
                // return.
                String jsonString = jsonObject.toString();
                Log.d(TAG, "内存缓存的JSON数据: " + jsonString);
            } catch (Exception e) {
                // 仅用于打印，忽略
            }
            return sCachedAppInfo;
        }
        
        // 如果内存缓存为空，从磁盘读取
        YKMiniProgramAppInfo appInfo = loadFromDisk(context);
        // A null result leaves the cache empty, so the next call tries the disk again.
        if (appInfo != null) {
            // 更新内存缓存
            sCachedAppInfo = appInfo;
        }
        return appInfo;
    }
    
    /**
     * 从本地存储读取数据（内部方法）
     */
    @Nullable
    private static YKMiniProgramAppInfo loadFromDisk(@NonNull Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
            String jsonString = sharedPreferences.getString(KEY_APP_INFO, null);
            
            // A missing key means nothing has been saved yet.
            if (jsonString == null) {
                return null;
            }
            
            JSONObject jsonObject = new JSONObject(jsonString);
            YKMiniProgramAppInfo appInfo = new YKMiniProgramAppInfo();
            // fromJSON throws on a malformed array entry; the catch then yields null instead of a
            // partly filled record.
            appInfo.fromJSON(jsonObject);
            
            return appInfo;
        } catch (Exception e) {
            return null;
        }
    }
    
    /**
     * 保存当前应用信息到本地和内存缓存
     * @param context 上下文
     */
    public void saveData(@NonNull Context context) {
        try {
            // Serializing first means a JSONException skips both the write and the cache update.
            JSONObject jsonObject = toJSON();
            SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
            // apply() updates the in-memory preferences at once and writes the file in the
            // background, so a later loadFromDisk in the same process sees the new string.
            sharedPreferences.edit().putString(KEY_APP_INFO, jsonObject.toString()).apply();
            
            // 同时更新内存缓存
            sCachedAppInfo = this;
            // From here on, loadLocalData returns this instance, so later changes to it are
            // visible to callers without another save.
            Log.d(TAG, "保存的JSON数据: " + jsonObject.toString());
        } catch (Exception e) {
            // 保存失败时忽略
        }
    }
    
    /**
     * 更新内存缓存（当AppInfo被修改时调用）
     */
    public void updateCache() {
        // Replaces the cached record without writing to disk; the stored JSON keeps its old
        // content until saveData runs.
        sCachedAppInfo = this;
    }
    
    /**
     * 更新基础设备信息
     * @param context 上下文
     */
    public void updateBaseInfo(@NonNull Context context) {
        // Values are set on this instance only and nothing here saves them, so saveData must
        // follow for them to persist. If reading ANDROID_ID fails, the fields assigned before it
        // keep their new values.
        try {
            // 更新系统版本
            systemVersion = android.os.Build.VERSION.RELEASE;
            
            // 更新系统类型
            systemType = "Android";
            
            // 更新资源类型
            resourceType = "MINI_PROGRAM";
            
            // 更新SDK版本
            sdkVersion = "4.3.17";
            
            // 获取设备ID
            deviceId = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
            
        } catch (Exception e) {
            // 获取失败时忽略
        }
    }
    
    /**
     * 将downloadPackage转移到localPackage
     * @param pkg 要转移的包信息
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void transferToLocalPackage(@NonNull YKMiniProgramPackageInfo pkg) {
        // Removes the first pending entry whose resourceId equals pkg's, then replaces the first
        // installed entry with that resourceId or appends pkg. Example: downloads [A, B] and
        // installed [A-old]; transferring A leaves downloads [B] and installed [A]. Neither change
        // is saved here.
        try {
            // 从downloadPackages中移除该包
            if (downloadPackages != null && pkg != null) {
                Iterator<YKMiniProgramPackageInfo> iterator = downloadPackages.iterator();
                // Removing through the iterator avoids the ConcurrentModificationException that
                // removing inside a for-each loop would raise.
                while (iterator.hasNext()) {
                    YKMiniProgramPackageInfo downloadPkg = iterator.next();
                    if (downloadPkg != null && downloadPkg.getResourceId() != null && 
                        downloadPkg.getResourceId().equals(pkg.getResourceId())) {
                        iterator.remove();
                        // Only the first match is removed; any later entry with the same
                        // resourceId stays.
                        break;
                    }
                }
            }
            
            // 检查是否已存在相同resourceId的包
            boolean found = false;
            for (int i = 0; i < packages.size(); i++) {
                if (packages.get(i).getResourceId() != null && packages.get(i).getResourceId().equals(pkg.getResourceId())) {
                    // Replacing in place keeps the package at its position in the list.
                    packages.set(i, pkg); // 替换已有的包
                    found = true;
                    break;
                }
            }
            
            if (!found) {
                packages.add(pkg); // 添加新包
            }
            
            Log.i(TAG, "包转移完成: " + pkg.getResourceId());
            
        } catch (Exception e) {
            // 转移失败时忽略
        }
    }
    
    /**
     * 根据sourceId获取已安装的包信息
     * @param context 上下文
     * @param sourceId 源ID
     * @return 包信息，如果不存在则返回null
     */
    @Nullable
    public static YKMiniProgramPackageInfo getLocalPackageInfoWithSourceId(@NonNull Context context, @NonNull String sourceId) {
        // Goes through loadLocalData, so the first call may read from disk, and the result is the
        // object held in the cached list itself.
        YKMiniProgramAppInfo appInfo = loadLocalData(context);
        if (appInfo != null && appInfo.packages != null) {
            for (YKMiniProgramPackageInfo pkg : appInfo.packages) {
                // Calling equals on sourceId tolerates an entry with a null resourceId; after a
                // disk round trip, a missing resourceId reads back as an empty string.
                if (sourceId.equals(pkg.getResourceId())) {
                    return pkg;
                }
            }
        }
        return null;
    }
    
    /**
     * 根据sourceId获取待下载的包信息
     * @param context 上下文
     * @param sourceId 源ID
     * @return 包信息，如果不存在则返回null
     */
    @Nullable
    public static YKMiniProgramPackageInfo getDownloadPackageInfoWithSourceId(@NonNull Context context, @NonNull String sourceId) {
        // Same lookup as the installed-package search, but over pending downloads.
        YKMiniProgramAppInfo appInfo = loadLocalData(context);
        if (appInfo != null && appInfo.downloadPackages != null) {
            for (YKMiniProgramPackageInfo pkg : appInfo.downloadPackages) {
                if (sourceId.equals(pkg.getResourceId())) {
                    return pkg;
                }
            }
        }
        return null;
    }
    
    /**
     * 转换为JSON对象
     */
    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        // org.json's put with a null value removes the key, so null fields are left out of the
        // output; fromJSON then reads them back as empty strings.
        json.put("appType", appType);
        json.put("appVersion", appVersion);
        json.put("resourceType", resourceType);
        json.put("systemVersion", systemVersion);
        json.put("deviceId", deviceId);
        json.put("systemType", systemType);
        json.put("sdkVersion", sdkVersion);
        json.put("status", status);
        json.put("requestInterval", requestInterval);
        
        // 保存灰度包ID列表
        JSONArray grayArray = new JSONArray();
        if (matchedGrayPackageIds != null) {
            for (String grayId : matchedGrayPackageIds) {
                grayArray.put(grayId);
            }
        }
        // The three arrays are always present in the output; a null or empty list gives an empty
        // array.
        json.put("matchedGrayPackageIds", grayArray);
        
        // 保存packages数组
        JSONArray packagesArray = new JSONArray();
        if (packages != null) {
            for (YKMiniProgramPackageInfo pkg : packages) {
                packagesArray.put(pkg.toJSON());
            }
        }
        json.put("packages", packagesArray);
        
        // 保存downloadPackages数组
        JSONArray downloadPackagesArray = new JSONArray();
        if (downloadPackages != null) {
            for (YKMiniProgramPackageInfo pkg : downloadPackages) {
                downloadPackagesArray.put(pkg.toJSON());
            }
        }
        json.put("downloadPackages", downloadPackagesArray);
        
        return json;
    }
    
    /**
     * 从JSON对象初始化
     */
    public void fromJSON(@NonNull JSONObject json) throws JSONException {
        // optString returns an empty string for a missing key, so after loading, these fields are
        // never null.
        appType = json.optString("appType");
        appVersion = json.optString("appVersion");
        resourceType = json.optString("resourceType");
        systemVersion = json.optString("systemVersion");
        deviceId = json.optString("deviceId");
        systemType = json.optString("systemType");
        sdkVersion = json.optString("sdkVersion");
        status = json.optString("status");
        requestInterval = json.optInt("requestInterval", 0);
        
        // 读取灰度包ID列表
        matchedGrayPackageIds = new ArrayList<>();
        JSONArray grayArray = json.optJSONArray("matchedGrayPackageIds");
        if (grayArray != null) {
            for (int i = 0; i < grayArray.length(); i++) {
                matchedGrayPackageIds.add(grayArray.getString(i));
            }
        }
        
        // 读取packages数组
        packages = new ArrayList<>();
        JSONArray packagesArray = json.optJSONArray("packages");
        if (packagesArray != null) {
            for (int i = 0; i < packagesArray.length(); i++) {
                // getJSONObject throws when an entry is not an object, which aborts the whole
                // load.
                JSONObject packageJson = packagesArray.getJSONObject(i);
                YKMiniProgramPackageInfo pkg = new YKMiniProgramPackageInfo();
                pkg.fromJSON(packageJson);
                packages.add(pkg);
            }
        }
        
        // 读取downloadPackages数组
        downloadPackages = new ArrayList<>();
        JSONArray downloadPackagesArray = json.optJSONArray("downloadPackages");
        if (downloadPackagesArray != null) {
            for (int i = 0; i < downloadPackagesArray.length(); i++) {
                JSONObject packageJson = downloadPackagesArray.getJSONObject(i);
                YKMiniProgramPackageInfo pkg = new YKMiniProgramPackageInfo();
                pkg.fromJSON(packageJson);
                downloadPackages.add(pkg);
            }
        }
    }
    
    /**
     * 构建完整的请求参数JSON对象
     * 使用当前数据携带在最外层
     * @return 完整的请求参数
     */
    public JSONObject buildRequestParams() throws JSONException {
        // 直接使用当前的toJSON方法，它已经包含了正确的字段结构
        JSONObject json = toJSON();
        
        // 调试信息：打印原始请求参数
        Log.d(TAG, "原始请求参数: " + json.toString());
        
        // 如果有本地包，则使用packages字段
        if (packages != null && !packages.isEmpty()) {
            // Replaces the package objects with their IDs. Example: packages with ids "p1" and ""
            // give packageIds ["p1"] plus a warning for the second. If every id is empty,
            // "packages" is removed and no "packageIds" is added. If the package list is empty,
            // the empty "packages" array from toJSON stays. downloadPackages and all scalar fields
            // pass through unchanged.
            Log.d(TAG, "发现 " + packages.size() + " 个本地包，开始处理packages字段");
            
            // 创建正确的packageIds数组
            JSONArray packageIdsArray = new JSONArray();
            for (YKMiniProgramPackageInfo pkg : packages) {
                // 只添加真正的包ID字段，避免使用空字符串
                if (pkg.getId() != null && !pkg.getId().isEmpty()) {
                    packageIdsArray.put(pkg.getId());
                    Log.d(TAG, "添加packageId: " + pkg.getId() + " (包名: " + pkg.getName() + ")");
                } else {
                    Log.w(TAG, "跳过无效packageId的包: " + pkg.getName());
                }
            }
            
            // 移除原始的packages字段，添加packageIds字段
            json.remove("packages");
            if (packageIdsArray.length() > 0) {
                json.put("packageIds", packageIdsArray);
                Log.d(TAG, "已添加packageIds字段，包含 " + packageIdsArray.length() + " 个ID");
            }
        }
        
        Log.d(TAG, "处理后的请求参数: " + json.toString());
        return json;
    }
    
    // Getters and Setters
    public String getAppType() { return appType; }
    public void setAppType(String appType) { this.appType = appType; }
    
    public String getAppVersion() { return appVersion; }
    public void setAppVersion(String appVersion) { this.appVersion = appVersion; }
    
    public String getResourceType() { return resourceType; }
    public void setResourceType(String resourceType) { this.resourceType = resourceType; }
    
    public String getSystemVersion() { return systemVersion; }
    public void setSystemVersion(String systemVersion) { this.systemVersion = systemVersion; }
    
    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    
    public String getSystemType() { return systemType; }
    public void setSystemType(String systemType) { this.systemType = systemType; }
    
    public String getSdkVersion() { return sdkVersion; }
    public void setSdkVersion(String sdkVersion) { this.sdkVersion = sdkVersion; }
    
    /**
     * Returns the live list; changes to it alter this record, and the cache if this is the cached
     * instance, without saving.
     */
    public List<YKMiniProgramPackageInfo> getPackages() { return packages; }
    /**
     * Stores the reference as given; toJSON writes a null list as an empty array.
     */
    public void setPackages(List<YKMiniProgramPackageInfo> packages) { this.packages = packages; }
    
    public List<YKMiniProgramPackageInfo> getDownloadPackages() { return downloadPackages; }
    public void setDownloadPackages(List<YKMiniProgramPackageInfo> downloadPackages) { this.downloadPackages = downloadPackages; }
    
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    
    public int getRequestInterval() { return requestInterval; }
    public void setRequestInterval(int requestInterval) { this.requestInterval = requestInterval; }
    
    public List<String> getMatchedGrayPackageIds() { return matchedGrayPackageIds; }
    /**
     * Stores the reference as given; toJSON writes a null list as an empty array.
     */
    public void setMatchedGrayPackageIds(List<String> matchedGrayPackageIds) { this.matchedGrayPackageIds = matchedGrayPackageIds; }
}
