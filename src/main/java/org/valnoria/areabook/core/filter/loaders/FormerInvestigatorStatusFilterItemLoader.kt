/*
 * Builds the FormerInvestigatorStatus section's items from PersonStatus.droppedStatuses, leaving
 * out DECEASED and keeping the remaining statuses in their list order.
 */
package org.valnoria.areabook.core.filter.loaders

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterItem
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.people.PersonStatus

class FormerInvestigatorStatusFilterItemLoader : PersonFilterItemLoader {

    override suspend fun loadItems(): List<PersonFilterItem> {
        // Only DECEASED is excluded, so every other status in droppedStatuses gets an item.
        return PersonStatus.droppedStatuses.filter { it != PersonStatus.DECEASED }
            .map { PersonFilterItem(PersonFilterSectionType.FormerInvestigatorStatus, it) }
    }
}
