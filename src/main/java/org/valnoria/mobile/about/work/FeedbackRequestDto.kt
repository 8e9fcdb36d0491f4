/*
 * Internal serializable request body with an email's addresses, subject, HTML and text bodies and
 * attachments; fromPersonal and attachments default to empty.
 */
package org.valnoria.mobile.about.work

import kotlinx.serialization.Serializable

@Serializable
internal data class FeedbackRequestDto(
    val email: String,
    val fromAddress: String,
    val bounceBack: String,
    val replyTo: String,
    val subject: String,
    val html: String,
    val text: String,
    val fromPersonal: String = "",
    val attachments: Map<String, String> = mapOf(),
    val senderAddress: String,
    val senderPersonal: String,
)
