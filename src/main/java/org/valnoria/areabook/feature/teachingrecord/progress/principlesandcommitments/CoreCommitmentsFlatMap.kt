/*
 * Emits the person's core commitments, fetched for the given baptism date, after each emitted
 * value passes through CoreCommitmentsBeforeBaptismForPersonFlowMapper.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

class CoreCommitmentsFlatMap(
    private val viewModel: PrinciplesAndCommitmentsViewModel,
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, baptismDate: Long?) {
        val coreCommitmentsFlow = viewModel.commitmentService
            .getCoreCommitmentsForPersonFlow(viewModel.personId, baptismDate)
            .mapLatest(CoreCommitmentsBeforeBaptismForPersonFlowMapper())

        collector.emitAll(coreCommitmentsFlow)
    }

}
