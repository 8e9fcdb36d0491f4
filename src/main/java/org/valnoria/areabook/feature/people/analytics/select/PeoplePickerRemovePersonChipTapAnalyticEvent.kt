/*
 * Analytic event under "ppl picker" for tapping to remove a person chip.
 */
package org.valnoria.areabook.feature.people.analytics.select

import org.valnoria.areabook.core.analytics.AnalyticEvent

class PeoplePickerRemovePersonChipTapAnalyticEvent : AnalyticEvent("ppl picker", "remove person chip")
