/*
 * Builds the Compose screen for adding or editing a group, with all of its state held in
 * GroupEditViewModel. The entry composable passes the view model to a shared edit scaffold, which
 * renders ScreenContent. ScreenContent shows a loading indicator until dataLoadedFlow turns true,
 * then a scrolling column with the name, the owner picker and the person chips. User input is
 * written straight back into the view model's mutable flows or passed to its methods, so the
 * composables only read and write that state. A null groupId means a new group is being added.
 */
package org.valnoria.areabook.feature.groups.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.common.Dropdown
import org.valnoria.areabook.core.ui.common.InfoMessage
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.WarningMessage
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.owner.OwnerType
import org.valnoria.areabook.core.ui.person.chip.EditablePersonChipList
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.groups.R

@Composable
fun GroupEditScreen(viewModel: GroupEditViewModel) {
    // The title follows the same rule as the rest of the screen: a null groupId shows the
    // add-group title, and any id shows the edit-group title.
    AppEditScaffold(
        viewModel = viewModel,
        editViewModel = viewModel,
        screenContent = { ScreenContent(viewModel) },
        screen = NavigationScreen.GROUP,
        titleResId = if (viewModel.groupId == null) R.string.add_group else R.string.edit_group,
    )
}

@Composable
private fun TitleContent(model: GroupEditViewModel) {
    Text(
        if (model.groupId == null) stringResource(R.string.add_group) else stringResource(R.string.edit_group)
    )
}

@Composable
private fun ScreenContent(model: GroupEditViewModel) {
    // The dialog handler is placed ahead of the loading check, so the view model's dialogs can
    // appear even while the page is still loading.
    DialogHandler(model)

    // Collection pauses when the lifecycle drops below STARTED, and the value is read again when
    // the screen returns.
    val pageIsLoaded by model.dataLoadedFlow.collectAsStateWithLifecycle()

    if (pageIsLoaded.not()) {
        PageLoadingProgressIndicator()
    } else {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ScrollableContent(model)
        }
    }
}

@Composable
private fun ScrollableContent(
    model: GroupEditViewModel
) {
    GroupName(model = model)
    GroupOwner(model = model)
    PersonChips(model = model)
}

@Composable
private fun GroupName(model: GroupEditViewModel) {
    val isCustomGroup by model.isCustomGroupFlow.collectAsStateWithLifecycle()

    val groupName by model.groupNameFlow.collectAsStateWithLifecycle()
    // A custom group gets a free-text name field with a warning above it. Any other group picks
    // its name from the predefined dropdown instead.
    if (isCustomGroup) {
        WarningMessage(stringResource(R.string.group_name_warning))
        // A null name shows as an empty field. The length limit is counted in bytes, so multi-byte
        // characters use up the allowance faster than plain ones.
        AbpTextField(
            value = groupName ?: "",
            onValueChange = { model.groupNameFlow.value = it },
            label = stringResource(R.string.group_name),
            maxByteLength = GROUP_NAME_MAX_BYTES,
        )
    } else {
        GroupNameDropdown(model)
    }
}

@Composable
private fun GroupNameDropdown(model: GroupEditViewModel) {
    val selectedGroupName by model.selectedGroupFlow.collectAsStateWithLifecycle()
    // While the dropdown values are still null, nothing is drawn here. Reading the collected state
    // means a recomposition draws the dropdown once the list arrives.
    val groupNames = model.groupDropdownValuesFlow.collectAsStateWithLifecycle().value ?: return
    Dropdown(
        text = null,
        label = stringResource(R.string.group_name),
        items = groupNames,
        itemSelected = { it == selectedGroupName },
        itemDisplayName = { it.name },
        onItemSelected = { model.selectedGroupFlow.value = it }
    )
}

@Composable
private fun GroupOwner(model: GroupEditViewModel) {
    // The owner can only be chosen when creating a group, so this returns at once for an existing
    // groupId.
    if (model.groupId != null) return

    val assignedToMissionaryNotAllowed by model.assignedToMissionaryNotAllowed.collectAsStateWithLifecycle()
    // When the flag is true, the whole owner picker is hidden.
    if (assignedToMissionaryNotAllowed) return

    val ownerValue by model.selectedGroupOwnerFlow.collectAsStateWithLifecycle()
    Dropdown(
        text = null,
        label = stringResource(R.string.group_owner),
        items = model.groupOwnerDropdownValues,
        itemSelected = { it == ownerValue },
        itemDisplayName = { it.displayName },
        onItemSelected = { model.selectedGroupOwnerFlow.value = it }
    )
    // The info message appears only while the selected owner is of the missionary type.
    if (ownerValue.ownerType == OwnerType.MISSIONARY) {
        InfoMessage(stringResource(R.string.group_owner_info))
    }
}

@Composable
private fun PersonChips(model: GroupEditViewModel) {
    val groupPersons = model.groupPersonsFlow.collectAsStateWithLifecycle()
    // Removing and adding people are delegated to the view model, which then updates
    // groupPersonsFlow for this list.
    EditablePersonChipList(
        listLabel = stringResource(R.string.people),
        persons = groupPersons.value,
        onRemovePersonClicked = { model.removePerson(it) },
        modifier = Modifier.padding(horizontal = sideGutter),
        onAddPersonClicked = { model.addPersonClicked() },
    )
}
