package org.valnoria.areabook.view.calendar

/**
 * Tags for the date picker and event type dialogs, and an id for each calendar filter.
 */
private const val DATE_PICKER_TAG = "CalendarDatePicker"
private const val EVENT_TYPE_DIALOG_TAG = "EventTypeDialog"
private const val FILTER_EVENTS_ID = "events"
private const val FILTER_BACKUP_EVENTS_ID = "backup_events"
private const val FILTER_GOAL_PLANS_ID = "goal_plans"
private const val FILTER_TASKS_ID = "tasks"
