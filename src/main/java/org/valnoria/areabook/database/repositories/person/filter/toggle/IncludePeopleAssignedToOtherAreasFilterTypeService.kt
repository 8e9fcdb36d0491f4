/*
 * Hides people assigned to another area unless the include toggle is checked, using the prosAreaId
 * stored in preferences as the current area. Households are left unfiltered.
 */
package org.valnoria.areabook.database.repositories.person.filter.toggle

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.person.filter.isChecked
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.database.dao.QueryBuilder
import org.valnoria.areabook.database.repositories.person.filter.PersonFilterTypeService

class IncludePeopleAssignedToOtherAreasFilterTypeService(
    private val preferences: Preferences,
) : PersonFilterTypeService {

    override suspend fun addHouseholdConditions(
        filterSettings: PersonFilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
        // no-op
    }

    override suspend fun addPeopleConditions(
        filterSettings: PersonFilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
        if (!PersonFilterToggleType.IncludePeopleAssignedToOtherAreas.isChecked(filterSettings)) {
            val prosAreaId = preferences.prosAreaId
            // With no stored area id, no condition is added.
            if (prosAreaId != null) {
                // A person is dropped only when all of these hold: they are PRIMARY, they have a
                // non-null prosAreaId that differs from the stored one, and their status is in the
                // listed set. Example: with a stored area of 5, a PRIMARY person in area 7 whose
                // status is in the set is hidden, while the same person in area 5 is kept.
                queryBuilder.where(
                    "($alias.ownerStatus != ? OR $alias.prosAreaId = ? OR $alias.prosAreaId IS NULL OR $alias.status NOT IN (1, 10, 6))",
                    PersonOwnerStatus.PRIMARY,
                    prosAreaId
                )
            }
        }
    }
}
