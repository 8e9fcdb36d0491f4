/*
 * Analytic event under "person" for expanding the add-person options.
 */
package org.valnoria.areabook.feature.people.analytics.person

import org.valnoria.areabook.core.analytics.AnalyticEvent

class AddPersonExpandOptionsAnalyticEvent : AnalyticEvent("person", "expand options")
