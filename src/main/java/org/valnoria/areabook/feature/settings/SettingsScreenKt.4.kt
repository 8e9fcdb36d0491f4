package org.valnoria.areabook.feature.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.calendar.TimeInputType
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.common.LabeledSwitch
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.event.displayName
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.util.sideGutter

private fun calendarLessonsMenuToggled(model: SettingsViewModel) {
    model.onShowLessonsNeedingMembersMenuOnCalendarToggled()
}

private fun calendarNotificationText(state: State<String>) =
                                state.value

private fun calendarNotificationClicked(model: SettingsViewModel) {
    model.onCalendarNotificationClicked()
}

private fun defaultContactTypeState(state: State<ContactType?>) = state.value

/**
 * A null default matches no option, so no contact type shows as selected.
 */
private fun isDefaultContactType(
                                state: State<ContactType?>,
                                selected: ContactType
                            ) = selected == defaultContactTypeState(state)

private fun contactTypeLabel(selected: ContactType) = selected.displayName

private fun defaultContactTypeSelected(model: SettingsViewModel,
                                       selected: ContactType) {
    model.onDefaultContactTypeSelected(selected)
}

private fun defaultTeachingContactTypeState(state: State<ContactType?>) = state.value

/**
 * As with the contact type, a null teaching default leaves every option unselected.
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

private fun defaultEventDurationClicked(model: SettingsViewModel) {
    model.onDefaultEventDurationClicked()
}

private fun timeInputTypeState(state: State<TimeInputType>) = state.value

/**
 * The state is never null, so exactly one listed TimeInputType matches when the options cover
 * every value.
 */
private fun isSelectedTimeInputType(state: State<TimeInputType>, selected: TimeInputType) = selected == timeInputTypeState(state)

private fun timeInputTypeLabel(selected: TimeInputType) = selected.displayName

private fun timeInputTypeSelected(model: SettingsViewModel,
                                  selected: TimeInputType) {
    model.onTimeInputTypeSelected(selected)
}

/**
 * Normalises the stored hour to Int so it compares equal to the Int options; a Long 8 or Double
 * 8.0 becomes 8, and a Double 8.9 truncates to 8.
 */
private fun calendarHourState(state: State<Number>) = state.value.toInt()

private fun isSelectedCalendarHour(state: State<Number>, selected: Int) = selected == calendarHourState(state)

private fun calendarHourLabel(selected: Int) = selected.calendarHourDisplayName

@Composable
private fun DevSettings(model: SettingsViewModel) {
    SectionHeader("Dev Settings")

    ItemView("Feature Settings", onClick = { model.onFeatureSettingsClicked() })

    ItemView("Preference Settings", onClick = { model.onPreferenceSettingsClicked() })

    // Each toggle lambda takes no value; the model flips the flag, and the switch redraws only
    // when the flow emits the new state.
    LabeledSwitch("Always Show Church Invitations Follow-Up on Calendar",
        checked = alwaysShowSacramentInvitationsEnabled(model.alwaysShowSacramentInvitationsOnCalendarFlow.collectAsStateWithLifecycle())
    ) { model.onAlwaysShowSacramentInvitationsOnCalendarToggled() }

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
    ItemView("Send Queued Adobe Analytic Events", onClick = { model.onSendQueuedAdobeAnalyticEventsClicked() })
    ItemView("Cancel Alarms", onClick = { model.onCancelAlarmsClicked() })

    LabeledSwitch("Force Data Guard Sync",
        checked = forceDataGuardSyncEnabled(model.forceDataGuardSyncFlow.collectAsStateWithLifecycle())
    ) { model.onForceDataGuardSyncToggled() }

    LabeledSwitch("Force No Data Guard Sync",
        checked = forceNoDataGuardSyncEnabled(model.forceNoDataGuardSyncFlow.collectAsStateWithLifecycle())
    ) { model.onForceNoDataGuardSyncToggled() }

    LabeledSwitch("Show All Interaction Types",
        checked = allInteractionTypesEnabled(model.allInteractionTypesFlow.collectAsStateWithLifecycle())
    ) { model.onAllInteractionTypesToggled() }

    // The field shows only what this flow emits, so each edit appears only after the model pushes
    // the new text back through it.
    val interactionAreaCmisIds = model.interactionAreaCmisIdsTextValueFlow.collectAsStateWithLifecycle()
    Row(modifier = Modifier.padding(end = sideGutter), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // Weight 1f gives the field all width left after the button, which keeps its natural size
        // at the row's end.
        AbpTextField(
            text = interactionAreaCmisIdsText(interactionAreaCmisIds),
            onValueChange = {
                model.onInteractionAreaCmisIdsTextChanged(it)
            },
            modifier = Modifier.weight(1f),
            label = "Override Ixn CMIS IDs (user,comp)"
        )

        TextButton(onClick = {
            model.onUnlockSettingsClicked()
        }) {
            settingsButtonContent()
        }
    }
}

/**
 * Called during composition, so reading value here makes DevSettings recompose whenever the
 * collected flag changes.
 */
private fun alwaysShowSacramentInvitationsEnabled(state: State<Boolean>) =
                                state.value

private fun hideDebugDataEnabled(state: State<Boolean>) = state.value
