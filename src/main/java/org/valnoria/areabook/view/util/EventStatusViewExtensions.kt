/*
 * Maps each EventStatus to drawable and color resource ids for status icons, with filled and
 * outlined icon variants. toIconState pairs the filled icon with the status color.
 */
package org.valnoria.areabook.view.util

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.view.IconState
import org.valnoria.areabook.data.entities.EventStatus

fun EventStatus.toIconState(): IconState {
    return IconState(filledStatusIconResId, statusIconColorResId)
}

val EventStatus.filledStatusIconResId: Int
    get() {
        // Each when covers all three statuses without an else branch, so adding a status fails
        // compilation until every mapping here handles it.
        return when (this) {
            EventStatus.HAPPENED -> R.drawable.ic_lds_checkmark_circle_selected_filled_24dp
            EventStatus.MISSED -> R.drawable.ic_cancel_circle_filled_24dp
            EventStatus.UNREPORTED -> R.drawable.ic_lds_alert_24dp
        }
    }

val EventStatus.outlinedStatusIconResId: Int
    get() {
        return when (this) {
            EventStatus.HAPPENED -> R.drawable.ic_lds_checkmark_circle_selected_24dp
            EventStatus.MISSED -> R.drawable.ic_lds_cancel_24dp
            EventStatus.UNREPORTED -> R.drawable.ic_warning_error_not_filled_24dp
        }
    }

val EventStatus.statusIconColorResId: Int
    get() {
        return when (this) {
            EventStatus.HAPPENED -> R.color.event_status_happened
            EventStatus.MISSED -> R.color.event_status_missed
            EventStatus.UNREPORTED -> R.color.event_status_unreported
        }
    }
