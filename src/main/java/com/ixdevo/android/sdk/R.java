package com.ixdevo.android.sdk;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int dialog_base_layout = 2131493090;
        public static final int dialog_item_multi_choice = 2131493112;
        public static final int empty_view_for_merchant = 2131493138;
        public static final int item_log_detail = 2131493233;
        public static final int layout_custom_title_switch_item = 2131493284;
        public static final int layout_toast_error = 2131493303;
        public static final int layout_tool_bar = 2131493304;
        public static final int layout_universal_item_new = 2131493308;
        public static final int page_state_empty = 2131493395;
        public static final int page_state_loading = 2131493396;
        public static final int page_state_net_error = 2131493397;
        public static final int popup_multi_choice = 2131493404;
        public static final int tool_bar_title = 2131493441;
        public static final int view_empty_view = 2131493452;

        private layout() {
        }
    }

    public static final class dimen {
        public static final int button_radius = 2131099741;
        public static final int default_margin = 2131099768;

        private dimen() {
        }
    }

    public static final class mipmap {
        public static final int cash_add_icon = 2131623958;
        public static final int ic_back = 2131623974;
        public static final int ic_input_clear = 2131623992;
        public static final int icon_toolbar_down_arrow = 2131624048;
        public static final int icon_toolbar_up_arrow = 2131624049;
        public static final int page_no_wifi = 2131624076;
        public static final int view_empty = 2131624108;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int current_network_is_not_working = 2131820750;
        public static final int error_identifying_qrcode = 2131821079;
        public static final int loading = 2131821372;
        public static final int picture_not_found = 2131821579;
        public static final int refresh_retry = 2131821647;
        public static final int there_is_no_data_yet = 2131821805;
        public static final int unable_to_identify_picture_qrcode = 2131821896;

        private string() {
        }
    }

    public static final class integer {
        public static final int animation_default_duration = 2131361794;

        private integer() {
        }
    }

    public static final class style {
        public static final int AdaptedBottomDialog = 2131886084;
        public static final int AppTheme_ProgressDialog = 2131886100;
        public static final int ChipGroupStyle = 2131886386;
        public static final int ChipStyle = 2131886387;
        public static final int ChipThemeOverlay = 2131886388;
        public static final int NoWiredStrapInNavigationBar = 2131886469;
        public static final int TextButtonStyle = 2131886735;
        public static final int ToolbarNavigationButtonStyle = 2131886961;
        public static final int ToolbarStyle = 2131886962;
        public static final int YKBaseSheetBottomDialog = 2131887337;
        public static final int base_progress_dialog = 2131887339;
        public static final int progress_dialog = 2131887367;
        public static final int white_dialog = 2131887405;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CustomTitleView_ctv_rightColor = 0;
        public static final int CustomTitleView_ctv_rightSize = 1;
        public static final int CustomTitleView_ctv_rightText = 2;
        public static final int CustomUniversalLayout_uBackground = 0;
        public static final int CustomUniversalLayout_uBackgroundShow = 1;
        public static final int CustomUniversalLayout_uDividerBColor = 2;
        public static final int CustomUniversalLayout_uDividerBHeight = 3;
        public static final int CustomUniversalLayout_uDividerBMarginLeft = 4;
        public static final int CustomUniversalLayout_uDividerBMarginRight = 5;
        public static final int CustomUniversalLayout_uDividerBVisible = 6;
        public static final int CustomUniversalLayout_uDividerTColor = 7;
        public static final int CustomUniversalLayout_uDividerTHeight = 8;
        public static final int CustomUniversalLayout_uDividerTMarginLeft = 9;
        public static final int CustomUniversalLayout_uDividerTMarginRight = 10;
        public static final int CustomUniversalLayout_uDividerTVisible = 11;
        public static final int CustomUniversalLayout_uEditEnable = 12;
        public static final int CustomUniversalLayout_uEditGravity = 13;
        public static final int CustomUniversalLayout_uEditHint = 14;
        public static final int CustomUniversalLayout_uEditHintColor = 15;
        public static final int CustomUniversalLayout_uEditHintSize = 16;
        public static final int CustomUniversalLayout_uEditInputType = 17;
        public static final int CustomUniversalLayout_uEditLimit = 18;
        public static final int CustomUniversalLayout_uEditLines = 19;
        public static final int CustomUniversalLayout_uEditMarginL = 20;
        public static final int CustomUniversalLayout_uEditMarginR = 21;
        public static final int CustomUniversalLayout_uEditSingleLine = 22;
        public static final int CustomUniversalLayout_uEditText = 23;
        public static final int CustomUniversalLayout_uEditTextBold = 24;
        public static final int CustomUniversalLayout_uEditTextColor = 25;
        public static final int CustomUniversalLayout_uEditTextSize = 26;
        public static final int CustomUniversalLayout_uImgLHeight = 27;
        public static final int CustomUniversalLayout_uImgLMarginL = 28;
        public static final int CustomUniversalLayout_uImgLSrc = 29;
        public static final int CustomUniversalLayout_uImgLTint = 30;
        public static final int CustomUniversalLayout_uImgLWidth = 31;
        public static final int CustomUniversalLayout_uRightBtnBg = 32;
        public static final int CustomUniversalLayout_uRightBtnHeight = 33;
        public static final int CustomUniversalLayout_uRightBtnMarginR = 34;
        public static final int CustomUniversalLayout_uRightBtnText = 35;
        public static final int CustomUniversalLayout_uRightBtnTextColor = 36;
        public static final int CustomUniversalLayout_uRightBtnTextSize = 37;
        public static final int CustomUniversalLayout_uRightBtnWidth = 38;
        public static final int CustomUniversalLayout_uRightImage = 39;
        public static final int CustomUniversalLayout_uRightImageRightMargin = 40;
        public static final int CustomUniversalLayout_uRightImageTint = 41;
        public static final int CustomUniversalLayout_uRightImageVisible = 42;
        public static final int CustomUniversalLayout_uSubText = 43;
        public static final int CustomUniversalLayout_uSubTextBold = 44;
        public static final int CustomUniversalLayout_uSubTextColor = 45;
        public static final int CustomUniversalLayout_uSubTextSize = 46;
        public static final int CustomUniversalLayout_uSwitchButtonChecked = 47;
        public static final int CustomUniversalLayout_uSwitchButtonVisible = 48;
        public static final int CustomUniversalLayout_uText = 49;
        public static final int CustomUniversalLayout_uTextBold = 50;
        public static final int CustomUniversalLayout_uTextColor = 51;
        public static final int CustomUniversalLayout_uTextMarginL = 52;
        public static final int CustomUniversalLayout_uTextMarginR = 53;
        public static final int CustomUniversalLayout_uTextMinWidth = 54;
        public static final int CustomUniversalLayout_uTextSize = 55;
        public static final int CustomUniversalLayout_uTextWidth = 56;
        public static final int MaxHeightRecyclerView_maxHeight = 0;
        public static final int ProgressWheel_matProg_barColor = 0;
        public static final int ProgressWheel_matProg_barSpinCycleTime = 1;
        public static final int ProgressWheel_matProg_barWidth = 2;
        public static final int ProgressWheel_matProg_circleRadius = 3;
        public static final int ProgressWheel_matProg_fillRadius = 4;
        public static final int ProgressWheel_matProg_linearProgress = 5;
        public static final int ProgressWheel_matProg_progressIndeterminate = 6;
        public static final int ProgressWheel_matProg_rimColor = 7;
        public static final int ProgressWheel_matProg_rimWidth = 8;
        public static final int ProgressWheel_matProg_spinSpeed = 9;
        public static final int SearchLayout_searchHint = 0;
        public static final int SlashView_slashLineColor = 0;
        public static final int WheelView_dividerColor = 0;
        public static final int WheelView_textColorCenter = 1;
        public static final int WheelView_textColorOut = 2;
        public static final int WheelView_textSize = 3;
        public static final int WheelView_wheel_atmosphericEnabled = 4;
        public static final int WheelView_wheel_curtainColor = 5;
        public static final int WheelView_wheel_curtainCorner = 6;
        public static final int WheelView_wheel_curtainEnabled = 7;
        public static final int WheelView_wheel_curtainRadius = 8;
        public static final int WheelView_wheel_curvedEnabled = 9;
        public static final int WheelView_wheel_curvedIndicatorSpace = 10;
        public static final int WheelView_wheel_curvedMaxAngle = 11;
        public static final int WheelView_wheel_cyclicEnabled = 12;
        public static final int WheelView_wheel_indicatorColor = 13;
        public static final int WheelView_wheel_indicatorEnabled = 14;
        public static final int WheelView_wheel_indicatorSize = 15;
        public static final int WheelView_wheel_itemSpace = 16;
        public static final int WheelView_wheel_itemTextAlign = 17;
        public static final int WheelView_wheel_itemTextBoldSelected = 18;
        public static final int WheelView_wheel_itemTextColor = 19;
        public static final int WheelView_wheel_itemTextColorSelected = 20;
        public static final int WheelView_wheel_itemTextSize = 21;
        public static final int WheelView_wheel_itemTextSizeSelected = 22;
        public static final int WheelView_wheel_maxWidthText = 23;
        public static final int WheelView_wheel_sameWidthEnabled = 24;
        public static final int WheelView_wheel_visibleItemCount = 25;
        public static final int WheelView_wv_gravity = 26;
        public static final int YkRoundButton_yk_backgroundColor = 0;
        public static final int YkRoundButton_yk_borderColor = 1;
        public static final int YkRoundButton_yk_borderWidth = 2;
        public static final int YkRoundButton_yk_isRadiusAdjustBounds = 3;
        public static final int YkRoundButton_yk_radius = 4;
        public static final int YkRoundButton_yk_radiusBottomLeft = 5;
        public static final int YkRoundButton_yk_radiusBottomRight = 6;
        public static final int YkRoundButton_yk_radiusTopLeft = 7;
        public static final int YkRoundButton_yk_radiusTopRight = 8;
        public static final int[] CustomTitleView = {2130903400, 2130903401, 2130903402};
        public static final int[] CustomUniversalLayout = {2130904391, 2130904392, 2130904393, 2130904394, 2130904395, 2130904396, 2130904397, 2130904398, 2130904399, 2130904400, 2130904401, 2130904402, 2130904403, 2130904404, 2130904405, 2130904406, 2130904407, 2130904408, 2130904409, 2130904410, 2130904411, 2130904412, 2130904413, 2130904414, 2130904415, 2130904416, 2130904417, 2130904418, 2130904419, 2130904420, 2130904421, 2130904422, 2130904423, 2130904424, 2130904425, 2130904426, 2130904427, 2130904428, 2130904429, 2130904430, 2130904431, 2130904432, 2130904433, 2130904434, 2130904435, 2130904436, 2130904437, 2130904438, 2130904439, 2130904440, 2130904441, 2130904442, 2130904443, 2130904444, 2130904445, 2130904446, 2130904447};
        public static final int[] MaxHeightRecyclerView = {2130903905};
        public static final int[] ProgressWheel = {2130903854, 2130903855, 2130903856, 2130903857, 2130903858, 2130903859, 2130903860, 2130903861, 2130903862, 2130903863};
        public static final int[] SearchLayout = {2130904120};
        public static final int[] SlashView = {2130904157};
        public static final int[] WheelView = {2130903456, 2130904298, 2130904299, 2130904319, 2130904519, 2130904520, 2130904521, 2130904522, 2130904523, 2130904524, 2130904525, 2130904526, 2130904527, 2130904533, 2130904534, 2130904535, 2130904537, 2130904538, 2130904539, 2130904540, 2130904541, 2130904542, 2130904543, 2130904546, 2130904550, 2130904556, 2130904587};
        public static final int[] YkRoundButton = {2130904591, 2130904592, 2130904593, 2130904594, 2130904595, 2130904596, 2130904597, 2130904598, 2130904599};

        private styleable() {
        }
    }

    public static final class color {
        public static final int colorPrimary = 2131034184;
        public static final int color_divider_line = 2131034265;
        public static final int new_hinttxt_gray1 = 2131034977;
        public static final int possible_result_points = 2131035025;
        public static final int primary_them_end = 2131035046;
        public static final int primary_them_start = 2131035047;
        public static final int result_view = 2131035051;
        public static final int selector_no_net_text = 2131035070;
        public static final int selector_speak_switch = 2131035072;
        public static final int viewfinder_mask = 2131035138;

        private color() {
        }
    }

    public static final class id {
        public static final int auto_focus = 2131296410;
        public static final int btMidLine = 2131296455;
        public static final int bt_page_retry = 2131296464;
        public static final int btn_confirm = 2131296497;
        public static final int btn_page_empty_add = 2131296515;
        public static final int btn_reset = 2131296518;
        public static final int cancel = 2131296547;
        public static final int center = 2131296576;
        public static final int check_box = 2131296593;
        public static final int container = 2131296637;
        public static final int cslDetail = 2131296658;
        public static final int decode = 2131296844;
        public static final int decode_failed = 2131296845;
        public static final int decode_succeeded = 2131296846;
        public static final int dividerBottom = 2131296883;
        public static final int dividerTop = 2131296887;
        public static final int etContent = 2131296928;
        public static final int icon = 2131297072;
        public static final int imageLeft = 2131297092;
        public static final int indicator = 2131297114;
        public static final int inputEdit = 2131297117;
        public static final int ivIcon = 2131297164;
        public static final int ivRight = 2131297194;
        public static final int launch_product_query = 2131297265;
        public static final int left = 2131297335;
        public static final int llRight = 2131297405;
        public static final int lnBtnLayout = 2131297443;
        public static final int lnContent = 2131297445;
        public static final int lsContent = 2131297466;
        public static final int none = 2131297581;
        public static final int number = 2131297588;
        public static final int numberDecimal = 2131297589;
        public static final int numberPassword = 2131297590;
        public static final int phone = 2131297654;
        public static final int quit = 2131297676;
        public static final int recycView = 2131297698;
        public static final int recycler_view = 2131297700;
        public static final int restart_preview = 2131297711;
        public static final int return_scan_result = 2131297715;
        public static final int right = 2131297719;
        public static final int sbRight = 2131297781;
        public static final int swipe_refresh_layout = 2131297926;
        public static final int text = 2131297961;
        public static final int textContainer = 2131297963;
        public static final int textPassword = 2131297965;
        public static final int text_sub_title = 2131297981;
        public static final int title = 2131298005;
        public static final int title_right_view = 2131298012;
        public static final int title_view = 2131298015;
        public static final int tool_bar = 2131298022;
        public static final int touch_outside = 2131298028;
        public static final int tvCancel = 2131298080;
        public static final int tvConfirm = 2131298112;
        public static final int tvContent = 2131298114;
        public static final int tvLsTitle = 2131298211;
        public static final int tvRequest = 2131298304;
        public static final int tvResponse = 2131298306;
        public static final int tvRight = 2131298307;
        public static final int tvState = 2131298333;
        public static final int tvSubTitle = 2131298344;
        public static final int tvTips1 = 2131298360;
        public static final int tvTips2 = 2131298361;
        public static final int tvTitle = 2131298362;
        public static final int tvUrl = 2131298395;
        public static final int tv_error_msg = 2131298450;
        public static final int tv_page_content = 2131298492;
        public static final int tv_page_state_content = 2131298493;
        public static final int view_loading = 2131298608;

        private id() {
        }
    }

    public static final class anim {
        public static final int slide_in_bottom = 2130772059;
        public static final int slide_out_bottom = 2130772061;

        private anim() {
        }
    }

    public static final class attr {
        public static final int contentBackground = 2130903361;
        public static final int ctv_rightColor = 2130903400;
        public static final int ctv_rightSize = 2130903401;
        public static final int ctv_rightText = 2130903402;
        public static final int dividerColor = 2130903456;
        public static final int listDividerColor = 2130903831;
        public static final int listDividerHeight = 2130903832;
        public static final int listItemBg = 2130903833;
        public static final int matProg_barColor = 2130903854;
        public static final int matProg_barSpinCycleTime = 2130903855;
        public static final int matProg_barWidth = 2130903856;
        public static final int matProg_circleRadius = 2130903857;
        public static final int matProg_fillRadius = 2130903858;
        public static final int matProg_linearProgress = 2130903859;
        public static final int matProg_progressIndeterminate = 2130903860;
        public static final int matProg_rimColor = 2130903861;
        public static final int matProg_rimWidth = 2130903862;
        public static final int matProg_spinSpeed = 2130903863;
        public static final int maxHeight = 2130903905;
        public static final int popupWindowCheckboxBackground = 2130904031;
        public static final int rootBackground = 2130904074;
        public static final int searchHint = 2130904120;
        public static final int slashLineColor = 2130904157;
        public static final int textColorCenter = 2130904298;
        public static final int textColorOut = 2130904299;
        public static final int textSize = 2130904319;
        public static final int uBackground = 2130904391;
        public static final int uBackgroundShow = 2130904392;
        public static final int uDividerBColor = 2130904393;
        public static final int uDividerBHeight = 2130904394;
        public static final int uDividerBMarginLeft = 2130904395;
        public static final int uDividerBMarginRight = 2130904396;
        public static final int uDividerBVisible = 2130904397;
        public static final int uDividerTColor = 2130904398;
        public static final int uDividerTHeight = 2130904399;
        public static final int uDividerTMarginLeft = 2130904400;
        public static final int uDividerTMarginRight = 2130904401;
        public static final int uDividerTVisible = 2130904402;
        public static final int uEditEnable = 2130904403;
        public static final int uEditGravity = 2130904404;
        public static final int uEditHint = 2130904405;
        public static final int uEditHintColor = 2130904406;
        public static final int uEditHintSize = 2130904407;
        public static final int uEditInputType = 2130904408;
        public static final int uEditLimit = 2130904409;
        public static final int uEditLines = 2130904410;
        public static final int uEditMarginL = 2130904411;
        public static final int uEditMarginR = 2130904412;
        public static final int uEditSingleLine = 2130904413;
        public static final int uEditText = 2130904414;
        public static final int uEditTextBold = 2130904415;
        public static final int uEditTextColor = 2130904416;
        public static final int uEditTextSize = 2130904417;
        public static final int uImgLHeight = 2130904418;
        public static final int uImgLMarginL = 2130904419;
        public static final int uImgLSrc = 2130904420;
        public static final int uImgLTint = 2130904421;
        public static final int uImgLWidth = 2130904422;
        public static final int uRightBtnBg = 2130904423;
        public static final int uRightBtnHeight = 2130904424;
        public static final int uRightBtnMarginR = 2130904425;
        public static final int uRightBtnText = 2130904426;
        public static final int uRightBtnTextColor = 2130904427;
        public static final int uRightBtnTextSize = 2130904428;
        public static final int uRightBtnWidth = 2130904429;
        public static final int uRightImage = 2130904430;
        public static final int uRightImageRightMargin = 2130904431;
        public static final int uRightImageTint = 2130904432;
        public static final int uRightImageVisible = 2130904433;
        public static final int uSubText = 2130904434;
        public static final int uSubTextBold = 2130904435;
        public static final int uSubTextColor = 2130904436;
        public static final int uSubTextSize = 2130904437;
        public static final int uSwitchButtonChecked = 2130904438;
        public static final int uSwitchButtonVisible = 2130904439;
        public static final int uText = 2130904440;
        public static final int uTextBold = 2130904441;
        public static final int uTextColor = 2130904442;
        public static final int uTextMarginL = 2130904443;
        public static final int uTextMarginR = 2130904444;
        public static final int uTextMinWidth = 2130904445;
        public static final int uTextSize = 2130904446;
        public static final int uTextWidth = 2130904447;
        public static final int wv_gravity = 2130904587;
        public static final int yk_backgroundColor = 2130904591;
        public static final int yk_borderColor = 2130904592;
        public static final int yk_borderWidth = 2130904593;
        public static final int yk_isRadiusAdjustBounds = 2130904594;
        public static final int yk_radius = 2130904595;
        public static final int yk_radiusBottomLeft = 2130904596;
        public static final int yk_radiusBottomRight = 2130904597;
        public static final int yk_radiusTopLeft = 2130904598;
        public static final int yk_radiusTopRight = 2130904599;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int bg_default_button = 2131165297;
        public static final int bg_default_white = 2131165302;
        public static final int bg_dialog = 2131165305;
        public static final int bg_dialog_input = 2131165306;
        public static final int bg_toast_error = 2131165356;
        public static final int ic_arrow_right = 2131165536;
        public static final int ic_back_arrow_left = 2131165551;
        public static final int ic_check = 2131165575;
        public static final int ic_checked = 2131165578;
        public static final int ic_clear_edit = 2131165580;
        public static final int ic_empty = 2131165621;
        public static final int ic_selected_active = 2131165725;
        public static final int ic_uncheck = 2131165781;
        public static final int icon_log_detail = 2131165820;
        public static final int icon_theme_checker_unselected_1 = 2131165835;
        public static final int selector_no_net_btn = 2131166030;
        public static final int selector_theme_btn_bg = 2131166049;
        public static final int selector_theme_checker_1 = 2131166058;
        public static final int shape_button_default = 2131166089;
        public static final int shape_button_disable = 2131166090;
        public static final int shape_empty_add_bg = 2131166107;
        public static final int shape_no_net_btn_click = 2131166120;
        public static final int shape_no_net_btn_normal = 2131166121;

        private drawable() {
        }
    }

    public static final class raw {
        public static final int coupon = 2131755009;
        public static final int fixedsound = 2131755011;
        public static final int number_0 = 2131755024;
        public static final int number_1 = 2131755025;
        public static final int number_10 = 2131755026;
        public static final int number_2 = 2131755027;
        public static final int number_3 = 2131755028;
        public static final int number_4 = 2131755029;
        public static final int number_5 = 2131755030;
        public static final int number_6 = 2131755031;
        public static final int number_7 = 2131755032;
        public static final int number_8 = 2131755033;
        public static final int number_9 = 2131755034;
        public static final int pay_cancel = 2131755035;
        public static final int point = 2131755036;
        public static final int rechargecard_pay = 2131755039;
        public static final int rechargecard_use = 2131755040;
        public static final int receive = 2131755038;
        public static final int unit_bai = 2131755041;
        public static final int unit_qian = 2131755042;
        public static final int unit_wan = 2131755043;
        public static final int unit_yuan = 2131755044;
        public static final int ixdevo = 2131755050;
        public static final int yishoubao_receive = 2131755051;
        public static final int yun_0000 = 2131755052;
        public static final int yun_0001 = 2131755053;
        public static final int yun_0002 = 2131755054;
        public static final int yun_0003 = 2131755055;
        public static final int yun_0004 = 2131755056;
        public static final int yun_0005 = 2131755057;
        public static final int yun_0006 = 2131755058;
        public static final int yun_0007 = 2131755059;
        public static final int yun_0008 = 2131755060;
        public static final int yun_0009 = 2131755061;
        public static final int yun_0010 = 2131755062;
        public static final int yun_0010_point = 2131755063;
        public static final int yun_0020_yuan = 2131755064;
        public static final int yun_coupon = 2131755065;
        public static final int yun_receive = 2131755066;
        public static final int yun_unit_bai = 2131755067;
        public static final int yun_unit_qian = 2131755068;
        public static final int yun_unit_wan = 2131755069;

        private raw() {
        }
    }
}
