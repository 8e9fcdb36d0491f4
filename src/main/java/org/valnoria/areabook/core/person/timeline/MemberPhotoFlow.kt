/*
 * Streams a person's member photo into a collector, or a single null.
 */
package org.valnoria.areabook.core.person.timeline

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import org.valnoria.areabook.database.entities.Person

/**
 * A null person or cmisId, or member photos being off at call time, yields one null.
 */
internal suspend fun PersonTimelineViewModel.memberPhotoFlow(
    collector: FlowCollector<MemberPhoto?>,
    person: Person?,
) = collector.emitAll(
    person
        ?.cmisId
        ?.takeIf { memberPhotoService.isMemberPhotosOn() }
        ?.let { memberPhotoService.getPhotoByCmisIdFlow(it) }
        ?: flowOf(null)
)
