/*
 * Pairs one nurture message type with its template message info.
 */
package org.valnoria.areabook.feature.nurture

import org.valnoria.areabook.database.entities.NurtureMessageType

data class NurtureMessageTypeInfo(
    val messageType: NurtureMessageType,
    val templateMessageInfo: NurtureTemplateMessageInfo,
)
