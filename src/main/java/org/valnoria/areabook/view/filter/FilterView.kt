/*
 * The contract FilterPresenter uses to drive the filter screen. It reads the name, description and
 * sort choice back from the form, binds options and saved values into the form, and changes filter
 * sections by FilterSectionType.
 */
package org.valnoria.areabook.view.filter

import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.data.entities.SavedFilter
import org.valnoria.areabook.view.LoadingDataView
import org.valnoria.areabook.view.custom.TriStateCheckboxState
import org.valnoria.areabook.view.edit.EditView

interface FilterView : EditView, LoadingDataView {
    val filterName: String?
    val filterDescription: String?
    val selectedSortOption: PeopleListSortOption?

    fun bindPeopleListSortTypeOptions(sortOptions: List<PeopleListSortOption>)
    fun selectSortOption(sortOption: PeopleListSortOption)

    fun viewSetUpAndDataBound()

    /**
     * In FilterFragment, setupItems builds the toggles and section items. refreshItems does the
     * same and then reports to the presenter that all items are initialized.
     */
    fun setupItems()
    fun refreshItems()

    fun showNoneSelectedError(sectionType: FilterSectionType)
    fun hideNoneSelectedError(sectionType: FilterSectionType)
    fun checkAllCheckboxesForFilterType(sectionType: FilterSectionType)
    fun uncheckAllCheckboxesForFilterType(sectionType: FilterSectionType)
    fun setFilterAllCheckboxState(sectionType: FilterSectionType, checkboxState: TriStateCheckboxState)
    /**
     * Each of these queries answers for one section. FilterFragment returns false for any section
     * type it has no view for.
     */
    fun isAllItemsChecked(sectionType: FilterSectionType): Boolean
    fun isAnyItemsChecked(sectionType: FilterSectionType): Boolean
    fun isAllItemsUncheckedOrDisabled(sectionType: FilterSectionType): Boolean

    fun showRestoreDefaultsButton()
    fun hideRestoreDefaultsButton()

    fun bindSavedFilter(savedFilter: SavedFilter)
    fun showSaveAsAreaFilterSwitch()
    fun showSaveFilterInfoLayout()
    fun hideSaveFilterInfoLayout()
}
