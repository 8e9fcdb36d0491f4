/*
 * Serves the finding source with id FindingSourceService.NONE_ID through a RefreshableLazy
 * delegate: getFindingSourceNone reads it with getLazyValue, and clearCaches calls refresh on it.
 */
package org.valnoria.areabook.domain.lookups

import javax.inject.Inject
import javax.inject.Singleton

import org.valnoria.areabook.data.entities.FindingSource
import org.valnoria.areabook.domain.FindingSourceService
import org.valnoria.areabook.view.util.RefreshableLazy

@Singleton
class CoreLookupsService @Inject constructor(
    private val findingSourceService: FindingSourceService,
){

    private val findingSourceNoneLazy: RefreshableLazy<FindingSource> by RefreshableLazy { findingSourceService.getFindingSourceById(FindingSourceService.NONE_ID) }

    suspend fun getFindingSourceNone(): FindingSource {
        return findingSourceNoneLazy.getLazyValue()
    }

    suspend fun clearCaches() {
        findingSourceNoneLazy.refresh()
    }
}
