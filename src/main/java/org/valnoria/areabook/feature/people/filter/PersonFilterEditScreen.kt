/*
 * Builds the Compose screen for editing a person filter, covering sort order, section checkboxes,
 * toggles and optional saving as a named area filter. PersonFilterEditScreen hands a title and a
 * body to AppEditScaffold. The body waits for dataLoadedFlow, then collects filterSettingsFlow and
 * passes that one settings snapshot to every section, so all controls read the same state.
 * Checkbox, toggle, sort and restore actions go to view model handlers, while the save-as-area
 * switch and text fields write straight into the model's mutable flows. The addAreaFilter and
 * savedFilterId values decide both the title and whether the save switch appears.
 */
package org.valnoria.areabook.feature.people.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.filter.item.FilterItem
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterItem
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType
import org.valnoria.areabook.core.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.core.filter.FilterSection
import org.valnoria.areabook.core.filter.displayName
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.person.filter.isChecked
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.common.CenterTextButton
import org.valnoria.areabook.core.ui.common.Dropdown
import org.valnoria.areabook.core.ui.common.LabeledSwitch
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.feature.people.R

@Composable
fun PersonFilterEditScreen(
    viewModel: PersonFilterEditViewModel,
) {
    // The same view model fills both the viewModel and editViewModel roles of the scaffold.
    AppEditScaffold(
        viewModel = viewModel,
        title = {
            TitleContent(viewModel)
        },
        screenContent = {
            ScreenContent(viewModel)
        },
        screen = NavigationScreen.PERSON_FILTER,
        editViewModel = viewModel,
    )
}

@Composable
fun FilterSections(
    filterSettings: PersonFilterSettings,
    viewModel: PersonFilterEditViewModel,
) {
    val filterSectionItemsMap = viewModel.filterSectionItemsMap

    // Sections appear in the order of orderedFilterTypes, which also holds toggle types, so only
    // the section types are kept here.
    viewModel.orderedFilterTypes.filterIsInstance<PersonFilterSectionType>().forEach {
        // A section type with no entry in the map is skipped rather than drawn as an empty
        // section; the return leaves only this iteration.
        val filterItems = filterSectionItemsMap[it] ?: return@forEach

        it.FilterSection(
            items = filterItems,
            filterSettings = filterSettings,
            onItemCheckboxChanged = { item: FilterItem<PersonFilterSectionType>, checked ->
                filterItemCheckboxChanged(viewModel, filterItems, item, checked)
            },
            onChildItemCheckboxChanged = { childItem: FilterItem<PersonFilterSectionType>, childChecked: Boolean, parentItem: FilterItem<PersonFilterSectionType>, parentChecked: Boolean ->
                childItemCheckboxChanged(viewModel, childItem, childChecked, parentItem, parentChecked)
            },
            onAllCheckboxChanged = { checked ->
                allCheckboxChanged(viewModel, filterItems, checked)
            },
            enabled = true,
        )
    }

    // The spacer and divider close the section block and are drawn even when every section type
    // was skipped.
    Spacer(modifier = Modifier.height(8.dp))
    AbpSpacerDivider()
}

/**
 * Precondition: FilterSection must hand back PersonFilterItem instances, because the cast throws
 * ClassCastException for any other FilterItem subtype.
 */
private fun filterItemCheckboxChanged(model: PersonFilterEditViewModel, filterItems: List<PersonFilterItem>, item: FilterItem<PersonFilterSectionType>, checked: Boolean) {
    // The whole section list goes along with the changed item, so the view model can judge the
    // item against its siblings.
    model.onItemCheckboxChanged(item as PersonFilterItem, checked, filterItems)
}

private fun childItemCheckboxChanged(model: PersonFilterEditViewModel, childItem: FilterItem<PersonFilterSectionType>, childChecked: Boolean, parentItem: FilterItem<PersonFilterSectionType>, parentChecked: Boolean) {
    // The child and parent states are forwarded in one call, so the view model receives both at
    // once.
    model.onChildItemCheckboxChanged(childItem as PersonFilterItem, childChecked, parentItem as PersonFilterItem, parentChecked)
}

private fun allCheckboxChanged(model: PersonFilterEditViewModel, filterItems: List<PersonFilterItem>, checked: Boolean) {
    model.onAllCheckboxChanged(filterItems, checked)
}

@Composable
private fun FilterToggles(
    settings: PersonFilterSettings,
    model: PersonFilterEditViewModel,
) {
    // Each switch's checked state is derived from the current settings rather than stored here, so
    // a switch flips only after the view model updates filterSettingsFlow.
    model.orderedFilterTypes.filterIsInstance<PersonFilterToggleType>().forEach {
        LabeledSwitch(
            label = it.displayName,
            checked = it.isChecked(settings),
            onCheckedChange = { checked -> filterToggleChanged(model, it, checked) },
        )

    }
}

private fun filterToggleChanged(model: PersonFilterEditViewModel, it: PersonFilterToggleType, checked: Boolean) {
    model.onFilterToggleChanged(it, checked)
}

@Composable
private fun PeopleListSort(
    settings: PersonFilterSettings,
    model: PersonFilterEditViewModel,
) {
    // An entry counts as selected only when it equals settings.peopleListSortType, so no entry
    // looks selected if the current sort type is missing from selectablePeopleListSortTypes.
    Dropdown(
        text = null,
        label = stringResource(R.string.people_list_sort),
        items = model.selectablePeopleListSortTypes,
        itemSelected = { isPeopleListSortTypeSelected(settings, it) },
        itemDisplayName = { peopleListSortTypeDisplayName(it) },
        onItemSelected = model::onPeopleListSortTypeSelected
    )

    AbpSpacerDivider()
}

private fun isPeopleListSortTypeSelected(settings: PersonFilterSettings, it: PeopleListSortType) =
    it == settings.peopleListSortType

private fun peopleListSortTypeDisplayName(it: PeopleListSortType) =
    it.displayName

@Composable
private fun ScreenContent(model: PersonFilterEditViewModel) {
    DialogHandler(viewModel = model)
    // Until this flow turns true only the progress indicator shows, and the settings flows are not
    // collected at all.
    val dataLoaded by model.dataLoadedFlow.collectAsStateWithLifecycle()
    if (dataLoaded) {
        val settings by model.filterSettingsFlow.collectAsStateWithLifecycle()
        val isFilterDefault by model.isFilterDefaultFlow.collectAsStateWithLifecycle()
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
                // Bottom padding keeps the last items clear of the restore defaults button
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 64.dp),
            ) {
                ScrollableContent(settings, model)
            }

            // The restore button is hidden once the settings match the defaults. Its background
            // colour covers the scrolled content sliding underneath it.
            if (!isFilterDefault) {
                CenterTextButton(
                    text = stringResource(R.string.restore_defaults),
                    onClick = { onRestoreDefaultsClicked(model) },
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .background(MaterialTheme.colorScheme.background, RectangleShape)
                )
            }
        }
    } else {
        PageLoadingProgressIndicator()
    }
}

private fun onRestoreDefaultsClicked(model: PersonFilterEditViewModel) {
    model.onRestoreDefaultsClicked()
}

@Composable
private fun SaveFilterInfo(model: PersonFilterEditViewModel) {
    val saveAsAreaFilter by model.saveAsAreaFilterFlow.collectAsStateWithLifecycle()
    // The switch is offered only for a plain filter, meaning one that is neither a saved filter
    // being edited nor a new area filter. In those other cases the name fields still depend on
    // saveAsAreaFilterFlow, whatever value the model has given it.
    if (model.savedFilterId == null && !model.addAreaFilter) {
        LabeledSwitch(
            label = stringResource(R.string.save_as_area_filter),
            checked = saveAsAreaFilter,
            onCheckedChange = {
                model.saveAsAreaFilterFlow.value = it
            },
        )

        // The divider is drawn here only when the fields below are hidden, because the field block
        // ends with its own divider and this avoids drawing two.
        if (!saveAsAreaFilter) {
            AbpSpacerDivider()
        }
    }

    if (saveAsAreaFilter) {
        // The name and description flows are collected only while the area-filter fields are
        // shown.
        val filterName by model.filterNameFlow.collectAsStateWithLifecycle()
        val filterDescription by model.filterDescriptionFlow.collectAsStateWithLifecycle()

        // The name is limited through maxByteLength to 25 and the description to 60, and each
        // field uses its own capitalization mode.
        AbpTextField(
            value = filterName,
            onValueChange = {
                model.filterNameFlow.value = it
            },
            label = stringResource(R.string.filter_name),
            maxByteLength = 25,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
        )

        AbpTextField(
            value = filterDescription,
            onValueChange = {
                model.filterDescriptionFlow.value = it
            },
            label = stringResource(R.string.filter_description),
            maxByteLength = 60,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
        )

        AbpSpacerDivider()
    }
}

@Composable
private fun ScrollableContent(
    settings: PersonFilterSettings,
    model: PersonFilterEditViewModel,
) {
    // The order of these calls sets the top-to-bottom layout: save options, sort, sections, then
    // toggles.
    SaveFilterInfo(model)
    PeopleListSort(settings, model)
    FilterSections(settings, model)
    FilterToggles(settings, model)
}

@Composable
private fun TitleContent(model: PersonFilterEditViewModel) {
    // addAreaFilter is tested first, so if it is true together with a non-null savedFilterId the
    // title still reads as adding an area filter.
    Text(
        text = stringResource(
            if (model.addAreaFilter) {
                R.string.add_area_filter
            } else if (model.savedFilterId != null) {
                R.string.edit_area_filter
            } else {
                R.string.filter
            }
        )
    )
}
