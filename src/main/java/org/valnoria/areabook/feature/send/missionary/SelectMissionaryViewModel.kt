/*
 * Supplies the missionaries a user can pick on a selection screen and returns the chosen one as a
 * navigation result. The missionary stream from MissionService always drops the current user. When
 * the route asks for an interaction-transfer choice, the stream also fetches mission queues. It
 * keeps only missionaries whose cmisId is subscribed to at least one queue, and stores the queues
 * and a cmisId-to-queues map in saved-state flows. The search text is combined with that list to
 * filter by name, area and, in transfer mode, queue titles, so search matching relies on the map
 * having been filled by the missionary stream.
 */
package org.valnoria.areabook.feature.send.missionary

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.MissionaryInfo
import org.valnoria.areabook.core.data.dto.interactions.InteractionQueueDetails
import org.valnoria.areabook.core.domain.MissionService
import org.valnoria.areabook.core.domain.interactions.InteractionService
import org.valnoria.areabook.core.extensions.searchableStringContainsWord
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.SelectMissionaryRoute
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.core.ui.util.StateSaver

@HiltViewModel
class SelectMissionaryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    missionService: MissionService,
    interactionService: InteractionService,
    private val preferences: Preferences
) : AppViewModel() {
    private val stateSaver = StateSaver(savedStateHandle)

    private val route: SelectMissionaryRoute = savedStateHandle.navRoute as SelectMissionaryRoute
    val interactionTransferSelectionType = route.chooseMissionaryForInteractionTransfer

    val searchTextFlow = stateSaver.getAutoSaveFlow(viewModelScope, "search", "")
    val missionQueuesFlow = stateSaver.getAutoSaveFlow<List<InteractionQueueDetails>>(viewModelScope, "missionQueues", listOf())
    val queuesByCmisIdFlow = stateSaver.getAutoSaveFlow<Map<Long, List<InteractionQueueDetails>>>(viewModelScope, "queuesByCmisId", mapOf())

    private val allMissionariesFlow = missionService.getAllMissionariesFlow().mapLatest { list ->
        // The current user is never offered as a choice
        val userMissionaryId = preferences.userMissionaryId
        list.toMutableList()
            .filter { missionaryInfo -> userMissionaryId == null || missionaryInfo.id != userMissionaryId }
            .run {
                // Outside transfer mode the filtered list is returned as is and the queue flows
                // keep their saved values.
                if (!interactionTransferSelectionType) return@mapLatest this

                // A null queue result makes the whole list empty. Queues with no subscribed
                // cmisIds are dropped because they could match no missionary.
                val missionQueues = interactionService.getMissionQueuesDetails()
                    ?.filter { !it.cmisIdsSubscribed.isNullOrEmpty() }
                    ?.sortedBy { it.getTitle() }
                    ?: return@mapLatest emptyList()

                val cmisIdMissionQueuePairs = missionQueues
                    .flatMap { missionQueue ->
                        missionQueue.cmisIdsSubscribed
                            ?.map { cmisId -> Pair(cmisId, missionQueue) }
                            ?: listOf()
                    }

                // toMap keeps only one queue per cmisId, but only its keys are used here, as a
                // membership set.
                val cmisIdSet = cmisIdMissionQueuePairs.toMap().keys.toSet()

                // Groups every queue under each cmisId it subscribes to, in title order; for
                // example, pairs (5,A), (5,B), (7,A) give {5:[A,B], 7:[A]}.
                val newMissionQueuesByCmisId = cmisIdMissionQueuePairs
                    .fold(mutableMapOf<Long, MutableList<InteractionQueueDetails>>()) { map, value ->
                        map.getOrPut(value.first) { mutableListOf() }.add(value.second)

                        map
                    }

                // Both flows are written before the final filter so that missionaryMatchesSearch
                // can look up a missionary's queues.
                missionQueuesFlow.value = missionQueues
                queuesByCmisIdFlow.value = newMissionQueuesByCmisId

                filter { missionaryInfo -> missionaryInfo.cmisId in cmisIdSet }
            }
    }
    val missionariesFlow = allMissionariesFlow.combine(searchTextFlow) { missionaries, searchText ->
        if (searchText.isBlank()) missionaries
        else {
            // Only trailing empty strings are dropped, so input with leading spaces such as "
            // ann" yields ["", "ann"].
            val searchWords = searchText.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray<String>()
            missionaries
                .filter { missionaryMatchesSearch(it, searchWords) }
                .sortedBy { it.firstName }
                .sortedBy { it.lastName }
        }
    }.stateInDefault(viewModelScope, null)

    private fun missionaryMatchesSearch(missionaryInfo: MissionaryInfo, searchWords: Array<String>): Boolean {
        // In transfer mode a missionary's queue titles are joined into one string, so a word
        // matches if it appears in any title. Otherwise null is passed to
        // searchableStringContainsWord.
        val missionQueueForMissionary = if (interactionTransferSelectionType) {
            queuesByCmisIdFlow.value[missionaryInfo.cmisId]
                ?.map { it.getTitle() }
                ?.joinToString(" ")
        } else null

        // A missionary matches when any single word hits any field; for example, "smith north"
        // matches every Smith and everyone whose area contains north.
        searchWords.forEach { searchWord ->
            if (missionaryInfo.firstName.searchableStringContainsWord(searchWord)) return true
            if (missionaryInfo.lastName.searchableStringContainsWord(searchWord)) return true
            if (missionaryInfo.areaName.searchableStringContainsWord(searchWord)) return true
            if (missionQueueForMissionary.searchableStringContainsWord(searchWord)) return true
        }

        return false
    }

    fun onMissionaryClicked(missionaryInfo: MissionaryInfo) {
        returnNavigationResult(NavigationResult.SelectMissionaryResult(missionaryInfo))
    }
}
