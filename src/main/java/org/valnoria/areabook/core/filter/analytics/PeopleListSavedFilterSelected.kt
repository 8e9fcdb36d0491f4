/*
 * Analytics event under category "ppl list" with the action "save filter".
 */
package org.valnoria.areabook.core.filter.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class PeopleListSavedFilterSelected : AnalyticEvent(
    category = "ppl list",
    action = "save filter"
)
