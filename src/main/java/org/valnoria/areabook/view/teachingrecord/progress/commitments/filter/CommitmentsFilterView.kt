/*
 * What the filter presenter drives: all four checkbox states at once, and reset-button visibility.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitments.filter

interface CommitmentsFilterView {

    fun bindCheckedStates(notInvitedChecked: Boolean, notKeepingChecked: Boolean, invitedChecked: Boolean, keepingChecked: Boolean)
    fun hideResetFiltersButton()
    fun showResetFiltersButton()

}
