package org.valnoria.areabook.feature.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.ui.common.LabeledSwitch
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.item.ItemView

@Composable
private fun Help(model: SettingsViewModel) {
    SectionHeader(
        title = stringResource(id = R.string.help),
    )
    ItemView(
        content = stringResource(id = R.string.about),
        supportingText = listOf(model.buildVersion),
        onClick = { model.onAboutClicked() },
    )
    // The progress indicator is drawn over the report row while a report is being submitted
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        ItemView(
            content = stringResource(id = R.string.report_problem),
            onClick = { model.onReportProblemClicked() },
        )
        val submittingProblemReport by model.submittingProblemReportFlow.collectAsStateWithLifecycle()
        if (submittingProblemReport) {
            // Box draws its children in order, so the indicator sits on top of the report row. Its
            // Center alignment overrides the Box's TopStart default.
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colorScheme.primary,
            )
        }
    }
    ItemView(
        content = stringResource(id = R.string.suggest_feature),
        onClick = { model.onSuggestFeatureClicked() },
    )
    ItemView(
        content = stringResource(id = R.string.release_notes),
        onClick = { model.onReleaseNotesClicked() },
    )
}

@Composable
private fun PersonSettings(model: SettingsViewModel) {
    SectionHeader(
        title = stringResource(id = R.string.people),
    )

    val selectedPersonDefaultLanguageId by model.selectedPersonDefaultLanguageIdFlow.collectAsStateWithLifecycle()
    val languages by model.languages.collectAsStateWithLifecycle()
    SettingSingleSelectItem(
        title = stringResource(id = R.string.default_preferred_language),
        items = languages,
        itemEquals = { it.id == selectedPersonDefaultLanguageId },
        itemDisplayMapper = { it.langName },
        onSelectedItemChanged = { model.onPreferredLanguageSelected(it) },
    )

    val selectedSortBy by model.selectedSortByFlow.collectAsStateWithLifecycle()
    SettingSingleSelectItem(
        title = stringResource(id = R.string.sort_by),
        items = model.sortBys,
        itemEquals = { it == selectedSortBy },
        itemDisplayMapper = { it.displayName },
        onSelectedItemChanged = { model.onSortBySelected(it) }
    )

    val whatsAppDefault by model.whatsAppDefaultFlow.collectAsStateWithLifecycle()
    // The new checked value is ignored. The model flips its own state, and the switch shows
    // whatever the flow emits next.
    LabeledSwitch(
        title = stringResource(id = R.string.new_phone_numbers_have_whatsapp_by_default),
        isChecked = whatsAppDefault,
        onCheckedChange = { model.onWhatsAppDefaultToggled() },
    )

    val whatsAppEnabledForAllPeople by model.whatsAppEnabledForAllPeopleFlow.collectAsStateWithLifecycle()
    LabeledSwitch(
        title = stringResource(id = R.string.enable_whatsapp_on_all_people),
        isChecked = whatsAppEnabledForAllPeople,
        onCheckedChange = { model.onWhatsEnabledForAllPeopleToggled() },
    )
}

@Composable
private fun ScreenContent(model: SettingsViewModel) {
    // Called before the content so dialogs requested by the model are shown on this screen.
    DialogHandler(model)

    // Runs on every ON_START, so onStart is called again whenever the screen returns to the
    // foreground, not only on first composition.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        model.onStart()
    }

    // Padding comes after verticalScroll, so the 16dp bottom gap belongs to the scrolled content
    // and shows only at the end of the list.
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
