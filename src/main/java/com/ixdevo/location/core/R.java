package com.ixdevo.location.core;

public final class R {
    private R() {
    }

}
