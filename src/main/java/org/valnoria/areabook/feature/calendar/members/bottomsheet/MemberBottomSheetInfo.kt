/*
 * Pairs the selected person with a lesson subtitle, which may be null.
 */
package org.valnoria.areabook.feature.calendar.members.bottomsheet

import org.valnoria.areabook.database.entities.Person

data class MemberBottomSheetInfo(
    val selectedPerson: Person,
    val lessonSubtitle: String?,
)
