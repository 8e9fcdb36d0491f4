package org.valnoria.areabook.core.domain.firebase.interactions

import com.google.firebase.database.ServerValue

/**
 * A draft message of an interaction's transcript, written under the field names that
 * TranscriptMessage reads back (its preview flag set); the server stamps its time.
 */
internal class PreviewTranscriptMessage(
    val message: String,
    val messageType: Int,
    val user: Map<String, Any?>,
) {
    fun toMap(): Map<String, Any?> = mapOf(
        "message" to message,
        "type" to messageType,
        "user" to user,
        "preview" to 1,
        "timestamp" to ServerValue.TIMESTAMP,
    )
}

/** The missionary who wrote a draft message, under TranscriptUser's field names. */
internal class PreviewTranscriptMessageUser(
    val id: String,
    val displayName: String,
    val type: String,
) {
    fun toMap(): Map<String, Any?> = mapOf(
        "id" to id,
        "name" to displayName,
        "type" to type,
    )
}
