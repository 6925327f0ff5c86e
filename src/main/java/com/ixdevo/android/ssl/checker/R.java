package com.ixdevo.android.ssl.checker;

public final class R {
    private R() {
    }

    public static final class xml {
        public static final int yk_network_security_config_pro = 2132017166;
        public static final int yk_network_security_config_support_http = 2132017167;
        public static final int yk_network_security_config_test = 2132017168;

        private xml() {
        }
    }
}
