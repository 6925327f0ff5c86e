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

/**
 * Holds typed references to the views of R.layout.fragment_scan_cash. bind either finds every view
 * or throws, so every public field is non-null on any instance that exists.
 */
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
     * Same RelativeLayout object as rootView. bind passes the cast root for both, and getRoot
     * returns this one.
     */
    @NonNull
    private final RelativeLayout rootLayout;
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

    private FragmentScanCashBinding(@NonNull RelativeLayout rootLayout2, @NonNull ImageView bottomMask2, @NonNull Button btnGenerateQrcode2, @NonNull RelativeLayout captureCropLayout2, @NonNull ImageView captureScanLine2, @NonNull ImageView ivUnitMoney2, @NonNull ImageView leftMask2, @NonNull LinearLayout llBottomContainer2, @NonNull LinearLayout llTips2, @NonNull PreviewView previewView2, @NonNull ImageView rightMask2, @NonNull RelativeLayout rlDigitalRMB2, @NonNull RelativeLayout rootView2, @NonNull CustomTitleView toolBar2, @NonNull ImageView topMask2, @NonNull TextView tvCash2, @NonNull TextView tvCashNumber2, @NonNull TextView tvTip2) {
        this.rootLayout = rootLayout2;
        this.bottomMask = bottomMask2;
        this.btnGenerateQrcode = btnGenerateQrcode2;
        this.captureCropLayout = captureCropLayout2;
        this.captureScanLine = captureScanLine2;
        this.ivUnitMoney = ivUnitMoney2;
        this.leftMask = leftMask2;
        this.llBottomContainer = llBottomContainer2;
        this.llTips = llTips2;
        this.previewView = previewView2;
        this.rightMask = rightMask2;
        this.rlDigitalRMB = rlDigitalRMB2;
        this.rootView = rootView2;
        this.toolBar = toolBar2;
        this.topMask = topMask2;
        this.tvCash = tvCash2;
        this.tvCashNumber = tvCashNumber2;
        this.tvTip = tvTip2;
    }

    @Override
    @NonNull
    public View getRoot() {
        // AppMethodBeat.i and AppMethodBeat.o bracket the method with one shared id. Each i must
        // be matched by an o with the same id on every exit path.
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
        // No parent is given, so no parent layout params apply and the root is left unattached.
        FragmentScanCashBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(5644);
        return inflate;
    }

    @NonNull
    public static FragmentScanCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(5646);
        // The view is always inflated detached and added by hand afterwards. When attachToParent
        // is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_scan_cash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        FragmentScanCashBinding bind = bind(root);
        AppMethodBeat.o(5646);
        return bind;
    }

    @NonNull
    public static FragmentScanCashBinding bind(@NonNull View rootView2) {
        AppMethodBeat.i(5650);
        // i always holds the id currently being looked up. If a lookup returns null, the nested
        // ifs fall through to the throw with i still set to that id. The message therefore names
        // the first missing view in this order.
        int i = R.id.bottom_mask;
        ImageView bottomMask2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.bottom_mask);
        if (bottomMask2 != null) {
            i = R.id.btn_generate_qrcode;
            Button btnGenerateQrcode2 = (Button) ViewBindings.findChildViewById(rootView2, R.id.btn_generate_qrcode);
            if (btnGenerateQrcode2 != null) {
                i = R.id.capture_crop_layout;
                RelativeLayout captureCropLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, R.id.capture_crop_layout);
                if (captureCropLayout2 != null) {
                    i = R.id.captureScanLine;
                    ImageView captureScanLine2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.captureScanLine);
                    if (captureScanLine2 != null) {
                        i = R.id.ivUnitMoney;
                        ImageView ivUnitMoney2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.ivUnitMoney);
                        if (ivUnitMoney2 != null) {
                            i = R.id.left_mask;
                            ImageView leftMask2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.left_mask);
                            if (leftMask2 != null) {
                                i = R.id.llBottomContainer;
                                LinearLayout llBottomContainer2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.llBottomContainer);
                                if (llBottomContainer2 != null) {
                                    i = R.id.ll_tips;
                                    LinearLayout llTips2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.ll_tips);
                                    if (llTips2 != null) {
                                        i = R.id.previewView;
                                        PreviewView previewView2 = (PreviewView) ViewBindings.findChildViewById(rootView2, R.id.previewView);
                                        if (previewView2 != null) {
                                            i = R.id.right_mask;
                                            ImageView rightMask2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.right_mask);
                                            if (rightMask2 != null) {
                                                i = R.id.rlDigitalRMB;
                                                RelativeLayout rlDigitalRMB2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, R.id.rlDigitalRMB);
                                                if (rlDigitalRMB2 != null) {
                                                    // The root is cast, not looked up by id, so it needs
                                                    // no null check. A root that is not a RelativeLayout
                                                    // fails here with ClassCastException.
                                                    RelativeLayout rootView3 = (RelativeLayout) rootView2;
                                                    i = R.id.tool_bar;
                                                    CustomTitleView toolBar2 = (CustomTitleView) ViewBindings.findChildViewById(rootView2, R.id.tool_bar);
                                                    if (toolBar2 != null) {
                                                        i = R.id.top_mask;
                                                        ImageView topMask2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.top_mask);
                                                        if (topMask2 != null) {
                                                            i = R.id.tvCash;
                                                            TextView tvCash2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tvCash);
                                                            if (tvCash2 != null) {
                                                                i = R.id.tvCashNumber;
                                                                TextView tvCashNumber2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tvCashNumber);
                                                                if (tvCashNumber2 != null) {
                                                                    i = R.id.tvTip;
                                                                    TextView tvTip2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tvTip);
                                                                    if (tvTip2 != null) {
                                                                        // rootView3 is passed twice, once as the private
                                                                        // root and once as the public rootView field.
                                                                        FragmentScanCashBinding fragmentScanCashBinding = new FragmentScanCashBinding(rootView3, bottomMask2, btnGenerateQrcode2, captureCropLayout2, captureScanLine2, ivUnitMoney2, leftMask2, llBottomContainer2, llTips2, previewView2, rightMask2, rlDigitalRMB2, rootView3, toolBar2, topMask2, tvCash2, tvCashNumber2, tvTip2);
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
        // getResourceName gives the id's "package:type/name" form for the message. This line is
        // reached only when some required child view was absent.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
        // The trace marker is closed before throwing so the i/o pair stays balanced on the failure
        // path too.
        AppMethodBeat.o(5650);
        throw nullPointerException;
    }
}
