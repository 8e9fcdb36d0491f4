package org.valnoria.areabook.core.domain.task

/**
 * A count of whole days, not a duration in smaller units.
 */
private const val NUMBER_OF_DAYS_FOR_PAST_COMPLETED_TASKS = 6
