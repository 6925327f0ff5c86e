package com.ixdevo.compose.ykrouter.core;

/**
 * Only empty class place holder
 */
public final class R {
    private R() {
    }
}
