/*
 * Analytic event under "ppl picker" for tapping the people-added section.
 */
package org.valnoria.areabook.feature.people.analytics.select

import org.valnoria.areabook.core.analytics.AnalyticEvent

class PeoplePickerTapPeopleAddedSectionAnalyticEvent : AnalyticEvent("ppl picker", "people added section tap")
