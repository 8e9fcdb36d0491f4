/*
 * Analytic event labeled "ppl list" and "email", with no attributes.
 */
package org.valnoria.areabook.feature.people.analytics.list

import org.valnoria.areabook.core.analytics.AnalyticEvent

class PeopleListTapEmailAnalyticEvent : AnalyticEvent("ppl list", "email")
