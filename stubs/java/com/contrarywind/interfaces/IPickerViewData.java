// Stand-in for Android-PickerView 4.1.9 wheelview (jcenter only, not served): an item that supplies its own wheel text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
