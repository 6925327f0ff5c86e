package com.ixdevo.facewill;

public final class R {

    private R() {
    }
}
