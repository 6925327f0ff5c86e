/*
 * Builds a picker with three linked option wheels and shows it inside its own bottom-anchored
 * dialog rather than the picker library's own dialog. createBottomDialog makes an AppCompatDialog
 * pinned to the bottom of the window. showPickerDialog puts an empty FrameLayout in a full-screen
 * variant of that dialog and hands it to the picker as its decor view, so the picker draws into
 * the dialog. Confirm asks the picker for its data, which closes the dialog and passes the three
 * wheel indices to onSelect; cancel and picker dismissal also close the dialog.
 */
package com.ixdevo.android.regionpicker

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.tencent.matrix.trace.core.AppMethodBeat

fun createBottomDialog(context: Context, contentView: View, @StyleRes theme: Int = R.style.RegionPicker_BottomDialog): Dialog {
    AppMethodBeat.i(144785)
    val dialog = AppCompatDialog(context, theme)
    dialog.setContentView(contentView)
    // The safe calls mean gravity is left unchanged when the dialog has no window.
    dialog.window?.attributes?.gravity = Gravity.BOTTOM
    AppMethodBeat.o(144785)
    return dialog
}

fun showPickerDialog(context: Context, onSelect: (o1: Int, o2: Int, o3: Int) -> Unit): OptionsPickerView<IRegionNode>? {
    AppMethodBeat.i(144800)
    val layer = FrameLayout(context)
    val dialog = createBottomDialog(context, layer, R.style.RegionPicker_BottomDialog_FullScreen)
    // Declared before the builder so the confirm listener can reach the picker; it is assigned by
    // build() before the dialog is shown, so no click can see null.
    var pvOptions: OptionsPickerView<IRegionNode>? = null
    pvOptions = OptionsPickerBuilder(context) { o1, o2, o3, _ ->
        AppMethodBeat.i(144803)
        dialog.dismiss()
        onSelect(o1, o2, o3)
        AppMethodBeat.o(144803)
    }.apply {
        isDialog(false) // 使用自己的弹窗
        isRestoreItem(false)
        // The picker attaches its views to this layer, which is the dialog's content view.
        setDecorView(layer)
        setItemVisibleCount(7)
        setOutSideCancelable(false)
        // The custom layout must contain btn_cancel and btn_confirm, because findViewById results
        // are used without a null check.
        setLayoutRes(R.layout.region_picker_options) { v ->
            AppMethodBeat.i(144817)
            v.findViewById<View>(R.id.btn_cancel).setOnClickListener {
                AppMethodBeat.i(144807)
                dialog.dismiss()
                AppMethodBeat.o(144807)
            }
            v.findViewById<View>(R.id.btn_confirm).setOnClickListener {
                AppMethodBeat.i(144809)
                dialog.dismiss()
                // returnData() reports the current indices to the builder's select listener, which
                // is what reaches onSelect.
                pvOptions?.returnData()
                AppMethodBeat.o(144809)
            }
            AppMethodBeat.o(144817)
        }
        setDividerColor(Color.LTGRAY)
        setSelectOptions(0)
        isCenterLabel(false)
        setOutSideColor(0x66000000)
        setCyclic(false, false, false)
    }.build()
    pvOptions.setOnDismissListener {
        AppMethodBeat.i(144818)
        dialog.dismiss()
        AppMethodBeat.o(144818)
    }
    // The picker is shown into its layer first, then the dialog that holds the layer is shown.
    pvOptions.show()
    dialog.show()
    AppMethodBeat.o(144800)
    return pvOptions
}
