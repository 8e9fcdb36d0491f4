/*
 * Analytic event labeled "ppl list" and "long press person", no attributes.
 */
package org.valnoria.areabook.feature.people.analytics.list

import org.valnoria.areabook.core.analytics.AnalyticEvent

class LongPressOnPeopleListAnalyticEvent : AnalyticEvent("ppl list", "long press person")
