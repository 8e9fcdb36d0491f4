/*
 * Creates the "tr" analytics event "principle summary tap" and fills in its text attributes in the
 * constructor. Info1 gets the principles status name and is added only when that status is
 * present. Status gets the person's analytic description, or "Unknown" when the person status is
 * null.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.PrinciplesStatus
import org.valnoria.areabook.core.data.dto.event.TaughtLevel
import org.valnoria.areabook.core.data.dto.people.PersonStatus

class TeachingRecordTapPrincipleSummaryAnalyticEvent(
    isViewAll: Boolean,
    personStatus: PersonStatus?,
    principlesStatus: PrinciplesStatus?,
    taughtLevel: TaughtLevel? = null,
) : AnalyticEvent("tr", "principle summary tap") {
    init {
        if (principlesStatus != null)
            addTextAttribute(AnalyticTextAttribute.Info1, principlesStatus.name)

        addTextAttribute(
            AnalyticTextAttribute.Status,
            personStatus?.analyticDescription ?: "Unknown"
        )

        // When isViewAll is true, Item is "VIEW ALL" even if a taughtLevel is passed. Otherwise
        // Item is the level's name, or "NOT TAUGHT" when taughtLevel is null, which is its
        // default.
        addTextAttribute(AnalyticTextAttribute.Item,
            if (isViewAll) {
                "VIEW ALL"
            } else taughtLevel?.name ?: "NOT TAUGHT")
    }
}
