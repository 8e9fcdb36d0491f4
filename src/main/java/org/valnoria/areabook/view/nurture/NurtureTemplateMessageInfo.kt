/*
 * Holds one template message: its id, its nurture type and its text.
 */
package org.valnoria.areabook.view.nurture

import org.valnoria.areabook.data.entities.NurtureMessageType

data class NurtureTemplateMessageInfo(
    val templateId: Long,
    val type: NurtureMessageType,
    val message: String
)
