package org.valnoria.areabook.feature.weeklyplanning.peoplelist

/**
 * The base class always receives null as its second argument.
 */
class SacramentBottomSheetInfo(
    personId: String,
    val totalSacramentAttendanceCount: Int,
) : SelectedPersonBottomSheetInfo(personId, null)
