/*
 * Builds the Calling section's items. A none entry, labelled from the none string resource, is
 * followed by one item per calling that CallingService reports as being used.
 */
package org.valnoria.areabook.core.filter.loaders

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterItem
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.domain.person.CallingService
import org.valnoria.areabook.core.filter.R
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.database.repositories.person.filter.section.CallingFilterTypeService

class CallingFilterItemLoader(
    private val callingFilterTypeService: CallingFilterTypeService,
    private val callingService: CallingService
) : PersonFilterItemLoader {

    override suspend fun loadItems(): List<PersonFilterItem> {
        // The localized label is resolved on each call and handed to getNoCalling, which builds
        // the none entry's value.
        val noCallingLabel = toResourceString(R.string.none)
        val personFilterItems = listOf(
            PersonFilterItem(
                sectionType = PersonFilterSectionType.Calling,
                value = callingFilterTypeService.getNoCalling(noCallingLabel)
            )
        )

        val callingItems = callingService.getCallingsBeingUsed().map {
            PersonFilterItem(
                sectionType = PersonFilterSectionType.Calling,
                value = it
            )
        }

        // If no callings are in use, the result holds only the none entry.
        return personFilterItems + callingItems
    }
}
