@file:JvmName("EventNotificationServiceKt")

package org.valnoria.areabook.domain.notification

const val DEFAULT_NOTIFICATION_MINUTES = 15L

/**
 * Shared tag for every event notification; request codes tell them apart.
 */
const val EVENT_NOTIFICATION_TAG = "EVENT_NOTIFICATION_TAG"
