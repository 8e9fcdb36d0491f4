/*
 * Hilt-injected fragment that uses one EventCommitmentsPresenter for both the generic selection
 * base class and this event-specific screen. It also passes custom-commitment results from the
 * host activity on to that presenter.
 */
package org.valnoria.areabook.view.events.commitments

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.view.idnameselection.IdNameSelectionFragment
import org.valnoria.areabook.view.idnameselection.IdNameSelectionPresenter

@AndroidEntryPoint
class EventCommitmentsFragment: Hilt_EventCommitmentsFragment(), EventCommitmentsView {

    @Inject
    lateinit var eventCommitmentsPresenter: EventCommitmentsPresenter
    override val presenter: EventCommitmentsPresenter get() = eventCommitmentsPresenter
    /**
     * Returns the same injected instance as presenter, so base-class and event-specific calls act
     * on one shared presenter state.
     */
    override val idNameSelectionPresenter: IdNameSelectionPresenter get() = eventCommitmentsPresenter

    override fun onSetViewAndRouterOnPresenter() {
        // The base wiring runs before the event-specific view and router are set.
        super.onSetViewAndRouterOnPresenter()
        eventCommitmentsPresenter.setView(this)
        // The host activity must implement EventCommitmentsRouter, or this cast throws.
        eventCommitmentsPresenter.setRouter(activity as EventCommitmentsRouter)
    }

    companion object {
        fun newInstance() = EventCommitmentsFragment()
    }

    override fun getPopupAlertTitleResourceId() = R.string.add_commitments_to

    /**
     * Called by EventCommitmentsActivity only after a successful custom-commitment result that
     * carries data.
     */
    fun handleAddCustomCommitmentResult(customCommitment: IdName) {
        eventCommitmentsPresenter.handleAddCustomCommitmentResult(customCommitment)
    }
}
