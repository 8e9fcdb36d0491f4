/*
 * Builds the FROM, optional JOIN and WHERE parts of a query that keeps teaching events not marked
 * as backup, optionally only those linking one person with role id 1, and optionally only
 * contacted-or-taught lessons.
 */
package org.valnoria.areabook.database.dao.queries

import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.database.dao.QueryBuilder

fun QueryBuilder.addLessonFromAndWhereConditions(happened: Boolean, personId: String? = null): QueryBuilder {

    from("Event e")

    // A null or blank personId skips the join entirely, so events for every person stay in the
    // result.
    if (!personId.isNullOrBlank()) {
        join("PersonEvent pe ON pe.eventId = e.id")
            .where("pe.personId = ?", personId).where("pe.roleId = ?", 1)
    }

    if (happened) {
        where("e.eventStatus = ?", EventVerifyStatus.ContactedOrTaught)
        where("e.isLesson = ?", true)
    }

    where("e.isBackup = ?", false)
    where("e.eventType = ?", EventType.TEACHING)

    return this
}
