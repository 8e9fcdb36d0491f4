/*
 * Analytic event under "person" for tapping to add a location.
 */
package org.valnoria.areabook.feature.people.analytics.person

import org.valnoria.areabook.core.analytics.AnalyticEvent

class PersonAddLocationTappedAnalyticEvent : AnalyticEvent("person", "add location")
