/*
 * Renders the screen for editing a person's household. EditPersonHouseholdScreen passes the view
 * model to AppEditScaffold and supplies ScreenContent as its body. ScreenContent shows a loading
 * indicator until dataLoadedFlow is true, then a scrolling column built by ScrollableContent.
 * ScrollableContent lists each household person, with field values from PersonItemViewModel and a
 * delete action that calls back into the view model, followed by the add buttons.
 */
package org.valnoria.areabook.feature.teachingrecord.household

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.ui.common.AddButtonFullWidth
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.person.PersonItem
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.feature.teachingrecord.R

@Composable
fun EditPersonHouseholdScreen(
    viewModel: EditPersonHouseholdViewModel,
    personItemViewModel: PersonItemViewModel
) {
    // The same view model fills both leading parameters of AppEditScaffold, and the lambda
    // supplies the body.
    AppEditScaffold(
        viewModel,
        viewModel,
        {
            ScreenContent(
                model = viewModel,
                personItemViewModel = personItemViewModel,
            )
        },
        NavigationScreen.EDIT_PERSON_HOUSEHOLD,
        titleResId = R.string.household,
    )
}

@Composable
private fun ScreenContent(
    model: EditPersonHouseholdViewModel,
    personItemViewModel: PersonItemViewModel
) {
    // DialogHandler runs before the loading check, so the model's dialogs can show even while data
    // is still loading.
    DialogHandler(viewModel = model)

    val dataLoaded by model.dataLoadedFlow.collectAsStateWithLifecycle()
    if (!dataLoaded) {
        PageLoadingProgressIndicator()
        // Returning early means nothing below is composed until dataLoadedFlow turns true.
        return
    }

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ScrollableContent(personItemViewModel, model)
    }
}

@Composable
private fun ScrollableContent(
    personItemViewModel: PersonItemViewModel,
    model: EditPersonHouseholdViewModel
) {
    val householdPeople by model.householdPeopleFlow.collectAsStateWithLifecycle()

    // This instance is created on every recomposition and is used only for the on-demand fields.
    val settings = PersonFilterSettings()
    // Each person's field lists and delete callback are remembered with that person as the key, so
    // they are rebuilt only when that person value changes.
    householdPeople.forEach { person ->
        val defaultAdditionalFields =
            remember(person) { personItemViewModel.getAdditionalFields(PersonFilterSettings(), person) }
        val onDemandFieldsFlow = remember(person) {
            personItemViewModel.getOnDemandAdditionalFields(settings, person)
        }
        // The flow is collected without an initial value, so its current value is added straight
        // away, and any new emission recomposes this item.
        val additionalFields = defaultAdditionalFields +
                onDemandFieldsFlow.collectAsStateWithLifecycle().value

        // CMIS records cannot be removed from the household, so they get no delete icon
        PersonItem(
            person = person,
            fieldValues = additionalFields,
            onClick = remember { {} },
            trailingIcon = if (model.cmisPerson && person.cmisId != null) null else Icons.Default.Delete,
            trailingIconColor = MaterialTheme.colorScheme.error,
            onTrailingClick = remember(model, person) { { model.onRemovePersonTap(person.id) } }
        )
    }

    // Remembering the method reference keyed on the model keeps the same click lambda across
    // recompositions.
    val onAddPeopleTap = remember(model) { model::onAddPeopleTap }
    AddButtonFullWidth(
        stringResource(R.string.people),
        onClick = onAddPeopleTap
    )

    // The create-person button appears only while the NEW_WEEKLY_PLANNING feature is disabled.
    if (!Feature.NEW_WEEKLY_PLANNING.isEnabled()) {
        val onCreatePersonTap = remember(model) { model::onCreatePersonTap }
        AddButtonFullWidth(stringResource(R.string.new_person), onCreatePersonTap)
    }
}
