package org.valnoria.areabook.feature.settings

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import kotlinx.coroutines.launch

import org.valnoria.areabook.core.data.dto.calendar.TimeInputType
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.ui.common.LabeledSwitch
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.item.ItemView

@Composable
private fun CalendarSettings(model: SettingsViewModel) {
    SectionHeader(stringResource(R.string.calendar))

    // Collection pauses while the lifecycle is below STARTED, and the last value is kept.
    val selectedEventNotificationValue by model.selectedEventNotificationValueFlow.collectAsStateWithLifecycle()
    ItemView(
        title = stringResource(R.string.notification),
        secondaryTexts = listOf(selectedEventNotificationValue),
        onClick = remember(model) { { model.onEventNotificationClicked() } }
    )

    val selectedContactType by model.selectedContactTypeFlow.collectAsStateWithLifecycle()
    SettingSingleSelectItem(
        stringResource(R.string.default_contact_type),
        model.contactTypes,
        { it == selectedContactType },
        { contactType -> contactType.name },
        { contactType -> model.onContactTypeSelected(contactType) }
    )

    val selectedTeachingContactType by model.selectedTeachingContactTypeFlow.collectAsStateWithLifecycle()
    // This reuses the same contactTypes list as the default contact type above; only the selection
    // and callback differ.
    SettingSingleSelectItem(
        stringResource(R.string.default_teaching_contact_type),
        model.contactTypes,
        { it == selectedTeachingContactType },
        { contactType -> contactType.name },
        { contactType -> model.onTeachingContactTypeSelected(contactType) }
    )

    ItemView(
        title = stringResource(R.string.default_event_duration),
        onClick = remember(model) { { model.onEventDurationClicked() } }
    )

    val selectedTimeInputType by model.timeInputTypeFlow.collectAsStateWithLifecycle()
    // entries lists every TimeInputType in declaration order, and the switcher shows each one's
    // enum name.
    SettingSingleSelectItem(
        stringResource(R.string.time_input_type),
        TimeInputType.entries,
        { it == selectedTimeInputType },
        { it.name },
        { timeInputType -> model.onTimeInputTypeSelected(timeInputType) }
    )

    val selectedCalendarStartHour by model.selectedCalendarStartHourFlow.collectAsStateWithLifecycle()
    SettingSingleSelectItem(
        stringResource(R.string.calendar_start_time),
        model.calendarStartHours,
        { it == selectedCalendarStartHour },
        { it.calendarHourDisplayName },
        { model.onCalendarStartHourSelected(it) }
    )

    val selectedCalendarEndHour by model.selectedCalendarEndHourFlow.collectAsStateWithLifecycle()
    SettingSingleSelectItem(
        stringResource(R.string.calendar_end_time),
        model.calendarEndHours,
        { it == selectedCalendarEndHour },
        { it.calendarHourDisplayName },
        { model.onCalendarEndHourSelected(it) }
    )

    val selectedAutoContactEventSetting by model.selectedAutoContactEventSettingFlow.collectAsStateWithLifecycle()
    SettingSingleSelectItem(
        stringResource(R.string.show_event_after_contacting),
        model.autoContactEventSettings,
        { it == selectedAutoContactEventSetting },
        { it.displayName },
        { model.onAutoContactEventSettingSelected(it) }
    )

    val createEventFullScreen by model.calendarCreateEventFullScreenFlow.collectAsStateWithLifecycle()
    LabeledSwitch(
        label = stringResource(R.string.use_full_screen_for_create_event_from_calendar),
        isChecked = createEventFullScreen,
        onCheckedChanged = remember(model) { { model.onCalendarCreateEventFullScreenToggled() } }
    )

    val scheduleFromCalendarOutside by model.scheduleFromCalendarWhenCreateEventOutsideOfCalendarFlow.collectAsStateWithLifecycle()
    LabeledSwitch(
        label = stringResource(R.string.open_calendar_when_scheduling_events_outside_calendar),
        isChecked = scheduleFromCalendarOutside,
        onCheckedChanged = remember(model) { { model.onScheduleFromCalendarWhenCreateEventOutsideOfCalendarToggled() } }
    )

    // When the feature is off, neither the switch nor its scroll-to behaviour is composed.
    if (Feature.LESSONS_NEEDING_MEMBERS.isEnabled) {
        // The requester is remembered so that the instance attached to the modifier is the same
        // one the focus callback later asks to scroll.
        val bringIntoViewRequester = remember { BringIntoViewRequester() }
        val coroutineScope = rememberCoroutineScope()
        val navigateToSettingsLocation = model.navigateToSettingsLocation
        val showLessonsNeedingMembers by model.showLessonsNeedingMembersMenuOnCalendarFlow.collectAsStateWithLifecycle()
        // Modifier order matters here. onFocusChanged only receives events from the focusTarget
        // that follows it. The requester must be on this same node so bringIntoView scrolls to the
        // switch.
        LabeledSwitch(
            label = stringResource(R.string.show_lessons_needing_members),
            isChecked = showLessonsNeedingMembers,
            modifier = Modifier
                .bringIntoViewRequester(bringIntoViewRequester)
                .onFocusChanged(
                    remember(navigateToSettingsLocation, coroutineScope, bringIntoViewRequester, model) {{
                        // Scroll this switch into view when settings were opened to point at it
                        if (navigateToSettingsLocation == "show_lessons_needing_members_menu_on_calendar") {
                            // bringIntoView suspends, so it needs a coroutine. handledNavigation
                            // runs only after the scroll finishes, so the navigation target stays
                            // pending until the switch is actually on screen.
                            coroutineScope.launch {
                                bringIntoViewRequester.bringIntoView()
                                model.handledNavigation()
                            }
                        }
                    }}
                )
                .focusTarget(),
            onCheckedChanged = remember(model) { { model.onShowLessonsNeedingMembersMenuOnCalendarToggled() } }
        )
    }
}
