package org.valnoria.areabook.core.event.edit

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.event.R
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.AddButtonFullWidth
import org.valnoria.areabook.core.ui.common.Dropdown
import org.valnoria.areabook.core.ui.common.LabelValueItem
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.person.PersonItem

@Composable
private fun LocationDetails(
    model: EventEditViewModel,
    editSection: MutableState<EditSection?>,
) {
    val eventAddress by model.eventAddressFlow.collectAsStateWithLifecycle()
    val droppedPinLatLong by model.droppedPinLatLongFlow.collectAsStateWithLifecycle()
    // A blank address counts as unset, the same as null.
    val noLocationSet = eventAddress.isNullOrBlank() && droppedPinLatLong == null
    // A new event with no address and no dropped pin opens straight into location editing.
    // rememberSaveable keeps the flag across configuration changes.
    var isEditingLocation by rememberSaveable { mutableStateOf(model.eventId == null && noLocationSet) }
    // Leave edit mode when another section starts editing, unless a new event still has no location
    LaunchedEffect(editSection.value) {
        if ((model.eventId != null || !noLocationSet) && editSection.value != EditSection.Location) {
            isEditingLocation = false
        }
    }

    // The action is hidden while a new event has no location, so the editor stays open until an
    // address or pin is set. Otherwise it toggles between Done and Edit and claims or releases the
    // shared edit section.
    SectionHeader(stringResource(R.string.location),
        showDivider = true,
        actionText = if (model.eventId == null && noLocationSet) null else if (isEditingLocation) stringResource(R.string.done) else stringResource(R.string.edit),
        onActionClick = {
            isEditingLocation = !isEditingLocation
            editSection.value = if (isEditingLocation) EditSection.Location else null
        }
    )
    Spacer(Modifier.height(8.dp))
    if (isEditingLocation) {
        EventAddress(model)
        Spacer(Modifier.height(8.dp))
        EventLocation(model)
    } else {
        // With a dropped pin but no address, the row shows the dropped-pin text with a
        // primary-tinted pin icon instead of leaving the value empty.
        if (droppedPinLatLong != null) {
            LabelValueItem(
                label = stringResource(R.string.address),
                value = eventAddress
                    ?: stringResource(R.string.dropped_pin),
                icon = R.drawable.ic_lds_maps_location_pin_filled_24dp,
                iconTint = MaterialTheme.colorScheme.primary,
            )
        } else {
            // Without a pin, a missing address shows as not recorded.
            LabelValueItem(
                label = stringResource(R.string.address),
                value = eventAddress ?: stringResource(R.string.not_recorded))
        }

        Spacer(Modifier.height(16.dp))
    }
}

@Composable
private fun MembersInvolved(model: EventEditViewModel) {
    AbpSpacerDivider()
    SectionHeader(stringResource(R.string.members_participating))
    val membersInvolved by model.membersFlow.collectAsStateWithLifecycle()
    // Each member row's delete icon removes that member from the event.
    membersInvolved.forEach { person ->
        PersonItem(
            person = person,
            icon = R.drawable.ic_lds_action_delete_icon_error_24dp,
            iconTint = MaterialTheme.colorScheme.error,
            onIconClick = { model.removeMember(person) },
            horizontalPadding = 8.dp,
            verticalPadding = 8.dp,
        )
    }
    AddButtonFullWidth(stringResource(R.string.members_participating)) {
        model.addMemberClicked()
    }
    AddButtonFullWidth(stringResource(R.string.new_person)) {
        model.onAddNewPersonClicked(true)
    }
}

@Composable
private fun NewContactReport(
    model: EventEditViewModel,
    eventVerifyStatus: EventVerifyStatus,
) {
    SectionHeader(
        title = stringResource(R.string.contact_report),
        showDivider = true,
    )
    val showContactTypeFlow by model.showContactTypeInContactReportFlow.collectAsStateWithLifecycle()
    if (showContactTypeFlow) {
        EventContactType(model)
    }
    val contactEventStatuses by model.contactEventStatusesFlow.collectAsStateWithLifecycle()
    val selectedContactType by model.selectedContactTypeFlow.collectAsStateWithLifecycle()
    // The status dropdown appears only once the statuses have loaded. Its selection always follows
    // the eventVerifyStatus passed in.
    contactEventStatuses?.let {
        Dropdown(
            label = stringResource(R.string.current_status),
            items = it,
            isSelected = { item -> item == eventVerifyStatus },
            onSelect = { },
            onSelected = { selectedContactType.text = it },
            onAdd = { model.addContactReport() },
            itemLabel = EventVerifyStatus::label,
        )
    }
}
