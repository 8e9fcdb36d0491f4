/*
 * Maps each MenuActionItemType to its label string and icon drawable. Also gives MenuItem a click
 * handler that toggles the item's checked state and fits the item with a placeholder action view.
 */
package org.valnoria.areabook.view.util

import android.content.Context
import android.view.MenuItem
import android.view.View
import org.valnoria.areabook.R
import org.valnoria.areabook.view.menuaction.MenuActionItemType

val MenuActionItemType.textResourceId: Int
    get() {
        return when (this) {
            MenuActionItemType.EXPIRATION_DATE -> R.string.expiration_date
            MenuActionItemType.SACRAMENT_ATTENDANCE -> R.string.sacrament_attendance
            MenuActionItemType.LESSONS -> R.string.lessons
            MenuActionItemType.SCHEDULE -> R.string.schedule
            MenuActionItemType.DAY -> R.string.day
            MenuActionItemType.WEEK -> R.string.week
            MenuActionItemType.TASKS -> R.string.tasks
        }
    }

val MenuActionItemType.iconDrawableResourceId: Int
    get() {
        return when (this) {
            // Expiration date and lessons share the event icon.
            MenuActionItemType.EXPIRATION_DATE,
            MenuActionItemType.LESSONS -> R.drawable.ic_lds_event_24dp
            MenuActionItemType.SACRAMENT_ATTENDANCE -> R.drawable.ic_lds_chapel_24dp
            MenuActionItemType.SCHEDULE -> R.drawable.ic_schedule_24dp
            MenuActionItemType.DAY -> R.drawable.ic_day_calendar_24dp
            MenuActionItemType.WEEK -> R.drawable.ic_week_calendar_24dp
            MenuActionItemType.TASKS -> R.drawable.ic_task_list_24dp
        }
    }

fun MenuItem.handleItemClickSoMenuStaysOpen(context: Context?): Boolean {
    // Without a context no action view can be built, so the click is reported as handled and the
    // checked state is left unchanged.
    if (context == null) {
        return true
    }

    isChecked = !isChecked

    // An empty View set as a collapsible action view, with a listener returning false for both
    // expand and collapse, keeps the item from expanding or collapsing.
    setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW or MenuItem.SHOW_AS_ACTION_NEVER)
    actionView = View(context)
    setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
        override fun onMenuItemActionExpand(item: MenuItem) = false
        override fun onMenuItemActionCollapse(item: MenuItem) = false
    })

    // Returning false leaves the click unconsumed, so normal menu handling continues.
    return false
}
