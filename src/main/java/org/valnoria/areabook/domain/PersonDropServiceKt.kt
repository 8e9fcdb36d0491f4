@file:JvmName("PersonDropServiceKt")

package org.valnoria.areabook.domain

/**
 * 180 days is just under half of ONE_YEAR_DAYS.
 */
private const val DEFAULT_REMINDER_DAYS = 180L
private const val ONE_YEAR_DAYS = 365L
private const val DEFAULT_REMINDER_TIME = 9
