/*
 * Builds the Age section's filter items, one per PersonAgeCategory entry, in declaration order.
 */
package org.valnoria.areabook.core.filter.loaders

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterItem
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.people.PersonAgeCategory

class AgeFilterItemLoader : PersonFilterItemLoader {

    override suspend fun loadItems(): List<PersonFilterItem> {
        // Adding a constant to PersonAgeCategory adds an item here with no other change.
        return PersonAgeCategory.entries.map { PersonFilterItem(PersonFilterSectionType.Age, it) }
    }
}
