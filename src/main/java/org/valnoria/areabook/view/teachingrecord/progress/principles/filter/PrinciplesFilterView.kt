/*
 * The contract the presenter drives: it pushes the three checkbox states and toggles the reset
 * filters button's visibility.
 */
package org.valnoria.areabook.view.teachingrecord.progress.principles.filter

interface PrinciplesFilterView {
    fun bindCheckedStates(isTaughtChecked: Boolean,
                          isRevisitChecked: Boolean,
                          isNotTaughtChecked: Boolean)

    fun hideResetFiltersButton()

    fun showResetFiltersButton()
}
