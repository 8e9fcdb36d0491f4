/*
 * Adapts a per-note content-type function to the index-based lookup that lazy lists use.
 */
package org.valnoria.areabook.feature.quicknotes.list

import org.valnoria.areabook.database.entities.QuickNote

class QuickNotesTabContentTypeAt(private val contentType: (item: QuickNote) -> Any?, private val items: List<QuickNote>): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside items throws.
        return contentType(items[index])
    }
}
