/*
 * Public entry points for picking a region and showing it as text. pickProvinceCityDistrict starts
 * a DataObserver, which opens the picker once region data arrives. The join functions build a
 * display string from names. jsonArrayToRegionNodes parses a JSON array into RegionNode objects.
 */
package com.ixdevo.android.regionpicker

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.matrix.trace.core.AppMethodBeat

fun pickProvinceCityDistrict(context: Context, type: Int = 3,
                             onSelect: (province: IRegionNode, city: IRegionNode, district: IRegionNode) -> Unit) {
    AppMethodBeat.i(145566)
    DataObserver(context, type, onSelect).observe()
    AppMethodBeat.o(145566)
}

/**
 * setOfNotNull drops null parts, and as an ordered set it also drops repeated names, keeping first
 * order. Example: ("P", "", "D") gives "P-D", and ("A", "A", "B") gives "A-B".
 */
fun joinProvinceCityDistrict(province: String?, city: String?, district: String?, separator: String = "-"): String {
    AppMethodBeat.i(145570)
    val res = setOfNotNull(province?.takeIf { it.isNotEmpty() }, city?.takeIf { it.isNotEmpty() },
        district?.takeIf { it.isNotEmpty() }).joinToString(separator)
    AppMethodBeat.o(145570)
    return res
}

fun joinProvinceCityDistrict(province: IRegionNode?, city: IRegionNode?, district: IRegionNode?, separator: String = "-"): String {
    AppMethodBeat.i(145574)
    val d = district?.regionName?.takeIf { it.isNotEmpty() }
    val c = city?.regionName?.takeIf { it.isNotEmpty() }
    // the province name is left out when it equals the city name
    val p = province?.regionName?.takeIf { it.isNotEmpty() && it != c }
    val res = joinProvinceCityDistrict(p, c, d, separator)
    AppMethodBeat.o(145574)
    return res
}

/**
 * Returns null when parsing throws. The stack trace is printed and not rethrown.
 */
fun jsonArrayToRegionNodes(jsonArray: String): List<IRegionNode>? {
    AppMethodBeat.i(145583)
    val res = try {
        Gson().fromJson<List<RegionNode>>(jsonArray, object : TypeToken<List<RegionNode>>() {}.type)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    AppMethodBeat.o(145583)
    return res
}
