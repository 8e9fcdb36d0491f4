/*
 * Builds the Email section's items, one per EmailType entry, in declaration order.
 */
package org.valnoria.areabook.core.filter.loaders

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterItem
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.people.EmailType

class EmailFilterItemLoader : PersonFilterItemLoader {

    override suspend fun loadItems(): List<PersonFilterItem> {
        // Nothing is loaded from storage, so the list follows the enum alone.
        return EmailType.entries.map { PersonFilterItem(PersonFilterSectionType.Email, it) }
    }
}
