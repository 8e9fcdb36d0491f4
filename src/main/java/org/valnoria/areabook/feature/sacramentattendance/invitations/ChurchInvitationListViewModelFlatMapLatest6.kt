package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import org.valnoria.areabook.core.ui.extensions.stateInDefault

// Count of sacrament attendances for the latest id; no values while the id is null
@OptIn(ExperimentalCoroutinesApi::class)
internal fun ChurchInvitationListViewModel.countOfSacramentAttendancesFlow(idFlow: Flow<String?>) =
    idFlow.flatMapLatest { id ->
        id?.let {
            // Each id change builds a new flow, and flatMapLatest stops collecting the one for the
            // previous id, so an old id's count never arrives after a newer id's.
            sacramentAttendanceService.getCountOfSacramentAttendancesFlow(it).stateInDefault(viewModelScope, null)
        } ?: emptyFlow()
    }
