package com.ixdevo.unionpayment.merchant.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.mlkit.common.internal.MlKitInitProvider;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.ixdevo.lib.scan.MLQrScanActivity;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.main.user.UserFragment;
import com.ixdevo.unionpayment.merchant.utils.WXPlatformManager;
import com.ixdevo.unionpayment.merchant.web.javascript.JavaScriptApi;
import com.ixdevo.unionpayment.merchant.web.listener.TopActionListenerAdapter;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubs.host.HostMediaStore;
import stubs.server.MerchantServer;

/** H5 page (wallet, from the Mine tab, with the session) calling the app's JS bridge "yeahkalepos": top bar, save picture,
 *  WeChat share, links to other sites, the store-selection page and its scan; a failed load shows the failure page, back
 *  closes the screen; a web screen given HTML shows it whole; a page opened with a listener and created again. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void pageBridgeSetsBarSavesPictureAndSharesToWeChat() throws Exception {
        List<BaseReq> sent = wechatRequests();
        FragmentActivity main = (FragmentActivity) AppFlow.loginSeeded();
        UserFragment user = AppFlow.mineTab(main);
        user.binding.tvWallet.performClick(); // 提现钱包: an H5 page
        Activity web = AppFlow.next();
        WebView webView = web.findViewById(AppFlow.id("WebView"));
        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(MerchantServer.shared().url() + "/wap/self-operated-platform-h5/"));
        // An H5 page of the app's own: it gets the session.
        assertTrue(url, url.contains("sessionId=" + Repository.getInstance().getSessionId()));
        JavaScriptApi bridge = (JavaScriptApi) shadowOf(webView).getJavascriptInterface("yeahkalepos");
        View bar = web.findViewById(AppFlow.id("LinaTopBarRoot"));
        assertEquals(bar, web.findViewById(AppFlow.id("IvLeftTxtBack")).getParent());
        assertEquals(bar, web.findViewById(AppFlow.id("TvCenterTitle")).getParent());

        bridge.setTopRightButton("分享");
        bridge.showTitleBar(false);
        AppFlow.idle();
        TextView right = web.findViewById(AppFlow.id("TvRightAction"));
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals("分享", right.getText().toString());
        assertEquals(View.GONE, web.findViewById(AppFlow.id("LinaTopBarRoot")).getVisibility());

        Robolectric.setupContentProvider(HostMediaStore.class, "media"); // the device's album
        shadowOf(AppFlow.app()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        bridge.savePicByUrl(MerchantServer.shared().url() + "/static/h5.png");
        AppFlow.tapOnDialog("tvConfirm"); // the album permission's notice
        assertEquals("保存成功", AppFlow.await(AppFlow::toastText));

        bridge.shareSession("钱包", "余额与提现", url); // the page's shareSession(document.title, text, location.href)
        SendMessageToWX.Req req = (SendMessageToWX.Req) AppFlow.await(() -> sent.isEmpty() ? null : sent.get(0));
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("钱包", req.message.title);
        assertEquals("余额与提现", req.message.description);
        assertEquals(url, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertTrue(req.message.thumbData.length > 0); // the app's logo

        // A link of the page to another site opens in the browser, not in this WebView with the bridge; the app's own
        // pages load in place.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(webView, MerchantServer.shared().url() + "/wap/joint-merchant-h5/#/quota"));
        Intent toBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/news.html"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.android.browser";
        browser.activityInfo.name = "BrowserActivity";
        shadowOf(AppFlow.app().getPackageManager()).addResolveInfoForIntent(toBrowser, browser);
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://www.example.com/news.html"));
        assertEquals(toBrowser.getData(), shadowOf(AppFlow.app()).getNextStartedActivity().getData());

        // The page's customer ranking: the store-selection page; what its scan reads reaches the page as a string.
        bridge.toPage("customerRank?shopRangeType=allShop");
        Activity rank = AppFlow.next();
        WebView rankView = rank.findViewById(AppFlow.id("WebView"));
        JavaScriptApi rankBridge = (JavaScriptApi) shadowOf(rankView).getJavascriptInterface("yeahkalepos");
        Robolectric.setupContentProvider(MlKitInitProvider.class, "com.ixdevo.unionpayment.merchant.mlkitinitprovider");
        shadowOf(AppFlow.app()).grantPermissions(android.Manifest.permission.CAMERA);
        rankBridge.invokeNativeByH5("{\"type\":\"scanCode\",\"param\":{}}");
        AppFlow.tapOnDialog("tvConfirm"); // the camera permission's notice
        MLQrScanActivity scan = (MLQrScanActivity) AppFlow.next();
        scan.getHandler().obtainMessage(com.ixdevo.android.mlkit.R.id.decode_succeeded,
                new Result("Table 8", null, null, BarcodeFormat.QR_CODE)).sendToTarget();
        AppFlow.idle();
        shadowOf(rank).receiveResult(shadowOf(rank).getNextStartedActivityForResult().intent,
                shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("javascript:scanCode(\"Table 8\")", shadowOf(rankView).getLastLoadedUrl());

        // A page that fails to load is replaced by the app's own failure page; back with no history closes the screen.
        failToLoad(webView, url, true);
        assertEquals("file:///android_asset/html/web_load_failure_default.html", shadowOf(webView).getLastLoadedUrl());
        web.findViewById(AppFlow.id("IvLeftTxtBack")).performClick();
        assertTrue(web.isFinishing());

        // A web screen given HTML: the WebView reads it whole, '%' and '#' included (it reads data as base64 only when
        // told so, else as percent-encoded up to a '#').
        String html = "<p style=\"width:100%\">门店 #1</p>";
        BaseWebActivity.openWebByHtml(main, "说明", "", html);
        ShadowWebView.LoadData data = shadowOf((WebView) AppFlow.next().findViewById(AppFlow.id("WebView"))).getLastLoadData();
        assertEquals(html, "base64".equals(data.encoding) ? new String(Base64.decode(data.data, Base64.DEFAULT), StandardCharsets.UTF_8)
                : Uri.decode(data.data.split("#")[0]));

        // A page opened with a listener and created again (a configuration change): one page, which keeps the listener.
        List<String> heard = new ArrayList<>();
        BaseWebActivity.openWebByUrl(main, url, new TopActionListenerAdapter() {
            @Override
            public void onCreate() {
                heard.add("create");
            }

            @Override
            public void onDestroy() {
                heard.add("destroy");
            }

            @Override
            public boolean onBackClick(boolean isReady) {
                heard.add("back");
                return false;
            }
        });
        ActivityController<BaseWebActivity> page = Robolectric.buildActivity(BaseWebActivity.class,
                AppFlow.await(() -> shadowOf(AppFlow.app()).getNextStartedActivity())).setup().visible();
        AppFlow.idle();
        page.recreate();
        AppFlow.idle();
        long pages = page.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BaseWebFragment).count();
        assertEquals(1, pages);
        page.get().findViewById(AppFlow.id("IvLeftTxtBack")).performClick();
        assertTrue(page.get().isFinishing());
        page.pause().stop().destroy();
        assertEquals(List.of("create", "destroy", "create", "back", "destroy"), heard);
    }

    /** The WebView reports that it could not load url (the page itself, or one of its parts): its host was not found. */
    static void failToLoad(WebView webView, String url, boolean mainFrame) {
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(), new Class<?>[]{WebResourceRequest.class},
                (p, m, args) -> m.getName().equals("getUrl") ? Uri.parse(url) : m.getName().equals("isForMainFrame") ? (Object) mainFrame : null);
        shadowOf(webView).getWebViewClient().onReceivedError(webView, request, new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_HOST_LOOKUP;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_NAME_NOT_RESOLVED";
            }
        });
    }

    /** WeChat itself is not on the host: the SDK's IWXAPI the app created is wrapped to record what it is handed. */
    private static List<BaseReq> wechatRequests() throws Exception {
        List<BaseReq> sent = new ArrayList<>();
        Field delegate = WXPlatformManager.class.getDeclaredField("api$delegate");
        delegate.setAccessible(true);
        Object lazy = delegate.get(null);
        Field value = lazy.getClass().getDeclaredField("_value");
        value.setAccessible(true);
        IWXAPI real = (IWXAPI) ((kotlin.Lazy<?>) lazy).getValue();
        value.set(lazy, Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (p, m, args) -> {
            if (m.getName().equals("sendReq")) {
                sent.add((BaseReq) args[0]);
                return true;
            }
            return m.invoke(real, args);
        }));
        return sent;
    }
}
