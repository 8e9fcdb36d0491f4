/*
 * Message types MessagingService dispatches on, matched by exact name against the msgType value.
 */
package org.valnoria.areabook.domain.messaging

enum class PushMessageType {
    REFERRAL
}
