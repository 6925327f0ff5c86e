package com.ixdevo.permission.setting;

public final class R {
    private R() {
    }

    public static final class color {

        public static final int permission_denied_color = 0x7f050384;

        public static final int permission_granted_color = 0x7f050385;

        public static final int permission_normal_color = 0x7f050386;

        public static final int permission_setting_bg_color = 0x7f050387;

        private color() {
        }
    }

    public static final class id {

        public static final int btnBack = 0x7f0900d4;

        public static final int emptyContainer = 0x7f090297;

        public static final int permissionActionIcon = 0x7f090570;

        public static final int permissionContainer = 0x7f090571;

        public static final int permissionDesc = 0x7f090572;

        public static final int permissionName = 0x7f090573;

        public static final int permissionSettingDesc = 0x7f090574;

        public static final int permissionStatus = 0x7f090575;

        public static final int rootView = 0x7f0905e1;

        public static final int titleContainer = 0x7f0906d7;

        private id() {
        }
    }

    public static final class layout {

        public static final int activity_permission_setting = 0x7f0c0077;

        public static final int adapter_permission_setting_item = 0x7f0c00a8;

        private layout() {
        }
    }

    public static final class mipmap {

        /**
         * 返回icon
         */
        public static final int icon_default_permission_back = 0x7f0e0066;

        /**
         * 跳转icon
         */
        public static final int icon_default_permission_goto = 0x7f0e0067;

        private mipmap() {
        }
    }

    public static final class string {

        public static final int permission_setting_title = 0x7f1103fc;

        public static final int permission_setting_title_desc = 0x7f1103fd;

        private string() {
        }
    }
}
