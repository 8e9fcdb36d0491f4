/*
 * Converts privacy notice states to and from stored ids and groups them: SENT and UNABLE_TO_SEND
 * count as sent, and PENDING and ERROR count as pending. Unknown or null ids fall back to
 * NOT_SENT.
 */
package org.valnoria.areabook.data.dto.people

import org.valnoria.areabook.data.db.DatabaseValue

enum class PrivacyNoticeStatus(val statusId: Int) : DatabaseValue<Int> {
    NOT_SENT(0),
    PENDING(1),
    SENT(2),
    UNABLE_TO_SEND(3),
    ERROR(4),
    ;

    override fun toDbValue() = statusId

    fun isSent() = this == SENT || this == UNABLE_TO_SEND
    fun isNotSent() = this == NOT_SENT
    fun isPending() = this == PENDING || this == ERROR

    companion object {
        fun fromStatusId(personStatusId: Int?) =
            values().firstOrNull { personStatusId == it.statusId } ?: NOT_SENT
    }
}
