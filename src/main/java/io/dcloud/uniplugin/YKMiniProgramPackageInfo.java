/*
 * Describes one mini-program package: its identity, version, download details and local storage
 * fields. It converts to and from a flat JSON object that uses the field names as keys.
 * YKMiniProgramAppInfo keeps these objects in its installed and pending lists and serializes them
 * through toJSON and fromJSON. infoListFromJSON builds a list from a JSON array. The timestamp
 * defaults to the current time both when an object is constructed and when the JSON has no
 * timestamp.
 */
package io.dcloud.uniplugin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 小程序包信息模块
 */
public class YKMiniProgramPackageInfo {
    
    // 包基本信息
    private String resourceId;      // 资源ID (核心标识)
    /**
     * YKMiniProgramAppInfo.buildRequestParams sends this value in packageIds and skips it when it
     * is empty.
     */
    private String id;               // 包ID
    private String name;             // 包名称
    private String uniAppId;         // uniAppId
    private String remark;           // 包描述
    private String status;           // 包状态
    private String versionStr;       // 版本号
    private String fileType;         // 文件类型
    private String downloadUrl;      // 下载地址
    private String updateType;       // 更新类型
    /**
     * Milliseconds from System.currentTimeMillis unless it is set explicitly or read from JSON.
     */
    private long timestamp;          // 时间戳
    
    // 本地存储相关信息
    private String md5Hash;          // 包文件MD5哈希值
    private String localPath;        // 包本地存储路径
    /**
     * Kept as a string, not a boolean; fromJSON gives an empty string when it is absent.
     */
    private String isNew;            // 是否是新包
    
    /**
     * 构造函数
     */
    public YKMiniProgramPackageInfo() {
        // Every new instance gets its creation time, including one that fromJSON is about to fill.
        this.timestamp = System.currentTimeMillis(); // 默认为当前时间
    }
    
    /**
     * 从JSON数组创建包信息列表
     */
    @Nullable
    public static List<YKMiniProgramPackageInfo> infoListFromJSON(@Nullable JSONArray json) {
        // A null array gives null, while an empty array gives an empty list, so callers can tell
        // the two apart.
        if (json == null) return null;
        
        List<YKMiniProgramPackageInfo> packageInfos = new ArrayList<>();
        // The first entry that is not an object stops the loop, and the entries parsed before it
        // are returned. Example: [obj, 5, obj] returns a list with one package.
        try {
            for (int i = 0; i < json.length(); i++) {
                JSONObject jsonObject = json.getJSONObject(i);
                YKMiniProgramPackageInfo packageInfo = new YKMiniProgramPackageInfo();
                packageInfo.fromJSON(jsonObject);
                packageInfos.add(packageInfo);
            }
        } catch (JSONException e) {
            // The error is printed and not rethrown, so callers receive the partial list.
            e.printStackTrace();
        }
        return packageInfos;
    }
    
    /**
     * 转换为JSON对象
     */
    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        // Null fields are dropped by put, so they are missing from the output; timestamp is a
        // primitive and is always written.
        json.put("resourceId", resourceId);
        json.put("id", id);
        json.put("name", name);
        json.put("remark", remark);
        json.put("status", status);
        json.put("versionStr", versionStr);
        json.put("fileType", fileType);
        json.put("downloadUrl", downloadUrl);
        json.put("updateType", updateType);
        json.put("timestamp", timestamp);
        json.put("md5Hash", md5Hash);
        json.put("localPath", localPath);
        json.put("isNew", isNew);
        json.put("uniAppId", uniAppId);
        return json;
    }
    
    /**
     * 从JSON对象初始化
     */
    public void fromJSON(@NonNull JSONObject json) throws JSONException {
        // Missing keys become empty strings, not null.
        resourceId = json.optString("resourceId");
        id = json.optString("id");
        name = json.optString("name");
        uniAppId = json.optString("uniAppId");
        remark = json.optString("remark");
        status = json.optString("status");
        versionStr = json.optString("versionStr");
        fileType = json.optString("fileType");
        downloadUrl = json.optString("downloadUrl");
        updateType = json.optString("updateType");
        // A missing timestamp becomes the time of loading, not the time the package was saved.
        timestamp = json.optLong("timestamp", System.currentTimeMillis());
        md5Hash = json.optString("md5Hash");
        localPath = json.optString("localPath");
        isNew = json.optString("isNew");
    }
    
    // Getters and Setters
    public String getResourceId() {
        return resourceId;
    }
    
    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
    
    public String getId() {
        return id;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public String getUniAppId() {
        return uniAppId;
    }
    
    public void setUniAppId(String uniAppId) {
        this.uniAppId = uniAppId;
    }
    
    public String getRemark() {
        return remark;
    }
    
    public void setRemark(String remark) {
        this.remark = remark;
    }
    
    public String getStatus() {
        return status;
    }
    
    public void setStatus(String status) {
        this.status = status;
    }
    
    public String getVersionStr() {
        return versionStr;
    }
    
    public void setVersionStr(String versionStr) {
        this.versionStr = versionStr;
    }
    
    public String getFileType() {
        return fileType;
    }
    
    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
    
    public String getDownloadUrl() {
        return downloadUrl;
    }
    
    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
    
    public String getUpdateType() {
        return updateType;
    }
    
    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }
    
    public long getTimestamp() {
        return timestamp;
    }
    
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
    
    public String getMd5Hash() {
        return md5Hash;
    }
    
    public void setMd5Hash(String md5Hash) {
        this.md5Hash = md5Hash;
    }
    
    public String getLocalPath() {
        return localPath;
    }
    
    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
    
    public String getIsNew() {
        return isNew;
    }
    
    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }
    
    @Override
    public String toString() {
        // Only identity, version and status fields are included; downloadUrl, md5Hash, localPath,
        // timestamp and the other fields are left out.
        return "YKMiniProgramPackageInfo{" +
                "resourceId='" + resourceId + '\'' +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", uniAppId='" + uniAppId + '\'' +
                ", versionStr='" + versionStr + '\'' +
                ", status='" + status + '\'' +
                ", updateType='" + updateType + '\'' +
                '}';
    }
}
