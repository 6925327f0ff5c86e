package com.ixdevo.unionpayment.merchant.einvoice;

public final class R {

    private R() {
    }

    /**
     * Drawable resources
     */
    public static final class drawable {

        private drawable() {
        }

        public static final int ei_circle_red = 2131165483;

        public static final int ei_detail_bg = 2131165484;

        public static final int ei_detail_success = 2131165485;

        public static final int ei_dialog_close = 2131165486;

        public static final int ei_dialog_success = 2131165487;

        public static final int ei_gray_right_arrow_small = 2131165488;

        public static final int ei_list_empty = 2131165489;

        public static final int ei_login_account = 2131165490;

        public static final int ei_login_pwd = 2131165491;

        public static final int ei_login_pwd_invisible = 2131165492;

        public static final int ei_login_pwd_visible = 2131165493;

        public static final int ei_menu_history = 2131165494;

        public static final int ei_menu_login = 2131165495;

        public static final int ei_menu_right_arrow = 2131165496;

        public static final int ei_save_info_1 = 2131165497;

        public static final int ei_save_info_2 = 2131165498;

        public static final int red_small_right_arrow = 2131165976;
    }

    /**
     * Id resources
     */
    public static final class id {

        private id() {
        }

        public static final int btnCancel = 2131296470;

        public static final int btnSubmit = 2131296485;

        public static final int timepicker = 2131298001;

        public static final int tvTitle = 2131298362;

        public static final int type = 2131298563;
    }

    /**
     * Layout resources
     */
    public static final class layout {

        private layout() {
        }

        public static final int ei_dialog_picker_invoice_type = 2131493137;
    }

    /**
     * Style resources
     */
    public static final class style {

        private style() {
        }

        public static final int AdaptedBottomDialog1 = 2131886085;
    }
}
