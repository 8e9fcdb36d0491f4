/*
 * Emits the future events flow for the selected commitment's teaching item id and the view model's
 * person. When nothing is selected, or the commitment has no teaching item id, it emits a single
 * null instead.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo

internal class FutureEventsFlatMap(
    private val viewModel: PrinciplesAndCommitmentsViewModel,
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, selectedCommitmentInfo: CommitmentInfo?) {
        val futureEventsFlow = if (selectedCommitmentInfo == null) {
            flowOf(null)
        } else {
            selectedCommitmentInfo.teachingItemId
                ?.let { teachingItemId ->
                    viewModel.commitmentService.getFutureEventsForCommitmentAndPersonFlow(
                        viewModel.personId,
                        teachingItemId,
                    )
                }
                ?: flowOf(null)
        }

        // In both null cases the collector receives exactly one null, and this call then returns
        // at once.
        collector.emitAll(futureEventsFlow)
    }

}
