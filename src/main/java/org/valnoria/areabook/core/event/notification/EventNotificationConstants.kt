/*
 * Defines the tag used when posting event reminder notifications.
 */
@file:JvmName("EventNotificationServiceKt")

package org.valnoria.areabook.core.event.notification

const val EVENT_NOTIFICATION_TAG = "EVENT_NOTIFICATION_TAG"
