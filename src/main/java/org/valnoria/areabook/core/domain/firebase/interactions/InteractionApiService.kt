/*
 * Fetches archived interactions for all area missionaries and reports the outcome to registered
 * listeners rather than returning it. updateArchivedInteractionsFlow loads the missionaries,
 * queries the API with their cmisIds, then calls onDataReady or onError on each listener in
 * registration order; only listeners added beforehand hear that result.
 */
package org.valnoria.areabook.core.domain.firebase.interactions

import org.valnoria.areabook.core.data.dto.interactions.InteractionSummary
import org.valnoria.areabook.core.domain.AreaMissionariesService
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.logs.Logs

class InteractionApiService(
    private val apiService: ApiService,
    private val areaMissionariesService: AreaMissionariesService,
) {

    private var archiveListeners: MutableList<ArchiveInteractionApiListener> = ArrayList()

    private fun onErrorFetchingArchiveInteractions(exception: Exception) {
        archiveListeners.forEach { it.onError(exception) }
    }

    private fun onFetchedArchiveInteractions(archiveInteractions: List<InteractionSummary>) {
        archiveListeners.forEach { it.onDataReady(archiveInteractions) }
    }

    fun addArchiveListener(archiveListener: ArchiveInteractionApiListener) {
        archiveListeners.add(archiveListener)
    }

    fun removeArchiveListener(archiveListener: ArchiveInteractionApiListener) {
        archiveListeners.remove(archiveListener)
    }

    suspend fun updateArchivedInteractionsFlow() {
        try {
            val areaMissionaries = areaMissionariesService.getAreaMissionaries()

            // The ids are sent as one comma-separated string: cmisIds 12 and 34 become "12,34".
            val interactionSummaryList = apiService.getArchivedInteractionsByCmisIds(areaMissionaries.map { it.cmisId }.joinToString(","))
            onFetchedArchiveInteractions(interactionSummaryList)
        } catch (e: Exception) {
            Logs.e("Error getting archived interactions", e)
            onErrorFetchingArchiveInteractions(e)
        }
    }

}
