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

/**
 * This section holds developer-only overrides and reset actions. Each switch reads its state from
 * a model flow and reports toggles back to the model.
 */
@Composable
private fun DevSettings(
    model: SettingsViewModel,
) {
    SectionHeader(stringResource(R.string.developer))
    val selectedLanguageOverride = model.selectedLanguageOverrideFlow.collectAsStateWithLifecycle()
    // When no override is selected, no item matches, so the field shows an empty string. The
    // helper text is also null then, so it is hidden.
    SettingSingleSelectItem(
        label = stringResource(R.string.select_language_override),
        list = model.languages,
        isSelectedPredicate = { it == selectedLanguageOverride.value },
        nameFunction = { it.langNativeName },
        onSelected = { model.onLanguageOverrideSelected(it) },
        helperText = selectedLanguageOverride.value?.let { stringResource(R.string.override_layout_direction_to, it.langName) },
    )
    val hideDebugData = model.hideDebugDataFlow.collectAsStateWithLifecycle()
    LabeledSwitch(
        label = stringResource(R.string.hide_debug_data_except_errors),
        checked = hideDebugData.value,
        onCheckedChange = { model.onHideDebugDataToggled() }
    )
    val hideOnboarding = model.hideOnboardingFlow.collectAsStateWithLifecycle()
    LabeledSwitch(
        label = stringResource(R.string.hide_onboarding),
        checked = hideOnboarding.value,
        onCheckedChange = { model.onHideOnboardingToggled() }
    )
    ItemView(stringResource(R.string.reset_release_notes), onClick = model::onResetReleaseNotesClicked)
    ItemView(stringResource(R.string.reset_onboarding), onClick = model::onResetOnboardingClicked)
    ItemView(stringResource(R.string.reset_training_items), onClick = model::onResetTrainingItemsClicked)
    ItemView(stringResource(R.string.send_queued_analytics_events), onClick = model::sendQueuedAdobeAnalyticEvents)
    ItemView(stringResource(R.string.cancel_alarms), onClick = model::onCancelAlarmsClicked)
    val forceDataGuardSyncError = model.forceDataGuardSyncErrorOverrideFlow.collectAsStateWithLifecycle()
    LabeledSwitch(
        label = stringResource(R.string.force_data_guard_sync_error),
        checked = forceDataGuardSyncError.value,
        onCheckedChange = { model.onForceDataGuardSyncToggled() },
    )
    val forceNoDataGuardSyncError = model.forceNoDataGuardSyncErrorOverrideFlow.collectAsStateWithLifecycle()
    LabeledSwitch(
        label = stringResource(R.string.force_no_data_guard_sync_error),
        checked = forceNoDataGuardSyncError.value,
        onCheckedChange = { model.onForceNoDataGuardSyncToggled() },
    )
    val allInteractionTypes = model.allInteractionTypesFlow.collectAsStateWithLifecycle()
    LabeledSwitch(
        label = stringResource(R.string.all_interaction_types),
        checked = allInteractionTypes.value,
        onCheckedChange = { model.onAllInteractionTypesToggled() },
    )
    val interactionAreaCmisIds = model.interactionAreaCmisIdsFlow.collectAsStateWithLifecycle()
    // Each edit of the field is sent to the model. The item below the field is the separate action
    // that triggers the update.
    Column {
        OutlinedTextField(
            value = interactionAreaCmisIds.value,
            onValueChange = { model.onInteractionAreaCmisIdsValueChange(it) },
            modifier = Modifier.padding(vertical = VerticalPadding),
            minLines = 2,
            maxLines = 6,
            label = { Text(stringResource(R.string.interaction_area_cmis_ids)) },
        )
        ItemView(stringResource(R.string.update_interaction_area_cmis_ids), onClick = model::onUpdateInteractionAreaCmisIds)
    }
    val showFlash = model.showFlashFlow.collectAsStateWithLifecycle()
    ShowFlashButton(showFlash)
    ContentReportOptions()
}

/**
 * This section holds the general user settings. Some entries appear only at certain API levels or
 * only when another setting is on.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun GeneralSettings(
    model: SettingsViewModel
) {
    SectionHeader(stringResource(R.string.general))
    val selectedTheme = model.selectedThemeFlow.collectAsStateWithLifecycle()
    SettingSingleSelectItem(
        label = stringResource(R.string.theme),
        list = model.themes,
        nameFunction = { it.displayName },
        isSelectedPredicate = { it == selectedTheme.value },
        onSelected = { model.onThemeSelected(it) },
    )
    val selectedColor = model.themeColorTypeFlow.collectAsStateWithLifecycle()
    // Only these two color types are offered, in this order.
    val colors = listOf(ThemeColorType.Red, ThemeColorType.Blue)
    SettingSingleSelectItem(
        label = stringResource(R.string.theme_color),
        list = colors,
        nameFunction = { it.displayName },
        isSelectedPredicate = { it == selectedColor.value },
        onSelected = { model.onThemeColorTypeSelected(it) },
    )
    ItemView(
        labelString = stringResource(R.string.colors),
        onClick = { model.onColorsClicked() },
    )
    ItemView(
        labelString = stringResource(R.string.manage_notifications),
        onClick = { model.onManageNotificationsClicked() },
    )

    val languages = model.languages.collectAsStateWithLifecycle()
    // A placeholder language with id -1 goes first as the system default entry. Only languages
    // with a strings file follow it.
    val languageItems = listOf(Language().also {
        it.id = -1
        it.langName = stringResource(R.string.system_default)
    }) + languages.value.filter { it.hasStringsFile }
    // The app language picker is shown only on API 33 and above.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val currentAppLanguageTag = model.currentAppLanguageTagFlow.collectAsStateWithLifecycle()
        SettingSingleSelectItem(
            label = stringResource(R.string.app_language),
            list = languageItems,
            isSelectedPredicate = { getLanguageTagForLanguageId(it.id) == currentAppLanguageTag.value },
            nameFunction = { it.langName },
            onSelected = { model.onAppLanguageSelected(it) },
        )
    }
    val needsToSyncAfterChangingLanguage = model.needsToSyncAfterChangingLanguageFlow.collectAsStateWithLifecycle()
    // The warning stays visible for as long as the model's flag is true.
    if (needsToSyncAfterChangingLanguage.value) {
        WarningMessage(
            message = stringResource(R.string.sync_to_complete_change_to_language),
        )
    }
    // Caller ID settings are shown only below API 28.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        val callerIdEnabled = model.callerIdEnabledFlow.collectAsStateWithLifecycle()

        val phoneStatePermissionState = rememberPermissionState(Manifest.permission.READ_PHONE_STATE)
        LabeledSwitch(
            label = stringResource(R.string.enable_caller_id),
            checked = callerIdEnabled.value,
            onCheckedChange = { model.onCallerIdToggled(phoneStatePermissionState.status.isGranted) },
        )
        // The check digits picker appears only while caller ID is enabled.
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
 * This is a read-only dropdown that picks one item from the list. Selection is decided by the
 * predicate, so the caller owns the selected state. Nothing is selected inside this function.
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
    // The expanded flag is remembered separately for each dropdown instance. It starts collapsed.
    val expanded = remember { mutableStateOf(false) }

    ExposedDropdownMenuBox(
        modifier = Modifier.padding(vertical = VerticalPadding),
        expanded = expanded.value,
        onExpandedChange = { expanded.value = !expanded.value }
    ) {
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

        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false }
        ) {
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
    // Helper text is drawn below the dropdown only when it is non-null.
    helperText?.let {
        Text(
            text = helperText,
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier.padding(start = SidePadding, bottom = SmallPadding),
        )
    }
}
