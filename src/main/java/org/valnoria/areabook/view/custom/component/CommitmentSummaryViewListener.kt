/*
 * Callbacks for the summary's view-all button and each of its four count layouts.
 */
package org.valnoria.areabook.view.custom.component

interface CommitmentSummaryViewListener {

    fun onCommitmentSummaryViewAllButtonClicked()

    fun onInvitedLayoutClicked()

    fun onNotInvitedLayoutClicked()

    fun onKeepingLayoutClicked()

    fun onNotKeepingLayoutClicked()

}
