/*
 * Builds a person's principle list by taking the core principles with their taught fields cleared
 * and overlaying that person's taught records since their last drop reset. It also groups
 * principles into lessons: getLessonNames, getLessonsArray and collateLessons work as a set, with
 * one bucket per lesson name and the last bucket reserved for custom principles.
 * createCustomPrinciple saves a new principle-type TeachingItem together with a sync action in one
 * database transaction.
 */
package org.valnoria.areabook.domain.principles

import java.time.LocalDate

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.data.dto.LessonPrinciples
import org.valnoria.areabook.data.dto.PrincipleInfo
import org.valnoria.areabook.data.dto.event.TeachingItemType
import org.valnoria.areabook.data.entities.TeachingItem
import org.valnoria.areabook.data.repositories.PrincipleRepository
import org.valnoria.areabook.data.repositories.TeachingItemRepository
import org.valnoria.areabook.domain.SyncActionService
import org.valnoria.areabook.domain.analytics.events.EventCustomPrincipleRecordedAnalyticEvent
import org.valnoria.areabook.domain.persondropreset.LastPersonDropResetService
import org.valnoria.areabook.domain.teaching.CoreTeachingItemsService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.toMilliseconds
import org.valnoria.areabook.view.util.toResourceString
import org.valnoria.areabook.view.util.toResourceStringArray

class PrincipleService @Inject constructor(
    private val principlesRepository: PrincipleRepository,
    private val lastPersonDropResetService: LastPersonDropResetService,
    private val coreTeachingItemsService: CoreTeachingItemsService,
    private val syncActionService: SyncActionService,
    private val teachingItemRepository: TeachingItemRepository,
) {

    /**
     * Builds a new PrincipleInfo from each core principle and clears lastTaught and taughtLevel,
     * giving a blank baseline for mergePrincipleLists to fill in.
     */
    suspend fun getCorePrinciplesWithLastTaughtAndTaughtLevelCleared(): List<PrincipleInfo> {
        return coreTeachingItemsService.getCorePrincipleInfos().map {
            PrincipleInfo(it).apply {
                lastTaught = null
                taughtLevel = null
            }
        }
    }

    private val coreLessonNames = listOf(
        R.string.lesson_restoration,
        R.string.lesson_plan_salvation,
        R.string.lesson_gospel_jesus_christ,
        R.string.lesson_commandments,
        R.string.lesson_laws_ordinances,
        R.string.lesson_baptism_interview,
    ).map { it.toResourceString() }

    /**
     * Custom principles must stay the last entry, because collateLessons treats lastIndex as the
     * custom bucket.
     */
    fun getLessonNames(): Array<String> =
        intArrayOf(
            R.string.lesson_restoration,
            R.string.lesson_plan_salvation,
            R.string.lesson_gospel_jesus_christ,
            R.string.lesson_commandments,
            R.string.lesson_laws_ordinances,
            R.string.lesson_baptism_interview,
            R.string.custom_principles,
        ).toResourceStringArray()

    fun getCoreLessonNames(): List<String> =
        coreLessonNames
    /**
     * Returns one empty list per name, index-aligned with lessonNames; the seven names from
     * getLessonNames give seven empty lists.
     */
    fun getLessonsArray(lessonNames: Array<String>): Array<MutableList<PrincipleInfo>> {
        return kotlin.arrayOfNulls<MutableList<PrincipleInfo>>(lessonNames.size)
            .mapIndexed { _, _ -> mutableListOf<PrincipleInfo>() }
            .toTypedArray()
    }

    suspend fun getPrinciplesForPerson(personId: String, includePending: Boolean, confirmationDate: LocalDate?): List<PrincipleInfo> {
        val allPrinciples = getCorePrinciplesWithLastTaughtAndTaughtLevelCleared().toMutableList()

        // Adds one day before converting, so the cutoff passed to the repository falls one day
        // past the confirmation date; it is null when no date is given.
        val confirmationInMilliseconds = confirmationDate?.plusDays(1)?.toMilliseconds()
        val lastResetDate = lastPersonDropResetService.getLastResetDate(personId)

        val taughtList = principlesRepository.findAllPrinciplesTaughtForPerson(personId, lastResetDate, includePending, confirmationInMilliseconds)

        return mergePrincipleLists(allPrinciples, taughtList)
    }

    suspend fun getCustomPrinciplesForEvent(eventId: String): List<IdName> =
        principlesRepository.findAllCustomPrinciplesForEvent(eventId)

    fun collateLessons(
        principles: List<PrincipleInfo>,
        lessonNames: Array<String>,
        lessons: Array<MutableList<PrincipleInfo>>,
        includeCustom: Boolean,
    ): ArrayList<LessonPrinciples> {
        val customLessonIndex = lessonNames.lastIndex

        // Lesson numbers are 1-based, so lesson 3 lands in lessons[2], and a null lesson goes to
        // the custom bucket. The lists are appended to in place, so pass a fresh array from
        // getLessonsArray on each call or earlier entries stay in it.
        principles.forEach { taughtPrinciple ->
            taughtPrinciple.lesson?.let { lessons[it - 1].add(taughtPrinciple) } ?: lessons[customLessonIndex].add(taughtPrinciple)
        }

        return ArrayList<LessonPrinciples>().apply {
            lessonNames.indices.forEach { index ->
                if (index != customLessonIndex || includeCustom)
                    add(
                        LessonPrinciples(
                            lessonName = lessonNames[index],
                            principleInfoList = ArrayList(lessons[index])
                        )
                    )
            }
        }
    }

    private fun mergePrincipleLists(
        results: MutableList<PrincipleInfo>,
        taughtList: List<PrincipleInfo>
    ): MutableList<PrincipleInfo> {
        // Each taught record is matched by teachingItemId with a linear scan; the first match has
        // its taught fields overwritten, and a record with no match is appended. If two records
        // share an item, the later one wins. The input list is mutated and returned.
        taughtList.forEach { taughtPrinciple ->
            var found = false
            // Update the matching principle if it is already in the list
            for (existingPrinciple in results) {
                if (existingPrinciple.teachingItemId == taughtPrinciple.teachingItemId) {
                    existingPrinciple.lastTaught = taughtPrinciple.lastTaught
                    existingPrinciple.taughtLevel = taughtPrinciple.taughtLevel
                    found = true
                    break
                }
            }
            // If the principle is not in the list yet, add it
            if (!found) {
                results.add(taughtPrinciple)
            }
        }
        return results
    }

    suspend fun createCustomPrinciple(customPrincipleName: String): String {
        val customPrinciple = TeachingItem().apply {
            name = customPrincipleName
            type = TeachingItemType.PRINCIPLE
        }
        // Saving the entity and its sync action in one transaction keeps them together; the
        // analytics event is posted only after the transaction block.
        AreaBookDatabaseService.runInTransaction {
            syncActionService.saveEntityWithAction(
                entity = customPrinciple,
                repository = teachingItemRepository,
            )
        }
        Analytics.postEvent(EventCustomPrincipleRecordedAnalyticEvent())
        return customPrinciple.id
    }

}
