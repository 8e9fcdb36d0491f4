@file:JvmName("MessagingServiceKt")

package org.valnoria.areabook.domain.messaging

/**
 * These are keys in the push data map, so they must match what the sender puts in the payload.
 */
internal const val MSG_TYPE_MSG_PROPERTY = "msgType"
internal const val PERSON_GUIDS_MSG_PROPERTY = "personGuids"
