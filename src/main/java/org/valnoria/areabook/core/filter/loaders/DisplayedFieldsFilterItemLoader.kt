/*
 * Builds the DisplayFields section's items by wrapping each field from
 * getSelectableFilterDisplayFields. Which fields a user may choose to display is decided by that
 * function, not here.
 */
package org.valnoria.areabook.core.filter.loaders

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterItem
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.person.filter.getSelectableFilterDisplayFields

class DisplayedFieldsFilterItemLoader : PersonFilterItemLoader {

    override suspend fun loadItems(): List<PersonFilterItem> {
        // Every field of getSelectableFilterDisplayFields() becomes one item, in the same order as that
        // list.
        val displayFields = getSelectableFilterDisplayFields()

        val filterSectionItems = displayFields.map {
            PersonFilterItem(
                sectionType = PersonFilterSectionType.DisplayFields,
                value = it
            )
        }

        // An empty field list yields an empty section.
        return filterSectionItems
    }
}
