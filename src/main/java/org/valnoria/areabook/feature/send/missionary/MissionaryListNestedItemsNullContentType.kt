/*
 * Content-type function returning null for every item, null items included.
 */
package org.valnoria.areabook.feature.send.missionary

internal object MissionaryListNestedItemsNullContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
