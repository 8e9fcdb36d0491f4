/*
 * Maps an index to contentType of the item there; out-of-range indexes throw.
 */
package org.valnoria.areabook.feature.nurture

class NurtureScreenItemsContentType(
    private val contentType: (Any) -> Any?,
    private val items: List<NurtureMessageCategoryInfo>,
) : (Int) -> Any? {
    override fun invoke(p: Int): Any? {
        return contentType.invoke(items[p])
    }
}
