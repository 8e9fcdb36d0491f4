package org.valnoria.areabook.core.filter.loaders

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterItem
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.person.filter.selectableFilterDisplayFields

class DisplayedFieldsFilterItemLoader : PersonFilterItemLoader {

    override suspend fun loadItems(): List<PersonFilterItem> {
        // Every field in selectableFilterDisplayFields becomes one item, in the same order as that
        // list.
        val displayFields = selectableFilterDisplayFields

        val filterSectionItems = displayFields.map {
            PersonFilterItem(
                sectionType = PersonFilterSectionType.DisplayFields,
                itemType = it
            )
        }

        return filterSectionItems
    }
}
