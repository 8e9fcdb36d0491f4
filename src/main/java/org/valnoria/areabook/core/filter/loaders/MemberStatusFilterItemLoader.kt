/*
 * Produces the MemberStatus section from PersonStatus.filterMemberStatuses, one item per status.
 * Only the RECENT_CONVERT entry gets a non-empty third argument: a list of items built from
 * PersonStatus.recentConvertStatuses, tagged with the same section type. Every other status gets
 * an empty list.
 */
package org.valnoria.areabook.core.filter.loaders

import javax.inject.Inject
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterItem
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.people.PersonStatus

class MemberStatusFilterItemLoader @Inject constructor(): PersonFilterItemLoader {

    override suspend fun loadItems(): List<PersonFilterItem> =
        PersonStatus
            .filterMemberStatuses
            .map { status ->
                PersonFilterItem(
                    PersonFilterSectionType.MemberStatus,
                    status,
                    if (status == PersonStatus.RECENT_CONVERT) {
                        recentConvertStatusItems
                    }
                    else {
                        listOf()
                    }
                )
            }

    /**
     * A getter rather than a stored value, so the list is rebuilt on each read; loadItems reads it
     * once for each RECENT_CONVERT entry it maps.
     */
    private val recentConvertStatusItems
        get() =
            PersonStatus
                .recentConvertStatuses
                .map { status ->
                    PersonFilterItem(
                        PersonFilterSectionType.MemberStatus,
                        status
                    )
                }

}
