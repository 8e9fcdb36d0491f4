/*
 * Shows one tab of the goal list as two collapsible sections, people goals and finding goals, plus
 * an empty state, all driven by an injected presenter that calls back through GoalListView. View
 * creation gives each section an adapter built on the presenter before telling the presenter the
 * view exists, and onStart notifies it on every start. A goal that changes completion state is
 * handed to the sibling tab's fragment, whose presenter adds it.
 */
package org.valnoria.areabook.view.goal.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.evernote.android.state.State
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.goal.GoalType
import org.valnoria.areabook.databinding.FragmentGoalListBinding
import org.valnoria.areabook.view.custom.component.PersonChipClickedListener
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toResourceString

@AndroidEntryPoint
class GoalListFragment : Hilt_GoalListFragment(), GoalListView {

    @Inject
    lateinit var goalListPresenter: GoalListPresenter

    override val presenter: GoalListPresenter
        get() = goalListPresenter

    /**
     * Sibling fragment for the other tab, assigned from outside this class; while it is null,
     * items passed to addGoalItemToOtherTab are dropped.
     */
    var otherTabGoalListFragment: GoalListFragment? = null

    /**
     * Chooses which tab this instance shows, true for completed goals and false for incomplete;
     * newInstance sets it and isCompletedTab exposes it to the presenter.
     */
    @State
    var showCompleted: Boolean = false

    override val isCompletedTab: Boolean
        get() = showCompleted

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGoalListBinding {
        return FragmentGoalListBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sections need their adapters before presenter.onViewCreated, because
        // GoalListSection.bindGoalItems writes through a nullable adapter and would otherwise drop
        // the items. The presenter fills all three adapter parameters, so it must implement
        // PersonChipClickedListener or the cast throws.
        binding.peopleGoalListSection.setup(GoalType.People, GoalItemAdapter(presenter, presenter, presenter as PersonChipClickedListener))
        binding.findingGoalListSection.setup(GoalType.Finding, GoalItemAdapter(presenter, presenter, presenter as PersonChipClickedListener))

        presenter.onViewCreated()
    }

    override fun onStart() {
        super.onStart()

        presenter.onViewStarted()
    }

    override fun showPeopleGoalsSection() {
        binding.peopleGoalListSection.show()
    }

    override fun hidePeopleGoalsSection() {
        binding.peopleGoalListSection.hide()
    }

    override fun bindPeopleGoals(goalItems: List<GoalItem>) {
        binding.peopleGoalListSection.bindGoalItems(goalItems)
    }

    override fun expandPeopleGoalsSection() {
        binding.peopleGoalListSection.expand()
    }

    override fun showFindingGoalsSection() {
        binding.findingGoalListSection.show()
    }

    override fun hideFindingGoalsSection() {
        binding.findingGoalListSection.hide()
    }

    override fun bindFindingGoals(goalItems: List<GoalItem>) {
        binding.findingGoalListSection.bindGoalItems(goalItems)
    }

    override fun expandFindingGoalsSection() {
        binding.findingGoalListSection.expand()
    }

    override fun showEmptyState() {
        binding.goalsEmptyState.show()
    }

    override fun hideEmptyState() {
        binding.goalsEmptyState.hide()
    }

    override fun useCompletedTabEmptyStateStrings() {
        binding.goalsEmptyState.title = R.string.no_completed_goals.toResourceString()
        binding.goalsEmptyState.subtitle = R.string.no_completed_goals_description.toResourceString()
    }

    /**
     * Runs the base handling first, then asks the presenter to carry out the deletion.
     */
    override fun onDeleteConfirmed() {
        super.onDeleteConfirmed()
        presenter.onGoalDeleteConfirmed()
    }

    override fun showMovedToCompletedTabToast() {
        Toast.makeText(context, R.string.goal_moved_to_completed_tab, Toast.LENGTH_SHORT).show()
    }

    override fun showMovedToIncompleteTabToast() {
        Toast.makeText(context, R.string.goal_moved_to_incomplete_tab, Toast.LENGTH_SHORT).show()
    }

    /**
     * Picks the section by the goal's type; the when has no else, so a new GoalType value will not
     * compile here until it is handled.
     */
    override fun refreshGoalItem(goalItem: GoalItem) {
        val goalListSection = when (goalItem.goal.goalType) {
            GoalType.People -> binding.peopleGoalListSection
            GoalType.Finding -> binding.findingGoalListSection
        }
        goalListSection.refreshGoalItem(goalItem)
    }

    override fun addGoalItemToOtherTab(goalItem: GoalItem) {
        otherTabGoalListFragment?.addGoalItemFromOtherTab(goalItem)
    }

    /**
     * Private but still callable on the sibling instance, since Kotlin private visibility is per
     * class; it passes the moved item to that tab's presenter.
     */
    private fun addGoalItemFromOtherTab(goalItem: GoalItem) {
        presenter.addGoalItemFromOtherTab(goalItem)
    }

    /**
     * The host activity must implement GoalListRouter, otherwise the cast throws.
     */
    override fun onSetViewAndRouterOnPresenter() {
        goalListPresenter.setView(this)
        goalListPresenter.setRouter(activity as GoalListRouter)
    }

    companion object {
        /**
         * newInstance(true) yields the completed tab and newInstance(false) the incomplete one.
         */
        fun newInstance(showCompleted: Boolean) = GoalListFragment().also {
            it.showCompleted = showCompleted
        }
    }
}
