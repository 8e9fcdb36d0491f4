package org.valnoria.areabook.feature.nurture.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.ui.common.EmptyState
import org.valnoria.areabook.core.ui.common.HideOnScrollBox
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.TrainingBanner
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.person.PersonItem
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.feature.nurture.R

@Composable
internal fun NurtureListScreen(
    viewModel: NurtureListViewModel,
    drawerViewModel: DrawerViewModel,
    personItemViewModel: PersonItemViewModel,
) {
    AppChildDrawerScaffold(
        viewModel,
        drawerViewModel,
        screen = NavigationScreen.NURTURE_LIST,
        screenContent = {
            ScreenContent(viewModel, personItemViewModel)
        },
        title = { Text(stringResource(R.string.nurture_list)) },
    )
}

@Composable
private fun ScreenContent(
    viewModel: NurtureListViewModel,
    personItemViewModel: PersonItemViewModel,
) {
    DialogHandler(viewModel)

    val persons = viewModel.personsFlow.collectAsStateWithLifecycle().value

    // A null list means the people have not loaded yet. An empty list means loading finished with
    // no one to show.
    if (persons == null) {
        PageLoadingProgressIndicator()
    } else if (persons.isEmpty()) {
        NoPersons(viewModel)
    } else {
        HideOnScrollBox(
            contentToHideOnScroll = { onHeightChanged -> NurtureTrainingBanner(viewModel, onHeightChanged) },
            content = { topPadding -> NurturePersonList(persons, viewModel, personItemViewModel, topPadding) },
        )
    }
}

@Composable
private fun NurturePersonList(
    persons: List<ListPerson>,
    viewModel: NurtureListViewModel,
    personItemViewModel: PersonItemViewModel,
    topPadding: Dp,
) {
    // The top padding from HideOnScrollBox pushes the first row below the banner while rows still
    // scroll under it.
    LazyColumn(contentPadding = PaddingValues(top = topPadding)) {

        // Keying rows by person id keeps each row's remembered state attached to the same person
        // when the list reorders. Ids must be unique, because LazyColumn rejects duplicate keys.
        items(
            items = persons,
            key = { item -> item.id },
        ) { personDto ->

            val filterSettings = viewModel.nurtureListFilterSettings
            // Both lookups are keyed on the filter settings and the person, so they rerun only
            // when either changes. The on-demand flow is not recreated on every recomposition.
            val staticAdditionalFields = remember(filterSettings, personDto) { personItemViewModel.getAdditionalFields(filterSettings, personDto) }
            val additionalFieldsFlow = remember(filterSettings, personDto) { personItemViewModel.getOnDemandAdditionalFields(filterSettings, personDto) }
            // Static fields come first and the on-demand values are appended after them. Each
            // change in the flow recomposes only this row.
            val additionalFields = staticAdditionalFields + additionalFieldsFlow.collectAsStateWithLifecycle().value
            PersonItem(
                person = personDto,
                fieldValues = additionalFields,
                onClick = {
                    viewModel.onPersonClicked(personDto)
                },
                iconRes = R.drawable.ic_nurture_heart_accent_24dp,
                onTrailingClick = {
                    viewModel.onPersonNurtureIconClicked(personDto)
                },
            )
        }
    }
}

@Composable
private fun NurtureTrainingBanner(
    viewModel: NurtureListViewModel,
    onHeightChanged: (Int) -> Unit = {},
) {
    TrainingBanner(
        title = stringResource(R.string.nurture_list_training_banner),
        onClick = { viewModel.onTrainingBannerClicked() },
        onSizeChanged = onHeightChanged,
    )
}

@Composable
private fun NoPersons(viewModel: NurtureListViewModel) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The banner sits inside this column, so its height is not reported and the default no-op
        // callback is used.
        NurtureTrainingBanner(viewModel)

        EmptyState(
            title = stringResource(R.string.nobody_to_send_messages_to),
            subtitle = stringResource(R.string.great_work),
            primaryImageResourceId = R.drawable.ic_sunshine_empty_state,
            modifier = Modifier.padding(vertical = 60.dp),
        )
    }
}
