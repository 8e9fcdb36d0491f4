/*
 * Lets the user choose which help-needed tags apply to one person and saves that choice. On
 * creation it loads every help-needed tag into an in-memory flow and the person's current
 * help-needed tags into a saved-state flow. The screen edits that selection through
 * onHelpNeededTagClicked. Saving hands the selected ids to the tag service and then leaves, while
 * failures show an error dialog. Leaving without saving first asks to discard changes.
 */
package org.valnoria.areabook.feature.teachingrecord.helpneededtags

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.TagType
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.domain.TagService
import org.valnoria.areabook.core.domain.training.actionCompleted
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.SelectHelpNeededTagsRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getSaveErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.TagInfo

@HiltViewModel
class SelectHelpNeededTagsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val tagService: TagService,
) : AppViewModel(), EditViewModel {

    private val stateSaver = StateSaver(savedStateHandle)

    /**
     * Starts enabled, and the save error path sets it back to true so the user can retry.
     */
    override val saveButtonEnabledFlow = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)

    /**
     * Becomes true only after a load succeeds; since it is saved state, a restored instance sees
     * it and keeps its existing selection.
     */
    val dataLoadedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "dataLoaded", false)

    /**
     * The cast throws if the current route is any other type.
     */
    private val route = (savedStateHandle.getNavRoute() as SelectHelpNeededTagsRoute)
    val personId = route.personId

    /**
     * Not saved state, so the full tag list is fetched again on every creation, even after
     * restoration.
     */
    val allHelpNeededTagsFlow = MutableStateFlow<List<TagInfo>>(listOf())
    val personHelpNeededTagsFlow = stateSaver.getAutoSaveFlow<ArrayList<TagInfo>>(viewModelScope, "personHelpNeededTags", arrayListOf())

    init {
        loadData()
    }

    // Loads once; the loaded state survives process death via the state saver
    private fun loadData() {
        viewModelScope.doAsync {
            val allTags = tagService.getTagInfos().filter { it.tagType == TagType.HELP_NEEDED }
            allHelpNeededTagsFlow.value = allTags
            // Skips reloading the person's tags when restored, so selections the user already
            // changed are not replaced by the stored tags.
            if (dataLoadedFlow.value) return@doAsync

            // first() takes only the current tag set, so later changes to the person's stored tags
            // do not overwrite the user's edits.
            val personTags = tagService.getTagsForPersonFlow(personId).first().filter { it.tagType == TagType.HELP_NEEDED }
            personHelpNeededTagsFlow.value = personTags.toArrayList()
        }
            .onSuccess { dataLoadedFlow.value = true }
            .onError {
                Logs.e("Error loading help needed tags", it)
                dialogStateFlow.value = getLoadingErrorDialogState()
            }
    }

    override fun onAttemptLeaveEditScreen() {
        dialogStateFlow.value = confirmDiscardChangesDialogState { leave() }
    }

    override fun onAttemptSave() {
        // Ids are captured before the async work, so clicks made while saving do not change what
        // is stored.
        val tagIds = personHelpNeededTagsFlow.value.map { it.id }
        viewModelScope.doAsync {
            actionCompleted(TrainingItemType.ADD_HELP_NEEDED_FROM_MEMBERS, viewModelScope)
            tagService.saveTagsForPerson(personId, tagIds, TagType.HELP_NEEDED)
        }
            .onSuccess { leave() }
            .onError {
                Logs.e("Error saving help needed tags", it)
                saveButtonEnabledFlow.value = true
                dialogStateFlow.value = getSaveErrorDialogState()
            }
    }

    fun onHelpNeededTagClicked(tag: TagInfo, checked: Boolean) {
        // Unchecking filters by id, so every entry with that id goes; for example, with [A, B]
        // selected, unchecking B leaves [A] and checking C gives [A, C].
        personHelpNeededTagsFlow.value = (when (checked) {
            true -> personHelpNeededTagsFlow.value + listOf(tag)
            false -> personHelpNeededTagsFlow.value.filter { it.id != tag.id }
        })
            .toArrayList()
    }

}
