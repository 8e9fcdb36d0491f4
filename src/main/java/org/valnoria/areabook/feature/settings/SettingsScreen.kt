/*
 * Builds the settings screen in Compose, with every value read from one shared SettingsViewModel
 * and every user action sent back to it. SettingsScreen puts ScreenContent inside the drawer
 * scaffold. ScreenContent sets up the dialog handler, calls model.onViewStarted on each ON_START,
 * and stacks the sections in one vertically scrolling column. Each section turns the model's flows
 * into state with collectAsStateWithLifecycle and passes clicks, toggles and text edits to model
 * callbacks, so the composables hold no setting values themselves. Dropdowns go through
 * SettingSingleSelectItem, and the support and dev sections appear only when
 * model.userIsSupportUser is true.
 */
package org.valnoria.areabook.feature.settings

import android.Manifest
import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.extensions.getLanguageTagForLanguageId
import org.valnoria.areabook.core.ui.common.LabeledSwitch
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.common.WarningMessage
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.database.entities.Language
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.focus.onFocusChanged
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.data.dto.calendar.TimeInputType
import org.valnoria.areabook.core.data.dto.messaging.PushMessageType
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.runtime.State
import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.event.displayName
import org.valnoria.areabook.core.ui.util.sideGutter
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.SingleSelectDialog
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold

/**
 * Shows the general section: theme, theme color, links to colors and notifications, the app
 * language picker, a language sync warning and the caller ID controls. Some controls appear only
 * on certain Android versions. The language picker needs API 33 (TIRAMISU) or later, and the
 * caller ID controls need an API level below 28 (P).
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun GeneralSettings(
    model: SettingsViewModel
) {
    SectionHeader(stringResource(R.string.general))
    val selectedTheme = model.selectedThemeFlow.collectAsStateWithLifecycle()
    // The shown theme is whichever entry of model.themes equals the collected value, so the field
    // goes blank if that value is not in the list.
    SettingSingleSelectItem(
        label = stringResource(R.string.theme),
        list = model.themes,
        nameFunction = { it.displayName },
        isSelectedPredicate = { it == selectedTheme.value },
        onSelected = { model.onThemeSelected(it) },
    )
    val selectedColor = model.themeColorTypeFlow.collectAsStateWithLifecycle()
    // Only these two colors are offered here, and they appear in this order.
    val colors = listOf(ThemeColorType.Red, ThemeColorType.Blue)
    SettingSingleSelectItem(
        label = stringResource(R.string.theme_color),
        list = colors,
        nameFunction = { it.displayName },
        isSelectedPredicate = { it == selectedColor.value },
        onSelected = { model.onThemeColorTypeSelected(it) },
    )
    ItemView(
        title = stringResource(R.string.colors),
        onClick = { model.onColorsClicked() },
    )
    ItemView(
        title = stringResource(R.string.manage_notifications),
        onClick = { model.onManageNotificationsClicked() },
    )

    val languages = model.languages.collectAsStateWithLifecycle()
    // The picker list is one synthetic entry with id -1 and the localized system default name,
    // followed by the model's languages that have hasStringsFile set. The synthetic entry is
    // always first. Whether it shows as selected depends on what getLanguageTagForLanguageId
    // returns for -1, compared with the current tag.
    val languageItems = listOf(Language().also {
        it.id = -1
        it.langName = stringResource(R.string.system_default)
    }) + languages.value.filter { it.hasStringsFile }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val currentAppLanguageTag = model.currentAppLanguageTagFlow.collectAsStateWithLifecycle()
        // An entry counts as selected when the tag mapped from its id equals the current app
        // language tag. Any other entry that maps to the same tag would also show a checked radio
        // button.
        SettingSingleSelectItem(
            label = stringResource(R.string.app_language),
            list = languageItems,
            isSelectedPredicate = { getLanguageTagForLanguageId(it.id) == currentAppLanguageTag.value },
            nameFunction = { it.langName },
            onSelected = { model.onAppLanguageSelected(it) },
        )
    }
    // This warning is outside the API check, so it shows on every version whenever the model
    // reports that a sync is pending.
    val needsToSyncAfterChangingLanguage = model.needsToSyncAfterChangingLanguageFlow.collectAsStateWithLifecycle()
    if (needsToSyncAfterChangingLanguage.value) {
        WarningMessage(
            text = stringResource(R.string.sync_to_complete_change_to_language),
        )
    }
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        val callerIdEnabled = model.callerIdEnabledFlow.collectAsStateWithLifecycle()

        // This code only reads the READ_PHONE_STATE grant status and never launches a permission
        // request. The model gets the current grant status and decides what the toggle does.
        val phoneStatePermissionState = rememberPermissionState(Manifest.permission.READ_PHONE_STATE)
        // The checked state comes only from callerIdEnabledFlow. A tap changes the switch only
        // after the model updates that flow.
        LabeledSwitch(
            label = stringResource(R.string.enable_caller_id),
            checked = callerIdEnabled.value,
            onCheckedChange = { model.onCallerIdToggled(phoneStatePermissionState.status.isGranted) },
        )
        // The digit picker is shown only while caller ID is on, and it uses
        // model.callerIdCheckDigits as its choices.
        if (callerIdEnabled.value) {
            val callerIdDigits = model.selectedCallerIdCheckDigitsFlow.collectAsStateWithLifecycle()
            SettingSingleSelectItem(
                label = stringResource(R.string.caller_id_check_digits),
                list = model.callerIdCheckDigits,
                isSelectedPredicate = { it == callerIdDigits.value },
                nameFunction = { it.toString() },
                onSelected = { model.onCallerIdDigitsSelected(it) },
            )
        }
    }
}

/**
 * Generic read-only dropdown for picking one item of type T. The anchor text is computed from the
 * list on every recomposition. For example, with list [A, B, C] and a predicate that is true for B
 * and C, the field shows nameFunction(B), while the menu shows checked radio buttons on both B and
 * C. If nothing matches, the field is empty.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun <T>SettingSingleSelectItem(
    label: String,
    list: List<T>,
    isSelectedPredicate: (T) -> Boolean,
    nameFunction: (T) -> String,
    onSelected: (T) -> Unit,
    helperText: String? = null,
) {
    // The open/closed flag uses remember, not rememberSaveable, so the menu reopens closed when
    // the activity is recreated.
    val expanded = remember { mutableStateOf(false) }

    // Tapping the anchor flips the flag, so the same tap both opens and closes the menu.
    ExposedDropdownMenuBox(
        modifier = Modifier.padding(vertical = VerticalPadding),
        expanded = expanded.value,
        onExpandedChange = { expanded.value = !expanded.value }
    ) {
        // The field is read-only and ignores edits, so its text can change only through the
        // predicate and list. menuAnchor ties the menu's position and width to this field.
        TextField(
            modifier = Modifier
                .fillMaxWidth()
                .menuAnchor(),
            readOnly = true,
            label = { Text(label) },
            // The field shows the name of the first item matching the selection predicate
            value = list.firstOrNull { isSelectedPredicate.invoke(it) }?.let { nameFunction.invoke(it) }.orEmpty(),
            onValueChange = { },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
        )

        // Dismissing, for example by tapping outside, only closes the menu and does not call
        // onSelected.
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false }
        ) {
            // Tapping a row calls onSelected and then collapses the menu. Tapping that row's radio
            // button calls onSelected but leaves the menu open. In both cases the checked mark
            // moves only once the caller's state changes.
            list.forEach { item ->
                DropdownMenuItem(
                    text = { Text(text = nameFunction.invoke(item)) },
                    onClick = {
                        onSelected.invoke(item)
                        expanded.value = false
                    },
                    contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding,
                    leadingIcon = { RadioButton(selected = isSelectedPredicate.invoke(item), onClick = { onSelected.invoke(item) }) },
                )
            }
        }
    }
    // Optional note drawn under the dropdown in small, muted text.
    helperText?.let {
        Text(
            text = helperText,
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier.padding(start = SidePadding, bottom = SmallPadding),
        )
    }
}

// Account and actions sections of the settings screen.

@Composable
private fun Account(model: SettingsViewModel) {
    // Shows the account section with change PIN and sign out.
    SectionHeader(title = stringResource(R.string.account))

    ItemView(
        title = stringResource(R.string.change_pin),
        onClick = { model.onChangePinClicked() }
    )

    // The spinner is declared after the sign out row in the same Box, so it is drawn on top of the
    // row.
    Box {
        ItemView(
            title = stringResource(R.string.sign_out),
            onClick = { model.onSignOutClicked() }
        )

        // The spinner shows while the model's signing-out flow is true. The row's click handler is
        // not disabled, so it can still be tapped.
        val signingOut by model.signingOutFlow.collectAsStateWithLifecycle()

        // Show a spinner over the sign out item while signing out
        if (signingOut) {
            val indicatorColor = MaterialTheme.colorScheme.primary
            // The Box is sized by the row, so centering puts the spinner in the middle of the sign
            // out row.
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = indicatorColor
            )
        }
    }
}

/**
 * Shows the actions section. Both rows only forward their click to the model.
 */
@Composable
private fun Actions(model: SettingsViewModel) {
    SectionHeader(title = stringResource(R.string.actions))

    ItemView(
        title = stringResource(R.string.reassign_local),
        onClick = { model.onReassignLocalClicked() }
    )

    ItemView(
        title = stringResource(R.string.reassign_online),
        onClick = { model.onReassignOnlineClicked() }
    )
}

/**
 * Shows the calendar section: notification, default contact types, event duration, time input,
 * visible hours, post-contact events and two calendar switches. An optional switch is controlled
 * by a feature flag. Lambdas wrapped in remember(model) keep the same instance across
 * recompositions while the model stays the same.
 */
@Composable
private fun CalendarSettings(model: SettingsViewModel) {
    SectionHeader(stringResource(R.string.calendar))

    val selectedEventNotificationValue by model.selectedEventNotificationValueFlow.collectAsStateWithLifecycle()
    // The subtitle is the model's current notification text, shown as the only subtitle line.
    ItemView(
        title = stringResource(R.string.notification),
        subtitles = listOf(selectedEventNotificationValue),
        onClick = remember(model) { { model.onCalendarNotificationClicked() } }
    )

    val selectedContactType by model.selectedContactTypeFlow.collectAsStateWithLifecycle()
    // The arguments are positional, in this order: label, list, predicate, name and onSelected.
    // Labels here use the enum's raw name.
    SettingSingleSelectItem(
        stringResource(R.string.default_contact_type),
        model.contactTypes,
        { it == selectedContactType },
        { contactType -> contactType.name },
        { contactType -> model.onDefaultContactTypeSelected(contactType) }
    )

    val selectedTeachingContactType by model.selectedTeachingContactTypeFlow.collectAsStateWithLifecycle()
    // This uses the same contactTypes list as the default contact type, but it reads and writes a
    // separate selection flow.
    SettingSingleSelectItem(
        stringResource(R.string.default_teaching_contact_type),
        model.contactTypes,
        { it == selectedTeachingContactType },
        { contactType -> contactType.name },
        { contactType -> model.onDefaultTeachingContactTypeSelected(contactType) }
    )

    ItemView(
        title = stringResource(R.string.default_event_duration),
        onClick = remember(model) { { model.onDefaultEventDurationClicked() } }
    )

    val selectedTimeInputType by model.timeInputTypeFlow.collectAsStateWithLifecycle()
    // TimeInputType.entries lists every constant of the enum in declaration order.
    SettingSingleSelectItem(
        stringResource(R.string.time_input_type),
        TimeInputType.entries,
        { it == selectedTimeInputType },
        { it.name },
        { timeInputType -> model.onTimeInputTypeSelected(timeInputType) }
    )

    val selectedCalendarStartHour by model.selectedCalendarStartHourFlow.collectAsStateWithLifecycle()
    // Start and end hours come from separate model lists. Any limit on which hours are offered, or
    // on how start and end relate, is set in the model.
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
    // The "show event after contacting" choices and their selection both come from the model and
    // are labeled with displayName.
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
        checked = createEventFullScreen,
        onCheckedChange = remember(model) { { model.onCalendarCreateEventFullScreenToggled() } }
    )

    val scheduleFromCalendarOutside by model.scheduleFromCalendarWhenCreateEventOutsideOfCalendarFlow.collectAsStateWithLifecycle()
    LabeledSwitch(
        label = stringResource(R.string.open_calendar_when_scheduling_events_outside_calendar),
        checked = scheduleFromCalendarOutside,
        onCheckedChange = remember(model) { { model.onScheduleFromCalendarWhenCreateEventOutsideOfCalendarToggled() } }
    )

    // This switch exists only while the lessons-needing-members feature is enabled. When the
    // feature is off, no focus or scrolling logic is set up.
    if (Feature.LESSONS_NEEDING_MEMBERS.isEnabled()) {
        val bringIntoViewRequester = remember { BringIntoViewRequester() }
        val coroutineScope = rememberCoroutineScope()
        // This is read as a plain value during composition. It is also a key of the remembered
        // focus callback, so a new location string rebuilds the callback.
        val navigateToSettingsLocation = model.navigateToSettingsLocation
        val showLessonsNeedingMembers by model.showLessonsNeedingMembersMenuOnCalendarFlow.collectAsStateWithLifecycle()
        // onFocusChanged sits before focusTarget so it sees that target's focus events. The
        // callback ignores the focus state it gets, so gaining or losing focus both run the
        // location check.
        LabeledSwitch(
            label = stringResource(R.string.show_lessons_needing_members),
            checked = showLessonsNeedingMembers,
            modifier = Modifier
                .bringIntoViewRequester(bringIntoViewRequester)
                .onFocusChanged(
                    remember(navigateToSettingsLocation, coroutineScope, bringIntoViewRequester, model) {{
                        // Scroll this switch into view when settings were opened to point at it
                        if (navigateToSettingsLocation == "show_lessons_needing_members_menu_on_calendar") {
                            // bringIntoView suspends, so it runs in a coroutine. The location is
                            // cleared only after the scroll returns, which stops later focus
                            // events from scrolling again.
                            coroutineScope.launch {
                                bringIntoViewRequester.bringIntoView()
                                model.clearNavigateToSettingsLocation()
                            }
                        }
                    }}
                )
                .focusTarget(),
            onCheckedChange = remember(model) { { model.onShowLessonsNeedingMembersMenuOnCalendarToggled() } }
        )
    }
}

/**
 * Calls the lessons-needing-members toggle on the model, the same as the switch's onCheckedChange.
 */
private fun calendarLessonsMenuToggled(model: SettingsViewModel) {
    model.onShowLessonsNeedingMembersMenuOnCalendarToggled()
}

/**
 * Returns the current notification text held by the state.
 */
private fun calendarNotificationText(state: State<String>) =
                                state.value

/**
 * Sends a calendar notification click to the model.
 */
private fun calendarNotificationClicked(model: SettingsViewModel) {
    model.onCalendarNotificationClicked()
}

private fun defaultContactTypeState(state: State<ContactType?>) = state.value

/**
 * Compares with ==, so a null state value never matches any ContactType.
 */
private fun isDefaultContactType(
                                state: State<ContactType?>,
                                selected: ContactType
                            ) = selected == defaultContactTypeState(state)

/**
 * Labels a contact type by its displayName.
 */
private fun contactTypeLabel(selected: ContactType) = selected.displayName

private fun defaultContactTypeSelected(model: SettingsViewModel,
                                       selected: ContactType) {
    model.onDefaultContactTypeSelected(selected)
}

/**
 * Returns the current default teaching contact type, which may be null.
 */
private fun defaultTeachingContactTypeState(state: State<ContactType?>) = state.value

/**
 * Works like isDefaultContactType, but reads the teaching contact type state.
 */
private fun isDefaultTeachingContactType(
                                state: State<ContactType?>,
                                selected: ContactType
                            ) = selected == defaultTeachingContactTypeState(state)

private fun teachingContactTypeLabel(selected: ContactType) = selected.displayName

private fun defaultTeachingContactTypeSelected(model: SettingsViewModel,
                                               selected: ContactType) {
    model.onDefaultTeachingContactTypeSelected(selected)
}

/**
 * Sends a default event duration click to the model.
 */
private fun defaultEventDurationClicked(model: SettingsViewModel) {
    model.onDefaultEventDurationClicked()
}

private fun timeInputTypeState(state: State<TimeInputType>) = state.value

/**
 * True only when the given type equals the type currently held in the state.
 */
private fun isSelectedTimeInputType(state: State<TimeInputType>, selected: TimeInputType) = selected == timeInputTypeState(state)

private fun timeInputTypeLabel(selected: TimeInputType) = selected.displayName

/**
 * Sends the chosen time input type to the model.
 */
private fun timeInputTypeSelected(model: SettingsViewModel,
                                  selected: TimeInputType) {
    model.onTimeInputTypeSelected(selected)
}

/**
 * Accepts any Number and truncates it with toInt. For example, a state holding 7.9 yields 7, and
 * -0.5 yields 0.
 */
private fun calendarHourState(state: State<Number>) = state.value.toInt()

/**
 * Compares the Int choice with the truncated state value, so a state of 9.4 matches the choice 9.
 */
private fun isSelectedCalendarHour(state: State<Number>, selected: Int) = selected == calendarHourState(state)

private fun calendarHourLabel(selected: Int) = selected.calendarHourDisplayName

/**
 * Shows the support-only developer tools: links to feature and preference screens, debug switches,
 * reset actions and three expandable test panels. Each switch unwraps its collected state through
 * a small helper and forwards the toggle to the model.
 */
@Composable
private fun DevSettings(model: SettingsViewModel) {
    SectionHeader("Dev Settings")

    ItemView("Feature Settings", onClick = { model.onFeatureSettingsClicked() })

    ItemView("Preference Settings", onClick = { model.onPreferenceSettingsClicked() })

    LabeledSwitch("Always Show Church Invitations Follow-Up on Calendar",
        checked = alwaysShowSacramentInvitationsEnabled(model.alwaysShowSacramentInvitationsOnCalendarFlow.collectAsStateWithLifecycle())
    ) { model.onAlwaysShowSacramentInvitationsOnCalendarToggled() }

    // Each test panel keeps its own expanded flag, so opening one does not affect the others.
    TestNotification(model)
    TestPushMessageReceived(model)
    TestDeepLink(model)

    LabeledSwitch("Hide Debug Data",
        checked = hideDebugDataEnabled(model.hideDebugDataFlow.collectAsStateWithLifecycle())
    ) { model.onHideDebugDataToggled() }

    LabeledSwitch("Hide Onboarding",
        checked = hideOnboardingEnabled(model.hideOnboardingFlow.collectAsStateWithLifecycle())
    ) { model.onHideOnboardingToggled() }

    ItemView("Reset Release Notes", onClick = { model.onResetReleaseNotesClicked() })
    ItemView("Reset Onboarding", onClick = { model.onResetOnboardingClicked() })
    ItemView("Reset Training Items", onClick = { model.onResetTrainingItemsClicked() })
    ItemView("Send Queued Adobe Analytic Events", onClick = { model.sendQueuedAdobeAnalyticEvents() })
    ItemView("Cancel Alarms", onClick = { model.onCancelAlarmsClicked() })

    // The two sync-forcing switches each reflect their own flow and can be toggled separately. Any
    // rule between them lives in the model.
    LabeledSwitch("Force Data Guard Sync",
        checked = forceDataGuardSyncEnabled(model.forceDataGuardSyncFlow.collectAsStateWithLifecycle())
    ) { model.onForceDataGuardSyncToggled() }

    LabeledSwitch("Force No Data Guard Sync",
        checked = forceNoDataGuardSyncEnabled(model.forceNoDataGuardSyncFlow.collectAsStateWithLifecycle())
    ) { model.onForceNoDataGuardSyncToggled() }

    LabeledSwitch("Show All Interaction Types",
        checked = allInteractionTypesEnabled(model.allInteractionTypesFlow.collectAsStateWithLifecycle())
    ) { model.onAllInteractionTypesToggled() }

    // Each keystroke goes to the model through onInteractionAreaCmisIdsValueChange. The button
    // next to the field calls a separate update method.
    val interactionAreaCmisIds = model.interactionAreaCmisIdsTextValueFlow.collectAsStateWithLifecycle()
    // The end gutter keeps the button away from the screen edge, and weight(1f) gives the field
    // all the width the button leaves.
    Row(modifier = Modifier.padding(end = sideGutter), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        AbpTextField(
            value = interactionAreaCmisIdsText(interactionAreaCmisIds),
            onValueChange = {
                model.onInteractionAreaCmisIdsValueChange(it)
            },
            modifier = Modifier.weight(1f),
            label = "Override Ixn CMIS IDs (user,comp)"
        )

        TextButton(onClick = {
            model.onUpdateInteractionAreaCmisIds()
        }) {
            // The button label is a localized resource, unlike the hard-coded labels around it.
            settingsButtonContent()
        }
    }
}

/**
 * Returns the current value of the always-show switch.
 */
private fun alwaysShowSacramentInvitationsEnabled(state: State<Boolean>) =
                                state.value

private fun hideDebugDataEnabled(state: State<Boolean>) = state.value

/**
 * Shows the help section: about, with the build version as its subtitle, report problem, suggest
 * feature and release notes.
 */
@Composable
private fun Help(model: SettingsViewModel) {
    SectionHeader(
        title = stringResource(id = R.string.help),
    )
    ItemView(
        title = stringResource(id = R.string.about),
        subtitles = listOf(model.buildVersion),
        onClick = { model.onAboutClicked() },
    )
    // The progress indicator is drawn over the report row while a report is being submitted
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        ItemView(
            title = stringResource(id = R.string.report_problem),
            onClick = { model.onReportProblemClicked() },
        )
        // The spinner covers the report row only while the model reports that a submission is in
        // progress.
        val submittingProblemReport by model.submittingProblemReportFlow.collectAsStateWithLifecycle()
        if (submittingProblemReport) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colorScheme.primary,
            )
        }
    }
    ItemView(
        title = stringResource(id = R.string.suggest_feature),
        onClick = { model.onSuggestFeatureClicked() },
    )
    ItemView(
        title = stringResource(id = R.string.release_notes),
        onClick = { model.onReleaseNotesClicked() },
    )
}

/**
 * Shows the people section: default preferred language, sort order and two phone messaging
 * switches.
 */
@Composable
private fun PersonSettings(model: SettingsViewModel) {
    SectionHeader(
        title = stringResource(id = R.string.people),
    )

    val selectedPersonDefaultLanguageId by model.selectedPersonDefaultLanguageIdFlow.collectAsStateWithLifecycle()
    val languages by model.languages.collectAsStateWithLifecycle()
    // Unlike the app language picker, this list has every model language with no system default
    // entry. Selection compares ids, so an id that matches no language leaves the field blank.
    SettingSingleSelectItem(
        label = stringResource(id = R.string.default_preferred_language),
        list = languages,
        isSelectedPredicate = { it.id == selectedPersonDefaultLanguageId },
        nameFunction = { it.langName },
        onSelected = { model.onPreferredLanguageSelected(it) },
    )

    val selectedSortBy by model.selectedSortByFlow.collectAsStateWithLifecycle()
    // The sort choices are model.sortBys, labeled with displayName and matched to the selection by
    // equality.
    SettingSingleSelectItem(
        label = stringResource(id = R.string.sort_by),
        list = model.sortBys,
        isSelectedPredicate = { it == selectedSortBy },
        nameFunction = { it.displayName },
        onSelected = { model.onSortBySelected(it) }
    )

    val whatsAppDefault by model.whatsAppDefaultFlow.collectAsStateWithLifecycle()
    // This switch and the next one each read their own flow and forward a toggle with no
    // arguments. The model decides the new value.
    LabeledSwitch(
        label = stringResource(id = R.string.new_phone_numbers_have_whatsapp_by_default),
        checked = whatsAppDefault,
        onCheckedChange = { model.onWhatsAppDefaultToggled() },
    )

    val whatsAppEnabledForAllPeople by model.whatsAppEnabledForAllPeopleFlow.collectAsStateWithLifecycle()
    LabeledSwitch(
        label = stringResource(id = R.string.enable_whatsapp_on_all_people),
        checked = whatsAppEnabledForAllPeople,
        onCheckedChange = { model.onWhatsEnabledForAllPeopleToggled() },
    )
}

/**
 * Sets up dialogs, refreshes the model on each start, and hosts the scrolling column.
 */
@Composable
private fun ScreenContent(model: SettingsViewModel) {
    // DialogHandler is placed before the content and receives the same model, so dialogs the model
    // raises are shown from this screen.
    DialogHandler(model)

    // The effect runs on every ON_START, including a return from the background, not just the
    // first composition.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        model.onViewStarted()
    }

    // The padding comes after verticalScroll, so the 16dp bottom space belongs to the scrolled
    // content and shows only at the end of the list.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ScrollableContent(model)
    }
}

/**
 * Lays out the sections in a fixed order, separated by an 8dp spacer and a divider.
 */
@Composable
private fun ScrollableContent(
    model: SettingsViewModel
) {
    GeneralSettings(model = model)
    Spacer(modifier = Modifier.height(8.dp))
    AbpSpacerDivider()
    PersonSettings(model = model)
    Spacer(modifier = Modifier.height(8.dp))
    AbpSpacerDivider()
    CalendarSettings(model = model)
    Spacer(modifier = Modifier.height(8.dp))
    AbpSpacerDivider()
    Actions(model = model)
    Spacer(modifier = Modifier.height(8.dp))
    AbpSpacerDivider()
    Help(model = model)
    Spacer(modifier = Modifier.height(8.dp))
    AbpSpacerDivider()
    Account(model = model)
    // The support info and dev sections are added last, and only for support users.
    if (model.userIsSupportUser) {
        Spacer(modifier = Modifier.height(8.dp))
        AbpSpacerDivider()
        SupportInfo(model = model)
        Spacer(modifier = Modifier.height(8.dp))
        AbpSpacerDivider()
        DevSettings(model = model)
    }
}

/**
 * Public entry point of the settings screen. It passes the settings model to the scaffold as the
 * screen's model, passes the drawer model separately, and marks SETTINGS as the current navigation
 * screen.
 */
@Composable
fun SettingsScreen(viewModel: SettingsViewModel, drawerViewModel: DrawerViewModel) {
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.SETTINGS,
        screenContent = {
            ScreenContent(model = viewModel)
        },
        title = { Text(stringResource(R.string.settings)) },
    )
}

/**
 * Shows the model's user and device text as plain text, padded by the side gutter.
 */
@Composable
private fun SupportInfo(model: SettingsViewModel) {
    SectionHeader(title = stringResource(R.string.support_info))
    Text(
        text = model.userAndDeviceInfo,
        modifier = Modifier
            .padding(start = sideGutter, top = 8.dp, end = sideGutter, bottom = 16.dp),
        style = MaterialTheme.typography.bodyMedium,
    )
}

/**
 * Expandable panel for trying a deep link and a referral deep link, each with its own text field
 * and Test button.
 */
@Composable
private fun TestDeepLink(model: SettingsViewModel) {
    // Starts collapsed, and with plain remember it collapses again after recreation.
    var expanded by remember { mutableStateOf(false) }
    val icon = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown
    ItemView(
        title = "Test Deep Links",
        onClick = { expanded = !expanded },
        primaryImageVector = icon,
        topPadding = 8.dp,
        bottomPadding = 8.dp,
    )
    if (expanded) {
        // The context is read while the panel is composed and passed to the model when a Test
        // button is clicked.
        val context = LocalContext.current
        val deepLink = model.testDeepLinkFlow.collectAsStateWithLifecycle().value
        // Edits are written straight into the model's flow, which the field reads back. The flow
        // holds the text, not local state.
        AbpTextField(
            value = deepLink,
            onValueChange = { model.testDeepLinkFlow.value = it },
            label = "Deep Link",
        )
        Button(
            onClick = { model.onTestDeepLinkButtonClicked(context) },
            modifier = Modifier.padding(horizontal = sideGutter, vertical = 0.dp),
        ) {
            Text("Test")
        }
        // The referral link uses its own flow, so both links can be edited and tested separately.
        val referralDeepLink = model.testReferralDeepLinkFlow.collectAsStateWithLifecycle().value
        AbpTextField(
            value = referralDeepLink,
            onValueChange = { model.testReferralDeepLinkFlow.value = it },
            modifier = Modifier.padding(top = sideGutter),
            label = "Referral Deep Link",
        )
        Button(
            onClick = { model.onTestReferralDeepLinkButtonClicked(context) },
            modifier = Modifier.padding(horizontal = sideGutter),
        ) {
            Text("Test")
        }
    }
}

// Padding of the dropdown settings and of their helper text.
private val VerticalPadding = 8.dp
/**
 * Start inset of the helper text, matching the menu items' side spacing.
 */
private val SidePadding = 16.dp
private val SmallPadding = 8.dp

private fun hideOnboardingEnabled(state: State<Boolean>) = state.value

private fun forceDataGuardSyncEnabled(state: State<Boolean>) = state.value

private fun forceNoDataGuardSyncEnabled(state: State<Boolean>) = state.value

private fun allInteractionTypesEnabled(state: State<Boolean>) = state.value

/**
 * Returns the current override text for the interaction area field.
 */
private fun interactionAreaCmisIdsText(state: State<String>) = state.value

/**
 * Label for the update button in the dev section.
 */
@Composable
private fun settingsButtonContent() {
    Text(stringResource(R.string.update_interaction_area_cmis_ids))
}

/**
 * Expandable panel for sending a test notification built from a title and a message the user
 * types.
 */
@Composable
private fun TestNotification(model: SettingsViewModel) {
    // Collapsed again after a configuration change, like the deep link section.
    var expanded by remember { mutableStateOf(false) }
    ItemView(
        title = "Test Notification",
        onClick = { expanded = !expanded },
        primaryImageVector = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
        topPadding = 8.dp,
        bottomPadding = 8.dp,
    )
    if (expanded) {
        // Both fields write straight into model flows. Send passes no arguments, so the model
        // reads the title and message from those flows.
        val title = model.testNotificationTitleFlow.collectAsStateWithLifecycle().value
        AbpTextField(
            value = title,
            onValueChange = { model.testNotificationTitleFlow.value = it },
            label = "Title",
        )
        val message = model.testNotificationMessageFlow.collectAsStateWithLifecycle().value
        AbpTextField(
            value = message,
            onValueChange = { model.testNotificationMessageFlow.value = it },
            modifier = Modifier.padding(top = sideGutter),
            label = "Message",
        )
        Button(
            onClick = { model.onSendTestNotificationButtonClicked() },
            modifier = Modifier.padding(horizontal = sideGutter),
        ) {
            Text("Send")
        }
    }
}

/**
 * Expandable panel for simulating a received push message, built from a chosen type and one
 * property name and value.
 */
@Composable
private fun TestPushMessageReceived(model: SettingsViewModel) {
    var expanded by remember { mutableStateOf(false) }
    ItemView(
        title = "Test Push Message Received",
        onClick = { expanded = !expanded },
        primaryImageVector = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
        topPadding = 8.dp,
        bottomPadding = 8.dp,
    )
    if (expanded) {
        val pushMessageType = model.testPushMessageTypeFlow.collectAsStateWithLifecycle().value
        // The type list is every PushMessageType constant, labeled by its raw name. Picking one
        // writes it straight into the model's flow.
        SettingSingleSelectItem(
            label = "Push Message Type",
            list = PushMessageType.entries,
            isSelectedPredicate = { it == pushMessageType },
            nameFunction = { it.name },
            onSelected = { model.testPushMessageTypeFlow.value = it },
        )
        // The property name and value are single strings, so each simulated message carries one
        // property. Send reads them from the model flows.
        val propertyName = model.testPushMessagePropertyNameFlow.collectAsStateWithLifecycle().value
        AbpTextField(
            value = propertyName,
            onValueChange = { model.testPushMessagePropertyNameFlow.value = it },
            label = "Property Name",
        )
        val propertyValue = model.testPushMessagePropertyValueFlow.collectAsStateWithLifecycle().value
        AbpTextField(
            value = propertyValue,
            onValueChange = { model.testPushMessagePropertyValueFlow.value = it },
            modifier = Modifier.padding(top = sideGutter),
            label = "Property Value",
        )
        // Send passes no arguments, so the model builds the message from the type, name and value
        // flows as they are at the moment of the click.
        Button(
            onClick = { model.onTestPushMessageReceivedButtonClicked() },
            modifier = Modifier.padding(horizontal = sideGutter),
        ) {
            Text("Send")
        }
    }
}
