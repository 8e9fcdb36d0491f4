/*
 * Shows sectioned id/name items for selection, filters them by search text, and hands the chosen
 * items back through the router. Sections come from the subclass's loadSections on the first start
 * and are cached in sections; later starts rebind the cache and reapply the last search text
 * instead of loading again. setView and setRouter must run before onViewStarted or onAttemptSave,
 * because the lateinit fields they fill are used there.
 */
package org.valnoria.areabook.view.idnameselection

import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.toArrayList
import org.valnoria.areabook.view.edit.EditPresenter
import org.valnoria.areabook.view.edit.EditView

abstract class IdNameSelectionPresenter : EditPresenter(),
    IdNameSelectionSectionAddButtonClickedListener {

    /**
     * Null until a load succeeds, and a non-null value makes onViewStarted reuse it instead of
     * reloading; held as an ArrayList so it can be written to a Bundle as Serializable.
     */
    var sections: ArrayList<IdNameSectionInfo>? = null

    /**
     * Kept trimmed, so a search of "  ab " is stored as "ab".
     */
    var lastSearchText = ""

    private lateinit var idNameSelectionView: IdNameSelectionView
    private lateinit var idNameSelectionRouter: IdNameSelectionRouter

    fun onViewStarted() {
        if (sections == null)
            populateSections()
        else {
            onSectionsFound(sections!!)
            // Reapplies the saved filter after rebinding so the view shows the same filtered state
            // as before.
            onSearchTextChanged(lastSearchText)
        }
    }

    protected fun refreshSections() = populateSections()

    abstract suspend fun loadSections(): List<IdNameSectionInfo>

    private fun populateSections() {
        // On failure sections stays null, so the next onViewStarted tries the load again.
        doAsync {
            loadSections()
        }.onSuccess {
            onSectionsFound(it)
        }.onError {
            Logs.e("Error loading sections", it)
            idNameSelectionView.showLoadingError()
        }
    }

    private fun onSectionsFound(sections: List<IdNameSectionInfo>) {
        this.sections = sections.toArrayList()
        idNameSelectionView.bindSections(sections)
    }

    override fun onAttemptSave(enableSaveButton: () -> Unit) {
        // An empty selection, or a router that disallows it, skips the popup and returns the items
        // for this person only.
        val addItemsToAllPeople =
            idNameSelectionView.getSelectedItems().isNotEmpty()
                    && idNameSelectionRouter.allowAddItemsToAllPeople

        if (addItemsToAllPeople) {
            idNameSelectionView.showChoosePeopleForSelectedItemsPopup()
            // Save is re-enabled because it finishes later, when one of the two chose methods
            // returns the selection with true or false.
            enableSaveButton()
        } else
            returnSelectedItems(false)
    }

    fun choseAllPeopleForSelectedItems() =
            returnSelectedItems(true)

    fun choseThisPersonForSelectedItems() =
            returnSelectedItems(false)

    /**
     * The selection is read from the view at call time, so it reflects what is selected when the
     * popup is answered.
     */
    private fun returnSelectedItems(addItemsToAllPeople: Boolean) =
            idNameSelectionRouter.returnResults(idNameSelectionView.getSelectedItems(), addItemsToAllPeople)

    override fun onIdNameSelectionSectionAddButtonClicked() {
        // optionally override and do something when section add button tapped
    }

    fun onSearchTextChanged(searchText: CharSequence) {
        lastSearchText = searchText.toString().trim()
        idNameSelectionView.updateSearchTextForSections(lastSearchText)
    }

    override fun setView(view: EditView) {
        super.setView(view)
        // Throws ClassCastException if the view is not an IdNameSelectionView.
        idNameSelectionView = view as IdNameSelectionView
    }

    fun setRouter(router: IdNameSelectionRouter) {
        // The same router fills both the base class's editRouter and the typed field used here.
        super.editRouter = router
        idNameSelectionRouter = router
    }

}
