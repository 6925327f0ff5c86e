/*
 * Adapts an (index, item) key function to take only an index, fetching the item from items.
 */
package com.ixdevo.unionpayment.merchant.main.cost

private class CostListItemKeyFunction(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
