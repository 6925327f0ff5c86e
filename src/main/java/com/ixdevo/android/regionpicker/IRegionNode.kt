/*
 * A region tree node: a code, a name and optional child nodes.
 */
package com.ixdevo.android.regionpicker

interface IRegionNode {

    val regionCode: String
    val regionName: String
    val children: List<IRegionNode>?

}
