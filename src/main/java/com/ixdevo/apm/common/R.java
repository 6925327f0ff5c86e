package com.ixdevo.apm.common;

public final class R {
    private R() {
        // no instance
    }
}
