package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.sacrament.ChurchInvitationListTab
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.TooltipInfo
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.sacramentattendance.invitations.bottomsheet.ChurchInvitationListBottomSheet
import org.valnoria.areabook.feature.sacramentattendance.invitations.filter.SacramentInvitationsFilterChips

// Section header row: title with an optional subtitle on the left, an info tooltip on the right.
@Composable
private fun InvitedListSectionTooltipInfo(
    title: String,
    subtitle: String? = null,
    onTooltipClick: () -> Unit,
    showTooltip: Boolean,
    tooltipText: String,
    onTooltipDismiss: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = sideGutter, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = title,
                style = MaterialTheme.typography.labelLarge,
            )
            // The subtitle is drawn only when given, so a null subtitle leaves just the title.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        TooltipInfo(
            modifier = Modifier.padding(horizontal = sideGutter),
            showTooltip = showTooltip,
            tooltipText = tooltipText,
            onDismiss = { onTooltipDismiss() },
        ) {
            IconButton(onClick = { onTooltipClick() }) {
                Icon(
                    Icons.Outlined.Info,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.secondary,
                )
            }
        }
    }
}

@Composable
private fun InvitedSearchContent(model: ChurchInvitationListViewModel) {
    val newPeopleMap by model.searchInvitedStatusNewPeopleMapFlow.collectAsStateWithLifecycle()
    val peopleMap by model.searchInvitedStatusPeopleMapFlow.collectAsStateWithLifecycle()
    val churchUnits by model.allChurchUnitsFlow.collectAsStateWithLifecycle()
    val isLoading by model.isInvitedSearchLoadingFlow.collectAsStateWithLifecycle()
    val searchText by model.invitedSearchTextFlow.collectAsStateWithLifecycle()

    // While searching, only the loading indicator shows. Because of this early return, `listState`
    // is remembered only after loading ends, so each new load starts the results at the top.
    if (isLoading) {
        PageLoadingProgressIndicator()
        return
    }

    val listState = rememberLazyListState()

    // Flows that have not emitted fall back to empty collections here instead of keeping the
    // loading indicator, so search shows an empty list rather than waiting.
    SacramentInvitationsInvitedList(
        model = model,
        state = listState,
        newPeopleMap = newPeopleMap ?: emptyMap(),
        peopleMap = peopleMap ?: emptyMap(),
        churchUnits = churchUnits ?: emptyList(),
        searchText = searchText,
        showSearch = true,
    )
}

@Composable
private fun InvitedTab(model: ChurchInvitationListViewModel, state: LazyListState) {
    val allInvited by model.allInvitedPeopleFlow.collectAsStateWithLifecycle()
    val newPeopleMap by model.filteredInvitedNewPeopleMapFlow.collectAsStateWithLifecycle()
    val peopleMap by model.filteredInvitedPeopleMapFlow.collectAsStateWithLifecycle()
    val churchUnits by model.allChurchUnitsFlow.collectAsStateWithLifecycle()
    val applicableChurchUnits by model.applicableInvitedChurchUnitsFlow.collectAsStateWithLifecycle()
    val showReportFab by model.showReportFabFlow.collectAsStateWithLifecycle()

    // Every flow must have emitted before the tab renders. Any null shows the loading indicator
    // and returns, and the `!!` below depend on this check. Delegated `by` properties cannot be
    // smart-cast, so the non-null types must be asserted again.
    if (allInvited == null || newPeopleMap == null || peopleMap == null || churchUnits == null || applicableChurchUnits == null) {
        PageLoadingProgressIndicator()
        return
    }

    // The sheet gets the full invited list and the applicable units, not the filtered maps, so its
    // options stay the same whatever filter is active.
    ChurchInvitationListBottomSheet(model, allInvited!!, applicableChurchUnits!!)

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(8.dp))
        SacramentInvitationsFilterChips(model, applicableChurchUnits!!, allInvited!!, ChurchInvitationListTab.Invited)
        // The scroll state comes from the caller, so the invited list keeps its position across
        // recompositions of this tab, unlike the search list's local state.
        SacramentInvitationsInvitedList(
            model = model,
            state = state,
            newPeopleMap = newPeopleMap!!,
            peopleMap = peopleMap!!,
            churchUnits = churchUnits!!,
            showReportFab = showReportFab
        )
    }
}
