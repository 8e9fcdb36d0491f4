/*
 * Drives navigation through finding sources held as a map from parent id to children, with 0 as
 * the root level. After the view is created it loads the map through doAsync, opens the level
 * holding the current selection, and rebuilds the stack of ancestor levels. Clicking a parent row
 * pushes the current level and descends, the up arrow pops back, and clicking a leaf closes the
 * dialog and reports the choice. setView must run before onViewCreated, since the callbacks use
 * the stored view.
 */
package org.valnoria.areabook.view.people.findingsource

import javax.inject.Inject
import org.valnoria.areabook.data.entities.FindingSource
import org.valnoria.areabook.domain.FindingSourceService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.removeLast
import org.valnoria.areabook.view.basedialog.BaseDialogPresenter

class FindingSourceDialogPresenter @Inject constructor(
    val findingSourceService: FindingSourceService
) : BaseDialogPresenter<FindingSourceDialogView>() {

    private lateinit var findingSourceDialogView: FindingSourceDialogView

    var findingSourcesGroupedByParentId: Map<Long, List<FindingSource>>? = null
    var currentParentId: Long? = null
    /**
     * This is the stack of levels above the current one, and its last entry is where the up arrow
     * returns.
     */
    var previousParentIds: ArrayList<Long?> = ArrayList()

    override fun setView(view: FindingSourceDialogView) {
        findingSourceDialogView = view
    }

    fun onViewCreated() {
        doAsync {

            findingSourceService.getFindingSourcesGroupedByParentId()

        }.onSuccess({
            onFindingSourcesLoaded(it)
        }).onError({ throwable ->
            onFindingSourcesError(throwable)
        })
    }

    fun onCancelClicked() {
        findingSourceDialogView.hideDialog()
    }

    fun onItemClicked(item: FindingSourceItem) {
        if (item.isParent) {
            // The current level is pushed before descending so that onUpArrowClicked can come back
            // to it.
            previousParentIds.add(currentParentId)
            currentParentId = item.findingSource.id
            showItemsForParentId()
            findingSourceDialogView.showUpArrow()
        } else {
            findingSourceDialogView.hideDialog()
            findingSourceDialogView.setFindingSource(item.findingSource)
        }
    }

    fun onUpArrowClicked() {
        currentParentId = previousParentIds.removeLast()

        showItemsForParentId()

        // The root is id 0, so the arrow is hidden only once navigation is back at the root.
        if (currentParentId == 0L) {
            findingSourceDialogView.hideUpArrow()
        }
    }

    private fun onFindingSourcesLoaded(findingSourcesGroupedByParentId: Map<Long, List<FindingSource>>) {
        this.findingSourcesGroupedByParentId = findingSourcesGroupedByParentId

        // currentParentId is null only on a fresh open, so a presenter whose state was restored
        // keeps its saved level and stack.
        if (currentParentId == null) {
            setupParentId(findingSourceDialogView.selectedFindingSourceId)
        }

        showItemsForParentId()

        if (currentParentId == 0L) {
            // Don't show up arrow because we are on the top level list
        } else {
            findingSourceDialogView.showUpArrow()
        }
    }

    /**
     * Scans every group for the child id and returns that group's key, or 0 when the id is null or
     * absent, so an unknown selection opens at the root.
     */
    private fun getParentId(findingSourceId: Long?): Long {
        findingSourcesGroupedByParentId!!.forEach { groupedMap ->
            groupedMap.value.forEach { fs ->
                if (findingSourceId != null && fs.id == findingSourceId) {
                    return groupedMap.key
                }
            }
        }

        return 0
    }

    private fun onFindingSourcesError(throwable: Throwable) {
        Logs.e("Error loading finding methods", throwable)

        findingSourceDialogView.showLoadingError()
    }

    private fun showItemsForParentId() {
        val items = mutableListOf<FindingSourceItem>()

        // Throws if the current level has no key in the map. A row counts as a parent when its own
        // id is a key, which means it has children.
        findingSourcesGroupedByParentId!![currentParentId]!!.forEach { findingSource ->
            items.add(FindingSourceItem(findingSource,
                isSelected = findingSource.id == findingSourceDialogView.selectedFindingSourceId,
                isParent = findingSourcesGroupedByParentId!!.containsKey(findingSource.id)))
        }

        findingSourceDialogView.showItems(items)
    }

    fun setupParentId(selectedFindingSourceId: Long?) {
        // Get the current parentId (aka the parent of the current selected item)
        val parentId = getParentId(selectedFindingSourceId)
        currentParentId = parentId

        if (parentId != 0L) {
            // Only do this if the current parentId is not 0, which is the root
            var currentId: Long? = currentParentId
            val previousParentIds = mutableListOf<Long?>()

            // Look for a parentId until we get to the root, or 0
            while (currentId != null && currentId != 0L) {
                val currentLevelParentId = getParentId(currentId)
                previousParentIds.add(currentLevelParentId)
                currentId = currentLevelParentId
            }

            previousParentIds.reverse()
            this.previousParentIds.addAll(previousParentIds)
        }
    }

}
