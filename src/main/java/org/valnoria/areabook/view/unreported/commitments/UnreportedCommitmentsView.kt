/*
 * Display operations the commitments presenter drives: binding the list and toggling between it
 * and the empty state. Loading errors come through BaseErrorView.
 */
package org.valnoria.areabook.view.unreported.commitments

import org.valnoria.areabook.data.dto.unreported.PersonWithUnreportedCommitments
import org.valnoria.areabook.view.BaseErrorView

interface UnreportedCommitmentsView: BaseErrorView {
    fun bindPersonsWithUnreportedCommitments(personsWithUnreportedCommitments: List<PersonWithUnreportedCommitments>)

    fun showNoUnreportedCommitments()
    fun hideUnreportedCommitments()
    fun showUnreportedCommitments()
    fun hideNoUnreportedCommitments()
}
