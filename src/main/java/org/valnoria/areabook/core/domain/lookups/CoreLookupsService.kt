/*
 * Keeps the finding source for FindingSourceType.None in a RefreshableLazy holder.
 * getFindingSourceNone returns that holder's value, and clearCaches calls its refresh.
 */
package org.valnoria.areabook.core.domain.lookups

import org.valnoria.areabook.core.RefreshableLazy
import org.valnoria.areabook.core.data.dto.people.FindingSourceType
import org.valnoria.areabook.core.domain.FindingSourceService
import org.valnoria.areabook.database.entities.FindingSource

/**
 * This manages cached lookup data
 */
class CoreLookupsService(
    private val findingSourceService: FindingSourceService
) {

    private val findingSourceNoneLazy by RefreshableLazy {
        // The non-null assertion throws if no finding source exists for that id.
        findingSourceService.getFindingSourceById(FindingSourceType.None.findingSourceId)!!
    }

    suspend fun clearCaches() {
        findingSourceNoneLazy.refresh()
    }

    suspend fun getFindingSourceNone() : FindingSource {
        return findingSourceNoneLazy.getLazyValue()
    }
    
}
