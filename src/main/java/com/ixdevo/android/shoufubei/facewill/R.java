package com.ixdevo.android.shoufubei.facewill;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int primary_negative_end = 2131035035;
        public static final int primary_negative_start = 2131035037;
        public static final int primary_pressed = 2131035038;
        public static final int primary_pressed_end = 2131035039;
        public static final int primary_pressed_start = 2131035040;
        public static final int primary_them_end = 2131035046;
        public static final int primary_them_start = 2131035047;
        public static final int wbcf_custom_auth_back_tint = 2131035151;
        public static final int wbcf_custom_auth_bg = 2131035152;
        public static final int wbcf_custom_auth_btn_checked_bg = 2131035153;
        public static final int wbcf_custom_auth_btn_unchecked_bg = 2131035156;
        public static final int wbcf_custom_auth_name_text = 2131035159;
        public static final int wbcf_custom_auth_text = 2131035160;
        public static final int wbcf_custom_auth_title = 2131035161;
        public static final int wbcf_custom_auth_title_bar = 2131035162;
        public static final int wbcf_custom_border = 2131035163;
        public static final int wbcf_custom_border_error = 2131035164;
        public static final int wbcf_custom_cancel_btn_bg = 2131035165;
        public static final int wbcf_custom_customer_tip_text = 2131035166;
        public static final int wbcf_custom_dialog_bg = 2131035167;
        public static final int wbcf_custom_dialog_left_text = 2131035168;
        public static final int wbcf_custom_dialog_right_text = 2131035169;
        public static final int wbcf_custom_dialog_text = 2131035170;
        public static final int wbcf_custom_dialog_title_text = 2131035171;
        public static final int wbcf_custom_initial_border = 2131035172;
        public static final int wbcf_custom_long_tip_bg = 2131035173;
        public static final int wbcf_custom_long_tip_text = 2131035174;
        public static final int wbcf_custom_result_bg = 2131035175;
        public static final int wbcf_custom_result_quit_btn_text = 2131035176;
        public static final int wbcf_custom_result_reason_text = 2131035177;
        public static final int wbcf_custom_result_title = 2131035178;
        public static final int wbcf_custom_tips_text = 2131035179;
        public static final int wbcf_custom_tips_text_error = 2131035180;
        public static final int wbcf_custom_verify_back_tint = 2131035181;
        public static final int wbcf_custom_verify_bg = 2131035182;
        public static final int wbcf_custom_yes_btn_bg = 2131035183;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_dash_outline_round_5dp = 2131165295;
        public static final int bg_face_will_gradient = 2131165311;
        public static final int bg_rect_round_top = 2131165337;
        public static final int facewill_backhome_btn_ysb = 2131165501;
        public static final int facewill_selector_theme_btn_bg_ysb = 2131165502;
        public static final int ic_back_white = 2131165552;
        public static final int logo = 2131165889;
        public static final int selector_theme_btn_bg1 = 2131166050;
        public static final int selector_theme_btn_bg_lrf = 2131166051;
        public static final int selector_theme_btn_bg_outline = 2131166052;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btn_confirm = 2131296497;
        public static final int btn_neutral = 2131296512;
        public static final int btn_positive = 2131296516;
        public static final int facewill_guide_bg = 2131296974;
        public static final int facewill_info_icon = 2131296975;
        public static final int facewill_info_text = 2131296976;
        public static final int image_view = 2131297101;
        public static final int ivPhoto = 2131297179;
        public static final int layout_message = 2131297324;
        public static final int layout_root = 2131297328;
        public static final int layout_signature = 2131297331;
        public static final int layout_tool_bar = 2131297333;
        public static final int scroll_view = 2131297799;
        public static final int signature_view = 2131297842;
        public static final int tv_announcement = 2131298419;
        public static final int tv_message = 2131298486;
        public static final int tv_signature_area = 2131298523;
        public static final int tv_tip = 2131298547;
        public static final int tv_title = 2131298554;
        public static final int v_divider = 2131298578;

        private id() {
        }
    }

    public static final class layout {
        public static final int facewill_activity_guide = 2131493139;
        public static final int facewill_activity_guide_yishoubao = 2131493140;
        public static final int facewill_activity_result = 2131493141;
        public static final int facewill_activity_result_ysb = 2131493142;
        public static final int facewill_activity_signature = 2131493143;
        public static final int facewill_activity_signature_lrf = 2131493144;
        public static final int facewill_layout_signature = 2131493145;
        public static final int facewill_layout_signature_lrf = 2131493146;
        public static final int facewill_toolbar = 2131493147;
        public static final int facewill_toolbar_transparent = 2131493148;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int bg_face_will_question = 2131623943;
        public static final int facewill_ic_shield_ysb = 2131623971;
        public static final int ic_back = 2131623974;
        public static final int ic_duration = 2131623982;
        public static final int ic_launcher = 2131623993;
        public static final int ic_shield = 2131624019;
        public static final int ic_tip = 2131624021;
        public static final int img_face_comic_figure = 2131624058;
        public static final int img_face_comic_figure_yishoubao = 2131624059;
        public static final int img_face_will_result_failure = 2131624060;
        public static final int img_face_will_result_pass = 2131624061;
        public static final int img_face_will_result_pass_ysb = 2131624062;
        public static final int img_face_will_result_retry = 2131624063;
        public static final int img_face_will_result_retry_ysb = 2131624064;
        public static final int img_face_will_result_success = 2131624065;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int facewill_check = 2131821113;
        public static final int facewill_permission_denied = 2131821114;
        public static final int facewill_phone_not_support_screen_record = 2131821115;
        public static final int facewill_record_failed = 2131821116;
        public static final int facewill_save_to_album_success = 2131821117;
        public static final int facewill_signature_confirm = 2131821118;

        private string() {
        }
    }
}
