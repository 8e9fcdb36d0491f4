/*
 * Turns the availability section of the filter settings into SQL conditions on people, with one
 * key per day-and-time option. Every option starts checked, so addPeopleConditions adds nothing
 * until something is unchecked. It then narrows the query with EXISTS or NOT EXISTS subqueries on
 * PersonAvailability. Households are never filtered.
 */
package org.valnoria.areabook.domain.filter.section

import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.areabook.data.db.OrConditionGroup
import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.people.PersonAvailabilityOption
import org.valnoria.areabook.domain.PersonAvailabilityService

@Singleton
class AvailabilityFilterTypeService @Inject constructor(private val personAvailabilityService: PersonAvailabilityService)
    : FilterSectionTypeService<PersonAvailabilityOption>() {

    override val filterSectionKey: String
        get() = "availability"

    override fun getFilterValueKey(value: PersonAvailabilityOption): String {
        // An option with dayOfWeek value 1 and timeOfDay id 2 gives the key "1:2", while
        // noAvailabilityOption gives "null:null".
        return "${value.dayOfWeek?.value}:${value.timeOfDay?.availabilityTimeOfDayId}"
    }

    override fun isCheckedByDefault(value: PersonAvailabilityOption): Boolean {
        return true
    }

    override fun isFilterDefault(filterSettings: FilterSettings): Boolean {
        return sectionHasUncheckedItems(filterSettings).not()
    }

    override suspend fun addPeopleConditions(filterSettings: FilterSettings, queryBuilder: QueryBuilder, alias: String) {
        if (isFilterDefault(filterSettings)) {
            return
        }

        val noneChecked = isChecked(filterSettings, noAvailabilityOption).not()
        val allAvailabilityOptions = personAvailabilityService.getPersonAvailabilityOptions()
        val checkedOptions = allAvailabilityOptions.filter { isChecked(filterSettings, it) }
        val uncheckedOptions = allAvailabilityOptions.filter { isChecked(filterSettings, it).not() }

        // Stored unchecked keys may match no current option, so when every current option and
        // noAvailabilityOption are checked, nothing is added.
        if (uncheckedOptions.isNotEmpty() || noneChecked) {
            val innerQuery = "SELECT pa.id FROM PersonAvailability pa WHERE pa.personId = $alias.id"
            val notExists = "NOT EXISTS ($innerQuery)"

            when {
                // When no day/time option is checked, the id IS NULL test is used if people
                // without availability are excluded too; otherwise only people with no
                // availability rows pass.
                checkedOptions.isEmpty() -> {
                    if (noneChecked) {
                        queryBuilder.where("$alias.id IS NULL")
                    } else {
                        queryBuilder.where(notExists)
                    }
                }
                else -> {
                    val updatedConditionGroup = OrConditionGroup(queryBuilder)
                    checkedOptions.forEach {
                        // Each checked option adds a bound day/time pair to the OR group, and the
                        // !! calls need both fields set on every option from the service.
                        updatedConditionGroup.add("pa.dayOfWeek = ? AND pa.timeOfDay = ?", it.dayOfWeek!!.value, it.timeOfDay!!)
                    }
                    val exists = "EXISTS ($innerQuery AND ${updatedConditionGroup.queryString})"

                    // EXISTS alone keeps only people with a matching row, and adding OR NOT EXISTS
                    // also keeps people who have no rows at all.
                    if (noneChecked) {
                        queryBuilder.where(exists)
                    } else {
                        queryBuilder.where("($exists OR $notExists)")
                    }
                }
            }
        }
    }

    override suspend fun addHouseholdConditions(filterSettings: FilterSettings, queryBuilder: QueryBuilder, alias: String) {
    }

    /**
     * This key-only option covers people with no availability rows; it is not among the service's
     * options, so it is tested separately.
     */
    val noAvailabilityOption = PersonAvailabilityOption(null, null)

}
