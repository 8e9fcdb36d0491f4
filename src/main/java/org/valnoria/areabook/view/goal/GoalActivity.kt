/*
 * Runs the add-or-edit goal screen. The companion builders store a goal type, goal id, person id
 * or start step as Intent extras, and the router properties read those same extras back on every
 * access. The fragment from createFragment does the editing and calls back through GoalRouter.
 * This activity opens the plan screen with separate add and edit request codes. It then passes the
 * returned plan info, and any selected people, to the hosted fragment, but only when that fragment
 * is a GoalFragment.
 */
package org.valnoria.areabook.view.goal

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.goal.GoalPlanInfo
import org.valnoria.areabook.data.dto.goal.GoalType
import org.valnoria.areabook.databinding.ActivityEditBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.BaseActivity
import org.valnoria.areabook.view.edit.PersonSelectionEditActivity
import org.valnoria.areabook.view.goal.plan.GoalPlanActivity
import org.valnoria.areabook.view.home.HomeActivity

/**
 * Extra keys shared by the companion builders and the property getters below. A key written on one
 * side must match the key read on the other, or the getter returns null.
 */
private const val INTENT_START_STEP: String = "start_step"

private const val INTENT_GOAL_TYPE: String = "goal_type"

private const val INTENT_GOAL_ID: String = "goal_id"

private const val INTENT_PERSON_ID: String = "person_id"

class GoalActivity : PersonSelectionEditActivity<ActivityEditBinding>(), GoalRouter {

    companion object {

        /**
         * Sets only a goal type, so goalId reads null and the toolbar shows the add title.
         */
        fun startAddGoal(context: Context, goalType: GoalType) {
            val intent = Intent(context, GoalActivity::class.java)
            intent.putExtra(INTENT_GOAL_TYPE, goalType)
            context.startActivity(intent)
        }

        fun startAddGoalForPerson(context: Context, goalType: GoalType, personId: String) {
            val intent = Intent(context, GoalActivity::class.java)
            intent.putExtra(INTENT_GOAL_TYPE, goalType)
            intent.putExtra(INTENT_PERSON_ID, personId)
            context.startActivity(intent)
        }

        /**
         * Sets no goal type, so goalType reads null while editing unless another extra supplies
         * one.
         */
        fun startEditGoal(context: Context, goalId: String) {
            val intent = Intent(context, GoalActivity::class.java)
            intent.putExtra(INTENT_GOAL_ID, goalId)
            context.startActivity(intent)
        }

        /**
         * GoalStep is an enum and therefore Serializable, which is why it can be read back with
         * getSerializableExtra.
         */
        fun startEditGoalOnStep(context: Context, goalId: String, step: GoalStep) {
            val intent = Intent(context, GoalActivity::class.java)
            intent.putExtra(INTENT_GOAL_ID, goalId)
            intent.putExtra(INTENT_START_STEP, step)
            context.startActivity(intent)
        }

        /**
         * The home intent is listed first and the goal intent last, and both go to
         * BaseActivity.buildPendingIntent in that order. The goal intent opens the given goal at
         * the Act step.
         */
        fun buildNotificationIntent(context: Context, goalId: String): PendingIntent {
            val homeIntent = Intent(context, HomeActivity::class.java)
            val goalIntent = Intent(context, GoalActivity::class.java)
            goalIntent.putExtra(INTENT_GOAL_ID, goalId)
            goalIntent.putExtra(INTENT_START_STEP, GoalStep.Act)
            return BaseActivity.buildPendingIntent(context, arrayOf(homeIntent, goalIntent))
        }

    }

    override val navigationScreen: NavigationScreen = NavigationScreen.GOAL

    /**
     * The title depends only on whether a goal id was passed. startEditGoal gives edit_goal, and
     * startAddGoal gives add_goal.
     */
    override val toolbarTitleId: Int
        get() = if (goalId != null) R.string.edit_goal else R.string.add_goal

    override val toolbar: Toolbar
        get() = binding.toolbarEdit.editToolbar

    override val goalId: String?
        get() = intent.getStringExtra(INTENT_GOAL_ID)

    /**
     * The safe cast gives null, rather than throwing, when the extra is missing or has another
     * type.
     */
    override val goalType: GoalType?
        get() = intent.getSerializableExtra(INTENT_GOAL_TYPE) as? GoalType

    override val startGoalStep: GoalStep?
        get() = intent.getSerializableExtra(INTENT_START_STEP) as? GoalStep

    override val personId: String?
        get() = intent.getStringExtra(INTENT_PERSON_ID)

    override fun createFragment(): Fragment {
        return GoalFragment.newInstance()
    }

    override fun moveToAddGoalPlan(goalType: GoalType) {
        GoalPlanActivity.startAddForResult(this, RequestCode.ADD_GOAL_PLAN, goalType)
    }

    override fun moveToEditGoalPlan(goalType: GoalType, info: GoalPlanInfo) {
        GoalPlanActivity.startEditForResult(this, RequestCode.EDIT_GOAL_PLAN, goalType, info)
    }

    /**
     * The type argument is ignored. The ids are dropped if the fragment is not a GoalFragment.
     */
    override fun addSelectedPersonIds(ids: List<String>, type: String?) {
        (fragment as? GoalFragment)?.handlePeopleSelectedResult(ids)
    }

    /**
     * Only the two plan request codes are handled here. Any other code falls through to the base
     * class.
     */
    override fun onActivityResult(requestCode: RequestCode, resultCode: Int, data: Intent?) {
        when (requestCode) {
            RequestCode.ADD_GOAL_PLAN -> handleAddGoalPlanResult(resultCode, data)
            RequestCode.EDIT_GOAL_PLAN -> handleEditGoalPlanResult(resultCode, data)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleAddGoalPlanResult(resultCode: Int, data: Intent?) {
        // A cancelled result, a missing Intent or a null plan info from getGoalPlanInfoFromResult
        // ends the call with no change to the fragment.
        if (resultCode != RESULT_OK || data == null) return
        val fragment = fragment as? GoalFragment ?: return

        GoalPlanActivity.getGoalPlanInfoFromResult(data)?.let {
            fragment.handleAddGoalPlanResult(it)
        }
    }

    private fun handleEditGoalPlanResult(resultCode: Int, data: Intent?) {
        if (resultCode != RESULT_OK || data == null) return
        val fragment = fragment as? GoalFragment ?: return

        GoalPlanActivity.getGoalPlanInfoFromResult(data)?.let {
            fragment.handleEditGoalPlanResult(it)
        }
    }

}
