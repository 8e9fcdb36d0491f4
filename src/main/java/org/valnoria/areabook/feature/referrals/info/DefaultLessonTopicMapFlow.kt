/*
 * Wraps a lesson-topic flow and sets hasTopic to false on each non-null topic before emitting it
 * downstream.
 */
package org.valnoria.areabook.feature.referrals.info

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import org.valnoria.areabook.database.entities.LessonTopic

class DefaultLessonTopicMapFlow(
    private val upstream: Flow<LessonTopic?>
) : Flow<LessonTopic?> {

    override suspend fun collect(collector: FlowCollector<LessonTopic?>) =
        upstream.collect { upstreamValue ->

            upstreamValue?.hasTopic = false

            // Null values are forwarded unchanged.
            collector.emit(upstreamValue)
        }

}
