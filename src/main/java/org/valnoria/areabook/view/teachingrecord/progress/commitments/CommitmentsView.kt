/*
 * Contract for a commitments screen: bind section data, switch between the layout and an empty
 * state, hide the fab, and swap filter icon styles.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitments

import org.valnoria.areabook.view.BaseErrorView

interface CommitmentsView : BaseErrorView {

    fun bindSections(sections: List<CommitmentsSectionInfo>)
    fun showCommitmentsLayout()
    fun hideCommitmentsLayout()
    fun showEmptyState()
    fun hideEmptyState()
    fun hideFab()
    fun useFilledFilterIcon()
    fun useOutlineFilterIcon()

}
