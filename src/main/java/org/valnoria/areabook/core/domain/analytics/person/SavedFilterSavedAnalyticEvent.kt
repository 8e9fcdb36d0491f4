/*
 * Builds a "saved filter" analytics event for the "save" action, sending the result of the sort
 * type's toString as the Type text attribute.
 */
package org.valnoria.areabook.core.domain.analytics.person

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.people.list.PeopleListSortType

class SavedFilterSavedAnalyticEvent(sortType: PeopleListSortType) : AnalyticEvent("saved filter", "save") {
    init {
        addTextAttribute(AnalyticTextAttribute.Type, sortType.toString())
    }
}
