/*
 * Provides principle data to callers. It merges the full principle list with taught data and turns
 * the taught count into a percentage. It creates custom principles through the sync action
 * service. Most other members pass straight to the principle and principle-lesson DAOs, and
 * several reshape each emitted list with mapLatest. Queries that compare against the current time
 * read it once, when the flow is built.
 */
package org.valnoria.areabook.core.domain.principles

import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.event.TaughtLevel
import org.valnoria.areabook.core.data.dto.event.TeachingItemType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.principle.PrincipleInfo
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.teaching.CoreTeachingItemsService
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.database.dao.PrincipleDao
import org.valnoria.areabook.database.dao.PrincipleLessonDao
import org.valnoria.areabook.database.entities.PrincipleLesson
import org.valnoria.areabook.database.entities.TeachingItem

class PrincipleService (
    private val coreTeachingItemsService: CoreTeachingItemsService,
    private val syncActionService: SyncActionService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {
    /**
     * Keeps the order of allPrinciples. For each entry, the first taughtList entry with the same
     * teachingItemId supplies lastTaught and taughtLevel. Entries with no match stay unchanged.
     * Example: all [A, B] and taught [B', C] give [A, B carrying B' values, C].
     */
    fun mergePrincipleLists (allPrinciples: List<PrincipleInfo>, taughtList: List<PrincipleInfo>): List<PrincipleInfo> {
        val mergedList = allPrinciples.map { allPrincipleInfo ->
            taughtList.firstOrNull { it.teachingItemId == allPrincipleInfo.teachingItemId }
                ?.let { taughtPrincipleInfo ->
                    allPrincipleInfo.copy(
                        lastTaught = taughtPrincipleInfo.lastTaught,
                        taughtLevel = taughtPrincipleInfo.taughtLevel
                    )
                } ?: allPrincipleInfo
        }

        // Add missing items from taughtList
        val mergedIds = mergedList.map { it.teachingItemId }
        // Taught entries whose id is absent from allPrinciples are appended after the merged list.
        // Every such duplicate is kept, not only the first.
        val missingItems = taughtList.filter { taughtItem -> taughtItem.teachingItemId !in mergedIds }

        return mergedList + missingItems
    }

    fun calculateLessonPrinciplesPercentTaught(principleInfos: List<PrincipleInfo>): Int {
        // Integer division truncates, so 2 taught out of 3 gives 200 / 3 = 66. An empty list
        // divides by 1 and returns 0 instead of dividing by zero.
        return (principleInfos.count { it.taughtLevel == TaughtLevel.TAUGHT } * 100) / (principleInfos.size.takeIf { it > 0 } ?: 1)
    }

    /**
     * Builds a non-core PRINCIPLE teaching item named by the caller. It saves the item together
     * with its sync action inside one transaction, then returns the item's id as it stands after
     * the save.
     */
    suspend fun createCustomPrinciple(customPrincipleName: String): String {
        val principle = TeachingItem()
        principle.name = customPrincipleName
        principle.type = TeachingItemType.PRINCIPLE
        principle.core = false

        areaBookDatabaseWrapper.runInTransaction {
            syncActionService.saveEntityWithAction(principle, areaBookDatabaseWrapper.database.teachingItemDao)
        }

        return principle.id
    }

    suspend fun createPrincipleLesson(principleLesson: PrincipleLesson) {
        // Inserts directly through the DAO, with no sync action and no transaction wrapper.
        principleLessonDao.insert(principleLesson)
    }

    fun getAllCorePrinciplesForLessonsFlow() = principleDao.findAllCorePrinciplesForLessonsFlow()

    fun getAllCorePrinciplesForLessonFlow(lessonId: Int) = principleDao.findAllCorePrinciplesForLessonFlow(lessonId)

    /**
     * Every emitted list has lastTaught and taughtLevel set to null on each item. mapLatest drops
     * an unfinished transform when a newer list arrives.
     */
    fun getCorePrinciplesWithLastTaughtAndTaughtLevelClearedFlow() = 
        principleDao.findAllCorePrinciplesFlow().mapLatest { principles -> 
            principles.map { principle -> principle.copy(lastTaught = null, taughtLevel = null) } }

    fun getCorePrinciplesForLessonWithLastTaughtAndTaughtLevelClearedFlow(lessonId: Long) = 
        principleDao.findAllCorePrinciplesForLessonFlow(lessonId).mapLatest { principles -> 
            principles.map { principle -> principle.copy(lastTaught = null, taughtLevel = null) } }

    suspend fun getCorePrinciplesForPersonWithInfoSinceDate(personId: String, sinceDate: Long?) = 
        principleDao.findAllCorePrinciplesWithPersonInfoSinceDate(personId, sinceDate)

    /**
     * This is the one-shot counterpart of the flow above. It reads from the core teaching items
     * service rather than the DAO.
     */
    suspend fun getCorePrinciplesWithLastTaughtAndTaughtLevelCleared() = 
        coreTeachingItemsService.getCorePrincipleInfos().map { principle -> principle.copy(lastTaught = null, taughtLevel = null) }

    fun getLessonPrincipleCountsFlow() = principleLessonDao.getLessonPrincipleCountsFlow()

    /**
     * The DAO takes lastResetDate before preBaptismMode, which differs from this method's
     * parameter order. The confirmation cutoff is the day after confirmationDate, converted with
     * toMilliseconds, or null when there is no date.
     */
    fun getLessonPrinciplesForPersonFlow(
        personId: String,
        lessonId: Long,
        preBaptismMode: Boolean,
        confirmationDate: LocalDate?,
        lastResetDate: Long?,
        showPrinciplesBeforeReset: Boolean,
        isCustomPrinciples: Boolean
    ) = principleDao.findLessonPrinciplesTaughtForPersonFlow(
        personId, lessonId, lastResetDate, preBaptismMode, confirmationDate?.plusDays(1)?.toMilliseconds(), showPrinciplesBeforeReset, isCustomPrinciples
    )

    /**
     * The current time is captured once, when this flow is created, and is not re-read on later
     * emissions. Plans without a startTime are dropped. The rest are grouped by teachingItemId,
     * keeping the earliest. Example: start times 5 and 3 for one item keep the plan at 3.
     */
    fun getFutureLessonPrinciplesPlanForPersonFlow(personId: String, lessonId: Long) =
        principleDao.getFutureLessonPrinciplesPlansForPersonFlow(personId, LocalDateTime.now().toMilliseconds(), lessonId).mapLatest { futureLessonPrinciplesPlans ->
            if (futureLessonPrinciplesPlans.isEmpty()) return@mapLatest mapOf()
            else {
                futureLessonPrinciplesPlans.filter { it.startTime != null }
                    .groupBy { it.teachingItemId }.mapValues { entry -> entry.value.minByOrNull { it.startTime!! } }
            }
        }

    suspend fun getNonCorePrinciplesForEvent(eventId: String) =
        principleDao.findAllNonCorePrinciplesForEvent(eventId)

    fun getPastLessonPrinciplesPlanForPersonFlow(personId: String, lessonId: Long) =
        principleDao.getPastLessonPrinciplesPlansForPersonFlow(personId, LocalDateTime.now().toMilliseconds(), lessonId).mapLatest { pastLessonPrinciplesPlans ->
            if (pastLessonPrinciplesPlans.isEmpty()) return@mapLatest mapOf()
            else {
                // Keeps the latest plan per teachingItemId. Groups produced by groupBy always hold
                // at least one element, so maxByOrNull returns a plan here.
                pastLessonPrinciplesPlans.filter { it.startTime != null }
                    .groupBy { it.teachingItemId }.mapValues { entry -> entry.value.maxByOrNull { it.startTime!! }!! }
            }
        }

    fun getPrincipleFutureEventsForPersonFlow(personId: String, teachingItemId: String) =
        principleDao.getPrincipleFutureEventsForPersonFlow(personId, LocalDateTime.now().toMilliseconds(), teachingItemId)

    suspend fun getPrincipleLessons() = principleLessonDao.findAll(PrincipleLesson::class.java)

    fun getPrincipleLessonsFlow() = principleLessonDao.getAllPrincipleLessonsFlow()

    fun getPrinciplePastEventsForPersonFlow(personId: String, teachingItemId: String) =
        principleDao.getPrinciplePastEventsForPersonFlow(personId, LocalDateTime.now().toMilliseconds(), teachingItemId).mapLatest {
            // Drops every past event whose status is not ContactedOrTaught.
            it.filter { event -> event.eventStatus == EventVerifyStatus.ContactedOrTaught }
        }

    /**
     * The confirmation cutoff is derived the same way as in the lesson variant. lastResetDate is
     * again passed ahead of preBaptismMode.
     */
    fun getPrinciplesForPersonFlow(
        personId: String,
        preBaptismMode: Boolean,
        confirmationDate: LocalDate?,
        lastResetDate: Long?,
        showPrinciplesBeforeReset: Boolean
    ) = principleDao.findAllPrinciplesTaughtForPersonFlow(
        personId, lastResetDate, preBaptismMode, confirmationDate?.plusDays(1)?.toMilliseconds(), showPrinciplesBeforeReset
    )

    /**
     * The getter calls the DAO on each access, so each read returns a new flow.
     */
    val totalCorePrinciplesCountFlow get() = principleDao.countCorePrinciplesFlow()

    suspend fun getWeeklyPlanningPrincipleInfosForPerson(personId: String) =
        principleDao.findWeeklyPlanningPrincipleInfosForPerson(personId)

    /**
     * Custom getter, so the database is read from the wrapper on every access rather than captured
     * once.
     */
    private val principleDao get() = areaBookDatabaseWrapper.database.principleDao
    /**
     * Uses the same per-access getter pattern as principleDao.
     */
    private val principleLessonDao get() = areaBookDatabaseWrapper.database.principleLessonDao
}
