/*
 * Emits one Phone filter item per PhoneType entry, in declaration order, so adding a PhoneType
 * value adds a filter option with no change here.
 */
package org.valnoria.areabook.core.filter.loaders

import javax.inject.Inject
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterItem
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.people.PhoneType

class PhoneFilterItemLoader @Inject constructor(): PersonFilterItemLoader {

    override suspend fun loadItems(): List<PersonFilterItem> =
        PhoneType
            .entries
            .map { status ->
                PersonFilterItem(
                    PersonFilterSectionType.Phone,
                    status
                )
            }
}
