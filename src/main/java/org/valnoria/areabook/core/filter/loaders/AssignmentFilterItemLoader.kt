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

        // Built-in locations get fixed negative ids: -1 other unit, -2 online, -3 local.
        val otherUnitLocation = FilterLocation(toResourceString(R.string.other_unit), -1L)
        val onlineLocation = FilterLocation(toResourceString(R.string.online), -2L)
        val localLocation = FilterLocation(toResourceString(R.string.local), -3L)

        // Only the first emission of the cached flow is read, so later unit changes need another
        // load.
        val units = churchUnitService.getAllWardsAndBranchesUnitsCachedFlow().first()
        // Every ward and branch becomes a child of Local, with Other unit always last.
        val unitItems = units.map { PersonFilterItem(PersonFilterSectionType.Assignment, it.toFilterLocation()) } + PersonFilterItem(PersonFilterSectionType.Assignment, otherUnitLocation)
        personFilterItems.add(PersonFilterItem(PersonFilterSectionType.Assignment, localLocation, unitItems))

        // Online has no children, so the result is always Local, then Online.
        personFilterItems.add(PersonFilterItem(PersonFilterSectionType.Assignment, onlineLocation))

        return personFilterItems
    }
}
