/*
 * Turns the show-temples toggle into a flow of temple lists: the service's temples while on, a
 * single empty list while off.
 */
package org.valnoria.areabook.feature.map

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest

import org.valnoria.areabook.core.domain.TempleService

fun templesFlowFor(templeService: TempleService, showTemples: Flow<Boolean>) =
    showTemples.flatMapLatest { showTemples ->
        if (showTemples) {
            templeService.getTemplesFlow().mapLatest { it }
        } else {
            flowOf(listOf())
        }
    }
