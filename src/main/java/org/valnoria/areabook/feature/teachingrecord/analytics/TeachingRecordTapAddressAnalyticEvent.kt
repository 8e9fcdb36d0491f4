/*
 * An analytics event in the "tr" category with no attributes, for tapping a teaching record's
 * address.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class TeachingRecordTapAddressAnalyticEvent : AnalyticEvent("tr", "address tap")
