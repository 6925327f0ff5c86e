/*
 * Binds the activity_setting layout, whose root is a FrameLayout, to eleven typed child views:
 * seven CustomUniversalLayout rows, one CustomUniversalNewLayout, a TextView, a CustomTitleView
 * and a plain View. inflate builds the view tree and hands its root to bind. bind looks up each
 * child by id in a fixed order, nesting one null check per view. Only when all eleven are found
 * does it call the private constructor; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.base.widget.CustomUniversalNewLayout;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CustomUniversalLayout aboutApp;

    @NonNull
    public final TextView buttonLoginOutHsyApp;

    @NonNull
    public final CustomUniversalLayout culAccountManager;

    @NonNull
    public final CustomUniversalLayout culBillingCycle;

    /**
     * Unlike the other rows, this one is a CustomUniversalNewLayout from the base widget package,
     * so code that treats every row as a CustomUniversalLayout must handle it separately.
     */
    @NonNull
    public final CustomUniversalNewLayout culKeepScreenOn;

    @NonNull
    public final CustomUniversalLayout culPaymentNote;

    @NonNull
    public final CustomUniversalLayout culPrivacyPolicyList;

    @NonNull
    public final CustomUniversalLayout culRecoverTransaction;

    @NonNull
    public final CustomUniversalLayout culSecuritySetCenter;

    /**
     * Bound to R.id.tool_bar as a CustomTitleView. The same id name is a FrameLayout in the shop
     * web binding, so each binding casts it to its own type.
     */
    @NonNull
    public final CustomTitleView toolBar;

    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View versionViewDot;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivitySettingBinding(@NonNull FrameLayout rootView, @NonNull CustomUniversalLayout aboutApp,
            @NonNull TextView buttonLoginOutHsyApp, @NonNull CustomUniversalLayout culAccountManager,
            @NonNull CustomUniversalLayout culBillingCycle, @NonNull CustomUniversalNewLayout culKeepScreenOn,
            @NonNull CustomUniversalLayout culPaymentNote, @NonNull CustomUniversalLayout culPrivacyPolicyList,
            @NonNull CustomUniversalLayout culRecoverTransaction,
            @NonNull CustomUniversalLayout culSecuritySetCenter, @NonNull CustomTitleView toolBar,
            @NonNull View versionViewDot) {
        this.rootView = rootView;
        this.aboutApp = aboutApp;
        this.buttonLoginOutHsyApp = buttonLoginOutHsyApp;
        this.culAccountManager = culAccountManager;
        this.culBillingCycle = culBillingCycle;
        this.culKeepScreenOn = culKeepScreenOn;
        this.culPaymentNote = culPaymentNote;
        this.culPrivacyPolicyList = culPrivacyPolicyList;
        this.culRecoverTransaction = culRecoverTransaction;
        this.culSecuritySetCenter = culSecuritySetCenter;
        this.toolBar = toolBar;
        this.versionViewDot = versionViewDot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        AppMethodBeat.i(5585);
        // Returns the FrameLayout the binding was built from; neither inflate nor bind ever
        // replaces it.
        FrameLayout frameLayout = rootView;
        AppMethodBeat.o(5585);
        return frameLayout;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(5576);
        // Passes no parent and no attach, so the returned root stands alone without parent layout
        // params.
        ActivitySettingBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(5576);
        return inflate;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        AppMethodBeat.i(5580);
        // attachToRoot is always false, so bind gets the layout root itself. With attachToParent
        // true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ActivitySettingBinding bind = bind(root);
        AppMethodBeat.o(5580);
        return bind;
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // id keeps the resource of the failed lookup for the error message.
        int id;
        AppMethodBeat.i(5584);
        // Lookup order is aboutApp, buttonLoginOutHsyApp, culAccountManager, culBillingCycle,
        // culKeepScreenOn, culPaymentNote, culPrivacyPolicyList, culRecoverTransaction,
        // culSecuritySetCenter, tool_bar, versionViewDot, and the first null ends the chain. A
        // layout missing culPaymentNote therefore reports culPaymentNote after five successful
        // lookups whose results are dropped.
        CustomUniversalLayout aboutApp = (CustomUniversalLayout) ViewBindings.findChildViewById(rootView, R.id.aboutApp);
        if (aboutApp != null) {
            TextView buttonLoginOutHsyApp = (TextView) ViewBindings.findChildViewById(rootView, R.id.buttonLoginOutHsyApp);
            if (buttonLoginOutHsyApp != null) {
                CustomUniversalLayout culAccountManager = (CustomUniversalLayout) ViewBindings.findChildViewById(rootView, R.id.culAccountManager);
                if (culAccountManager != null) {
                    CustomUniversalLayout culBillingCycle = (CustomUniversalLayout) ViewBindings.findChildViewById(rootView, R.id.culBillingCycle);
                    if (culBillingCycle != null) {
                        CustomUniversalNewLayout culKeepScreenOn = (CustomUniversalNewLayout) ViewBindings.findChildViewById(rootView, R.id.culKeepScreenOn);
                        if (culKeepScreenOn != null) {
                            CustomUniversalLayout culPaymentNote = (CustomUniversalLayout) ViewBindings.findChildViewById(rootView, R.id.culPaymentNote);
                            if (culPaymentNote != null) {
                                CustomUniversalLayout culPrivacyPolicyList = (CustomUniversalLayout) ViewBindings.findChildViewById(rootView, R.id.culPrivacyPolicyList);
                                if (culPrivacyPolicyList != null) {
                                    CustomUniversalLayout culRecoverTransaction = (CustomUniversalLayout) ViewBindings.findChildViewById(rootView, R.id.culRecoverTransaction);
                                    if (culRecoverTransaction != null) {
                                        CustomUniversalLayout culSecuritySetCenter = (CustomUniversalLayout) ViewBindings.findChildViewById(rootView, R.id.culSecuritySetCenter);
                                        if (culSecuritySetCenter != null) {
                                            // The cast to CustomTitleView happens before the null
                                            // check, so a tool_bar of another view type throws
                                            // ClassCastException instead of the missing-view
                                            // error.
                                            CustomTitleView toolBar = (CustomTitleView) ViewBindings.findChildViewById(rootView, R.id.tool_bar);
                                            if (toolBar != null) {
                                                View versionViewDot = ViewBindings.findChildViewById(rootView, R.id.versionViewDot);
                                                if (versionViewDot != null) {
                                                    // All eleven lookups succeeded at this point, and
                                                    // rootView must itself be a FrameLayout or this cast
                                                    // fails.
                                                    ActivitySettingBinding activitySettingBinding = new ActivitySettingBinding((FrameLayout) rootView, aboutApp, buttonLoginOutHsyApp, culAccountManager, culBillingCycle, culKeepScreenOn, culPaymentNote, culPrivacyPolicyList, culRecoverTransaction, culSecuritySetCenter, toolBar, versionViewDot);
                                                    AppMethodBeat.o(5584);
                                                    return activitySettingBinding;
                                                }
                                                id = R.id.versionViewDot;
                                            } else {
                                                id = R.id.tool_bar;
                                            }
                                        } else {
                                            id = R.id.culSecuritySetCenter;
                                        }
                                    } else {
                                        id = R.id.culRecoverTransaction;
                                    }
                                } else {
                                    id = R.id.culPrivacyPolicyList;
                                }
                            } else {
                                id = R.id.culPaymentNote;
                            }
                        } else {
                            id = R.id.culKeepScreenOn;
                        }
                    } else {
                        id = R.id.culBillingCycle;
                    }
                } else {
                    id = R.id.culAccountManager;
                }
            } else {
                id = R.id.buttonLoginOutHsyApp;
            }
        } else {
            id = R.id.aboutApp;
        }
        // getResourceName turns the numeric id into its full resource name in package:id/name
        // form, for example ending in id/aboutApp when aboutApp was the first missing view.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(String.valueOf(rootView.getResources().getResourceName(id))));
        AppMethodBeat.o(5584);
        throw nullPointerException;
    }
}
