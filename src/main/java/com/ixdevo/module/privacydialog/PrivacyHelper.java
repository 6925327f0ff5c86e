/*
 * Shows the privacy-consent dialog until the user agrees once for a given caller-chosen key,
 * keeping one boolean per key in a private preference file named after this class. checkShow reads
 * the flag and, if it is unset, builds a PrivacyRequestDialog whose document links and buttons
 * forward to a PrivacyListener. Only the agree button stores the flag, so a denial leaves the
 * dialog to appear again on the next checkShow call with the same key.
 */
package com.ixdevo.module.privacydialog;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.ixdevo.apm.useraction.YkAutoTrackHelper;

public class PrivacyHelper {
    /**
     * Callbacks run from the dialog's handlers after it is dismissed; onAgree runs after the flag
     * is committed, and onDeny leaves the flag unset.
     */
    public interface PrivacyListener {
        /**
         * 用户选择同意时被回调
         */
        void onAgree();

        /**
         * 用户选择不同意时被回调
         */
        void onDeny();

        /**
         * 查看商户协议或者用户协议
         */
        void toOpenUserAgreement();

        /**
         * 查看隐私协议
         */
        void toOpenPrivacyPolicy();
    }

    /**
     * An absent key reads as false, meaning not yet agreed; this is the opposite default to the
     * older helper's flag.
     */
    public static boolean isShowed(Context context, String showKey) {
        return getSharedPreferences(context).getBoolean(showKey, false);
    }

    /**
     * commit writes synchronously, so the flag is already saved when onAgree is called just after
     * this.
     */
    public static void setShowed(Context context, String showKey) {
        getSharedPreferences(context)
                .edit()
                .putBoolean(showKey, true)
                .commit();
    }

    /**
     * 隐私协议弹窗
     * @param isOnlyPrivacy 是否只弹出隐私协议弹窗
     * @param agreement 协议类型，为 0 或 1 时显示不同的商户协议文案
     * @param showKey 是否已经弹出过
     * @param appName 要显示的APP名称
     * @param highlightColor 文字高亮颜色
     * @param privacyListener 回调接口见 {@link PrivacyListener}
     * @return 返回true表示已经显示过了，不需要重新显示。
     */
    public static boolean checkShow(@NonNull Context context,
                                    @NonNull String showKey,
                                    @NonNull String appName,
                                    int primaryColor,
                                    int highlightColor,
                                    boolean isOnlyPrivacy,
                                    int agreement,
                                    @NonNull PrivacyListener privacyListener)
    {
        // Passes null for both button texts, which PrivacyRequestDialog treats as keeping the
        // layout's own labels.
        return checkShow(context, showKey, appName, primaryColor, highlightColor, isOnlyPrivacy, agreement, null, null, privacyListener);
    }

    /**
     * 隐私协议弹窗
     * @param isOnlyPrivacy 是否只弹出隐私协议弹窗
     * @param agreement 协议类型，为 0 或 1 时显示不同的商户协议文案
     * @param showKey 是否已经弹出过
     * @param appName 要显示的APP名称
     * @param highlightColor 文字高亮颜色
     * @param privacyListener 回调接口见 {@link PrivacyListener}
     * @param agreeButtonTxt 同意按钮文字显示，为null或空时使用默认文字
     * @param denyButtonTxt  拒绝按钮文字显示，为null或空时使用默认文字
     * @return 返回true表示已经显示过了，不需要重新显示。
     */
    public static boolean checkShow(@NonNull Context context,
                                    @NonNull String showKey,
                                    @NonNull String appName,
                                    int primaryColor,
                                    int highlightColor,
                                    boolean isOnlyPrivacy,
                                    int agreement,
                                    String agreeButtonTxt,
                                    String denyButtonTxt,
                                    @NonNull PrivacyListener privacyListener)
    {
        // When the key is already agreed, no dialog opens and no listener is called, so on a true
        // result the caller must carry on by itself.
        if (isShowed(context, showKey))
            return true;

        /* 弹出隐私授权提示 */
        PrivacyRequestDialog privacyRequestDialog = new PrivacyRequestDialog(
                context, appName, primaryColor, highlightColor, agreement,
                view -> {
                    // Link taps do not dismiss the dialog; consent stays pending while the
                    // document is opened.
                    YkAutoTrackHelper.trackViewOnClick(view);
                    privacyListener.toOpenUserAgreement();
                },
                view -> {
                    YkAutoTrackHelper.trackViewOnClick(view);
                    privacyListener.toOpenPrivacyPolicy();
                },
                (dialog, which) -> {
                    YkAutoTrackHelper.trackDialog(dialog, which);
                    dialog.dismiss();
                    // The flag is stored before onAgree, so a checkShow call made from inside
                    // onAgree already returns true.
                    setShowed(context, showKey);
                    privacyListener.onAgree();
                },
                (dialog, which) -> {
                    YkAutoTrackHelper.trackDialog(dialog, which);
                    dialog.dismiss();
                    // Denial dismisses the dialog without storing anything.
                    privacyListener.onDeny();
                }
        );
        // These setters must run before show, because PrivacyRequestDialog reads the values in
        // onCreate, which runs when the dialog is first shown.
        privacyRequestDialog.setOnlyPrivacy(isOnlyPrivacy);
        privacyRequestDialog.setConfirmText(agreeButtonTxt);
        privacyRequestDialog.setDenyText(denyButtonTxt);
        privacyRequestDialog.show();

        // False means the dialog is now showing and the user's choice will come later through
        // privacyListener.
        return false;
    }

    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(PrivacyHelper.class.getName(), Context.MODE_PRIVATE);
    }
}
