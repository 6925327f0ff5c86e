/*
 * Binds the views of the fragment_scan_cash layout to typed final fields so callers reach them
 * without repeated lookups. The one-argument inflate forwards to the three-argument inflate, which
 * inflates the layout detached, adds it to parent only on request, and hands the root to bind.
 * bind finds each required child by id and casts it to its widget type. It builds the binding only
 * when every child is present and otherwise throws a NullPointerException. The root itself must be
 * a RelativeLayout, because bind casts it.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.unionpayment.merchant.R;

public final class FragmentScanCashBinding implements ViewBinding {
    @NonNull
    public final ImageView bottomMask;
    @NonNull
    public final Button btnGenerateQrcode;
    @NonNull
    public final RelativeLayout captureCropLayout;
    @NonNull
    public final ImageView captureScanLine;
    @NonNull
    public final ImageView ivUnitMoney;
    @NonNull
    public final ImageView leftMask;
    @NonNull
    public final LinearLayout llBottomContainer;
    @NonNull
    public final LinearLayout llTips;
    @NonNull
    public final PreviewView previewView;
    @NonNull
    public final ImageView rightMask;
    @NonNull
    public final RelativeLayout rlDigitalRMB;
    /**
     * Backs getRootView and getRoot; bind stores the very same RelativeLayout here and in the
     * public rootView field.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Public alias of the root, holding the same object as rootLayout, so callers can use either
     * this field or getRootView.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final CustomTitleView toolBar;
    @NonNull
    public final ImageView topMask;
    @NonNull
    public final TextView tvCash;
    @NonNull
    public final TextView tvCashNumber;
    @NonNull
    public final TextView tvTip;

    /**
     * Private so that instances come only from bind, which has already null-checked every
     * argument; the parameter order must match bind's call, where rootLayout appears first and
     * again as rootView.
     */
    private FragmentScanCashBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView bottomMask, @NonNull Button btnGenerateQrcode, @NonNull RelativeLayout captureCropLayout, @NonNull ImageView captureScanLine, @NonNull ImageView ivUnitMoney, @NonNull ImageView leftMask, @NonNull LinearLayout llBottomContainer, @NonNull LinearLayout llTips, @NonNull PreviewView previewView, @NonNull ImageView rightMask, @NonNull RelativeLayout rlDigitalRMB, @NonNull RelativeLayout rootView, @NonNull CustomTitleView toolBar, @NonNull ImageView topMask, @NonNull TextView tvCash, @NonNull TextView tvCashNumber, @NonNull TextView tvTip) {
        this.rootLayout = rootLayout;
        this.bottomMask = bottomMask;
        this.btnGenerateQrcode = btnGenerateQrcode;
        this.captureCropLayout = captureCropLayout;
        this.captureScanLine = captureScanLine;
        this.ivUnitMoney = ivUnitMoney;
        this.leftMask = leftMask;
        this.llBottomContainer = llBottomContainer;
        this.llTips = llTips;
        this.previewView = previewView;
        this.rightMask = rightMask;
        this.rlDigitalRMB = rlDigitalRMB;
        this.rootView = rootView;
        this.toolBar = toolBar;
        this.topMask = topMask;
        this.tvCash = tvCash;
        this.tvCashNumber = tvCashNumber;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Each AppMethodBeat.i call is paired with an AppMethodBeat.o carrying the same number,
        // and o runs before every return and before the throw in bind, so a new exit path needs
        // its own o call.
        AppMethodBeat.i(5651);
        // getRoot must return View to meet ViewBinding. getRootView exposes the same root with its
        // RelativeLayout type.
        RelativeLayout relativeLayout = getRootView();
        AppMethodBeat.o(5651);
        return relativeLayout;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return this.rootLayout;
    }

    @NonNull
    public static FragmentScanCashBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(5644);
        FragmentScanCashBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(5644);
        return inflate;
    }

    @NonNull
    public static FragmentScanCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(5646);
        // Always inflates with attachToRoot false, because with true LayoutInflater returns the
        // parent rather than the inflated layout, and bind needs the layout's own root; parent
        // here only supplies the layout params.
        View root = inflater.inflate(R.layout.fragment_scan_cash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        FragmentScanCashBinding bind = bind(root);
        AppMethodBeat.o(5646);
        return bind;
    }

    @NonNull
    public static FragmentScanCashBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(5650);
        // id always holds the view id currently being looked up. If a lookup returns null, the nested
        // ifs fall through to the throw with id still set to it. The message therefore names
        // the first missing view in this order.
        int id = R.id.bottom_mask;
        // Lookups run in a fixed order, and that order decides which id the error names when
        // several views are absent.
        ImageView bottomMask = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bottom_mask);
        if (bottomMask != null) {
            id = R.id.btn_generate_qrcode;
            Button btnGenerateQrcode = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_generate_qrcode);
            if (btnGenerateQrcode != null) {
                id = R.id.capture_crop_layout;
                RelativeLayout captureCropLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.capture_crop_layout);
                if (captureCropLayout != null) {
                    id = R.id.captureScanLine;
                    ImageView captureScanLine = (ImageView) ViewBindings.findChildViewById(rootView, R.id.captureScanLine);
                    if (captureScanLine != null) {
                        id = R.id.ivUnitMoney;
                        ImageView ivUnitMoney = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivUnitMoney);
                        if (ivUnitMoney != null) {
                            id = R.id.left_mask;
                            ImageView leftMask = (ImageView) ViewBindings.findChildViewById(rootView, R.id.left_mask);
                            if (leftMask != null) {
                                id = R.id.llBottomContainer;
                                LinearLayout llBottomContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llBottomContainer);
                                if (llBottomContainer != null) {
                                    id = R.id.ll_tips;
                                    LinearLayout llTips = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_tips);
                                    if (llTips != null) {
                                        id = R.id.previewView;
                                        PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(rootView, R.id.previewView);
                                        if (previewView != null) {
                                            id = R.id.right_mask;
                                            ImageView rightMask = (ImageView) ViewBindings.findChildViewById(rootView, R.id.right_mask);
                                            if (rightMask != null) {
                                                id = R.id.rlDigitalRMB;
                                                RelativeLayout rlDigitalRMB = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlDigitalRMB);
                                                if (rlDigitalRMB != null) {
                                                    // The root is cast only here, after the first eleven
                                                    // children are found, so with a non-RelativeLayout
                                                    // root a missing earlier child still gives the
                                                    // NullPointerException, and only otherwise does this
                                                    // cast throw ClassCastException.
                                                    RelativeLayout rootLayout = (RelativeLayout) rootView;
                                                    id = R.id.tool_bar;
                                                    CustomTitleView toolBar = (CustomTitleView) ViewBindings.findChildViewById(rootView, R.id.tool_bar);
                                                    if (toolBar != null) {
                                                        id = R.id.top_mask;
                                                        ImageView topMask = (ImageView) ViewBindings.findChildViewById(rootView, R.id.top_mask);
                                                        if (topMask != null) {
                                                            id = R.id.tvCash;
                                                            TextView tvCash = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCash);
                                                            if (tvCash != null) {
                                                                id = R.id.tvCashNumber;
                                                                TextView tvCashNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCashNumber);
                                                                if (tvCashNumber != null) {
                                                                    id = R.id.tvTip;
                                                                    TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTip);
                                                                    if (tvTip != null) {
                                                                        // rootLayout is passed twice, once as the private
                                                                        // root and once as the public rootView field.
                                                                        FragmentScanCashBinding fragmentScanCashBinding = new FragmentScanCashBinding(rootLayout, bottomMask, btnGenerateQrcode, captureCropLayout, captureScanLine, ivUnitMoney, leftMask, llBottomContainer, llTips, previewView, rightMask, rlDigitalRMB, rootLayout, toolBar, topMask, tvCash, tvCashNumber, tvTip);
                                                                        AppMethodBeat.o(5650);
                                                                        return fragmentScanCashBinding;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its full resource name; for example, if the first
        // seven lookups succeed and ll_tips is absent, id still holds R.id.ll_tips and the message
        // ends with that id's name.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        AppMethodBeat.o(5650);
        throw nullPointerException;
    }
}
