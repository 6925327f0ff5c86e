// Stand-in for DCloud uni-app SDK: there is no mini-program runtime; "release" copies the wgt package into
// filesDir/unimp/<appid>/, "open" hands back a running handle that only remembers it is open.
package io.dcloud.feature.sdk;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

public class DCUniMPSDK {

    public interface IDCUNIMPPreInitCallback {
        void onInitFinished(boolean isSuccess);
    }

    public interface DCUniMPJSCallback {
        void invoke(Object data);
    }

    public interface IOnUniMPEventCallBack {
        void onUniMPEventReceive(String appid, String event, Object data, DCUniMPJSCallback callback);
    }

    public interface IDCUniMPOnCapsuleCloseButtontCallBack {
        void closeButtonClicked(String appid);
    }

    public interface IDCUniMPOnCapsuleMenuButtontCallBack {
        void menuItemClick(String appid, String id);
    }

    public interface ICallBack {
        void onCallBack(int code, Object pArgs);
    }

    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    private Application application;
    private DCSDKInitConfig config;
    private IOnUniMPEventCallBack eventCallBack;
    private IDCUniMPOnCapsuleCloseButtontCallBack closeCallBack;
    private IDCUniMPOnCapsuleMenuButtontCallBack menuCallBack;

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Application application, DCSDKInitConfig config, IDCUNIMPPreInitCallback callback) {
        this.application = application;
        this.config = config;
        if (callback != null) {
            callback.onInitFinished(true);
        }
    }

    public boolean isInitialize() {
        return application != null;
    }

    private File runPath(String appid) {
        return new File(new File(application.getFilesDir(), "unimp"), appid);
    }

    public boolean isExistsApp(String appid) {
        return application != null && new File(runPath(appid), "app.wgt").isFile();
    }

    /**
     * The password is ignored and the package is copied unchanged. The code is 1 after a copy,
     * else -1, which includes an uninitialized SDK or a missing source file.
     */
    public void releaseWgtToRunPath(String appid, UniMPReleaseConfiguration configuration, ICallBack callBack) {
        int code = -1;
        try {
            File source = new File(configuration.wgtPath);
            if (application != null && source.isFile()) {
                File dir = runPath(appid);
                if (dir.isDirectory() || dir.mkdirs()) {
                    Files.copy(source.toPath(), new File(dir, "app.wgt").toPath(), StandardCopyOption.REPLACE_EXISTING);
                    code = 1;
                }
            }
        } catch (IOException e) {
            code = -1;
        }
        if (callBack != null) {
            callBack.onCallBack(code, null);
        }
    }

    /**
     * The context and configuration are ignored and no page is shown.
     */
    public IUniMP openUniMP(Context context, String appid, UniMPOpenConfiguration configuration) throws Exception {
        if (!isExistsApp(appid)) {
            throw new IllegalStateException(appid + " is not released");
        }
        return new IUniMP() {
            private boolean running = true;

            @Override
            public String getAppid() {
                return appid;
            }

            @Override
            public boolean isRuning() {
                return running;
            }

            @Override
            public boolean isRunning() {
                return running;
            }

            @Override
            public boolean closeUniMP() {
                running = false;
                return true;
            }
        };
    }

    /**
     * Always null here, whereas the SDK reports the released package's version info.
     */
    public JSONObject getAppVersionInfo(String appid) {
        return null;
    }

    public void startActivityForUniMPTask(String appid, Intent intent) {
        if (application != null) {
            application.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public void updateSheetItems(List<MenuActionSheetItem> items) {
        if (config != null) {
            config.menuActionSheetItems = items;
        }
    }

    /**
     * This and the two setters below only store their callbacks, and this stub never invokes them.
     */
    public void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
        this.eventCallBack = callBack;
    }

    public void setCapsuleCloseButtonClickCallBack(IDCUniMPOnCapsuleCloseButtontCallBack callBack) {
        this.closeCallBack = callBack;
    }

    public void setDefMenuButtonClickCallBack(IDCUniMPOnCapsuleMenuButtontCallBack callBack) {
        this.menuCallBack = callBack;
    }

    public void recovery() {
    }
}
