/*
 * Picks which people to show as daily planning suggestions, keeps that choice in a shared cache
 * and in calendar settings, and writes a suggestion log row for each newly shown person.
 * getSuggestedPeople builds the list from three score queries, minus people with recent events,
 * capped by a per-day count kept by calendarService. checkSuggestionDate resets the per-day state
 * once per calendar day and then refreshes. Snoozing or undoing a snooze first changes the
 * person's suggestion date and log, and only then refreshes, so the refresh sees the changed data.
 * The cache flow feeds observers and is written on every refresh.
 */
package org.valnoria.areabook.core.domain

import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import org.valnoria.areabook.core.data.dto.calendar.TemporalTimeType
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.suggestions.PlanningSuggestionLogType
import org.valnoria.areabook.core.data.dto.suggestions.PlanningSuggestionType
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.calendar.CalendarService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.database.dao.PersonDao
import org.valnoria.areabook.database.dao.PersonPlanningSuggestionLogDao
import org.valnoria.areabook.database.dao.PersonScoreDao
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.PersonPlanningSuggestionLog
import org.valnoria.areabook.database.repositories.ListPersonRepository

class PlanningSuggestionService constructor(
    private val calendarService: CalendarService,
    private val listPersonRepository: ListPersonRepository,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
    private val settingsService: SettingsService,
    private val syncActionService: SyncActionService,
    private val planningSuggestionCache: PlanningSuggestionCache,
) {
    /**
     * These getters read the database from the wrapper on every access instead of holding one DAO
     * instance.
     */
    private val personDao: PersonDao get() = areaBookDatabaseWrapper.database.personDao
    private val personPlanningSuggestionLogDao: PersonPlanningSuggestionLogDao get() = areaBookDatabaseWrapper.database.personPlanningSuggestionLogDao
    private val personScoreDao: PersonScoreDao get() = areaBookDatabaseWrapper.database.personScoreDao

    /**
     * While the cache holds null, the list is computed once and written back, so later non-null
     * values are passed on as they are, without another query.
     */
    val suggestedPeopleFlow: Flow<List<ListPerson>> = planningSuggestionCache.cachedPersonsSuggestedFlow.flatMapLatest {
        val personList = it ?: getSuggestedPeople().also { suggestedList ->
            planningSuggestionCache.cachedPersonsSuggestedFlow.value = suggestedList
        }

        flowOf(personList)
    }
        .flowOn(Dispatchers.IO) //switch to IO

    suspend fun updateSuggestedPeople() {
        if (!Feature.PLANNING_SUGGESTION.isEnabled()) {
            return
        }

        val suggestedPeople = getSuggestedPeople()

        updateSuggestedPeople(suggestedPeople)
    }

    /**
     * Stores the current ids and the cache, then logs only people not already logged today. With
     * suggested [a,b,c] and logged [b], rows are written for a and c, and the logged ids become
     * [b,a,c].
     */
    private suspend fun updateSuggestedPeople(suggestedPeople: List<ListPerson>) {
        val suggestedPeopleIds = suggestedPeople.map { it.id }

        calendarService.setCurrentSuggestedPersonIds(suggestedPeopleIds)
        planningSuggestionCache.cachedPersonsSuggestedFlow.value = suggestedPeople

        val loggedSuggestedPeople = calendarService.getLoggedSuggestedPersonIds().orEmpty()
        logSuggestedPeople(suggestedPeopleIds - loggedSuggestedPeople.toSet())
        calendarService.setLoggedSuggestedPersonIds((loggedSuggestedPeople + suggestedPeopleIds).distinct())
    }

    /**
     * Returns an empty list when the daily count is zero, which can happen after
     * adjustNumSuggestedAndUpdateSuggestedPeople lowers it.
     */
    private suspend fun getSuggestedPeople(): List<ListPerson> {
        val numPreviouslyTaughtSuggestionsToShow = calendarService.getNumPreviouslyTaughtSuggestionsToShow()
        if (numPreviouslyTaughtSuggestionsToShow == 0) {
            return emptyList()
        }

        val today = LocalDate.now()
        val tomorrow = today.plusDays(1)
        val tomorrowMillis = tomorrow.toMilliseconds()

        // People with any event in the last 14 days, or with a happened event in the last 30 days,
        // are kept out of all three pools below.
        val excludePersonIds = personScoreDao.getPersonIdsToNotSuggestDueToRecentEvents(
            allEventsCutoff = today.minusDays(14).toMilliseconds(),
            happenedEventsCutoff = today.minusDays(30).toMilliseconds(),
        ).toSet()

        // Each pool takes at most the daily count, so with a count of 4 the merged pool below
        // holds up to 12 distinct ids.
        val suggestedLatestSacrament = personScoreDao.findPeopleSuggestedWhoAttendedSacrament(tomorrowMillis)
            .minus(excludePersonIds).take(numPreviouslyTaughtSuggestionsToShow) // excludes persons with recent events

        val suggestedMultipleReferrals = personScoreDao.findPeopleSuggestedWithMultipleReferrals(tomorrowMillis)
            .minus(excludePersonIds).take(numPreviouslyTaughtSuggestionsToShow) // excludes persons with recent events

        val suggestedPreviouslyBaptized = personScoreDao.findPeopleSuggestedWithPreviousBaptismalDate(tomorrowMillis)
            .minus(excludePersonIds).take(numPreviouslyTaughtSuggestionsToShow) // excludes persons with recent events

        val selectLimitedSortedPersonPoolIds = (suggestedLatestSacrament + suggestedMultipleReferrals + suggestedPreviouslyBaptized)
            .distinct()

        // The final list is sorted by the user's chosen order and cut back to the daily count.
        return listPersonRepository.findPeopleSuggested(
            personIds = selectLimitedSortedPersonPoolIds,
            sortBy = settingsService.selectedSortBy,
            limit = numPreviouslyTaughtSuggestionsToShow,
        )
    }

    private suspend fun logSuggestedPeople(personIds: List<String>) {
        if (personIds.isEmpty()) return

        personIds.forEach { personId ->
            savePersonPlanningSuggestionLog(personId = personId)
        }
    }

    /**
     * A null snoozeTimestamp records a plain suggestion. A timestamp records a dismissal, and the
     * snooze option type is derived from it.
     */
    private suspend fun savePersonPlanningSuggestionLog(personId: String, snoozeTimestamp: Long? = null) {
        areaBookDatabaseWrapper.runInTransaction {
            PersonPlanningSuggestionLog().apply {
                this.personId = personId
                this.planningSuggestionType = PlanningSuggestionType.FINDING
                this.planningSuggestionLogType = if (snoozeTimestamp == null) PlanningSuggestionLogType.SUGGESTION else PlanningSuggestionLogType.DISMISSED
                this.snoozeOptionType = snoozeTimestamp?.let { TemporalTimeType.fromTimestamp(it) }
                this.creationDate = LocalDateTime.now().toMilliseconds()
            }.also {
                personPlanningSuggestionLogDao.save(it)
            }
        }
    }

    private suspend fun updateSuggestionDate(personId: String, suggestionDate: Long?) {
        // If the person is not found, nothing changes. snoozeSuggestion still writes its log row
        // in that case.
        val person = personDao.findById(Person::class.java, personId) ?: return
        areaBookDatabaseWrapper.runInTransaction {
            person.apply { this.suggestionDate = suggestionDate }
            syncActionService.saveEntityWithAction(person, personDao)
        }
    }

    /**
     * If people shown now would drop out of a fresh list, the daily count shrinks by that number
     * rather than filling their places. Current [a,b,c,d] with new [a,c] drops b and d, so a count
     * of 4 becomes 2, never below 0.
     */
    suspend fun adjustNumSuggestedAndUpdateSuggestedPeople() {
        val suggestedPeople = getSuggestedPeople()
        val currentSuggestedPersonIds = calendarService.getCurrentSuggestedPersonIds() ?: listOf()
        val newSuggestedPeopleIds = suggestedPeople.map { it.id }
        val nonSuggestedSuggestedPeople = currentSuggestedPersonIds - newSuggestedPeopleIds.toSet()
        if (nonSuggestedSuggestedPeople.isEmpty()) {
            // Nobody dropped out, so the fresh list is stored without recomputing.
            updateSuggestedPeople(suggestedPeople)
            return
        }

        calendarService.setNumPreviouslyTaughtSuggestionsToShow(
            maxOf(0, calendarService.getNumPreviouslyTaughtSuggestionsToShow() - nonSuggestedSuggestedPeople.size)
        )

        // This public overload recomputes with the reduced count and returns early if the feature
        // is off.
        updateSuggestedPeople()
    }

    suspend fun checkSuggestionDate() {
        if (!Feature.PLANNING_SUGGESTION.isEnabled()) {
            return
        }

        val todayLocalDate = LocalDate.now()
        val lastSuggestionDate = calendarService.getLastSuggestionDate()?.toLocalDate()
        // A null last date never equals today, so the first run always resets.
        if (lastSuggestionDate == todayLocalDate) return

        calendarService.setCurrentSuggestedPersonIds(listOf()) //clear last suggestions
        calendarService.setLoggedSuggestedPersonIds(listOf()) //clear last suggestions
        // Each new day starts again with four suggestions and empty current and logged id lists.
        calendarService.setNumPreviouslyTaughtSuggestionsToShow(4)
        calendarService.setLastSuggestionDate(LocalDateTime.now().toMilliseconds())

        updateSuggestedPeople()
    }

    /**
     * The suggestion date is changed before the refresh, so the new date is in place when the
     * person is scored again.
     */
    suspend fun snoozeSuggestion(personId: String, snoozeTimestamp: Long) {
        updateSuggestionDate(personId, snoozeTimestamp)
        savePersonPlanningSuggestionLog(personId, snoozeTimestamp)
        updateSuggestedPeople()
    }

    suspend fun undoSnoozeSuggestion(personId: String, previousSuggestionDate: Long?) {
        updateSuggestionDate(personId, previousSuggestionDate)
        // This removes the dismissal row written by snoozeSuggestion, if it is still the latest
        // row for that person.
        personPlanningSuggestionLogDao.deleteMostRecentLogForPerson(personId)
        updateSuggestedPeople()
    }

}

/**
 * A file-private constant of 4, the same starting count that checkSuggestionDate sets.
 */
private const val PERSONS_SUGGESTED_SIZE = 4
