/*
 * An analytics event in the "tr" category with no attributes, for tapping a social profile.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class TeachingRecordProfileTapSocialProfileAnalyticEvent : AnalyticEvent("tr", "social profile tap")
