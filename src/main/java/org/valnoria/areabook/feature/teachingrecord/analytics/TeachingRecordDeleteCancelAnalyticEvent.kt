/*
 * An analytics event in the "tr" category with no attributes, for cancelling the delete of a
 * teaching record.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class TeachingRecordDeleteCancelAnalyticEvent : AnalyticEvent("tr", "cancel delete")
