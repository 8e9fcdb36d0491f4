/*
 * Holds one task as an immutable value; every field has a default, so callers pass only the values
 * they know.
 */
package org.valnoria.areabook.core.data.dto.tasks

import java.time.LocalDate
import java.time.LocalTime
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.core.data.dto.repeat.RepeatInfo

data class TaskInfo(
    val id: String? = null,
    val description: String? = null,
    val setDueDate: Boolean = false,
    val date: LocalDate? = null,
    val time: LocalTime? = null,
    val repeatingId: String? = null,
    val repeatInfo: RepeatInfo? = null,
    val endRepeatDate: LocalDate? = null,
    val cmisId: Long? = null,
    val prosAreaId: Long? = null,
    val people: List<PersonInfoAndStatusContainer> = emptyList(),
)
