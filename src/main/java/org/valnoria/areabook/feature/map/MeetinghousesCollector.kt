/*
 * Feeds a collector with the mappable meetinghouses, each list passed through
 * MeetinghousesTransform, or with one empty list when they are hidden.
 */
package org.valnoria.areabook.feature.map

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest

class MeetinghousesCollector(private val viewModel: MapViewModel) {

    suspend operator fun invoke(collector: FlowCollector<List<MeetinghouseDto>>, showMeetinghouses: Boolean) {
        if(showMeetinghouses) {
            collector.emitAll(viewModel.churchUnitService.getMappableMeetinghouses().mapLatest {
                MeetinghousesTransform()(it)
            })
        } else {
            // flowOf completes after its single value, so emitAll returns right away.
            collector.emitAll(flowOf(emptyList()))
        }
    }
}
