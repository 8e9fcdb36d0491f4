/*
 * Adds household and area ids to a person summary and sorts recent converts into three cases.
 */
package org.valnoria.areabook.core.data.dto.people

import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatus

interface PersonInfoAndStatusContainer: PersonFullNameAndStatusContainer, PersonMembershipAndBaptismContainer {
    val householdId: String?
    val prosAreaId: Long?

    fun isFullMemberRecentConvert(): Boolean
        = status == PersonStatus.RECENT_CONVERT && cmisId != null && cmisServicesMember != false
    /**
     * A recent convert lands here when there is no id or the member flag is false, and the form is
     * PENDING. With any other form status, the convert lands in the next check. An id with a null
     * flag counts as a full member above.
     */
    fun isRecentConvertWithBaptismFormNotProcessed(): Boolean
        = status == PersonStatus.RECENT_CONVERT && (cmisId == null || cmisServicesMember == false) && currentBaptismFormStatus == BaptismFormStatus.PENDING
    fun isRecentConvertWithBaptismFormNotSubmitted(): Boolean
        = status == PersonStatus.RECENT_CONVERT && (cmisId == null || cmisServicesMember == false) && currentBaptismFormStatus != BaptismFormStatus.PENDING
}
