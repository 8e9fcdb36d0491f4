/*
 * Passes the core principles of a lesson from the view model's principle service on to a given
 * flow collector.
 */
package org.valnoria.areabook.feature.event.addprinciples.addprinciplesreport

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import org.valnoria.areabook.core.data.dto.principle.LessonPrinciple

internal suspend fun AddPrinciplesReportViewModel.emitAllCorePrinciplesForLesson(collector: FlowCollector<List<LessonPrinciple>?>, lessonId: Int) {
    // emitAll suspends until the service flow completes, forwarding each of its values.
    collector.emitAll(principleService.getAllCorePrinciplesForLessonFlow(lessonId))
}
