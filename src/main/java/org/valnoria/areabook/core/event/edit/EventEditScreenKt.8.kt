package org.valnoria.areabook.core.event.edit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RemoveCircleOutline
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.event.R
import org.valnoria.areabook.core.ui.common.ButtonChoiceList
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.event.getContactStatusDisplayName
import org.valnoria.areabook.core.ui.event.getContactStatusImageVector
import org.valnoria.areabook.core.ui.person.PersonItem
import org.valnoria.areabook.core.ui.person.chip.PersonChipList
import org.valnoria.areabook.core.ui.util.getSideGutter

@Composable
private fun NewContactReport(model: EventEditViewModel, status: EventVerifyStatus) {
    val contactReportEnabled by model.contactReportEnabledFlow.collectAsStateWithLifecycle()
    val contactStatusList by model.contactStatusListFlow.collectAsStateWithLifecycle()
    val contactReportType by model.contactReportTypeFlow.collectAsStateWithLifecycle()

    AnimatedVisibility(contactReportEnabled) {
        Column {
            Spacer(modifier = Modifier.height(16.dp))

            SectionHeader(title = stringResource(R.string.caps_new_contact_report), showDivider = false)

            // Highlights the status passed in by the caller. Choosing an item only writes
            // selectedEventStatusFlow, so the highlight moves only once the caller passes the new
            // status back.
            ButtonChoiceList(
                items = contactStatusList,
                isSelected = { it == status },
                itemText = { it.getContactStatusDisplayName(contactReportType) },
                onItemSelected = {
                    model.selectedEventStatusFlow.value = it
                },
                itemIcon = { it.getContactStatusImageVector() },
            )
        }
    }
}

@Composable
private fun PeopleParticipating(
    model: EventEditViewModel,
    openSection: MutableState<EditSection?>,
) {
    val persons = model.personsFlow.collectAsStateWithLifecycle().value
    val members = model.membersFlow.collectAsStateWithLifecycle().value

    val noPeopleAdded = persons.isEmpty() && members.isEmpty()

    // Starts in edit mode only when no friends or members exist yet. The initial value is read
    // once and survives configuration changes, so adding people later does not collapse it by
    // itself.
    var editExpanded by rememberSaveable { mutableStateOf(noPeopleAdded) }

    // Leave edit mode once another section is opened
    LaunchedEffect(openSection.value) {
        if (openSection.value != EditSection.People) {
            editExpanded = false
        }
    }

    // With nobody added there is no Edit/Done toggle; the Add actions below are already visible.
    val peopleActionText = if (noPeopleAdded) null else if (editExpanded) stringResource(R.string.done) else stringResource(R.string.edit)

    //People Participating
    SectionHeader(
        title = stringResource(R.string.people_participating),
        showDivider = true,
        actionText = peopleActionText,
        onActionClick = {
            editExpanded = !editExpanded
            if (editExpanded) {
                // Recording People lets the other sections see that this one is open and close
                // themselves.
                openSection.value = EditSection.People
            } else {
                openSection.value = null
            }
        }
    )

    // Add is offered while editing or while the list is empty. The same text drives both the
    // friends and the members headers.
    val friendsActionText = if (!editExpanded && !noPeopleAdded) null else stringResource(R.string.add)

    Spacer(modifier = Modifier.height(8.dp))
    SectionHeader(
        title = stringResource(R.string.friends_being_taught),
        showDivider = false,
        actionText = friendsActionText,
        onActionClick = remember(model) { { model.onAddPersonClicked() } },
    )

    if (persons.isEmpty()) {
        EmptyMessage(message = stringResource(R.string.no_people_added))
    } else {
        if (editExpanded) {
            // Edit mode lists each friend as a full row with a remove icon. Otherwise the friends
            // appear as compact chips.
            persons.forEach { person ->
                PersonItem(
                    person = person,
                    onClick = remember(model, person) { { model.onPersonClicked(person) } },
                    topPadding = 8.dp,
                    bottomPadding = 8.dp,
                    startPadding = 16.dp,
                    trailingIcon = Icons.Default.RemoveCircleOutline,
                    iconColor = MaterialTheme.colorScheme.outline,
                    onTrailingClick = remember(model, person) { { model.onRemovePersonClicked(person.id) } },
                )
            }
        } else {
            PersonChipList(persons, remember(model) { { model.onPersonClicked(it) } }, modifier = Modifier.padding(horizontal = getSideGutter()))
        }
    }


    Spacer(modifier = Modifier.height(16.dp))
    SectionHeader(
        title = stringResource(R.string.members_participating),
        showDivider = false,
        actionText = friendsActionText,
        onActionClick = remember(model) { { model.addMemberClicked() } },
    )

    if (members.isEmpty()) {
        EmptyMessage(message = stringResource(R.string.no_people_added))
    } else {
        if (editExpanded) {
            members.forEach { person ->
                PersonItem(
                    person = person,
                    onClick = remember(model, person) { { model.onPersonClicked(person) } },
                    topPadding = 8.dp,
                    bottomPadding = 8.dp,
                    trailingIcon = Icons.Default.RemoveCircleOutline,
                    iconColor = MaterialTheme.colorScheme.outline,
                    onTrailingClick = remember(model, person) { { model.removeMember(person) } },
                )
            }
        } else {
            PersonChipList(members, remember(model) { { model.onPersonClicked(it) } }, modifier = Modifier.padding(horizontal = getSideGutter()))
        }
        // Only added when there is at least one member, after the members list.
        Spacer(modifier = Modifier.height(8.dp))
    }

    Spacer(modifier = Modifier.height(16.dp))
}
