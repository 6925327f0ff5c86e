/*
 * Gathers the login flows (password, MD5 password, SMS, password plus SMS, password change,
 * logout, Wx code login and Wx binding) behind one object whose public methods mostly forward to a
 * model, often with a fixed flag. A Builder collects one host (an Activity, a framework Fragment
 * or an AndroidX Fragment), the shared CommonInfo, a lifecycle notifier, optional trigger
 * overrides and host addresses, and build() hands it to the private constructor. The constructor
 * picks default triggers where none were given and calls init(this) on each. Only then does it
 * create the models with this center, so models and triggers reach the shared state back through
 * the getters. Building also writes the static ENVIRONMENT and the user-center hosts, so the most
 * recently built center decides those for the whole process.
 */
package com.ixdevo.android.login.core;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.login.api.HostConst;
import com.ixdevo.android.login.core.auth.AuthCodeCallback;
import com.ixdevo.android.login.core.auth.AuthorizationFragment;
import com.ixdevo.android.login.core.life.ActivityLifeNotify;
import com.ixdevo.android.login.core.life.ILifeCallback;
import com.ixdevo.android.login.core.life.LifeNotify;
import com.ixdevo.android.login.core.model.bindoauth2.BindOAuth2Callback;
import com.ixdevo.android.login.core.model.bindoauth2.BindOAuth2Model;
import com.ixdevo.android.login.core.model.businessfilter.BusinessFilterModel;
import com.ixdevo.android.login.core.model.captchacode.CaptchaCodeModel;
import com.ixdevo.android.login.core.model.login.LoginCallback;
import com.ixdevo.android.login.core.model.login.LoginModel;
import com.ixdevo.android.login.core.model.loginoauth2.LoginOAuth2Callback;
import com.ixdevo.android.login.core.model.loginoauth2.LoginOAuth2Model;
import com.ixdevo.android.login.core.model.loginout.LoginOutCallback;
import com.ixdevo.android.login.core.model.loginout.LoginOutModel;
import com.ixdevo.android.login.core.model.modifypwd.ModifyPwdCallback;
import com.ixdevo.android.login.core.model.modifypwd.ModifyPwdModel;
import com.ixdevo.android.login.core.model.sms.SmsCallback;
import com.ixdevo.android.login.core.model.sms.SmsModel;
import com.ixdevo.android.login.core.trigger.TriggerAction;
import com.ixdevo.android.login.core.trigger.TriggerKey;
import com.ixdevo.android.login.core.trigger.bindoauth.BindOAuth2ToastTrigger;
import com.ixdevo.android.login.core.trigger.bindoauth.BindOAuth2Trigger;
import com.ixdevo.android.login.core.trigger.busfilter.BusFilterTrigger;
import com.ixdevo.android.login.core.trigger.captcha.CaptchaCodeDialogTrigger;
import com.ixdevo.android.login.core.trigger.captcha.CaptchaCodeTrigger;
import com.ixdevo.android.login.core.trigger.multiuser.MultiUserDialogTrigger;
import com.ixdevo.android.login.core.trigger.multiuser.MultiUserTrigger;
import com.ixdevo.android.login.http.retrofit.RetrofitEngine;
import com.ixdevo.android.login.http.retrofit.RetrofitServiceFactory;
import com.ixdevo.android.login.utils.CollectionUtils;
import com.ixdevo.gmcrypto.GmCrypto;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 实现登录、短息、登出、第三方登录的业务逻辑
 */
public class LoginCenter implements ILoginCenter {

    /**
     * Static and overwritten by every constructed LoginCenter with its builder's environment
     * (default 1), so it holds the value from the latest build and is shared by all instances.
     */
    public static int ENVIRONMENT = 1; //环境

    /**
     * Insertion-ordered map of extra trigger actions copied from the builder; getTriggerAction
     * returns null for a key that has no entry here.
     */
    private Map<TriggerKey, TriggerAction> triggerConfigMap = new LinkedHashMap<>();

    private RetrofitEngine httpEngine;//网络请求器
    private CommonInfo commonInfo;//公共信息模型
    /**
     * At most one of activity, fragment and fragmentX is set: each Builder constructor fills a
     * single host, and the constructor copies the first non-null one.
     */
    @Nullable
    private Activity activity;//界面回调
    @Nullable @Deprecated
    private Fragment fragment;
    @Nullable
    private androidx.fragment.app.Fragment fragmentX;
    /**
     * Every Builder constructor fills this, either with the caller's notifier or with one derived
     * from the host's lifecycle.
     */
    private LifeNotify lifeNotify;

    private CaptchaCodeTrigger captchaCodeTrigger;
    private MultiUserTrigger multiUserTrigger;
    private BindOAuth2Trigger bindOAuth2Trigger;
    private BusFilterTrigger busFilterTrigger;

    private LoginModel loginModel;
    private SmsModel smsModel;
    private ModifyPwdModel modifyPwdModel;
    private LoginOutModel loginOutModel;
    private LoginOAuth2Model loginOAuth2Model;
    private BindOAuth2Model bindOAuth2Model;
    private CaptchaCodeModel captchaCodeModel;
    private BusinessFilterModel businessFilterModel;

    /**
     * Copied from commonInfo once at construction, so a later reassignment of
     * commonInfo.businessFilterUrl is not seen here.
     */
    private String businessFilterUrl;
    /**
     * Null unless setIsBusinessFilterSuccess was called on the builder.
     */
    private IIsCodeSuccess isBusinessFilterSuccess;

    private GmCrypto gmCrypto;

    private LoginCenter(Builder builder) {
        // Each traced method is bracketed by AppMethodBeat.i and o with the same id. Every return
        // and throw path calls o first, so the pairs stay balanced.
        AppMethodBeat.i(106130);
        // The factory is whatever setRetrofitServiceFactory stored, or null if that setter was
        // never called.
        httpEngine = new RetrofitEngine(builder.retrofitServiceFactory);
        this.commonInfo = builder.commonInfo;
        // Takes the first non-null host in the order activity, fragment, fragmentX; getAuthCode
        // and getActivity test them in the same order.
        if (builder.activity != null) {
            this.activity = builder.activity;
        } else if (builder.fragment != null) {
            this.fragment = builder.fragment;
        } else if (builder.fragmentX != null) {
            this.fragmentX = builder.fragmentX;
        }
        this.lifeNotify = builder.lifeNotify;

        // Each trigger slot falls back to a default when the builder left it null: dialogs for
        // captcha and multi-user, a toast for OAuth2 binding, and the base BusFilterTrigger for
        // the business filter.
        if (builder.captchaCodeTrigger != null) {
            this.captchaCodeTrigger = builder.captchaCodeTrigger;
        } else {
            this.captchaCodeTrigger = new CaptchaCodeDialogTrigger();
        }
        // init runs before the models below are created, so while it runs getLoginModel and the
        // other model getters still return null.
        this.captchaCodeTrigger.init(this);

        if (builder.multiUserTrigger != null) {
            this.multiUserTrigger = builder.multiUserTrigger;
        } else {
            this.multiUserTrigger = new MultiUserDialogTrigger();
        }
        this.multiUserTrigger.init(this);

        if (builder.bindOAuth2Trigger != null) {
            this.bindOAuth2Trigger = builder.bindOAuth2Trigger;
        } else {
            this.bindOAuth2Trigger = new BindOAuth2ToastTrigger();
        }
        this.bindOAuth2Trigger.init(this);

        if (builder.busFilterTrigger != null) {
            this.busFilterTrigger = builder.busFilterTrigger;
        } else {
            this.busFilterTrigger = new BusFilterTrigger();
        }
        this.busFilterTrigger.init(this);

        // The models are created only after the engine, common info, host and triggers are
        // assigned, so those getters already return values when a model is built.
        this.loginModel = new LoginModel(this);
        this.smsModel = new SmsModel(this);
        this.modifyPwdModel = new ModifyPwdModel(this);
        this.loginOutModel = new LoginOutModel(this);
        this.loginOAuth2Model = new LoginOAuth2Model(this);
        this.bindOAuth2Model = new BindOAuth2Model(this);
        this.captchaCodeModel = new CaptchaCodeModel(this);
        this.businessFilterModel = new BusinessFilterModel(this);

        // Each entry the callback receives is init'd with this center and copied into this
        // center's own map. The builder's action instances are shared, so building twice re-inits
        // them with the newer center.
        CollectionUtils.ergodicMap(builder.triggerConfigMap, (key, value) -> {
            AppMethodBeat.i(106189);
            value.init(this);
            this.triggerConfigMap.put(key, value);
            AppMethodBeat.o(106189);
        });

        // Safe to dereference because every Builder constructor rejects a null commonInfo.
        this.businessFilterUrl = builder.commonInfo.businessFilterUrl;
        this.isBusinessFilterSuccess = builder.isBusinessFilterSuccess;

        // Each center gets its own GmCrypto, which getGmCrypto hands out.
        this.gmCrypto = new GmCrypto();

        // 环境构造
        ENVIRONMENT = builder.environment;

        // Like ENVIRONMENT, this writes static state on every build: the three host strings go to
        // the shared USER_CENTER entry, null for any that setHost never supplied.
        HostConst.USER_CENTER.setHost(builder.proHost, builder.preHost, builder.testHost);
        AppMethodBeat.o(106130);
    }

    @Override
    public void startPwdLogin(String account, String pwd, LoginCallback callback) {
        AppMethodBeat.i(106133);
        // Plain-password login with the captcha check off. The model takes the flag before the
        // password, unlike this method's parameter order.
        loginModel.startPwdLogin(account, false, pwd, callback);
        AppMethodBeat.o(106133);
    }

    /**
     * 使用md5的密码登录
     *
     * @param account  帐户用户名
     * @param pwd      密码
     * @param callback 登录结果回调
     */
    @Override
    public void startMD5PwdLogin(String account, String pwd, LoginCallback callback) {
        AppMethodBeat.i(106134);
        // Same as the two-argument startPwdLogin, but forwards to the MD5 password path; the
        // captcha check is again fixed to false.
        loginModel.startMd5PwdLogin(account, false, pwd, callback);
        AppMethodBeat.o(106134);
    }

    @Override
    public void startPwdLogin(String account, String pwd, boolean isCheckCaptchaCode, LoginCallback callback) {
        AppMethodBeat.i(106135);
        // Passes the caller's captcha flag through, whereas the overload without it fixes the flag
        // to false.
        loginModel.startPwdLogin(account, isCheckCaptchaCode, pwd, callback);
        AppMethodBeat.o(106135);
    }

    @Override
    public void startMD5PwdLogin(String account, String pwd, boolean isCheckCaptchaCode, LoginCallback callback) {
        AppMethodBeat.i(106138);
        loginModel.startMd5PwdLogin(account, isCheckCaptchaCode, pwd, callback);
        AppMethodBeat.o(106138);
    }

    @Override
    public void startSmsLogin(String account, String captchaCode, String verifyCode, LoginCallback callback) {
        AppMethodBeat.i(106142);
        // The check flag is fixed to false; captchaCode and verifyCode are forwarded exactly as
        // given.
        loginModel.startSmsLogin(account, false, captchaCode, verifyCode, callback);
        AppMethodBeat.o(106142);
    }

    public void sendSmsCode(String account, SmsCallback callback) {
        AppMethodBeat.i(106143);
        // Sends the login SMS code; the password-change and Wx-binding flows call their own model
        // methods instead.
        smsModel.sendLoginSmsCode(account, callback);
        AppMethodBeat.o(106143);
    }

    @Override
    public void startPwdWithSmsLogin(String account, String pwd, String captchaCode, String verifyCode, LoginCallback callback) {
        AppMethodBeat.i(106145);
        // Check flag fixed to false; this and the MD5 variant below differ only in which model
        // method receives the password.
        loginModel.startPwdWithSmsLogin(account, false, pwd, captchaCode, verifyCode, callback);
        AppMethodBeat.o(106145);
    }

    @Override
    public void startMD5PwdWithSmsLogin(String account, String pwd, String captchaCode, String verifyCode, LoginCallback callback) {
        AppMethodBeat.i(106149);
        loginModel.startPwdMD5WithSmsLogin(account, false, pwd, captchaCode, verifyCode, callback);
        AppMethodBeat.o(106149);
    }

    public void sendSmsCodeOnModifyPwd(String account, SmsCallback callback) {
        AppMethodBeat.i(106153);
        smsModel.sendModifySmsCode(account, callback);
        AppMethodBeat.o(106153);
    }

    public void checkMultiUserWhenModifyPwd(String account, String newPwd, String smsVerifyCode, ModifyPwdCallback callback) {
        AppMethodBeat.i(106154);
        // Same model call as startSmsModifyPwd, but isCheckUser is fixed to false and userId is
        // empty, so the caller supplies neither.
        modifyPwdModel.startSmsModifyPwd(account, false, newPwd, smsVerifyCode, "", callback);
        AppMethodBeat.o(106154);
    }

    public void startSmsModifyPwd(String account, boolean isCheckUser, String newPwd, String smsVerifyCode, String userId, ModifyPwdCallback callback) {
        AppMethodBeat.i(106155);
        // Forwards isCheckUser and userId unchanged, unlike checkMultiUserWhenModifyPwd.
        modifyPwdModel.startSmsModifyPwd(account, isCheckUser, newPwd, smsVerifyCode, userId, callback);
        AppMethodBeat.o(106155);
    }

    public void startOldPwdModifyPwd(String account, String oldPwd, String newPwd, ModifyPwdCallback callback) {
        AppMethodBeat.i(106156);
        // The old-password path always passes true for the model's flag.
        modifyPwdModel.startOldPwdModifyPwd(account, true, oldPwd, newPwd, callback);
        AppMethodBeat.o(106156);
    }

    public void getAuthCode(String appId, String scope, AuthCodeCallback callback) {
        AppMethodBeat.i(106160);
        // Every branch goes through the host activity's framework FragmentManager, even for an
        // AndroidX fragment. With no host set, nothing runs and the callback is not called here.
        if (activity != null) {
            AuthorizationFragment.getAuthCode(activity.getFragmentManager(), appId, scope, callback);
        } else if (fragment != null) {
            // Fragment.getActivity() returns null while the framework fragment is not attached, so
            // it must be attached before this call.
            AuthorizationFragment.getAuthCode(fragment.getActivity().getFragmentManager(), appId, scope, callback);
        } else if (fragmentX != null) {
            // requireActivity throws IllegalStateException if the AndroidX fragment is not
            // attached.
            AuthorizationFragment.getAuthCode(fragmentX.requireActivity().getFragmentManager(), appId, scope, callback);
        }
        AppMethodBeat.o(106160);
    }

    public void startLoginOut(String userId, LoginOutCallback callback) {
        AppMethodBeat.i(106163);
        loginOutModel.startLoginOut(userId, callback);
        AppMethodBeat.o(106163);
    }

    public void sendSmsCodeBindWx(String account, SmsCallback callback) {
        AppMethodBeat.i(106166);
        smsModel.sendBindWXSmsCode(account, callback);
        AppMethodBeat.o(106166);
    }

    public void startWxLogin(String wxCode, LoginOAuth2Callback callback) {
        AppMethodBeat.i(106167);
        loginOAuth2Model.startWxLogin(wxCode, callback);
        AppMethodBeat.o(106167);
    }

    public void startBindWxWithSms(String oAuth2Token, String account, String smsVerifyCode, String captchaCode, BindOAuth2Callback callback) {
        AppMethodBeat.i(106169);
        // Fixes the model's check flag to false; it sits between smsVerifyCode and captchaCode in
        // the model's parameter order.
        bindOAuth2Model.bindWXWithSms(oAuth2Token, account, smsVerifyCode, false, captchaCode, callback);
        AppMethodBeat.o(106169);
    }

    /**
     * Resolves the host in the order activity, fragment, fragmentX. Returns null when no host is
     * set or when the chosen fragment is detached, because getActivity is null then.
     */
    public Activity getActivity() {
        AppMethodBeat.i(106171);
        if (activity != null) {
            AppMethodBeat.o(106171);
            return activity;
        }
        if (fragment != null) {
            Activity hostActivity = fragment.getActivity();
            AppMethodBeat.o(106171);
            return hostActivity;
        }
        if (fragmentX != null) {
            Activity hostActivity = fragmentX.getActivity();
            AppMethodBeat.o(106171);
            return hostActivity;
        }
        AppMethodBeat.o(106171);
        return null;
    }

    public CommonInfo getCommonInfo() {
        return commonInfo;
    }

    public LoginModel getLoginModel() {
        return loginModel;
    }

    public ModifyPwdModel getModifyPwdModel() {
        return modifyPwdModel;
    }

    public SmsModel getSmsModel() {
        return smsModel;
    }

    public LoginOAuth2Model getLoginOAuth2Model() {
        return loginOAuth2Model;
    }

    public BindOAuth2Model getBindOAuth2Model() {
        return bindOAuth2Model;
    }

    public CaptchaCodeModel getCaptchaCodeModel() {
        return captchaCodeModel;
    }

    public BusinessFilterModel getBusinessFilterModel() {
        return businessFilterModel;
    }

    public RetrofitEngine getHttpEngine() {
        return httpEngine;
    }

    public CaptchaCodeTrigger getCaptchaCodeTrigger() {
        return captchaCodeTrigger;
    }

    public MultiUserTrigger getMultiUserTrigger() {
        return multiUserTrigger;
    }

    public BindOAuth2Trigger getBindOAuth2Trigger() {
        return bindOAuth2Trigger;
    }

    public BusFilterTrigger getBusFilterTrigger() {
        return busFilterTrigger;
    }

    public String getBusinessFilterUrl() {
        return businessFilterUrl;
    }

    public IIsCodeSuccess getIsBusinessCodeSuccess() {
        return isBusinessFilterSuccess;
    }

    /**
     * Returns null when the map holds no entry for triggerKey, for example when addTriggerAction
     * was never called for it.
     */
    public TriggerAction getTriggerAction(TriggerKey triggerKey) {
        AppMethodBeat.i(106184);
        TriggerAction action = this.triggerConfigMap.get(triggerKey);
        AppMethodBeat.o(106184);
        return action;
    }

    public GmCrypto getGmCrypto() {
        return gmCrypto;
    }

    /**
     * 添加生命周期回调
     *
     * @param callback 回调对象
     */
    public void addLifeCallback(ILifeCallback callback) {
        AppMethodBeat.i(106187);
        // Registers with the LifeNotify the builder chose, so destroy notices follow that host's
        // lifecycle.
        lifeNotify.addLifeObserver(callback);
        AppMethodBeat.o(106187);
    }

    /**
     * Collects the host, the shared info and optional overrides. The setters return this for
     * chaining, and each build() makes a new center that re-runs the static side effects.
     */
    public static class Builder {
        RetrofitServiceFactory retrofitServiceFactory;
        Activity activity;
        @Deprecated
        Fragment fragment;
        androidx.fragment.app.Fragment fragmentX;
        CommonInfo commonInfo;
        LifeNotify lifeNotify;

        CaptchaCodeTrigger captchaCodeTrigger;
        MultiUserTrigger multiUserTrigger;
        BindOAuth2Trigger bindOAuth2Trigger;
        BusFilterTrigger busFilterTrigger;

        /**
         * A LinkedHashMap keeps first-insertion order. Adding an equal key again replaces its
         * action but keeps the entry's original position.
         */
        Map<TriggerKey, TriggerAction> triggerConfigMap = new LinkedHashMap<>();

        IIsCodeSuccess isBusinessFilterSuccess;

        /**
         * Copied into LoginCenter.ENVIRONMENT at build when setEnvironment is not called.
         */
        int environment = 1;

        String proHost;
        String preHost;
        String testHost;

        @Deprecated
        public Builder(Activity activity, CommonInfo commonInfo) {
            // Delegates with a null notifier, so one is derived from the activity.
            this(activity, commonInfo, null);
        }

        public Builder(Activity activity, CommonInfo commonInfo, @Nullable LifeNotify lifeNotify) {
            AppMethodBeat.i(106093);
            // Both null checks close the trace bracket before throwing IllegalArgumentException.
            if (activity == null) {
                AppMethodBeat.o(106093);
                throw new IllegalArgumentException("activity 不能为空");
            }
            if (commonInfo == null) {
                AppMethodBeat.o(106093);
                throw new IllegalArgumentException("commonInfo 不能为空");
            }
            this.activity = activity;
            this.commonInfo = commonInfo;
            // With no notifier given, an activity that is a LifecycleOwner gets a LifeNotify
            // driven by ON_DESTROY; any other activity falls back to ActivityLifeNotify.
            if (lifeNotify == null) {
                if (activity instanceof LifecycleOwner) {
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) activity;
                    LifeNotify ln = new LifeNotify();
                    Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                    lifecycle.addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                            AppMethodBeat.i(106015);
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                // The observer removes itself before notifying, so it cannot
                                // deliver a second destroy notice.
                                lifecycle.removeObserver(this);
                                ln.onNotifyDestroy();
                            }
                            AppMethodBeat.o(106015);
                        }
                    });
                    this.lifeNotify = ln;
                } else {
                    this.lifeNotify = new ActivityLifeNotify(activity);
                }
            } else {
                this.lifeNotify = lifeNotify;
            }
            AppMethodBeat.o(106093);
        }

        @Deprecated
        public Builder(Fragment fragment, CommonInfo commonInfo, @Nullable LifeNotify lifeNotify) {
            AppMethodBeat.i(106102);
            if (fragment == null) {
                AppMethodBeat.o(106102);
                throw new IllegalArgumentException("fragment 不能为空");
            }
            if (commonInfo == null) {
                AppMethodBeat.o(106102);
                throw new IllegalArgumentException("commonInfo 不能为空");
            }
            this.fragment = fragment;
            this.commonInfo = commonInfo;
            if (lifeNotify == null) {
                // The framework FragmentManager has registerFragmentLifecycleCallbacks only from
                // API 26 (O). Older devices fall back to ActivityLifeNotify on the host activity,
                // which needs the fragment to be attached.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    LifeNotify ln = new LifeNotify();
                    // getFragmentManager() is null until the fragment is added, so it must be
                    // added before the builder is built. The false flag limits callbacks to
                    // fragments directly in this manager, not nested ones.
                    fragment.getFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                        @Override
                        public void onFragmentDestroyed(FragmentManager fm, Fragment destroyed) {
                            AppMethodBeat.i(106042);
                            super.onFragmentDestroyed(fm, destroyed);
                            // Other fragments in the same manager also reach this callback; the
                            // identity check ignores them.
                            if (destroyed == fragment) {
                                fragment.getFragmentManager().unregisterFragmentLifecycleCallbacks(this);
                                ln.onNotifyDestroy();
                            }
                            AppMethodBeat.o(106042);
                        }
                    }, false);
                    this.lifeNotify = ln;
                } else {
                    this.lifeNotify = new ActivityLifeNotify(this.fragment.getActivity());
                }
            } else {
                this.lifeNotify = lifeNotify;
            }
            AppMethodBeat.o(106102);
        }

        public Builder(androidx.fragment.app.Fragment fragmentX, CommonInfo commonInfo, @Nullable LifeNotify lifeNotify) {
            AppMethodBeat.i(106107);
            if (fragmentX == null) {
                AppMethodBeat.o(106107);
                throw new IllegalArgumentException("fragment 不能为空");
            }
            if (commonInfo == null) {
                AppMethodBeat.o(106107);
                throw new IllegalArgumentException("commonInfo 不能为空");
            }
            this.fragmentX = fragmentX;
            this.commonInfo = commonInfo;
            if (lifeNotify == null) {
                LifeNotify ln = new LifeNotify();
                // requireFragmentManager throws IllegalStateException when fragmentX is not
                // associated with a manager; false again excludes nested child fragments.
                this.fragmentX.requireFragmentManager().registerFragmentLifecycleCallbacks(new androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentDestroyed(@NonNull androidx.fragment.app.FragmentManager fm, @NonNull androidx.fragment.app.Fragment fragment) {
                        AppMethodBeat.i(106050);
                        super.onFragmentDestroyed(fm, fragment);
                        // Compares the destroyed fragment by identity with this builder's
                        // fragmentX. Unregistering before notifying stops later destroys in that
                        // manager from reaching this callback.
                        if (fragment == Builder.this.fragmentX) {
                            Builder.this.fragmentX.requireFragmentManager().unregisterFragmentLifecycleCallbacks(this);
                            ln.onNotifyDestroy();
                        }
                        AppMethodBeat.o(106050);
                    }
                }, false);
                this.lifeNotify = ln;
            } else {
                this.lifeNotify = lifeNotify;
            }
            AppMethodBeat.o(106107);
        }

        /**
         * Stored as is; if it stays null, RetrofitEngine receives null.
         */
        public Builder setRetrofitServiceFactory(RetrofitServiceFactory retrofitServiceFactory) {
            this.retrofitServiceFactory = retrofitServiceFactory;
            return this;
        }

        public Builder setCaptchaCodeTrigger(CaptchaCodeTrigger captchaCodeTrigger) {
            this.captchaCodeTrigger = captchaCodeTrigger;
            return this;
        }

        public Builder setMultiUserTrigger(MultiUserTrigger multiUserTrigger) {
            this.multiUserTrigger = multiUserTrigger;
            return this;
        }

        public Builder setBindOAuth2Trigger(BindOAuth2Trigger bindOAuth2Trigger) {
            this.bindOAuth2Trigger = bindOAuth2Trigger;
            return this;
        }

        public Builder setBusFilterTrigger(BusFilterTrigger busFilterTrigger) {
            this.busFilterTrigger = busFilterTrigger;
            return this;
        }

        /**
         * Written to the static LoginCenter.ENVIRONMENT at build, so it affects every center.
         */
        public Builder setEnvironment(int environment) {
            this.environment = environment;
            return this;
        }

        /**
         * The key combines groupKey and key. The action's init(center) runs later, in the
         * LoginCenter constructor.
         */
        public Builder addTriggerAction(int groupKey, String key, TriggerAction triggerAction) {
            AppMethodBeat.i(106112);
            triggerConfigMap.put(new TriggerKey(groupKey, key), triggerAction);
            AppMethodBeat.o(106112);
            return this;
        }

        public Builder setIsBusinessFilterSuccess(IIsCodeSuccess isBusinessCodeSuccess) {
            this.isBusinessFilterSuccess = isBusinessCodeSuccess;
            return this;
        }

        /**
         * Any argument left null is passed to HostConst as null when the center is built.
         */
        public Builder setHost(String proHost, String preHost, String testHost) {
            this.proHost = proHost;
            this.preHost = preHost;
            this.testHost = testHost;
            return this;
        }

        /**
         * Each call builds a fresh center from the builder's current state; trigger objects set on
         * the builder are shared by every center built from it.
         */
        public LoginCenter build() {
            AppMethodBeat.i(106115);
            LoginCenter loginCenter = new LoginCenter(this);
            AppMethodBeat.o(106115);
            return loginCenter;
        }
    }
}
