/*
 * Turns the calling section of the filter settings into SQL conditions on people, with one key per
 * calling position in use plus a separate noCalling entry. Everything starts checked. Once
 * something is unchecked, addPeopleConditions matches people through the Calling table by cmisId
 * and writes the checked position ids inline. Households are never filtered.
 */
package org.valnoria.areabook.domain.filter.section

import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.areabook.R
import org.valnoria.areabook.data.db.OrConditionGroup
import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.people.CallingInfo
import org.valnoria.areabook.domain.person.CallingService
import org.valnoria.areabook.view.util.toResourceString

@Singleton
class CallingFilterTypeService @Inject constructor(private val callingService: CallingService)
    : FilterSectionTypeService<CallingInfo>() {

    override val filterSectionKey: String
        get() ="calling"

    override fun getFilterValueKey(value: CallingInfo): String {
        // Keys are the position id as text, for example "12", and noCalling's key is the text of
        // Int.MIN_VALUE.
        return value.positionId.toString()
    }

    override fun isCheckedByDefault(value: CallingInfo): Boolean {
        return true
    }

    override fun isFilterDefault(filterSettings: FilterSettings): Boolean {
        return sectionHasUncheckedItems(filterSettings).not()
    }

    override suspend fun addPeopleConditions(filterSettings: FilterSettings, queryBuilder: QueryBuilder, alias: String) {
        if (isFilterDefault(filterSettings)) {
            return
        }

        // True when people whose cmisId has no Calling row are to be excluded.
        val noCallingUnchecked = !isChecked(filterSettings, noCalling)
        val checkedCallings = callingService.getCallingsBeingUsed().filter { isChecked(filterSettings, it) }
        val uncheckedCallings = callingService.getCallingsBeingUsed().filter { !isChecked(filterSettings, it) }

        when {
            // Stored unchecked keys may match no calling in use, so when everything in use and
            // noCalling are checked, nothing is added.
            uncheckedCallings.isNotEmpty() || noCallingUnchecked -> {
                when {
                    // When no position is checked, the id IS NULL test is used if no-calling
                    // people are excluded too; otherwise only people without any Calling row pass.
                    checkedCallings.isEmpty() -> {
                        if (noCallingUnchecked) {
                            queryBuilder.where("$alias.id IS NULL")
                        } else {
                            queryBuilder.where("NOT EXISTS (SELECT id FROM Calling WHERE cmisId = $alias.cmisId)")
                        }
                    }
                    else -> {
                        // Position ids are plain Ints written straight into the SQL, so checked
                        // ids 3 and 7 become "3, 7".
                        val checkedPositions = checkedCallings.map { it.positionId }.joinToString(", ")
                        if (noCallingUnchecked) {
                            queryBuilder.where("$alias.cmisId IN (SELECT cmisId FROM Calling WHERE positionId IN ($checkedPositions))")
                        } else {
                            // The OR group keeps holders of a checked position as well as people
                            // with no calling at all.
                            val conditionGroup = OrConditionGroup(queryBuilder)
                            conditionGroup.add("$alias.cmisId IN (SELECT cmisId FROM Calling WHERE positionId IN ($checkedPositions))")
                            conditionGroup.add("NOT EXISTS (SELECT id FROM Calling WHERE cmisId = $alias.cmisId)")
                            queryBuilder.where(conditionGroup)
                        }
                    }
                }
            }
        }
    }

    override suspend fun addHouseholdConditions(filterSettings: FilterSettings, queryBuilder: QueryBuilder, alias: String) {
    }

    /**
     * This key-only entry covers people without callings; getCallingsBeingUsed does not return it,
     * so it is tested on its own.
     */
    val noCalling = CallingInfo(Int.MIN_VALUE, R.string.none.toResourceString())

}
