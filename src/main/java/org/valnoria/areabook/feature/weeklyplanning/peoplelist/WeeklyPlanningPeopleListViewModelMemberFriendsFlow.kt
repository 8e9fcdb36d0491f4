package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Emits the members taking part in lessons while a member friends sheet is selected, otherwise null.
internal suspend fun WeeklyPlanningPeopleListViewModel.emitMemberFriends(
    collector: FlowCollector<Any?>,
    it: SelectedPersonBottomSheetInfo?,
) = collector.emitAll(
    when (it) {
        is MemberFriendsBottomSheetInfo -> personEventService.getMembersParticipatingInLessonsForPersonFlow(it.personId)
        else -> flowOf(null)
    }
)
