/*
 * Supplies the two fixed filter rows of the stewardship section, one for each owner status,
 * without any service lookup.
 */
package org.valnoria.areabook.core.filter.loaders

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterItem
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus

class StewardshipFilterItemLoader : PersonFilterItemLoader {

    override suspend fun loadItems(): List<PersonFilterItem> {
        // The list order sets the row order: PRIMARY first, then FOLLOWER.
        return listOf(PersonOwnerStatus.PRIMARY, PersonOwnerStatus.FOLLOWER).map {
            PersonFilterItem(PersonFilterSectionType.Stewardship, it)
        }
    }
}
