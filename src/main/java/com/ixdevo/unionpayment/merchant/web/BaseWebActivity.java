/*
 * Opens a screen that hosts a web fragment, loading either a URL or raw HTML. The static openWeb
 * overloads pack load type, title-bar style, texts and data into a Bundle. They park the listener
 * in a static slot and start the class from getWebActivityCls, with the Bundle under
 * BUNDLE_ARGS_KEY. On creation, initBase moves that listener into the instance and clears the
 * slot, so a listener must be set just before the launch it belongs to. assignView then builds the
 * fragment from the Bundle and puts it in the content container, and back presses, scan results
 * and destruction go through that fragment and listener.
 */
package com.ixdevo.unionpayment.merchant.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.log.LeExceptions;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.main.biz.lejie.LejieHelper;
import com.ixdevo.unionpayment.merchant.utils.ContextCompat;
import com.ixdevo.unionpayment.merchant.web.listener.TopActionListener;

import org.json.JSONObject;

/**
 * H5内容显示页 Activity
 */
@SuppressWarnings("ConstantConditions")
public class BaseWebActivity extends BaseCompatActivity {

    /**
     * Intent extra key that carries the whole argument Bundle; assignView reads it back under the
     * same key, and ShareWeChatWebActivity builds its own intents with it.
     */
    public static final String BUNDLE_ARGS_KEY = "BundleArgsKey";

    /**
     * Fragment shown in R.id.RlContent, set by showFragment and used by back handling and by the
     * scan result to reach its web view; null until showFragment has run.
     */
    protected BaseWebFragment mWebFragment;

    /**
     * Hand-off slot between the static launch methods and the next instance created: written by
     * setTcListener, emptied in initBase. Being static, a second launch before the first screen is
     * created overwrites it.
     */
    private static TopActionListener tcListener;

    // The listener this screen was opened with: taken over from tcListener when the screen is created.
    private TopActionListener mTcListener;


    //----------- 对外提供的 openWeb方法 start -----------

    public static void openWebByUrl(Context context, String loadData, TopActionListener tcListener) {
        // 15: 默认标题栏样式
        openWebByUrl(context, 15, "", "", loadData, tcListener);
    }

    /**
     * Passes empty title and right text down the chain, which ends in the six-argument URL
     * overload with the default style and a null listener.
     */
    public static void openWebByUrl(Context context, String loadData) {
        openWebByUrl(context, "", "", loadData);
    }

    public static void openWebByUrl(Context context, String titleTxt, String rightTxt, String loadData) {
        openWebByUrl(context, 15, titleTxt, rightTxt, loadData);
    }

    public static void openWebByUrl(Context context, int barStyle, String titleTxt, String rightTxt, String loadData) {
        openWebByUrl(context, barStyle, titleTxt, rightTxt, loadData, null);
    }

    /**
     * LejieHelper gets the first look at the URL, and when it returns true no web screen opens;
     * every URL overload passes through here, while the HTML overloads do not.
     */
    public static void openWebByUrl(Context context, int barStyle, String titleTxt, String rightTxt, String loadData, TopActionListener tcListener) {
        if (LejieHelper.isLejieWhenOpenUrl(context, loadData)) {
            return;
        }
        // 0: 按 URL 加载
        openWeb(context, 0, barStyle, titleTxt, rightTxt, loadData, tcListener);
    }

    public static void openWebByHtml(Context context, String titleTxt, String rightTxt, String loadData) {
        openWebByHtml(context, 15, titleTxt, rightTxt, loadData, null);
    }

    public static void openWebByHtml(Context context, int barStyle, String titleTxt, String rightTxt, String loadData) {
        openWebByHtml(context, barStyle, titleTxt, rightTxt, loadData, null);
    }

    public static void openWebByHtml(Context context, int barStyle, String titleTxt, String rightTxt, String loadData, TopActionListener tcListener) {
        // 1: 按 HTML 内容加载
        openWeb(context, 1, barStyle, titleTxt, rightTxt, loadData, tcListener);
    }

    /**
     * Null or empty texts are stored as "", so the fragment finds a non-null value for each of the
     * three text keys; unlike the public overload below, no cache mode or right-text colour is
     * put. Exceptions go to LeExceptions instead of the caller.
     */
    private static void openWeb(Context context, int loadType,
                                int barStyle, String titleTxt,
                                String rightTxt, String loadData, TopActionListener tcListener) {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt(BaseWebFragment.ArgsKey.LOAD_TYPE, loadType);
            bundle.putInt(BaseWebFragment.ArgsKey.BAR_STYLE, barStyle);
            bundle.putString(BaseWebFragment.ArgsKey.TITLE_TXT, TextUtils.isEmpty(titleTxt) ? "" : titleTxt);
            bundle.putString(BaseWebFragment.ArgsKey.RIGHT_TXT, TextUtils.isEmpty(rightTxt) ? "" : rightTxt);
            bundle.putString(BaseWebFragment.ArgsKey.LOAD_DATA, TextUtils.isEmpty(loadData) ? "" : loadData);

            openWeb(context, bundle, tcListener);
        } catch (Exception e) {
            LeExceptions.onException(e);
        }
    }

    /**
     * Public variant that also carries a cache mode and a right-text colour, with the same
     * empty-string handling and exception logging as the private overload.
     */
    public static void openWeb(Context context,
                               int loadType,
                               int cacheModel,
                               int barStyle, String titleTxt,
                               String rightTxt, @ColorInt int rightTxtColor, String loadData,
                               TopActionListener tcListener) {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt(BaseWebFragment.ArgsKey.LOAD_TYPE, loadType);
            bundle.putInt(BaseWebFragment.ArgsKey.CACHE_MODE, cacheModel);
            bundle.putInt(BaseWebFragment.ArgsKey.BAR_STYLE, barStyle);
            bundle.putString(BaseWebFragment.ArgsKey.TITLE_TXT, TextUtils.isEmpty(titleTxt) ? "" : titleTxt);
            bundle.putString(BaseWebFragment.ArgsKey.RIGHT_TXT, TextUtils.isEmpty(rightTxt) ? "" : rightTxt);
            bundle.putString(BaseWebFragment.ArgsKey.LOAD_DATA, TextUtils.isEmpty(loadData) ? "" : loadData);
            bundle.putInt(BaseWebFragment.ArgsKey.RIGHT_TXT_COLOR, rightTxtColor);

            openWeb(context, bundle, tcListener);
        } catch (Exception e) {
            LeExceptions.onException(e);
        }
    }

    //----------- 对外提供的 openWeb方法 stop -----------

    //监听器对外提供 getter, setter
    protected static TopActionListener getTcListener() {
        return tcListener;
    }

    protected static void setTcListener(TopActionListener tcListener) {
        BaseWebActivity.tcListener = tcListener;
    }

    /**
     * The listener must be stored before the start, because the new instance only reads it in
     * initBase; passing null clears any earlier listener still waiting.
     */
    protected static void openWeb(Context context, Bundle bundle, TopActionListener tcListener) {
        setTcListener(tcListener);

        openWeb(context, getWebActivityCls(), bundle);
    }

    protected static void openWeb(Context context, Class<?> clazz, Bundle bundle) {
        // A null Bundle starts nothing; launch failures are logged rather than thrown.
        if (bundle == null) {
            return;
        }

        try {
            Intent intent = new Intent();
            intent.putExtra(BUNDLE_ARGS_KEY, bundle);
            intent.setClass(context, clazz);

            ContextCompat.startActivity(context, intent, 0);
        } catch (Exception e) {
            LeExceptions.onException(e);

        }
    }

    //返回 Web Activity 的 Class 对象
    protected static Class<?> getWebActivityCls() {
        // Static, so calls from openWeb here resolve to this method and always start
        // BaseWebActivity; ShareWeChatWebActivity builds its own intents to start itself.
        return BaseWebActivity.class;
    }

    @Override
    protected void initBase() {
        super.initBase();

        // Takes over the pending listener and empties the static slot, so the listener belongs to
        // this instance only and later screens do not inherit it; its onCreate fires here once per
        // instance.
        mTcListener = tcListener;
        tcListener = null;
        if (mTcListener != null) {
            mTcListener.onCreate();
        }
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // The Bundle is null if the intent lacks the extra; it goes to
            // BaseWebFragment.newInstance as it is.
            Bundle bundle = getIntent().getBundleExtra(BUNDLE_ARGS_KEY);
            showFragment(bundle);
        }
    }

    // ---- 接口相关 start -----

    protected void showFragment(Bundle bundle) {
        // Uses the listener captured in initBase; it is null if none was set when this screen was
        // created.
        showFragment(bundle, mTcListener);
    }

    protected void showFragment(final Bundle bundle, final TopActionListener tcListener) {
        showFragment(BaseWebFragment.newInstance(bundle, tcListener));
    }

    // ---- 接口相关 stop -----

    protected void showFragment(BaseWebFragment fragment) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transactionFragment = fragmentManager.beginTransaction();
            mWebFragment = fragment;
            // replace removes any fragment already in the container, and
            // commitNowAllowingStateLoss applies the change at once instead of queuing it, going
            // ahead even if state has already been saved.
            transactionFragment.replace(R.id.RlContent, mWebFragment);
            transactionFragment.commitNowAllowingStateLoss();
        } catch (Exception e) {
            LeExceptions.onException(e);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Finishes only when the fragment is visible and onWebBackPress returns false, meaning
            // the page did not handle back itself; onWebFinish runs before finish. With no
            // fragment or a hidden one, back does nothing, and any exception finishes the screen
            // anyway.
            if (mWebFragment != null && !mWebFragment.isHidden()
                    && !mWebFragment.onWebBackPress()) {
                mWebFragment.onWebFinish();
                finish();
            }
        } catch (Exception e) {
            finish();

            LeExceptions.onException(e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mTcListener != null) {
            mTcListener.onDestroy();
            // The listener gets onDestroy in both cases, and on a configuration change onCreate
            // fires again on the new instance through initBase.
            if (isChangingConfigurations()) {
                // The screen created again in its place takes it over.
                tcListener = mTcListener;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 92: 扫码请求
        if (requestCode == 92 && resultCode == Activity.RESULT_OK && data != null) {
            String codeValue = data.getStringExtra("scan_result");

            // JSONObject.quote wraps and escapes the text as a JSON string, so for a scan result
            // 123 the page receives param {"codeValue":"123"} through invokeH5ByNative with code 0
            // and type scanCode.
            mWebFragment.mWebView.loadUrl("javascript:invokeH5ByNative({\"code\":0,\"type\":\"scanCode\", \"param\":{\"codeValue\":" + JSONObject.quote(codeValue) + "}})");
        }
    }

    @Override
    protected int getLayoutResID() {
        // This layout must contain the R.id.RlContent container that showFragment replaces into.
        return R.layout.activity_base_web;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports focus changes to the Matrix AppMethodBeat tracer.
        AppMethodBeat.at(this, hasFocus);
    }
}
