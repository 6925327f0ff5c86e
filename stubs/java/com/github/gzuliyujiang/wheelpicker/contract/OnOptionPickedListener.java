// Stand-in for AndroidPicker WheelPicker 4.1.x (not served): receives the picked option.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
