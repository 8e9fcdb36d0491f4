/*
 * Analytic event under "ppl picker" for tapping the add-household icon.
 */
package org.valnoria.areabook.feature.people.analytics.select

import org.valnoria.areabook.core.analytics.AnalyticEvent

class PeoplePickerTapAddHouseholdIconAnalyticEvent : AnalyticEvent("ppl picker", "add household icon tap")
