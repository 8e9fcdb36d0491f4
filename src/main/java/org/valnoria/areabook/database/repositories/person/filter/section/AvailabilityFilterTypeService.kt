/*
 * Filters people by the weekly slots stored in their PersonAvailability rows, plus a pseudo-option
 * for people who have no rows. All slot options are loaded from the database on each call and
 * split into checked and unchecked ones. The result is an EXISTS subquery over matching slots, a
 * NOT EXISTS for the empty case, or both joined by OR. Households are not filtered.
 */
package org.valnoria.areabook.database.repositories.person.filter.section

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.PersonAvailabilityOption
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.database.dao.OrConditionGroup
import org.valnoria.areabook.database.dao.QueryBuilder

class AvailabilityFilterTypeService(
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) : PersonFilterSectionTypeService<PersonAvailabilityOption>() {

    override val sectionType: PersonFilterSectionType
        get() = PersonFilterSectionType.Availability

    /**
     * Both fields set to null represent the no-availability choice, which is checked against the
     * settings like any real slot.
     */
    val noAvailabilityOption = PersonAvailabilityOption(null, null)

    override suspend fun addHouseholdConditions(
        filterSettings: PersonFilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
    }

    override suspend fun addPeopleConditions(
        filterSettings: PersonFilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
        val isFilterDefault = isFilterDefault(filterSettings)
        if (isFilterDefault) {
            return
        }

        val noAvailabilityChecked = isChecked(filterSettings, noAvailabilityOption)
        val allAvailabilityOptions = areaBookDatabaseWrapper.getDatabase().personAvailabilityDao.getPersonAvailabilityOptions()
        val selectedAvailabilityOptions = allAvailabilityOptions.filter {
            isChecked(filterSettings, it)
        }
        val unselectedAvailabilityOptions = allAvailabilityOptions.filter {
            !isChecked(filterSettings, it)
        }

        // When every slot and the no-availability choice are all checked, nothing is added and all
        // people pass.
        if (unselectedAvailabilityOptions.isNotEmpty() || !noAvailabilityChecked) {
            val personAvailabilitySubQuery = "SELECT pa.id FROM PersonAvailability pa WHERE pa.personId = $alias.id"
            val noAvailabilityQueryPart = "NOT EXISTS ($personAvailabilitySubQuery)"

            // With no slot checked, only people without any availability row remain. If that
            // choice is also off, only rows with a null id can match.
            if (selectedAvailabilityOptions.isEmpty()) {
                if (!noAvailabilityChecked) {
                    queryBuilder.where("$alias.id IS NULL")
                } else {
                    queryBuilder.where(noAvailabilityQueryPart)
                }
                return
            }

            val validAvailability = OrConditionGroup(queryBuilder).apply {
                selectedAvailabilityOptions.forEach {
                    // Options read from the database are expected to carry both a day and a time,
                    // and a null in either throws here.
                    add(
                        "pa.dayOfWeek = ? AND pa.timeOfDay = ?",
                        it.dayOfWeek!!.value,
                        it.timeOfDay!!
                    )
                }
            }
            val validAvailabilityQueryPart =
                "EXISTS ($personAvailabilitySubQuery AND ${validAvailability.queryString})"

            if (!noAvailabilityChecked) {
                queryBuilder.where(validAvailabilityQueryPart)
            } else {
                // Example: with only slot S and no-availability checked, a person passes if they
                // have a row for S or have no rows at all.
                queryBuilder.where("($validAvailabilityQueryPart OR $noAvailabilityQueryPart)")
            }
        }
    }
}
