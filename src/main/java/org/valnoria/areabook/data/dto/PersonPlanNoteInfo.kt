/*
 * Bundles a plan entry's optional date, time and description with flags for whether a date is set
 * and whether it is a goal or a note.
 */
package org.valnoria.areabook.data.dto

import java.time.LocalDate
import java.time.LocalTime

class PersonPlanNoteInfo(val date: LocalDate?, val time: LocalTime?, val setDate: Boolean, val isGoal: Boolean, val isNote: Boolean, val description: String?)
