/*
 * Orders items ascending by sortOrder after casting each to NurtureMessageType, so other element
 * types throw ClassCastException.
 */
package org.valnoria.areabook.feature.nurture

import java.util.Comparator

import org.valnoria.areabook.database.entities.NurtureMessageType

class NurtureMessageTypeSortOrderComparator<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        return compareValues((a as NurtureMessageType).sortOrder, (b as NurtureMessageType).sortOrder)
    }
}
