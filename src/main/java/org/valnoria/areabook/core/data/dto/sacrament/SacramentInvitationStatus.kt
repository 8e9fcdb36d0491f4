/*
 * Stores invitation statuses as integer ids through DatabaseValue and reads them back with
 * fromStatusId.
 */
package org.valnoria.areabook.core.data.dto.sacrament

import org.valnoria.areabook.core.data.dto.DatabaseValue

enum class SacramentInvitationStatus(
    val statusId: Int
): DatabaseValue<Int> {
    NotInvited(0),
    Unconfirmed(1),
    Coming(2),
    NotComing(3),
    Attended(4);

    override fun toDbValue(): Int = statusId

    companion object {
        /**
         * A null or unknown id, such as 7, decodes to NotInvited, so this never returns null.
         */
        fun fromStatusId(statusId: Int?) = entries.firstOrNull { statusId != null && it.statusId == statusId } ?: NotInvited
    }
}
