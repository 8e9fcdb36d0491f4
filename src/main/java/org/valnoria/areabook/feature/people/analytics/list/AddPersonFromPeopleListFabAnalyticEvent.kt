/*
 * Analytic event labeled "ppl list" and "fab tap", with no attributes.
 */
package org.valnoria.areabook.feature.people.analytics.list

import org.valnoria.areabook.core.analytics.AnalyticEvent

class AddPersonFromPeopleListFabAnalyticEvent : AnalyticEvent("ppl list", "fab tap")
