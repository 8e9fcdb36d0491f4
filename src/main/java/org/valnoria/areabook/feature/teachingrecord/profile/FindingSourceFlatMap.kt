/*
 * Maps a person to a flow of their finding source through the view model's finding source service
 * and forwards it into the collector.
 */
package org.valnoria.areabook.feature.teachingrecord.profile

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

import org.valnoria.areabook.database.entities.FindingSource
import org.valnoria.areabook.database.entities.Person

// Emits the person's finding source; members and people without one get null.
class FindingSourceFlatMap(private val viewModel: TeachingRecordProfileViewModel) {

    suspend fun invoke(
        flowCollector: FlowCollector<FindingSource?>,
        person: Person?,
    ) {
        // Both tests must pass: the id is present and isMember is false. A member with an id, a
        // null person or a missing id each emit a single null instead.
        if (person?.findingSourceId != null && person.isMember.not()) {
            viewModel.findingSourceService.getFindingSourceByIdFlow(person.findingSourceId!!)
        }
        else {
            flowOf(null)
        }.also {
            flowCollector.emitAll(it)
        }
    }
}
