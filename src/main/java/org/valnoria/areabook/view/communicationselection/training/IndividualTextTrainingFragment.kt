/*
 * Screen fragment that inflates its own layout binding and connects the Hilt-injected presenter to
 * itself as the view and to its host activity as the router.
 */
package org.valnoria.areabook.view.communicationselection.training

import android.view.LayoutInflater
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.databinding.FragmentIndividualTextTrainingBinding

@AndroidEntryPoint
class IndividualTextTrainingFragment
    : Hilt_IndividualTextTrainingFragment(), IndividualTextTrainingView {

    // This field is lateinit, so reading presenter before Hilt injection throws.
    @Inject lateinit var individualTextTrainingPresenter: IndividualTextTrainingPresenter
    override val presenter: IndividualTextTrainingPresenter
        get() = individualTextTrainingPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?)
            = FragmentIndividualTextTrainingBinding.inflate(inflater, container, false)

    // The host activity must implement IndividualTextTrainingRouter. With any other host, or while
    // activity is null, the cast throws.
    override fun onSetViewAndRouterOnPresenter() {
        individualTextTrainingPresenter.setView(this)
        individualTextTrainingPresenter.setRouter(activity as IndividualTextTrainingRouter)
    }

    companion object {
        fun newInstance(): IndividualTextTrainingFragment {
            return IndividualTextTrainingFragment()
        }
    }
}
