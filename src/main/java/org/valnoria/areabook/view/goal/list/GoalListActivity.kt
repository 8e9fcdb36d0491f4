/*
 * Shows the goals-and-plans screen as a child drawer activity: it hosts the goal list tabs
 * fragment and supplies the binding, toolbar, drawer and navigation values that the base class
 * asks for. As the GoalListRouter, it turns list actions into screen launches: editing a goal,
 * choosing a goal type for a new goal, or opening a person's teaching record. The floating add
 * button is the only control wired here directly.
 */
package org.valnoria.areabook.view.goal.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.databinding.ActivityGoalListBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.drawer.ChildDrawerActivity
import org.valnoria.areabook.view.goal.GoalActivity
import org.valnoria.areabook.view.goal.list.tabs.GoalListTabsFragment
import org.valnoria.areabook.view.goal.typechooser.GoalTypeChooserActivity
import org.valnoria.areabook.view.teachingrecord.TeachingRecordActivity

class GoalListActivity : ChildDrawerActivity<ActivityGoalListBinding>(), GoalListRouter {

    override val personId: String? = null

    override val navigationMenuItemId: Int = R.id.drawerMenuGoalsItem

    override val navigationScreen: NavigationScreen = NavigationScreen.GOAL_LIST

    /**
     * These are getters rather than stored values, so the binding is read each time one of them is
     * accessed.
     */
    override val navigationDrawerLayout: DrawerLayout
        get() = binding.navigationDrawerLayout

    override val toolbarTitleId: Int = R.string.goals_and_plans

    override fun createFragment(): Fragment = GoalListTabsFragment.newInstance(false)

    override fun createViewBinding(): ActivityGoalListBinding = ActivityGoalListBinding.inflate(layoutInflater)

    override val bottomNavBinding: BottomNavBinding get() = binding.bottomNav

    override val drawerNavigationBinding: DrawerNavigationBinding get() = binding.drawerNavigation

    override val toolbar: Toolbar get() = binding.toolbarChild.childToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The add button opens the goal type chooser, passing null as its second argument.
        binding.addGoalFab.setOnClickListener {
            moveToChooseGoalType()
        }
    }

    override fun moveToGoal(goalId: String) {
        GoalActivity.startEditGoal(this, goalId)
    }

    private fun moveToChooseGoalType() {
        GoalTypeChooserActivity.start(this, null)
    }

    override fun moveToTeachingRecord(person: PersonFullNameAndStatusContainer) {
        // If the person has no status, no screen is opened and the tap does nothing.
        person.status?.let {
            TeachingRecordActivity.start(this, person.id, it, person.isThrottled, person.isHideMemberProgress)
        }
    }

    companion object {

        /**
         * Starts this screen from any context without extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, GoalListActivity::class.java)
            context.startActivity(intent)
        }
    }

}
