/*
 * Turns each status in PersonStatus.nonFormerInvestigatorStatuses into an InvestigatorStatus
 * filter item, in that list's order; it needs no dependencies, and its body calls no suspending
 * function.
 */
package org.valnoria.areabook.core.filter.loaders

import javax.inject.Inject
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterItem
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.people.PersonStatus

class InvestigatorStatusFilterItemLoader @Inject constructor(): PersonFilterItemLoader {

    override suspend fun loadItems(): List<PersonFilterItem> =
        PersonStatus
            .nonFormerInvestigatorStatuses
            .map { status ->
                PersonFilterItem(
                    PersonFilterSectionType.InvestigatorStatus,
                    status
                )
            }

}
