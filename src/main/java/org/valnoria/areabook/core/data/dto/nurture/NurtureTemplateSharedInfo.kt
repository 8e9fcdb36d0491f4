/*
 * Immutable, serializable bundle of a template's id, description, message text and event id.
 */
package org.valnoria.areabook.core.data.dto.nurture

import java.io.Serializable

data class NurtureTemplateSharedInfo(
    val templateId: Long,
    val typeDescription: String,
    val templateMessage: String,
    val eventId: String
) : Serializable
