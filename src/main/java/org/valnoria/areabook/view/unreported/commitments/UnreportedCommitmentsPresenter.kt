/*
 * Loads the people who have unreported commitments off the main thread and tells the view which of
 * its two panels to show. It also posts an analytics event and hands navigation to the router when
 * a person or a commitment is tapped. Both the view and the router are lateinit, so setView and
 * setRouter must run before onViewStarted or any click, or Kotlin throws on the first read.
 */
package org.valnoria.areabook.view.unreported.commitments

import javax.inject.Inject
import org.valnoria.areabook.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.data.dto.unreported.PersonWithUnreportedCommitments
import org.valnoria.areabook.domain.analytics.unreported.TapUnreportedCommitmentAnalyticEvent
import org.valnoria.areabook.domain.analytics.unreported.TapUnreportedCommitmentsPersonAnalyticEvent
import org.valnoria.areabook.domain.commitments.CommitmentService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter

class UnreportedCommitmentsPresenter @Inject constructor(
    private val commitmentService: CommitmentService,
): BasePresenter<UnreportedCommitmentsView>() {

    private lateinit var unreportedCommitmentsView: UnreportedCommitmentsView
    private lateinit var unreportedCommitmentsRouter: UnreportedCommitmentsRouter

    fun onViewStarted() {
        loadPersonsWithUnreportedCommitments()
    }

    private fun loadPersonsWithUnreportedCommitments() {
        doAsync {
            commitmentService.getPersonsWithUnreportedCommitments()
        }.onSuccess { personsWithCommitments ->
            if (personsWithCommitments.isEmpty()) {
                unreportedCommitmentsView.hideUnreportedCommitments()
                unreportedCommitmentsView.showNoUnreportedCommitments()
            } else {
                // Data is bound before the panels are swapped, so the list is already filled when
                // it becomes visible.
                unreportedCommitmentsView.bindPersonsWithUnreportedCommitments(personsWithCommitments)
                unreportedCommitmentsView.hideNoUnreportedCommitments()
                unreportedCommitmentsView.showUnreportedCommitments()
            }
        }.onError { t ->
            Logs.e("Error loading person with unreported commitments", t)
            // On failure, neither panel is toggled, so whichever panels were last shown stay as
            // they were.
            unreportedCommitmentsView.showLoadingError()
        }
    }

    fun onPersonClicked(person: PersonWithUnreportedCommitments) {
        Analytics.postEvent(TapUnreportedCommitmentsPersonAnalyticEvent())
        unreportedCommitmentsRouter.moveToTeachingRecordProgressTab(person)
    }

    fun onCommitmentClicked(commitment: CommitmentInfo) {
        Analytics.postEvent(TapUnreportedCommitmentAnalyticEvent())
        unreportedCommitmentsRouter.moveToEditCommitment(commitment)
    }

    override fun setView(view: UnreportedCommitmentsView) {
        unreportedCommitmentsView = view
    }

    fun setRouter(router: UnreportedCommitmentsRouter) {
        this.unreportedCommitmentsRouter = router
    }
}
