/*
 * Keeps people whose household mixes members and investigators. A person is kept when another
 * person in the same household is in a member status while they are in an investigator status, or
 * the reverse. Household queries are left unchanged.
 */
package org.valnoria.areabook.domain.filter.additionalsetting

import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.areabook.data.db.AndConditionGroup
import org.valnoria.areabook.data.db.OrConditionGroup
import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.domain.filter.FilterTypeService

@Singleton
class PartMemberHouseholdsOnlyFilterTypeService @Inject constructor(
) : FilterTypeService {
    override suspend fun addPeopleConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
        // p2 is every other person sharing the householdId. The id inequality stops a person from
        // pairing with themselves.
        queryBuilder.leftOuterJoin("Person p2 ON p2.householdId = $alias.householdId AND p2.id != $alias.id")
        // Two AND groups are joined by OR: an investigator with a member housemate, or a member
        // with an investigator housemate.
        queryBuilder.where(OrConditionGroup(queryBuilder).apply {
            add(AndConditionGroup(queryBuilder).apply {
                addIn("p2.status", PersonStatus.memberStatuses)
                addIn("$alias.status", PersonStatus.allInvestigatorStatuses)
            })
            add(AndConditionGroup(queryBuilder).apply {
                addIn("p2.status", PersonStatus.allInvestigatorStatuses)
                addIn("$alias.status", PersonStatus.memberStatuses)
            })
        })
    }

    override suspend fun addHouseholdConditions(filterSettings: FilterSettings, queryBuilder: QueryBuilder, alias: String) {}

}
