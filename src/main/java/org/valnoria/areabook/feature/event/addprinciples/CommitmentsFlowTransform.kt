/*
 * Feeds the collector the core commitments for the selected lesson. When no lesson is selected, it
 * emits a single null instead.
 */
package org.valnoria.areabook.feature.event.addprinciples

import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import org.valnoria.areabook.database.entities.PrincipleLesson

/**
 * emitAll suspends until the service flow completes, forwarding each commitments list looked up by
 * the lesson's id.
 */
internal suspend fun FlowCollector<List<CommitmentInfo>?>.commitmentsFlowTransform(
    selectedLesson: PrincipleLesson?,
    viewModel: AddPrinciplesViewModel
) = emitAll(
    selectedLesson.let {
        // Without a selected lesson a single null is emitted
        if (it == null) flowOf(null)
        else viewModel.commitmentService
            .getCoreCommitmentsForLessonBeforeBaptismWithClearedStatusFlow(it.id)
    }
)
