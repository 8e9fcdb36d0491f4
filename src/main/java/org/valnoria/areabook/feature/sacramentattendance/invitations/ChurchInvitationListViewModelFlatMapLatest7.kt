package org.valnoria.areabook.feature.sacramentattendance.invitations

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest

// Sacrament attendance infos of the past six weeks for the latest id; no values while the id is null
@OptIn(ExperimentalCoroutinesApi::class)
internal fun ChurchInvitationListViewModel.sacramentAttendanceInfosForPastWeeksFlow(idFlow: Flow<String?>) =
    idFlow.flatMapLatest { id ->
        id?.let {
            // 6L is the number of past weeks; a new id cancels the previous id's query.
            sacramentAttendanceService.getSacramentAttendanceInfosForPastWeeksFlow(it, 6L)
        } ?: emptyFlow()
    }
