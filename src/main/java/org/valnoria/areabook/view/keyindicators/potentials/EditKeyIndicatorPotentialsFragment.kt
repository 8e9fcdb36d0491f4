/*
 * Gets one presenter through Hilt and hands it to the base fragment under two types. Both
 * presenter and editPersonListPresenter return the same instance. The fragment sets itself as the
 * view and its host activity as the router.
 */
package org.valnoria.areabook.view.keyindicators.potentials

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.view.people.person.edit.personlist.EditPersonListFragment
import org.valnoria.areabook.view.people.person.edit.personlist.EditPersonListPresenter

@AndroidEntryPoint
class EditKeyIndicatorPotentialsFragment : Hilt_EditKeyIndicatorPotentialsFragment(), EditKeyIndicatorPotentialsView {
    /**
     * Filled by Hilt when the fragment is attached; reading either presenter getter before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var editKeyIndicatorPotentialsPresenter : EditKeyIndicatorPotentialsPresenter
    override val presenter: EditKeyIndicatorPotentialsPresenter get() {
        return editKeyIndicatorPotentialsPresenter
    }

    override val editPersonListPresenter: EditPersonListPresenter get() {
        return editKeyIndicatorPotentialsPresenter
    }

    override fun onSetViewAndRouterOnPresenter() {
        editKeyIndicatorPotentialsPresenter.setView(this)
        // The cast throws ClassCastException if the host activity does not implement
        // EditKeyIndicatorPotentialsRouter.
        editKeyIndicatorPotentialsPresenter.setRouter(activity as EditKeyIndicatorPotentialsRouter)
    }

    companion object {
        /**
         * Takes no arguments; the key indicator data reaches the presenter through the router
         * activity, not through fragment arguments.
         */
        fun newInstance(): EditKeyIndicatorPotentialsFragment {
            return EditKeyIndicatorPotentialsFragment()
        }
    }
}
