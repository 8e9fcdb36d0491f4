/*
 * Wraps one of eight no-argument actions in a single callable object. classId picks the action,
 * and first and second supply its two arguments, cast to the types that action needs.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import androidx.compose.runtime.MutableState
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.weeklyplanning.MemberAtLessons
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.feature.weeklyplanning.PlanItem

// Shared lambda holder; classId selects which lambda body runs.
class WeeklyPlanningPersonItemKtSyntheticLambda0(
    val classId: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {

    override fun invoke(): Any? {
        // Ids 0 to 6 map to fixed cases. Any other id, negative ones included, falls to the
        // searchable-person case, whose second argument may be null.
        return when (classId) {
            // Mismatched first or second types fail with ClassCastException when the object is
            // invoked, not when it is built.
            0 -> invokeCommitmentClick(first as (CommitmentInfo) -> Unit, second as CommitmentInfo)
            1 -> onMemberAtLessonsClick(first as WeeklyPlanningPeopleListViewModel, second as MemberAtLessons)
            2 -> invokePlanItemClick(first as (PlanItem) -> Unit, second as PlanItem)
            3 -> onSacramentBottomSheetClick(first as WeeklyPlanningPeopleListViewModel, second as SacramentBottomSheetInfo)
            4 -> invokePersonIdClick(first as (String) -> Unit, second as String)
            5 -> invokeEventClick(first as (Event) -> Unit, second as Event)
            6 -> {
                val function = first as () -> Unit
                clearStateAndInvoke(second as MutableState<Boolean>, function)
            }
            else -> onSearchablePersonClick(first as WeeklyPlanningPeopleListViewModel, second as Long?)
        }
    }
}
