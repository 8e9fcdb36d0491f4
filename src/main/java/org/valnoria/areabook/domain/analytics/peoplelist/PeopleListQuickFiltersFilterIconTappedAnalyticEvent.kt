/*
 * Declares an event with no attributes for tapping the quick filters filter icon on the people
 * list.
 */
package org.valnoria.areabook.domain.analytics.peoplelist

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class PeopleListQuickFiltersFilterIconTappedAnalyticEvent : AnalyticEvent("People List Quick Filters - filter icon tapped")
