/*
 * Wraps a downstream collector of cmisId lists, forwarding each received missionary list as its
 * cmisIds, same order and size.
 */
package org.valnoria.areabook.core.domain.firebase.interactions

import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.areabook.core.data.dto.ProsAreaMissionaryInfo

class AreaMissionaryCmisIdsCollector(
    internal val downstream: FlowCollector<List<Long>>
) : FlowCollector<List<ProsAreaMissionaryInfo>> {
    override suspend fun emit(value: List<ProsAreaMissionaryInfo>) = downstream.emit(value.map { it.cmisId })
}
