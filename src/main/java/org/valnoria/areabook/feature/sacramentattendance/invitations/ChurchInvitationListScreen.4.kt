package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.sacrament.SacramentInvitationStatus
import org.valnoria.areabook.core.extensions.getNextOrSameSunday
import org.valnoria.areabook.core.ui.extensions.attendedDaysAgoString
import org.valnoria.areabook.core.ui.extensions.contactedDaysAgoString
import org.valnoria.areabook.core.ui.person.PersonStatusIcon
import org.valnoria.areabook.core.ui.theme.localExtendedColorScheme
import org.valnoria.areabook.database.entities.ChurchUnit
import org.valnoria.areabook.feature.sacramentattendance.R

// Declared elsewhere in this file:
//   @Composable fun NewFriendsGoalRow(goal: Int, invited: Int, newInvited: Int, title: String, horizontal: Arrangement.Horizontal)
//   fun LazyListScope.invitedListContent(hideNewFriendsGoal: Boolean, tooltipKey: String, newInvitedPeopleByStatus: Map<SacramentInvitationStatus, List<ListPerson>>, invitedPeopleByStatus: Map<SacramentInvitationStatus, List<ListPerson>>, hasNoInvitations: Boolean, newComingInvitedPeople: List<ListPerson>, existingComingInvitedPeople: List<ListPerson>, newUnconfirmedInvitedPeople: List<ListPerson>, existingUnconfirmedInvitedPeople: List<ListPerson>, newNotComingInvitedPeople: List<ListPerson>, existingNotComingInvitedPeople: List<ListPerson>, model: ChurchInvitationListViewModel, showTooltipKeyFlow: State<String?>, hasMultipleChurchUnits: Boolean, showButtonBar: Boolean)
@Composable
fun SacramentInvitationPersonItem(
    person: ListPerson,
    hasMultipleChurchUnits: Boolean,
    model: ChurchInvitationListViewModel,
    modifier: Modifier = Modifier
) {
    ListItem(
        headlineContent = { Text(person.personFullName) },
        supportingContent = {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The "attended today" row shows when the loaded status is Attended, or when the
                // last attendance date equals getNextOrSameSunday for today. Otherwise the
                // days-ago text is shown instead.
                if (person.loadedLastSacramentInvitationStatus == SacramentInvitationStatus.Attended || (person.lastSacramentAttendanceDate == getNextOrSameSunday(LocalDate.now()))) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(stringResource(R.string.attended_today), color = localExtendedColorScheme.current.success.color)
                        Icon(
                            imageVector = Icons.Filled.Check,
                            contentDescription = null,
                            Modifier.size(20.dp),
                            tint = localExtendedColorScheme.current.success.color
                        )
                    }
                } else {
                    Text(attendedDaysAgoString(person.lastSacramentAttendanceDate))
                }
                // The contacted line is added only when an event date exists.
                person.lastHappenedEventDate?.let { Text(contactedDaysAgoString(it.toLong())) }
            }
        },
        leadingContent = {
            PersonStatusIcon(person)
        },
        overlineContent = {
            if (hasMultipleChurchUnits && !person.churchUnitName.isNullOrBlank()) {
                // The non-null assertion relies on the isNullOrBlank check just above, so only a
                // non-blank name reaches this line.
                Text(person.churchUnitName!!)
            }
        },
        modifier = modifier.clickable { model.onPersonClicked(person) },
    )
}

/**
 * Splits both maps into coming, unconfirmed and not-coming groups, new and existing, and hands
 * them to invitedListContent.
 */
@Composable
private fun SacramentInvitationsInvitedList(
    model: ChurchInvitationListViewModel,
    state: LazyListState,
    newInvitedPeopleByStatus: Map<SacramentInvitationStatus, List<ListPerson>>,
    invitedPeopleByStatus: Map<SacramentInvitationStatus, List<ListPerson>>,
    churchUnits: List<ChurchUnit>,
    tooltipKey: String = "",
    hideNewFriendsGoal: Boolean = false,
    showButtonBar: Boolean = false
) {
    // The unit name is shown on items only when there are two or more units. With zero or one
    // unit, every item omits it.
    val hasMultipleChurchUnits = churchUnits.size > 1
    val sacramentInvitationGoal by model.sacramentInvitationGoalFlow.collectAsStateWithLifecycle()
    val newPeople by model.newPeopleFlow.collectAsStateWithLifecycle()
    val newPeopleInvited by model.newPeopleInvitedFlow.collectAsStateWithLifecycle()
    // This is kept as a State rather than delegated, so invitedListContent receives the holder and
    // reads the tooltip key itself.
    val showTooltipKeyFlow = model.showTooltipKeyFlow.collectAsStateWithLifecycle()

    // A status missing from either map becomes an empty list, so later checks never see null
    // groups.
    val newComingInvitedPeople = newInvitedPeopleByStatus[SacramentInvitationStatus.Coming] ?: emptyList()
    val existingComingInvitedPeople = invitedPeopleByStatus[SacramentInvitationStatus.Coming] ?: emptyList()
    val newUnconfirmedInvitedPeople = newInvitedPeopleByStatus[SacramentInvitationStatus.Unconfirmed] ?: emptyList()
    val existingUnconfirmedInvitedPeople = invitedPeopleByStatus[SacramentInvitationStatus.Unconfirmed] ?: emptyList()
    val newNotComingInvitedPeople = newInvitedPeopleByStatus[SacramentInvitationStatus.NotComing] ?: emptyList()
    val existingNotComingInvitedPeople = invitedPeopleByStatus[SacramentInvitationStatus.NotComing] ?: emptyList()

    // This is true only when all six groups are empty, which includes both maps being empty.
    val hasNoInvitations = newComingInvitedPeople.isEmpty() && existingComingInvitedPeople.isEmpty() &&
        newUnconfirmedInvitedPeople.isEmpty() && existingUnconfirmedInvitedPeople.isEmpty() &&
        newNotComingInvitedPeople.isEmpty() && existingNotComingInvitedPeople.isEmpty()

    // The goal row is emitted before the LazyColumn, so it does not scroll with the invitations.
    if (!hideNewFriendsGoal) {
        // A null goal or a null people list counts as 0. For example, no goal loaded and three new
        // people, one of them invited, gives 0, 3 and 1.
        NewFriendsGoalRow(
            sacramentInvitationGoal?.goal?.toInt() ?: 0,
            newPeople?.size ?: 0,
            newPeopleInvited?.size ?: 0,
            stringResource(R.string.new_friends),
            Arrangement.Start,
        )
    }

    LazyColumn(state = state) {
        invitedListContent(
            hideNewFriendsGoal,
            tooltipKey,
            newInvitedPeopleByStatus,
            invitedPeopleByStatus,
            hasNoInvitations,
            newComingInvitedPeople,
            existingComingInvitedPeople,
            newUnconfirmedInvitedPeople,
            existingUnconfirmedInvitedPeople,
            newNotComingInvitedPeople,
            existingNotComingInvitedPeople,
            model,
            showTooltipKeyFlow,
            hasMultipleChurchUnits,
            showButtonBar
        )
    }
}
