package org.valnoria.areabook.data.dto.goal

import java.io.Serializable

/**
 * completedDate is the only var, so it can change after construction.
 */
class GoalPlanInfo(
    val goalPlanId: String?,
    val nextStep: String,
    val dueDate: Long?,
    var completedDate: Long?,
    val reminderMinutes: Long?,
) : Serializable
