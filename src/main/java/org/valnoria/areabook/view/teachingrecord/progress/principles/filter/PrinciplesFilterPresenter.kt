package org.valnoria.areabook.view.teachingrecord.progress.principles.filter

import javax.inject.Inject

import org.valnoria.areabook.domain.principles.PrinciplesFilterService
import org.valnoria.areabook.view.BasePresenter

class PrinciplesFilterPresenter @Inject constructor(private val principlesFilterService: PrinciplesFilterService) : BasePresenter<PrinciplesFilterView> () {

    /**
     * setView must run before onViewStarted or any click handler, otherwise access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var principlesFilterView: PrinciplesFilterView
    private var principlesFilterRouter: PrinciplesFilterRouter? = null

    fun onViewStarted() {
        bindCheckedStates()
    }

    private fun bindCheckedStates() {
        principlesFilterView.bindCheckedStates(
            principlesFilterService.isTaughtChecked,
            principlesFilterService.isRevisitChecked,
            principlesFilterService.isNotTaughtChecked
        )
        // The reset button is visible only while the stored filter differs from the defaults.
        updateResetFiltersButton()
    }

    private fun updateResetFiltersButton() {
        if (principlesFilterService.isFilterDefault()) {
            principlesFilterView.hideResetFiltersButton()
        } else {
            principlesFilterView.showResetFiltersButton()
        }
    }

    /**
     * The service is updated before the button check so isFilterDefault sees the new value.
     */
    fun onRevisitCheckboxClicked(checked: Boolean) {
        principlesFilterService.setRevisitChecked(checked)
        updateResetFiltersButton()
    }

    fun onNotTaughtCheckboxClicked(checked: Boolean) {
        principlesFilterService.setNotTaughtChecked(checked)
        updateResetFiltersButton()
    }

    fun onTaughtCheckboxClicked(checked: Boolean) {
        principlesFilterService.setTaughtChecked(checked)
        updateResetFiltersButton()
    }

    fun onResetFiltersButtonClicked() {
        principlesFilterService.resetToDefaults()
        // Rebinding pushes the default states back onto the checkboxes and hides the reset button.
        bindCheckedStates()
    }

    override fun setView(view: PrinciplesFilterView) {
        principlesFilterView = view
    }

    fun setRouter(router: PrinciplesFilterRouter) {
        this.principlesFilterRouter = router
    }
}
