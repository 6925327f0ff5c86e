package com.ixdevo.android.updateplugin;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int progressBar = 2131297668;
        public static final int progressText = 2131297669;
        public static final int cancel_tv = 2131296552;
        public static final int confirm_tv = 2131296633;
        public static final int content_tv = 2131296646;
        public static final int title_tv = 2131298014;
        public static final int vertical_view = 2131298588;

        private id() {
        }
    }

    public static final class color {
        public static final int black = 2131034157;
        public static final int gray = 2131034340;
        public static final int gray_background = 2131034342;
        public static final int gray_bg = 2131034343;
        public static final int white = 2131035219;
        public static final int transparent = 2131035107;
        public static final int color_01BC6F = 2131034190;
        public static final int color_2C2F39 = 2131034193;
        public static final int color_app_primary = 2131034262;
        public static final int divider_line_color = 2131034329;
        public static final int theme_color = 2131035091;
        public static final int translate = 2131035106;
        public static final int white_background = 2131035220;
        public static final int window_background = 2131035221;

        private color() {
        }
    }

    public static final class drawable {
        public static final int shape_confirm_dialog = 2131166094;
        public static final int shape_confirm_dialog_bottom = 2131166095;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static final int bg_mine = 2131623946;

        private mipmap() {
        }
    }

    public static final class layout {
        public static final int layout_confirm_dialog = 2131493283;
        public static final int dialog_download_progress = 2131493102;

        private layout() {
        }
    }

    public static final class style {
        public static final int DialogStyle = 2131886409;

        private style() {
        }
    }
}
