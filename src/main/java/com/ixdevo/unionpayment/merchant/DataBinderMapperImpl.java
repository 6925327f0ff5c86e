/*
 * Maps this module's Android layouts to their data-binding classes, and maps tag strings and
 * binding-variable ids back to names and layout ids. A static SparseIntArray turns each R.layout
 * id into a dense internal id from 1 to 123. getDataBinder then reads the root view's tag and
 * picks one of three switch methods by (internalId - 1) / 50. That method builds the matching
 * *BindingImpl only when the tag equals the one expected string, and throws otherwise. getLayoutId
 * runs the reverse direction from tag to R.layout id through a nested HashMap, convertBrIdToString
 * turns a variable id into its name, and collectDependencies returns mappers from four other
 * packages. Every method and all three static initializers are bracketed by paired
 * AppMethodBeat.i/o trace calls with matching ids.
 */
package com.ixdevo.unionpayment.merchant;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.databinding.ActivityAboutAppBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityAccountManageBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityAddAccountBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityAddAccountRetrievePwdBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityAddAccountSmsBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityAddCashPointHomeBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityAddCashPointInputBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityAddCashPointSuccBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityBankBaseSelectLayoutBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityBaseSelectListBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityBeneficiaryInfoBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityBindNewPhoneNoBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityBindPcSoftwareBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityBindPhoneNoBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityBindPhoneNoInputIdCardBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityBindPhoneNoInputManagerPwdBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityBindPhoneNoSuccBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityBindSelectStoreBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityCashPointDevListBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityCashierDetailBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityCloudSpeekerConnectingWifiBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityCollectBeforeReturnBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityDevActivationBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityDevConnToSoundListBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityDevFixChooseBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityDevFixCreateBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityDevListForBindSelectBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityDevOrCodeDetialsBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityDeviceFixListBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityDeviceManagerCenterBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityElectronicInvoiceBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityFilterBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityFindManagePwdBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityFindMcmPwdInputNewPwdBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityFindMcmPwdInputSmsCodeOkBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityLoginBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityMerchantAuthInputFaceInfoBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityMerchantInfoBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityMerchantSettleSettingBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityMerchantSignBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityModifyCashierPwdBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityModifyManagePwdBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityModifyPasswordBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityModifySettleBankCardBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityMyRateBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityOperatorActionBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityPayDeviceQrBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityPayDeviceResultBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityPaymentNoteBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityPushAdvanceDiagnosisBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityPushDiagnosisBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityPushSettingBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityQrcodeFixAmountEditBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityQuestionListChooseBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityRetrievePasswordBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityScanCodeBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivitySecuritySettingBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivitySettingPrivacyPolicayListBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivitySettleCenterBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivitySettleSettingBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivitySettlementRecordFilterBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityShopEmpowerBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityShowPayDeviceBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivitySmsCodeLoginBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivitySmsCodeLoginInputCodeBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivitySmsCodeLoginSelectAccountBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityStoreDetailsBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityStoreManageBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivitySystemMessageCenterBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivitySystemMessageDetailBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityTimePeriodSelectBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityTradeDetailsBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityTradeRefundBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityTradeSettleDetailsListBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ActivityUnregisterAccountBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.DialogAmountInfo1BindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.DialogAmountInfoBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.DialogAppUpgradeBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.DialogBankProcessBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.DialogBillingCycleBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.DialogBillingCycleCheckBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.DialogBindSuccessBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.DialogCertificateOverdueBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.DialogCustomerInfoBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.DialogInitialPasswordBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.DialogNounExpanationBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.DialogPayDeviceCheckBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.DialogPayDeviceResultBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.DialogPayFailLayoutBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.DialogSettleAmountTipsBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.DialogStatusFailureBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.DialogStatusLoadingBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.DialogStatusSuccessBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.DialogTradeStatusBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.DialogVerifyCodeBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.DialogWechatAuthBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.FragmentAdvertisementBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.FragmentCashBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.FragmentSettleCenterBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.FragmentSystemMessageBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.FragmentSystemNoticeBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.FragmentTradeFilterResultListBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.FragmentTradeListBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.FragmentUserBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.FragmentWifiPwdConfigBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.IncludeAgreementBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.IncludeItemRemarkBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.InputBankBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ItemCollectBeforeReturnBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ItemTradeDetailBody1BindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.ItemTradeDetailHeader1BindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.LayoutChooseTimeBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.LayoutHomeCollectionRecordBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.LayoutHomeStatisticsBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.LayoutItemTradeListEmpty2BindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.LayoutItemTradeListLoadingBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.LayoutTradeNewListHeaderBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.LayoutTradeNoMoreBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.MerchantIncomeStatisticsBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.MerchantInfoSelectBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.PhotoPickerDialogBindingImpl;
import com.ixdevo.unionpayment.merchant.databinding.SavePayDeviceQrCodeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper. It holds no instance fields, so every instance
 * answers the same way, and all its tables are static and filled once per class load.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids run densely from 1 to 123, in the same order as the static puts and the switch
     * cases. They start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as a layout this module does not map. Changing a value here moves the
     * layout between switch methods, because routing is by (id - 1) / 50.
     */
    private static final int LAYOUT_ACTIVITYABOUTAPP = 1;

    /**
     * Each constant appears in exactly two places besides its declaration: one put in the static
     * initializer and one case label in a switch method. All three must stay in step.
     */
    private static final int LAYOUT_ACTIVITYACCOUNTMANAGE = 2;

    private static final int LAYOUT_ACTIVITYADDACCOUNT = 3;

    private static final int LAYOUT_ACTIVITYADDACCOUNTRETRIEVEPWD = 4;

    private static final int LAYOUT_ACTIVITYADDACCOUNTSMS = 5;

    private static final int LAYOUT_ACTIVITYADDCASHPOINTHOME = 6;

    private static final int LAYOUT_ACTIVITYADDCASHPOINTINPUT = 7;

    private static final int LAYOUT_ACTIVITYADDCASHPOINTSUCC = 8;

    private static final int LAYOUT_ACTIVITYBANKBASESELECTLAYOUT = 9;

    private static final int LAYOUT_ACTIVITYBASESELECTLIST = 10;

    private static final int LAYOUT_ACTIVITYBENEFICIARYINFO = 11;

    private static final int LAYOUT_ACTIVITYBINDNEWPHONENO = 12;

    private static final int LAYOUT_ACTIVITYBINDPCSOFTWARE = 13;

    private static final int LAYOUT_ACTIVITYBINDPHONENO = 14;

    private static final int LAYOUT_ACTIVITYBINDPHONENOINPUTIDCARD = 15;

    private static final int LAYOUT_ACTIVITYBINDPHONENOINPUTMANAGERPWD = 16;

    private static final int LAYOUT_ACTIVITYBINDPHONENOSUCC = 17;

    private static final int LAYOUT_ACTIVITYBINDSELECTSTORE = 18;

    private static final int LAYOUT_ACTIVITYCASHPOINTDEVLIST = 19;

    private static final int LAYOUT_ACTIVITYCASHIERDETAIL = 20;

    private static final int LAYOUT_ACTIVITYCLOUDSPEEKERCONNECTINGWIFI = 21;

    private static final int LAYOUT_ACTIVITYCOLLECTBEFORERETURN = 22;

    private static final int LAYOUT_ACTIVITYDEVACTIVATION = 23;

    private static final int LAYOUT_ACTIVITYDEVCONNTOSOUNDLIST = 24;

    /**
     * Ids in this stretch are still below 50, so every one of them is handled by
     * internalGetViewDataBinding0.
     */
    private static final int LAYOUT_ACTIVITYDEVFIXCHOOSE = 25;

    private static final int LAYOUT_ACTIVITYDEVFIXCREATE = 26;

    private static final int LAYOUT_ACTIVITYDEVLISTFORBINDSELECT = 27;

    private static final int LAYOUT_ACTIVITYDEVORCODEDETIALS = 28;

    private static final int LAYOUT_ACTIVITYDEVICEFIXLIST = 29;

    private static final int LAYOUT_ACTIVITYDEVICEMANAGERCENTER = 30;

    private static final int LAYOUT_ACTIVITYELECTRONICINVOICE = 31;

    private static final int LAYOUT_ACTIVITYFILTER = 32;

    private static final int LAYOUT_ACTIVITYFINDMANAGEPWD = 33;

    private static final int LAYOUT_ACTIVITYFINDMCMPWDINPUTNEWPWD = 34;

    private static final int LAYOUT_ACTIVITYFINDMCMPWDINPUTSMSCODEOK = 35;

    private static final int LAYOUT_ACTIVITYLOGIN = 36;

    private static final int LAYOUT_ACTIVITYMERCHANTAUTHINPUTFACEINFO = 37;

    private static final int LAYOUT_ACTIVITYMERCHANTINFO = 38;

    private static final int LAYOUT_ACTIVITYMERCHANTSETTLESETTING = 39;

    private static final int LAYOUT_ACTIVITYMERCHANTSIGN = 40;

    private static final int LAYOUT_ACTIVITYMODIFYCASHIERPWD = 41;

    private static final int LAYOUT_ACTIVITYMODIFYMANAGEPWD = 42;

    private static final int LAYOUT_ACTIVITYMODIFYPASSWORD = 43;

    private static final int LAYOUT_ACTIVITYMODIFYSETTLEBANKCARD = 44;

    private static final int LAYOUT_ACTIVITYMYRATE = 45;

    private static final int LAYOUT_ACTIVITYOPERATORACTION = 46;

    private static final int LAYOUT_ACTIVITYPAYDEVICEQR = 47;

    private static final int LAYOUT_ACTIVITYPAYDEVICERESULT = 48;

    private static final int LAYOUT_ACTIVITYPAYMENTNOTE = 49;

    /**
     * Highest id handled by internalGetViewDataBinding0, since (50 - 1) / 50 is 0 in integer
     * division.
     */
    private static final int LAYOUT_ACTIVITYPUSHADVANCEDIAGNOSIS = 50;

    /**
     * Lowest id handled by internalGetViewDataBinding1, since (51 - 1) / 50 is 1. That method's
     * cases run from here to 100.
     */
    private static final int LAYOUT_ACTIVITYPUSHDIAGNOSIS = 51;

    private static final int LAYOUT_ACTIVITYPUSHSETTING = 52;

    private static final int LAYOUT_ACTIVITYQRCODEFIXAMOUNTEDIT = 53;

    private static final int LAYOUT_ACTIVITYQUESTIONLISTCHOOSE = 54;

    private static final int LAYOUT_ACTIVITYRETRIEVEPASSWORD = 55;

    private static final int LAYOUT_ACTIVITYSCANCODE = 56;

    private static final int LAYOUT_ACTIVITYSECURITYSETTING = 57;

    private static final int LAYOUT_ACTIVITYSETTINGPRIVACYPOLICAYLIST = 58;

    private static final int LAYOUT_ACTIVITYSETTLECENTER = 59;

    private static final int LAYOUT_ACTIVITYSETTLESETTING = 60;

    private static final int LAYOUT_ACTIVITYSETTLEMENTRECORDFILTER = 61;

    private static final int LAYOUT_ACTIVITYSHOPEMPOWER = 62;

    private static final int LAYOUT_ACTIVITYSHOWPAYDEVICE = 63;

    private static final int LAYOUT_ACTIVITYSMSCODELOGIN = 64;

    private static final int LAYOUT_ACTIVITYSMSCODELOGININPUTCODE = 65;

    private static final int LAYOUT_ACTIVITYSMSCODELOGINSELECTACCOUNT = 66;

    private static final int LAYOUT_ACTIVITYSTOREDETAILS = 67;

    private static final int LAYOUT_ACTIVITYSTOREMANAGE = 68;

    private static final int LAYOUT_ACTIVITYSYSTEMMESSAGECENTER = 69;

    private static final int LAYOUT_ACTIVITYSYSTEMMESSAGEDETAIL = 70;

    private static final int LAYOUT_ACTIVITYTIMEPERIODSELECT = 71;

    private static final int LAYOUT_ACTIVITYTRADEDETAILS = 72;

    private static final int LAYOUT_ACTIVITYTRADEREFUND = 73;

    private static final int LAYOUT_ACTIVITYTRADESETTLEDETAILSLIST = 74;

    private static final int LAYOUT_ACTIVITYUNREGISTERACCOUNT = 75;

    /**
     * The dialog layouts begin at 76 and stay in the second block of 50, together with the last
     * activity layouts and the first four fragment layouts.
     */
    private static final int LAYOUT_DIALOGAMOUNTINFO = 76;

    /**
     * LAYOUT_DIALOGAMOUNTINFO1 is a separate layout from LAYOUT_DIALOGAMOUNTINFO just above. It
     * has its own resource id, tag string and binding class.
     */
    private static final int LAYOUT_DIALOGAMOUNTINFO1 = 77;

    private static final int LAYOUT_DIALOGAPPUPGRADE = 78;

    private static final int LAYOUT_DIALOGBANKPROCESS = 79;

    private static final int LAYOUT_DIALOGBILLINGCYCLE = 80;

    private static final int LAYOUT_DIALOGBILLINGCYCLECHECK = 81;

    private static final int LAYOUT_DIALOGBINDSUCCESS = 82;

    private static final int LAYOUT_DIALOGCERTIFICATEOVERDUE = 83;

    private static final int LAYOUT_DIALOGCUSTOMERINFO = 84;

    private static final int LAYOUT_DIALOGINITIALPASSWORD = 85;

    private static final int LAYOUT_DIALOGNOUNEXPANATION = 86;

    private static final int LAYOUT_DIALOGPAYDEVICECHECK = 87;

    private static final int LAYOUT_DIALOGPAYDEVICERESULT = 88;

    private static final int LAYOUT_DIALOGPAYFAILLAYOUT = 89;

    private static final int LAYOUT_DIALOGSETTLEAMOUNTTIPS = 90;

    private static final int LAYOUT_DIALOGSTATUSFAILURE = 91;

    private static final int LAYOUT_DIALOGSTATUSLOADING = 92;

    private static final int LAYOUT_DIALOGSTATUSSUCCESS = 93;

    private static final int LAYOUT_DIALOGTRADESTATUS = 94;

    private static final int LAYOUT_DIALOGVERIFYCODE = 95;

    private static final int LAYOUT_DIALOGWECHATAUTH = 96;

    /**
     * The fragment layouts start at 97. Those up to 100 go to the second switch method, and those
     * from 101 on go to the third.
     */
    private static final int LAYOUT_FRAGMENTADVERTISEMENT = 97;

    private static final int LAYOUT_FRAGMENTCASH = 98;

    private static final int LAYOUT_FRAGMENTSETTLECENTER = 99;

    /**
     * Highest id routed to internalGetViewDataBinding1, since (100 - 1) / 50 is 1.
     */
    private static final int LAYOUT_FRAGMENTSYSTEMMESSAGE = 100;

    /**
     * Lowest id routed to internalGetViewDataBinding2, since (101 - 1) / 50 is 2.
     */
    private static final int LAYOUT_FRAGMENTSYSTEMNOTICE = 101;

    private static final int LAYOUT_FRAGMENTTRADEFILTERRESULTLIST = 102;

    private static final int LAYOUT_FRAGMENTTRADELIST = 103;

    private static final int LAYOUT_FRAGMENTUSER = 104;

    private static final int LAYOUT_FRAGMENTWIFIPWDCONFIG = 105;

    /**
     * The include, input, item and layout_* resources follow from 106. They are ordered by
     * resource name, like every other group here.
     */
    private static final int LAYOUT_INCLUDEAGREEMENT = 106;

    private static final int LAYOUT_INCLUDEITEMREMARK = 107;

    private static final int LAYOUT_INPUTBANK = 108;

    private static final int LAYOUT_ITEMCOLLECTBEFORERETURN = 109;

    private static final int LAYOUT_ITEMTRADEDETAILBODY1 = 110;

    private static final int LAYOUT_ITEMTRADEDETAILHEADER1 = 111;

    private static final int LAYOUT_LAYOUTCHOOSETIME = 112;

    private static final int LAYOUT_LAYOUTHOMECOLLECTIONRECORD = 113;

    private static final int LAYOUT_LAYOUTHOMESTATISTICS = 114;

    private static final int LAYOUT_LAYOUTITEMRATE = 115;

    private static final int LAYOUT_LAYOUTITEMTRADELISTEMPTY2 = 116;

    private static final int LAYOUT_LAYOUTITEMTRADELISTLOADING = 117;

    private static final int LAYOUT_LAYOUTTRADENEWLISTHEADER = 118;

    private static final int LAYOUT_LAYOUTTRADENOMORE = 119;

    private static final int LAYOUT_MERCHANTINCOMESTATISTICS = 120;

    private static final int LAYOUT_MERCHANTINFOSELECT = 121;

    private static final int LAYOUT_PHOTOPICKERDIALOG = 122;

    /**
     * Highest id in use, and also the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
     * InnerLayoutIdLookup.sKeys. A new id of 124 would still route to the third switch method,
     * since (124 - 1) / 50 is 2, and so would ids up to 150. Id 151 gives 3, which getDataBinder
     * has no case for.
     */
    private static final int LAYOUT_SAVEPAYDEVICEQRCODE = 123;

    /**
     * Keyed by R.layout resource id, with the internal id above as the value. R.layout values are
     * large resource ids, not 1 to 123, which is why they are converted before the switch. The
     * capacity of 123 matches the number of puts below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(123);

    static {
        // Runs once, when DataBinderMapperImpl is first initialized, so the table is full before
        // any getDataBinder call reads it. The i/o pair brackets the whole fill for method
        // tracing.
        AppMethodBeat.i(5185);
        // Each put ties a layout resource to its internal id. That id's case must test this same
        // layout's tag; otherwise getDataBinder sends the view to a case expecting another tag and
        // throws IllegalArgumentException.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_app, LAYOUT_ACTIVITYABOUTAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manage, LAYOUT_ACTIVITYACCOUNTMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_account, LAYOUT_ACTIVITYADDACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_account_retrieve_pwd, LAYOUT_ACTIVITYADDACCOUNTRETRIEVEPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_account_sms, LAYOUT_ACTIVITYADDACCOUNTSMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_cash_point_home, LAYOUT_ACTIVITYADDCASHPOINTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_cash_point_input, LAYOUT_ACTIVITYADDCASHPOINTINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_cash_point_succ, LAYOUT_ACTIVITYADDCASHPOINTSUCC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_base_select_layout, LAYOUT_ACTIVITYBANKBASESELECTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_select_list, LAYOUT_ACTIVITYBASESELECTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beneficiary_info, LAYOUT_ACTIVITYBENEFICIARYINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_new_phone_no, LAYOUT_ACTIVITYBINDNEWPHONENO);
        // A layout missing from these puts is looked up as 0, so getDataBinder returns null for it
        // instead of building a binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_pc_software, LAYOUT_ACTIVITYBINDPCSOFTWARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone_no, LAYOUT_ACTIVITYBINDPHONENO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone_no_input_id_card, LAYOUT_ACTIVITYBINDPHONENOINPUTIDCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone_no_input_manager_pwd, LAYOUT_ACTIVITYBINDPHONENOINPUTMANAGERPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone_no_succ, LAYOUT_ACTIVITYBINDPHONENOSUCC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_select_store, LAYOUT_ACTIVITYBINDSELECTSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_point_dev_list, LAYOUT_ACTIVITYCASHPOINTDEVLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cashier_detail, LAYOUT_ACTIVITYCASHIERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_speeker_connecting_wifi, LAYOUT_ACTIVITYCLOUDSPEEKERCONNECTINGWIFI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect_before_return, LAYOUT_ACTIVITYCOLLECTBEFORERETURN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dev_activation, LAYOUT_ACTIVITYDEVACTIVATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dev_conn_to_sound_list, LAYOUT_ACTIVITYDEVCONNTOSOUNDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dev_fix_choose, LAYOUT_ACTIVITYDEVFIXCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dev_fix_create, LAYOUT_ACTIVITYDEVFIXCREATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dev_list_for_bind_select, LAYOUT_ACTIVITYDEVLISTFORBINDSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dev_or_code_detials, LAYOUT_ACTIVITYDEVORCODEDETIALS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_fix_list, LAYOUT_ACTIVITYDEVICEFIXLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_manager_center, LAYOUT_ACTIVITYDEVICEMANAGERCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_electronic_invoice, LAYOUT_ACTIVITYELECTRONICINVOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_manage_pwd, LAYOUT_ACTIVITYFINDMANAGEPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_mcm_pwd_input_new_pwd, LAYOUT_ACTIVITYFINDMCMPWDINPUTNEWPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_mcm_pwd_input_sms_code_ok, LAYOUT_ACTIVITYFINDMCMPWDINPUTSMSCODEOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_auth_input_face_info, LAYOUT_ACTIVITYMERCHANTAUTHINPUTFACEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_info, LAYOUT_ACTIVITYMERCHANTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_settle_setting, LAYOUT_ACTIVITYMERCHANTSETTLESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_sign, LAYOUT_ACTIVITYMERCHANTSIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_cashier_pwd, LAYOUT_ACTIVITYMODIFYCASHIERPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_manage_pwd, LAYOUT_ACTIVITYMODIFYMANAGEPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_password, LAYOUT_ACTIVITYMODIFYPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_settle_bank_card, LAYOUT_ACTIVITYMODIFYSETTLEBANKCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_rate, LAYOUT_ACTIVITYMYRATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_operator_action, LAYOUT_ACTIVITYOPERATORACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_device_qr, LAYOUT_ACTIVITYPAYDEVICEQR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_device_result, LAYOUT_ACTIVITYPAYDEVICERESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_note, LAYOUT_ACTIVITYPAYMENTNOTE);
        // Internal id 50, the last entry whose binding is built by internalGetViewDataBinding0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_advance_diagnosis, LAYOUT_ACTIVITYPUSHADVANCEDIAGNOSIS);
        // Internal id 51, the first entry whose binding is built by internalGetViewDataBinding1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_diagnosis, LAYOUT_ACTIVITYPUSHDIAGNOSIS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_setting, LAYOUT_ACTIVITYPUSHSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode_fix_amount_edit, LAYOUT_ACTIVITYQRCODEFIXAMOUNTEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_list_choose, LAYOUT_ACTIVITYQUESTIONLISTCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_password, LAYOUT_ACTIVITYRETRIEVEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_code, LAYOUT_ACTIVITYSCANCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_setting, LAYOUT_ACTIVITYSECURITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_privacy_policay_list, LAYOUT_ACTIVITYSETTINGPRIVACYPOLICAYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settle_center, LAYOUT_ACTIVITYSETTLECENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settle_setting, LAYOUT_ACTIVITYSETTLESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settlement_record_filter, LAYOUT_ACTIVITYSETTLEMENTRECORDFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_empower, LAYOUT_ACTIVITYSHOPEMPOWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_pay_device, LAYOUT_ACTIVITYSHOWPAYDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_code_login, LAYOUT_ACTIVITYSMSCODELOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_code_login_input_code, LAYOUT_ACTIVITYSMSCODELOGININPUTCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_code_login_select_account, LAYOUT_ACTIVITYSMSCODELOGINSELECTACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_details, LAYOUT_ACTIVITYSTOREDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_manage, LAYOUT_ACTIVITYSTOREMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message_center, LAYOUT_ACTIVITYSYSTEMMESSAGECENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message_detail, LAYOUT_ACTIVITYSYSTEMMESSAGEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_period_select, LAYOUT_ACTIVITYTIMEPERIODSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_details, LAYOUT_ACTIVITYTRADEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_refund, LAYOUT_ACTIVITYTRADEREFUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_settle_details_list, LAYOUT_ACTIVITYTRADESETTLEDETAILSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unregister_account, LAYOUT_ACTIVITYUNREGISTERACCOUNT);
        // The dialog entries follow the activities in the same order as the constants, so the
        // value for each put can be checked against its neighbours: this one is 76.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_amount_info, LAYOUT_DIALOGAMOUNTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_amount_info1, LAYOUT_DIALOGAMOUNTINFO1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_upgrade, LAYOUT_DIALOGAPPUPGRADE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bank_process, LAYOUT_DIALOGBANKPROCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_billing_cycle, LAYOUT_DIALOGBILLINGCYCLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_billing_cycle_check, LAYOUT_DIALOGBILLINGCYCLECHECK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_success, LAYOUT_DIALOGBINDSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_certificate_overdue, LAYOUT_DIALOGCERTIFICATEOVERDUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_customer_info, LAYOUT_DIALOGCUSTOMERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_initial_password, LAYOUT_DIALOGINITIALPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_noun_expanation, LAYOUT_DIALOGNOUNEXPANATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_device_check, LAYOUT_DIALOGPAYDEVICECHECK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_device_result, LAYOUT_DIALOGPAYDEVICERESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_fail_layout, LAYOUT_DIALOGPAYFAILLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_settle_amount_tips, LAYOUT_DIALOGSETTLEAMOUNTTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_status_failure, LAYOUT_DIALOGSTATUSFAILURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_status_loading, LAYOUT_DIALOGSTATUSLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_status_success, LAYOUT_DIALOGSTATUSSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_trade_status, LAYOUT_DIALOGTRADESTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verify_code, LAYOUT_DIALOGVERIFYCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wechat_auth, LAYOUT_DIALOGWECHATAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advertisement, LAYOUT_FRAGMENTADVERTISEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash, LAYOUT_FRAGMENTCASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settle_center, LAYOUT_FRAGMENTSETTLECENTER);
        // Internal id 100, the last entry for internalGetViewDataBinding1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_message, LAYOUT_FRAGMENTSYSTEMMESSAGE);
        // Internal id 101, the first entry for internalGetViewDataBinding2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_notice, LAYOUT_FRAGMENTSYSTEMNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade_filter_result_list, LAYOUT_FRAGMENTTRADEFILTERRESULTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade_list, LAYOUT_FRAGMENTTRADELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_pwd_config, LAYOUT_FRAGMENTWIFIPWDCONFIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_agreement, LAYOUT_INCLUDEAGREEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_remark, LAYOUT_INCLUDEITEMREMARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_bank, LAYOUT_INPUTBANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_before_return, LAYOUT_ITEMCOLLECTBEFORERETURN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trade_detail_body_1, LAYOUT_ITEMTRADEDETAILBODY1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trade_detail_header_1, LAYOUT_ITEMTRADEDETAILHEADER1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_choose_time, LAYOUT_LAYOUTCHOOSETIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_collection_record, LAYOUT_LAYOUTHOMECOLLECTIONRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_statistics, LAYOUT_LAYOUTHOMESTATISTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_rate, LAYOUT_LAYOUTITEMRATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_trade_list_empty2, LAYOUT_LAYOUTITEMTRADELISTEMPTY2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_trade_list_loading, LAYOUT_LAYOUTITEMTRADELISTLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_trade_new_list_header, LAYOUT_LAYOUTTRADENEWLISTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_trade_no_more, LAYOUT_LAYOUTTRADENOMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merchant_income_statistics, LAYOUT_MERCHANTINCOMESTATISTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merchant_info_select, LAYOUT_MERCHANTINFOSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_picker_dialog, LAYOUT_PHOTOPICKERDIALOG);
        // The final put, id 123. After it the table holds 123 distinct keys, one per LAYOUT_*
        // constant.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.save_pay_device_qr_code, LAYOUT_SAVEPAYDEVICEQRCODE);
        // Closes the trace span opened at the start of this block. It must stay after the last put
        // so the traced region covers the whole fill.
        AppMethodBeat.o(5185);
    }

    /**
     * Builds the binding for internal ids 1 to 50. Each id accepts exactly one tag string, and any
     * other tag throws IllegalArgumentException naming the layout and the tag received. An id with
     * no case here falls out of the switch and returns null, though getDataBinder only sends ids 1
     * to 50, each of which has a case.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
                                                              int internalId, Object tag) {
        // The try/finally below closes this trace span on every path, including returns from
        // inside the switch and the throws.
        AppMethodBeat.i(4963);
        try {
            // internalId is the dense value from INTERNAL_LAYOUT_ID_LOOKUP, not the R.layout id,
            // so the labels are LAYOUT_* constants.
            switch (internalId) {
                case LAYOUT_ACTIVITYABOUTAPP: {
                    // The literal is the receiver of equals, so a tag of any type can be passed. A
                    // non-String tag, or a String for another layout, is simply unequal and
                    // reaches the throw below instead of causing a cast error. A null tag never
                    // reaches here because getDataBinder rejects it first.
                    if ("layout/activity_about_app_0".equals(tag)) {
                        // The caller's component and root view go straight to the binding
                        // constructor, and the new binding is returned without being stored.
                        return new ActivityAboutAppBindingImpl(component, view);
                    }
                    // Worked case: a root inflated from activity_login but passed with the
                    // activity_about_app layout id maps to internal id 1. Its tag
                    // "layout/activity_login_0" fails the test above, so the message reads "The
                    // tag for activity_about_app is invalid. Received: layout/activity_login_0".
                    throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
                }
                // Every case follows the same three steps: match the id, compare the tag with one
                // fixed string, then construct or throw. A case never falls through to the next
                // one, because each branch ends in a return or a throw.
                case LAYOUT_ACTIVITYACCOUNTMANAGE: {
                    if ("layout/activity_account_manage_0".equals(tag)) {
                        return new ActivityAccountManageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_account_manage is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYADDACCOUNT: {
                    if ("layout/activity_add_account_0".equals(tag)) {
                        return new ActivityAddAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_account is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYADDACCOUNTRETRIEVEPWD: {
                    if ("layout/activity_add_account_retrieve_pwd_0".equals(tag)) {
                        return new ActivityAddAccountRetrievePwdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_account_retrieve_pwd is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYADDACCOUNTSMS: {
                    if ("layout/activity_add_account_sms_0".equals(tag)) {
                        return new ActivityAddAccountSmsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_account_sms is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYADDCASHPOINTHOME: {
                    if ("layout/activity_add_cash_point_home_0".equals(tag)) {
                        return new ActivityAddCashPointHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_cash_point_home is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYADDCASHPOINTINPUT: {
                    if ("layout/activity_add_cash_point_input_0".equals(tag)) {
                        return new ActivityAddCashPointInputBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_cash_point_input is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYADDCASHPOINTSUCC: {
                    if ("layout/activity_add_cash_point_succ_0".equals(tag)) {
                        return new ActivityAddCashPointSuccBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_cash_point_succ is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYBANKBASESELECTLAYOUT: {
                    if ("layout/activity_bank_base_select_layout_0".equals(tag)) {
                        return new ActivityBankBaseSelectLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bank_base_select_layout is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYBASESELECTLIST: {
                    if ("layout/activity_base_select_list_0".equals(tag)) {
                        return new ActivityBaseSelectListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_base_select_list is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYBENEFICIARYINFO: {
                    if ("layout/activity_beneficiary_info_0".equals(tag)) {
                        return new ActivityBeneficiaryInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_beneficiary_info is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYBINDNEWPHONENO: {
                    if ("layout/activity_bind_new_phone_no_0".equals(tag)) {
                        return new ActivityBindNewPhoneNoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bind_new_phone_no is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYBINDPCSOFTWARE: {
                    if ("layout/activity_bind_pc_software_0".equals(tag)) {
                        return new ActivityBindPcSoftwareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bind_pc_software is invalid. Received: " + tag);
                }
                // activity_bind_phone_no and the longer activity_bind_phone_no_* names are
                // distinct layouts with their own ids. The tag test is exact equality, so a shared
                // prefix never matches.
                case LAYOUT_ACTIVITYBINDPHONENO: {
                    if ("layout/activity_bind_phone_no_0".equals(tag)) {
                        return new ActivityBindPhoneNoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bind_phone_no is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYBINDPHONENOINPUTIDCARD: {
                    if ("layout/activity_bind_phone_no_input_id_card_0".equals(tag)) {
                        return new ActivityBindPhoneNoInputIdCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bind_phone_no_input_id_card is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYBINDPHONENOINPUTMANAGERPWD: {
                    if ("layout/activity_bind_phone_no_input_manager_pwd_0".equals(tag)) {
                        return new ActivityBindPhoneNoInputManagerPwdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bind_phone_no_input_manager_pwd is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYBINDPHONENOSUCC: {
                    if ("layout/activity_bind_phone_no_succ_0".equals(tag)) {
                        return new ActivityBindPhoneNoSuccBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bind_phone_no_succ is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYBINDSELECTSTORE: {
                    if ("layout/activity_bind_select_store_0".equals(tag)) {
                        return new ActivityBindSelectStoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bind_select_store is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCASHPOINTDEVLIST: {
                    if ("layout/activity_cash_point_dev_list_0".equals(tag)) {
                        return new ActivityCashPointDevListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cash_point_dev_list is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCASHIERDETAIL: {
                    if ("layout/activity_cashier_detail_0".equals(tag)) {
                        return new ActivityCashierDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cashier_detail is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCLOUDSPEEKERCONNECTINGWIFI: {
                    if ("layout/activity_cloud_speeker_connecting_wifi_0".equals(tag)) {
                        return new ActivityCloudSpeekerConnectingWifiBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cloud_speeker_connecting_wifi is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCOLLECTBEFORERETURN: {
                    if ("layout/activity_collect_before_return_0".equals(tag)) {
                        return new ActivityCollectBeforeReturnBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_collect_before_return is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYDEVACTIVATION: {
                    if ("layout/activity_dev_activation_0".equals(tag)) {
                        return new ActivityDevActivationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dev_activation is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYDEVCONNTOSOUNDLIST: {
                    if ("layout/activity_dev_conn_to_sound_list_0".equals(tag)) {
                        return new ActivityDevConnToSoundListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dev_conn_to_sound_list is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYDEVFIXCHOOSE: {
                    if ("layout/activity_dev_fix_choose_0".equals(tag)) {
                        return new ActivityDevFixChooseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dev_fix_choose is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYDEVFIXCREATE: {
                    if ("layout/activity_dev_fix_create_0".equals(tag)) {
                        return new ActivityDevFixCreateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dev_fix_create is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYDEVLISTFORBINDSELECT: {
                    if ("layout/activity_dev_list_for_bind_select_0".equals(tag)) {
                        return new ActivityDevListForBindSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dev_list_for_bind_select is invalid. Received: " + tag);
                }
                // The tag compared here contains the resource name exactly as written, so it must
                // match letter for letter with the put in InnerLayoutIdLookup.
                case LAYOUT_ACTIVITYDEVORCODEDETIALS: {
                    if ("layout/activity_dev_or_code_detials_0".equals(tag)) {
                        return new ActivityDevOrCodeDetialsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dev_or_code_detials is invalid. Received: " + tag);
                }
                // activity_device_fix_list is a different layout from the activity_dev_fix_* cases
                // above. Each has its own id and tag string.
                case LAYOUT_ACTIVITYDEVICEFIXLIST: {
                    if ("layout/activity_device_fix_list_0".equals(tag)) {
                        return new ActivityDeviceFixListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_device_fix_list is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYDEVICEMANAGERCENTER: {
                    if ("layout/activity_device_manager_center_0".equals(tag)) {
                        return new ActivityDeviceManagerCenterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_device_manager_center is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYELECTRONICINVOICE: {
                    if ("layout/activity_electronic_invoice_0".equals(tag)) {
                        return new ActivityElectronicInvoiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_electronic_invoice is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYFILTER: {
                    if ("layout/activity_filter_0".equals(tag)) {
                        return new ActivityFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYFINDMANAGEPWD: {
                    if ("layout/activity_find_manage_pwd_0".equals(tag)) {
                        return new ActivityFindManagePwdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_find_manage_pwd is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYFINDMCMPWDINPUTNEWPWD: {
                    if ("layout/activity_find_mcm_pwd_input_new_pwd_0".equals(tag)) {
                        return new ActivityFindMcmPwdInputNewPwdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_find_mcm_pwd_input_new_pwd is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYFINDMCMPWDINPUTSMSCODEOK: {
                    if ("layout/activity_find_mcm_pwd_input_sms_code_ok_0".equals(tag)) {
                        return new ActivityFindMcmPwdInputSmsCodeOkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_find_mcm_pwd_input_sms_code_ok is invalid. Received: " + tag);
                }
                // A view passed with this id must carry exactly "layout/activity_login_0". Any
                // other layout's tag, even from the same screen family, throws.
                case LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMERCHANTAUTHINPUTFACEINFO: {
                    if ("layout/activity_merchant_auth_input_face_info_0".equals(tag)) {
                        return new ActivityMerchantAuthInputFaceInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_merchant_auth_input_face_info is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMERCHANTINFO: {
                    if ("layout/activity_merchant_info_0".equals(tag)) {
                        return new ActivityMerchantInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_merchant_info is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMERCHANTSETTLESETTING: {
                    if ("layout/activity_merchant_settle_setting_0".equals(tag)) {
                        return new ActivityMerchantSettleSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_merchant_settle_setting is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMERCHANTSIGN: {
                    if ("layout/activity_merchant_sign_0".equals(tag)) {
                        return new ActivityMerchantSignBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_merchant_sign is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMODIFYCASHIERPWD: {
                    if ("layout/activity_modify_cashier_pwd_0".equals(tag)) {
                        return new ActivityModifyCashierPwdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_modify_cashier_pwd is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMODIFYMANAGEPWD: {
                    if ("layout/activity_modify_manage_pwd_0".equals(tag)) {
                        return new ActivityModifyManagePwdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_modify_manage_pwd is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMODIFYPASSWORD: {
                    if ("layout/activity_modify_password_0".equals(tag)) {
                        return new ActivityModifyPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMODIFYSETTLEBANKCARD: {
                    if ("layout/activity_modify_settle_bank_card_0".equals(tag)) {
                        return new ActivityModifySettleBankCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_modify_settle_bank_card is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMYRATE: {
                    if ("layout/activity_my_rate_0".equals(tag)) {
                        return new ActivityMyRateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_rate is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYOPERATORACTION: {
                    if ("layout/activity_operator_action_0".equals(tag)) {
                        return new ActivityOperatorActionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_operator_action is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPAYDEVICEQR: {
                    if ("layout/activity_pay_device_qr_0".equals(tag)) {
                        return new ActivityPayDeviceQrBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pay_device_qr is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPAYDEVICERESULT: {
                    if ("layout/activity_pay_device_result_0".equals(tag)) {
                        return new ActivityPayDeviceResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pay_device_result is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPAYMENTNOTE: {
                    if ("layout/activity_payment_note_0".equals(tag)) {
                        return new ActivityPaymentNoteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_payment_note is invalid. Received: " + tag);
                }
                // The last case in this method, id 50. A case for id 51 placed here would never be
                // reached, because getDataBinder sends 51 to internalGetViewDataBinding1.
                case LAYOUT_ACTIVITYPUSHADVANCEDIAGNOSIS: {
                    if ("layout/activity_push_advance_diagnosis_0".equals(tag)) {
                        return new ActivityPushAdvanceDiagnosisBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_push_advance_diagnosis is invalid. Received: " + tag);
                }
            }
            // Returns null for an internalId with no case above, which keeps getDataBinder's null
            // result for unmatched ids.
            return null;
        } finally {
            // Runs after a return or a throw alike, so each i call here is matched by exactly one
            // o call.
            AppMethodBeat.o(4963);
        }
    }

    /**
     * Same scheme as internalGetViewDataBinding0, for internal ids 51 to 100, from
     * activity_push_diagnosis to fragment_system_message. The try/finally again closes the trace
     * span on the return, null and throw paths.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
            int internalId, Object tag) {
        AppMethodBeat.i(5016);
        try {
            switch (internalId) {
                // The first case of this block, id 51, reached through (51 - 1) / 50 = 1 in
                // getDataBinder.
                case LAYOUT_ACTIVITYPUSHDIAGNOSIS: {
                    if ("layout/activity_push_diagnosis_0".equals(tag)) {
                        return new ActivityPushDiagnosisBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_push_diagnosis is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPUSHSETTING: {
                    if ("layout/activity_push_setting_0".equals(tag)) {
                        return new ActivityPushSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_push_setting is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYQRCODEFIXAMOUNTEDIT: {
                    if ("layout/activity_qrcode_fix_amount_edit_0".equals(tag)) {
                        return new ActivityQrcodeFixAmountEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_qrcode_fix_amount_edit is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYQUESTIONLISTCHOOSE: {
                    if ("layout/activity_question_list_choose_0".equals(tag)) {
                        return new ActivityQuestionListChooseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_question_list_choose is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYRETRIEVEPASSWORD: {
                    if ("layout/activity_retrieve_password_0".equals(tag)) {
                        return new ActivityRetrievePasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_retrieve_password is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSCANCODE: {
                    if ("layout/activity_scan_code_0".equals(tag)) {
                        return new ActivityScanCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_scan_code is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSECURITYSETTING: {
                    if ("layout/activity_security_setting_0".equals(tag)) {
                        return new ActivitySecuritySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_security_setting is invalid. Received: " + tag);
                }
                // The tag string spells the resource name exactly as declared, so any renamed
                // resource must change it here, in the put, and in InnerLayoutIdLookup together.
                case LAYOUT_ACTIVITYSETTINGPRIVACYPOLICAYLIST: {
                    if ("layout/activity_setting_privacy_policay_list_0".equals(tag)) {
                        return new ActivitySettingPrivacyPolicayListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting_privacy_policay_list is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSETTLECENTER: {
                    if ("layout/activity_settle_center_0".equals(tag)) {
                        return new ActivitySettleCenterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settle_center is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSETTLESETTING: {
                    if ("layout/activity_settle_setting_0".equals(tag)) {
                        return new ActivitySettleSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settle_setting is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSETTLEMENTRECORDFILTER: {
                    if ("layout/activity_settlement_record_filter_0".equals(tag)) {
                        return new ActivitySettlementRecordFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settlement_record_filter is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSHOPEMPOWER: {
                    if ("layout/activity_shop_empower_0".equals(tag)) {
                        return new ActivityShopEmpowerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_shop_empower is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSHOWPAYDEVICE: {
                    if ("layout/activity_show_pay_device_0".equals(tag)) {
                        return new ActivityShowPayDeviceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_show_pay_device is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSMSCODELOGIN: {
                    if ("layout/activity_sms_code_login_0".equals(tag)) {
                        return new ActivitySmsCodeLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sms_code_login is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSMSCODELOGININPUTCODE: {
                    if ("layout/activity_sms_code_login_input_code_0".equals(tag)) {
                        return new ActivitySmsCodeLoginInputCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sms_code_login_input_code is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSMSCODELOGINSELECTACCOUNT: {
                    if ("layout/activity_sms_code_login_select_account_0".equals(tag)) {
                        return new ActivitySmsCodeLoginSelectAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sms_code_login_select_account is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSTOREDETAILS: {
                    if ("layout/activity_store_details_0".equals(tag)) {
                        return new ActivityStoreDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_store_details is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSTOREMANAGE: {
                    if ("layout/activity_store_manage_0".equals(tag)) {
                        return new ActivityStoreManageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_store_manage is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSYSTEMMESSAGECENTER: {
                    if ("layout/activity_system_message_center_0".equals(tag)) {
                        return new ActivitySystemMessageCenterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_system_message_center is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSYSTEMMESSAGEDETAIL: {
                    if ("layout/activity_system_message_detail_0".equals(tag)) {
                        return new ActivitySystemMessageDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_system_message_detail is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYTIMEPERIODSELECT: {
                    if ("layout/activity_time_period_select_0".equals(tag)) {
                        return new ActivityTimePeriodSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_time_period_select is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYTRADEDETAILS: {
                    if ("layout/activity_trade_details_0".equals(tag)) {
                        return new ActivityTradeDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_trade_details is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYTRADEREFUND: {
                    if ("layout/activity_trade_refund_0".equals(tag)) {
                        return new ActivityTradeRefundBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_trade_refund is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYTRADESETTLEDETAILSLIST: {
                    if ("layout/activity_trade_settle_details_list_0".equals(tag)) {
                        return new ActivityTradeSettleDetailsListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_trade_settle_details_list is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYUNREGISTERACCOUNT: {
                    if ("layout/activity_unregister_account_0".equals(tag)) {
                        return new ActivityUnregisterAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_unregister_account is invalid. Received: " + tag);
                }
                // The dialog layouts start at id 76 in the middle of this block; the split into
                // methods follows numbers, not layout kinds.
                case LAYOUT_DIALOGAMOUNTINFO: {
                    if ("layout/dialog_amount_info_0".equals(tag)) {
                        return new DialogAmountInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_amount_info is invalid. Received: " + tag);
                }
                // A root tagged "layout/dialog_amount_info_0" but passed with the
                // dialog_amount_info1 layout id fails this test and throws, even though the two
                // names share a prefix.
                case LAYOUT_DIALOGAMOUNTINFO1: {
                    if ("layout/dialog_amount_info1_0".equals(tag)) {
                        return new DialogAmountInfo1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_amount_info1 is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGAPPUPGRADE: {
                    if ("layout/dialog_app_upgrade_0".equals(tag)) {
                        return new DialogAppUpgradeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_app_upgrade is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGBANKPROCESS: {
                    if ("layout/dialog_bank_process_0".equals(tag)) {
                        return new DialogBankProcessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_bank_process is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGBILLINGCYCLE: {
                    if ("layout/dialog_billing_cycle_0".equals(tag)) {
                        return new DialogBillingCycleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_billing_cycle is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGBILLINGCYCLECHECK: {
                    if ("layout/dialog_billing_cycle_check_0".equals(tag)) {
                        return new DialogBillingCycleCheckBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_billing_cycle_check is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGBINDSUCCESS: {
                    if ("layout/dialog_bind_success_0".equals(tag)) {
                        return new DialogBindSuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_bind_success is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGCERTIFICATEOVERDUE: {
                    if ("layout/dialog_certificate_overdue_0".equals(tag)) {
                        return new DialogCertificateOverdueBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_certificate_overdue is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGCUSTOMERINFO: {
                    if ("layout/dialog_customer_info_0".equals(tag)) {
                        return new DialogCustomerInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_customer_info is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGINITIALPASSWORD: {
                    if ("layout/dialog_initial_password_0".equals(tag)) {
                        return new DialogInitialPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_initial_password is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGNOUNEXPANATION: {
                    if ("layout/dialog_noun_expanation_0".equals(tag)) {
                        return new DialogNounExpanationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_noun_expanation is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGPAYDEVICECHECK: {
                    if ("layout/dialog_pay_device_check_0".equals(tag)) {
                        return new DialogPayDeviceCheckBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_pay_device_check is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGPAYDEVICERESULT: {
                    if ("layout/dialog_pay_device_result_0".equals(tag)) {
                        return new DialogPayDeviceResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_pay_device_result is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGPAYFAILLAYOUT: {
                    if ("layout/dialog_pay_fail_layout_0".equals(tag)) {
                        return new DialogPayFailLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_pay_fail_layout is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGSETTLEAMOUNTTIPS: {
                    if ("layout/dialog_settle_amount_tips_0".equals(tag)) {
                        return new DialogSettleAmountTipsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_settle_amount_tips is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGSTATUSFAILURE: {
                    if ("layout/dialog_status_failure_0".equals(tag)) {
                        return new DialogStatusFailureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_status_failure is invalid. Received: " + tag);
                }
                // dialog_status_loading, dialog_status_failure and dialog_status_success are
                // separate cases with separate binding classes. No tag is shared between them.
                case LAYOUT_DIALOGSTATUSLOADING: {
                    if ("layout/dialog_status_loading_0".equals(tag)) {
                        return new DialogStatusLoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_status_loading is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGSTATUSSUCCESS: {
                    if ("layout/dialog_status_success_0".equals(tag)) {
                        return new DialogStatusSuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_status_success is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGTRADESTATUS: {
                    if ("layout/dialog_trade_status_0".equals(tag)) {
                        return new DialogTradeStatusBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_trade_status is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGVERIFYCODE: {
                    if ("layout/dialog_verify_code_0".equals(tag)) {
                        return new DialogVerifyCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_verify_code is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGWECHATAUTH: {
                    if ("layout/dialog_wechat_auth_0".equals(tag)) {
                        return new DialogWechatAuthBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_wechat_auth is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTADVERTISEMENT: {
                    if ("layout/fragment_advertisement_0".equals(tag)) {
                        return new FragmentAdvertisementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_advertisement is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCASH: {
                    if ("layout/fragment_cash_0".equals(tag)) {
                        return new FragmentCashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cash is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSETTLECENTER: {
                    if ("layout/fragment_settle_center_0".equals(tag)) {
                        return new FragmentSettleCenterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settle_center is invalid. Received: " + tag);
                }
                // The last case of this block, id 100; (100 - 1) / 50 is still 1, so it belongs
                // here and not in the third method.
                case LAYOUT_FRAGMENTSYSTEMMESSAGE: {
                    if ("layout/fragment_system_message_0".equals(tag)) {
                        return new FragmentSystemMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_system_message is invalid. Received: " + tag);
                }
            }
            // Null for an id without a case here. getDataBinder only routes ids 51 to 100 to this
            // method, and all fifty have a case.
            return null;
        } finally {
            // Closes the trace span for this method on every exit path.
            AppMethodBeat.o(5016);
        }
    }

    /**
     * Handles internal ids 101 to 123: the remaining fragments, the include, input and item
     * layouts, and the last standalone layouts. Only 23 of the 50 ids that getDataBinder would
     * route here are used, so ids up to 150 could be added as cases without touching the routing.
     */
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // Same try/finally trace bracketing as the other two switch methods.
        AppMethodBeat.i(5155);
        try {
            switch (internalId) {
                // The first case of the third block, id 101, routed by (101 - 1) / 50 = 2.
                case LAYOUT_FRAGMENTSYSTEMNOTICE: {
                    if ("layout/fragment_system_notice_0".equals(tag)) {
                        return new FragmentSystemNoticeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_system_notice is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTTRADEFILTERRESULTLIST: {
                    if ("layout/fragment_trade_filter_result_list_0".equals(tag)) {
                        return new FragmentTradeFilterResultListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_trade_filter_result_list is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTTRADELIST: {
                    if ("layout/fragment_trade_list_0".equals(tag)) {
                        return new FragmentTradeListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_trade_list is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTUSER: {
                    if ("layout/fragment_user_0".equals(tag)) {
                        return new FragmentUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTWIFIPWDCONFIG: {
                    if ("layout/fragment_wifi_pwd_config_0".equals(tag)) {
                        return new FragmentWifiPwdConfigBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wifi_pwd_config is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDEAGREEMENT: {
                    if ("layout/include_agreement_0".equals(tag)) {
                        return new IncludeAgreementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_agreement is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDEITEMREMARK: {
                    if ("layout/include_item_remark_0".equals(tag)) {
                        return new IncludeItemRemarkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_item_remark is invalid. Received: " + tag);
                }
                // input_bank has no activity_, dialog_ or fragment_ prefix, and its tag is simply
                // "layout/input_bank_0". The prefix plays no part in routing.
                case LAYOUT_INPUTBANK: {
                    if ("layout/input_bank_0".equals(tag)) {
                        return new InputBankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for input_bank is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCOLLECTBEFORERETURN: {
                    if ("layout/item_collect_before_return_0".equals(tag)) {
                        return new ItemCollectBeforeReturnBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_collect_before_return is invalid. Received: " + tag);
                }
                // The resource name ends in a digit, so its tag is
                // "layout/item_trade_detail_body_1_0": the name followed by the same "_0" suffix
                // every tag here carries.
                case LAYOUT_ITEMTRADEDETAILBODY1: {
                    if ("layout/item_trade_detail_body_1_0".equals(tag)) {
                        return new ItemTradeDetailBody1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_trade_detail_body_1 is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMTRADEDETAILHEADER1: {
                    if ("layout/item_trade_detail_header_1_0".equals(tag)) {
                        return new ItemTradeDetailHeader1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_trade_detail_header_1 is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTCHOOSETIME: {
                    if ("layout/layout_choose_time_0".equals(tag)) {
                        return new LayoutChooseTimeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_choose_time is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTHOMECOLLECTIONRECORD: {
                    if ("layout/layout_home_collection_record_0".equals(tag)) {
                        return new LayoutHomeCollectionRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_collection_record is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTHOMESTATISTICS: {
                    if ("layout/layout_home_statistics_0".equals(tag)) {
                        return new LayoutHomeStatisticsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_statistics is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTITEMRATE: {
                    if ("layout/layout_item_rate_0".equals(tag)) {
                        return new LayoutItemRateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_rate is invalid. Received: " + tag);
                }
                // layout_item_trade_list_empty2 keeps its trailing 2 in both the tag and the error
                // message, matching the resource name.
                case LAYOUT_LAYOUTITEMTRADELISTEMPTY2: {
                    if ("layout/layout_item_trade_list_empty2_0".equals(tag)) {
                        return new LayoutItemTradeListEmpty2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_trade_list_empty2 is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTITEMTRADELISTLOADING: {
                    if ("layout/layout_item_trade_list_loading_0".equals(tag)) {
                        return new LayoutItemTradeListLoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_trade_list_loading is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTTRADENEWLISTHEADER: {
                    if ("layout/layout_trade_new_list_header_0".equals(tag)) {
                        return new LayoutTradeNewListHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_trade_new_list_header is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTTRADENOMORE: {
                    if ("layout/layout_trade_no_more_0".equals(tag)) {
                        return new LayoutTradeNoMoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_trade_no_more is invalid. Received: " + tag);
                }
                case LAYOUT_MERCHANTINCOMESTATISTICS: {
                    if ("layout/merchant_income_statistics_0".equals(tag)) {
                        return new MerchantIncomeStatisticsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_income_statistics is invalid. Received: " + tag);
                }
                case LAYOUT_MERCHANTINFOSELECT: {
                    if ("layout/merchant_info_select_0".equals(tag)) {
                        return new MerchantInfoSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_info_select is invalid. Received: " + tag);
                }
                case LAYOUT_PHOTOPICKERDIALOG: {
                    if ("layout/photo_picker_dialog_0".equals(tag)) {
                        return new PhotoPickerDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for photo_picker_dialog is invalid. Received: " + tag);
                }
                // The last case overall, id 123, which (123 - 1) / 50 = 2 routes here.
                case LAYOUT_SAVEPAYDEVICEQRCODE: {
                    if ("layout/save_pay_device_qr_code_0".equals(tag)) {
                        return new SavePayDeviceQrCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for save_pay_device_qr_code is invalid. Received: " + tag);
                }
            }
            // Null for an id with no case. Ids 101 to 123 all have one, so getDataBinder only gets
            // null from here for an id it would not send.
            return null;
        } finally {
            // Closes the trace span, whether a binding was built, an exception was thrown or null
            // is returned.
            AppMethodBeat.o(5155);
        }
    }

    /**
     * Binds one root view. It turns layoutId into an internal id, requires a non-null tag on the
     * view, and forwards to the switch method for that block of 50. It returns null when layoutId
     * is not in this module's table, and lets the IllegalArgumentException from a switch method
     * propagate when the tag does not match. view must not be null, because getTag is called on it
     * directly.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // This method closes its trace span with explicit o calls before each return and throw,
        // not with try/finally.
        AppMethodBeat.i(5160);
        // SparseIntArray.get yields 0 for a missing key, for example a layout from another module.
        // Internal ids start at 1 so that 0 can mean "not mapped here".
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // An unknown layout skips the tag check entirely and ends in the null return below, even
        // if the view has no tag.
        if(internalId > 0) {
            Object tag = view.getTag();
            // A missing tag throws RuntimeException, while a wrong tag later throws
            // IllegalArgumentException. Callers can tell the two cases apart by the exception
            // type.
            if(tag == null) {
                // The span is closed before the throw, since there is no finally here to do it.
                AppMethodBeat.o(5160);
                throw new RuntimeException("view must have a tag");
            }
            // Integer division groups the ids in blocks of 50. Id 1 gives 0 and id 50 gives 49 /
            // 50 = 0; id 51 gives 1 and id 100 gives 1; id 101 gives 2 and id 123 gives 122 / 50 =
            // 2. Each block number selects the switch method whose cases cover that range.
            switch((internalId - 1) / 50) {
                case 0: {
                    // Ids 1 to 50. The helper returns a new binding or throws for a wrong tag.
                    ViewDataBinding binding = internalGetViewDataBinding0(component, view, internalId, tag);
                    // The result is returned as is after the trace exit. It is null only if the
                    // helper had no case for the id.
                    AppMethodBeat.o(5160);
                    return binding;
                }
                case 1: {
                    // Ids 51 to 100, handled the same way by the second switch method.
                    ViewDataBinding binding = internalGetViewDataBinding1(component, view, internalId, tag);
                    AppMethodBeat.o(5160);
                    return binding;
                }
                case 2: {
                    // Ids 101 to 123, handled by the third switch method.
                    ViewDataBinding binding = internalGetViewDataBinding2(component, view, internalId, tag);
                    AppMethodBeat.o(5160);
                    return binding;
                }
            }
        }
        // Reached when layoutId maps to 0. The block switch has no default, so a block number
        // above 2 would also land here.
        AppMethodBeat.o(5160);
        return null;
    }

    /**
     * Variant for a layout inflated as several root views. A null or empty array returns null at
     * once. For a layout in this module's table it requires the first view to carry a tag and
     * throws if it does not. Every path that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        AppMethodBeat.i(5163);
        // Checked before anything else, so views[0] below is never read from an empty array. A
        // null array is caught by the same test thanks to short-circuit evaluation.
        if(views == null || views.length == 0) {
            AppMethodBeat.o(5163);
            return null;
        }
        // The same table as the single-view method, with 0 again meaning an unmapped layout.
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(internalId > 0) {
            // Only the first root's tag is examined; views after index 0 are not read. A null
            // element at index 0 would throw NullPointerException here.
            if(views[0].getTag() == null) {
                AppMethodBeat.o(5163);
                throw new RuntimeException("view must have a tag");
            }
        }
        // Closes the trace span on the non-throwing path before the final null return.
        AppMethodBeat.o(5163);
        return null;
    }

    /**
     * Reverse lookup from a root-view tag string to its R.layout id, backed by
     * InnerLayoutIdLookup.sKeys. It returns 0 for a null tag and for any tag not in the map, for
     * example "layout/activity_login_1" or a tag belonging to another module.
     */
    @Override
    public int getLayoutId(String tag) {
        AppMethodBeat.i(5164);
        // The early return means a null tag never causes InnerLayoutIdLookup to be loaded. It also
        // gives the same 0 result as an unknown tag.
        if (tag == null) {
            AppMethodBeat.o(5164);
            return 0;
        }
        // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static
        // initializer, which fills all 123 entries once; later calls only read the map.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Auto-unboxing a null Integer would throw NullPointerException, so a missing key is
        // turned into 0 explicitly.
        int layoutId = tmpVal == null ? 0 : tmpVal;
        AppMethodBeat.o(5164);
        return layoutId;
    }

    /**
     * Turns a binding-variable id into its name through InnerBrLookup.sKeys. SparseArray.get
     * returns null for an id with no entry, for example 13 or -1, and that null is passed back
     * unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        AppMethodBeat.i(5165);
        // The first call to this method initializes InnerBrLookup and fills its thirteen entries.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        AppMethodBeat.o(5165);
        return tmpVal;
    }

    /**
     * Returns the mappers of other packages whose layouts and variables this class does not map
     * itself. Each call builds a new list holding new mapper instances, and the capacity of 4
     * matches the four adds.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        AppMethodBeat.i(5167);
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        // The order of the adds is the order of the returned list, with the androidx base-adapters
        // mapper first.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
        // The other mappers are referred to by fully qualified name because they share the simple
        // name DataBinderMapperImpl with this class.
        result.add(new com.ixdevo.android.login.DataBinderMapperImpl());
        result.add(new com.ixdevo.receipt.DataBinderMapperImpl());
        AppMethodBeat.o(5167);
        return result;
    }

    /**
     * Id-to-name table for binding variables, read in this class only by convertBrIdToString. As a
     * nested class it is initialized on first access to sKeys, not when the outer class loads.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 13 matches the thirteen puts, ids 0 to 12.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(13);

        static {
            AppMethodBeat.i(4892);
            // Id 0 is named "_all". Ids 1 to 12 follow the remaining names in alphabetical order,
            // and an id passed to convertBrIdToString must use this numbering to get the intended
            // name.
            sKeys.put(0, "_all");
            sKeys.put(1, "beneficiaryInfo");
            sKeys.put(2, "calculator");
            sKeys.put(3, "icon");
            sKeys.put(4, "incomeBean");
            sKeys.put(5, "info");
            sKeys.put(6, "merchantShopInfo");
            sKeys.put(7, "subtitle");
            sKeys.put(8, "text");
            sKeys.put(9, "title");
            sKeys.put(10, "username");
            // "viewModel" and "vm" are separate names with ids 11 and 12. A lookup of one id never
            // returns the other name.
            sKeys.put(11, "viewModel");
            sKeys.put(12, "vm");
            // Closes the trace span once all thirteen names are in place.
            AppMethodBeat.o(4892);
        }
    }

    /**
     * Tag-to-layout map used only by getLayoutId. Because it sits in a nested class, its 123
     * string keys are built on the first getLayoutId call with a non-null tag, not when
     * DataBinderMapperImpl itself is initialized.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The 123 passed in is only an initial-capacity hint. HashMap grows as needed, so adding
         * entries does not require changing this number.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(123);

        static {
            // Runs once per class load, bracketed by its own trace pair.
            AppMethodBeat.i(8817);
            // Each key is the exact tag string a switch case compares against, and each value is
            // the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to that case's internal id. For
            // example, getLayoutId("layout/activity_about_app_0") returns
            // R.layout.activity_about_app, and passing that id to getDataBinder with a root
            // carrying the same tag builds ActivityAboutAppBindingImpl.
            sKeys.put("layout/activity_about_app_0", R.layout.activity_about_app);
            sKeys.put("layout/activity_account_manage_0", R.layout.activity_account_manage);
            sKeys.put("layout/activity_add_account_0", R.layout.activity_add_account);
            sKeys.put("layout/activity_add_account_retrieve_pwd_0", R.layout.activity_add_account_retrieve_pwd);
            sKeys.put("layout/activity_add_account_sms_0", R.layout.activity_add_account_sms);
            sKeys.put("layout/activity_add_cash_point_home_0", R.layout.activity_add_cash_point_home);
            sKeys.put("layout/activity_add_cash_point_input_0", R.layout.activity_add_cash_point_input);
            sKeys.put("layout/activity_add_cash_point_succ_0", R.layout.activity_add_cash_point_succ);
            sKeys.put("layout/activity_bank_base_select_layout_0", R.layout.activity_bank_base_select_layout);
            sKeys.put("layout/activity_base_select_list_0", R.layout.activity_base_select_list);
            sKeys.put("layout/activity_beneficiary_info_0", R.layout.activity_beneficiary_info);
            sKeys.put("layout/activity_bind_new_phone_no_0", R.layout.activity_bind_new_phone_no);
            sKeys.put("layout/activity_bind_pc_software_0", R.layout.activity_bind_pc_software);
            sKeys.put("layout/activity_bind_phone_no_0", R.layout.activity_bind_phone_no);
            sKeys.put("layout/activity_bind_phone_no_input_id_card_0", R.layout.activity_bind_phone_no_input_id_card);
            sKeys.put("layout/activity_bind_phone_no_input_manager_pwd_0", R.layout.activity_bind_phone_no_input_manager_pwd);
            sKeys.put("layout/activity_bind_phone_no_succ_0", R.layout.activity_bind_phone_no_succ);
            sKeys.put("layout/activity_bind_select_store_0", R.layout.activity_bind_select_store);
            sKeys.put("layout/activity_cash_point_dev_list_0", R.layout.activity_cash_point_dev_list);
            sKeys.put("layout/activity_cashier_detail_0", R.layout.activity_cashier_detail);
            sKeys.put("layout/activity_cloud_speeker_connecting_wifi_0", R.layout.activity_cloud_speeker_connecting_wifi);
            sKeys.put("layout/activity_collect_before_return_0", R.layout.activity_collect_before_return);
            sKeys.put("layout/activity_dev_activation_0", R.layout.activity_dev_activation);
            sKeys.put("layout/activity_dev_conn_to_sound_list_0", R.layout.activity_dev_conn_to_sound_list);
            sKeys.put("layout/activity_dev_fix_choose_0", R.layout.activity_dev_fix_choose);
            sKeys.put("layout/activity_dev_fix_create_0", R.layout.activity_dev_fix_create);
            sKeys.put("layout/activity_dev_list_for_bind_select_0", R.layout.activity_dev_list_for_bind_select);
            sKeys.put("layout/activity_dev_or_code_detials_0", R.layout.activity_dev_or_code_detials);
            sKeys.put("layout/activity_device_fix_list_0", R.layout.activity_device_fix_list);
            sKeys.put("layout/activity_device_manager_center_0", R.layout.activity_device_manager_center);
            sKeys.put("layout/activity_electronic_invoice_0", R.layout.activity_electronic_invoice);
            sKeys.put("layout/activity_filter_0", R.layout.activity_filter);
            sKeys.put("layout/activity_find_manage_pwd_0", R.layout.activity_find_manage_pwd);
            sKeys.put("layout/activity_find_mcm_pwd_input_new_pwd_0", R.layout.activity_find_mcm_pwd_input_new_pwd);
            sKeys.put("layout/activity_find_mcm_pwd_input_sms_code_ok_0", R.layout.activity_find_mcm_pwd_input_sms_code_ok);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_merchant_auth_input_face_info_0", R.layout.activity_merchant_auth_input_face_info);
            sKeys.put("layout/activity_merchant_info_0", R.layout.activity_merchant_info);
            sKeys.put("layout/activity_merchant_settle_setting_0", R.layout.activity_merchant_settle_setting);
            sKeys.put("layout/activity_merchant_sign_0", R.layout.activity_merchant_sign);
            sKeys.put("layout/activity_modify_cashier_pwd_0", R.layout.activity_modify_cashier_pwd);
            sKeys.put("layout/activity_modify_manage_pwd_0", R.layout.activity_modify_manage_pwd);
            sKeys.put("layout/activity_modify_password_0", R.layout.activity_modify_password);
            sKeys.put("layout/activity_modify_settle_bank_card_0", R.layout.activity_modify_settle_bank_card);
            sKeys.put("layout/activity_my_rate_0", R.layout.activity_my_rate);
            sKeys.put("layout/activity_operator_action_0", R.layout.activity_operator_action);
            sKeys.put("layout/activity_pay_device_qr_0", R.layout.activity_pay_device_qr);
            sKeys.put("layout/activity_pay_device_result_0", R.layout.activity_pay_device_result);
            sKeys.put("layout/activity_payment_note_0", R.layout.activity_payment_note);
            sKeys.put("layout/activity_push_advance_diagnosis_0", R.layout.activity_push_advance_diagnosis);
            sKeys.put("layout/activity_push_diagnosis_0", R.layout.activity_push_diagnosis);
            sKeys.put("layout/activity_push_setting_0", R.layout.activity_push_setting);
            sKeys.put("layout/activity_qrcode_fix_amount_edit_0", R.layout.activity_qrcode_fix_amount_edit);
            sKeys.put("layout/activity_question_list_choose_0", R.layout.activity_question_list_choose);
            sKeys.put("layout/activity_retrieve_password_0", R.layout.activity_retrieve_password);
            sKeys.put("layout/activity_scan_code_0", R.layout.activity_scan_code);
            sKeys.put("layout/activity_security_setting_0", R.layout.activity_security_setting);
            sKeys.put("layout/activity_setting_privacy_policay_list_0", R.layout.activity_setting_privacy_policay_list);
            sKeys.put("layout/activity_settle_center_0", R.layout.activity_settle_center);
            sKeys.put("layout/activity_settle_setting_0", R.layout.activity_settle_setting);
            sKeys.put("layout/activity_settlement_record_filter_0", R.layout.activity_settlement_record_filter);
            sKeys.put("layout/activity_shop_empower_0", R.layout.activity_shop_empower);
            sKeys.put("layout/activity_show_pay_device_0", R.layout.activity_show_pay_device);
            sKeys.put("layout/activity_sms_code_login_0", R.layout.activity_sms_code_login);
            sKeys.put("layout/activity_sms_code_login_input_code_0", R.layout.activity_sms_code_login_input_code);
            sKeys.put("layout/activity_sms_code_login_select_account_0", R.layout.activity_sms_code_login_select_account);
            sKeys.put("layout/activity_store_details_0", R.layout.activity_store_details);
            sKeys.put("layout/activity_store_manage_0", R.layout.activity_store_manage);
            sKeys.put("layout/activity_system_message_center_0", R.layout.activity_system_message_center);
            sKeys.put("layout/activity_system_message_detail_0", R.layout.activity_system_message_detail);
            sKeys.put("layout/activity_time_period_select_0", R.layout.activity_time_period_select);
            sKeys.put("layout/activity_trade_details_0", R.layout.activity_trade_details);
            sKeys.put("layout/activity_trade_refund_0", R.layout.activity_trade_refund);
            sKeys.put("layout/activity_trade_settle_details_list_0", R.layout.activity_trade_settle_details_list);
            sKeys.put("layout/activity_unregister_account_0", R.layout.activity_unregister_account);
            // A duplicate key would silently replace the earlier value in the HashMap, so every
            // tag string here must be unique. The two amount-info dialog tags differ only by the 1
            // before "_0".
            sKeys.put("layout/dialog_amount_info_0", R.layout.dialog_amount_info);
            sKeys.put("layout/dialog_amount_info1_0", R.layout.dialog_amount_info1);
            sKeys.put("layout/dialog_app_upgrade_0", R.layout.dialog_app_upgrade);
            sKeys.put("layout/dialog_bank_process_0", R.layout.dialog_bank_process);
            sKeys.put("layout/dialog_billing_cycle_0", R.layout.dialog_billing_cycle);
            sKeys.put("layout/dialog_billing_cycle_check_0", R.layout.dialog_billing_cycle_check);
            sKeys.put("layout/dialog_bind_success_0", R.layout.dialog_bind_success);
            sKeys.put("layout/dialog_certificate_overdue_0", R.layout.dialog_certificate_overdue);
            sKeys.put("layout/dialog_customer_info_0", R.layout.dialog_customer_info);
            sKeys.put("layout/dialog_initial_password_0", R.layout.dialog_initial_password);
            sKeys.put("layout/dialog_noun_expanation_0", R.layout.dialog_noun_expanation);
            sKeys.put("layout/dialog_pay_device_check_0", R.layout.dialog_pay_device_check);
            sKeys.put("layout/dialog_pay_device_result_0", R.layout.dialog_pay_device_result);
            sKeys.put("layout/dialog_pay_fail_layout_0", R.layout.dialog_pay_fail_layout);
            sKeys.put("layout/dialog_settle_amount_tips_0", R.layout.dialog_settle_amount_tips);
            sKeys.put("layout/dialog_status_failure_0", R.layout.dialog_status_failure);
            sKeys.put("layout/dialog_status_loading_0", R.layout.dialog_status_loading);
            sKeys.put("layout/dialog_status_success_0", R.layout.dialog_status_success);
            sKeys.put("layout/dialog_trade_status_0", R.layout.dialog_trade_status);
            sKeys.put("layout/dialog_verify_code_0", R.layout.dialog_verify_code);
            sKeys.put("layout/dialog_wechat_auth_0", R.layout.dialog_wechat_auth);
            sKeys.put("layout/fragment_advertisement_0", R.layout.fragment_advertisement);
            sKeys.put("layout/fragment_cash_0", R.layout.fragment_cash);
            sKeys.put("layout/fragment_settle_center_0", R.layout.fragment_settle_center);
            sKeys.put("layout/fragment_system_message_0", R.layout.fragment_system_message);
            sKeys.put("layout/fragment_system_notice_0", R.layout.fragment_system_notice);
            sKeys.put("layout/fragment_trade_filter_result_list_0", R.layout.fragment_trade_filter_result_list);
            sKeys.put("layout/fragment_trade_list_0", R.layout.fragment_trade_list);
            sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
            sKeys.put("layout/fragment_wifi_pwd_config_0", R.layout.fragment_wifi_pwd_config);
            sKeys.put("layout/include_agreement_0", R.layout.include_agreement);
            sKeys.put("layout/include_item_remark_0", R.layout.include_item_remark);
            sKeys.put("layout/input_bank_0", R.layout.input_bank);
            sKeys.put("layout/item_collect_before_return_0", R.layout.item_collect_before_return);
            // The key keeps the digit from the resource name before the "_0" suffix, exactly as
            // the switch case does.
            sKeys.put("layout/item_trade_detail_body_1_0", R.layout.item_trade_detail_body_1);
            sKeys.put("layout/item_trade_detail_header_1_0", R.layout.item_trade_detail_header_1);
            sKeys.put("layout/layout_choose_time_0", R.layout.layout_choose_time);
            sKeys.put("layout/layout_home_collection_record_0", R.layout.layout_home_collection_record);
            sKeys.put("layout/layout_home_statistics_0", R.layout.layout_home_statistics);
            sKeys.put("layout/layout_item_rate_0", R.layout.layout_item_rate);
            sKeys.put("layout/layout_item_trade_list_empty2_0", R.layout.layout_item_trade_list_empty2);
            sKeys.put("layout/layout_item_trade_list_loading_0", R.layout.layout_item_trade_list_loading);
            sKeys.put("layout/layout_trade_new_list_header_0", R.layout.layout_trade_new_list_header);
            sKeys.put("layout/layout_trade_no_more_0", R.layout.layout_trade_no_more);
            sKeys.put("layout/merchant_income_statistics_0", R.layout.merchant_income_statistics);
            sKeys.put("layout/merchant_info_select_0", R.layout.merchant_info_select);
            sKeys.put("layout/photo_picker_dialog_0", R.layout.photo_picker_dialog);
            // The final entry; the map then holds one key for each of the 123 layouts in
            // INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put("layout/save_pay_device_qr_code_0", R.layout.save_pay_device_qr_code);
            // Closes the trace span after the last put, so the whole fill falls inside the traced
            // region.
            AppMethodBeat.o(8817);
        }
    }
}
