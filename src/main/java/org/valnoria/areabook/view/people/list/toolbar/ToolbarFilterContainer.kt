/*
 * Declares what the people list toolbar's filter area must be able to display, so the code driving
 * it does not depend on a concrete view. The bind methods push the selected name, the current
 * settings, lists of saved, standard and quick filters, or a single saved or standard filter. The
 * other methods switch the filter icon between filled and outline, collapse the toolbar, show or
 * hide the description and quick filter views, and open a quick filter bottom sheet for a section
 * type.
 */
package org.valnoria.areabook.view.people.list.toolbar

import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.filter.StandardFilterType
import org.valnoria.areabook.data.entities.SavedFilter
import org.valnoria.areabook.view.BaseErrorView
import org.valnoria.areabook.view.DeletableView
import org.valnoria.areabook.view.filter.quickfilters.QuickFilterItem

interface ToolbarFilterContainer: BaseErrorView, DeletableView {

    fun bindSelectedFilterName(name: String)
    fun bindCurrentFilterSettings(filterSettings: FilterSettings)
    fun bindSavedFilters(savedFilters: List<SavedFilter>)
    fun bindSavedFilter(savedFilter: SavedFilter)
    fun bindStandardFilters(standardFilterTypes: List<StandardFilterType>)
    fun bindStandardFilter(standardFilterType: StandardFilterType)
    fun bindQuickFilters(items: List<QuickFilterItem>)
    fun useFilledFilterIcon()
    fun useOutlineFilterIcon()
    fun collapseToolbar()
    fun hideFilterDescriptionView()
    fun showFilterDescriptionView()
    fun hideQuickFilters()
    fun showQuickFilters()
    fun showQuickFilterBottomSheet(type: FilterSectionType)

}
