/*
 * Narrows a person query by calling, using only the people query. It compares the checked options
 * with the official callings in use plus a sentinel "None" option. It then adds at most one SQL
 * condition that links the aliased person row to Calling rows through cmisId. Nothing is added for
 * default settings, or when every option is checked.
 */
package org.valnoria.areabook.database.repositories.person.filter.section

import kotlinx.coroutines.flow.first
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.CallingInfo
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.database.dao.CallingDao
import org.valnoria.areabook.database.dao.OrConditionGroup
import org.valnoria.areabook.database.dao.QueryBuilder

class CallingFilterTypeService(
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) : PersonFilterSectionTypeService<CallingInfo>() {

    override val sectionType = PersonFilterSectionType.Calling

    private val callingDao: CallingDao
        get() = areaBookDatabaseWrapper.database.callingDao

    override suspend fun addHouseholdConditions(
        filterSettings: PersonFilterSettings,
        queryBuilder: QueryBuilder,
        alias: String
    ) {
        // Callings only constrain people, so household queries are left unchanged.
        return
    }

    override suspend fun addPeopleConditions(
        filterSettings: PersonFilterSettings,
        queryBuilder: QueryBuilder,
        alias: String
    ) {
        if (isFilterDefault(filterSettings)) return

        val noneStringIsNotChecked = !isChecked(filterSettings, getNoCalling("None"))
        // Only the first emission of the flow is used, which gives a snapshot of the callings in
        // use at this moment.
        val officialCallings = callingDao.findOfficialCallingsBeingUsedFlow().first()
        val selectedCallings = officialCallings.filter { isChecked(filterSettings, it) }
        val nonSelectedCallings = officialCallings.filter { !isChecked(filterSettings, it) }

        // When every in-use calling and "None" are all checked, no row would be excluded, so no
        // condition is added.
        if (nonSelectedCallings.isNotEmpty() || noneStringIsNotChecked) {
            if (selectedCallings.isEmpty()) {
                if (noneStringIsNotChecked) {
                    // Nothing is checked at all, so only rows with a null id pass.
                    queryBuilder.where("$alias.id IS NULL")
                } else {
                    // Only "None" is checked, so keep people who have no Calling row for their
                    // cmisId.
                    queryBuilder.where("NOT EXISTS (SELECT id FROM Calling WHERE cmisId = $alias.cmisId)")
                }
            } else {
                val selectedCallingPositionIds = selectedCallings.map { it.positionId }
                when {
                    noneStringIsNotChecked -> {
                        // Position ids are joined into the SQL text, so ids 5 and 7 give
                        // "positionId IN (5, 7)".
                        queryBuilder.where("$alias.cmisId IN (SELECT cmisId FROM Calling WHERE positionId IN (${selectedCallingPositionIds.joinToString(", ")}))")
                    }

                    else -> {
                        // Both selected callings and "None" are checked. For example, position 5
                        // with "None" keeps holders of position 5 or people with no calling.
                        val conditionGroup = OrConditionGroup(queryBuilder)
                            .apply {
                                add("$alias.cmisId IN (SELECT cmisId FROM Calling WHERE positionId IN (${selectedCallingPositionIds.joinToString(", ")}))")
                                add("NOT EXISTS (SELECT id FROM Calling WHERE cmisId = $alias.cmisId)")
                            }

                        queryBuilder.where(conditionGroup)
                    }
                }
            }
        }
    }

    /**
     * Sentinel for the no-calling option: Int.MIN_VALUE is its first argument, and the caller
     * supplies the label.
     */
    fun getNoCalling(nonePositionName: String) = CallingInfo(Int.MIN_VALUE, nonePositionName)

}
