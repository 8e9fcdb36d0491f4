/*
 * Declares an analytics event with no attributes, just its fixed name.
 */
package org.valnoria.areabook.domain.analytics.person

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class AddPersonExpandOptionsAnalyticEvent : AnalyticEvent("Add Person - Expand Options Tapped")
