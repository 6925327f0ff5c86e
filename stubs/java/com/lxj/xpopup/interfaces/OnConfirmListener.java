// Stand-in for XPopup 2.x (JitPack only, not served): confirm-button callback.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
