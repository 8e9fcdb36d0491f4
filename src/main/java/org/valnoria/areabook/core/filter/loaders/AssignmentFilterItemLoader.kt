/*
 * Builds the Assignment section as a two-level tree. The first item is Local, whose children are
 * each cached ward or branch unit plus an Other unit entry. A top-level Online item follows it.
 * Labels come from string resources, and unit data comes from one snapshot of ChurchUnitService's
 * cached flow.
 */
package org.valnoria.areabook.core.filter.loaders

import kotlinx.coroutines.flow.first
import org.valnoria.areabook.core.data.dto.filter.person.FilterLocation
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterItem
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.domain.ChurchUnitService
import org.valnoria.areabook.core.filter.R
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.database.entities.toFilterLocation

class AssignmentFilterItemLoader(
    private val churchUnitService: ChurchUnitService
) : PersonFilterItemLoader {

    override suspend fun loadItems(): List<PersonFilterItem> {
        val personFilterItems = mutableListOf<PersonFilterItem>()

        val otherUnitLocation = FilterLocation(toResourceString(R.string.other_unit), FilterLocation.FILTER_LOCATION_OTHER_UNIT_ID)
        val onlineLocation = FilterLocation(toResourceString(R.string.online), FilterLocation.FILTER_LOCATION_ONLINE_ID)
        val localLocation = FilterLocation(toResourceString(R.string.local), FilterLocation.FILTER_LOCATION_LOCAL_ID)

        // first() suspends until the cached flow emits and then takes only that one emission, so
        // later unit changes are not reflected in this result.
        val units = churchUnitService.getAllWardsAndBranchesUnitsCachedFlow().first()
        // Other unit is appended after the real units, so two cached units give Local three
        // children.
        val unitItems = units.map { PersonFilterItem(PersonFilterSectionType.Assignment, it.toFilterLocation()) } + PersonFilterItem(PersonFilterSectionType.Assignment, otherUnitLocation)
        personFilterItems.add(PersonFilterItem(PersonFilterSectionType.Assignment, localLocation, unitItems))

        // Online is the second top-level item and has no children.
        personFilterItems.add(PersonFilterItem(PersonFilterSectionType.Assignment, onlineLocation))

        return personFilterItems
    }
}
