package com.ixdevo.unionpayment.merchant;

// Generated resource identifiers for views (id), layouts (layout) and
// mipmap images (mipmap).
public final class R {
    public static final class layout {
        public static final int activity_about_app = 2131492909;

        public static final int activity_account_manage = 2131492910;

        public static final int activity_add_account = 2131492911;

        public static final int activity_add_account_retrieve_pwd = 2131492912;

        public static final int activity_add_account_sms = 2131492913;

        public static final int activity_add_cash_point_home = 2131492914;

        public static final int activity_add_cash_point_input = 2131492915;

        public static final int activity_add_cash_point_succ = 2131492916;

        public static final int activity_bank_base_select_layout = 2131492919;

        public static final int activity_bank_subsidy = 2131492920;

        public static final int activity_base_select_list = 2131492921;

        public static final int activity_base_web = 2131492922;

        public static final int activity_beneficiary_info = 2131492923;

        public static final int activity_bind_dev_by_scan = 2131492924;

        public static final int activity_bind_device_treaty = 2131492925;

        public static final int activity_bind_device_zfb = 2131492926;

        public static final int activity_bind_new_phone_no = 2131492927;

        public static final int activity_bind_pc_software = 2131492928;

        public static final int activity_bind_phone_no = 2131492929;

        public static final int activity_bind_phone_no_input_id_card = 2131492930;

        public static final int activity_bind_phone_no_input_manager_pwd = 2131492931;

        public static final int activity_bind_phone_no_succ = 2131492932;

        public static final int activity_bind_select_store = 2131492933;

        public static final int activity_cash_point_dev_list = 2131492935;

        public static final int activity_cashier_detail = 2131492936;

        public static final int activity_cashier_management_central = 2131492937;

        public static final int activity_cloud_speeker_connecting_wifi = 2131492938;

        public static final int activity_collect_before_return = 2131492939;

        public static final int activity_connect_sound = 2131492940;

        public static final int activity_day_range_select = 2131492943;

        public static final int activity_day_select = 2131492944;

        public static final int activity_dev_activation = 2131492946;

        public static final int activity_dev_conn_to_sound_list = 2131492947;

        public static final int activity_dev_fix_choose = 2131492948;

        public static final int activity_dev_fix_create = 2131492949;

        public static final int activity_dev_list_for_bind_select = 2131492950;

        public static final int activity_dev_or_code_detials = 2131492951;

        public static final int activity_device_fix_list = 2131492952;

        public static final int activity_device_manager_center = 2131492953;

        public static final int activity_device_remark_select = 2131492954;

        public static final int activity_device_remark_settings = 2131492955;

        public static final int activity_electronic_invoice = 2131492956;

        public static final int activity_filter = 2131492960;

        public static final int activity_find_manage_pwd = 2131492961;

        public static final int activity_find_mcm_pwd_input_new_pwd = 2131492962;

        public static final int activity_find_mcm_pwd_input_sms_code_ok = 2131492963;

        public static final int activity_login = 2131492966;

        public static final int activity_merchant_auth_input_face_info = 2131492967;

        public static final int activity_merchant_info = 2131492968;

        public static final int activity_merchant_settle_setting = 2131492969;

        public static final int activity_merchant_sign = 2131492970;

        public static final int activity_modify_cashier_pwd = 2131492971;

        public static final int activity_modify_manage_pwd = 2131492972;

        public static final int activity_modify_password = 2131492973;

        public static final int activity_modify_settle_bank_card = 2131492974;

        public static final int activity_modify_settle_type_auth = 2131492975;

        public static final int activity_month_select = 2131492976;

        public static final int activity_my_rate = 2131492977;

        public static final int activity_new_main = 2131492978;

        public static final int activity_operator_action = 2131492979;

        public static final int activity_pay_device_qr = 2131492980;

        public static final int activity_pay_device_result = 2131492981;

        public static final int activity_payment_note = 2131492982;

        public static final int activity_push_advance_diagnosis = 2131492984;

        public static final int activity_push_diagnosis = 2131492985;

        public static final int activity_push_setting = 2131492986;

        public static final int activity_qr_scan = 2131492987;

        public static final int activity_qrcode_fix_amount_edit = 2131492988;

        public static final int activity_question_list_choose = 2131492989;

        public static final int activity_retrieve_password = 2131492998;

        public static final int activity_scan_code = 2131492999;

        public static final int activity_scan_receive_payment = 2131493000;

        public static final int activity_security_setting = 2131493001;

        public static final int activity_select_shop_web = 2131493003;

        public static final int activity_setting = 2131493005;

        public static final int activity_setting_privacy_policay_list = 2131493006;

        public static final int activity_settle_center = 2131493007;

        public static final int activity_settle_setting = 2131493008;

        public static final int activity_settlement_record_filter = 2131493009;

        public static final int activity_shop_empower = 2131493010;

        public static final int activity_show_pay_device = 2131493011;

        public static final int activity_simple_web = 2131493012;

        public static final int activity_sms_code_login = 2131493013;

        public static final int activity_sms_code_login_input_code = 2131493014;

        public static final int activity_sms_code_login_select_account = 2131493015;

        public static final int activity_soc_album_select = 2131493016;

        public static final int activity_store_details = 2131493017;

        public static final int activity_store_manage = 2131493018;

        public static final int activity_system_message_center = 2131493019;

        public static final int activity_system_message_detail = 2131493020;

        public static final int activity_system_message_empty = 2131493021;

        public static final int activity_system_message_list_item = 2131493022;

        public static final int activity_take_photo = 2131493023;

        public static final int activity_time_period_select = 2131493024;

        public static final int activity_trade_details = 2131493026;

        public static final int activity_trade_refund = 2131493027;

        public static final int activity_trade_settle_details_list = 2131493028;

        public static final int activity_unregister_account = 2131493029;

        public static final int activity_weeks_select = 2131493030;

        public static final int activity_welcome = 2131493031;

        public static final int dialog_amount_info = 2131493085;

        public static final int dialog_amount_info1 = 2131493086;

        public static final int dialog_app_upgrade = 2131493087;

        public static final int dialog_bank_process = 2131493089;

        public static final int dialog_billing_cycle = 2131493091;

        public static final int dialog_billing_cycle_check = 2131493092;

        public static final int dialog_bind_success = 2131493093;

        public static final int dialog_certificate_overdue = 2131493095;

        public static final int dialog_custom_bottom_list_ios = 2131493097;

        public static final int dialog_customer_info = 2131493098;

        public static final int dialog_customer_service_phone = 2131493099;

        public static final int dialog_default = 2131493100;

        public static final int dialog_device_activation = 2131493101;

        public static final int dialog_face_auth_share = 2131493103;

        public static final int dialog_initial_password = 2131493111;

        public static final int dialog_list_layout = 2131493113;

        public static final int dialog_list_layout_v1 = 2131493114;

        public static final int dialog_listview_item_layout = 2131493115;

        public static final int dialog_noun_expanation = 2131493117;

        public static final int dialog_pay_device_check = 2131493118;

        public static final int dialog_pay_device_result = 2131493119;

        public static final int dialog_pay_fail_layout = 2131493120;

        public static final int dialog_photo_select = 2131493121;

        public static final int dialog_pop_ad = 2131493122;

        public static final int dialog_settle_amount_tips = 2131493126;

        public static final int dialog_settlement_select = 2131493127;

        public static final int dialog_status_failure = 2131493129;

        public static final int dialog_status_loading = 2131493130;

        public static final int dialog_status_success = 2131493131;

        public static final int dialog_switch_casher = 2131493132;

        public static final int dialog_trade_status = 2131493133;

        public static final int dialog_upload_version = 2131493134;

        public static final int dialog_verify_code = 2131493135;

        public static final int dialog_wechat_auth = 2131493136;

        public static final int foot_no_more = 2131493151;

        public static final int fragment_advertisement = 2131493152;

        public static final int fragment_base_web = 2131493153;

        public static final int fragment_cash = 2131493155;

        public static final int fragment_message_preview = 2131493157;

        public static final int fragment_scan_cash = 2131493158;

        public static final int fragment_settle_center = 2131493159;

        public static final int fragment_store = 2131493160;

        public static final int fragment_system_message = 2131493161;

        public static final int fragment_system_notice = 2131493162;

        public static final int fragment_trade_filter_result_list = 2131493163;

        public static final int fragment_trade_list = 2131493164;

        public static final int fragment_user = 2131493165;

        public static final int fragment_wifi_pwd_config = 2131493166;

        public static final int header_settle_record_filter = 2131493168;

        public static final int include_agreement = 2131493189;

        public static final int include_item_remark = 2131493190;

        public static final int input_bank = 2131493192;

        public static final int input_device_sn = 2131493193;

        public static final int item_account_list = 2131493194;

        public static final int item_account_list_add = 2131493195;

        public static final int item_button_time_period = 2131493196;

        public static final int item_cash_device_layout = 2131493197;

        public static final int item_cash_point = 2131493198;

        public static final int item_cash_qrcode_connet_to_sound_layout = 2131493199;

        public static final int item_cash_qrcode_connet_to_sound_self_layout = 2131493200;

        public static final int item_cash_qrcode_layout = 2131493201;

        public static final int item_cashier_btn_add = 2131493202;

        public static final int item_cashier_btn_delete = 2131493203;

        public static final int item_cashier_list = 2131493204;

        public static final int item_cashier_show = 2131493205;

        public static final int item_collect_before_return = 2131493206;

        public static final int item_day_of_week = 2131493212;

        public static final int item_day_range_layout = 2131493213;

        public static final int item_default_layout = 2131493214;

        public static final int item_dev_fix_choose = 2131493216;

        public static final int item_dev_list_for_bind = 2131493217;

        public static final int item_dev_problem_choose = 2131493218;

        public static final int item_dev_problem_layout = 2131493219;

        public static final int item_dev_qes_show_layout = 2131493220;

        public static final int item_guide_one = 2131493221;

        public static final int item_guide_three = 2131493222;

        public static final int item_guide_two = 2131493223;

        public static final int item_head_trade_list = 2131493224;

        public static final int item_head_trade_list_code = 2131493225;

        public static final int item_head_trade_settle_details_list = 2131493226;

        public static final int item_home_content_list_item_layout = 2131493227;

        public static final int item_home_content_list_layout = 2131493228;

        public static final int item_home_content_list_more_item_layout = 2131493229;

        public static final int item_home_menu = 2131493230;

        public static final int item_home_real_time_record = 2131493231;

        public static final int item_image_view = 2131493232;

        public static final int item_message_preview = 2131493234;

        public static final int item_month_new_header_layout = 2131493235;

        public static final int item_month_of_year = 2131493236;

        public static final int item_month_view = 2131493237;

        public static final int item_popup_menu = 2131493238;

        public static final int item_qrcode_bind_dev_list = 2131493239;

        public static final int item_settle_record = 2131493254;

        public static final int item_settle_record_amount = 2131493255;

        public static final int item_settle_record_body = 2131493256;

        public static final int item_settle_record_body_expand = 2131493257;

        public static final int item_settle_record_title = 2131493258;

        public static final int item_shop_empower = 2131493259;

        public static final int item_soc_album_video = 2131493260;

        public static final int item_store_manage_layout = 2131493261;

        public static final int item_tab = 2131493262;

        public static final int item_tab_message = 2131493263;

        public static final int item_top_list = 2131493264;

        public static final int item_trade_detail_body_1 = 2131493265;

        public static final int item_trade_detail_header_1 = 2131493266;

        public static final int item_trade_details = 2131493267;

        public static final int item_trade_filter = 2131493268;

        public static final int item_trade_list = 2131493269;

        public static final int item_video_add = 2131493270;

        public static final int item_video_layout = 2131493271;

        public static final int item_week_header_layout = 2131493272;

        public static final int item_week_layout = 2131493273;

        public static final int item_week_new_year_header_layout = 2131493274;

        public static final int item_wifi = 2131493275;

        public static final int layout_account_item = 2131493276;

        public static final int layout_base_single_item = 2131493277;

        public static final int layout_basepickerview = 2131493278;

        public static final int layout_bottom_navigation = 2131493279;

        public static final int layout_center_input = 2131493281;

        public static final int layout_choose_time = 2131493282;

        public static final int layout_default_divide_line = 2131493286;

        public static final int layout_dev_fix_qes = 2131493287;

        public static final int layout_header_month_range = 2131493288;

        public static final int layout_home_collection_record = 2131493289;

        public static final int layout_home_statistics = 2131493290;

        public static final int layout_input = 2131493291;

        public static final int layout_item_rate = 2131493292;

        public static final int layout_item_trade_list_empty2 = 2131493293;

        public static final int layout_item_trade_list_loading = 2131493294;

        public static final int layout_not_content_cashier = 2131493296;

        public static final int layout_order_item = 2131493297;

        public static final int layout_system_message_center = 2131493301;

        public static final int layout_time_period_select = 2131493302;

        public static final int layout_trade_new_list_header = 2131493305;

        public static final int layout_trade_no_more = 2131493306;

        public static final int layout_universal_item = 2131493307;

        public static final int merchant_cash_qrcode = 2131493341;

        public static final int merchant_income_statistics = 2131493342;

        public static final int merchant_info_select = 2131493343;

        public static final int photo_picker_dialog = 2131493398;

        public static final int popup_home_more_layout = 2131493402;

        public static final int popup_menu = 2131493403;

        public static final int popup_top_list_layout = 2131493405;

        public static final int save_pay_device_qr_code = 2131493413;

        public static final int settle_list_item = 2131493417;

        public static final int settle_total_list_item = 2131493418;

        public static final int sign_face_web_activity = 2131493420;

        public static final int time_tool_bar_title = 2131493439;

        public static final int toast_layout = 2131493440;

        public static final int view_soc_camera = 2131493453;

        public static final int view_trade_item_filter = 2131493457;

        public static final int window_text_tip = 2131493485;

        private layout() {
        }
    }

    public static final class id {
        public static final int tv_list_title = 2131298464;

        public static final int tv_manager_account = 2131298467;

        public static final int tv_manager_pwd = 2131298468;

        public static final int tv_merchant_id = 2131298485;

        public static final int tv_month = 2131298487;

        public static final int tv_more = 2131298488;

        public static final int tv_name = 2131298489;

        public static final int tv_next_tip = 2131298490;

        public static final int tv_pay_subtitle = 2131298495;

        public static final int tv_pay_title = 2131298496;

        public static final int tv_pay_type = 2131298497;

        public static final int tv_phone = 2131298498;

        public static final int tv_privacy_protocol = 2131298501;

        public static final int tv_qes_msg = 2131298503;

        public static final int tv_qes_no = 2131298504;

        public static final int tv_qes_status = 2131298505;

        public static final int tv_query_time = 2131298506;

        public static final int tv_register_protocol = 2131298507;

        public static final int tv_reply_content = 2131298508;

        public static final int tv_restart_search = 2131298509;

        public static final int tv_retry = 2131298510;

        public static final int tv_right = 2131298511;

        public static final int tv_right_action = 2131298512;

        public static final int tv_right_desc = 2131298513;

        public static final int tv_right_unit = 2131298514;

        public static final int tv_scan_pay_protocol = 2131298518;

        public static final int tv_settle_amount = 2131298520;

        public static final int tv_settle_state = 2131298521;

        public static final int tv_shop_name = 2131298522;

        public static final int tv_ssid = 2131298524;

        public static final int tv_start_value = 2131298525;

        public static final int tv_status = 2131298526;

        public static final int tv_step1 = 2131298527;

        public static final int tv_step1_text = 2131298528;

        public static final int tv_step2 = 2131298529;

        public static final int tv_step2_text = 2131298530;

        public static final int tv_step3_text = 2131298531;

        public static final int tv_store_name = 2131298532;

        public static final int tv_store_numb = 2131298533;

        public static final int tv_store_numb_key = 2131298534;

        public static final int tv_submit = 2131298535;

        public static final int tv_submit_time = 2131298536;

        public static final int tv_text1 = 2131298538;

        public static final int tv_text2 = 2131298539;

        public static final int tv_text3 = 2131298540;

        public static final int tv_time = 2131298542;

        public static final int tv_time_08 = 2131298543;

        public static final int tv_time_12 = 2131298544;

        public static final int tv_time_16 = 2131298545;

        public static final int tv_time_info = 2131298546;

        public static final int tv_tip_amount = 2131298550;

        public static final int tv_tip_light = 2131298551;

        public static final int tv_title = 2131298554;

        public static final int tv_title_text = 2131298555;

        public static final int tv_to = 2131298556;

        public static final int tv_type = 2131298557;

        public static final int ve_divider = 2131298579;

        public static final int versionViewDot = 2131298582;

        public static final int verticalDivider = 2131298586;

        public static final int vg_amount = 2131298589;

        public static final int video_preview = 2131298591;

        public static final int viewDivider = 2131298593;

        public static final int viewDot = 2131298594;

        public static final int viewDot1 = 2131298595;

        public static final int viewEndTime = 2131298596;

        public static final int viewExpand = 2131298597;

        public static final int viewLine = 2131298598;

        public static final int viewPager = 2131298599;

        public static final int viewPortraitGuideLine = 2131298600;

        public static final int viewSmile = 2131298601;

        public static final int viewStartTime = 2131298602;

        public static final int viewTimeConnectionLine = 2131298603;

        public static final int viewYear = 2131298604;

        public static final int view_divider = 2131298605;

        public static final int view_divider_line = 2131298606;

        public static final int view_line = 2131298607;

        public static final int view_pager = 2131298611;

        public static final int view_shade = 2131298612;

        public static final int webChart = 2131298730;

        public static final int web_view = 2131298732;

        public static final int week1 = 2131298735;

        public static final int week2 = 2131298736;

        public static final int week3 = 2131298737;

        public static final int week4 = 2131298738;

        public static final int week5 = 2131298739;

        public static final int week6 = 2131298740;

        public static final int week7 = 2131298741;

        public static final int xlAuthLayout = 2131298784;

        public static final int xlAuthOffset = 2131298785;

        public static final int ykWebView = 2131298792;

        private id() {
        }
    }

    public static final class mipmap {
        public static final int bg_amount_info_title = 2131623939;

        public static final int bg_guide = 2131623944;

        public static final int bg_save_device_qr_wx = 2131623950;

        public static final int bg_save_device_qr_zfb = 2131623951;

        public static final int edittext_clear = 2131623970;

        public static final int ic_alipay = 2131623972;

        public static final int ic_back = 2131623974;

        public static final int ic_connect_sound_step1 = 2131623978;

        public static final int ic_down_qr_code = 2131623981;

        public static final int ic_guide_one = 2131623986;

        public static final int ic_guide_three = 2131623987;

        public static final int ic_guide_two = 2131623988;

        public static final int ic_help = 2131623989;

        public static final int ic_input_back = 2131623990;

        public static final int ic_input_cancel = 2131623991;

        public static final int ic_logo = 2131623997;

        public static final int ic_logo_foreground = 2131623998;

        public static final int ic_pay_device_check = 2131624001;

        public static final int ic_pay_device_fail = 2131624002;

        public static final int ic_pay_device_logo_wx = 2131624003;

        public static final int ic_pay_device_logo_zfb = 2131624004;

        public static final int ic_pay_device_nofind = 2131624005;

        public static final int ic_pay_device_success = 2131624006;

        public static final int ic_pay_device_timeout = 2131624007;

        public static final int ic_pay_device_wx = 2131624008;

        public static final int ic_pay_device_zfb = 2131624009;

        public static final int ic_pos_pay = 2131624010;

        public static final int ic_print_success = 2131624011;

        public static final int ic_radio_selected = 2131624012;

        public static final int ic_radio_unselect = 2131624013;

        public static final int ic_right_main = 2131624016;

        public static final int ic_right_main_unenable = 2131624017;

        public static final int ic_rmb_pay = 2131624018;

        public static final int ic_union_pay = 2131624022;

        public static final int ic_weixin_pay = 2131624024;

        public static final int icon_alipay = 2131624025;

        public static final int icon_customer_service = 2131624037;

        public static final int icon_invoice_set = 2131624043;

        public static final int icon_navi_back_close = 2131624044;

        public static final int icon_search = 2131624045;

        public static final int icon_toolbar_down_arrow = 2131624048;

        public static final int icon_toolbar_up_arrow = 2131624049;

        public static final int icon_wechat = 2131624050;

        public static final int img_device_remark_default = 2131624055;

        public static final int img_device_remark_edit = 2131624056;

        public static final int img_device_remark_select = 2131624057;

        public static final int img_main_store = 2131624066;

        public static final int img_subordinate_store = 2131624067;

        public static final int logo = 2131624075;

        public static final int trans_recod = 2131624107;

        private mipmap() {
        }
    }
}
