/*
 * Hilt-injected fragment that inflates the training layout and wires its presenter, giving it this
 * fragment as view and the hosting activity as router.
 */
package org.valnoria.areabook.view.keyindicators.training

import android.view.LayoutInflater
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.databinding.FragmentKeyIndicatorGoalsTrainingBinding

@AndroidEntryPoint
class KeyIndicatorGoalsTrainingFragment: Hilt_KeyIndicatorGoalsTrainingFragment(), KeyIndicatorGoalsTrainingView {
    @Inject lateinit var keyIndicatorGoalsTrainingPresenter: KeyIndicatorGoalsTrainingPresenter

    override val presenter get() = keyIndicatorGoalsTrainingPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentKeyIndicatorGoalsTrainingBinding.inflate(inflater, container, false)

    override fun onSetViewAndRouterOnPresenter() {
        keyIndicatorGoalsTrainingPresenter.setView(this)
        // The cast throws if the fragment's activity does not implement
        // KeyIndicatorGoalsTrainingRouter, or if the fragment is not attached to an activity yet.
        keyIndicatorGoalsTrainingPresenter.setRouter(activity as KeyIndicatorGoalsTrainingRouter)
    }

    companion object {
        fun newInstance(
        ) = KeyIndicatorGoalsTrainingFragment()
    }
}
