/*
 * Shows selectable id-name items grouped into expandable sections and passes user actions to a
 * presenter. onViewCreated sends search text to the presenter, and onStart tells it the view has
 * started. bindSections rebuilds the section views, then restores expanded sections and checked
 * items from saved state; when no selection was saved, it checks the activity's initially selected
 * items instead. Expanded section names and selected item ids live in @State fields so they
 * survive recreation. The hosting activity must implement IdNameSelectionRouter, which supplies
 * the initial items and is set as the presenter's router.
 */
package org.valnoria.areabook.view.idnameselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.evernote.android.state.State
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.databinding.FragmentIdNameSelectionBinding
import org.valnoria.areabook.util.toArrayList
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.alerts.AlertType
import org.valnoria.areabook.view.edit.EditFragment
import org.valnoria.areabook.view.edit.EditView

abstract class IdNameSelectionFragment : EditFragment<FragmentIdNameSelectionBinding>(), IdNameSelectionView {

    abstract val idNameSelectionPresenter: IdNameSelectionPresenter

    override val presenter: IdNameSelectionPresenter
        get() = idNameSelectionPresenter

    @State
    var savedExpandedSectionNames: ArrayList<String>? = null

    @State
    var savedSelectedItems: ArrayList<String>? = null

    /**
     * Empty until bindSections runs; selection lookup, search filtering and state saving all read
     * from it.
     */
    private var idNameSelectionSections = listOf<IdNameSelectionSection>()

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentIdNameSelectionBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.idNameSelectionSearchHeader.setAfterTextChangedListener { text: String -> idNameSelectionPresenter.onSearchTextChanged(text) }

        binding.idNameSelectionSectionsLayout.requestFocus()
    }

    override fun onStart() {
        super.onStart()

        presenter.onViewStarted()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Once sections are bound, these fields are refreshed before super is called so the saved
        // state matches the current views.
        if (idNameSelectionSections.isNotEmpty()) {
            // With no sections bound yet, the values restored earlier are left as they are and
            // saved again.
            savedExpandedSectionNames = expandedSectionNames.toArrayList()
            // Only ids are stored, and restoreSelectedItems matches them against each item's id.
            savedSelectedItems = getSelectedItems().map { it.id }.toArrayList()
        }

        super.onSaveInstanceState(outState)
    }

    private val expandedSectionNames: List<String>
        get() = idNameSelectionSections.filter{it.expanded}.map { it.sectionInfo.sectionName }

    /**
     * Collects the checked items of every section, in section order.
     */
    override fun getSelectedItems(): List<IdName> =
        idNameSelectionSections.flatMap { section -> section.selectedItems }

    override fun bindSections(sections: List<IdNameSectionInfo>) {
        // Without a context, nothing is rebuilt and the previous section list stays.
        context?.let {
            binding.idNameSelectionSectionsLayout.removeAllViews()

            // Each section's view id is its position, and the presenter handles its add-button
            // clicks.
            idNameSelectionSections = sections
                .mapIndexed { index, section ->
                    IdNameSelectionSection(it, section).apply {
                        id = index
                        idNameSelectionSectionAddButtonClickedListener = idNameSelectionPresenter
                    }
                }

            if (savedExpandedSectionNames != null) {
                restoreExpandedSections()
            }

            // A saved selection, even an empty one, takes precedence over the activity's initial
            // items.
            if (savedSelectedItems != null) {
                restoreSelectedItems()
            } else {
                selectInitiallySelectedItems()
            }

            // Views are added only after expansion and checks have been applied.
            idNameSelectionSections.forEach { binding.idNameSelectionSectionsLayout.addView(it) }
        }
    }

    override fun updateSearchTextForSections(searchText: String) {
        idNameSelectionSections.forEach { section -> section.filterBySearchText(searchText) }
    }

    /**
     * Only expands sections whose name was saved; others keep their default state, and sections
     * sharing a saved name all expand.
     */
    private fun restoreExpandedSections() {
        idNameSelectionSections
            .filter { section ->
                savedExpandedSectionNames!!.contains(section.sectionInfo.sectionName)
            }
            .forEach { section ->
                section.expanded = true
            }
    }

    /**
     * Sets every item, so items missing from the saved ids end up unchecked; for example, saved
     * ids [a] over items a and b leaves only a checked.
     */
    private fun restoreSelectedItems() {
        idNameSelectionSections.forEach { section ->
            section.idNameSelectionItems
                .forEach { item ->
                    item.checked = savedSelectedItems!!.contains(item.item.id)
                }
        }
    }

    /**
     * Records the id only when a saved selection exists; a later bindSections then keeps that item
     * checked.
     */
    override fun addSelectedItem(item: IdName) {
        savedSelectedItems?.add(item.id)
    }

    private fun selectInitiallySelectedItems() {
        val initiallySelectedItemIds = (activity as IdNameSelectionRouter)
            .initiallySelectedItems
            .map { it.id }

        // For example, with initial ids [x], a section holding x is expanded and x is checked,
        // while sections without x are left unchanged.
        if (initiallySelectedItemIds.isNotEmpty()) {
            idNameSelectionSections
                .forEach { section ->
                    var expandSection = false

                    section.idNameSelectionItems
                        .forEach { item ->
                            if (initiallySelectedItemIds.contains(item.item.id)) {
                                item.checked = true
                                expandSection = true
                            }
                        }

                    if (expandSection) {
                        section.expanded = true
                    }
                }
        }
    }

    /**
     * The left button applies the selection to this person and the right button to all people, as
     * handled below.
     */
    override fun showChoosePeopleForSelectedItemsPopup() {
        val builder = AlertBuilder(getPopupAlertTitleResourceId())
        builder.cancelable(true)
        builder.cancelOnTapOutside(true)
        builder.leftButtonTextResourceId(R.string.this_person)
        builder.rightButtonTextResourceId(R.string.all_people)
        builder.type(AlertType.CHOOSE_PEOPLE_FOR_ID_NAME_SELECTION)

        showAlert(builder)
    }

    @StringRes
    abstract fun getPopupAlertTitleResourceId(): Int

    /**
     * Alerts of other types fall through to the base fragment's handling.
     */
    override fun handleRightAlertButtonClicked(alertType: AlertType) {
        when (alertType) {
            AlertType.CHOOSE_PEOPLE_FOR_ID_NAME_SELECTION ->
                idNameSelectionPresenter.choseAllPeopleForSelectedItems()
            else -> super.handleRightAlertButtonClicked(alertType)
        }
    }

    override fun handleLeftAlertButtonClicked(alertType: AlertType) {
        when (alertType) {
            AlertType.CHOOSE_PEOPLE_FOR_ID_NAME_SELECTION ->
                idNameSelectionPresenter.choseThisPersonForSelectedItems()
            else -> super.handleLeftAlertButtonClicked(alertType)
        }
    }

    /**
     * Throws ClassCastException if the hosting activity is not an IdNameSelectionRouter.
     */
    override fun onSetViewAndRouterOnPresenter() {
        idNameSelectionPresenter.setView(this as EditView)
        idNameSelectionPresenter.setRouter(activity as IdNameSelectionRouter)
    }
}
