/*
 * An analytics event in the "tr" category with no attributes, for tapping the privacy notice
 * status item on a profile.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class TeachingRecordProfilePrivacyNoticeStatusItemAnalyticEvent : AnalyticEvent("tr", "privacy notice status tap")
