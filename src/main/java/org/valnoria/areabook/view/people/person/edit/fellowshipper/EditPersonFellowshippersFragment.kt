/*
 * A Hilt-injected fragment whose single injected presenter serves as both its own presenter and
 * the list presenter. When asked, it wires itself in as the presenter's view and its host activity
 * in as the router.
 */
package org.valnoria.areabook.view.people.person.edit.fellowshipper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.view.people.person.edit.personlist.EditPersonListPresenter

@AndroidEntryPoint
class EditPersonFellowshippersFragment : Hilt_EditPersonFellowshippersFragment(), EditPersonFellowshippersView {

    companion object {

        fun newInstance() : EditPersonFellowshippersFragment {
            return EditPersonFellowshippersFragment()
        }
    }

    @Inject
    lateinit var editPersonFellowshippersPresenter: EditPersonFellowshippersPresenter

    override val presenter
        get() = editPersonFellowshippersPresenter

    override val editPersonListPresenter: EditPersonListPresenter
        get() = editPersonFellowshippersPresenter

    override fun onSetViewAndRouterOnPresenter() {
        editPersonFellowshippersPresenter.setView(this)
        // The cast fails if the fragment is detached or hosted by an activity that doesn't
        // implement EditPersonFellowshippersRouter.
        editPersonFellowshippersPresenter.setRouter(activity as EditPersonFellowshippersRouter)
    }

}
