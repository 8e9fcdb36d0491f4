/*
 * An analytics event in the "tr" category with no attributes, for creating a new person while
 * editing a household.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class TeachingRecordEditHouseholdCreatePersonAnalyticEvent : AnalyticEvent("tr", "new person from edit household")
