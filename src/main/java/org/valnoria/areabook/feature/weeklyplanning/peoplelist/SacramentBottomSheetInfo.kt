/*
 * Adds a total sacrament attendance count to the person-based bottom sheet info.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

class SacramentBottomSheetInfo(
    personId: String,
    val totalSacramentAttendanceCount: Int,
) : SelectedPersonBottomSheetInfo(personId)
