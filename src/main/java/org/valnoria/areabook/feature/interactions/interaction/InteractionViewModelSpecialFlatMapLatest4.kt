/*
 * Emits whether the user who claimed an interaction, or the user it is directly assigned to, is
 * one of the area's missionaries.
 */
package org.valnoria.areabook.feature.interactions.interaction

import kotlinx.coroutines.flow.FlowCollector

import org.valnoria.areabook.core.data.dto.interactions.Interaction

suspend fun InteractionViewModel.emitMissionaryMatch(
    collector: FlowCollector<Boolean>,
    result: Result<Interaction?>?,
) {
    // The missionaries are fetched on every call, even when the result is null.
    val missionaries = areaMissionariesService.getAreaMissionaries()

    val interaction = result?.getOrNull()
    // claimedByUserCmisId wins, and assignment.directUserCmisId is used only when it is null. If
    // both are null, false is emitted.
    val claimedByUserCmisId = interaction?.claimedByUserCmisId ?: interaction?.assignment?.directUserCmisId

    val isMissionaryMatch = if (claimedByUserCmisId != null) {
        missionaries.any { it.cmisId == claimedByUserCmisId.toLong() }
    } else {
        false
    }

    collector.emit(isMissionaryMatch)
}
