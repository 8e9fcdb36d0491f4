/*
 * Turns an index into a non-null key(items[index]); an out-of-range index throws.
 */
package org.valnoria.areabook.feature.send.missionary

internal class MissionaryListItemsKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key(items[index])
}
