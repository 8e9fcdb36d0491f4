/*
 * Shows one filter section in a bottom sheet and hands its lifecycle events to the presenter.
 * onCreate makes this fragment the presenter's view, and onViewCreated lets the presenter take its
 * settings copy. Each onStart rebuilds the section view before the presenter loads items
 * asynchronously and calls bindItems back. The presenter also acts as the section's item,
 * select-all and list-initialized listener. On dismiss the presenter commits its settings first,
 * and the optional listener is notified after that.
 */
package org.valnoria.areabook.view.filter.quickfilters.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.databinding.QuickFilterBottomSheetBinding
import org.valnoria.areabook.view.basebottomsheetdialog.PresentedBottomSheetDialogFragment
import org.valnoria.areabook.view.custom.TriStateCheckboxState
import org.valnoria.areabook.view.filter.getFilterSection
import org.valnoria.areabook.view.filter.item.FilterItem
import org.valnoria.areabook.view.filter.section.FilterSection

@AndroidEntryPoint
class QuickFilterBottomSheetFragment : PresentedBottomSheetDialogFragment<QuickFilterBottomSheetBinding, QuickFilterBottomSheetView, QuickFilterBottomSheetPresenter>(), QuickFilterBottomSheetView {

    @Inject
    override lateinit var presenter: QuickFilterBottomSheetPresenter

    /**
     * Null means nobody is notified on dismiss.
     */
    var quickFilterBottomSheetDismissedListener: QuickFilterBottomSheetDismissedListener? = null

    /**
     * Set by newInstance or by state restore; the presenter reads it to choose the item loader, so
     * it must be set before onStart.
     */
    override lateinit var type : FilterSectionType

    /**
     * Null until loadFilterSection runs with a context; while null, every forwarding call below is
     * skipped.
     */
    private var filterSection: FilterSection? = null

    companion object {
        fun newInstance(type: FilterSectionType): QuickFilterBottomSheetFragment {
            val bottomSheet = QuickFilterBottomSheetFragment()
            bottomSheet.type = type
            return bottomSheet
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.setView(this)
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): QuickFilterBottomSheetBinding {
        return QuickFilterBottomSheetBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.onViewCreated()
    }

    override fun onStart() {
        super.onStart()
        // The section must exist before the presenter loads, because the loaded items are bound
        // into it.
        loadFilterSection()

        presenter.onViewStarted()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        presenter.onBottomSheetDismissed()

        quickFilterBottomSheetDismissedListener?.onQuickFilterBottomSheetDismissed()
    }

    private fun loadFilterSection()  {

        val context = context ?: return

        // Removes the section added on an earlier start, so the layout holds a single section
        // after each onStart.
        binding.quickFilterBottomSheetLayout.removeAllViews()

        filterSection = type.getFilterSection(context, false, R.color.popup_background)
        binding.quickFilterBottomSheetLayout.addView(filterSection)
    }

    override fun bindItems(items: List<FilterItem>) {
        // The presenter is passed for both listener arguments because it implements both checkbox
        // listener interfaces.
        filterSection?.setupFilterItems(
            items,
            presenter,
            presenter
        )
        // The presenter's onFilterItemListInitialized then sets the select-all checkbox from the
        // items' checked flags.
        filterSection?.initializeItems(presenter)
    }

    override fun setFilterAllCheckboxState(
        type: FilterSectionType,
        triStateCheckboxState: TriStateCheckboxState
    ) {
        // The type argument is not used, because the sheet holds only one section.
        filterSection?.setSectionCheckboxState(triStateCheckboxState)
    }

    override fun checkAllCheckboxesForFilterType(type: FilterSectionType) {
        filterSection?.checkAllItems()
    }

    override fun uncheckAllCheckboxesForFilterType(type: FilterSectionType) {
        filterSection?.uncheckAllItems()
    }

}
