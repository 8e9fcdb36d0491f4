/*
 * An analytics event in the "tr" category with no attributes, for tapping the add phone contact
 * menu item.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class TeachingRecordTapAddPhoneContactMenuItemAnalyticEvent : AnalyticEvent("tr", "phone cnt menu item tap")
