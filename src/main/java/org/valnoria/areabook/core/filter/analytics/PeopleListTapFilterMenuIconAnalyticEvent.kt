/*
 * Analytics event for tapping the people list filter menu icon, under category "ppl list".
 */
package org.valnoria.areabook.core.filter.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class PeopleListTapFilterMenuIconAnalyticEvent : AnalyticEvent(
    category = "ppl list",
    action = "filter menu icon tap"
)
