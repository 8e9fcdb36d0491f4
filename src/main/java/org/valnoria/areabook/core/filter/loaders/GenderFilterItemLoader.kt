/*
 * Builds the Gender section's items, one per PersonGender entry, in declaration order.
 */
package org.valnoria.areabook.core.filter.loaders

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterItem
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.people.PersonGender
import javax.inject.Inject

class GenderFilterItemLoader @Inject constructor() : PersonFilterItemLoader {

    override suspend fun loadItems(): List<PersonFilterItem> {
        return PersonGender.entries.map { PersonFilterItem(PersonFilterSectionType.Gender, it) }
    }
}
