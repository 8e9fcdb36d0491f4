/*
 * Content-type function that ignores its item and always returns null.
 */
package org.valnoria.areabook.feature.send.missionary

internal object MissionaryListItemsNullContentType : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? = null
}
