/*
 * Pairs one message type with its template messages, forming one block in bindNurtureMessages.
 */
package org.valnoria.areabook.view.nurture

import org.valnoria.areabook.data.entities.NurtureMessageType

data class NurtureMessageTypeInfo(
    val templateType: NurtureMessageType,
    val templateMessageInfos: List<NurtureTemplateMessageInfo>
)
