// Stand-in for Android-PickerView 4.1.9 wheelview (jcenter only, not served): called when the wheel settles on an item.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
