/*
 * Lists the kinds of action button a push message notification can carry.
 */
package org.valnoria.areabook.core.data.dto.messaging

enum class PushMessageButtonType {
    Text,
    Call,
    WhatsApp
}
