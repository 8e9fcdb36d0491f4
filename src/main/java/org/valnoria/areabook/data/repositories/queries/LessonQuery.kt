/*
 * Adds FROM, JOIN and WHERE parts to a QueryBuilder for teaching events that are not backups,
 * optionally limited to one person and to lessons that happened.
 */
package org.valnoria.areabook.data.repositories.queries

import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.entities.EventStatus

fun QueryBuilder.addLessonFromAndWhereConditions(
    happened: Boolean,
    personId: String? = null
): QueryBuilder = also { builder ->
    builder.from("Event e")

    // A null or blank personId adds no join, so events of all people match.
    if (!personId.isNullOrBlank()) {
        builder
            .join("PersonEvent pe ON pe.eventId = e.id")
            .where("pe.personId = ?", personId)
            .where("pe.roleId = ?", 1)
    }

    if (happened) {
        builder.where("e.lessonStatus = ?", EventStatus.HAPPENED)
        builder.where("e.isLesson = ?", true)
    }

    builder.where("e.isBackup = ?", false)
    builder.where("e.eventType = ?", EventType.TEACHING)
}
