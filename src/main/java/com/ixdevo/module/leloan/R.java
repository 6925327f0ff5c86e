package com.ixdevo.module.leloan;

public final class R {
  private R() {}
  public static final class attr {
    private attr() {}
    public static final int auto_load_url = 0x7f030051;
    public static final int card_elevation = 0x7f0300b9;
    public static final int card_radius = 0x7f0300ba;
    public static final int immersionType = 0x7f030266;
    public static final int is_new_radio = 0x7f030277;
    public static final int visibility_out_control = 0x7f0305a1;
  }
  public static final class color {
    private color() {}
    public static final int colorAccent = 0x7f050045;
    public static final int colorPrimary = 0x7f050048;
    public static final int colorPrimaryDark = 0x7f050049;
    public static final int leloan_dialog_txtcolor = 0x7f050128;
    public static final int leloan_light_grey5 = 0x7f050129;
    public static final int leloan_transparent = 0x7f05012a;
    public static final int livenessDetectButtonHighlightBGColor = 0x7f050130;
    public static final int livenessDetectButtonNormalBGColor = 0x7f050131;
    public static final int livenessDetectButtonSelectedBGColor = 0x7f050132;
    public static final int livenessDetectButtonTextColor = 0x7f050133;
    public static final int livenessExit2HeadlineTextColor = 0x7f050134;
    public static final int livenessExit2LeftButtonBorderColor = 0x7f050135;
    public static final int livenessExit2LeftButtonColor = 0x7f050136;
    public static final int livenessExit2LeftTextColor = 0x7f050137;
    public static final int livenessExit2MainTextColor = 0x7f050138;
    public static final int livenessExit2RightButtonColor = 0x7f050139;
    public static final int livenessExit2RightTextColor = 0x7f05013a;
    public static final int livenessExitLeftPromptColor = 0x7f05013b;
    public static final int livenessExitRightPromptColor = 0x7f05013c;
    public static final int livenessExitTitlePromptColor = 0x7f05013d;
    public static final int livenessGuideReadColor = 0x7f05013e;
    public static final int livenessGuideRemindTextColor = 0x7f05013f;
    public static final int livenessHomeBackgroundColor = 0x7f050140;
    public static final int livenessHomeProcessBarColor = 0x7f050141;
    public static final int livenessHomePromptColor = 0x7f050142;
    public static final int livenessHomeRingColor = 0x7f050143;
    public static final int livenessHomeUpperInfoTextFontColor = 0x7f050144;
    public static final int livenessHomeValidationFailProcessBarColor = 0x7f050145;
    public static final int livenessRetryLeftPromptColor = 0x7f050146;
    public static final int livenessRetryRightPromptColor = 0x7f050147;
    public static final int livenessRetryTitlePromptColor = 0x7f050148;
  }
  public static final class dimen {
    private dimen() {}
    public static final int leloan_picgetter_commonCornerRadius = 0x7f060139;
    public static final int leloan_picgetter_commonMargin2 = 0x7f06013a;
    public static final int livenessExitLeftPromptSize = 0x7f06013c;
    public static final int livenessExitRightPromptSize = 0x7f06013d;
    public static final int livenessExitTitlePromptSize = 0x7f06013e;
    public static final int livenessGuideImageSize = 0x7f06013f;
    public static final int livenessHomePromptSize = 0x7f060140;
    public static final int livenessHomeUpperInfoTextFontSize = 0x7f060141;
    public static final int livenessRetryLeftPromptSize = 0x7f060142;
    public static final int livenessRetryRightPromptSize = 0x7f060143;
    public static final int livenessRetryTitlePromptSize = 0x7f060144;
  }
  public static final class drawable {
    private drawable() {}
    public static final int background_back_hint = 0x7f07005b;
    public static final int background_back_hint_btn = 0x7f07005c;
    public static final int bg_leloan_qrcode_outside = 0x7f070086;
    public static final int bg_leloan_save_qrcode_dialog = 0x7f070087;
    public static final int ic_button_save_qrcode = 0x7f070178;
    public static final int ic_launcher_background = 0x7f0701d2;
    public static final int ic_launcher_foreground = 0x7f0701d4;
    public static final int ic_money = 0x7f0701f6;
    public static final int leloan_picgetter_bg_button_corner_bottom_white = 0x7f0702a7;
    public static final int leloan_picgetter_bg_button_corner_top_white = 0x7f0702a8;
    public static final int leloan_picgetter_bg_common_corner_button_f35f56 = 0x7f0702a9;
    public static final int leloan_picgetter_bg_common_corner_button_white = 0x7f0702aa;
    public static final int leloan_toast_color = 0x7f0702ab;
    public static final int liveness_blink_eye_close = 0x7f0702b5;
    public static final int liveness_blink_eye_open = 0x7f0702b6;
    public static final int liveness_exit2_icon = 0x7f0702b7;
    public static final int liveness_home_closeicon = 0x7f0702b8;
    public static final int liveness_home_loadingicon = 0x7f0702b9;
    public static final int liveness_image_center = 0x7f0702ba;
    public static final int liveness_mouth_close = 0x7f0702bb;
    public static final int liveness_mouth_open = 0x7f0702bc;
    public static final int liveness_nod_down = 0x7f0702bd;
    public static final int liveness_nod_up = 0x7f0702be;
    public static final int liveness_shakehead_left = 0x7f0702bf;
    public static final int liveness_shakehead_right = 0x7f0702c0;
  }
  public static final class id {
    private id() {}
    public static final int TvRightText = 0x7f09002f;
    public static final int button1 = 0x7f090118;
    public static final int button2 = 0x7f090119;
    public static final int buttonCancel = 0x7f09011a;
    public static final int ivSave = 0x7f0903ac;
    public static final int ivToSaveQrCode = 0x7f0903b3;
    public static final int iv_left_back = 0x7f0903d9;
    public static final int iv_left_back_new = 0x7f0903da;
    public static final int layoutUploadRoot = 0x7f090420;
    public static final int layout_dialog = 0x7f090428;
    public static final int layout_divider = 0x7f090429;
    public static final int layout_top_bar = 0x7f090436;
    public static final int llToSaveQrCode = 0x7f090480;
    public static final int main_fragment = 0x7f0904c6;
    public static final int normal = 0x7f09052e;
    public static final int rl_right = 0x7f0905dc;
    public static final int rl_rootlayout = 0x7f0905dd;
    public static final int splitLine = 0x7f090649;
    public static final int tv_close = 0x7f090882;
    public static final int tv_left = 0x7f09089c;
    public static final int tv_main_hint = 0x7f0908a2;
    public static final int tv_message = 0x7f0908b6;
    public static final int tv_right = 0x7f0908cf;
    public static final int tv_second_hint = 0x7f0908d7;
    public static final int tv_title = 0x7f0908fa;
    public static final int web_view = 0x7f0909ac;
    public static final int white_dark_font = 0x7f0909d1;
    public static final int wv = 0x7f0909dd;
  }
  public static final class layout {
    private layout() {}
    public static final int activity_le_loan = 0x7f0c0065;
    public static final int dialog_back_alert = 0x7f0c00e0;
    public static final int dialog_comment_alert = 0x7f0c00e8;
    public static final int dialog_save_qrcode = 0x7f0c0105;
    public static final int fragment_bind_pos_ad = 0x7f0c0122;
    public static final int fragment_leloan_webview = 0x7f0c0124;
    public static final int layout_custom_toast_leloan = 0x7f0c01a5;
    public static final int leloan_picgetter_dialog_pic_getter_default = 0x7f0c01bd;
  }
  public static final class mipmap {
    private mipmap() {}
    public static final int ic_leloan_left_back = 0x7f0e003b;
    public static final int ic_leloan_left_back2 = 0x7f0e003c;
  }
  public static final class raw {
    private raw() {}
    public static final int faceidmodel = 0x7f100002;
    public static final int liveness_blink = 0x7f100006;
    public static final int liveness_mouth_open = 0x7f100007;
    public static final int liveness_nod = 0x7f100008;
    public static final int liveness_shakehead = 0x7f100009;
    public static final int liveness_well_done = 0x7f10000a;
    public static final int meg_action = 0x7f10000b;
    public static final int meg_facelandmark = 0x7f10000d;
    public static final int meg_facerect = 0x7f10000e;
  }
  public static final class string {
    private string() {}
    public static final int add_bank_card = 0x7f11002e;
    public static final int app_name = 0x7f110048;
    public static final int camere_or_file = 0x7f110077;
    public static final int can_not_open_file_choose = 0x7f110078;
    public static final int complete_base_info = 0x7f1100b7;
    public static final int continue_to_activate = 0x7f1100c5;
    public static final int continue_to_bind = 0x7f1100c6;
    public static final int continue_to_complete = 0x7f1100c7;
    public static final int continue_to_upload = 0x7f1100c8;
    public static final int credit_auth = 0x7f1100cc;
    public static final int decide_to_give_up = 0x7f1101e6;
    public static final int don_give_up_step_five1 = 0x7f110203;
    public static final int don_give_up_step_five2 = 0x7f110204;
    public static final int don_give_up_step_four1 = 0x7f110205;
    public static final int don_give_up_step_four2 = 0x7f110206;
    public static final int don_give_up_step_one1 = 0x7f110207;
    public static final int don_give_up_step_one2 = 0x7f110208;
    public static final int don_give_up_step_six1 = 0x7f110209;
    public static final int don_give_up_step_six2 = 0x7f11020a;
    public static final int don_give_up_step_three1 = 0x7f11020b;
    public static final int don_give_up_step_three2 = 0x7f11020c;
    public static final int don_give_up_step_two1 = 0x7f11020d;
    public static final int don_give_up_step_two2 = 0x7f11020e;
    public static final int face_recog = 0x7f110237;
    public static final int get_location_hint = 0x7f11024c;
    public static final int get_token_fail = 0x7f11024d;
    public static final int give_away = 0x7f11024f;
    public static final int give_up_quota = 0x7f110250;
    public static final int go_continue = 0x7f110251;
    public static final int id_confirm = 0x7f110299;
    public static final int leloan_cancel = 0x7f11030c;
    public static final int leloan_picgetter_btn_cancel = 0x7f11030d;
    public static final int leloan_picgetter_btn_getter_camera = 0x7f11030e;
    public static final int leloan_picgetter_btn_getter_gallery = 0x7f11030f;
    public static final int leloan_process_loading = 0x7f110310;
    public static final int livenessExit2HeadlineText = 0x7f110317;
    public static final int livenessExit2LeftText = 0x7f110318;
    public static final int livenessExit2MainText = 0x7f110319;
    public static final int livenessExit2RightText = 0x7f11031a;
    public static final int livenessExitLeftPromptText = 0x7f11031b;
    public static final int livenessExitRightPromptText = 0x7f11031c;
    public static final int livenessExitTitlePromptText = 0x7f11031d;
    public static final int livenessHomePromptBlinkText = 0x7f11031e;
    public static final int livenessHomePromptBrighterText = 0x7f11031f;
    public static final int livenessHomePromptCloserText = 0x7f110320;
    public static final int livenessHomePromptDarkerText = 0x7f110321;
    public static final int livenessHomePromptFaceEreaText = 0x7f110322;
    public static final int livenessHomePromptFrontalFaceInBoundingBoxText = 0x7f110323;
    public static final int livenessHomePromptFrontalFaceText = 0x7f110324;
    public static final int livenessHomePromptFurtherText = 0x7f110325;
    public static final int livenessHomePromptMultiplayerText = 0x7f110326;
    public static final int livenessHomePromptNoBacklightingText = 0x7f110327;
    public static final int livenessHomePromptNoEyesOcclusionText = 0x7f110328;
    public static final int livenessHomePromptNoMouthOcclusionText = 0x7f110329;
    public static final int livenessHomePromptNodText = 0x7f11032a;
    public static final int livenessHomePromptOpenMouthText = 0x7f11032b;
    public static final int livenessHomePromptShakeHeadText = 0x7f11032c;
    public static final int livenessHomePromptStayStillText = 0x7f11032d;
    public static final int livenessHomePromptTooBrightText = 0x7f11032e;
    public static final int livenessHomePromptVerticalText = 0x7f11032f;
    public static final int livenessHomePromptWaitText = 0x7f110330;
    public static final int livenessRetryLeftPromptText = 0x7f110331;
    public static final int livenessRetryRightPromptText = 0x7f110332;
    public static final int net_work_slow = 0x7f1103cd;
    public static final int ocring_please_wait = 0x7f1103dc;
    public static final int path_upload_fail_net_work_slow = 0x7f1103f1;
    public static final int proceed = 0x7f110430;
    public static final int reject = 0x7f11045c;
    public static final int see_quota = 0x7f11048d;
    public static final int uploading_info_please_wait = 0x7f110554;
    public static final int zhima_credit = 0x7f1105bc;
  }
  public static final class style {
    private style() {}
    public static final int AppTheme = 0x7f120010;
    public static final int DialogAppTheme = 0x7f120145;
    public static final int LeloanPicGetterDialog = 0x7f120162;
  }
  public static final class styleable {
    public static final int[] LeLoanBanner = { 0x7f030051, 0x7f0300b9, 0x7f0300ba, 0x7f030266, 0x7f030277, 0x7f0305a1 };
    private styleable() {}
    public static final int LeLoanBanner_auto_load_url = 0;
    public static final int LeLoanBanner_card_elevation = 1;
    public static final int LeLoanBanner_card_radius = 2;
    public static final int LeLoanBanner_immersionType = 3;
    public static final int LeLoanBanner_is_new_radio = 4;
    public static final int LeLoanBanner_visibility_out_control = 5;
  }
  public static final class xml {
    private xml() {}
    public static final int leloan_picgetter_file_paths = 0x7f140003;
    public static final int leloan_provider_paths = 0x7f140004;
  }
}
