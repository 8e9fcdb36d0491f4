/*
 * Turns an index into contentType(items[index]); an out-of-range index throws from List.get.
 */
package org.valnoria.areabook.feature.send.missionary

internal class MissionaryListItemsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = contentType(items[index])
}
