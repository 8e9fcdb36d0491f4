package org.valnoria.areabook.domain

import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorGoalActualCategory
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorRecordType
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorType
import org.valnoria.areabook.core.data.dto.keyindicator.toKeyIndicatorGoalActualPair
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.entities.KeyIndicator
import org.valnoria.areabook.data.entities.KeyIndicatorGoal
import org.valnoria.areabook.data.entities.KeyIndicatorRecord
import org.valnoria.areabook.data.entities.KeyIndicatorValue
import org.valnoria.areabook.data.entities.RemovedKeyIndicatorRecord
import org.valnoria.areabook.data.entities.SyncActionType
import org.valnoria.areabook.data.repositories.KeyIndicatorGoalRepository
import org.valnoria.areabook.data.repositories.KeyIndicatorRecordRepository
import org.valnoria.areabook.data.repositories.KeyIndicatorRepository
import org.valnoria.areabook.data.repositories.KeyIndicatorValueRepository
import org.valnoria.areabook.data.repositories.RemovedKeyIndicatorRecordRepository
import org.valnoria.areabook.data.repositories.SyncActionRepository
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.util.endOfMissionaryMonth
import org.valnoria.areabook.util.endOfMissionaryWeek
import org.valnoria.areabook.util.isBetweenWeeksFromNow
import org.valnoria.areabook.util.startOfMissionaryMonth
import org.valnoria.areabook.util.startOfMissionaryWeek
import org.valnoria.areabook.util.preferences.Preferences

class KeyIndicatorService @Inject constructor(
    internal val preferences: Preferences,
    private val keyIndicatorRepository: KeyIndicatorRepository,
    private val keyIndicatorValueRepository: KeyIndicatorValueRepository,
    private val keyIndicatorGoalRepository: KeyIndicatorGoalRepository,
    internal val keyIndicatorRecordRepository: KeyIndicatorRecordRepository,
    internal val removedKeyIndicatorRecordRepository: RemovedKeyIndicatorRecordRepository,
    internal val syncActionService: SyncActionService,
    internal val syncActionRepository: SyncActionRepository,
    private val personService: PersonService,
) {

    fun allowGoalChange(date: LocalDate, keyIndicatorFrequency: KeyIndicatorFrequency): Boolean =
        when (keyIndicatorFrequency) {
            KeyIndicatorFrequency.DAILY -> date.startOfMissionaryWeek.isAfter(LocalDate.now().startOfMissionaryWeek.minusDays(1)) &&
                    date.endOfMissionaryWeek.isBefore(LocalDate.now().endOfMissionaryWeek.plusDays(1).endOfMissionaryWeek.plusDays(1))
            KeyIndicatorFrequency.WEEKLY -> date.isBetweenWeeksFromNow(2, 0)
            KeyIndicatorFrequency.MONTHLY -> date.startOfMissionaryMonth.isAfter(LocalDate.now().startOfMissionaryMonth.minusDays(1)) &&
                    date.endOfMissionaryMonth.isBefore(LocalDate.now().endOfMissionaryMonth.plusDays(1).endOfMissionaryMonth.plusDays(1))
        }

    suspend fun getSummariesForDayOf(date: LocalDate): List<KeyIndicatorSummary> =
        keyIndicatorRepository.findSummaries(
            startInclusive = date,
            endInclusive = date,
            frequency = KeyIndicatorFrequency.DAILY,
            prosAreaId = preferences.prosAreaId
        )

    suspend fun getSummariesForWeekOf(date: LocalDate): List<KeyIndicatorSummary> =
        keyIndicatorRepository.findSummaries(
            startInclusive = date.startOfMissionaryWeek,
            endInclusive = date.endOfMissionaryWeek,
            frequency = KeyIndicatorFrequency.WEEKLY,
            prosAreaId = preferences.prosAreaId
        )

    suspend fun getSummariesForMonthOf(date: LocalDate): List<KeyIndicatorSummary> =
        keyIndicatorRepository.findSummaries(
            startInclusive = date.startOfMissionaryMonth,
            endInclusive = date.endOfMissionaryMonth,
            frequency = KeyIndicatorFrequency.MONTHLY,
            prosAreaId = preferences.prosAreaId
        )

    suspend fun getMinKeyIndicatorDate(frequency: KeyIndicatorFrequency): LocalDate? =
        keyIndicatorRepository.findMinKeyIndicatorDate(
            frequency = frequency,
            prosAreaId = preferences.prosAreaId
        )

    suspend fun getMaxKeyIndicatorDate(frequency: KeyIndicatorFrequency): LocalDate? =
        keyIndicatorRepository.findMaxKeyIndicatorDate(
            frequency = frequency,
            prosAreaId = preferences.prosAreaId
        )?.let {
            when (frequency) {
                KeyIndicatorFrequency.DAILY -> it
                KeyIndicatorFrequency.WEEKLY -> it.endOfMissionaryWeek
                KeyIndicatorFrequency.MONTHLY -> it.endOfMissionaryMonth
            }
        }

    suspend fun getNewPeopleKeyIndicatorValues(): List<KeyIndicatorGoalActualCategory> {
        val lastWeek = getNewPeopleKeyIndicatorGoalActualPair(LocalDate.now().minusWeeks(1))
        val currentWeek = getNewPeopleKeyIndicatorGoalActualPair(LocalDate.now())
        val nextWeek = getNewPeopleKeyIndicatorGoalActualPair(LocalDate.now().plusWeeks(1))

        return listOf(lastWeek, currentWeek, nextWeek)
    }

    internal suspend fun getNewPeopleKeyIndicatorGoalActualPair(date: LocalDate): KeyIndicatorGoalActualCategory {
        val keyIndicatorId = KeyIndicatorType.NEW_PEOPLE.keyIndicatorId
        val summary = getSummariesForWeekOf(date)
            .firstOrNull { it.keyIndicatorId == keyIndicatorId }
        return (summary ?: KeyIndicatorSummary()).toKeyIndicatorGoalActualPair()
    }

    suspend fun decrementGoal(
        keyIndicatorId: Long?,
        date: LocalDate,
        frequency: KeyIndicatorFrequency
    ): Long? = changeGoal(keyIndicatorId, date, frequency) {
        when {
            it != null && it > 0 -> it - 1
            else -> 0
        }
    }

    suspend fun incrementGoal(
        keyIndicatorId: Long?,
        date: LocalDate,
        frequency: KeyIndicatorFrequency
    ): Long? = changeGoal(keyIndicatorId, date, frequency) {
        when {
            it != null && it < 99 -> it + 1
            it != null -> it
            else -> 1
        }
    }

    suspend fun getActuals(summary: KeyIndicatorSummary): List<KeyIndicatorRecord> =
        keyIndicatorRecordRepository.findRecordsByKeyIndicatorIdAndDate(
            keyIndicatorId = summary.keyIndicatorId,
            date = summary.date!!,
            frequency = summary.keyIndicatorFrequency,
            type = KeyIndicatorRecordType.ACTUAL,
            prosAreaId = preferences.prosAreaId
        )

    suspend fun getPotentials(
        keyIndicatorId: Long?,
        date: LocalDate,
        frequency: KeyIndicatorFrequency
    ): List<KeyIndicatorRecord> = keyIndicatorRecordRepository.findRecordsByKeyIndicatorIdAndDate(
        keyIndicatorId = keyIndicatorId,
        date = date,
        frequency = frequency,
        type = KeyIndicatorRecordType.POTENTIAL,
        prosAreaId = preferences.prosAreaId
    )

    suspend fun getHistory(
        keyIndicatorId: Long?,
        frequency: KeyIndicatorFrequency,
        prosAreaId: Long? = null,
    ): List<KeyIndicatorValue> =
        keyIndicatorValueRepository.findValuesByKeyIndicatorIdBetweenDates(
            keyIndicatorId = keyIndicatorId,
            startInclusive = when (frequency) {
                KeyIndicatorFrequency.DAILY -> LocalDate.now().minusDays(6)
                KeyIndicatorFrequency.WEEKLY -> LocalDate.now()
                    .minusWeeks(6)
                    .startOfMissionaryWeek

                KeyIndicatorFrequency.MONTHLY -> getHistoryStartDate(LocalDate.now(), 6)
            },
            endInclusive = when (frequency) {
                KeyIndicatorFrequency.DAILY -> LocalDate.now().minusDays(1)
                KeyIndicatorFrequency.WEEKLY -> LocalDate.now()
                    .startOfMissionaryWeek
                    .minusDays(1)

                KeyIndicatorFrequency.MONTHLY -> LocalDate.now()
                    .startOfMissionaryMonth
                    .minusDays(1)
            },
            frequency = frequency,
            prosAreaId = prosAreaId ?: preferences.prosAreaId
        )

    fun getHistoryStartDate(today: LocalDate, monthsInPast: Long): LocalDate =
        (1..monthsInPast).fold(
            initial = today.startOfMissionaryMonth
        ) { startDate: LocalDate, _ ->
            startDate
                .minusDays(1)
                .startOfMissionaryMonth
        }

    suspend fun getKeyIndicator(keyIndicatorId: Long, frequency: KeyIndicatorFrequency): KeyIndicator =
        keyIndicatorRepository.findByIdAndType(keyIndicatorId, frequency)!!

    suspend fun updateValuesFromGoals() {
        keyIndicatorGoalRepository.findAll()
            .forEach { goal ->
                keyIndicatorValueRepository.findValueByKeyIndicatorIdAndDateAndType(
                    keyIndicatorId = goal.keyIndicatorId,
                    date = goal.date!!,
                    frequency = goal.frequency,
                    prosAreaId = preferences.prosAreaId
                )?.apply {
                    this.goal = goal.goal
                    keyIndicatorValueRepository.save(this)
                }
            }
    }

    internal suspend fun changeGoal(
        keyIndicatorId: Long?,
        date: LocalDate,
        frequency: KeyIndicatorFrequency,
        changeStrategy: (oldVal: Long?) -> Long?
    ): Long? {
        val value = keyIndicatorValueRepository.findValueByKeyIndicatorIdAndDateAndType(
            keyIndicatorId = keyIndicatorId,
            date = date,
            frequency = frequency,
            prosAreaId = preferences.prosAreaId
        )!!
        val goal = keyIndicatorGoalRepository.findKeyIndicatorGoalByKeyIndicatorIdAndDate(
            keyIndicatorId = keyIndicatorId,
            date = date,
            frequency = frequency
        ) ?: KeyIndicatorGoal().apply {
            this.keyIndicatorId = keyIndicatorId
            this.date = date
            this.frequency = frequency
        }
        val newVal = changeStrategy(value.goal)

        value.apply {
            this.goal = newVal
            keyIndicatorValueRepository.save(this)
        }

        goal.apply {
            this.goal = newVal
            keyIndicatorGoalRepository.save(this)
        }

        syncActionService.handleAction(goal, SyncActionType.SET_KI_GOAL)

        return newVal
    }

    suspend fun updateKeyIndicatorPotentials(
        personIds: List<String>,
        keyIndicatorId: Long,
        date: LocalDate,
        frequency: KeyIndicatorFrequency
    ) {
        val existingPotentials = getPotentials(keyIndicatorId, date, frequency)
        val potentialsToSave = mutableListOf<KeyIndicatorRecord>()
        val potentialsToDelete = mutableListOf<KeyIndicatorRecord>()

        personIds.forEach { personId ->
            if (!existingPotentials.any { existing -> existing.personId == personId }) {
                val person = personService.getPersonById(personId)
                potentialsToSave += KeyIndicatorRecord().apply {
                    this.date = date
                    this.keyIndicatorId = keyIndicatorId
                    this.frequency = frequency
                    this.keyIndicatorRecordType = KeyIndicatorRecordType.POTENTIAL
                    this.personId = personId
                    this.prosAreaId = preferences.prosAreaId!!
                    this.personName = person?.personFullName ?: ""
                    this.personStatus = person?.status?.statusId ?: PersonStatus.INTERESTED.statusId
                }
            }
        }

        existingPotentials.forEach { existing ->
            if (!personIds.any { personId -> existing.personId == personId }) {
                potentialsToDelete += existing
            }
        }

        AreaBookDatabaseService.runInTransaction {
            potentialsToSave.forEach { saving ->
                removedKeyIndicatorRecordRepository.findRemovedKeyIndicatorRecord(
                    date = saving.date,
                    frequency = saving.frequency,
                    type = saving.keyIndicatorRecordType,
                    personUuid = saving.personId,
                    personId = null,
                    areaId = preferences.prosAreaId!!
                )
                    ?.takeIf { it.id != null && it.keyIndicatorId == saving.keyIndicatorId }
                    ?.let { removed ->
                        saving.id = removed.id
                        removedKeyIndicatorRecordRepository.delete(removed)
                    }

                keyIndicatorRecordRepository.save(saving)
                syncActionService.handleAction(saving, SyncActionType.ADD_KI_POTENTIAL)
            }

            potentialsToDelete.forEach { deleting ->
                RemovedKeyIndicatorRecord()
                    .apply {
                        this.date = deleting.date
                        this.frequency = deleting.frequency
                        this.keyIndicatorId = deleting.keyIndicatorId
                        this.keyIndicatorRecordType = deleting.keyIndicatorRecordType
                        this.personId = deleting.personId
                        this.id = deleting.id
                        this.prosAreaId = preferences.prosAreaId!!
                    }
                    .let { removed ->
                        keyIndicatorRecordRepository.delete(deleting)
                        syncActionService.handleAction(removed, SyncActionType.DELETE_KI_POTENTIAL)

                        if (syncActionRepository.findByEntityAndActionType(
                                removed.id,
                                RemovedKeyIndicatorRecord::class.java,
                                SyncActionType.DELETE_KI_POTENTIAL
                            ) != null
                        ) {
                            removedKeyIndicatorRecordRepository.save(removed)
                        }
                    }
            }
        }
    }

    suspend fun getAllKeyIndicators(): List<KeyIndicator> = keyIndicatorRepository.findAllKeyIndicators()
}
