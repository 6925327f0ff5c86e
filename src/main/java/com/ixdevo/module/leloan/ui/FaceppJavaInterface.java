/*
 * Page scripts hosted by LeloanWebviewFragment call these @JavascriptInterface methods to reach
 * native features: title bar visibility, app settings, ID and bank card scans, face checks, login,
 * the clipboard and a call screen. Most methods log and then delegate to fields or methods of the
 * fragment held here. Bridge calls arrive on a WebView background thread, so the methods that
 * touch views post their work with runOnUiThread, and the rest call straight through. tokenKey
 * starts from YkBdrc.getTokenKey(), can be replaced through setTokenKey, and is read only by
 * getBankCardFront.
 */
package com.ixdevo.module.leloan.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.ixdevo.module.leloan.LeloanIml;
import com.ixdevo.module.leloan.tool.LeLoanTool;
import com.ixdevo.module.leloan.utils.LeloanLogger;
import com.ixdevo.module.leloan.utils.ReadWriterCameraPermission;
import com.ixdevo.risk.android.YkBdrc;

class FaceppJavaInterface {

    private final LeloanWebviewFragment leloanWebviewFragment;
    /**
     * Read inside the permission callback of getBankCardFront, so the scan uses whatever value is
     * current when it actually starts.
     */
    private String tokenKey;

    public FaceppJavaInterface(LeloanWebviewFragment leloanWebviewFragment) {
        this.tokenKey = YkBdrc.getTokenKey();
        this.leloanWebviewFragment = leloanWebviewFragment;
    }

    public void setTokenKey(String tokenKey) {
        this.tokenKey = tokenKey;
    }

    @JavascriptInterface
    public void openNav() {
        LeloanLogger.d("LeloanWebviewFragment", "openNav ");
        // requireActivity() throws IllegalStateException if the fragment is no longer attached
        // when the page calls.
        leloanWebviewFragment.requireActivity().runOnUiThread(() -> leloanWebviewFragment.setTitleBarState(false));

    }

    @JavascriptInterface
    public void closeNav() {
        LeloanLogger.d("LeloanWebviewFragment", "openNav ");
        // Hides both the top bar and the second back button directly, without going through
        // setTitleBarState.
        leloanWebviewFragment.requireActivity().runOnUiThread(() -> {
            leloanWebviewFragment.mLayoutTopBar.setVisibility(View.GONE);
            leloanWebviewFragment.mIvBack2.setVisibility(View.GONE);
        });
    }

    @JavascriptInterface
    public void queryPermission() {
        LeloanLogger.d("LeloanWebviewFragment", "queryPermission ");
    }

    @JavascriptInterface
    public void confirmPermission() {
        LeloanLogger.d("LeloanWebviewFragment", "confirmPermission ");
        Intent localIntent = new Intent();
        // Opens the system app-details settings screen so the user can grant permissions by hand,
        // and the package: URI selects this app.
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.parse("package:" + leloanWebviewFragment.requireActivity().getPackageName()));
        leloanWebviewFragment.startActivity(localIntent);
    }

    @JavascriptInterface
    public void getDevFingerprint(String api, String montage, String montageUtil) {
        LeloanLogger.d("LeloanWebviewFragment", "getDevFingerprint ");
        // Delegated directly on the bridge thread, without runOnUiThread.
        leloanWebviewFragment.requestPermission();
    }

    @JavascriptInterface
    public void openFaceRecognize(final boolean isManual, final String faceRecognitorMode, final String id, final String key, final String name, final String tokenkey, final String montage, final String montageUtil) {
        LeloanLogger.d("LeloanWebviewFragment", "openFaceRecognize = " + faceRecognitorMode + "|" + id);
        // Forwards the arguments to webFacesRecognizer2 in that method's parameter order. The
        // activity comes from getActivity(), which is null if the fragment has been detached.
        leloanWebviewFragment.webFacesRecognizer2.openFaceRecognize(leloanWebviewFragment.getActivity(), faceRecognitorMode, id, isManual, key, name, tokenkey, montage, montageUtil);
    }

    @JavascriptInterface
    public void gotoMGLiveness(final String appId, final String appSecret) {
        LeloanLogger.d("LeloanWebviewFragment", "gotoMGLiveness =  " + appId + "   <<|>>  " + appId);
        // When mFacePPRecongnizer is null, the call is dropped without any effect.
        if (leloanWebviewFragment.mFacePPRecongnizer != null) {
            leloanWebviewFragment.mFacePPRecongnizer.openFacePPNewRecognize(leloanWebviewFragment.requireActivity(), appId, appSecret);
        }
    }

    @JavascriptInterface
    public void getBankCardFront(final String montage, final String montageUtil, final String fqKey, final String fqToken, final String step, final String productId, final String thirdId) {
        LeloanLogger.d("LeloanWebviewFragment", "getBankCardFront ");
        // The permission check is posted to the UI thread. The scan starts only when
        // ReadWriterCameraPermission.checkPermission runs the Runnable.
        leloanWebviewFragment.requireActivity().runOnUiThread(() -> {
            ReadWriterCameraPermission.checkPermission(leloanWebviewFragment, new Runnable() {
                @Override
                public void run() {
                    leloanWebviewFragment.webFacesRecognizer.startScanBankCard(leloanWebviewFragment.getActivity(), fqKey,
                            fqToken, tokenKey, step, productId, thirdId);
                }
            });
        });
    }

    // side 1 scans the front of the ID card
    @JavascriptInterface
    public void getIdCardFront(final String montage, final String montageUtil, final String key, final String secret, final String api_server_type, final String order_id, final String user_id) {
        LeloanLogger.d("LeloanWebviewFragment", "facepp:getIdCardFront ");
        // Runs on the calling bridge thread and leaves thread handling to webFacesRecognizer2.
        leloanWebviewFragment.webFacesRecognizer2.startScanIdCard(1, key, secret, api_server_type, order_id, user_id, montage, montageUtil);
    }

    // side 2 scans the back of the ID card
    @JavascriptInterface
    public void getIdCardBack(final String montage, final String montageUtil, final String key, final String secret, final String api_server_type, final String order_id, final String user_id) {
        LeloanLogger.d("LeloanWebviewFragment", "facepp:getIdCardBack ");
        leloanWebviewFragment.webFacesRecognizer2.startScanIdCard(2, key, secret, api_server_type, order_id, user_id, montage, montageUtil);
    }

    @JavascriptInterface
    public void gotoUserLogin() {
        LeloanLogger.d("LeloanWebviewFragment", "facepp:gotoUserLogin()");
        // Nothing happens when no login listener is registered with LeloanIml.
        if (LeloanIml.getLoginListener() != null)
            LeloanIml.getLoginListener().onLoginCalled();
    }

    @JavascriptInterface
    public void copyurlToBoard(final String toCopy) {
        LeloanLogger.d("LeloanWebviewFragment", "copyurlToBoard()");
        // Null or empty text is ignored. Otherwise the text is copied to the clipboard and a
        // confirmation toast is shown.
        if (!TextUtils.isEmpty(toCopy)) {
            LeLoanTool.copyToClipBoard(leloanWebviewFragment.getContext(), toCopy);
            leloanWebviewFragment.showToast("复制成功");
        }
    }

    @JavascriptInterface
    public void insurancePay(String refers) {
        // Only records the value in the fragment's mRefer field; nothing else is triggered here.
        leloanWebviewFragment.mRefer = refers;
        LeloanLogger.i("zwx...", "  change refer  ===  " + leloanWebviewFragment.mRefer);
    }

    @JavascriptInterface
    public void answerRtcCall(String gzsp, String otherPhone, String rtcTokenKey, String secretLevel, String secretKey, String propertiesAddr, String phoneNum) {
        LeloanLogger.i("zwx...", "   answerVideoCall");
        Toast.makeText(leloanWebviewFragment.requireActivity(), "  android  answerVideoCall   ", Toast.LENGTH_SHORT).show();
        // Passes all seven arguments to the fragment's startCall in the same order.
        leloanWebviewFragment.startCall(gzsp, otherPhone, rtcTokenKey, secretLevel, secretKey, propertiesAddr, phoneNum);
    }

    // Intentionally left empty.
    @JavascriptInterface
    public void getDeviceInfo() {
    }
}
