/*
 * Shows a full-screen dialog in which the user types the text of a captcha image, then hands the
 * typed code and the captcha key to the stored action. onTrigger shows the dialog, clears the
 * input and opens the keyboard; the base class then fetches a captcha, whose bean arrives in
 * notifyCaptchaCode and is kept while its image is downloaded. The image URL is split into a base
 * URL and a map of query parameters for the HTTP engine. Tapping the image reloads it, confirm
 * closes the dialog and submits, and cancel reports an error. init must run before onTrigger, and
 * the life callback it registers disposes the pending image request and drops the dialog.
 */
package com.ixdevo.android.login.core.trigger.captcha;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.login.R;
import com.ixdevo.android.login.bean.CaptchaCodeBean;
import com.ixdevo.android.login.core.LoginCenter;
import com.ixdevo.android.login.core.model.BaseContext;
import com.ixdevo.android.login.core.trigger.TriggerAction;
import com.ixdevo.android.login.core.trigger.TriggerErrorHandler;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import okhttp3.ResponseBody;

/**
 * @desc
 * 此触发器为弹窗图形验证码方式触发器
 */
public class CaptchaCodeDialogTrigger extends CaptchaCodeTrigger {

    /**
     * Built once in initView; the life callback sets it to null, after which onTrigger no longer
     * shows anything.
     */
    private Dialog dialog;
    private EditText etGraphCode;
    private ImageView ivGraphCode;
    private TextView tvCancel;
    private TextView tvConfirm;

    /**
     * Latest captcha from notifyCaptchaCode; its key travels with the typed code on confirm.
     */
    private CaptchaCodeBean graphCodeBean;

    /**
     * Only the newest image request is kept: onSubscribe disposes any earlier one, so a slower
     * earlier response cannot replace a newer image.
     */
    private Disposable graphCodeUrlDisposable;

    private int triggerSource;

    @Override
    public void init(LoginCenter loginCenter) {
        super.init(loginCenter);

        // initView must come first, because initEvent attaches listeners to the views it looks up.
        initView();
        initEvent();

        // After this runs, both fields are null, so later onTrigger calls skip the dialog but
        // still reach the base class.
        loginCenter.addLifeCallback(() -> {
            if (graphCodeUrlDisposable != null
                    && !graphCodeUrlDisposable.isDisposed()) {
                graphCodeUrlDisposable.dispose();
            }
            graphCodeUrlDisposable = null;

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        });
    }

    @Override
    public void onTrigger(BaseContext context, TriggerAction action, TriggerErrorHandler errorHandler) {
        // The input is cleared so a code typed for an earlier image is not resubmitted.
        if (dialog != null && etGraphCode != null) {
            dialog.show();
            etGraphCode.setText("");
            showSoftInput(getActivity(), etGraphCode);
        }

        // Runs after the dialog is shown, so the captcha fetched by the base class loads into a
        // visible dialog.
        super.onTrigger(context, action, errorHandler);
    }

    @Override
    public void notifyCaptchaCode(CaptchaCodeBean graphCodeBean) {
        this.graphCodeBean = graphCodeBean;
        getGraphCodeImg(graphCodeBean.getCaptcha_url());
    }

    private void initView() {
        dialog = new Dialog(getActivity(), R.style.Dialog_FullScreen);
        dialog.setContentView(R.layout.dialog_captcha_code);
        dialog.setCancelable(true);
        // Android fires this on back press or outside touch but not on dismiss(), which is why the
        // cancel button reports the same error itself.
        dialog.setOnCancelListener(d -> handleError("图形验证码校验取消"));

        Window window = dialog.getWindow();
        etGraphCode = window.findViewById(R.id.et_graph_code);
        ivGraphCode = window.findViewById(R.id.iv_graph_code);
        tvCancel = window.findViewById(R.id.tv_cancel);
        tvConfirm = window.findViewById(R.id.tv_confirm);
    }

    /**
     * True when there is no captcha yet or its URL or key is empty.
     */
    private boolean noGraphCode() {
        return graphCodeBean == null
                || TextUtils.isEmpty(graphCodeBean.getCaptcha_url())
                || TextUtils.isEmpty(graphCodeBean.getCaptcha_key());
    }

    private void initEvent() {
        ivGraphCode.setOnClickListener(v -> {
            YkAutoTrackHelper.trackViewOnClick(v);
            // Without a usable captcha a new one is fetched; otherwise only the image for the
            // current key is downloaded again.
            if (noGraphCode()) {
                getCaptchaCode();
            } else {
                getGraphCodeImg(graphCodeBean.getCaptcha_url());
            }
        });
        tvCancel.setOnClickListener(v -> {
            YkAutoTrackHelper.trackViewOnClick(v);
            // Reports only while showing, so taps after dismissal do not report twice.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                handleError("图形验证码校验取消");
            }
        });
        tvConfirm.setOnClickListener(v -> {
            YkAutoTrackHelper.trackViewOnClick(v);
            // Confirm does nothing, and the dialog stays open, until a captcha with URL and key is
            // held; an empty typed code is still submitted.
            if (noGraphCode()) {
                return;
            }

            dialog.dismiss();
            hideSoftInput(getActivity(), etGraphCode);
            String code = etGraphCode.getText().toString();
            onAction(graphCodeBean.getCaptcha_key(), code);
        });
    }

    private void getGraphCodeImg(String captchaCodeUrl) {

        Map<String, String> headers = loginCenter.getCommonInfo().getHeaders();
        String url = getBaseUrl(captchaCodeUrl);
        Map<String, Object> data = getParams(captchaCodeUrl);

        // Runs the download on the IO scheduler and delivers it on the main thread, where the
        // ImageView may be touched.
        loginCenter.getHttpEngine().getImage(url, headers, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (graphCodeUrlDisposable != null && !graphCodeUrlDisposable.isDisposed()) {
                            graphCodeUrlDisposable.dispose();
                        }
                        graphCodeUrlDisposable = d;
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            // decodeStream returns null when the bytes are not a decodable image,
                            // which is the first error case.
                            Bitmap bitMap = BitmapFactory.decodeStream(responseBody.byteStream());
                            if (bitMap != null) {
                                ivGraphCode.setImageBitmap(bitMap);
                            } else {
                                handleError("bitMap解析出错1,请点击图片重新获取验证码");
                            }
                        } catch (Exception e) {
                            handleError("bitMap解析出错2,请点击图片重新获取验证码");
                        } finally {
                            // The body is closed on every path, including decode failure.
                            responseBody.close();
                        }
                    }

                    // Request failures are not passed on; the image view keeps whatever it showed.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private String getBaseUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        if (url.indexOf("?") == -1) {
            return url;
        }

        return url.split("\\?")[0];
    }

    /**
     * Example: "h/c?a=1&b=&c" gives {a=1, b=""}; "c" is skipped for lacking "=", and "a=x=y" keeps
     * only "x". Values are not URL-decoded, and the TreeMap orders keys alphabetically.
     */
    private Map<String, Object> getParams(String url) {
        Map<String, Object> params = new TreeMap<>();

        if (TextUtils.isEmpty(url)) {
            return params;
        }

        if (url.indexOf("?") == -1) {
            return params;
        }

        String[] urlParts = url.split("\\?");
        // "h/c?" splits into a single part because Java drops the trailing empty string, so no
        // parameters result.
        if (urlParts.length < 2) {
            return params;
        }
        String pmsStr = urlParts[1];
        if (TextUtils.isEmpty(pmsStr)) {
            return params;
        }

        String[] pms = pmsStr.split("&");

        for (String pm : pms) {
            if (pm.indexOf("=") == -1) {
                continue;
            }

            String key = pm.split("=")[0];
            String[] value = pm.split("=");
            if (value.length < 2) {
                params.put(key, "");
            } else {
                params.put(key, value[1]);
            }
        }

        return params;
    }

    public void hideSoftInput(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Focus is requested at once, while the keyboard request runs 400 ms later on a Timer thread;
     * cancelling the timer after its single run ends that thread.
     */
    public void showSoftInput(final Context context, final View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(view, 0);
                timer.cancel();
            }
        }, 400);
    }
}
