/*
 * A dialog fragment that starts an identity-check flow (ID card, bank card, interactive or silent
 * liveness) through one of several vendor processors, picked by a channel number. In onCreate it
 * builds a DispatchPayload from settings and the fragment arguments, asks for camera permission
 * (and storage too on API 29 or lower), and then dispatches. For interactive liveness with remote
 * support, or with target channel 3, it first asks the backend over Retrofit which channel to use.
 * Results of launched activities come back through onActivityResult and go to the processor by
 * request code. isDialogDestroy stops late network callbacks from dispatching after dismissal. The
 * listener must be set before onCreate runs, because startDispatch does nothing without it.
 */
package com.ixdevo.sensetime.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.aliyun.aliyunface.ui.ToygerActivity;
import com.blankj.utilcode.util.LogUtils;
import com.ixdevo.apm.useraction.ApmFragmentTrackHelper;
import com.ixdevo.sensetime.action.BankCard;
import com.ixdevo.sensetime.action.IdCard;
import com.ixdevo.sensetime.action.InteractiveLiveness;
import com.ixdevo.sensetime.action.SilentLiveness;
import com.ixdevo.sensetime.annot.StType;
import com.ixdevo.sensetime.api.R;
import com.ixdevo.sensetime.info.ChannelInfoResp;
import com.ixdevo.sensetime.listener.ChannelInfoCallBack;
import com.ixdevo.sensetime.listener.StListener;
import com.ixdevo.sensetime.listener.UiInteractor;
import com.ixdevo.sensetime.network.ApiManager;
import com.ixdevo.sensetime.processor.AliProcessor;
import com.ixdevo.sensetime.processor.DispatchPayload;
import com.ixdevo.sensetime.processor.FaceplusProcessor;
import com.ixdevo.sensetime.processor.IProcessor;
import com.ixdevo.sensetime.processor.LeShuaProcessor;
import com.ixdevo.sensetime.processor.StProcessor;
import com.ixdevo.sensetime.processor.TxProcessor;
import com.ixdevo.sensetime.tool.AiConfig;
import com.ixdevo.sensetime.tool.YkSettings;
import com.ixdevo.sensetime.util.AliUtil;
import com.ixdevo.sensetime.util.NetUtils;

import java.lang.reflect.Field;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 转发器
 */
public class DispatchFragment extends DialogFragment implements UiInteractor {

    /**
     * Receives every result. It is cleared in onDestroy, and while it is null startDispatch
     * returns without doing anything.
     */
    private StListener mStListener;
    /**
     * Created in onCreate with the merchant id, a fresh order number and the fragment arguments.
     * startDispatch later writes the chosen channel, key and request id into it.
     */
    private DispatchPayload payload;
    /**
     * Set by setChannelProcessor and replaced on each dispatch. onActivityResult drops results
     * while it is null.
     */
    private IProcessor mProcessor;

    /**
     * Read from settings in onCreate and sent unchanged as the channel list in the channel query.
     */
    private String channelList = "";

    /**
     * Set true by both onDismiss and onDestroy. The channel-query callbacks check it so they don't
     * dispatch on a closed fragment.
     */
    private boolean isDialogDestroy = false;

    /**
     * Kept so that handleAliMemoryLeak can unregister the previous callback before it registers a
     * new one.
     */
    private Application.ActivityLifecycleCallbacks mAliLifecycleCallbacks;

    /**
     * The permission request uses 101. onActivityResult matches 102 to 105 to the ID card,
     * interactive liveness, silent liveness and bank card handlers.
     */
    public static final int REQUEST_PERMISSION = 101;
    public static final int REQUEST_IDCARD = 102;
    public static final int REQUEST_INTERACTIVE_LIVENESS = 103;
    public static final int REQUEST_SILENT_LIVENESS = 104;
    public static final int REQUEST_BANK_CARD = 105;

    /**
     * The bundle is stored in the payload in onCreate, not read here.
     */
    public static DispatchFragment newInstance(Bundle bundle) {
        DispatchFragment dispatchFragment = new DispatchFragment();
        dispatchFragment.setArguments(bundle);
        return dispatchFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The channel list is read before the permission request, so it is ready whenever dispatch
        // starts.
        channelList = YkSettings.ST_SETTINGS.getChannelList();
        payload = new DispatchPayload();
        // 添加其它参数
        payload.setMerchantId(YkSettings.ST_SETTINGS.getMerchantId());
        // Each fragment instance gets a new order number, which is also sent as orderNo in the
        // channel query.
        payload.setOrderNo(NetUtils.getUUID());
        payload.setBundle(getArguments());

        // Below API 23 there are no runtime permissions, so dispatch starts at once. Otherwise it
        // waits for onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                // api 29及之前，相机和存储空间
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
            } else {
                // api 29之后，只需要相机, 不需要存储空间
                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION);
            }
        } else {
            this.startDispatch();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog window is made transparent so only the inflated layout is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(R.layout.activity_forward, container, false);
    }

    @Override
    public void onDestroy() {
        // The flag is set before teardown so that a pending channel response arriving later is
        // ignored.
        isDialogDestroy = true;
        if (mProcessor != null) {
            // Dropping the listener means this fragment passes no more results after destruction.
            mProcessor.destroy();
        }
        mStListener = null;
        super.onDestroy();
    }

    public void setStListener(StListener mStListener) {
        this.mStListener = mStListener;
    }

    /**
     * Maps 1 to SenseTime, 2 to Tencent, 3 to Ali (also registering the lifecycle callback), 4 to
     * Face++ and 5 to LeShua. Any other number, for example 0, falls back to TxProcessor. So does
     * any exception thrown while constructing or initializing a processor.
     */
    private void setChannelProcessor(int channel) {
        try {
            if (channel == 2) {
                mProcessor = new TxProcessor(this);
            } else if (channel == 3) {
                mProcessor = new AliProcessor(this);
                try {
                    // Each Ali selection replaces this fragment's lifecycle callback on the Application.
                    handleAliMemoryLeak();
                } catch (Exception ex) {
                    LogUtils.eTag("SenseTimeSdk", " error:" + ex.getMessage(), ex);
                }
            } else if (channel == 1) {
                mProcessor = new StProcessor(this);
            } else if (channel == 4) {
                mProcessor = new FaceplusProcessor(this);
            } else if (channel == 5) {
                mProcessor = new LeShuaProcessor(this);
                // LeShua is the only processor initialized with the activity here; the others
                // receive it in startDispatch.
                mProcessor.initialize(getActivity());
            } else {
                mProcessor = new TxProcessor(this);
            }
        } catch (Exception ex) {
            // Exceptions from handleAliMemoryLeak are caught inside the Ali branch, so this catch
            // only sees constructor or initialize failures.
            LogUtils.eTag("SenseTimeSdk", " error:" + ex.getMessage());
            mProcessor = new TxProcessor(this);
        }
    }

    /**
     * 拒绝授权
     */
    private void handlePermissionPartlyDenied() {

        // Each known operation type gets its own response type with code -1 and the permission
        // error text, sent to the matching listener method. An unknown type is only logged.
        if (mStListener != null) {
            int type = payload.getOperationType();
            if (type == StType.INTERACTIVE_LIVENESS) {
                InteractiveLiveness.Resp result = new InteractiveLiveness.Resp();
                result.setCode(-1);
                result.setMsg(getString(R.string.txt_error_permission));
                mStListener.onLivenessResult(result);
            } else if (type == StType.SILENT_LIVENESS) {
                SilentLiveness.Resp result = new SilentLiveness.Resp();
                result.setCode(-1);
                result.setMsg(getString(R.string.txt_error_permission));
                mStListener.onSilentLivessResult(result);
            } else if (type == StType.ID_CARD) {
                IdCard.Resp result = new IdCard.Resp();
                result.setCode(-1);
                result.setMsg(getString(R.string.txt_error_permission));
                mStListener.onScanIdCardResult(result);
            } else if (type == StType.BANK_CARD) {
                BankCard.Resp result = new BankCard.Resp();
                result.setCode(-1);
                result.setMsg(getString(R.string.txt_error_permission));
                mStListener.onScanBankCardResult(result);
            } else {
                LogUtils.eTag("SenseTimeSdk", " unknown operation type");
            }

        } else {
            LogUtils.eTag("SenseTimeSdk", " mStListener is null");
        }

        // The dialog is dismissed whether or not a listener was notified.
        dismiss();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * 渠道代码转码
     */
    public int getChannelCode(String key) {
        // Matching is exact and case-sensitive. For example, "ALIYUN" gives 3, while "aliyun" or
        // any unknown name falls through to the default 2.
        switch (key) {
            case "LESHUA":
                return 5;
            case "SENSETIME":
                return 1;
            case "FACEPLUS":
                return 4;
            case "TENCENT":
                return 2;
            case "ALIYUN":
                return 3;
        }
        return 2;
    }


    /**
     * 获取渠道
     */
    public void getLivingChannel() {
        // If reading the meta info throws, the query is sent with an empty meta info.
        String metaInfo = "";
        try {
            metaInfo = AliUtil.getMetaInfos(getActivity());
        } catch (Exception ex) {
            ;
        }
        // The Tencent app id is passed as the app id and the Ali scene id as the scene id.
        // Both cert fields are empty.
        getLivingChannel(AiConfig.TENCENT_APP_ID, AiConfig.ALI_SCENE_ID, metaInfo, "", "", AiConfig.SOURCE_CODE, payload.getOrderNo(), this.channelList, new ChannelInfoCallBack() {
            @Override
            public void onCall(String key, String channelCodeName, String requestId) {
                // Skips dispatch when the answer arrives after the dialog was dismissed or
                // destroyed.
                if (isDialogDestroy == true) {
                    return;
                }
                // Dispatches with the server's key and request id.
                int channelCode = getChannelCode(channelCodeName);
                startDispatch(channelCode, key, requestId);
            }

            @Override
            public void onError(String msg) {
                if (isDialogDestroy == true) {
                    return;
                }
                // Any query error, including a network failure, falls back to channel 2 with an
                // empty key and request id.
                startDispatch(2, "", "");
            }
        });
    }

    /**
     * 处理跳转
     */
    private void startDispatch() {
        // Interactive liveness asks the server first when remote support is set or the target is
        // channel 3. Everything else dispatches directly, for example target 1 with an ID card
        // scan goes straight to StProcessor with the payload's existing request id.
        int targetChannel = payload.getTargetChannel();
        int supportService = payload.getSupportService();
        int operationType = payload.getOperationType();
        if (supportService == StType.SUPPORT_SERVICE_REMOTE && operationType == StType.INTERACTIVE_LIVENESS) {
            getLivingChannel();
        } else if (targetChannel == 3 && operationType == StType.INTERACTIVE_LIVENESS) {
            getLivingChannel();
        } else {
            startDispatch(targetChannel, "", payload.getRequestId());
        }
    }

    private void startDispatch(int targetChannel, String key, String requestId) {
        // Without a listener nothing starts and no error is reported.
        if (mStListener == null) {
            return;
        }
        try {
            // Order matters: the processor is chosen first, then the payload is updated, then the
            // processor is started. Its request id is set only after startDispatch, from the
            // payload.
            setChannelProcessor(targetChannel);
            payload.setTargetChannel(targetChannel);
            payload.setKey(key);
            payload.setRequestId(requestId);
            mProcessor.startDispatch(getActivity(), this, mStListener, payload);
            mProcessor.setRequestId(payload.getRequestId());
        } catch (Exception ex) {
            // Any failure here is reported through onLivenessResult with code -1, whatever the
            // operation type, and the dialog is closed.
            LogUtils.eTag("SenseTimeSdk", " error:" + ex.getMessage());
            InteractiveLiveness.Resp result = new InteractiveLiveness.Resp();
            result.setCode(-1);
            result.setMsg("识别失败");
            mStListener.onLivenessResult(result);
            dismiss();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A single denied permission fails the whole request. An empty grant array has no denial,
        // so dispatch goes ahead.
        if (requestCode == REQUEST_PERMISSION) {
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    handlePermissionPartlyDenied();
                    return;
                }
            }
            startDispatch();
        }
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(@NonNull String permission) {

        // The explanation dialog appears only when the platform says a rationale is due. The
        // platform's answer is returned unchanged.
        boolean ok = super.shouldShowRequestPermissionRationale(permission);
        if (ok) {
            new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.need_permission)
                    .setNegativeButton(R.string.rationale_ask_ok, null)
                    .show();
        }
        return ok;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive before any processor exists are ignored.
        if (mProcessor == null) {
            return;
        }
        // Each request code goes to the matching processor handler with the activity, listener,
        // intent and result code. Other codes are ignored.
        switch (requestCode) {
            case REQUEST_IDCARD: {
                mProcessor.processIdCardResult(getActivity(), mStListener, data, resultCode);
                break;
            }
            case REQUEST_INTERACTIVE_LIVENESS: {
                mProcessor.processInteractiveLivenessResult(getActivity(), mStListener, data, resultCode);
                break;
            }
            case REQUEST_SILENT_LIVENESS: {
                mProcessor.processSilentLivenessResult(getActivity(), mStListener, data, resultCode);
                break;
            }
            case REQUEST_BANK_CARD: {
                mProcessor.processBankCardResult(getActivity(), mStListener, data, resultCode);
                break;

            }
            default:
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Setting the flag here also covers a user dismissing the dialog while the channel query
        // is still pending.
        isDialogDestroy = true;
        super.onDismiss(dialog);
    }

    @Override
    public void finishUi() {
        try {
            // Dismisses only while attached, so a call after detachment does nothing. Exceptions
            // are logged.
            if (isAdded()) {
                dismiss();
            }
        } catch (Exception ex) {
            LogUtils.eTag("SenseTimeSdk", " error:" + ex.getMessage());
        }
    }


    private void getLivingChannel(String appId
            , String sceneId
            , String metaInfo
            , String certName
            , String certNo
            , String sourceCode
            , String orderNo
            , String channelList
            , final ChannelInfoCallBack callBack) {
        // Besides the parameters, the request carries the user id and nonce from the payload.
        Call<ChannelInfoResp> restCall = ApiManager.getInstance().getLivingChannel(
                payload.getUserId()
                , payload.getNonce()
                , appId
                , sceneId
                , metaInfo
                , certName
                , certNo
                , sourceCode
                , orderNo
                , channelList);
        restCall.enqueue(new Callback<ChannelInfoResp>() {
            @Override
            public void onResponse(@NonNull Call<ChannelInfoResp> call, @NonNull Response<ChannelInfoResp> response) {
                // Retrofit gives a null body for non-2xx responses, so HTTP errors are reported
                // with the same network-error text as a transport failure.
                if (response.body() == null) {
                    if (callBack != null) {
                        callBack.onError("网络错误");
                    }
                    return;
                }
                // On success the data key, channel code name and request id go to onCall.
                // Otherwise the server's message goes to onError.
                if (response.body().isSucceed()) {
                    if (callBack != null) {
                        String requestId = response.body().getRequestId();
                        callBack.onCall(response.body().getData().getKey(), response.body().getData().getChannelCode(), requestId);
                    }
                } else {
                    if (callBack != null) {
                        callBack.onError(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ChannelInfoResp> call, @NonNull Throwable throwable) {
                if (callBack != null) {
                    callBack.onError("网络错误");
                }
            }
        });
    }


    /**
     * 阿里的ToygerActivity退出时, 通过反射清除其uiHandler中的消息, 避免内存泄漏
     */
    private void handleAliMemoryLeak() {
        // Without an attached activity, no callback is registered.
        if (getActivity() == null || getActivity().getApplication() == null) {
            return;
        }
        // Unregistering first means repeated Ali selections leave at most one callback from this
        // fragment registered.
        if (mAliLifecycleCallbacks != null) {
            getActivity().getApplication().unregisterActivityLifecycleCallbacks(mAliLifecycleCallbacks);
        }
        mAliLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityStopped(Activity activity) {
                try {
                    // When a finishing ToygerActivity stops, its private uiHandler field is read
                    // by reflection. Passing null to removeCallbacksAndMessages clears every
                    // pending callback and message. A missing field or any other exception is only
                    // logged.
                    if (activity instanceof ToygerActivity) {
                        boolean finishing = activity.isFinishing();
                        if (finishing) {
                            Field uiHandler = ToygerActivity.class.getDeclaredField("uiHandler");
                            LogUtils.d("onActivityStopped", (uiHandler == null) + "");
                            uiHandler.setAccessible(true);
                            Handler h = (Handler) uiHandler.get(activity);
                            h.removeCallbacksAndMessages(null);
                        }
                    }
                } catch (Exception ex) {
                    LogUtils.eTag("SenseTimeSdk", " error:" + ex.getMessage());
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }


            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The callback unregisters itself once a finishing ToygerActivity is destroyed.
                // The field still holds it, so the next registration unregisters it again.
                if (activity instanceof ToygerActivity && activity.isFinishing()) {
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }
        };
        getActivity().getApplication().registerActivityLifecycleCallbacks(mAliLifecycleCallbacks);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The lifecycle overrides from here on call super first, then report the event to
        // ApmFragmentTrackHelper.
        ApmFragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        ApmFragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ApmFragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ApmFragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ApmFragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
