/*
 * Holds push message notification details; every field defaults to null, and only personIdNotified
 * can be reassigned after construction.
 */
package org.valnoria.areabook.core.data.dto.messaging

import java.io.Serializable

data class PushMessageNotificationInfo(
    val pushMessageType: PushMessageType? = null,
    var personIdNotified: String? = null,
    val notificationId: Int? = null,
    val buttonType: PushMessageButtonType? = null,
    val buttonValue: String? = null,
): Serializable
