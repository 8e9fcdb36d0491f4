/*
 * Analytic event under "person" for tapping to edit a location.
 */
package org.valnoria.areabook.feature.people.analytics.person

import org.valnoria.areabook.core.analytics.AnalyticEvent

class PersonEditLocationTappedAnalyticEvent : AnalyticEvent("person", "edit location")
