/*
 * Single-method callback that the caller advances by calling tick.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.widget.path;

public interface Tickable {

    void tick();
}
