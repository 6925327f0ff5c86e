package com.ixdevo.unionpayment.merchant.web.javascript;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * 客户端供H5调用的方法
 */
public interface JavaScriptApi {

    String JS_API_NAME = "yeahkalepos";

    /**
     * Interface fields are implicitly public static final, so implementations share these values.
     */
    String TAG = "JavaScriptApi";

    /**
     * 跳转主页
     */
    @JavascriptInterface
    void goHome();

    /**
     * 刷新h5页面
     */
    @JavascriptInterface
    void reload();

    /**
     * 显示原生的标题栏
     *
     * @param isShow 是否显示
     */
    @JavascriptInterface
    void showTitleBar(boolean isShow);

    /**
     * 返回
     */
    @JavascriptInterface
    void goBack();

    /**
     * 申请摄像头权限
     */
    @JavascriptInterface
    void requestCameraPermission();

    /**
     * 调起系统电话拨号
     *
     * @param mobile 要拨打的手机号
     */
    @JavascriptInterface
    void callPhone(String mobile);

    /**
     * 网页上保存图片到本地
     */
    @JavascriptInterface
    void savePic(String action);

    /**
     * 网页上保存图片到本地
     *
     * @param imageInfo 图片信息
     */
    @JavascriptInterface
    void savePicByUrl(String imageInfo);

    /**
     * 客户端设置右上角按钮
     *
     * @param buttonInfo 按钮信息
     */
    @JavascriptInterface
    void setTopRightButton(String buttonInfo);

    /**
     * 设置要加载的web页面的url地址
     *
     * @param url 地址
     */
    void setUrl(String url);

    /**
     * 关联宿主webview
     *
     * @param webView webview
     */
    void setWebview(WebView webView);

    /**
     * 显示客服中心
     */
    @JavascriptInterface
    void customerService();

    /**
     * 关闭签约页面
     *
     * @param action  签约结果
     * @param message 原因
     */
    @JavascriptInterface
    void signResult(String action, String message);

    /**
     * 奖券状态变化
     */
    @JavascriptInterface
    void onCouponStateChange(String str);

    /**
     * 邀请微信好友
     *
     * @param title  标题
     * @param text   内容
     * @param imgUrl 图片url
     */
    @JavascriptInterface
    void inviteFriend(String title, String text, String imgUrl);

    /**
     *   分享到微信朋友圈
     * @param title 标题
     * @param text   内容
     * @param imgUrl 图标
     */

    @JavascriptInterface
    void shareTimeline(String title, String text, String imgUrl);

    /**
     *分享到微信好友
     * @param title 标题
     * @param text   内容
     * @param imgUrl 图标
     */

    @JavascriptInterface
    void shareSession(String title, String text, String imgUrl);

    /**
     *分享图片到微信朋友圈
     * @param imgUrl 图标
     */

    @JavascriptInterface
    void shareTimelinePic(String imgUrl);

    /**
     *分享图片到微信好友
     * @param imgUrl 图标
     */

    @JavascriptInterface
    void shareSessionPic(String imgUrl);

    /**
     * 跳转到排名页面
     */
    @JavascriptInterface
    void jumpToShopRankList();

    /**
     * 跳转到小程序
     * @param data 跳转参数
     */
    @JavascriptInterface
    void h5ToMiniProgram(String data);

    /**
     * 跳转到贷款查询
     */
    @JavascriptInterface
    void getLoanData(String data);

    /**
     * 打开网页
     */
    @JavascriptInterface
    void openURL(String url,String isShowMyWebview);

    /**
     * 跳转页面
     * @param url 跳转Param
     */
    @JavascriptInterface
    void toPage(String url);

    /**
     * h5调用原生统一入口
     * @param jsonParam 参数json串
     */
    @JavascriptInterface
    void invokeNativeByH5(String jsonParam);
}
