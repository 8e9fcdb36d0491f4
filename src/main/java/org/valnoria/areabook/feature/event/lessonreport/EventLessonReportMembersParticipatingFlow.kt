package org.valnoria.areabook.feature.event.lessonreport

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.domain.SettingsService

/**
 * mapLatest drops an unfinished item build when newer people arrive; emitAll suspends until the
 * source completes.
 */
private suspend fun FlowCollector<Any?>.emitMembersParticipating(model: EventLessonReportViewModel, settingsService: SettingsService, memberIds: ArrayList<Long?>) {
    emitAll(
        model.personService.getPeopleByIdsFlow(memberIds).mapLatest { people ->
            membersParticipatingFlowItem(settingsService, people)
        }
    )
}
