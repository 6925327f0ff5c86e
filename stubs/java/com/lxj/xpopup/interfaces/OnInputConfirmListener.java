// Stand-in for XPopup 2.x (JitPack only, not served): confirm callback of the input popup, with the typed text.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
