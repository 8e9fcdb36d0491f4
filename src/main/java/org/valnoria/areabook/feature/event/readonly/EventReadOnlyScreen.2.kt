package org.valnoria.areabook.feature.event.readonly

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.extensions.formatMediumPlusWeekday
import org.valnoria.areabook.core.extensions.formatMediumShort
import org.valnoria.areabook.core.extensions.formatTimeRange
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.core.ui.common.AbpSelectionContainer
import org.valnoria.areabook.core.ui.common.LabelValueItem
import org.valnoria.areabook.core.ui.common.LabeledImage
import org.valnoria.areabook.core.ui.event.displayName
import org.valnoria.areabook.core.ui.event.filledImageVector
import org.valnoria.areabook.database.entities.NurtureMessageType
import org.valnoria.areabook.feature.event.R

@Composable
private fun EventAddress(info: EventInfo, onAddressClicked: () -> Unit) {
    // Attempts never show an address, even when one is recorded.
    if (info.eventType == EventType.ATTEMPT) return
    // The && return form exits only when the left side is true: with neither address text nor a
    // location there is nothing to show.
    info.address.isNullOrBlank() && info.latLong == null && return

    // A known location makes the address clickable; a location without an address shows as a dropped pin
    if (info.latLong != null) {
        LabelValueItem(
            label = stringResource(R.string.address),
            value = info.address ?: stringResource(R.string.dropped_pin),
            iconResId = R.drawable.ic_lds_maps_location_pin_filled_24dp,
            iconColor = MaterialTheme.colorScheme.primary,
            onClick = remember(onAddressClicked) { { onAddressClicked() } },
        )
    } else {
        // Reaching this branch means latLong is null, so the early return above guarantees address
        // is non-blank here and the !! cannot throw.
        LabelValueItem(
            label = stringResource(R.string.address),
            value = info.address!!,
        )
    }
}

@Composable
private fun EventConfirmed(info: EventInfo) {
    // Confirmation applies only to teaching events; every other type returns here.
    info.eventType != EventType.TEACHING && return

    if (info.isConfirmed) {
        LabeledImage(
            label = stringResource(R.string.appointment_confirmed),
            iconResource = R.drawable.ic_confirmed_appointment_24dp,
            iconColor = MaterialTheme.colorScheme.onSurface
        )
    } else {
        LabeledImage(
            label = stringResource(R.string.appointment_not_confirmed),
        )
    }
}

@Composable
private fun EventContactType(info: EventInfo) {
    // Other-type events show no contact type row.
    info.eventType.isOtherType && return

    LabelValueItem(
        label = stringResource(R.string.contact_type),
        value = info.contactType.displayName,
        icon = info.contactType.filledImageVector,
    )
}

@Composable
private fun EventCreatedDate(info: EventInfo) {
    // Without a creation date the row is left out entirely.
    val creationDate = info.creationDate ?: return

    LabelValueItem(
        label = stringResource(R.string.created),
        value = creationDate.toLocalDateTime().formatMediumShort()
    )
}

@Composable
private fun EventDateAndTime(info: EventInfo) {
    val eventDate = info.startTime?.toLocalDate()
    val startTime = info.startTime
    val endTime = info.endTime
    // The date comes from startTime, so a missing start or end time shows the event as unscheduled
    // rather than as a partial range. After this check all three values are non-null for the Row
    // below.
    if (eventDate == null || startTime == null || endTime == null) {
        LabelValueItem(
            label = stringResource(R.string.date),
            value = stringResource(R.string.unscheduled),
        )
        return
    }
    // Equal weights split the width evenly between date and time.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        LabelValueItem(
            label = stringResource(R.string.date),
            value = eventDate.formatMediumPlusWeekday(LocalContext.current),
            modifier = Modifier.weight(1f),
        )
        LabelValueItem(
            label = stringResource(R.string.time),
            value = formatTimeRange(LocalContext.current, startTime, endTime),
            modifier = Modifier.weight(1f),
        )
    }
}

@Composable
private fun EventInfoContent(
    eventInfo: EventInfo,
    type: NurtureMessageType,
    onSchedulingClick: () -> Unit,
    onAddressClicked: () -> Unit,
    onInvitedToChurchActivityClick: (InvitedToChurchActivityUiModel) -> Unit,
) {
    Attempted(eventInfo)
    SchedulingButtons(eventInfo, onSchedulingClick)

    PrivacyInfoHeader(eventInfo)
    EventType(eventInfo)
    FindingApproachInfo(eventInfo)

    // Title and both notes share one selection container so their text can be selected together.
    AbpSelectionContainer {
        EventTitle(eventInfo)
        EventReportedNote(eventInfo)
        EventUnreportedNote(eventInfo)
    }

    NurturingMessage(type)

    EventDateAndTime(eventInfo)
    EventConfirmed(eventInfo)
    EventNotification(eventInfo)

    AbpSelectionContainer {
        EventAddress(eventInfo, onAddressClicked)
    }

    EventContactType(eventInfo)
    InvitedToChurchActivity(eventInfo, onInvitedToChurchActivityClick)

    EventCreatedDate(eventInfo)
    EventLastModifiedDate(eventInfo)
    EventLastModifiedBy(eventInfo)
}
