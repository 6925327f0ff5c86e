/*
 * Single-method callback with no argument and no result, usable as a lambda.
 */
package com.ixdevo.android.shoufubei.facewill;

@FunctionalInterface
public interface VoidCallback {
    void invoke();
}
