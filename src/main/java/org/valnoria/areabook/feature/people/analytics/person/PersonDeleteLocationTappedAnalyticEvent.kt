/*
 * Analytic event under "person" for tapping to delete a location.
 */
package org.valnoria.areabook.feature.people.analytics.person

import org.valnoria.areabook.core.analytics.AnalyticEvent

class PersonDeleteLocationTappedAnalyticEvent : AnalyticEvent("person", "delete location")
