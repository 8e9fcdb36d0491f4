/*
 * Builds the analytics event posted when the notice list is re-sorted, with the chosen sort type
 * attached as its Type text attribute.
 */
package org.valnoria.areabook.feature.dataprivacy.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.privacynotice.PrivacyNoticeSortType

internal class SortNoticeListAnalyticEvent(
    sortType: PrivacyNoticeSortType,
) : AnalyticEvent("notice list", "sort") {

    init {
        addTextAttribute(AnalyticTextAttribute.Type, sortType.analyticDescription)
    }
}

/**
 * Analytics receives these fixed English labels rather than the localized displayName, so recorded
 * values stay the same across translations.
 */
val PrivacyNoticeSortType.analyticDescription: String
    get() =
        when (this) {
            PrivacyNoticeSortType.ExpirationDate -> "Expiration Date"
            PrivacyNoticeSortType.SacramentAttendance -> "Sacrament Attendance"
            PrivacyNoticeSortType.Lessons -> "Lessons"
        }
