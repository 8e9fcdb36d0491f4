/*
 * Builds the Address section's filter items, one per FilterAddressOption entry, in the enum's
 * declaration order.
 */
package org.valnoria.areabook.core.filter.loaders

import org.valnoria.areabook.core.data.dto.filter.person.FilterAddressOption
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterItem
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType

class AddressFilterItemLoader : PersonFilterItemLoader {

    override suspend fun loadItems(): List<PersonFilterItem> {
        // No data source is read, so the items depend only on the enum's entries.
        return FilterAddressOption.entries.map { PersonFilterItem(PersonFilterSectionType.Address, it) }
    }
}
