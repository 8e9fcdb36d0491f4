/*
 * Shows the two goal-type tiles and turns taps on them into presenter calls, with Hilt injecting
 * the presenter. Its binding comes from createViewBinding. onSetViewAndRouterOnPresenter gives the
 * presenter this fragment as its view and the host activity as its router.
 */
package org.valnoria.areabook.view.goal.typechooser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.databinding.FragmentGoalTypeChooserBinding

@AndroidEntryPoint
class GoalTypeChooserFragment: Hilt_GoalTypeChooserFragment(), GoalTypeChooserView {

    @Inject
    lateinit var goalTypeChooserPresenter: GoalTypeChooserPresenter

    override val presenter: GoalTypeChooserPresenter
        get() = goalTypeChooserPresenter

    companion object {
        fun newInstance(): GoalTypeChooserFragment {
            return GoalTypeChooserFragment()
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGoalTypeChooserBinding {
        return FragmentGoalTypeChooserBinding.inflate(inflater, container, false)
    }

    /**
     * The binding is cast to the generated class to reach the two tiles. Each tile forwards to its
     * own presenter handler.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding as FragmentGoalTypeChooserBinding).goalTypeChooserPeopleTypeChoiceView
            .setOnClickListener { presenter.onPeopleTypeClicked() }
        (binding as FragmentGoalTypeChooserBinding).goalTypeChooserFindingTypeChoiceView
            .setOnClickListener { presenter.onFindingTypeClicked() }
    }

    override fun onSetViewAndRouterOnPresenter() {
        goalTypeChooserPresenter.setView(this)
        // The host activity must implement GoalTypeChooserRouter, or this cast throws.
        goalTypeChooserPresenter.setRouter(activity as GoalTypeChooserRouter)
    }
}
