/*
 * Hosts the goal-type chooser screen inside the child drawer layout and acts as its router.
 * start() puts an optional person id into the launch intent. The fragment from createFragment()
 * sends the user's choice through the presenter back to moveToAddGoal, which reads that id to pick
 * the add-goal launch and then closes this screen.
 */
package org.valnoria.areabook.view.goal.typechooser

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.goal.GoalType
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.drawer.ChildDrawerActivity
import org.valnoria.areabook.view.goal.GoalActivity

private const val INTENT_PERSON_ID = "person_id"

class GoalTypeChooserActivity: ChildDrawerActivity<ActivityChildDrawerBinding>(), GoalTypeChooserRouter {

    companion object {
        /**
         * A null personId is still stored as an extra; getPersonId then returns null, which leads
         * to the plain add-goal flow.
         */
        fun start(context: Context, personId: String?) {
            val intent = Intent(context, GoalTypeChooserActivity::class.java)
            intent.putExtra(INTENT_PERSON_ID, personId)
            context.startActivity(intent)
        }
    }

    override val navigationScreen: NavigationScreen
        get() = NavigationScreen.GOAL_TYPE_CHOOSER

    override val navigationDrawerLayout: DrawerLayout get() = binding.navigationDrawerLayout

    override val bottomNavBinding: BottomNavBinding get() = binding.bottomNav

    override val drawerNavigationBinding: DrawerNavigationBinding get() = binding.drawerNavigation

    override val toolbarTitleId: Int get() = R.string.add_goal

    override val toolbar: Toolbar get() = binding.toolbarChild.childToolbar

    override fun createFragment(): Fragment {
        return GoalTypeChooserFragment.newInstance()
    }

    override fun getPersonId(): String? {
        return intent.getStringExtra(INTENT_PERSON_ID)
    }

    override fun moveToAddGoal(goalType: GoalType) {
        val personId = getPersonId()
        if (personId != null) {
            GoalActivity.startAddGoalForPerson(this, goalType, personId)
        } else {
            GoalActivity.startAddGoal(this, goalType)
        }
        // Finishing after the launch keeps the chooser off the back stack, so backing out of the
        // goal screen skips it.
        finish()
    }

}
