/*
 * Stores PrivacyNoticeStatus as an integer via toDbValue and rebuilds it from a non-null id with
 * fromStatusId.
 */
package org.valnoria.areabook.data.converters

import org.valnoria.areabook.data.dto.people.PrivacyNoticeStatus

class PrivacyNoticeStatusDbConverter {
    fun privacyNoticeStatusToInt(status: PrivacyNoticeStatus) =
        status.toDbValue()

    fun fromPrivacyNoticeStatusId(privacyNoticeStatusId: Int) =
        PrivacyNoticeStatus.fromStatusId(privacyNoticeStatusId)
}
