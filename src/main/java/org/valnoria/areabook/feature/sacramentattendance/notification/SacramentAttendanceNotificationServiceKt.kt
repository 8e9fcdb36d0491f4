@file:JvmName("SacramentAttendanceNotificationServiceKt")

package org.valnoria.areabook.feature.sacramentattendance.notification

internal const val CHURCH_NOTIFICATION_ID = 492686782

const val CHURCH_NOTIFICATION_TAG = "CHURCH_NOTIFICATION_TAG"

/**
 * Delivery hour on a 24-hour clock, so 16 is 4 PM.
 */
internal const val HOUR_OF_DAY = 16
