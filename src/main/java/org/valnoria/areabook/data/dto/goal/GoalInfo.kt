/*
 * Holds one goal's data together: name, optional id, commitment and finding method, its type, the
 * people involved and its plans.
 */
package org.valnoria.areabook.data.dto.goal

import org.valnoria.areabook.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer

class GoalInfo(
    val goalId: String?,
    val name: String,
    val commitment: CommitmentInfo?,
    val findingMethod: GoalFindingMethod?,
    val goalType: GoalType,
    val people: List<PersonFullNameAndStatusContainer>,
    val goalPlans: List<GoalPlanInfo>,
)
