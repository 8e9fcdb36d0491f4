package org.valnoria.areabook.feature.event.lessonreport

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.domain.SettingsService

/**
 * mapLatest drops an unfinished item build when a newer people list arrives, and emitAll keeps
 * collecting until that source flow completes.
 */
private suspend fun FlowCollector<Any?>.emitFriendsBeingTaught(model: EventLessonReportViewModel, settingsService: SettingsService, friendIds: ArrayList<Long?>) {
    emitAll(
        model.personService.getPeopleByIdsFlow(friendIds).mapLatest { people ->
            friendsBeingTaughtFlowItem(settingsService, model, people)
        }
    )
}
