/*
 * Holds a working copy of the filter settings for one quick-filter section and drives the bottom
 * sheet that edits it. The copy is taken once, guarded by loaded, and both values are saved and
 * restored with the presenter, so edits survive recreation. onViewStarted loads the section's
 * items through doAsync and passes them to the view. Checkbox callbacks then update the select-all
 * state, record training actions and write items into the copy. The copy reaches the settings
 * service only in onBottomSheetDismissed.
 */
package org.valnoria.areabook.view.filter.quickfilters.bottomsheet

import javax.inject.Inject

import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.domain.filter.FilterService
import org.valnoria.areabook.domain.filter.FilterSettingsService
import org.valnoria.areabook.domain.training.actionCompleted
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.toArrayList
import org.valnoria.areabook.view.basebottomsheetdialog.BaseBottomSheetDialogPresenter
import org.valnoria.areabook.view.custom.TriStateCheckboxState
import org.valnoria.areabook.view.filter.item.FilterItem
import org.valnoria.areabook.view.filter.item.loaders.FilterItemLoaderFactory
import org.valnoria.areabook.view.filter.section.FilterAllCheckboxListener
import org.valnoria.areabook.view.filter.section.FilterItemCheckboxListener
import org.valnoria.areabook.view.filter.section.itemlist.FilterItemListInitializedListener

class QuickFilterBottomSheetPresenter @Inject constructor(
    private val filterItemLoaderFactory: FilterItemLoaderFactory,
    private val filterService: FilterService,
    private val filterSettingsService: FilterSettingsService
) : BaseBottomSheetDialogPresenter<QuickFilterBottomSheetView>(), FilterItemCheckboxListener,
    FilterAllCheckboxListener, FilterItemListInitializedListener  {

    /**
     * Stays true after the first copy, so a reopened or restored sheet keeps its edits instead of
     * reading the service again.
     */
    var loaded = false

    /**
     * setView must run before any other method, because reading an unset lateinit throws.
     */
    private lateinit var view : QuickFilterBottomSheetView

    var filterSettings = FilterSettings()
    /**
     * Replaced after each successful load, and the select-all state is computed from this list.
     */
    var items = arrayListOf<FilterItem>()

    override fun setView(view: QuickFilterBottomSheetView) {
        this.view = view
    }

    /**
     * Example: flags true and false give Indeterminate, and flags true and true give Checked. An
     * empty list gives Checked, because all returns true when there are no items.
     */
    fun getTriStateCheckboxState(): TriStateCheckboxState {
        return if (items.all { it.isChecked })
            TriStateCheckboxState.Checked
        else if (items.any { it.isChecked })
            TriStateCheckboxState.Indeterminate
        else TriStateCheckboxState.UnChecked
    }

    fun onViewCreated() {
        if (!loaded) {
            filterSettings = filterSettingsService.getCurrentFilterSettingsCopy()
            loaded = true
        }
    }

    fun onViewStarted() {

        doAsync {
            // The loader is chosen by the view's type and reads the working copy, so the items
            // reflect edits not yet committed.
            filterItemLoaderFactory.getFilterItemLoader(view.type).loadItems(filterSettings)
        }.onSuccess {
            items = it.toArrayList()
            view.bindItems(items)
        }.onError {
            Logs.e("Error loading filter items", it)
        }
    }

    fun onBottomSheetDismissed() {
        // Filter Settings are not saved directly from this presenter.
        // Instead, hold the reference in the presenter to allow for managing the state when brought back up.
        // Then pass the final reference into the filter settings service when this view hides itself.
        filterSettingsService.selectFilterSettings(filterSettings)
    }

    override fun onFilterItemListInitialized(
        type: FilterSectionType,
        allChecked: Boolean,
        anyChecked: Boolean,
        allUncheckedOrDisabled: Boolean) {
        view.setFilterAllCheckboxState(view.type, getTriStateCheckboxState())
    }

    /**
     * The select-all state is recomputed from items, then the item is written into the working
     * copy rather than into the service.
     */
    override fun onFilterItemCheckboxClicked(item: FilterItem) {
        view.setFilterAllCheckboxState(view.type, getTriStateCheckboxState())
        handleTrainingItemAction(item.type)
        filterService.saveFilterItem(filterSettings, item)
    }

    override fun onFilterAllCheckboxClicked(type: FilterSectionType, triStateCheckboxState: TriStateCheckboxState) {

        // When the state is Indeterminate, no checkbox in the view is changed, but the loop below
        // still sets every item to unchecked.
        if (triStateCheckboxState == TriStateCheckboxState.Checked)
            view.checkAllCheckboxesForFilterType(type)
        else if (triStateCheckboxState == TriStateCheckboxState.UnChecked)
            view.uncheckAllCheckboxesForFilterType(type)

        handleTrainingItemAction(type)

        items.forEach {
            // Checked sets each flag to true; any other state sets it to false.
            it.isChecked = triStateCheckboxState == TriStateCheckboxState.Checked
            filterService.saveFilterItem(filterSettings, it)
        }
    }

    private fun handleTrainingItemAction(type: FilterSectionType) {
        // Only these three section types count as training actions; any other type does nothing.
        when (type) {
            FilterSectionType.LESSONS_TAUGHT -> TrainingItemType.USE_LESSONS_TAUGHT_FILTER.actionCompleted(this)
            FilterSectionType.SACRAMENT_ATTENDANCE -> TrainingItemType.USE_SACRAMENT_ATTENDANCE_FILTER.actionCompleted(this)
            FilterSectionType.AVAILABILITY -> TrainingItemType.USE_AVAILABILITY_FILTER.actionCompleted(this)
            else -> { }
        }
    }

}
