/*
 * Builds and runs principle queries for one person without a base repository, fetching
 * principleDao from the shared database on each use. Both person queries join the person's
 * teaching items through PersonEvent to events with lessonStatus HAPPENED, optionally limited to
 * events after the last reset and by a baptism cutoff, and rely on SQLite taking bare columns from
 * the row that holds MAX(startTime).
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.db.SubQueryBuilder
import org.valnoria.areabook.data.db.select
import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.data.dto.PrincipleCountByTaughtLevel
import org.valnoria.areabook.data.dto.PrincipleInfo
import org.valnoria.areabook.data.dto.event.TeachingItemType
import org.valnoria.areabook.data.entities.EventStatus

class PrincipleRepository @Inject constructor() {
    private val dao: PrincipleDao
        get() = AreaBookDatabaseService.database.principleDao

    suspend fun countCorePrinciples(): Int =
        dao.countCorePrinciples()

    suspend fun findAllCorePrinciples(): List<PrincipleInfo> =
        dao.findAllCorePrinciples()

    suspend fun findAllCustomPrinciplesForEvent(eventId: String): List<IdName> =
        dao.findAllCustomPrinciplesForEvent(eventId)

    suspend fun findAllPrinciplesTaughtForPerson(
        personId: String,
        lastResetDate: Long?,
        isBeforeBaptismCutoff: Boolean,
        baptismCutoffTimestamp: Long?,
    ): List<PrincipleInfo> {
        // Grouping by item gives one row per principle; with MAX as the only aggregate, SQLite
        // takes taughtLevel from the latest event, so levels 1 at time 100 and 2 at time 200 give
        // lastTaught 200 and level 2.
        return select("peti.teachingItemId, ti.name, MAX(e.startTime) AS lastTaught, peti.taughtLevel")
            .from("TeachingItem ti")
            .join("PersonEventTeachingItem peti ON peti.teachingItemId = ti.id")
            .join("PersonEvent pe ON pe.id = peti.personEventId")
            .join("Event e ON e.id = pe.eventId")
            .where("pe.personId = ?", personId)
            .where("e.lessonStatus = ?", EventStatus.HAPPENED)
            .where("ti.type = ?", TeachingItemType.PRINCIPLE)
            .apply {
                lastResetDate?.let {
                    // Filter by lastResetDate
                    where("e.startTime > ?", it)
                }

                baptismCutoffTimestamp?.let {
                    // The flag matters only when a cutoff is given: with cutoff 1000, an event at
                    // 1000 counts only when isBeforeBaptismCutoff is false.
                    if (isBeforeBaptismCutoff) {
                        where("e.startTime < ?", it)
                    } else {
                        where("e.startTime >= ?", it)
                    }
                }
            }
            .groupBy("ti.id")
            .orderBy("ti.`order` ASC, ti.name COLLATE NOCASE ASC")
            .let { dao.findPrincipleInfos(it.query) }
    }

    suspend fun countPrinciplesTaughtForPersonGroupedByTaughtLevel(
        personId: String,
        lastResetDate: Long?,
        baptismCutoffTimestamp: Long?,
    ): List<PrincipleCountByTaughtLevel> {
        // Outer query counting the inner rows per taughtLevel; COUNT(taughtLevel) gives 0 for rows
        // whose level is null.
        val builder = select("taughtLevel, COUNT(taughtLevel) AS count")
        // Inner query with one row per core principle and its latest taught level, so principles A
        // and B last taught at level 2 and C at level 1 yield counts 2 and 1.
        val subQuery = SubQueryBuilder(builder)
            .select("MAX(e.startTime) AS maxTime, ti.id, peti.taughtLevel")
            .from("PersonEventTeachingItem peti")
            .join("PersonEvent pe ON pe.id = peti.personEventId")
            .join("Event e ON e.id = pe.eventId")
            .join("TeachingItem ti ON ti.id = peti.teachingItemId")
            .where("pe.personId = ?", personId)
            .where("e.lessonStatus = ?", EventStatus.HAPPENED)
            .where("ti.type = ?", TeachingItemType.PRINCIPLE)
            .where("ti.isCore = ?", true)
            .apply {
                // Filter by lastResetDate
                lastResetDate?.also {
                    where("e.startTime > ?", it)
                }

                // Filter by baptism date cutoff
                baptismCutoffTimestamp?.also {
                    where("e.startTime >= ?", it)
                }
            }
        subQuery.groupBy("ti.id")
            .having("e.startTime = maxTime")
        // Only the outer builder's query is run, so the subquery enters through its text here and
        // the builder it was created from.
        builder.from("(" + subQuery.queryString + ")")
            .groupBy("taughtLevel")
        return dao.findPrincipleCountByTaughtLevels(builder.query)
    }

}
