/*
 * Builds the analytics event for tapping a commitment summary entry, and records three text
 * attributes: which entry was tapped, the privacy level ("NONE" when null) and the person's status
 * ("Unknown" when null).
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.people.PersonStatus

class TeachingRecordTapCommitmentSummaryAnalyticEvent(
  isViewAll: Boolean,
  personStatus: PersonStatus?,
  commitmentStatus: CommitmentStatus? = null,
  privacyLevel: PrivacyLevel? = null
) : AnalyticEvent("tr", "commitment summary tap") {
  init {
    // When isViewAll is false, commitmentStatus must not be null, or the !! throws
    // NullPointerException during construction; when it is true the text is "Summary Item: VIEW
    // ALL".
    addTextAttribute(AnalyticTextAttribute.Info1, "Summary Item: ${if (isViewAll) "VIEW ALL" else commitmentStatus!!.name}")
    addTextAttribute(AnalyticTextAttribute.Info2, "Privacy Level: ${privacyLevel?.name ?: "NONE"}")
    addTextAttribute(AnalyticTextAttribute.Status, personStatus?.analyticDescription ?: "Unknown")
  }
}
