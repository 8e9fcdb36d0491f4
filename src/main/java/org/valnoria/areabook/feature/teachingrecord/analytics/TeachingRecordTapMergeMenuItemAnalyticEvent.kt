/*
 * An analytics event in the "tr" category with no attributes, for tapping the merge menu item.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class TeachingRecordTapMergeMenuItemAnalyticEvent : AnalyticEvent("tr", "merge menu item tap")
