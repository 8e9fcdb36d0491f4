/*
 * Maps an index to key of the item there; out-of-range indexes throw.
 */
package org.valnoria.areabook.feature.nurture

class NurtureScreenItemsKey(
    private val key: (Any) -> Any,
    private val items: List<NurtureMessageCategoryInfo>,
) : (Int) -> Any? {
    override fun invoke(p: Int): Any? {
        return key.invoke(items[p])
    }
}
