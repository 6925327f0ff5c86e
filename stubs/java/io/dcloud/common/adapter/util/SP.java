// Stand-in for DCloud uni-app SDK: named SharedPreferences.
package io.dcloud.common.adapter.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SP {
    private SP() {
    }

    public static SharedPreferences getOrCreateBundle(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
