/*
 * Analytic event labeled "ppl list" and "search result person tap", no attributes.
 */
package org.valnoria.areabook.feature.people.analytics.list

import org.valnoria.areabook.core.analytics.AnalyticEvent

class PeopleListSearchResultPersonTappedAnalyticEvent : AnalyticEvent("ppl list", "search result person tap")
