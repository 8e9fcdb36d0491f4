package org.valnoria.areabook.domain

/**
 * Length of the window, in days, for past completed tasks.
 */
private const val NUMBER_OF_DAYS_FOR_PAST_COMPLETED_TASKS = 6
