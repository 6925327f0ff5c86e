// Stand-in for XXPermissions 18.x (JitPack only, not served): result of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** all: every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never: the denied permissions will not be asked for again by the system. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
