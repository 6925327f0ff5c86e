/*
 * Single-method callback that receives one value of type T, annotated non-null.
 */
package com.ixdevo.android.shoufubei.facewill;

import androidx.annotation.NonNull;

@FunctionalInterface
public interface ValueCallback<T> {
    void invoke(@NonNull T extra);
}
