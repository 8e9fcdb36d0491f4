/*
 * Adapts a per-note key function to an index-based key lookup. The index must lie within items.
 */
package org.valnoria.areabook.feature.quicknotes.list

import org.valnoria.areabook.database.entities.QuickNote

class QuickNotesTabKeyAt(private val key: (item: QuickNote) -> Any, private val items: List<QuickNote>): (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
