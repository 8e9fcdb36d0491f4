/*
 * Records saving an edited household, sending the count of newly created people as a decimal
 * string.
 */
package org.valnoria.areabook.domain.analytics.teachingrecord

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TeachingRecordEditHouseholdSaveAnalyticEvent(
    numberOfCreatedPeople: Int,
) : AnalyticEvent(
    name = "Teaching Record - Edit Household - Save Household",
) {
    init {
        addAttribute("New Persons", numberOfCreatedPeople.toString())
    }
}
