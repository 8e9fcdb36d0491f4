/*
 * An analytics event in the "tr" category with no attributes, for tapping the delete menu item.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class TeachingRecordTapDeleteMenuItemAnalyticEvent : AnalyticEvent("tr", "delete menu item tap")
