/*
 * Watches region data from RegionViewModel for as long as a lifecycle-owning context lives, and
 * drives one picker with it. Each non-empty update flattens the tree into three parallel lists
 * indexed by province, city and district position. The first update opens the picker; later
 * updates reset the selection and swap the data. A selection is mapped back through these lists to
 * nodes, with RegionNode.EMPTY for levels outside type or indices out of range. On ON_DESTROY the
 * observer is removed and the picker is dismissed.
 */
package com.ixdevo.android.regionpicker

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.view.OptionsPickerView
import com.tencent.matrix.trace.core.AppMethodBeat

internal class DataObserver(
    private val context: Context,
    private val type: Int = 3,
    private val onSelect: (province: IRegionNode, city: IRegionNode, district: IRegionNode) -> Unit,
) : Observer<List<IRegionNode>?> {

    /**
     * cities[i] holds the cities of provinces[i] and is null when that province has no children;
     * districts[i][j] follows the same rule one level down.
     */
    private var provinces: List<RegionNode>? = null
    private var cities: List<List<RegionNode>?>? = null
    private var districts: List<List<List<RegionNode>?>?>? = null

    private var optionsPickerView: OptionsPickerView<IRegionNode>? = null

    fun observe() {
        AppMethodBeat.i(145437)
        // A context that is not a LifecycleOwner gets no observer and no picker.
        val owner = context as? LifecycleOwner
        if (owner == null) {
            AppMethodBeat.o(145437)
            return
        }
        val data = RegionViewModel.get(context).getData()
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            AppMethodBeat.i(145476)
            if (event == Lifecycle.Event.ON_DESTROY) {
                // this is the DataObserver, because a Kotlin lambda has no this of its own.
                data.removeObserver(this)
                optionsPickerView?.dismiss()
                optionsPickerView = null
            }
            AppMethodBeat.o(145476)
        })
        data.observe(owner, this)
        AppMethodBeat.o(145437)
    }

    override fun onChanged(t: List<IRegionNode>?) {
        AppMethodBeat.i(145475)
        t ?: run {
            AppMethodBeat.o(145475)
            return
        }
        if (t.isEmpty()) {
            AppMethodBeat.o(145475)
            return
        }
        // Children are dropped from the copies because each level is handed to the picker as its
        // own list.
        provinces = t.map { RegionNode(it.regionCode, it.regionName, null) }
        cities = t.map { province ->
            province.children?.map { city ->
                RegionNode(city.regionCode, city.regionName, null)
            }
        }
        districts = t.map { province ->
            province.children?.map { city ->
                city.children?.map { area ->
                    RegionNode(area.regionCode, area.regionName, null)
                }
            }
        }
        // Only the first non-empty update opens a picker; later updates reuse it.
        if (optionsPickerView == null) {
            optionsPickerView = showPickerDialog(context) { o1: Int, o2: Int, o3: Int ->
                AppMethodBeat.i(145298)
                // Example: with type 2 and indices (1, 0, 4), p is provinces[1], c is cities[1][0]
                // and d is EMPTY whatever o3 is.
                val p = provinces?.getOrNull(o1) ?: RegionNode.EMPTY
                val c = (if (type >= 2) {
                    cities?.getOrNull(o1)?.getOrNull(o2)
                } else null) ?: RegionNode.EMPTY
                val d = (if (type >= 3) {
                    districts?.getOrNull(o1)?.getOrNull(o2)?.getOrNull(o3)
                } else null) ?: RegionNode.EMPTY
                onSelect(p, c, d)
                AppMethodBeat.o(145298)
            }
        }
        // Reset to the first item because the new lists may be shorter than the old selection.
        optionsPickerView?.setSelectOptions(0, 0, 0)
        // With type 1 only provinces are passed; with type 2 provinces and cities.
        optionsPickerView?.setPicker(provinces, if (cities != null && type >= 2) cities else null,
            if (districts != null && type >= 3) districts else null)
        AppMethodBeat.o(145475)
    }
}
