/*
 * Analytics event for tapping the people list quick filter icon, under category "ppl list".
 */
package org.valnoria.areabook.core.filter.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class PeopleListQuickFiltersFilterIconTappedAnalyticEvent : AnalyticEvent(
    category = "ppl list",
    action = "quick filter icon tap"
)
