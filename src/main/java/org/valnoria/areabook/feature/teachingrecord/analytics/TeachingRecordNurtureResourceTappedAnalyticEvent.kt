/*
 * An analytics event in the "tr" category with no attributes, for tapping a nurture resource.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class TeachingRecordNurtureResourceTappedAnalyticEvent : AnalyticEvent("tr", "nurture resource tap")
