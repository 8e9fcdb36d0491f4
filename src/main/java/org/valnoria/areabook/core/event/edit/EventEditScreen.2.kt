package org.valnoria.areabook.core.event.edit

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.event.R
import org.valnoria.areabook.core.event.analytics.EventConfirmedAppointmentToggleAnalyticEvent
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.AddButtonFullWidth
import org.valnoria.areabook.core.ui.common.DeletableAddress
import org.valnoria.areabook.core.ui.common.FullWidthOutlinedButton
import org.valnoria.areabook.core.ui.common.FullWidthOutlinedDeleteButton
import org.valnoria.areabook.core.ui.common.InfoMessage
import org.valnoria.areabook.core.ui.common.LabeledSwitch

// Part of the event edit screen: the sections for data privacy, address,
// the duplicate and delete buttons, and the confirmed-appointment toggle.

@Composable
private fun DataPrivacyMessage(model: EventEditViewModel) {
    val eventType by model.eventTypeFlow.collectAsStateWithLifecycle()
    val isAnyPersonNotFullDataPrivacy by model.isAnyPersonNotFullDataPrivacyFlow.collectAsStateWithLifecycle()

    // Shown only when at least one person lacks full data privacy.
    if (isAnyPersonNotFullDataPrivacy) {
        // Names the free-text field whose contents the privacy notice covers, which depends on the
        // event type.
        val typeBody = stringResource(
            when (eventType) {
                EventType.TEACHING -> R.string.lesson_plan
                EventType.ATTEMPT -> R.string.description
                else -> R.string.notes
            }
        )
        InfoMessage(
            stringResource(
                if (eventType.isOtherType()) R.string.privacy_policy_events_removal else R.string.privacy_policy_events_happened_removal,
                stringResource(R.string.title),
                typeBody
            )
        )
    }
}

@Composable
private fun DeleteEventButton(model: EventEditViewModel) {
    FullWidthOutlinedDeleteButton(
        title = stringResource(R.string.delete_event),
        onClick = model::onDeleteEventClicked
    )
}

@Composable
private fun DuplicateEventButton(model: EventEditViewModel) {
    FullWidthOutlinedButton(
        text = stringResource(R.string.duplicate_event),
        onClick = model::onDuplicateEventClicked,
    ){
        Text(
            text = "${ExperimentalFeatureWrapper.experimentalFeaturePrefix()} ${stringResource(R.string.duplicate_event)}",
            color = getErrorColor()
        )
    }
}

@Composable
private fun EventAddress(model: EventEditViewModel) {
    val eventAddress by model.eventAddressFlow.collectAsStateWithLifecycle()
    // Saved across recreation so a just-added address field still gets focus; showFocus clears it
    // so focus is requested only once.
    var isNewItem by rememberSaveable { mutableStateOf(false) }

    // A null address shows the add button; clearing sets it back to null, which returns to that
    // button.
    when (eventAddress) {
        null -> AddButtonFullWidth(
            title = stringResource(R.string.address),
            onClick = {
                model.onEventAddressAddButtonClicked()
                isNewItem = true
            }
        )

        else -> DeletableAddress(
            value = eventAddress.orEmpty(),
            updateAddress = { model.eventAddressFlow.value = it },
            onClearAddress = { model.eventAddressFlow.value = null },
            isNewItem = isNewItem,
            showFocus = { isNewItem = false },
        )
    }
}

@Composable
private fun EventButtons(model: EventEditViewModel) {
    // Duplicate and delete only apply to a saved event, so nothing shows while eventId is null.
    model.eventId?.also {
        AbpSpacerDivider()

        Spacer(Modifier.height(24.dp))

        DuplicateEventButton(model)

        Spacer(Modifier.height(8.dp))

        DeleteEventButton(model)

        Spacer(Modifier.height(16.dp))
    }
}

@Composable
private fun EventConfirmedToggle(model: EventEditViewModel) {
    val isDateSelected by model.isDateSelectedFlow.collectAsStateWithLifecycle()
    // With new weekly planning on, the toggle is hidden until a date is picked; with it off, the
    // toggle shows regardless of the date.
    if (!isDateSelected && Feature.NEW_WEEKLY_PLANNING.isEnabled) {
        return
    }

    val eventType by model.eventTypeFlow.collectAsStateWithLifecycle()
    val isConfirmed by model.isConfirmedFlow.collectAsStateWithLifecycle()
    Analytics.postEvent(EventConfirmedAppointmentToggleAnalyticEvent(eventType, isConfirmed))

    // Only teaching events get the switch; other types render nothing here.
    when (eventType) {
        EventType.TEACHING -> LabeledSwitch(
            text = stringResource(R.string.confirmed_appointment),
            checked = isConfirmed,
            onCheckedChange = { model.isConfirmedFlow.value = isConfirmed.not() }
        )
    }
}
