/*
 * Builds a serializable plan summary from a GoalPlan, merging the plan's name and description into
 * one next-step text.
 */
package org.valnoria.areabook.data.dto.goal

import java.io.Serializable
import org.valnoria.areabook.data.entities.GoalPlan
import org.valnoria.areabook.util.trimWithEllipsis

class GoalPlanInfo(
    val goalPlanId: String?,
    val nextStep: String,
    val dueDate: Long?,
    var completedDate: Long?,
    val reminderMinutes: Long?,
) : Serializable

fun GoalPlan.toGoalPlanInfo(): GoalPlanInfo {
    return GoalPlanInfo(
        id,
        getGoalPlanNextStep(name, description),
        dueDate,
        completedDate,
        reminderMinutes,
    )
}

fun getGoalPlanNextStep(goalName: String, goalDescription: String?): String {
    // A blank name or a lone dash counts as no title.
    val goalTitle =
        if (goalName.isBlank() || goalName.trim() == "-") ""
        else goalName

    // A newline joins title and description only when both are present; e.g. name "Visit" with
    // description "Bring book" gives "Visit\nBring book", while name "-" gives "Bring book".
    val goalSeparator =
        if (goalDescription == null || goalDescription.isBlank() || goalTitle.isEmpty())
            ""
        else
            "\n"

    val goalPlanNextStep = goalTitle + goalSeparator + (goalDescription?.takeIf { it.isNotBlank() } ?: "")

    return goalPlanNextStep.trimWithEllipsis(1000)!!
}
