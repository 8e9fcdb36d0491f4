/*
 * Renders the filter editor for FilterPresenter and answers its queries. When the view is created,
 * it builds one toggle view or collapsible section view for each entry of the presenter's
 * orderedFilterTypes and indexes each view in a map by its type. It then wires the click, switch
 * and dropdown listeners, and only after that tells the presenter the view exists. The presenter
 * then drives the screen through FilterView, and every section call is routed through the maps.
 * The scroll position is kept in lastScrollY across state saves and is restored once the presenter
 * reports that data is bound.
 */
package org.valnoria.areabook.view.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.data.dto.filter.FilterToggleType
import org.valnoria.areabook.data.entities.SavedFilter
import org.valnoria.areabook.databinding.FragmentFilterBinding
import org.valnoria.areabook.view.custom.TriStateCheckboxState
import org.valnoria.areabook.view.filter.section.FilterSection
import org.valnoria.areabook.view.filter.toggle.FilterToggle
import org.valnoria.areabook.view.util.forEachChild
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.custom.component.DropdownItemSelectedListener

@AndroidEntryPoint
class FilterFragment : Hilt_FilterFragment(), FilterView {

    @Inject
    lateinit var filterPresenter: FilterPresenter

    /**
     * Written in onSaveInstanceState and restored by the state saver; viewSetUpAndDataBound
     * scrolls back to it. It starts at 0, the top of the form.
     */
    var lastScrollY: Int = 0

    /**
     * Filled by loadFilterTypes and keyed by type, so a rebuild replaces entries instead of
     * duplicating them. A type missing from orderedFilterTypes has no entry at all.
     */
    private val filterToggleMap: MutableMap<FilterToggleType, FilterToggle> = linkedMapOf()
    private val filterSectionMap: MutableMap<FilterSectionType, FilterSection> = linkedMapOf()

    override val presenter: FilterPresenter get() = filterPresenter

    override val filterName: String?
        get() = binding.filterNameEditText.text
    override val filterDescription: String?
        get() = binding.filterDescriptionEditText.text
    /**
     * Null whenever the dropdown's selected item is not a PeopleListSortOption.
     */
    override val selectedSortOption: PeopleListSortOption?
        get() = binding.filterPeopleListSortTypeDropdown.selectedItem as? PeopleListSortOption

    companion object {
        fun newInstance() = FilterFragment()
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFilterBinding {
        return FragmentFilterBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The views must exist before collapseSections walks the layout and before the presenter
        // is told the view is ready.
        loadFilterTypes()

        collapseSections()

        binding.filterRestoreDefaultsTextView.setOnClickListener {
            filterPresenter.onFilterRestoreDefaultsClicked()
        }

        binding.filterSaveAsAreaFilterSwitch.setGvsgCompoundButtonItemSelectedListener {
            presenter.onSaveAsListSwitchChanged(it)
        }

        binding.filterPeopleListSortTypeDropdown.itemSelectedListener = DropdownItemSelectedListener { presenter.onPeopleListSortOptionChanged() }

        // Called only after every listener is attached, so any change the presenter triggers from
        // here already reaches them.
        filterPresenter.onViewCreated()
    }

    private fun collapseSections() {
        binding.filterSectionsLayout.forEachChild { child ->
            if (child is FilterSection) {
                child.collapseSection()
            }
        }
    }

    override fun viewSetUpAndDataBound() {
        // scroll to last position
        binding.filterScrollView.post {
            binding.filterScrollView.scrollTo(0, lastScrollY)
        }
    }

    override fun showLoadingData(data: Any?) {
        binding.filterLoadingProgressBar.show()
    }

    override fun hideLoadingData(data: Any?) {
        // The form is revealed only once loading ends; showLoadingData never hides it.
        binding.filterLayout.show()
        binding.filterLoadingProgressBar.hide()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // remember scroll position
        lastScrollY = binding.filterScrollView.scrollY

        super.onSaveInstanceState(outState)
    }

    /**
     * Runs the same three steps as setupItems, then tells the presenter that every item is
     * initialized.
     */
    override fun refreshItems() {
        setupToggles()
        setupSectionItems()
        initializeSectionItems()

        filterPresenter.allItemsInitialized()
    }

    override fun showNoneSelectedError(sectionType: FilterSectionType) {
        filterSectionMap[sectionType]?.showNoneSelectedError()
    }

    override fun hideNoneSelectedError(sectionType: FilterSectionType) {
        filterSectionMap[sectionType]?.hideNoneSelectedError()
    }

    override fun checkAllCheckboxesForFilterType(sectionType: FilterSectionType) {
        filterSectionMap[sectionType]?.checkAllItems()
    }

    override fun uncheckAllCheckboxesForFilterType(sectionType: FilterSectionType) {
        filterSectionMap[sectionType]?.uncheckAllItems()
    }

    override fun setFilterAllCheckboxState(sectionType: FilterSectionType, checkboxState: TriStateCheckboxState) {
        filterSectionMap[sectionType]?.setSectionCheckboxState(checkboxState)
    }

    override fun isAllItemsChecked(sectionType: FilterSectionType): Boolean {
        // A section type with no built view counts as not all checked. The two queries below also
        // answer false in that case.
        return filterSectionMap[sectionType]?.isAllItemsChecked() ?: false
    }

    override fun isAnyItemsChecked(sectionType: FilterSectionType): Boolean {
        return filterSectionMap[sectionType]?.isAnyItemsChecked() ?: false
    }

    override fun isAllItemsUncheckedOrDisabled(sectionType: FilterSectionType): Boolean {
        return filterSectionMap[sectionType]?.isAllItemsUncheckedOrDisabled() ?: false
    }

    override fun showRestoreDefaultsButton() {
        binding.filterRestoreDefaultsLayout.show()
    }

    override fun hideRestoreDefaultsButton() {
        binding.filterRestoreDefaultsLayout.hide()
    }

    override fun onSetViewAndRouterOnPresenter() {
        filterPresenter.setView(this)
        // The host activity must implement FilterRouter, or this cast throws ClassCastException.
        filterPresenter.setRouter(activity as FilterRouter)
    }

    private fun loadFilterTypes() {
        // Without an attached context, nothing is cleared or built, and the maps and layouts stay
        // as they were.
        context?.let { context ->
            binding.filterTogglesLayout.removeAllViews()
            binding.filterSectionsLayout.removeAllViews()

            // The order of the presenter's list sets the on-screen order. A type that is neither a
            // toggle nor a section is skipped.
            presenter.orderedFilterTypes.forEach { filterType ->
                if (filterType is FilterToggleType) {
                    filterType.getFilterToggle(context).let {
                        filterToggleMap[filterType] = it
                        binding.filterTogglesLayout.addView(it)
                    }
                } else if (filterType is FilterSectionType) {
                    filterType.getFilterSection(context, collapsible = true, headerBackgroundColor = R.color.background).let {
                        filterSectionMap[filterType] = it
                        binding.filterSectionsLayout.addView(it)
                    }
                }
            }
        }
    }

    override fun setupItems() {
        setupToggles()
        setupSectionItems()
        initializeSectionItems()
    }

    private fun setupToggles() {
        // Iterates every enum value rather than the map, so types without a view are skipped by
        // the null-safe call.
        FilterToggleType.values().forEach { filterToggleType ->
            filterToggleMap[filterToggleType]?.setupToggle(filterToggleType, filterPresenter.isToggleChecked(filterToggleType), presenter)
        }
    }

    private fun setupSectionItems() {
        FilterSectionType.values().forEach { filterSectionType ->
            filterSectionMap[filterSectionType]?.setupFilterItems(filterPresenter.getFilterItems(filterSectionType), presenter, presenter)
        }
    }

    /**
     * Runs only after every section has its items, so each section initializes against a complete
     * list.
     */
    private fun initializeSectionItems() {
        FilterSectionType.values().forEach { filterSectionType ->
            filterSectionMap[filterSectionType]?.initializeItems(presenter)
        }
    }

    override fun bindSavedFilter(savedFilter: SavedFilter) {
        binding.filterNameEditText.text = savedFilter.name
        binding.filterDescriptionEditText.text = savedFilter.description
    }

    override fun showSaveAsAreaFilterSwitch() {
        binding.filterSaveAsAreaFilterSwitch.show()
    }

    override fun showSaveFilterInfoLayout() {
        binding.filterSaveFilterInfoLayout.show()
    }

    override fun hideSaveFilterInfoLayout() {
        binding.filterSaveFilterInfoLayout.hide()
    }

    override fun bindPeopleListSortTypeOptions(sortOptions: List<PeopleListSortOption>) {
        // Skipped when the fragment has no context, which leaves the dropdown without options.
        context?.let {
            binding.filterPeopleListSortTypeDropdown?.setAdapter(it, sortOptions)
        }
    }

    override fun selectSortOption(sortOption: PeopleListSortOption) {
        binding.filterPeopleListSortTypeDropdown?.setSelectionByItem(sortOption)
    }

}
