/*
 * An analytics event in the "tr" category with no attributes, for tapping edit on the background
 * info tags.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class TeachingRecordTapEditBackgroundInfoTagsAnalyticEvent : AnalyticEvent("tr", "edit background info tags")
