/*
 * Backs a screen for picking a person's background-info tags. It loads the person's current tags
 * and all tags, each filtered to BACKGROUND_INFO, into flows kept in the SavedStateHandle for the
 * UI to observe. Taps edit the person's list in memory, and a save sends the chosen ids to the tag
 * service, leaving the screen on success. Load and save failures are logged and shown as a dialog
 * through dialogStateFlow.
 */
package org.valnoria.areabook.feature.teachingrecord.backgroundinfotags

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.TagType
import org.valnoria.areabook.core.domain.TagService
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.SelectBackgroundInfoTagsRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getSaveErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.TagInfo

class SelectBackgroundInfoTagsViewModel(
    savedStateHandle: SavedStateHandle,
    private val tagService: TagService,
) : AppViewModel(), EditViewModel {

    private val stateSaver = StateSaver(savedStateHandle)

    /**
     * Starts enabled, and nothing in this class changes it.
     */
    override val saveButtonEnabledFlow: MutableStateFlow<Boolean> = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)

    /**
     * The cast throws if the handle holds a route of any other type.
     */
    private val route: SelectBackgroundInfoTagsRoute = savedStateHandle.getNavRoute() as SelectBackgroundInfoTagsRoute
    val personId = route.personId

    /**
     * Saved with the handle, so a recreated model whose load already finished skips reloading and
     * keeps the user's unsaved picks.
     */
    val dataLoadedFlow: MutableStateFlow<Boolean> = stateSaver.getAutoSaveFlow(viewModelScope, "personAvailabilityDataLoaded", false)

    val personBackgroundTagsFlow: MutableStateFlow<List<TagInfo>> = stateSaver.getAutoSaveFlow(viewModelScope, "backgroundTags", listOf())
    val allBackgroundInfoTagsFlow: MutableStateFlow<List<TagInfo>> = stateSaver.getAutoSaveFlow(viewModelScope, "allBackgroundTags", listOf())

    init {
        loadData()
    }

    private suspend fun loadBackgroundInfoTags() {
        // first() takes a single snapshot, so later changes to the person's tags do not reach this
        // screen.
        val personTags = tagService.getTagsForPersonFlow(personId).first()
        personBackgroundTagsFlow.value = personTags
            .filter { it.tagType == TagType.BACKGROUND_INFO }

        val allTags = tagService.getTagInfos()
        allBackgroundInfoTagsFlow.value = allTags
            .filter { it.tagType == TagType.BACKGROUND_INFO }
    }

    private fun loadData() {
        if (dataLoadedFlow.value == true) return

        doAsync(viewModelScope) {
            loadBackgroundInfoTags()
        }.onSuccess {
            dataLoadedFlow.value = true
        }.onError {
            Logs.e("Error loading background tags", it)
            dialogStateFlow.value = getLoadingErrorDialogState()
        }
    }

    private fun saveBackgroundInfoTags() {
        // Ids are read before the async call starts, so taps made while saving do not change what
        // is sent.
        val backgroundTags = personBackgroundTagsFlow.value.map { it.id }
        doAsync(viewModelScope) {
            tagService.saveTagsForPerson(personId, backgroundTags, TagType.BACKGROUND_INFO)
        }.onSuccess {
            leave()
        }.onError {
            Logs.e("Error saving background tags", it)
            dialogStateFlow.value = getSaveErrorDialogState()
        }
    }

    override fun onAttemptLeaveEditScreen() {
        // Leaving always asks for confirmation, even when nothing was changed.
        dialogStateFlow.value = confirmDiscardChangesDialogState { leave() }
    }

    override fun onAttemptSave() {
        saveBackgroundInfoTags()
    }

    fun onBackgroundTagTap(tagInfo: TagInfo, checked: Boolean) {
        val currentValues = personBackgroundTagsFlow.value
        // A new list is assigned each time, so the flow emits it. For example, with [A, B],
        // checking C gives [A, B, C], and then unchecking B gives [A, C].
        if (checked) {
            val list = currentValues.toArrayList().also { it.add(tagInfo) }
            personBackgroundTagsFlow.value = list
        } else {
            // Removal matches by id, so any TagInfo instance with that id is removed.
            personBackgroundTagsFlow.value = currentValues.filter { it.id != tagInfo.id }
        }
    }
}
