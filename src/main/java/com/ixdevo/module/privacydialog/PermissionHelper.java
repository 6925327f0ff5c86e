/*
 * Static helpers that decide whether to show the module's permission-explanation, go-to-settings
 * and privacy dialogs. They remember answers as booleans in one private SharedPreferences file.
 * checkShow and showPurpose return true at once when their key is already stored as true.
 * Otherwise they show a dialog and return false, and the stored flag is later set from the
 * listener's onAgree or onDeny result, or to true when no listener is given. Privacy keys carry a
 * "Purpose_" prefix so they never clash with checkShow keys in the same file.
 * checkPermissionAndGuid stores nothing and only checks the current runtime grants.
 */
package com.ixdevo.module.privacydialog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;

import java.util.List;

/**
 * 一些工具类
 */
public class PermissionHelper {

    /**
     * 检查是否有权限
     */
    public static boolean checkPermission(Context context, String... permissions) {
        AppMethodBeat.i(10159);
        // Stops at the first permission that is not granted; an empty array skips the loop and
        // counts as granted.
        for (String pms : permissions) {
            if (ContextCompat.checkSelfPermission(context, pms) != PackageManager.PERMISSION_GRANTED) {
                AppMethodBeat.o(10159);
                return false;
            }
        }
        AppMethodBeat.o(10159);
        return true;
    }

    /**
     * SharedPreferences中是否已提示过
     */
    public static boolean isShowed(Context context, String key) {
        AppMethodBeat.i(10160);
        // A null or empty key never reads as shown, so a dialog keyed by it appears on every call.
        if (TextUtils.isEmpty(key)) {
            AppMethodBeat.o(10160);
            return false;
        }
        boolean result = getSharedPreferences(context).getBoolean(key, false);
        AppMethodBeat.o(10160);
        return result;
    }

    /**
     * 设置SharedPreferences中的提示状态
     * @param isShow
     */
    public static void setShowed(Context context, String key, boolean isShow) {
        AppMethodBeat.i(10162);
        // Null or empty keys are never written, which matches isShowed treating them as not shown.
        if (TextUtils.isEmpty(key)) {
            AppMethodBeat.o(10162);
            return;
        }
        // commit() writes the change synchronously before returning, unlike apply().
        getSharedPreferences(context).edit().putBoolean(key, isShow).commit();
        AppMethodBeat.o(10162);
    }

    /**
     * 检查的同时能够弹出提示框
     * @param showKey 唯一key
     * @param data 列表内容
     * @param permissionListener {@link PermissionListener}
     * @return 是否已提示过
     */
    public static boolean checkShow(@NonNull Context context, final String showKey, int primaryColor, @Nullable List<Pair<String, String>> data, final PermissionListener permissionListener) {
        AppMethodBeat.i(10164);
        // Delegates with a null title and tip, so the dialog falls back to its header layout's
        // text and its default footer string.
        boolean result = checkShow(context, showKey, primaryColor, data, null, null, permissionListener);
        AppMethodBeat.o(10164);
        return result;
    }


    /**
     * 检查的同时能够弹出提示框
     * @param showKey 唯一key
     * @param data 列表内容
     * @param topTitleTxt 头部标题
     * @param willDenyTip 底部未授权提示
     * @param permissionListener {@link PermissionListener}
     * @return 是否已提示过
     */
    public static boolean checkShow(@NonNull Context context, final String showKey, int primaryColor, @Nullable List<Pair<String, String>> data, String topTitleTxt, String willDenyTip, final PermissionListener permissionListener) {
        AppMethodBeat.i(10165);
        // A stored true ends here, with no dialog and no listener call.
        if (isShowed(context, showKey)) {
            AppMethodBeat.o(10165);
            return true;
        }
        // Both handlers dismiss first and then store the listener's return value. So returning
        // false from onAgree or onDeny leaves the flag false, and the dialog appears again on the
        // next call.
        PermissionRequestDialog dialog = new PermissionRequestDialog(context, null, primaryColor, data, (di, which) -> {

            AppMethodBeat.i(10201);
            YkAutoTrackHelper.trackDialog(di, which);
            di.dismiss();
            if (permissionListener != null) {
                setShowed(context, showKey, permissionListener.onAgree());
            } else {
                setShowed(context, showKey, true);
            }
            AppMethodBeat.o(10201);

        }, (di, which) -> {
            AppMethodBeat.i(10200);
            YkAutoTrackHelper.trackDialog(di, which);
            di.dismiss();
            if (permissionListener != null) {
                setShowed(context, showKey, permissionListener.onDeny());
            } else {
                setShowed(context, showKey, true);
            }
            AppMethodBeat.o(10200);

        });
        // Title and tip must be set before show(), because the adapter reads them only when its
        // rows are created and bound after onCreate.
        dialog.setTipText(willDenyTip);
        dialog.setTopText(topTitleTxt);
        dialog.show();
        AppMethodBeat.o(10165);
        // False means only that the dialog was shown; the user's choice arrives later through the
        // listener.
        return false;
    }

    /**
     * 检查权限，并能弹出对话框：前往授权
     * @param permissions 权限
     * @param tipText 提示文字
     * @return 是否已授权
     */
    public static boolean checkPermissionAndGuid(@NonNull Context context, int primaryColor, String[] permissions, String tipText) {
        AppMethodBeat.i(10167);
        // Defaults to the labels 去打开 and 取消 and no listener.
        boolean result = checkPermissionAndGuid(context, primaryColor, permissions, tipText, "去打开", "取消", null);
        AppMethodBeat.o(10167);
        return result;
    }

    /**
     * 检查权限，并能弹出对话框：前往授权
     * @param permissions 权限
     * @param tipText 提示文字
     * @param positiveName 按钮1
     * @param negativeName 按钮2
     * @param permissionListener 对话框取消或前往授权监听
     * @return 是否已授权
     */
    public static boolean checkPermissionAndGuid(@NonNull Context context, int primaryColor, String[] permissions, String tipText, String positiveName, String negativeName, PermissionListener permissionListener) {
        AppMethodBeat.i(10171);
        // If any permission is missing, the guide dialog is shown. In this path the return values
        // of onAgree and onDeny are ignored.
        if (!checkPermission(context, permissions)) {
            MessageDialog messageDialog = new MessageDialog(context, primaryColor, tipText, (dialog, which) -> {

                AppMethodBeat.i(10193);
                YkAutoTrackHelper.trackDialog(dialog, which);
                dialog.dismiss();
                // Opens the system app-details settings page for this package, identified by a
                // "package" URI built from the context's package name, where the user can grant
                // permissions by hand.
                Intent intent = new Intent().setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                if (permissionListener != null) {
                    permissionListener.onAgree();
                }
                AppMethodBeat.o(10193);

            }, (dialog, which) -> {
                AppMethodBeat.i(10187);
                YkAutoTrackHelper.trackDialog(dialog, which);
                dialog.dismiss();
                if (permissionListener != null) {
                    permissionListener.onDeny();
                }
                AppMethodBeat.o(10187);

            });
            messageDialog.setPositiveName(positiveName);
            messageDialog.setNegativeName(negativeName);
            messageDialog.show();
            AppMethodBeat.o(10171);
            // Returns false at once; nothing here tracks whether the user grants anything in
            // settings, so a later checkPermission call is needed to learn that.
            return false;
        }
        AppMethodBeat.o(10171);
        return true;
    }

    /**
     * SharedPreferences是否已阅读隐私条例
     */
    public static boolean isPurposeShowed(Context context, String key) {
        AppMethodBeat.i(10172);
        // The prefix keeps privacy flags apart from checkShow flags: key "camera" is stored as
        // "Purpose_camera". Because of the prefix, even an empty key becomes the non-empty
        // "Purpose_", so it is read and stored normally rather than skipped.
        boolean result = isShowed(context, "Purpose_" + key);
        AppMethodBeat.o(10172);
        return result;
    }

    /**
     * 设置SharedPreferences隐私条例
     * @param isShow
     */
    public static void setPurposeShowed(Context context, String key, boolean isShow) {
        AppMethodBeat.i(10174);
        setShowed(context, "Purpose_" + key, isShow);
        AppMethodBeat.o(10174);
    }

    /***
     * 隐私对话框
     * @param tipText 提示文字
     * @param permissionListener {@link PermissionListener}
     */
    public static boolean showPurpose(@NonNull FragmentActivity context, final String showKey, int primaryColor, String tipText, final PermissionListener permissionListener) {
        AppMethodBeat.i(10177);
        // Uses the same default labels that MessageDialog starts with, 同意 and 拒绝.
        boolean result = showPurpose(context, showKey, primaryColor, tipText, "同意", "拒绝", permissionListener);
        AppMethodBeat.o(10177);
        return result;
    }

    /***
     * 隐私对话框
     * @param tipText 提示文字
     * @param permissionListener {@link PermissionListener}
     */
    public static boolean showPurpose(@NonNull FragmentActivity context, final String showKey, int primaryColor, String tipText, String positiveName, String negativeName, final PermissionListener permissionListener) {
        AppMethodBeat.i(10179);
        // When the flag is already true, onAgree is called at once and its return value is
        // ignored. The caller's agree path therefore runs just as it would after a fresh
        // agreement.
        if (isPurposeShowed(context, showKey)) {
            if (permissionListener != null) {
                permissionListener.onAgree();
            }
            AppMethodBeat.o(10179);
            return true;
        }
        // MessageDialog bolds positiveName and negativeName where they first appear in tipText.
        MessageDialog messageDialog = new MessageDialog(context, primaryColor, tipText, (dialog, which) -> {

            AppMethodBeat.i(10183);
            YkAutoTrackHelper.trackDialog(dialog, which);
            dialog.dismiss();
            if (permissionListener != null) {
                setPurposeShowed(context, showKey, permissionListener.onAgree());
            } else {
                setPurposeShowed(context, showKey, true);
            }
            AppMethodBeat.o(10183);

        }, (dialog, which) -> {
            AppMethodBeat.i(10181);
            YkAutoTrackHelper.trackDialog(dialog, which);
            dialog.dismiss();
            if (permissionListener != null) {
                setPurposeShowed(context, showKey, permissionListener.onDeny());
            } else {
                // Without a listener, a refusal is also stored as true, so the dialog is not shown
                // again for this key.
                setPurposeShowed(context, showKey, true);
            }
            AppMethodBeat.o(10181);

        });
        messageDialog.setPositiveName(positiveName);
        messageDialog.setNegativeName(negativeName);
        messageDialog.show();
        AppMethodBeat.o(10179);
        return false;
    }


    /**
     * Every flag shares one private file named after this class's fully qualified name, so moving
     * or renaming the class would point to a different, empty file.
     */
    private static SharedPreferences getSharedPreferences(Context context) {
        AppMethodBeat.i(10180);
        SharedPreferences sharedPreferences = context.getSharedPreferences(PermissionHelper.class.getName(), Context.MODE_PRIVATE);
        AppMethodBeat.o(10180);
        return sharedPreferences;
    }

    /**
     * Callbacks from the dialogs. In checkShow and showPurpose the returned boolean becomes the
     * stored flag; checkPermissionAndGuid ignores it.
     */
    public interface PermissionListener {
        boolean onAgree();

        boolean onDeny();
    }
}
