// Stand-in for Android-PickerView 4.1.9 (jcenter only, not served): lets the caller wire a custom title layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
