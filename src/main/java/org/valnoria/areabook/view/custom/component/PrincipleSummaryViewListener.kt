/*
 * Callbacks for taps on a PrincipleSummaryView's header button and its three count layouts.
 */
package org.valnoria.areabook.view.custom.component

interface PrincipleSummaryViewListener {
    fun onPrincipleSummaryViewAllButtonClicked()
    fun onNotTaughtLayoutClicked()
    fun onRevisitLayoutClicked()
    fun onTaughtLayoutClicked()
}
