/*
 * Maps status strings to enum entries; fromStatus matches exactly and case-sensitively, returning
 * null for null or unrecognized input.
 */
package org.valnoria.areabook.core.data.dto.interactions.facebook.messages

enum class TranscriptMessageStatusType(val status: String) {
    DELIVERED("delivered"),
    READ("read"),
    FAILED("failed");

    companion object {
        fun fromStatus(status: String?): TranscriptMessageStatusType? {
            return entries.find {
                it.status == status
            }
        }
    }
}
