/*
 * Shows one payment device or QR code entry and lets the merchant rename it, change broadcast
 * settings, set a fixed amount and pay the deposit, with the layout chosen by the
 * CashDevSimpleType passed in the launching Intent. initBase reads the type and the DeviceItemBean
 * back from the extras, and assignView fills the screen from them. assignView also starts remote
 * queries (device detail, Alipay bind status, QR code list, fixed amount) whose callbacks later
 * fill the bind-status, broadcast and fixed-amount rows. Saving goes through updateDevice, which
 * checks the nickname and calls ApiHelper.updateMachine; on success it returns RESULT_OK and
 * finishes, except when called after a broadcast-settings result. A successful fixed-amount result
 * sets isFixAmountSucc, and onBackPressed then also returns RESULT_OK.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev.details;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.ixdevo.android.shoufubei.facewill.FaceVerify;
import com.ixdevo.android.shoufubei.facewill.FaceVerifyView;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.compose.device.QrCardManageActivity;
import com.ixdevo.unionpayment.merchant.databinding.ActivityDevOrCodeDetialsBinding;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.main.manage.dev.CashDevSimpleType;
import com.ixdevo.unionpayment.merchant.main.manage.dev.pay.ShowPayDeviceActivity;
import com.ixdevo.unionpayment.merchant.model.AlipayQrcodeBindQueryRsp;
import com.ixdevo.unionpayment.merchant.model.QrCodeByDeviceBean;
import com.ixdevo.unionpayment.merchant.model.ResponseBean;
import com.ixdevo.unionpayment.merchant.model.dev.ChangeReportDeviceBean;
import com.ixdevo.unionpayment.merchant.model.dev.DeviceDetailResp;
import com.ixdevo.unionpayment.merchant.model.dev.DeviceItemBean;
import com.ixdevo.unionpayment.merchant.model.dev.UpdateFixAmountReq;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.FaceVerifyViewImpl;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseRsp;
import com.ixdevo.unionpayment.merchant.utils.filter.FixLenInputFilter;
import com.ixdevo.util.ButtonEnableUtils;
import com.ixdevo.util.FormatUtil;

import java.util.Objects;

public class DeviceDetailsActivity extends BaseCompatActivity {
    /**
     * Assigned in setContentView and used by every UI method, so no view code may run before the
     * layout is inflated.
     */
    private ActivityDevOrCodeDetialsBinding dataBinding;
    /**
     * Selects which switch branch in assignView configures the screen; when it is null, assignView
     * stops right after the back handling and the nickname button binding.
     */
    private CashDevSimpleType cashDevSimpleType;

    /**
     * The nickname field's own key listener, kept so enableDevNameEdit can restore typing after
     * assignView clears it to make the field read-only.
     */
    private KeyListener mEditKeyListener;
    private DeviceItemBean deviceData;
    /**
     * Becomes true once the broadcast row is tapped; together with CLOUD_SOUND it makes
     * updateDevice send deviceBean's type.
     */
    private boolean isBindTouched = false;
    /**
     * Broadcast settings: built from the QR code list response, replaced by the
     * ChangeQrCodeReportContract result and read by updateDevice and by the broadcast row's
     * launcher.
     */
    protected ChangeReportDeviceBean deviceBean;
    /**
     * Current fixed-amount state, where type 0 means off and type 1 means an amount is set; it
     * stays null if the prefill parse fails and no load response arrives, and setBindAmountText
     * then changes nothing.
     */
    private UpdateFixAmountReq updateFixAmountReq;
    /**
     * Created in initBase and handed to FaceVerify when a deposit needs face verification first.
     */
    private FaceVerifyView faceVerifyView;

    /**
     * Both launchers are registered as field initializers because registerForActivityResult must
     * be called before the activity reaches STARTED; calling it later throws.
     */
    private final ActivityResultLauncher<UpdateFixAmountReq> bindAmountLaunch = registerForActivityResult(new QrCodeBindAmountContract(), value -> {
        // Marks that a fixed amount was saved, so onBackPressed reports RESULT_OK to the caller
        // instead of a plain back.
        isFixAmountSucc = true;
        updateFixAmountReq = value;
        setBindAmountText();
    });

    /**
     * Only a non-null result replaces deviceBean; the save is sent with isDone false, so the
     * screen stays open after the broadcast settings are stored.
     */
    private final ActivityResultLauncher<ChangeReportDeviceBean> changeReportLaunch = registerForActivityResult(new ChangeQrCodeReportContract(), it -> {
        if (it != null) {
            deviceBean = it;
            updateDevice(deviceData.getBindMerchantId(), deviceData.getId(), false);
        }
    });

    public static void open(Context context,
                            CashDevSimpleType cashDevSimpleType,
                            DeviceItemBean deviceItemBean) {
        context.startActivity(getIntent(context, cashDevSimpleType, deviceItemBean));
    }

    /**
     * Both extras are keyed by the simple class names, the same keys initBase reads back with
     * getSerializableExtra, so the two sides must keep those keys in step.
     */
    public static Intent getIntent(Context context, CashDevSimpleType cashDevSimpleType, DeviceItemBean deviceItemBean) {
        Intent intent = new Intent();
        intent.setClass(context, DeviceDetailsActivity.class);
        intent.putExtra(CashDevSimpleType.class.getSimpleName(), cashDevSimpleType);
        intent.putExtra(DeviceItemBean.class.getSimpleName(), deviceItemBean);
        return intent;
    }

    @Override
    protected void initBase() {
        super.initBase();
        // A missing extra yields null here; assignView checks for null before its per-type setup.
        cashDevSimpleType = (CashDevSimpleType) getIntent().getSerializableExtra(CashDevSimpleType.class.getSimpleName());
        deviceData = (DeviceItemBean) getIntent().getSerializableExtra(DeviceItemBean.class.getSimpleName());
        isBindTouched = false;
        // Built with this activity so the face-verification flow can show its UI on this screen.
        faceVerifyView = new FaceVerifyViewImpl(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dev_or_code_detials;
    }

    @Override
    protected void setContentView() {
        // DataBindingUtil inflates the layout, sets it as the content view and returns the
        // generated binding that holds every view used below.
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        backWithHideSoftInput();
        new ButtonEnableUtils(dataBinding.btnConfirm, dataBinding.etNickname);
        // Without a type there is nothing to configure, so everything after this point is skipped,
        // including the fixed-amount loading.
        if (cashDevSimpleType == null) {
            return;
        }
        setTitle(cashDevSimpleType.getDevName() + "详情");
        // Saved before setKeyListener(null) below; once the view's listener is cleared it can't be
        // read back, and editing could not be turned on again.
        mEditKeyListener = dataBinding.etNickname.getKeyListener();
        // The 40-character cap matches the upper bound of the pattern that updateDevice checks;
        // longer input is refused with an error toast.
        dataBinding.etNickname.setFilters(new InputFilter[]{new FixLenInputFilter(40, () -> showErrorToast("名称长度不能超40个字符"))});
        dataBinding.etNickname.setHint(String.format("请输入%s名称", cashDevSimpleType.getDevSimpleName()));
        // A null key listener keeps the name read-only until the edit link calls
        // enableDevNameEdit.
        dataBinding.etNickname.setKeyListener(null);
        //点击编辑
        dataBinding.tvOpenEdit.setOnClickListener(view -> {
            YkAutoTrackHelper.trackViewOnClick(view);
            enableDevNameEdit();
        });

        dataBinding.tvNickname.setText(String.format("%s名称", cashDevSimpleType.getDevSimpleName()));
        dataBinding.cuRemark.setOnClickListener(view -> {
            YkAutoTrackHelper.trackViewOnClick(view);
            DeviceRemarkSettingsActivity.Companion.open(this, deviceData.getSn());
        });

        // Each case returns early when deviceData is null, which also skips the fixed-amount setup
        // after the switch.
        switch (cashDevSimpleType) {
            case ALI_DEVICE:
                if (deviceData == null) {
                    return;
                }
                // For this type the bind time, activation, confirm and broadcast rows are all
                // hidden, though their values are still filled from deviceData.
                dataBinding.cuRemark.setVisibility(View.GONE);
                final String aliDeviName = deviceData.getDeviceName();
                final boolean aliActiveSta = deviceData.isActiveStatus();
                dataBinding.etNickname.setText(aliDeviName);
                dataBinding.etNickname.setSelection(aliDeviName.length());

                dataBinding.cuSerialNo.setKeyText("设备编号");
                dataBinding.cuSerialNo.setValueText(deviceData.getAlipayBoxSn());
                dataBinding.cuDeviType.setValueText(deviceData.getPosType());
                dataBinding.cuStoreBel.setValueText(deviceData.getMerchantName());
                dataBinding.cuBindTime.setVisibility(View.GONE);
                dataBinding.cuBindTime.setValueText(aliActiveSta ? deviceData.getActiveTime() : "");
                dataBinding.cuAcStatus.setValueText(aliActiveSta ? "已激活" : "未激活");
                dataBinding.cuAcStatus.setVisibility(View.GONE);
                // Inactive devices get a listener that only records the tap; active devices get
                // none.
                dataBinding.cuAcStatus.setOnClickListener(aliActiveSta ?
                        null :
                        YkAutoTrackHelper::trackViewOnClick);
                dataBinding.btnConfirm.setVisibility(View.GONE);
                dataBinding.btnConfirm.setOnClickListener(view -> {

                    YkAutoTrackHelper.trackViewOnClick(view);
                    // The two-argument updateDevice is used, so a successful save returns
                    // RESULT_OK and closes the screen.
                    updateDevice(deviceData.getBindMerchantId(), deviceData.getSn());
                });
                dataBinding.lnBroadcast.setVisibility(View.GONE);
                dataBinding.tvNickname.setText("设备名称");
                break;
            case CASH_DEVICE:
                if (deviceData == null) {
                    return;
                }
                // 远程查看是否绑定
                getDeviceDetail(deviceData.getSn(), deviceData.getBindMerchantId());
                dataBinding.cuRemark.setVisibility(View.GONE);
                final String deviName = deviceData.getDeviceName();
                final boolean activeSta = deviceData.isActiveStatus();
                dataBinding.etNickname.setText(deviName);
                dataBinding.etNickname.setSelection(deviName.length());

                dataBinding.cuSerialNo.setKeyText("设备编号");
                dataBinding.cuSerialNo.setValueText(deviceData.getSn());
                dataBinding.cuDeviType.setValueText(deviceData.getPosType());
                dataBinding.cuStoreBel.setValueText(deviceData.getMerchantName());
                // is118119 devices label this row as bind time and hide the activation row; others
                // show activation time and status.
                dataBinding.cuBindTime.setKeyText(deviceData.is118119() ? "绑定时间" : "激活时间");
                dataBinding.cuBindTime.setValueText(activeSta ? deviceData.getActiveTime() : "");
                dataBinding.cuAcStatus.setValueText(activeSta ? "已激活" : "未激活");
                dataBinding.cuAcStatus.setVisibility(deviceData.is118119() ? View.GONE : View.VISIBLE);
                dataBinding.cuAcStatus.setOnClickListener(activeSta ?
                        null :
                        YkAutoTrackHelper::trackViewOnClick);
                dataBinding.btnConfirm.setVisibility(View.GONE);
                dataBinding.btnConfirm.setOnClickListener(view -> {
                    YkAutoTrackHelper.trackViewOnClick(view);
                    updateDevice(deviceData.getBindMerchantId(), deviceData.getSn());
                });
                dataBinding.lnBroadcast.setVisibility(View.GONE);
                break;
            case CLOUD_SOUND:
                if (deviceData == null) {
                    return;
                }
                if (deviceData.isShow()) {
                    dataBinding.cuRemark.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.cuRemark.setVisibility(View.GONE);
                }

                // 远程查看是否绑定
                if (deviceData.isZfbIotQrcodeFlag()) {
                    getZfbBindStatus(deviceData.getSn(), deviceData.getBindMerchantId());
                }

                // Overrides the title set from the type name with the device's QR code type name.
                setTitle(deviceData.getQrcodeTypeName() + "详情");
                final String soundDeviName = deviceData.getDeviceName();
                dataBinding.etNickname.setText(soundDeviName);
                dataBinding.etNickname.setSelection(soundDeviName.length());
                dataBinding.cuSerialNo.setValueText(deviceData.getSn());
                dataBinding.cuDeviType.setValueText(deviceData.getQrcodeTypeName());
                dataBinding.cuStoreBel.setValueText(deviceData.getMerchantName());
                dataBinding.cuBindTime.setKeyText("绑定时间");
                dataBinding.cuBindTime.setValueText(deviceData.getBindTime());
                dataBinding.cuAcStatus.setVisibility(View.GONE);
                // Unlike the other types, confirm is visible from the start here, and it saves by
                // id rather than by sn.
                dataBinding.btnConfirm.setVisibility(View.VISIBLE);
                dataBinding.btnConfirm.setOnClickListener(view -> {

                    YkAutoTrackHelper.trackViewOnClick(view);
                    updateDevice(deviceData.getBindMerchantId(), deviceData.getId());
                });
                // Fills deviceBean for the broadcast row; until the response arrives, a tap
                // launches the settings screen with whatever deviceBean currently holds.
                getQrCodeListByDev(deviceData.getId());
                // The deposit row is shown only when the device is bound to the logged-in merchant
                // and has a deposit amount.
                if (TextUtils.equals(deviceData.getBindMerchantId(), Repository.getInstance().getMerchantId()) && !TextUtils.isEmpty(deviceData.getDepositAmount())) {
                    dataBinding.cuActiveAmount.setVisibility(View.VISIBLE);
                    // The amount is drawn at 18sp and a 14sp status suffix follows; create()
                    // applies the built spans to the edit view.
                    SpanUtils spanUtils = SpanUtils.with(dataBinding.cuActiveAmount.getEditView())
                            .append(deviceData.getDepositAmount())
                            .setFontSize(18, true);
                    // Paid with willCheck "0" greys the text and shows activated or paid; every
                    // other combination shows not activated.
                    if (deviceData.hasPay() && TextUtils.equals(deviceData.getWillCheck(), "0")) {
                        dataBinding.cuActiveAmount.getEditView().setTextColor(Color.parseColor("#999999"));
                        if (deviceData.isActiveStatus()) {
                            spanUtils.append("元(已激活)").setFontSize(14, true).create();
                        } else {
                            spanUtils.append("元(已支付)").setFontSize(14, true).create();
                        }
                    } else {
                        spanUtils.append("元(未激活)").setFontSize(14, true).create();
                    }

                    // Active devices ignore the tap. A willCheck other than "0" starts the
                    // face-verification check first; with "0", only an unpaid device opens the
                    // payment screen, so a paid device that is not yet active does nothing.
                    dataBinding.cuActiveAmount.setOnClickListener(view -> {
                        YkAutoTrackHelper.trackViewOnClick(view);
                        if (deviceData.isActiveStatus()) {
                            return;
                        }
                        if (!TextUtils.equals(deviceData.getWillCheck(), "0")) {
                            // 兼容开启人脸识别的情况
                            checkDepositBeforeBind();
                        } else {
                            if (!deviceData.hasPay()) {
                                bindDepositPos(deviceData.getSn());
                            }
                        }
                    });
                }
                // Cashier accounts never see the broadcast row; other accounts see it until a
                // failed or unsuccessful QR list query hides it.
                if (Repository.getInstance().getMerchantUserInfo().isCashier()) {
                    dataBinding.lnBroadcast.setVisibility(View.GONE);
                } else {
                    dataBinding.lnBroadcast.setVisibility(View.VISIBLE);
                }
                dataBinding.lnBroadcast.setOnClickListener(view -> {
                    YkAutoTrackHelper.trackViewOnClick(view);
                    // Set before launching so that updateDevice, called from the result callback,
                    // includes deviceBean's type.
                    isBindTouched = true;
                    changeReportLaunch.launch(deviceBean);
                });
                break;
            case QRCODE_CARD:
                if (deviceData == null) {
                    return;
                }
                if (deviceData.isShow()) {
                    dataBinding.cuRemark.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.cuRemark.setVisibility(View.GONE);
                }

                final String codeDeviName = deviceData.getDeviceName();
                dataBinding.etNickname.setText(codeDeviName);
                dataBinding.etNickname.setSelection(codeDeviName.length());
                dataBinding.cuSerialNo.setValueText(deviceData.getSn());
                dataBinding.cuDeviType.setValueText(deviceData.getQrcodeTypeName());
                dataBinding.cuStoreBel.setValueText(deviceData.getMerchantName());
                dataBinding.cuBindTime.setKeyText("绑定时间");
                dataBinding.cuBindTime.setValueText(deviceData.getBindTime());
                dataBinding.cuAcStatus.setVisibility(View.GONE);
                // Confirm stays hidden until enableDevNameEdit shows it; its listener saves by id.
                dataBinding.btnConfirm.setVisibility(View.GONE);
                dataBinding.btnConfirm.setOnClickListener(view -> {
                    YkAutoTrackHelper.trackViewOnClick(view);
                    updateDevice(deviceData.getBindMerchantId(), deviceData.getId());
                });
                dataBinding.lnBroadcast.setVisibility(View.GONE);
                break;
        }
        try {
            // Prefills from list data: a fix amount of "500" gives type 1 and amount 500, while an
            // empty or null one makes parseInt throw, so the catch leaves updateFixAmountReq
            // unchanged.
            updateFixAmountReq = new UpdateFixAmountReq(deviceData.getSn(), TextUtils.isEmpty(deviceData.getFixAmount()) ? 0 : 1, Integer.parseInt(deviceData.getFixAmount()));
        } catch (Exception ignored) {
        }
        dataBinding.cuFixAmount.setOnClickListener(view -> {
            YkAutoTrackHelper.trackViewOnClick(view);
            // Launches with the current request, which the load callback below may already have
            // replaced.
            bindAmountLaunch.launch(updateFixAmountReq);
        });
        // The server value replaces the prefill. The isFinishing and isDestroyed guard drops a
        // response that arrives after the screen has closed; a null response or hasFixAmount 0
        // hides the row.
        DeviceDetailsActivityExtKt.loadFixAmount(this, deviceData.getSn(), fixAmountResp -> {
            if (!isFinishing() && !isDestroyed()) {
                if (fixAmountResp != null) {
                    updateFixAmountReq = new UpdateFixAmountReq(deviceData.getSn(), fixAmountResp.getHasFixAmount(), fixAmountResp.getAmount());
                    dataBinding.cuFixAmount.setVisibility(fixAmountResp.getHasFixAmount() == 0 ? View.GONE : View.VISIBLE);
                } else {
                    dataBinding.cuFixAmount.setVisibility(View.GONE);
                }
                setBindAmountText();
            }
            // Returns null as the Unit value that the Kotlin function type expects from a Java
            // lambda.
            return null;
        });
    }

    /**
     * A null request changes nothing. Type 0 leaves the row text as it was, type 1 shows the
     * amount formatted by FormatUtil with the yuan suffix, and any other type shows the not-set
     * text.
     */
    private void setBindAmountText() {
        if (updateFixAmountReq != null) {
            if (updateFixAmountReq.getType() == 0) {
                //未开启
                return;
            } else if (updateFixAmountReq.getType() != 1) {
                dataBinding.cuFixAmount.setValueText("未设置");
            } else {
                dataBinding.cuFixAmount.setValueText(FormatUtil.fen2YuanNotZeroWith(String.valueOf(updateFixAmountReq.getAmount()), "元"));
            }
        }
    }
    /**
     * 打开备注名称编辑
     */
    private void enableDevNameEdit() {
        // Shows a clear button that empties the name field.
        dataBinding.imEditClean.setVisibility(View.VISIBLE);
        dataBinding.imEditClean.setOnClickListener(view -> {
            YkAutoTrackHelper.trackViewOnClick(view);
            dataBinding.etNickname.setText("");
        });

        dataBinding.tvOpenEdit.setVisibility(View.GONE);
        dataBinding.btnConfirm.setVisibility(View.VISIBLE);
        // Confirm is enabled here only when the name holds non-blank text; blank text leaves the
        // button's state unchanged.
        if (!TextUtils.isEmpty(dataBinding.etNickname.getText().toString().trim())) {
            dataBinding.btnConfirm.setEnabled(true);
        }
        // Enabling the field also makes updateDevice validate and send the typed name.
        dataBinding.etNickname.setEnabled(true);
        dataBinding.etNickname.setKeyListener(mEditKeyListener);

    }

    /**
     * Set only by the fixed-amount result callback and read in onBackPressed.
     */
    boolean isFixAmountSucc = false;

    /**
     * True only after the broadcast row was tapped on a CLOUD_SOUND device; in that case
     * updateDevice sends deviceBean's type.
     */
    public boolean isSoundBoxModify() {
        return (isBindTouched && cashDevSimpleType == CashDevSimpleType.CLOUD_SOUND);
    }

    /**
     * The default save path, which closes the screen with RESULT_OK when the save succeeds.
     */
    private void updateDevice(String merchantId, String deviceId) {
        updateDevice(merchantId, deviceId, true);
    }

    private void updateDevice(String merchantId, String deviceId, boolean isDone) {
        hideSoftInput();
        String realDeviceName = null;

        // The name is checked and sent only when the field reports enabled; otherwise
        // realDeviceName stays null in the request.
        if (dataBinding.etNickname.isEnabled()) {
            String nickname = dataBinding.etNickname.getText().toString().trim();
            // Requires 1 to 40 letters, digits, underscores or CJK characters; for example "前台_01"
            // passes, while "A B" fails because of the space.
            if (!RegexUtils.isMatch("^[a-zA-Z0-9_\\u4E00-\\u9FA5]{1,40}$", nickname)) {
                showErrorToast(String.format(getString(R.string.store_please_input_device_name_regex),
                        cashDevSimpleType.getDevName()));
                return;
            }
            realDeviceName = nickname;
        }

        String bindStr = DeviceDetailsActivityExtKt.getBindStr(this);
        // Carries deviceBean's type only for a sound box whose broadcast row was touched; every
        // other save sends null.
        Integer soundBoxModify = isSoundBoxModify() ? deviceBean.getType() : null;

        ApiHelper.updateMachine(deviceId, realDeviceName,
                        cashDevSimpleType.getDevTypeInt(),
                        merchantId,
                        bindStr,
                        soundBoxModify)
                .subscribe(new ApiObserver<LeposBaseBean>(this, true) {
                    @Override
                    public void onSuccess(LeposBaseBean data) {
                        // isDone is false only for the broadcast-settings save, which keeps the
                        // screen open.
                        if (isDone) {
                            DeviceDetailsActivity.this.setResult(RESULT_OK);
                            DeviceDetailsActivity.this.finish();
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // After a fixed amount was saved, the caller is told RESULT_OK so it can refresh;
        // otherwise the default back handling runs.
        if (isFixAmountSucc) {
            setResult(RESULT_OK);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    private void setReportTitle() {
        // Clears the broadcast row's value text once fresh broadcast data is loaded.
        dataBinding.lnBroadcast.setValueText("");
    }

    private void getQrCodeListByDev(String id) {
        ApiHelper.getQrCodeListByDev(id)
                .subscribe(new ApiObserver<ResponseBean<QrCodeByDeviceBean>>(this, true) {
                    @Override
                    public void onSuccess(ResponseBean<QrCodeByDeviceBean> responseBean) {
                        // A successful response rebuilds deviceBean from the push setting, the
                        // device sn and the QR code list; an unsuccessful response or a failure
                        // hides the broadcast row.
                        if (responseBean != null && responseBean.isSucceed()) {
                            deviceBean = new ChangeReportDeviceBean(responseBean.getData().getPushPartial(), deviceData.getSn(), responseBean.getData().getQrcodeVoList());
                            setReportTitle();
                        } else {
                            dataBinding.lnBroadcast.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void onFailure(BaseView baseView, String errorMessage) {
                        super.onFailure(baseView, errorMessage);
                        dataBinding.lnBroadcast.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Swaps the bind time and activation rows for the bind-status row; the QR link row shows only
     * when isShowKnock is true, and a tap opens QrCardManageActivity with the Alipay sn.
     */
    private void showQrcode(boolean isShowKnock, LeposBaseRsp<DeviceDetailResp> rsp, SpannableString spannableString, String bindMerchantId) {
        dataBinding.cuBindTime.setVisibility(View.GONE);
        dataBinding.cuAcStatus.setVisibility(View.GONE);
        dataBinding.cuBindStatus.setVisibility(View.VISIBLE);
        dataBinding.cuQrcodeLink.setVisibility(isShowKnock ? View.VISIBLE : View.GONE);
        dataBinding.cuQrcodeLink.setOnClickListener(view ->
        {
            YkAutoTrackHelper.trackViewOnClick(view);
            QrCardManageActivity.Companion.open(this, deviceData.getAlipayBoxSn(), deviceData.getBindMerchantId());
        });

        // A non-null bound merchant id that differs from this one counts as abnormal even if
        // bound; for example "M2" against "M1" shows the orange warning, and a null id falls
        // through to the bind flag.
        if (rsp.getData().getZfbDeviceBindMerchantId() != null && !rsp.getData().getZfbDeviceBindMerchantId().equals(bindMerchantId)) {
            setAbnormalStyle(spannableString);
        } else if (rsp.getData().isZfbDeviceBind()) {
            dataBinding.cuBindStatus.setValueText("已绑定"); // 设置正常文本内容
        } else {
            setAbnormalStyle(spannableString);
        }
    }

    private void getZfbBindStatus(String sn, final String bindMerchantId) {
        ApiHelper.getZfbBindStatus(sn, bindMerchantId)
                .subscribe(new ApiObserver<LeposBaseRsp<AlipayQrcodeBindQueryRsp>>(this, true) {
                    @Override
                    public void onSuccess(LeposBaseRsp<AlipayQrcodeBindQueryRsp> rsp) {

                        // The row text comes from the server's status string; bind status "1" is
                        // shown plainly.
                        dataBinding.cuBindStatus.setVisibility(View.VISIBLE);
                        String aliStatus = rsp.getData().getZfbBindStateStr();
                        if (Objects.equals(rsp.getData().getBindStatus(), "1")) {
                            setNormalStyle(aliStatus);
                        } else {
                            SpannableString spannableString = new SpannableString(aliStatus);
                            // Every other status colours the text orange from the first occurrence
                            // of that character to the end.
                            int start = aliStatus.indexOf("请");
                            int end = aliStatus.length();
                            spannableString.setSpan(new ForegroundColorSpan(Color.rgb(0xFF, 0x8E, 0x2A)),
                                    start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            setAbnormalStyle(spannableString);
                        }
                    }
                });
    }

    private void getDeviceDetail(String sn, final String bindMerchantId) {
        ApiHelper.getDeviceDetail(sn, bindMerchantId)
                .subscribe(new ApiObserver<LeposBaseRsp<DeviceDetailResp>>(this, true) {
                    @Override
                    public void onSuccess(LeposBaseRsp<DeviceDetailResp> rsp) {
                        if (rsp != null && rsp.isSucceed()) {
                            // The span runs from 4 to 15: three characters plus the newline put
                            // index 4 at the second line, whose 11 characters end at 15, the
                            // string length.
                            SpannableString spannableString = new SpannableString("未绑定\n请及时联系展业经理处理");
                            spannableString.setSpan(new ForegroundColorSpan(Color.rgb(0xFF, 0x8E, 0x2A)),
                                    4, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // Two device kinds switch to the bind-status view, and only the second
                            // of them shows the QR link row; any other kind keeps the bind time
                            // and activation rows.
                            if (rsp.getData().isXiejiDevice()) {
                                //谢记码牌
                                showQrcode(false, rsp, spannableString, bindMerchantId);
                            } else if (rsp.getData().isZfbDevice()) {
                                //支付唱码设备
                                showQrcode(true, rsp, spannableString, bindMerchantId);
                            } else {
                                dataBinding.cuBindTime.setVisibility(View.VISIBLE);
                                dataBinding.cuAcStatus.setVisibility(View.VISIBLE);
                                dataBinding.cuBindStatus.setVisibility(View.GONE);
                                dataBinding.cuQrcodeLink.setVisibility(View.GONE);
                            }
                        } else {
                            // An unsuccessful response hides the bind-status and QR link rows.
                            dataBinding.cuBindStatus.setVisibility(View.GONE);
                            dataBinding.cuQrcodeLink.setVisibility(View.GONE);

                        }
                    }

                    @Override
                    protected void onFailure(BaseView baseView, String errorMessage) {
                        super.onFailure(baseView, errorMessage);
                        // A failed request hides only the broadcast row and leaves the bind rows
                        // as they were.
                        dataBinding.lnBroadcast.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 异常绑定状态展示样式
     */
    private void setAbnormalStyle(SpannableString spannableString) {

        // Allows up to two lines at 12sp, so the two-line warning fits inside the row.
        dataBinding.cuBindStatus.getEditView().setSingleLine(false);
        dataBinding.cuBindStatus.getEditView().setHorizontallyScrolling(false);
        dataBinding.cuBindStatus.getEditView().setMaxLines(2);
        dataBinding.cuBindStatus.getEditView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        dataBinding.cuBindStatus.setValueText(spannableString);
    }

    private void setNormalStyle(CharSequence string) {
        // Uses the same two-line, 12sp layout as setAbnormalStyle, but takes plain text without
        // spans.
        dataBinding.cuBindStatus.getEditView().setSingleLine(false);
        dataBinding.cuBindStatus.getEditView().setHorizontallyScrolling(false);
        dataBinding.cuBindStatus.getEditView().setMaxLines(2);
        dataBinding.cuBindStatus.getEditView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        dataBinding.cuBindStatus.setValueText(string);
    }

    //----------- 人脸识别 start
    private void checkDepositBeforeBind() {
        //先从服务端拿到是否需要人脸识别，之後才能进行是否要人脸识别 和 是否有券码的判断
        FaceVerify.checkDepositBeforeBind(faceVerifyView, deviceData.getSn());
    }
    //----------- 人脸识别 end

    public void bindDepositPos(@Nullable String scan) {
        // Opens the payment screen with the current type and device item.
        ShowPayDeviceActivity.startThis(cashDevSimpleType, deviceData, this);
    }
}
