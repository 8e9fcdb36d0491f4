package org.valnoria.areabook.feature.quicknotes.list

/**
 * A key or content-type function that returns null for every item.
 */
object QuickNotesTabNullKey: (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
