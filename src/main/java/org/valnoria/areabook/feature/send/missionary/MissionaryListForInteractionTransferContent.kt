/*
 * Renders a lazy list of missionaries to choose from for an interaction transfer, with a layout
 * that depends on whether the search text is blank. Each row is drawn by MissionaryItem with the
 * shared view model, and queue data comes from two State holders: one keyed by cmisId, one listing
 * mission queues.
 */
package org.valnoria.areabook.feature.send.missionary

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import org.valnoria.areabook.core.data.dto.MissionaryInfo
import org.valnoria.areabook.core.data.dto.interactions.InteractionQueueDetails
import org.valnoria.areabook.core.ui.item.ItemFieldValue
import org.valnoria.areabook.feature.send.R

@Composable
internal fun ColumnScope.MissionaryListForInteractionTransferContent(
    searchText: State<String>,
    missionaries: List<MissionaryInfo>,
    queuesByCmisId: State<Map<Long, List<InteractionQueueDetails>>>,
    missionQueues: State<List<InteractionQueueDetails>>,
    viewModel: SelectMissionaryViewModel,
    boxOffset: Dp
) {
    LazyColumn {
        // While searching, show a flat list labelled with each missionary's queues; otherwise group missionaries by queue
        if (searchText.value.isNotBlank()) {
            // Rows are keyed by missionary id, so they keep their identity as search results
            // change.
            items(missionaries, key = { it.id }) {
                val labels = ArrayList<ItemFieldValue>()
                queuesByCmisId.value[it.cmisId.toLong()]?.forEach {
                    // A queue is matched to the mission list by id to get its title; a queue not
                    // in that list is shown with the unknown string.
                    val title = missionQueues.value.find { queue -> queue.id == it.id }?.title ?: stringResource(R.string.unknown)
                    labels.add(ItemFieldValue(title, R.drawable.ic_interactions_24dp))
                }
                MissionaryItem(it, viewModel, labels)
            }
        } else {
            missionQueues.value.forEach { queue ->
                stickyHeader { interactionQueueHeader(queue) }
                // A null cmisIdsSubscribed counts as no subscribers, so that queue shows only its
                // header.
                val missionQueueMissionaries = missionaries.filter { queue.cmisIdsSubscribed?.contains(it.cmisId.toLong()) == true }
                // A missionary may sit in several queues, so the key joins queue id and cmisId to
                // stay unique across groups, e.g. "3-17" and "5-17".
                items(missionQueueMissionaries, key = { "${queue.id}-${it.cmisId}" }) {
                    MissionaryItem(it, viewModel)
                }
            }
        }
    }
}
