/*
 * Hosts a web page inside a fragment under a configurable top bar, and links the page to native
 * features. Arguments from a Bundle, built by the newInstance factories or setArguments, are read
 * into fields by initArgs. assignView then builds the bar, sets up and loads the WebView, and adds
 * a long-press handler that saves images. The WebView reports back through the JsView methods:
 * load progress, load failure, title and right-button changes, and file-choose requests. A file
 * request opens a picker dialog and then the camera or gallery, and onActivityResult hands the
 * chosen Uri to whichever of the web view's two pending file callbacks exists. An optional
 * TopActionListener can rewrite the URL and take over back, close and right-button clicks.
 */
package com.ixdevo.unionpayment.merchant.web;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseFragment;
import com.ixdevo.cache.AppEnvironment;
import com.ixdevo.log.LeExceptions;
import com.ixdevo.permission.PermissionScene;
import com.ixdevo.permission.PermissionTool;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.utils.H5Url;
import com.ixdevo.unionpayment.merchant.utils.photo.PhotoPickerDialog;
import com.ixdevo.unionpayment.merchant.web.javascript.JavaScriptApi;
import com.ixdevo.unionpayment.merchant.web.javascript.JavaScriptImpl;
import com.ixdevo.unionpayment.merchant.web.listener.TopActionListener;
import com.ixdevo.unionpayment.merchant.web.webview.YkBaseWebView;
import com.ixdevo.util.SaveImageKt;

import java.io.File;

/**
 * Implements JsView so the web view can report page events and requests here, and OnClickListener
 * for the bar's back, close and right buttons.
 */
public class BaseWebFragment extends BaseFragment implements View.OnClickListener, JsView {

    private TextView mTvCenterTitle;
    private TextView mTvRightAction;

    private ImageView mIvLeftTxtBack;

    /**
     * Set in initWeb and nulled in onDestroy, so every later callback checks it for null before
     * use.
     */
    protected YkBaseWebView mWebView;

    /**
     * Created as a JavaScriptImpl by the first load method that runs, unless setJavaScriptApi
     * supplied one earlier; a value set after the first load does not affect that load.
     */
    private JavaScriptApi mJavaScriptApi;

    /**
     * Holds the URL for the URL and URL_NO_PARAM load types; mHtml is used only for HTML.
     */
    private String mUrl;
    private String mHtml;

    /**
     * These defaults apply only when the fragment has no arguments bundle at all.
     */
    private int mLoadType = LoadType.URL;
    private int mBarStyle = BarStyle.NORMAL;
    private String mTitleTxt = "";
    private String mRightTxt = "";
    /**
     * White acts as the "not set" value: initBar applies this colour only when it differs from
     * white, so passing white keeps the layout's own colour.
     */
    private int mRightTextColor = Color.WHITE;
    private int mCacheMode = WebSettings.LOAD_NO_CACHE;

    private View mLinaTopBarRoot;
    private ProgressBar mProgressBar;

    private TopActionListener mTopActionListener;
    /**
     * Set in openCamera before the camera starts and read back for request 6003, because the
     * camera writes its photo to this Uri rather than returning it in the result intent.
     */
    private Uri mCaptureFromCameraUri;

    protected static BaseWebFragment newInstance(Bundle args) {
        BaseWebFragment fragment = new BaseWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Null or empty strings are stored as "", so these three keys always hold a non-null string.
     * RIGHT_TXT_COLOR and CACHE_MODE are not written, so initArgs falls back to white and
     * LOAD_NO_CACHE.
     */
    public static BaseWebFragment newInstance(int loadType, int barStyle, String titleTxt, String rightTxt, String url) {
        Bundle args = new Bundle();
        args.putInt(ArgsKey.LOAD_TYPE, loadType);
        args.putInt(ArgsKey.BAR_STYLE, barStyle);
        args.putString(ArgsKey.LOAD_DATA, TextUtils.isEmpty(url) ? "" : url);
        args.putString(ArgsKey.TITLE_TXT, TextUtils.isEmpty(titleTxt) ? "" : titleTxt);
        args.putString(ArgsKey.RIGHT_TXT, TextUtils.isEmpty(rightTxt) ? "" : rightTxt);
        return newInstance(args);
    }

    /**
     * Replaces the fragment's whole argument bundle, so colour or cache-mode keys set earlier by a
     * caller are dropped.
     */
    public void setArguments(int loadType, int barStyle, String titleTxt, String rightTxt, String url) {
        Bundle args = new Bundle();
        args.putInt(ArgsKey.LOAD_TYPE, loadType);
        args.putInt(ArgsKey.BAR_STYLE, barStyle);
        args.putString(ArgsKey.LOAD_DATA, TextUtils.isEmpty(url) ? "" : url);
        args.putString(ArgsKey.TITLE_TXT, TextUtils.isEmpty(titleTxt) ? "" : titleTxt);
        args.putString(ArgsKey.RIGHT_TXT, TextUtils.isEmpty(rightTxt) ? "" : rightTxt);
        this.setArguments(args);
    }

    public static BaseWebFragment newInstance(Bundle bundle, TopActionListener listener) {
        // The listener is attached before initArgs runs, so its onUrlRestructure is asked about
        // the URL.
        return newInstance(bundle).setTopClickListener(listener);
    }

    public static BaseWebFragment newInstance(int loadType, int barStyle, String titleTxt, String rightTxt, String url, TopActionListener listener) {
        return newInstance(loadType, barStyle, titleTxt, rightTxt, url).setTopClickListener(listener);
    }

    /**
     * 点击事件监听
     */
    public BaseWebFragment setTopClickListener(TopActionListener l) {
        this.mTopActionListener = l;
        return this;
    }

    public void setJavaScriptApi(JavaScriptApi javaScriptApi) {
        this.mJavaScriptApi = javaScriptApi;
    }

    /**
     * In URL mode the raw URL goes to the listener's onUrlRestructure, and a null return falls
     * back to urlAppendDefaultParam. With no listener the default parameters are always added.
     * URL_NO_PARAM stores the URL unchanged. Any other type value leaves both mUrl and mHtml
     * unset.
     */
    protected void initArgs() {
        Bundle args = getArguments();
        if (null != args) {
            // getInt without a default returns 0 when the key is missing, which selects
            // LoadType.URL.
            mLoadType = args.getInt(ArgsKey.LOAD_TYPE);
            if (mLoadType == LoadType.URL) {
                String argsUrl = args.getString(ArgsKey.LOAD_DATA);
                mUrl = argsUrl;
                if (mTopActionListener == null) {
                    mUrl = urlAppendDefaultParam(mUrl);
                } else {
                    String afterUrl = mTopActionListener.onUrlRestructure(argsUrl);
                    mUrl = afterUrl == null ? urlAppendDefaultParam(mUrl) : afterUrl;
                }
            } else if (mLoadType == LoadType.HTML) {
                mHtml = args.getString(ArgsKey.LOAD_DATA);
            } else if (mLoadType == LoadType.URL_NO_PARAM) {
                mUrl = args.getString(ArgsKey.LOAD_DATA);
            }
            // A missing key yields 0, which is BarStyle.GONE and hides the whole bar, unlike the
            // NORMAL field default.
            mBarStyle = args.getInt(ArgsKey.BAR_STYLE);
            mTitleTxt = args.getString(ArgsKey.TITLE_TXT);
            mRightTxt = args.getString(ArgsKey.RIGHT_TXT);
            mCacheMode = resolveCacheMode(args);
            mRightTextColor = args.getInt(ArgsKey.RIGHT_TXT_COLOR, Color.WHITE);
        }
    }

    /**
     * Both a missing key and an explicit 0 become LOAD_NO_CACHE, so only nonzero modes such as
     * LOAD_DEFAULT (-1) or LOAD_CACHE_ELSE_NETWORK (1) pass through.
     */
    private int resolveCacheMode(Bundle args) {
        int arg = args.getInt(ArgsKey.CACHE_MODE, WebSettings.LOAD_NO_CACHE);
        return (arg != 0) ? arg : WebSettings.LOAD_NO_CACHE;
    }

    protected String urlAppendDefaultParam(String url) {
        // Null or empty input returns "" without building an H5Url.
        if (TextUtils.isEmpty(url)) return "";
        H5Url uri = new H5Url(url, true, true);
        return uri.addAll().get();
    }

    @Override
    protected void initBase(@NonNull View view) {
        super.initBase(view);
        // initBar and initWeb read the fields filled here, so this must run before assignView.
        initArgs();
    }

    @Override
    protected View getLayoutView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_base_web, container, false);
    }

    @Override
    protected void assignView(@NonNull View view) {
        // initLongClick needs the mWebView assigned in initWeb, so this order must hold. initWeb
        // also starts loading the page at once.
        initBar(view);
        initWeb(view);
        initLongClick();
    }

    private void initBar(View view) {
        mLinaTopBarRoot = view.findViewById(R.id.LinaTopBarRoot);
        mIvLeftTxtBack = view.findViewById(R.id.IvLeftTxtBack);
        View tvLeftClose = view.findViewById(R.id.TvLeftTxtClos);
        mTvCenterTitle = view.findViewById(R.id.TvCenterTitle);
        mTvRightAction = view.findViewById(R.id.TvRightAction);
        mProgressBar = view.findViewById(R.id.progressBar);
        // 样式初始化
        mLinaTopBarRoot.setVisibility((mBarStyle == BarStyle.GONE) ? View.GONE : View.VISIBLE);
        // Each flag in mBarStyle shows one view. For example, style 5 (BACK | TITLE) shows back
        // and title, removes close with GONE, and leaves the right button INVISIBLE so it still
        // takes up space.
        mIvLeftTxtBack.setVisibility(((mBarStyle & BarStyle.VISIBLE_BACK) == BarStyle.VISIBLE_BACK) ? View.VISIBLE : View.INVISIBLE);
        tvLeftClose.setVisibility(((mBarStyle & BarStyle.VISIBLE_CLOSE) == BarStyle.VISIBLE_CLOSE) ? View.VISIBLE : View.GONE);
        mTvCenterTitle.setVisibility(((mBarStyle & BarStyle.VISIBLE_TITLE) == BarStyle.VISIBLE_TITLE) ? View.VISIBLE : View.INVISIBLE);
        mTvRightAction.setVisibility(((mBarStyle & BarStyle.VISIBLE_RIGHT) == BarStyle.VISIBLE_RIGHT) ? View.VISIBLE : View.INVISIBLE);
        // 属性填充
        mTvCenterTitle.setText(mTitleTxt);
        mTvRightAction.setText(mRightTxt);
        // Compared with the white "not set" value; see mRightTextColor.
        if (mRightTextColor != Color.WHITE) {
            mTvRightAction.setTextColor(mRightTextColor);
        }
        // 长按处理
        mTvCenterTitle.setOnLongClickListener(AppEnvironment.isProductEnv() ? null : v -> {
            ClipboardManager cm = (ClipboardManager) getMActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm != null && mWebView != null) {
                cm.setPrimaryClip(ClipData.newPlainText("text", mWebView.getUrl()));
                showToast("复制成功");
            }
            return false;
        });
        // 监听处理
        mIvLeftTxtBack.setOnClickListener(this);
        tvLeftClose.setOnClickListener(this);
        // The right button is clickable only when it starts with text. setTopRight later replaces
        // this listener with one that calls into the page.
        if (!TextUtils.isEmpty(mRightTxt)) {
            mTvRightAction.setOnClickListener(this);
        }
    }

    /**
     * 设置返回视图
     *
     * @param visibility 该值应当为一下值其中的一个:
     *                   VISIBLE = 0x00000000; INVISIBLE = 0x00000004; GONE = 0x00000008;
     */
    protected void setTopBarBack(int visibility) {
        // Does nothing before initBar has found the view.
        if (null != mIvLeftTxtBack) mIvLeftTxtBack.setVisibility(visibility);
    }

    protected void initWeb(View view) {
        mWebView = view.findViewById(R.id.WebView);
        // Settings are applied before loadWebData so the first load uses the cache mode and the
        // extended user agent.
        mWebView.initWebSetting();
        mWebView.getSettings().setCacheMode(mCacheMode);
        mWebView.getSettings().setUserAgentString(mWebView.getSettings().getUserAgentString() + " syt_merchant");//修改userAgent标识
        // Routes page events (progress, failure, file choosing, title changes) back to this
        // fragment's JsView methods.
        mWebView.setJsListener(this);
        loadWebData();
    }

    protected void initLongClick() {
        // Only image and image-link hits are handled; getExtra holds the image URL. Returning true
        // consumes the press so no default handling follows, while other hit types return false.
        mWebView.setOnLongClickListener(v -> {
            WebView.HitTestResult result = ((WebView) v).getHitTestResult();
            if (result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                cheekPermissionAndSavePicture(result.getExtra());
                return true;
            }
            return false;
        });
    }

    private void cheekPermissionAndSavePicture(String imgUrl) {
        // Asks for confirmation first, then saveImage handles the permission scene and download.
        // The Kotlin callbacks return null to satisfy their Unit-returning function types: the
        // first does nothing, the second reports failure and the third reports success.
        new AlertDialog.Builder(requireActivity(), R.style.CustomDialog)
                .setTitle("提示")
                .setMessage("保存图片到本地")
                .setPositiveButton("确认", (dialog, which) -> {
                    YkAutoTrackHelper.trackDialog(dialog, which);
                    SaveImageKt.saveImage(requireContext(),
                            PermissionScene.WEB_SAVE_PICTURE,
                            imgUrl,
                            () -> null, () -> {
                                ToastUtils.showShort("保存失败");
                                return null;
                            }, () -> {
                                ToastUtils.showShort("保存成功");
                                return null;
                            });
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * If the view exists, the new URL gets default parameters and is loaded, then the page is
     * force-reloaded via JavaScript. Otherwise it is only stored in mUrl. loadWebData uses it only
     * for the URL load types, and initArgs overwrites it in those modes if it runs afterwards.
     */
    public void loadWebWithParam(String urlString) {
        if (mJavaScriptApi == null) {
            mJavaScriptApi = new JavaScriptImpl(this, this);
        }
        if (mWebView != null) {
            mWebView.loadWebByUrl(urlAppendDefaultParam(urlString), mJavaScriptApi);
            mWebView.loadUrl("javascript:window.location.reload(true)");
        } else {
            mUrl = urlAppendDefaultParam(urlString);
        }
    }

    protected void loadWebData() {
        if (mJavaScriptApi == null) {
            mJavaScriptApi = new JavaScriptImpl(this, this);
        }
        // Any load type other than the two URL types falls to the HTML branch.
        if (mLoadType == LoadType.URL || mLoadType == LoadType.URL_NO_PARAM) {
            mWebView.loadWebByUrl(mUrl, mJavaScriptApi);
        } else {
            mWebView.loadWebByHtml(mHtml, mJavaScriptApi);
        }
    }

    /**
     * Same choice as loadWebData(), but also passes the extra args string to the web view's load
     * methods.
     */
    protected void loadWebData(String args) {
        if (mJavaScriptApi == null) {
            mJavaScriptApi = new JavaScriptImpl(this, this);
        }
        if (mLoadType == LoadType.URL || mLoadType == LoadType.URL_NO_PARAM) {
            mWebView.loadWebByUrl(mUrl, mJavaScriptApi, args);
        } else {
            mWebView.loadWebByHtml(mHtml, mJavaScriptApi, args);
        }
    }

    @Override
    public void onPageStarted() {
        // The bar is shown only while the fragment is visible, and isShown guards against showing
        // it twice.
        if (isVisible() && null != mProgressBar) {
            if (mProgressBar.isShown()) return;
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onProgressChanged(int progress) {
        if (isVisible() && null != mProgressBar) {
            // Progress is applied only while the bar is actually shown, so updates before
            // onPageStarted or after onPageFinished are ignored.
            if (!mProgressBar.isShown()) return;
            mProgressBar.setProgress(progress);
        }
    }

    @Override
    public void onPageFinished() {
        if (isVisible() && null != mProgressBar) {
            if (!mProgressBar.isShown()) return;
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageLoadFail(WebView view) {
        if (null != view) {
            // Replaces the failed page with a failure page bundled in the app's assets.
            view.loadUrl("file:///android_asset/html/web_load_failure_default.html");
        }
    }

    @Override
    public void onStartForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onFinishWeb() {
        onWebFinish();
    }

    @Override
    public void onSetTopTitle(final String title) {
        setTitle(title);
    }

    @Override
    public void setTopRightButton(final String title) {
        setTopRight(title);
    }

    @Override
    public void showTitleBar(final boolean show) {
        // Posted to the activity's UI thread so callers on other threads can change the bar;
        // skipped when the fragment is detached or the bar was never found.
        if (mLinaTopBarRoot != null && getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    mLinaTopBarRoot.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        switch (view.getId()) {
            case R.id.IvLeftTxtBack:
                // Back first tries the page's own history, and finishes only when onWebBackPress
                // reports nothing was handled.
                if (!onWebBackPress()) {
                    onWebFinish();
                }
                break;
            case R.id.TvLeftTxtClos:
                onWebFinish();
                break;
            case R.id.TvRightAction:
                if (mTopActionListener != null) {
                    // Fires only for the listener installed by initBar; after setTopRight runs,
                    // clicks call the page instead.
                    mTopActionListener.onRightClick(mWebView);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // Loading is stopped before destroy, and the field is nulled so later callbacks see no
            // view.
            mWebView.stopLoading();
            mWebView.destroy();
            mWebView = null;
        }
    }

    /**
     * 本地webview可否返回呢？
     */
    public boolean onWebBackPress() {
        try {
            // If the listener claims the back press, the page does not navigate and the result is
            // just whether history existed. For example, history present and listener true returns
            // true without goBack. With no listener, or one returning false, goBack runs when
            // possible. Any exception is logged and false is returned.
            boolean originCanBack = canGoBack();
            if (mTopActionListener != null && mTopActionListener.onBackClick(originCanBack)) {
                return originCanBack;
            } else {
                if (originCanBack && mWebView != null) {
                    mWebView.goBack();
                    return true;
                }
            }
        } catch (Exception e) {
            LeExceptions.onException(e);
        }
        return false;
    }

    protected boolean canGoBack() {
        return null != mWebView && mWebView.canGoBack();
    }

    public void onWebFinish() {
        try {
            // A listener returning true from onCloseClick stops the activity from finishing.
            if (null != mTopActionListener && mTopActionListener.onCloseClick(null)) {
                return;
            }
            if (null != getActivity()) {
                // The host activity finishes with RESULT_CANCELED.
                getActivity().setResult(Activity.RESULT_CANCELED);
                getActivity().finish();
            }
        } catch (Exception e) {
            LeExceptions.onException(e);
        }
    }

    private void setTitle(final String title) {
        // The page may set the title only when the arguments gave none, so an argument title
        // always wins.
        if (TextUtils.isEmpty(mTitleTxt)//没有标题才可以修改
                && mTvCenterTitle != null) {
            ThreadUtils.runOnUiThread(() -> mTvCenterTitle.setText(title));
        }
    }

    private void setTopRight(final String rightTitle) {
        // Runs on the UI thread. Non-empty text shows the button and makes its click call the page
        // function onTopRightButtonClick with the JSON text "{}", which is what Gson produces for
        // a bare Object. Empty text makes the button INVISIBLE without removing its old listener.
        ThreadUtils.runOnUiThread(() -> {
            if (!TextUtils.isEmpty(rightTitle)) {
                mTvRightAction.setVisibility(View.VISIBLE);
                mTvRightAction.setText(rightTitle);
                mTvRightAction.setOnClickListener(view -> {
                    YkAutoTrackHelper.trackViewOnClick(view);
                    if (mWebView != null) {
                        String method = "onTopRightButtonClick";
                        final String content = GsonUtils.toJson(new Object());
                        StringBuilder builder = new StringBuilder();
                        builder.append("javascript:").append(method).append("('").append(content).append("')");
                        final String jsCall = builder.toString();
                        LogUtils.d(jsCall);
                        mWebView.loadUrl(jsCall);
                    }
                });
            } else {
                mTvRightAction.setVisibility(View.INVISIBLE);
            }
        });
    }

    private File getExternalCacheDir() {
        // Resolves to an img folder under the context's internal cache directory.
        File dir = new File(getContext().getCacheDir() + "/img/");
        return dir;
    }

    @Override
    public boolean onChooseFile(String action, String fileExtension, int type) {
        // Always returns true once the picker dialog is shown; the result is then delivered later
        // through onActivityResult.
        showSelectFileDialog(getMActivity(), action, fileExtension, type);
        return true;
    }

    private void openCameraByPermission(String action, String fileExtension, int type) {
        // A denied permission resets the web view's pending file callback, so the page is not left
        // waiting for a file.
        PermissionTool.INSTANCE.requestPermissions(requireContext(),
                PermissionScene.WEB_CAMERA_ALBUM,
                granted -> {
                    if (granted) {
                        openCamera(action, fileExtension, type);
                    } else {
                        valueCallbackReset();
                    }
                    return null;
                });
    }

    private void choosePicByPermission() {
        Intent innerIntent = new Intent(Intent.ACTION_GET_CONTENT);
        innerIntent.addCategory(Intent.CATEGORY_OPENABLE);
        innerIntent.setType("image/*"); // 查看类型
        Intent wrapperIntent = Intent.createChooser(innerIntent, "请选择");
        // Request code 6001 routes the result to onPictureResultHandle.
        startActivityForResult(wrapperIntent, 6001);
    }

    private void openCamera(String action, String fileExtension, int type) {
        // The file name is the current time in milliseconds followed by fileExtension, so the
        // extension must include its leading dot.
        File file = new File(getExternalCacheDir(), System.currentTimeMillis() + fileExtension);
        FileUtils.createOrExistsFile(file);

        // action is used as the intent action and type as the request code. Only 6002 and 6003
        // are dispatched by onActivityResult.
        Intent intent = new Intent(action);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Uri uriForFile = UriUtils.file2Uri(file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCaptureFromCameraUri = uriForFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCaptureFromCameraUri = Uri.fromFile(file));
            intent.addCategory(Intent.CATEGORY_DEFAULT);
        }
        // 判断如果没有相机则不调用
        if (intent.resolveActivity(getMActivity().getPackageManager()) != null) {
            startActivityForResult(intent, type);
        } else {
            valueCallbackReset();
        }
    }

    private void valueCallbackReset() {
        if (null == mWebView) return;
        mWebView.valueCallbackReset();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, including a cancelled camera or picker, resets the pending callback
        // before dispatch. Request codes other than 6001–6003 are ignored.
        if (resultCode != Activity.RESULT_OK) {
            valueCallbackReset();
            return;
        }
        switch (requestCode) {
            case 6001:
                onPictureResultHandle(resultCode, data);
                break;
            case 6002:
            case 6003:
                //6003: 调用相机返回
                onCameraResultHandle(requestCode, resultCode, data);
                break;
        }
    }

    private void onCameraResultHandle(int requestCode, int resultCode, Intent data) {
        if (null == mWebView) {
            valueCallbackReset();
            return;
        }

        // Without a pending callback there is nothing to deliver, so the state is reset and the
        // method returns.
        if (mWebView.getValueCallback4() == null
                && mWebView.getValueCallback5() == null) {
            valueCallbackReset();
            return;
        }

        Uri uri = null;
        // Request 6002 takes the Uri from the result intent; request 6003 uses the Uri stored in
        // openCamera.
        if (requestCode == 6002 && resultCode == Activity.RESULT_OK && data != null) {
            uri = data.getData();
        }
        if (requestCode == 6003 && resultCode == Activity.RESULT_OK) {
            uri = mCaptureFromCameraUri;
        }

        // When both callbacks exist, the array-based one is served first. Each callback is cleared
        // after delivery so it is not called twice.
        if (mWebView.getValueCallback5() != null) {
            mWebView.getValueCallback5().onReceiveValue(uri != null ? new Uri[]{uri} : null);
            mWebView.setValueCallback5(null);
        } else if (mWebView.getValueCallback4() != null) {
            Uri legacyUri = uri;
            // For the single-Uri callback, any request except 6003 prefers the intent's data over
            // the computed Uri.
            if (requestCode != 6003 && data != null && resultCode == Activity.RESULT_OK) {
                legacyUri = data.getData();
            }
            mWebView.getValueCallback4().onReceiveValue(legacyUri);
            mWebView.setValueCallback4(null);
        }
    }

    private void onPictureResultHandle(int resultCode, Intent data) {
        if (null == mWebView || (mWebView.getValueCallback4() == null
                && mWebView.getValueCallback5() == null)) {
            valueCallbackReset();
            return;
        }
        if (mWebView.getValueCallback5() != null) {
            // The array holds the one picked Uri, or is null when nothing came back.
            Uri[] uris = (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) ? new Uri[]{data.getData()} : null;
            mWebView.getValueCallback5().onReceiveValue(uris);
            mWebView.setValueCallback5(null);
        } else if (mWebView.getValueCallback4() != null) {
            Uri uri = null;
            if (data != null && resultCode == Activity.RESULT_OK) {
                uri = data.getData();
            }
            mWebView.getValueCallback4().onReceiveValue(uri);
            mWebView.setValueCallback4(null);
        }
    }

    private void showSelectFileDialog(Context context, String action, String fileExtension, int type) {
        // Each of the three choices leads somewhere: capture goes through the camera permission
        // check, gallery opens the chooser, and cancel resets the callback so the page's file
        // request ends.
        new PhotoPickerDialog(context).setClickListener(new PhotoPickerDialog.OnPickerClickListener() {
            @Override
            public void onClickCapture() {
                //拍照
                openCameraByPermission(action, fileExtension, type);
            }

            @Override
            public void onClickGallery() {
                choosePicByPermission();
            }

            @Override
            public void onClickCancel() {
                valueCallbackReset();
            }
        }).showDialog("拍照", "从相册选择");
    }

    /**
     * Values for the LOAD_TYPE key. URL (0) adds default parameters, URL_NO_PARAM loads the URL
     * unchanged, and HTML loads the given markup.
     */
    public interface LoadType {
        int URL = 0;
        int HTML = 1;
        int URL_NO_PARAM = 2;
    }

    /**
     * Bit flags combined with |; NORMAL is 15 and shows every bar element, while GONE (0) hides
     * the bar.
     */
    public interface BarStyle {
        int GONE = 0;
        int VISIBLE_BACK = 1;
        int VISIBLE_CLOSE = 1 << 1;
        int VISIBLE_TITLE = 1 << 2;
        int VISIBLE_RIGHT = 1 << 3;
        int NORMAL = VISIBLE_BACK | VISIBLE_CLOSE | VISIBLE_TITLE | VISIBLE_RIGHT;
    }

    /**
     * Bundle keys read by initArgs. RIGHT_TXT_COLOR and CACHE_MODE are never written by the
     * factories here, so callers set them in their own bundle passed to newInstance(Bundle).
     */
    public static class ArgsKey {
        public static String LOAD_DATA = "args_key_load_data";
        public static String LOAD_TYPE = "args_key_load_type";
        public static String TITLE_TXT = "args_key_title_txt";
        public static String RIGHT_TXT = "args_key_right_txt";
        public static String RIGHT_TXT_COLOR = "args_key_right_txt_color";
        public static String BAR_STYLE = "args_key_bar_style";
        public static String CACHE_MODE = "args_key_cache_mode";
    }
}
