package org.valnoria.areabook.view.notification

/**
 * Same key for the launch intent and the result intent.
 */
internal const val INTENT_NOTIFICATION_MINUTES = "notification_minutes"
