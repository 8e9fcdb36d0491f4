/*
 * An analytics event in the "tr" category with no attributes, for tapping the profile photo.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class TeachingRecordProfileTapPhotoAnalyticEvent : AnalyticEvent("tr", "photo tap")
