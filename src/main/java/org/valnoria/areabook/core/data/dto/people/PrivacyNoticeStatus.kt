/*
 * Maps privacy-notice states to stored ids; each status satisfies exactly one predicate, ERROR
 * counting as pending and UNABLE_TO_SEND as sent.
 */
package org.valnoria.areabook.core.data.dto.people

import org.valnoria.areabook.core.data.dto.DatabaseValue

enum class PrivacyNoticeStatus(val statusId: Int): DatabaseValue<Int> {
    NOT_SENT(0),
    PENDING(1),
    SENT(2),
    UNABLE_TO_SEND(3),
    ERROR(4);

    override fun toDbValue() = statusId

    fun isNotSent() = this == NOT_SENT

    fun isPending() = this == PENDING || this == ERROR

    fun isSent() = this == SENT || this == UNABLE_TO_SEND

    companion object {
        fun fromStatusId(personStatusId: Int?): PrivacyNoticeStatus {
            // A null or unknown id, such as 7, defaults to NOT_SENT rather than null.
            return PrivacyNoticeStatus.entries.firstOrNull { it.statusId == personStatusId } ?: PrivacyNoticeStatus.NOT_SENT
        }
    }
}
