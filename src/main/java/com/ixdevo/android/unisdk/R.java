package com.ixdevo.android.unisdk;

public final class R {
    private R() {
    }
}
