package com.ixdevo.base_compase;

/**
 * @description R.java 文件
 */
public final class R {

    private R() {
    }

    public static final class mipmap {
        public static final int compose_ic_back = 0x7f0e0017;
        public static final int ic_compose_empty = 0x7f0e0029;

        private mipmap() {
        }
    }
}
