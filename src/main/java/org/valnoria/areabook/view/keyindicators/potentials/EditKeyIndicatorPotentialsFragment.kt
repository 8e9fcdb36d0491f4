package org.valnoria.areabook.view.keyindicators.potentials

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.view.people.person.edit.personlist.EditPersonListFragment
import org.valnoria.areabook.view.people.person.edit.personlist.EditPersonListPresenter

@AndroidEntryPoint
class EditKeyIndicatorPotentialsFragment : EditPersonListFragment(), EditKeyIndicatorPotentialsView {
    @Inject
    lateinit var editKeyIndicatorPotentialsPresenter : EditKeyIndicatorPotentialsPresenter
    override fun getPresenter(): EditKeyIndicatorPotentialsPresenter {
        return editKeyIndicatorPotentialsPresenter
    }

    /**
     * Hands the base class the same injected instance as getPresenter, so the view and router set
     * below reach both.
     */
    override fun getEditPersonListPresenter(): EditPersonListPresenter {
        return editKeyIndicatorPotentialsPresenter
    }

    override fun onSetViewAndRouterOnPresenter() {
        editKeyIndicatorPotentialsPresenter.setView(this)
        // Throws ClassCastException unless the hosting activity implements
        // EditKeyIndicatorPotentialsRouter, as EditKeyIndicatorPotentialsActivity does.
        editKeyIndicatorPotentialsPresenter.router = activity as EditKeyIndicatorPotentialsRouter
    }

    companion object {
        fun newInstance(): EditKeyIndicatorPotentialsFragment {
            return EditKeyIndicatorPotentialsFragment()
        }
    }
}
