/*
 * Builds the analytics event for a tap in the commitment summary. Its three attributes are the
 * tapped item, the privacy level and the person status, and each falls back to fixed text when its
 * source is absent.
 */
package org.valnoria.areabook.domain.analytics.teachingrecord

import org.valnoria.areabook.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TeachingRecordTapCommitmentSummaryAnalyticEvent(isViewAll: Boolean, personStatus: PersonStatus?, comtStatus: CommitmentStatus? = null, privacyLevel: PrivacyLevel? = null) : AnalyticEvent("Teaching Record - Tap on Commitment Summary") {

    init {
        // When isViewAll is false, comtStatus must be non-null, because !! throws otherwise. For
        // example, isViewAll=false with comtStatus=null fails as soon as the event is constructed.
        addAttribute("Summary Item", if (isViewAll) "VIEW ALL" else comtStatus!!.name)
        addAttribute("Privacy Level", privacyLevel?.name ?: "NONE")
        addAttribute("PersonStatus", personStatus?.analyticDescription ?: "Unknown")
    }
}
