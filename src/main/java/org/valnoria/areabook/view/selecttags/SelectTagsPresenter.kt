/*
 * Loads the tag list into the view and saves the chosen tags, then leaves through the router on
 * success. setView and setRouter fill lateinit fields, so both must run before any load or save.
 * The loaded flag survives state saves and stops onViewCreated from fetching again after a
 * successful load. A restored selection triggers a reload through getTags instead.
 */
package org.valnoria.areabook.view.selecttags

import android.os.Bundle
import com.evernote.android.state.State
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.toArrayList
import org.valnoria.areabook.view.edit.EditPresenter
import org.valnoria.areabook.view.edit.EditView

abstract class SelectTagsPresenter : EditPresenter() {

    protected lateinit var selectTagsView: SelectTagsView

    protected lateinit var selectTagsRouter: SelectTagsRouter

    /**
     * On failure the save button is re-enabled through the callback so the user can retry; the
     * router is left only after doSave completes without error.
     */
    override fun onAttemptSave(enableSaveButton: () -> Unit) {
        doAsync {
            doSave()
        }.onSuccess {
            selectTagsRouter.leave()
        }.onError { throwable ->
            Logs.e("Error saving tags", throwable)
            selectTagsView.showSaveError()
            enableSaveButton()
        }
    }

    override fun setView(view: EditView) {
        super.setView(view)
        selectTagsView = view as SelectTagsView
    }

    fun setRouter(router: SelectTagsRouter) {
        // Sets both the base edit router and the narrowed field, so base and subclass code use the
        // same router.
        super.editRouter = router
        selectTagsRouter = router
    }

    abstract suspend fun doSave()

    //=====================================================================================
    // Tags
    //=====================================================================================

    @State
    var loaded: Boolean = false

    @State
    var savedSelectedTagsIds: ArrayList<Any>? = null

    override fun saveInstanceState(bundle: Bundle) {
        // The view's checked ids are captured before the super call, so the field is current when
        // super runs.
        savedSelectedTagsIds = selectTagsView.getSelectedIds().toArrayList()
        super.saveInstanceState(bundle)
    }

    fun onViewCreated() {
        // loaded is set only on success, so a failed load is retried on the next onViewCreated.
        if (loaded) {
            return
        }
        doAsync {
            getFreshTags()
        }.onSuccess { tags ->
            loaded = true
            selectTagsView.bindTags(tags)
        }.onError { throwable ->
            Logs.e("Error loading tags", throwable)
            selectTagsView.showLoadingError()
        }
    }

    fun onViewStateRestored() {
        if (savedSelectedTagsIds != null) {
            doAsync {
                getTags()
            }.onSuccess { tags ->
                selectTagsView.bindTags(tags)
            }.onError { throwable ->
                Logs.e("Error loading tags after restoring state", throwable)
                selectTagsView.showLoadingError()
            }
        }
    }

    abstract suspend fun getFreshTags(): List<SelectTagItem>

    abstract suspend fun getTags(): List<SelectTagItem>
}
