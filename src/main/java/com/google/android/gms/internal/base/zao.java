/*
 * Registers a broadcast receiver on the given context, picking the registerReceiver overload from
 * the result of zan.zaa() and returning the Intent that call returns.
 */
package com.google.android.gms.internal.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class zao extends ContextCompat {
    @Deprecated
    @ResultIgnorabilityUnspecified
    @Nullable
    public static Intent zaa(Context context, @Nullable BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        AppMethodBeat.i(52535);
        Intent registerReceiver;
        // When zan.zaa() is false the overload without flags is used; when it is true the receiver
        // is registered with RECEIVER_EXPORTED.
        if (!zan.zaa()) {
            registerReceiver = context.registerReceiver(broadcastReceiver, intentFilter);
            // Each return path closes the AppMethodBeat entry opened with the same id just before
            // returning, so entry and exit stay paired.
            AppMethodBeat.o(52535);
            return registerReceiver;
        } else if (zan.zaa()) {
            registerReceiver = context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
            AppMethodBeat.o(52535);
            return registerReceiver;
        } else {
            registerReceiver = context.registerReceiver(broadcastReceiver, intentFilter, 0);
            AppMethodBeat.o(52535);
            return registerReceiver;
        }
    }
}
