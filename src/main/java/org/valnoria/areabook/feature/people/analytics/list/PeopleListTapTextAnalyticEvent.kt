/*
 * Analytic event labeled "ppl list" and "text", with no attributes.
 */
package org.valnoria.areabook.feature.people.analytics.list

import org.valnoria.areabook.core.analytics.AnalyticEvent

class PeopleListTapTextAnalyticEvent : AnalyticEvent("ppl list", "text")
