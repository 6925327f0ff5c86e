// Stand-in for XPopup 2.x (JitPack only, not served): cancel-button callback.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
