package org.valnoria.areabook.view.people.person.edit.fellowshipperfor

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.view.people.person.edit.personlist.EditPersonListFragment
import org.valnoria.areabook.view.people.person.edit.personlist.EditPersonListPresenter

@AndroidEntryPoint
class EditPersonFellowshipperForFragment : EditPersonListFragment(), EditPersonFellowshipperForView {

    @Inject
    lateinit var editPersonFellowshipperForPresenter: EditPersonFellowshipperForPresenter

    override fun getPresenter(): EditPersonFellowshipperForPresenter = editPersonFellowshipperForPresenter

    /**
     * Both getters return the same presenter, so the base list fragment drives this subclass's
     * logic.
     */
    override fun getEditPersonListPresenter(): EditPersonListPresenter = editPersonFellowshipperForPresenter

    override fun onSetViewAndRouterOnPresenter() {
        editPersonFellowshipperForPresenter.setView(this)
        // The hosting activity must implement EditPersonFellowshipperForRouter, or this cast
        // throws.
        editPersonFellowshipperForPresenter.setRouter(activity as EditPersonFellowshipperForRouter)
    }

    companion object {
        fun newInstance(): EditPersonFellowshipperForFragment {
            return EditPersonFellowshipperForFragment()
        }
    }
}
