/*
 * Models one region as Gson reads it from JSON, with optional nested sub-regions, and exposes it
 * both as an IRegionNode and as the text a picker wheel shows.
 */
package com.ixdevo.android.regionpicker

import com.contrarywind.interfaces.IPickerViewData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The child list is filled from a JSON key named child, cityList or districtList, and it stays
 * null when none of those keys is present.
 */
data class RegionNode(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName(alternate = ["cityList", "districtList"], value = "child")
    var child: List<RegionNode>?
) : IRegionNode, IPickerViewData, Serializable {
    companion object {
        val EMPTY = RegionNode("", "", null)
    }

    override val regionCode: String
        get() = id

    override val regionName: String
        get() = name

    override val children: List<IRegionNode>?
        get() = child

    override fun getPickerViewText(): String {
        return name
    }
}
