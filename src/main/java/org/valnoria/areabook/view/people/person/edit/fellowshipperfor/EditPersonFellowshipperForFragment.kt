/*
 * Fragment side of the fellowshipper-for edit screen, with list behaviour inherited from
 * EditPersonListFragment. Hilt injects one presenter, and both presenter properties return that
 * same instance.
 */
package org.valnoria.areabook.view.people.person.edit.fellowshipperfor

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.view.people.person.edit.personlist.EditPersonListFragment
import org.valnoria.areabook.view.people.person.edit.personlist.EditPersonListPresenter

@AndroidEntryPoint
class EditPersonFellowshipperForFragment : Hilt_EditPersonFellowshipperForFragment(), EditPersonFellowshipperForView {

    @Inject
    lateinit var editPersonFellowshipperForPresenter: EditPersonFellowshipperForPresenter

    override val presenter: EditPersonFellowshipperForPresenter get() = editPersonFellowshipperForPresenter

    override val editPersonListPresenter: EditPersonListPresenter get() = editPersonFellowshipperForPresenter

    /**
     * Both calls must happen before the presenter touches its view or router, which it keeps in
     * lateinit fields.
     */
    override fun onSetViewAndRouterOnPresenter() {
        editPersonFellowshipperForPresenter.setView(this)
        // The cast throws ClassCastException unless the host activity implements
        // EditPersonFellowshipperForRouter, as EditPersonFellowshipperForActivity does.
        editPersonFellowshipperForPresenter.setRouter(activity as EditPersonFellowshipperForRouter)
    }

    companion object {
        fun newInstance(): EditPersonFellowshipperForFragment {
            return EditPersonFellowshipperForFragment()
        }
    }
}
