/*
 * Template text and type picked for sharing; a non-null emailSubject marks it as an email
 * template.
 */
package org.valnoria.areabook.feature.nurture

import java.io.Serializable

import org.valnoria.areabook.database.entities.NurtureMessageType

data class NurtureTemplateMessageInfo(
    val templateId: Long,
    val type: NurtureMessageType,
    val message: String,
    val emailSubject: String?,
) : Serializable
