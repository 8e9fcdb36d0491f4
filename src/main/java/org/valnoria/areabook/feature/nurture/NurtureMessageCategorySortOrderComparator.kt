/*
 * Orders items ascending by sortOrder after casting each to NurtureMessageCategory, so any other
 * element type throws ClassCastException.
 */
package org.valnoria.areabook.feature.nurture

import java.util.Comparator

import org.valnoria.areabook.database.entities.NurtureMessageCategory

class NurtureMessageCategorySortOrderComparator<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        return compareValues((a as NurtureMessageCategory).sortOrder, (b as NurtureMessageCategory).sortOrder)
    }
}
