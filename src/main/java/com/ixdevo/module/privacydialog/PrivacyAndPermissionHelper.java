/*
 * Chains a privacy-consent dialog and, when a non-empty permission list is given, a permission
 * dialog, and stores a flag once the user has accepted the whole flow. Every constructor reaches
 * the eleven-argument one, which checks arguments, opens a private preference file and wires the
 * buttons of both dialogs. Accepting privacy either opens the permission dialog or, with no data,
 * finishes; accepting permissions finishes. Finishing calls the caller's positive listener and
 * stores the flag, while a refusal calls the negative listener with a code naming the refused
 * dialog. show either skips straight to the positive listener or opens the privacy dialog.
 */
package com.ixdevo.module.privacydialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.ixdevo.apm.useraction.YkAutoTrackHelper;

import java.util.List;

/**
 *  请改用{@link PrivacyHelper#checkShow} API
 */
@Deprecated
public class PrivacyAndPermissionHelper {
    /**
     * Preference file named after this class, separate from the one PrivacyHelper uses, so a flag
     * stored through PrivacyHelper is not seen here.
     */
    private final SharedPreferences sharedPreferences;

    /**
     * An absent key reads as true; the stored value turns false only through setShowed.
     */
    public static final String IS_FIRST_OPEN_APP = "IS_FIRST_OPEN_APP";
    /**
     * Passed as the which argument to the negative listener when the privacy dialog is refused, so
     * the caller can tell it apart from a permission refusal.
     */
    public static final int WHICH_DENY_PRIVACY = 0;
    /**
     * Passed as which when the permission dialog is refused.
     */
    public static final int WHICH_DENY_PERMISSION = 1;

    private PrivacyRequestDialog privacyRequestDialog;
    private PermissionRequestDialog permissionRequestDialog;
    /**
     * Kept so show can call the caller's positive listener directly when the dialogs are skipped.
     */
    private DialogInterface.OnClickListener mPositiveListener;

    /**
     * True until setShowed has run, so a fresh install with no stored key counts as not yet shown.
     */
    public boolean isUnShow() {
        return sharedPreferences.getBoolean(IS_FIRST_OPEN_APP, true);
    }

    /**
     * Within this class it is called only from the two final-acceptance handlers, never on
     * refusal, so a user who denies is asked again; apply writes asynchronously.
     */
    public void setShowed() {
        sharedPreferences.edit().putBoolean(IS_FIRST_OPEN_APP, false).apply();
    }


    /**
     *  请改用{@link PrivacyHelper#checkShow}
     */
    @Deprecated
    public PrivacyAndPermissionHelper(
            @NonNull Context context,
            @NonNull String name,
            int primaryColor,
            int highlightColor,
            int agreement, //此参数可为常量{@link PrivacyRequestDialog.AGREEMENT1}或{@link PrivacyRequestDialog.AGREEMENT2}
            @Nullable List<Pair<String, String>> data,
            @NonNull DialogInterface.OnClickListener positiveListener,
            @NonNull DialogInterface.OnClickListener negativeListener,
            @NonNull View.OnClickListener merchantAgreementListener,
            @NonNull View.OnClickListener privacyPolicyListener
    ) {
        // Delegates with onlyPrivacy false, so both the agreement text and the privacy text
        // appear.
        this(context, name, primaryColor, highlightColor, false, agreement, data, positiveListener, negativeListener, merchantAgreementListener, privacyPolicyListener);
    }

    /**
     *  请改用{@link PrivacyHelper#checkShow}
     */
    @Deprecated
    public PrivacyAndPermissionHelper(
            @NonNull Context context,
            @NonNull String name,
            int primaryColor,
            int highlightColor,
            boolean onlyPrivacy,
            @Nullable List<Pair<String, String>> data,
            @NonNull DialogInterface.OnClickListener positiveListener,
            @NonNull DialogInterface.OnClickListener negativeListener,
            @NonNull View.OnClickListener merchantAgreementListener,
            @NonNull View.OnClickListener privacyPolicyListener
    ) {
       // Delegates with AGREEMENT1 as the agreement-text variant.
       this(context, name, primaryColor, highlightColor, onlyPrivacy, PrivacyRequestDialog.AGREEMENT1, data, positiveListener, negativeListener, merchantAgreementListener, privacyPolicyListener);
    }

    /**
     *
     * 请改用{@link PrivacyHelper#checkShow}
     *
     * @param onlyPrivacy 为true时将只提示 隐私协议
     * @param agreement 为 0 或 1 时显示不同的商户协议文案
     */
    @Deprecated
    public PrivacyAndPermissionHelper(
            @NonNull Context context,
            @NonNull String name,
            int primaryColor,
            int highlightColor,
            boolean onlyPrivacy,
            int agreement, //此参数可为常量{@link PrivacyRequestDialog.AGREEMENT1}或{@link PrivacyRequestDialog.AGREEMENT2}
            @Nullable List<Pair<String, String>> data,
            @NonNull DialogInterface.OnClickListener positiveListener,
            @NonNull DialogInterface.OnClickListener negativeListener,
            @NonNull View.OnClickListener merchantAgreementListener,
            @NonNull View.OnClickListener privacyPolicyListener
    ) {
        // Rejects nulls at construction, since the listeners are captured by the lambdas below and
        // a null would otherwise only fail later, on a click; data alone may be null.
        if (context == null || name == null || positiveListener == null || negativeListener == null || merchantAgreementListener == null || privacyPolicyListener == null)
            throw new IllegalArgumentException("PrivacyAndPermissionHelper 参数异常");
        sharedPreferences = context.getSharedPreferences(PrivacyAndPermissionHelper.class.getName(), Context.MODE_PRIVATE);

        mPositiveListener = positiveListener;

        (privacyRequestDialog = new PrivacyRequestDialog(context, name, primaryColor, highlightColor, agreement, merchantAgreementListener, privacyPolicyListener,
                (dialog, which) -> {
                    YkAutoTrackHelper.trackDialog(dialog, which);
                    dialog.dismiss();
                    // With a non-empty list the flow moves on to the permission dialog and the
                    // flag stays unset. permissionRequestDialog is read at click time, by which
                    // point the constructor has assigned it below.
                    if (data != null && data.isEmpty() == false) {
                        permissionRequestDialog.show();
                    } else {
                        // With null or empty data, acceptance ends here; which is the
                        // BUTTON_POSITIVE code sent by PrivacyRequestDialog.
                        positiveListener.onClick(dialog, which);
                        setShowed();
                    }
                },
                (dialog, which) -> {
                    YkAutoTrackHelper.trackDialog(dialog, which);
                    dialog.dismiss();
                    // The button code is replaced by WHICH_DENY_PRIVACY before the caller sees it.
                    negativeListener.onClick(dialog, WHICH_DENY_PRIVACY);
                }
        )).setOnlyPrivacy(onlyPrivacy);

        // Built even when data is null or empty, though in that case this class never shows it.
        permissionRequestDialog = new PermissionRequestDialog(context, name, primaryColor, data,
                (dialog, which) -> {
                    YkAutoTrackHelper.trackDialog(dialog, which);
                    dialog.dismiss();
                    // The positive listener runs before the flag is stored.
                    positiveListener.onClick(dialog, which);
                    setShowed();
                },
                (dialog, which) -> {
                    YkAutoTrackHelper.trackDialog(dialog, which);
                    dialog.dismiss();
                    negativeListener.onClick(dialog, WHICH_DENY_PERMISSION);
                }
        );
    }

    /**
     * @param highlightColor 协议显示高亮颜色
     * @param merchantAgreementListener 会员协议点击事件
     * @param privacyPolicyListener 隐私政策点击事件
     */
    @Deprecated
    public PrivacyAndPermissionHelper(
            @NonNull Context context,
            @NonNull String name,
            int primaryColor,
            int highlightColor,
            @Nullable List<Pair<String, String>> data,
            @NonNull DialogInterface.OnClickListener positiveListener,
            @NonNull DialogInterface.OnClickListener negativeListener,
            @NonNull View.OnClickListener merchantAgreementListener,
            @NonNull View.OnClickListener privacyPolicyListener
    ) {
       // Delegates with onlyPrivacy false, and that overload in turn picks AGREEMENT1.
       this(context, name, primaryColor, highlightColor, false, data, positiveListener, negativeListener, merchantAgreementListener, privacyPolicyListener);

    }

    /**
     * @param isOnlyFirstShow 是否只是第一次时弹出
     */
    @Deprecated
    public void show(boolean isOnlyFirstShow) {
        // When only the first showing is wanted and the flag is already stored, no dialog opens
        // and the positive listener gets a null dialog with BUTTON_NEUTRAL, which lets callers
        // tell a skipped flow from a real acceptance. When isOnlyFirstShow is false, the privacy
        // dialog opens on every call.
        if (isOnlyFirstShow && isUnShow() == false) {
            if(mPositiveListener != null){
                mPositiveListener.onClick(null, DialogInterface.BUTTON_NEUTRAL);
            }
        } else {
            privacyRequestDialog.show();
        }
    }
}
