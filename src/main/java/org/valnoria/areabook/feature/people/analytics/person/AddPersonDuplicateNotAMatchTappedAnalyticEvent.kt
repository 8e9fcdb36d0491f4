/*
 * Analytic event under "person" for a "duplicate not a match" tap.
 */
package org.valnoria.areabook.feature.people.analytics.person

import org.valnoria.areabook.core.analytics.AnalyticEvent

class AddPersonDuplicateNotAMatchTappedAnalyticEvent : AnalyticEvent("person", "duplicate not a match tap")
