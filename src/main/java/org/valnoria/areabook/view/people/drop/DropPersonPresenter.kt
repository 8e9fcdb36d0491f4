package org.valnoria.areabook.view.people.drop

private const val DEFAULT_REMINDER_DATE_SPINNER_POS = 0
/**
 * Long, to match java.time day arithmetic such as plusDays.
 */
private const val MIN_DAYS_FROM_TODAY = 1L
