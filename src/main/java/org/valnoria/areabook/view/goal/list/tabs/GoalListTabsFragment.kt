/*
 * Shows goal lists in a two-page pager under a tab strip, optionally using secondary tab colors.
 * The companion factory sets the style flag, which is marked with @State. onViewCreated applies
 * the colors, attaches a GoalListPagerAdapter and links the tabs to it. It then creates both pages
 * at once so that each list can hold a reference to the other. The presenter receives this view
 * through onSetViewAndRouterOnPresenter.
 */
package org.valnoria.areabook.view.goal.list.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.evernote.android.state.State
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.FragmentGoalListTabsBinding
import org.valnoria.areabook.view.goal.list.GoalListFragment
import org.valnoria.areabook.view.goal.list.GoalListPagerAdapter
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toColorStateList

@AndroidEntryPoint
class GoalListTabsFragment: Hilt_GoalListTabsFragment(), GoalListTabsView {

    companion object {
        /**
         * The flag is set directly on the new instance, and onViewCreated reads it when the view
         * is built.
         */
        fun newInstance(useSecondaryTabStyle: Boolean): GoalListTabsFragment {
            return GoalListTabsFragment().apply {
                this.useSecondaryTabStyle = useSecondaryTabStyle
            }
        }
    }


    @Inject lateinit var goalListTabsPresenter: GoalListTabsPresenter
    private var goalListPagerAdapter: GoalListPagerAdapter? = null

    @State
    var useSecondaryTabStyle = false

    /**
     * Returns the injected instance, so it can only be read after injection has happened.
     */
    override val presenter: GoalListTabsPresenter get() {
        return goalListTabsPresenter
    }

    private var completedGoalListFragment: GoalListFragment? = null
    private var incompleteGoalListFragment: GoalListFragment? = null

    /**
     * Reads the binding on each access, so it is only valid while the view exists.
     */
    private val viewPager: ViewPager get() = binding.goalListTabsViewPager

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGoalListTabsBinding {
        return FragmentGoalListTabsBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the flag is false, the layout's default tab colors are kept.
        if (useSecondaryTabStyle) {
            binding.goalListTabsTabLayout.setBackgroundColor(R.color.secondary_tab_background.toColorInt(requireContext()))
            binding.goalListTabsTabLayout.tabTextColors = R.color.disableable_selected_text_on_secondary_tab.toColorStateList(requireContext())
        }

        // childFragmentManager keeps the page fragments nested under this fragment.
        goalListPagerAdapter = GoalListPagerAdapter(childFragmentManager)
        binding.goalListTabsViewPager.adapter = goalListPagerAdapter
        // The tabs are built from the adapter, so the adapter must be set before this call.
        binding.goalListTabsTabLayout.setupWithViewPager(viewPager)

        // Create both tab fragments up front so each one can reference the other
        goalListPagerAdapter?.startUpdate(viewPager)

        // Position 0 is taken as the incomplete list and position 1 as the completed list. Both
        // casts assume the adapter returns a GoalListFragment at those positions.
        incompleteGoalListFragment = goalListPagerAdapter?.instantiateItem(viewPager, 0) as GoalListFragment
        completedGoalListFragment = goalListPagerAdapter?.instantiateItem(viewPager, 1) as GoalListFragment

        // Closes the update opened by startUpdate; both instantiateItem calls must sit between the
        // two.
        goalListPagerAdapter?.finishUpdate(viewPager)

        incompleteGoalListFragment?.otherTabGoalListFragment = completedGoalListFragment
        completedGoalListFragment?.otherTabGoalListFragment = incompleteGoalListFragment
    }

    override fun onSetViewAndRouterOnPresenter() {
        goalListTabsPresenter.setView(this)
    }
}
