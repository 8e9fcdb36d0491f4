/*
 * Builds the Availability section's items. A single no-availability option from
 * AvailabilityFilterTypeService comes first, followed by one item per option returned by
 * PersonAvailabilityService, kept in that service's order.
 */
package org.valnoria.areabook.core.filter.loaders

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterItem
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.domain.PersonAvailabilityService
import org.valnoria.areabook.database.repositories.person.filter.section.AvailabilityFilterTypeService

class AvailabilityFilterItemLoader(
    private val availabilityFilterTypeService: AvailabilityFilterTypeService,
    private val personAvailabilityService: PersonAvailabilityService
) : PersonFilterItemLoader {

    override suspend fun loadItems(): List<PersonFilterItem> {
        // The no-availability entry is placed first, so it leads the list even when the service
        // returns no options.
        val personFilterItems = listOf(
            PersonFilterItem(
                sectionType = PersonFilterSectionType.Availability,
                value = availabilityFilterTypeService.noAvailabilityOption
            )
        )

        val availabilityOptionItems = personAvailabilityService.getPersonAvailabilityOptions().map {
            PersonFilterItem(
                sectionType = PersonFilterSectionType.Availability,
                value = it
            )
        }

        // With three service options, the result has four items.
        return personFilterItems + availabilityOptionItems
    }
}
