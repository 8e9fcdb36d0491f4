/*
 * Maps event types and taught levels to the string, color and drawable resources used to display
 * them, and shows the dialog that asks whether a change applies to one repeating event or to that
 * event and the ones after it. Most mappings are exhaustive `when` expressions over the enum, so
 * adding an `EventType` constant forces each mapping to be updated before the code compiles.
 */
package org.valnoria.areabook.view.util

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.entities.TaughtLevel
import org.valnoria.areabook.view.ShowsAlerts
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.alerts.AlertType

/**
 * Returns a string resource id rather than a resolved string. The id is not derived from the
 * constant's name: STUDY maps to `study_plan` and ATTEMPT maps to `contact`.
 */
val EventType.displayNameResourceId: Int
    get() = when (this) {
        EventType.TEACHING -> R.string.teaching
        EventType.FINDING -> R.string.finding
        EventType.SERVICE -> R.string.service
        EventType.BAPTISM -> R.string.baptism
        EventType.TRAVEL -> R.string.travel
        EventType.MEAL -> R.string.meal
        EventType.OTHER -> R.string.other
        EventType.MEETING -> R.string.meeting
        EventType.STUDY -> R.string.study_plan
        EventType.ATTEMPT -> R.string.contact
    }

/**
 * Resolves the type's color resource against the given context, so the result is a color value
 * rather than a resource id.
 */
fun EventType.getColorInt(context: Context): Int =
    colorResourceId.toColorInt(context)

val EventType.colorResourceId: Int
    get() = when (this) {
        EventType.TEACHING -> R.color.event_type_teaching
        EventType.FINDING -> R.color.event_type_finding
        EventType.SERVICE -> R.color.event_type_service
        EventType.BAPTISM -> R.color.event_type_baptism
        EventType.TRAVEL -> R.color.event_type_travel
        EventType.MEAL -> R.color.event_type_meal
        EventType.OTHER -> R.color.event_type_other
        EventType.MEETING -> R.color.event_type_meeting
        EventType.STUDY -> R.color.event_type_study
        EventType.ATTEMPT -> R.color.event_type_attempt
    }

val EventType.lightColor: Int
    get() = when (this) {
        EventType.TEACHING -> R.color.event_type_teaching_background
        EventType.FINDING -> R.color.event_type_finding_background
        EventType.SERVICE -> R.color.event_type_service_background
        EventType.BAPTISM -> R.color.event_type_baptism_background
        EventType.TRAVEL -> R.color.event_type_travel_background
        EventType.MEAL -> R.color.event_type_meal_background
        EventType.OTHER -> R.color.event_type_other_background
        EventType.MEETING -> R.color.event_type_meeting_background
        EventType.STUDY -> R.color.event_type_study_background
        EventType.ATTEMPT -> R.color.event_type_attempt_background
    }

/**
 * Only ATTEMPT and TEACHING have their own add and edit titles; every other type shares the
 * generic ones. For example, MEAL with `isAddEvent` false gives `R.string.edit_event`.
 */
@StringRes
fun EventType.toToolbarTitleId(isAddEvent: Boolean) = when (this) {
    EventType.ATTEMPT -> if (isAddEvent) R.string.add_contact else R.string.edit_contact
    EventType.TEACHING -> if (isAddEvent) R.string.add_teaching else R.string.edit_teaching
    else -> if (isAddEvent) R.string.add_event else R.string.edit_event
}

/**
 * The receiver is nullable. The empty `else` branch lets null and any level other than TAUGHT or
 * REVISIT fall through to the unselected checkmark below.
 */
val TaughtLevel?.drawableResourceId: Int
    @DrawableRes get() {
        when (this) {
            TaughtLevel.TAUGHT -> return R.drawable.ic_lds_checkmark_circle_selected_filled_24dp
            TaughtLevel.REVISIT -> return R.drawable.ic_circle_half_filled_24dp
            else -> {
            }
        }
        return R.drawable.ic_lds_checkmark_circle_unselected_24dp
    }

/**
 * Follows the same fall-through pattern as `drawableResourceId`: null and unmatched levels get
 * `R.color.unselected`.
 */
val TaughtLevel?.color: Int
    @ColorRes get() {
        when (this) {
            TaughtLevel.TAUGHT -> return R.color.success
            TaughtLevel.REVISIT -> return R.color.warning
            else -> {
            }
        }
        return R.color.unselected
    }

/**
 * The list order fixes the choice indices: 0 is "this event" and 1 is "this and following events".
 * `selectedChoiceIndex` preselects one of them, and the alert type lets the alert handler identify
 * which dialog produced the result.
 */
fun showRepeatEventChangesChoiceAlert(selectedChoiceIndex: Int, alertShower: ShowsAlerts) {
    AlertBuilder(R.string.make_changes_to)
        .rightButtonTextResourceId(R.string.change)
        .leftButtonTextResourceId(R.string.cancel)
        .type(AlertType.REPEAT_EVENT_CHANGES_CHOICE)
        .singleChoiceItems(
            listOf(
                R.string.this_event.toResourceString(),
                R.string.this_and_following_events.toResourceString()
            ),
            selectedChoiceIndex
        )
        .show(alertShower)
}

/**
 * This must match the position of `R.string.this_event` in the choice list above; if that list is
 * reordered, this constant must change with it.
 */
const val REPEATED_EVENT_CHANGE_THIS_EVENT_CHOICE_INDEX = 0
