/*
 * Narrows a person query by member status and, when recent converts are shown, by their
 * sub-status. Unlike the other sections, it has no early return for the default state. Each
 * unchecked member status becomes a status inequality. Each unchecked recent-convert sub-status
 * then becomes a condition on recent-convert rows only, built from the CMIS id, the CMIS
 * services-member flag and the current baptism form status. Households are not filtered.
 */
package org.valnoria.areabook.database.repositories.person.filter.section

import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatus
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.database.dao.QueryBuilder

class MemberStatusFilterTypeService: PersonFilterSectionTypeService<PersonStatus>() {

    override val sectionType: PersonFilterSectionType = PersonFilterSectionType.MemberStatus

    override suspend fun addPeopleConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String) {
        PersonStatus.filterMemberStatuses
            .filterNot { status -> isChecked(filterSettings, status) }
            .toMutableList()
            .apply {
                // When the returning-members feature is off, returning members are treated as
                // members here, so unchecking MEMBER also excludes RETURNING_MEMBER.
                if (contains(PersonStatus.MEMBER) && !Feature.RETURNING_MEMBERS.isEnabled()) {
                    add(PersonStatus.RETURNING_MEMBER)
                }
            }
            .forEach { status ->
                queryBuilder.where("$alias.status != ?", status)
            }

        // For a services-member flag of 0, 1 or NULL, the sub-statuses split recent-convert rows
        // into three groups. Completed means cmisId is set and the flag is 1 or NULL. Pending
        // submitted means not completed with form status PENDING. Pending not submitted means not
        // completed with any other form status, or NULL.
        if (isChecked(filterSettings, PersonStatus.RECENT_CONVERT)) {
            PersonStatus.recentConvertStatuses
                .filterNot { status -> isChecked(filterSettings, status) }
                .forEach { status ->
                    when (status) {
                        // Each branch keeps every non-recent-convert row through its first OR
                        // term, so only recent converts of the unchecked sub-status are removed.
                        PersonStatus.RECENT_CONVERT_COMPLETED -> queryBuilder.where(
                            "($alias.status != ? OR $alias.cmisId IS NULL OR $alias.cmisServicesMember = 0)",
                            PersonStatus.RECENT_CONVERT.toDbValue()
                        )
                        PersonStatus.RECENT_CONVERT_PENDING_NOT_SUBMITTED -> {
                            queryBuilder.where(
                                "($alias.status != ? OR ($alias.cmisId IS NOT NULL" +
                                        " AND ($alias.cmisServicesMember == 1 OR $alias.cmisServicesMember IS NULL))" +
                                        " OR $alias.currentBaptismFormStatus = ?)",
                                PersonStatus.RECENT_CONVERT.toDbValue(),
                                BaptismFormStatus.PENDING.toDbValue()
                            )
                        }
                        PersonStatus.RECENT_CONVERT_PENDING_SUBMITTED -> {
                            queryBuilder.where(
                                "($alias.status != ? OR ($alias.cmisId IS NOT NULL" +
                                        " AND ($alias.cmisServicesMember == 1 OR $alias.cmisServicesMember IS NULL))" +
                                        " OR $alias.currentBaptismFormStatus != ?" +
                                        " OR $alias.currentBaptismFormStatus IS NULL)",
                                PersonStatus.RECENT_CONVERT.toDbValue(),
                                BaptismFormStatus.PENDING.toDbValue()
                            )
                        }
                        else -> {}
                    }
                }
        }
    }

    override suspend fun addHouseholdConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String) {
    }

}
