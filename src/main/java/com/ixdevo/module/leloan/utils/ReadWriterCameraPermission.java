/*
 * Checks camera permission, plus external storage read and write on older target and system
 * levels, and runs a success or failure callback. The two Fragment overloads reach the Context
 * overload only when the fragment has a context. If every needed permission is already granted,
 * success runs at once. Otherwise XXPermissions shows the request and the shared callback decides
 * the outcome. Any exception on the way logs the error, shows toast code -1003 and runs the
 * failure callback.
 */
package com.ixdevo.module.leloan.utils;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.module.leloan.tool.LeLoanTool;

import java.util.List;

public class ReadWriterCameraPermission
{
    private static final String TAG = "ReadWriterCameraPermission";

    public static void checkPermission(Fragment fragment, final Runnable success)
    {
        AppMethodBeat.i(25904);

        // Passing null as the failure callback means a refusal is only logged and toasted.
        checkPermission(fragment, success, null);

        AppMethodBeat.o(25904);
    }

    public static void checkPermission(Fragment fragment, final Runnable success, final Runnable failed)
    {
        AppMethodBeat.i(25905);

        // A fragment with no context gets a toast and nothing else: neither success nor failed
        // runs.
        final Context context = fragment.getContext();
        if (context == null)
        {
            ToastUtils.showShort("页面发生了错误, 请重新打开页面重试");
        }
        else
        {
            checkPermission(context, success, failed);
        }

        AppMethodBeat.o(25905);
    }

    public static void checkPermission(final Context context, final Runnable success, final Runnable failed)
    {
        AppMethodBeat.i(25906);

        try
        {
            //双标判断
            int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
            int versionSystem = Build.VERSION.SDK_INT;

            // True means only CAMERA is needed; false only when target < 29 and system < 30. For
            // example, target 28 on API 29 gives false, so all three permissions are needed, while
            // target 30 on API 28 gives true, so camera alone is needed.
            boolean isBelow10 = true;

            if (targetSdkVersion < 29 && versionSystem < 30){
                isBelow10 = false;
            }

            if (isBelow10){
                if (XXPermissions.isGranted(context, Permission.CAMERA)){
                    // Success runs synchronously here, and the trace exit call must come before
                    // the early return because the one at the end would be skipped.
                    success.run();
                    AppMethodBeat.o(25906);
                    return;
                }
            }else{
                if (XXPermissions.isGranted(context, Permission.CAMERA, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE))
                {
                    success.run();
                    AppMethodBeat.o(25906);
                    return;
                }
            }

            // Lets onDenied tell a full denial from a partial one by comparing the denied list
            // size with 1 or 3.
            final int requestedCount = isBelow10 ? 1 : 3;

            OnPermissionCallback callback = new OnPermissionCallback()
            {
                @Override
                public void onGranted(@NonNull List<String> permissions, boolean all)
                {
                    AppMethodBeat.i(25882);

                    // A partial grant (all is false) counts as failure and gets toast code -1002.
                    if (all)
                    {
                        LeloanLogger.d(TAG, "读写&相机权限申请成功");

                        success.run();
                    }
                    else
                    {
                        LeloanLogger.e(TAG, "读写&相机权限申请失败");

                        if (failed != null)
                        {
                            failed.run();
                        }

                        LeLoanTool.showCenterToast(context, "权限获取失败(-1002)");
                    }

                    AppMethodBeat.o(25882);
                }

                @Override
                public void onDenied(@NonNull List<String> permissions, boolean never)
                {
                    // A partial grant is already handled in onGranted; only a full denial is handled here.
                    if (permissions.size() >= requestedCount)
                    {
                        LeloanLogger.e(TAG, "读写&相机权限申请失败");

                        if (failed != null)
                        {
                            failed.run();
                        }

                        LeLoanTool.showCenterToast(context, "权限获取失败(-1002)");
                    }
                }
            };

            if (isBelow10){
                LeloanLogger.d(TAG, "targetSdkVersion >= 29 || versionSystem >= 30 权限请求");

                XXPermissions.with(context)
                        .permission(Permission.CAMERA)
                        .request(callback);
            }else{
                LeloanLogger.d(TAG, "非 targetSdkVersion >= 29 || versionSystem >= 30 权限请求");

                XXPermissions.with(context)
                        .permission(Permission.CAMERA, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                        .request(callback);
            }

        }
        catch (Exception e)
        {
            // This also catches an exception thrown by success.run() on the already-granted path,
            // so in that case failed runs after success has started.
            LeloanLogger.e(TAG, "读写&相机权限申请发生异常: " + e.getMessage());

            LeLoanTool.showCenterToast(context, "权限获取失败(-1003)");

            if (failed != null)
            {
                failed.run();
            }
        }

        AppMethodBeat.o(25906);
    }
}
