/*
 * Screen for adding or editing one goal plan, launched for a result. The launch intent carries the
 * goal type and a return-result flag, plus the plan info and its id when editing. The getters read
 * these back so the EditActivity base and GoalPlanFragment can set the toolbar title and the
 * initial form. returnResult sends the plan info back under the key that the caller reads with
 * getGoalPlanInfoFromResult. Results from the notification minutes picker are forwarded to the
 * fragment.
 */
package org.valnoria.areabook.view.goal.plan

import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.goal.GoalPlanInfo
import org.valnoria.areabook.data.dto.goal.GoalType
import org.valnoria.areabook.databinding.ActivityEditBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.edit.EditActivity
import org.valnoria.areabook.view.notification.NotificationMinutesActivity

/**
 * INTENT_GOAL_PLAN_INFO is used in both directions: in the launch intent and in the result intent.
 */
private const val INTENT_RETURN_RESULT = "return result"

private const val INTENT_GOAL_PLAN_ID = "goal_plan_id"

private const val INTENT_GOAL_TYPE = "goal_type"

private const val INTENT_GOAL_PLAN_INFO = "goal_plan_info"

class GoalPlanActivity : EditActivity<ActivityEditBinding>(), GoalPlanRouter {

    override val navigationScreen: NavigationScreen = NavigationScreen.GOAL_PLAN

    companion object {

        /**
         * Add mode sets no plan id or info, so getGoalPlanId returns null and the toolbar uses the
         * add titles.
         */
        fun startAddForResult(
            activity: Activity,
            requestCode: RequestCode,
            goalType: GoalType,
        ) {
            Intent(activity, GoalPlanActivity::class.java)
                .apply {
                    putExtra(INTENT_RETURN_RESULT, true)
                    putExtra(INTENT_GOAL_TYPE, goalType)
                }
                .let { intent ->
                    activity.startActivityForResult(intent, requestCode.code)
                }
        }

        fun startEditForResult(
            activity: Activity,
            requestCode: RequestCode,
            goalType: GoalType,
            goalPlanInfo: GoalPlanInfo
        ) {
            Intent(activity, GoalPlanActivity::class.java)
                .apply {
                    putExtra(INTENT_RETURN_RESULT, true)
                    putExtra(INTENT_GOAL_TYPE, goalType)
                    putExtra(INTENT_GOAL_PLAN_INFO, goalPlanInfo)

                    // The id is stored as its own extra, and its presence alone switches
                    // toolbarTitleId to the edit titles.
                    putExtra(INTENT_GOAL_PLAN_ID, goalPlanInfo.goalPlanId)
                }
                .let { intent ->
                    activity.startActivityForResult(intent, requestCode.code)
                }
        }

        /**
         * Returns null if the extra is missing or is not a GoalPlanInfo.
         */
        fun getGoalPlanInfoFromResult(data: Intent): GoalPlanInfo? =
            data.getSerializableExtra(INTENT_GOAL_PLAN_INFO) as? GoalPlanInfo
    }

    override fun getGoalPlanId(): String? = intent.getStringExtra(INTENT_GOAL_PLAN_ID)

    /**
     * Hard cast: it throws if the extra is missing. Both startAddForResult and startEditForResult
     * always set it.
     */
    override fun getGoalType(): GoalType = intent.getSerializableExtra(INTENT_GOAL_TYPE) as GoalType

    /**
     * Example: a Finding goal with a plan id gives edit_plan_action, and any other type without an
     * id gives add_plan.
     */
    override val toolbarTitleId: Int get() {
        return if (getGoalPlanId() != null) {
            if (getGoalType() == GoalType.Finding) R.string.edit_plan_action else R.string.edit_plan
        } else {
            if (getGoalType() == GoalType.Finding) R.string.add_plan_action else R.string.add_plan
        }
    }

    override val toolbar: Toolbar get() = binding.toolbarEdit.editToolbar

    /**
     * Defaults to false when the intent lacks the flag.
     */
    override fun isReturnResult() = intent.getBooleanExtra(INTENT_RETURN_RESULT, false)

    override fun getInitialGoalPlanInfo(): GoalPlanInfo? = intent.getSerializableExtra(INTENT_GOAL_PLAN_INFO) as? GoalPlanInfo

    override fun createFragment(): Fragment = GoalPlanFragment.newInstance()

    override fun moveToNotificationMinutes(selectedNotificationMinutes: Long?) {
        NotificationMinutesActivity.startForResult(this, RequestCode.NOTIFICATION_MINUTES, selectedNotificationMinutes)
    }

    /**
     * Sets RESULT_OK with the plan info before finishing, so the caller receives the result in its
     * onActivityResult.
     */
    override fun returnResult(goalPlanInfo: GoalPlanInfo) {
        Intent()
            .apply {
                putExtra(INTENT_GOAL_PLAN_INFO, goalPlanInfo)
            }
            .also { data ->
                setResult(RESULT_OK, data)
            }

        finish()
    }

    /**
     * NOTIFICATION_MINUTES is handled here, and every other request code goes to the base class.
     */
    override fun onActivityResult(requestCode: RequestCode, resultCode: Int, data: Intent?) {
        when (requestCode) {
            RequestCode.NOTIFICATION_MINUTES -> handleNotificationMinutesResult(resultCode, data)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The picked minutes are dropped if the current fragment is not a GoalPlanFragment.
     */
    private fun handleNotificationMinutesResult(resultCode: Int, data: Intent?) {
        // A cancelled or empty result leaves the form unchanged.
        if (resultCode != RESULT_OK || data == null)
            return

        (fragment as? GoalPlanFragment)?.handleNotificationMinutesResult(
            NotificationMinutesActivity.getNotificationMinutesFromResult(data)
        )
    }
}
