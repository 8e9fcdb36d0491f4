/*
 * Read-only plan note values: optional date, time and description, plus a setDate flag.
 */
package org.valnoria.areabook.core.data.dto

import java.time.LocalDate
import java.time.LocalTime

class PersonPlanNoteInfo(
    val date: LocalDate?,
    val time: LocalTime?,
    val setDate: Boolean,
    val description: String?
)
