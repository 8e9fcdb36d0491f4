/*
 * Bottom-sheet data for a selected person, adding their count of future plans.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

class EventsBottomSheetInfo(
    personId: String,
    val futurePlansCount: Int,
) : SelectedPersonBottomSheetInfo(personId)
