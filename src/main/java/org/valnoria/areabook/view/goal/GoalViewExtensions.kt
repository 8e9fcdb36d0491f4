/*
 * Maps goal statuses, finding methods and steps to the icon, color and string resources the goal
 * screens show, and applies a goal's status icon and tint to an image view. Icon and color ids
 * come from separate exhaustive when expressions, so a new GoalStatus value needs a branch in
 * each. Display names pick a string id and resolve it through toResourceString. The step name also
 * depends on the goal type.
 */
package org.valnoria.areabook.view.goal

import android.content.Context
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.goal.GoalFindingMethod
import org.valnoria.areabook.data.dto.goal.GoalStatus
import org.valnoria.areabook.data.dto.goal.GoalType
import org.valnoria.areabook.view.goal.list.GoalItem
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toDrawable
import org.valnoria.areabook.view.util.toResourceString

/**
 * Returns a resource id rather than a loaded drawable; updateStatusImageView turns it into a
 * drawable.
 */
@DrawableRes
fun GoalStatus.getIconDrawableResourceId() =
    when (this) {
        GoalStatus.NotStarted -> R.drawable.ic_lds_checkmark_circle_unselected_24dp
        GoalStatus.InProgress -> R.drawable.ic_circle_half_filled_24dp
        GoalStatus.Completed -> R.drawable.ic_lds_checkmark_circle_selected_filled_24dp
        GoalStatus.Inactive -> R.drawable.ic_cancel_circle_filled_24dp
    }

/**
 * The text is resolved on every read, because the getter runs each time rather than storing a
 * value.
 */
val GoalStatus.displayName
    get() = when (this) {
        GoalStatus.NotStarted -> R.string.not_started
        GoalStatus.InProgress -> R.string.in_progress
        GoalStatus.Completed -> R.string.completed
        GoalStatus.Inactive -> R.string.inactive
    }.toResourceString()

val GoalFindingMethod.displayName
    get() = when (this) {
        GoalFindingMethod.NEW_MEMBERS -> R.string.new_members
        GoalFindingMethod.MEMBERS -> R.string.members
        GoalFindingMethod.PEOPLE_BEING_TAUGHT -> R.string.people_we_are_teaching
        GoalFindingMethod.PEOPLE_TAUGHT_PREVIOUSLY -> R.string.people_taught_previously
        GoalFindingMethod.RETURNING_MEMBERS -> R.string.returning_members
        GoalFindingMethod.PART_MEMBER_HOUSEHOLDS -> R.string.part_member_households
        GoalFindingMethod.SERVICE -> R.string.service_opportunities
        GoalFindingMethod.SOCIAL_MEDIA -> R.string.social_media_efforts
        GoalFindingMethod.OTHER -> R.string.other
    }.toResourceString()

/**
 * Kept as a resource id so that toGoalStatusColorInt can resolve it against a caller's context.
 */
@ColorRes
fun GoalStatus.toGoalStatusColorResourceId() =
    when (this) {
        GoalStatus.NotStarted -> R.color.goal_status_not_started
        GoalStatus.InProgress -> R.color.goal_status_in_progress
        GoalStatus.Completed -> R.color.goal_status_completed
        GoalStatus.Inactive -> R.color.goal_status_inactive
    }

@ColorInt
fun GoalStatus.toGoalStatusColorInt(context: Context) =
    toGoalStatusColorResourceId().toColorInt(context)

/**
 * Only Act varies by goal type: for example, Act with GoalType.Finding gives
 * take_action_to_find_people, while Act with any other type gives take_action_and_follow_up.
 */
fun GoalStep.getDisplayName(goalType: GoalType) =
    when (this) {
        GoalStep.ReviewProgress -> R.string.prayerfully_review_progress
        GoalStep.Goals -> R.string.set_goals
        GoalStep.Plans -> R.string.make_plans
        GoalStep.Act -> when (goalType) {
            GoalType.Finding -> R.string.take_action_to_find_people
            else -> R.string.take_action_and_follow_up
        }
    }.toResourceString()

/**
 * A null view turns both calls into no-ops. The tint is set first, and the ImageView keeps that
 * color filter and applies it to the drawable set after it.
 */
fun GoalItem.updateStatusImageView(context: Context, statusImageView: ImageView?) {
    val status = goal.status

    statusImageView?.setColorFilter(status.toGoalStatusColorInt(context))
    statusImageView?.setImageDrawable(status.getIconDrawableResourceId().toDrawable())

}
