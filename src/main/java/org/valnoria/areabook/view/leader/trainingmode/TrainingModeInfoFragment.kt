/*
 * Hilt-injected fragment that shows training mode info and forwards button taps to its presenter.
 * It registers itself as the presenter's view and its host activity as the presenter's router.
 */
package org.valnoria.areabook.view.leader.trainingmode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.databinding.FragmentTrainingModeInfoBinding

@AndroidEntryPoint
class TrainingModeInfoFragment
    : Hilt_TrainingModeInfoFragment(),
    TrainingModeInfoView
{
    override val presenter get() = trainingModeInfoPresenter

    @Inject
    lateinit var trainingModeInfoPresenter: TrainingModeInfoPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentTrainingModeInfoBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.trainingModeButton.setOnClickListener { presenter.onTrainingModeButtonClicked() }
    }

    // The host activity must implement TrainingModeInfoRouter, or this cast throws. The router has
    // to be set before any button tap reaches the presenter.
    override fun onSetViewAndRouterOnPresenter() {
        trainingModeInfoPresenter.setView(this)
        trainingModeInfoPresenter.setRouter(activity as TrainingModeInfoRouter)
    }

    companion object {
        fun newInstance() = TrainingModeInfoFragment()
    }
}
