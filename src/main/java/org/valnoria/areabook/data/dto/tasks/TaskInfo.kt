package org.valnoria.areabook.data.dto.tasks

import java.time.LocalDate
import java.time.LocalTime

/**
 * What the task screen gives TaskService to save: the task's id (null for a new task), its text
 * and its due date and time, which apply only when setDueDate is on.
 */
class TaskInfo {
    var id: String? = null
    var description: String? = null
    var setDueDate: Boolean = false
    var date: LocalDate? = null
    var time: LocalTime? = null
}
