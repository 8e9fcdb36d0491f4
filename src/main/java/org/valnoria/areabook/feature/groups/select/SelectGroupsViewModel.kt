/*
 * Backs a screen that edits which custom groups one person belongs to and saves that choice. On
 * creation it loads every group and, unless the selections were restored from saved state, the
 * person's current groups. The screen then changes the selection through onSelectGroupClicked, and
 * onAttemptSave writes the selected ids and leaves. The selection, the loaded flag and the
 * save-enabled flag live in saved state through StateSaver, while the full group list is fetched
 * again on every creation. Failures are logged and shown as dialogs through dialogStateFlow.
 */
package org.valnoria.areabook.feature.groups.select

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.group.GroupService
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.SelectGroupsRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getSaveErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.CustomGroup

class SelectGroupsViewModel(
    savedStateHandle: SavedStateHandle,
    private val groupService: GroupService,
) : AppViewModel(), EditViewModel {

    private val stateSaver = StateSaver(savedStateHandle)

    override val saveButtonEnabledFlow: MutableStateFlow<Boolean> = stateSaver.getAutoSaveFlow(
        scope = viewModelScope,
        key = "saveEnabled",
        initialValue = true,
    )

    val dataLoadedFlow: MutableStateFlow<Boolean> = stateSaver.getAutoSaveFlow(
        scope = viewModelScope,
        key = "dataLoaded",
        initialValue = false,
    )

    /**
     * The cast fails if this model is opened with a route of any other type.
     */
    private val route = savedStateHandle.navRoute as SelectGroupsRoute

    private val personId = route.personId

    /**
     * Not kept in saved state, so loadData fills it on each creation.
     */
    val allSelectGroupsFlow: MutableStateFlow<List<CustomGroup>> = MutableStateFlow(listOf())

    /**
     * Holds the person's edited selection. It is kept in saved state so unsaved edits survive
     * recreation.
     */
    val personSelectGroupsFlow: MutableStateFlow<List<CustomGroup>> = stateSaver.getAutoSaveFlow(
        scope = viewModelScope,
        key = "personHelpNeededTags",
        initialValue = arrayListOf()
    )

    init {
        loadData()
    }

    private fun loadData() {
        // dataLoaded is kept in saved state, so a recreated model reloads only the list of all
        // groups and keeps the restored selections instead of replacing them with the stored ones.
        val selectionsRestored = dataLoadedFlow.value

        viewModelScope.doAsync {
            allSelectGroupsFlow.value = groupService.getAllGroups()
            if (!selectionsRestored) {
                personSelectGroupsFlow.value = groupService.getGroupsForPerson(personId)
            }
        }
            .onSuccess { dataLoadedFlow.value = true }
            .onError { throwable ->
                Logs.e("Error loading select groups", throwable)
                // dataLoaded stays false here, so a recreated model fetches the person's groups
                // again.
                dialogStateFlow.value = getLoadingErrorDialogState()
            }
    }

    override fun onAttemptLeaveEditScreen() {
        // Leaves only when the user confirms discarding the unsaved selection.
        dialogStateFlow.value = confirmDiscardChangesDialogState {
            leave()
        }
    }

    override fun onAttemptSave() {
        // The ids are read before the async block starts, so the save writes the selection as it
        // was when save was tapped.
        val selectedGroupIds = personSelectGroupsFlow.value.map { it.id }

        viewModelScope.doAsync {
            groupService.saveGroupsForPerson(personId, selectedGroupIds)
        }
            .onSuccess { leave() }
            .onError { throwable ->
                Logs.e("Error saving select groups", throwable)
                // Turns the button back on so the user can retry the save.
                saveButtonEnabledFlow.value = true
                dialogStateFlow.value = getSaveErrorDialogState()
            }
    }

    fun onSelectGroupClicked(group: CustomGroup, checked: Boolean) {
        // A new list is built rather than changed in place, so the flow holds a different value
        // and emits it. Unchecking removes every entry with that id, for example [A, B] with B
        // unchecked becomes [A].
        personSelectGroupsFlow.value = if (checked) {
            personSelectGroupsFlow.value.plus(listOf(group)).toArrayList()
        } else {
            personSelectGroupsFlow.value.filter { it.id != group.id }.toArrayList()
        }
    }

}
