/*
 * Keeps the filter screen in step with CommitmentsFilterService, which holds the four checked
 * flags and knows whether they match their defaults. On start or reset it pushes all four flags to
 * the view; on a single toggle it writes one flag and only recomputes reset-button visibility,
 * since the checkbox already shows its new state. setView must be called before any other method.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitments.filter

import javax.inject.Inject
import org.valnoria.areabook.domain.commitments.CommitmentsFilterService
import org.valnoria.areabook.view.BasePresenter

class CommitmentsFilterPresenter @Inject constructor (
    private val commitmentsFilterService: CommitmentsFilterService
): BasePresenter<CommitmentsFilterView>() {

    private var commitmentsFilterRouter: CommitmentsFilterRouter? = null
    /**
     * Being lateinit, any method that reaches the view before setView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var commitmentsFilterView: CommitmentsFilterView

    fun onViewStarted() {
        bindCheckedStates()
    }

    private fun bindCheckedStates() {
        commitmentsFilterView.bindCheckedStates(
            notInvitedChecked = commitmentsFilterService.isNotInvitedChecked(),
            notKeepingChecked = commitmentsFilterService.isNotKeepingChecked(),
            invitedChecked = commitmentsFilterService.isInvitedChecked(),
            keepingChecked = commitmentsFilterService.isKeepingChecked(),
        )
        updateResetFiltersButton()
    }

    /**
     * After a toggle moves the filter off its defaults the button shows, and it stays shown until
     * the flags match the defaults again.
     */
    private fun updateResetFiltersButton() {
        if (commitmentsFilterService.isFilterDefault()) {
            commitmentsFilterView.hideResetFiltersButton()
        } else {
            commitmentsFilterView.showResetFiltersButton()
        }
    }

    fun onNotInvitedCheckboxClicked(checked: Boolean) {
        commitmentsFilterService.setNotInvitedChecked(checked)
        updateResetFiltersButton()
    }

    fun onNotKeepingCheckboxClicked(checked: Boolean) {
        commitmentsFilterService.setNotKeepingChecked(checked)
        updateResetFiltersButton()
    }

    fun onInvitedCheckboxClicked(checked: Boolean) {
        commitmentsFilterService.setInvitedChecked(checked)
        updateResetFiltersButton()
    }

    fun onKeepingCheckboxClicked(checked: Boolean) {
        commitmentsFilterService.setKeepingChecked(checked)
        updateResetFiltersButton()
    }

    /**
     * After the service resets, all four checkboxes are rebound, because otherwise the view would
     * still show the old checks.
     */
    fun onResetFiltersButtonClicked() {
        commitmentsFilterService.resetToDefaults()
        bindCheckedStates()
    }

    override fun setView(view: CommitmentsFilterView) {
        commitmentsFilterView = view
    }

    fun setRouter(router: CommitmentsFilterRouter) {
        commitmentsFilterRouter = router
    }
}
