package org.valnoria.areabook.core.event.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.event.R
import org.valnoria.areabook.core.map.MapLocationEditView
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.AddButtonFullWidth
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.notification.NotificationPermissionCheck
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold

@Composable
fun EventEditScreen(viewModel: EventEditViewModel) {
    AppEditScaffold(
        viewModel,
        viewModel,
        { ScreenContent(viewModel) },
        NavigationScreen.EDIT_EVENT,
        title = { TitleContent(viewModel) },
    )
}

@Composable
fun EventEditScreenBottomSheetContent(viewModel: EventEditViewModel) {
    // The bottom sheet shows the same content without the edit scaffold or its title.
    ScreenContent(viewModel)
}

@Composable
private fun EventLocation(model: EventEditViewModel) {
    val location by model.droppedPinLatLongFlow.collectAsStateWithLifecycle()
    val networkOnline = model.networkOnline
    MapLocationEditView(
        location = location,
        isEventEdit = true,
        networkOnline = networkOnline,
        onMapClicked = model::onAddLocationClicked,
        onLocationEditClicked = model::onLocationEditClicked,
        onLocationDeleteClicked = model::onLocationDeleteClicked,
    )
}

@Composable
private fun EventNotification(model: EventEditViewModel) {
    val isBackupEvent by model.isBackupEventFlow.collectAsStateWithLifecycle()
    val isDateSelected by model.isDateSelectedFlow.collectAsStateWithLifecycle()
    val isEventTimeNowOrInPast by model.isEventTimeNowOrInPastFlow.collectAsStateWithLifecycle()
    // The notification section is hidden for backup events, when no date has been chosen, and when
    // the event time is now or already past. In those cases the other notification flows are never
    // collected.
    if (isBackupEvent || isDateSelected == false || isEventTimeNowOrInPast) return

    val notificationTimeMillis by model.notificationTimeDisplayFlow.collectAsStateWithLifecycle()
    // A null notification time also hides the section. Past this line the value is known to be
    // non-null.
    val notificationTimeMillisValue = notificationTimeMillis ?: return

    // remember keyed on model keeps the same callback reference across recompositions, so the
    // permission check is not handed a new lambda each time.
    NotificationPermissionCheck(remember(model) { model::navigateToExternalRoute } ) {
        EventNotificationContent(
            notificationTimeMillis = notificationTimeMillisValue,
            model = model
        )
    }
}

@Composable
private fun EventPeople(model: EventEditViewModel) {
    val eventType by model.eventTypeFlow.collectAsStateWithLifecycle()
    val eventVerifyStatus by model.eventStatusFlow.collectAsStateWithLifecycle()

    // People section
    AbpSpacerDivider()
    // Teaching events label this section as people taught. All other types use the plain people
    // label.
    SectionHeader(if (eventType==EventType.TEACHING) stringResource(R.string.people_taught) else stringResource(R.string.people))
    val listOfTaughtPeople by model.teachingItemPersonsFlow.collectAsStateWithLifecycle()
    // Dividers follow each person only for events that are not of the "other" type.
    val isShowDividers = listOfTaughtPeople.isNotEmpty() && !eventType.isOtherType()
    listOfTaughtPeople.forEach { teachingItem ->
        EventTeachingItemPerson(
            eventType = eventType,
            eventVerifyStatus = eventVerifyStatus,
            teachingItemPerson = teachingItem,
            onAreaClicked = remember(model) { model::onAreaClicked },
            onPersonClicked = remember(model) { model::onPersonClicked },
            onTaughtLevelClicked = remember(model) { { person, item, taughtLevel -> model.onTaughtLevelSelected(person, item, taughtLevel) } },
            onRemoveClicked = remember(model) { model::onRemovePersonClicked },
            onUnremoveClicked = remember(model) { model::onUnremovePersonClicked },
            onGoToPersonClicked = remember(model) { model::onGoToPersonClicked },
            onGoToMessageClicked = remember(model) { model::onGoToMessageClicked },
            onTeachingItemsClicked = remember(model) { model::onTeachingItemsClicked },
        )
        if (isShowDividers) {
            AbpSpacerDivider()
        }
    }
    AddButtonFullWidth(if (eventType == EventType.TEACHING) stringResource(R.string.people_taught) else stringResource(R.string.people), remember(model) { model::onAddPersonClicked })
    // Each tap starts a new-person flow with the argument false.
    AddButtonFullWidth(stringResource(R.string.new_person), remember(model) { { model.onNewPersonClicked(false) } })
}
