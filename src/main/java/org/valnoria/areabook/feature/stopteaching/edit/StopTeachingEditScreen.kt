/*
 * Builds the form for recording that someone stopped being taught or contacted, inside the shared
 * edit scaffold. The scaffold gets the same view model as both its general and edit view model,
 * and renders ScreenContent. ScreenContent shows a spinner until data loads, then a scrolling
 * column. ScrollableContent reads the view model's flows as state and writes edits back into them.
 * Early returns hide later fields when an earlier value rules them out: deceased status,
 * do-not-contact, reminder off, or no add-event option. A non-null dropId hides the reason and
 * reminder-type dropdowns and the household section.
 */
package org.valnoria.areabook.feature.stopteaching.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.drop.ReminderNotificationType
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.common.Dropdown
import org.valnoria.areabook.core.ui.common.LabeledSwitch
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.YesNoRadioButtons
import org.valnoria.areabook.core.ui.date.DateField
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.person.chip.PersonChipList
import org.valnoria.areabook.core.ui.person.toPersonStatusString
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.stopteaching.R
import org.valnoria.areabook.feature.stopteaching.displayName

@Composable
fun StopTeachingEditScreen(viewModel: StopTeachingEditViewModel) {

    // The title is chosen once from isStopContacting: stop_contacting when it is true, otherwise
    // stop_teaching.
    AppEditScaffold(
        viewModel = viewModel,
        editViewModel = viewModel,
        titleResId = if (viewModel.isStopContacting) R.string.stop_contacting
            else R.string.stop_teaching,
        screen = NavigationScreen.STOP_TEACHING_EDIT,
        screenContent = { ScreenContent(viewModel) },
    )

}

@Composable
private fun ScreenContent(
    viewModel: StopTeachingEditViewModel,
) {
    // Placed before the loading check, so dialogs can still appear while the spinner is shown.
    DialogHandler(viewModel)

    val dataLoaded by viewModel.dataLoadedFlow.collectAsStateWithLifecycle()
    // Nothing below is composed until the data has loaded, so the fields never show the flows'
    // values from before loading.
    if (dataLoaded.not()) {
        PageLoadingProgressIndicator()
        return
    }

    // Padding comes after verticalScroll in the chain, so the top and bottom space scrolls with
    // the fields.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(top = 8.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ScrollableContent(viewModel)
    }
}

@Composable
private fun ScrollableContent(
    viewModel: StopTeachingEditViewModel,
) {
    // This state is read again further down, where a DECEASED value ends the form.
    val stopTeachingStatusFlow = viewModel.selectedStatusFlow.collectAsStateWithLifecycle()
    // The reason dropdown is offered only when dropId is null. With a dropId the status stays
    // whatever selectedStatusFlow already holds.
    if (viewModel.dropId == null) {
        Dropdown(
            label = stringResource(R.string.reason),
            items = viewModel.getStopTeachingStatuses(),
            itemSelected = { it == stopTeachingStatusFlow.value },
            itemDisplayName = { it.toPersonStatusString() },
            onItemSelected = { viewModel.selectedStatusFlow.value = it },
            text = stringResource(R.string.not_recorded),
        )
    }

    // no further fields for a deceased person
    if (stopTeachingStatusFlow.value == PersonStatus.DECEASED) {
        // For a deceased person the form ends here, so the note, switches and reminder fields are
        // never shown.
        return@ScrollableContent
    }

    // The note field appears only at the FULL_ABP privacy level. Its limit of 1000 is counted in
    // bytes, so multi-byte text reaches it with fewer characters.
    if (viewModel.privacyLevelFlow.collectAsStateWithLifecycle().value == PrivacyLevel.FULL_ABP) {
        val noteFlow = viewModel.noteFlow.collectAsStateWithLifecycle()
        AbpTextField(
            value = noteFlow.value,
            onValueChange = { viewModel.noteFlow.value = it },
            label = stringResource(R.string.note),
            placeholder = stringResource(R.string.why_stop_teaching_person),
            maxByteLength = 1000,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
        )
    }

    // This value is also checked further down: when it is true, the form stops after the
    // progress-report switch.
    val doNotContactSwitchFlow = viewModel.doNotContactSwitchCheckedFlow.collectAsStateWithLifecycle()
    LabeledSwitch(
        label = stringResource(R.string.do_not_contact),
        checked = doNotContactSwitchFlow.value,
        onCheckedChange = { newValue ->
            viewModel.doNotContactSwitchCheckedFlow.value = newValue
        },
    )

    if (viewModel.dropId == null) {
        val includedHouseholdMembers = viewModel.householdMembersIncludedFlow.collectAsStateWithLifecycle()
        val includeHouseholdSwitchFlow = viewModel.includeHouseholdMembersFlow.collectAsStateWithLifecycle()
        // The household section needs a non-null, non-empty member list; null or empty hides both
        // the radio buttons and the chips.
        if (includedHouseholdMembers.value?.isNotEmpty() == true) {

            YesNoRadioButtons(
                itemSelected = { it == includeHouseholdSwitchFlow.value },
                onItemSelected = { newValue -> viewModel.includeHouseholdMembersFlow.value = newValue },
                label = stringResource(R.string.include_household_members),
            )

            // The comparison with true treats a null answer as "no", so the chip list stays hidden
            // until Yes is picked. Chip clicks do nothing here.
            if (includeHouseholdSwitchFlow.value == true) {
                PersonChipList(
                    persons = includedHouseholdMembers.value.orEmpty(),
                    modifier = Modifier.padding(start = sideGutter, end = sideGutter, bottom = 8.dp),
                    onPersonChipClicked = {},
                    label = stringResource(R.string.included_household_members),
                )
            }
        }
    }

    val showOnCovenantPathProgressReportSwitchFlow =
        viewModel.showOnCovenantPathProgressReportFlow.collectAsStateWithLifecycle()
    // The label depends on the COVENANT_PATH_PROGRESS_RECORD feature flag. Comparing with true
    // shows a null value as unchecked.
    LabeledSwitch(
        label = stringResource(if (isEnabled(Feature.COVENANT_PATH_PROGRESS_RECORD)) R.string.show_on_covenant_path_progress_report else R.string.show_on_progress_record),
        checked = showOnCovenantPathProgressReportSwitchFlow.value == true,
        onCheckedChange = { newValue ->
            viewModel.showOnCovenantPathProgressReportFlow.value = newValue
        },
    )

    // With do-not-contact on, the reminder, reminder date and add-event fields are all skipped.
    if (doNotContactSwitchFlow.value) {
        return@ScrollableContent
    }

    val reminderCheckedFlow = viewModel.reminderCheckedFlow.collectAsStateWithLifecycle()
    LabeledSwitch(
        label = stringResource(R.string.reminder),
        checked = reminderCheckedFlow.value,
        onCheckedChange = { newValue -> viewModel.onReminderSwitchChanged(newValue) },
    )

    // With the reminder off the form ends here, so no reminder type, date or add-event switch is
    // shown.
    if (!reminderCheckedFlow.value) {
        return@ScrollableContent
    }

    val reminderNotificationTypeFlow =
        viewModel.reminderNotificationTypeFlow.collectAsStateWithLifecycle()

    // As with the reason dropdown, the reminder type can be chosen only when dropId is null. Every
    // ReminderNotificationType entry is offered.
    if (viewModel.dropId == null) {
        Dropdown(
            text = null,
            label = stringResource(R.string.reminder),
            items = ReminderNotificationType.entries,
            itemSelected = { it == reminderNotificationTypeFlow.value },
            itemDisplayName = { it.displayName },
            onItemSelected = { viewModel.reminderNotificationTypeFlow.value = it },
        )
    }

    // The date field shows when dropId is set, or when the type is CUSTOM. For example, with
    // dropId null and a type other than CUSTOM, no date field appears.
    if (viewModel.dropId != null || reminderNotificationTypeFlow.value == ReminderNotificationType.CUSTOM) {
        val reminderDate by viewModel.reminderDateFlow.collectAsStateWithLifecycle()
        DateField(
            date = reminderDate,
            onDateChange = { newValue -> newValue?.let { viewModel.reminderDateFlow.value = it } },
            label = stringResource(R.string.reminder_date),
        )
    }

    // The add-event switch, the last field, appears only when showAddEventSwitchFlow is true.
    if (!viewModel.showAddEventSwitchFlow.collectAsStateWithLifecycle().value) {
        return@ScrollableContent
    }

    val addEventSwitchChecked by viewModel.addEventSwitchCheckedFlow.collectAsStateWithLifecycle()
    LabeledSwitch(
        checked = addEventSwitchChecked,
        onCheckedChange = { viewModel.addEventSwitchCheckedFlow.value = it },
        label = stringResource(R.string.add_event),
    )
}
