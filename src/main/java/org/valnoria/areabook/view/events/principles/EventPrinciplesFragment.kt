/*
 * Fragment for the event principle picker. Hilt injects one presenter that serves both as the
 * event-specific presenter and as the base selection presenter. When the base class wires the view
 * and router, this fragment also registers itself and its host activity with that presenter.
 * Custom principles returned by the activity are forwarded to the same presenter.
 */
package org.valnoria.areabook.view.events.principles

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.view.idnameselection.IdNameSelectionFragment
import org.valnoria.areabook.view.idnameselection.IdNameSelectionPresenter

@AndroidEntryPoint
class EventPrinciplesFragment : Hilt_EventPrinciplesFragment(), EventPrinciplesView {

    @Inject
    lateinit var eventPrinciplesPresenter: EventPrinciplesPresenter

    override val presenter: EventPrinciplesPresenter get() {
        return eventPrinciplesPresenter
    }

    override val idNameSelectionPresenter: IdNameSelectionPresenter get() {
        return eventPrinciplesPresenter
    }

    override fun onSetViewAndRouterOnPresenter() {
        super.onSetViewAndRouterOnPresenter()
        presenter.setView(this)
        // The hard cast throws if the host activity does not implement EventPrinciplesRouter.
        presenter.setRouter(activity as EventPrinciplesRouter)
    }

    fun handleAddCustomPrincipleResult(customPrinciple: IdName) {
        eventPrinciplesPresenter.handleAddCustomPrincipleResult(customPrinciple)
    }

    override fun getPopupAlertTitleResourceId(): Int {
        return R.string.add_principles_to
    }

    companion object {
        fun newInstance(): EventPrinciplesFragment {
            return EventPrinciplesFragment()
        }
    }
}
