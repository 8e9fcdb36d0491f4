/*
 * Orders ContactType values ascending by their sortOrder extension value, and hands the comparison
 * itself to Kotlin's compareValues.
 */
package org.valnoria.areabook.feature.settings

import java.util.Comparator
import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.ui.event.sortOrder

class SettingsViewModelSortOrderComparator<T> : Comparator<ContactType> {
    override fun compare(o1: ContactType, o2: ContactType): Int = compareValues(o1.sortOrder, o2.sortOrder)
}
