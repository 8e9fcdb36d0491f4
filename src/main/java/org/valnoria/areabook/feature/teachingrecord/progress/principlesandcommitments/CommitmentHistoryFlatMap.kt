/*
 * Sends the collector either the commitment history flow for the selected commitment or a single
 * null. The history flow comes from the view model's commitment service, using the view model's
 * person id and the commitment's teaching item id.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo

internal class CommitmentHistoryFlatMap(
    private val viewModel: PrinciplesAndCommitmentsViewModel,
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, selectedCommitmentInfo: CommitmentInfo?) {
        // History is only loaded for this one commitment
        val commitmentHistoryFlow = if (selectedCommitmentInfo != null &&
            selectedCommitmentInfo.teachingItemId == "F7CAABEA4B32F4FD174B6261C302B290"
        ) {
            selectedCommitmentInfo.teachingItemId
                ?.let { teachingItemId ->
                    viewModel.commitmentService.getCommitmentHistoryItemsFlow(
                        viewModel.personId,
                        teachingItemId,
                    )
                }
                ?: flowOf(null)
        } else {
            flowOf(null)
        }

        // emitAll suspends until the chosen flow completes, so an open-ended history flow keeps
        // this call running until it is cancelled.
        collector.emitAll(commitmentHistoryFlow)
    }

}
