package com.ixdevo.mmkv;

public final class R {
    private R() {
    }

}
