/*
 * Serves nurture data to callers. Message templates and types come straight from their
 * repositories. The badge count combines a repository count with a per-day share counter kept in
 * NurturePreferences. nurtureMessageShared advances that counter and getPersonsToNurtureBadgeCount
 * subtracts it from a capped daily target, so calling the first after each share lowers the badge.
 * includeInNurtureList is a standalone filter over a ListPerson.
 */
package org.valnoria.areabook.domain.nurture

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.entities.NurtureMessageTemplate
import org.valnoria.areabook.data.entities.NurtureMessageType
import org.valnoria.areabook.data.repositories.ListPersonRepository
import org.valnoria.areabook.data.repositories.NurtureMessageTemplateRepository
import org.valnoria.areabook.data.repositories.NurtureMessageTypeRepository
import org.valnoria.areabook.util.toMilliseconds

class NurtureService @Inject constructor(
    private val nurtureMessageTypeRepository: NurtureMessageTypeRepository,
    private val nurtureMessageTemplateRepository: NurtureMessageTemplateRepository,
    private val listPersonRepository: ListPersonRepository,
    private val nurturePreferences: NurturePreferences,
) {

    suspend fun getActiveNurtureMessageTemplatesByLanguageId(languageId: Long): List<NurtureMessageTemplate> =
        nurtureMessageTemplateRepository.findActiveByLanguageId(languageId)

    suspend fun getNurtureMessageTypesWithActiveTemplates(): List<NurtureMessageType> =
        nurtureMessageTypeRepository.findNurtureMessageTypesWithActiveTemplates()

    /**
     * With 8 persons to nurture and 2 shares today, the result is min(5, 8) - 2 = 3. With 3
     * persons and 4 shares, 3 - 4 is clamped to 0. Shares recorded on an earlier day count as 0.
     */
    suspend fun getPersonsToNurtureBadgeCount(): Int {
        val personsToNurtureCount = listPersonRepository.findPersonsToNurtureCount()
        val numAlreadyShared = if (nurtureLastShareDate == LocalDate.now()) {
            nurtureNumSharedOnLastSharedDate
        } else {
            0
        }

        return (DAILY_NURTURE_STARTING_BADGE_COUNT.coerceAtMost(personsToNurtureCount) - numAlreadyShared)
            .coerceAtLeast(0)
    }

    /**
     * A new day restarts the counter at 1 instead of adding to the previous day's total.
     */
    fun nurtureMessageShared() {
        if (nurtureLastShareDate == LocalDate.now()) {
            nurtureNumSharedOnLastSharedDate += 1
        } else {
            nurtureLastShareDate = LocalDate.now()
            nurtureNumSharedOnLastSharedDate = 1
        }
    }

    /**
     * All five conditions must hold. The last one keeps only people with no event, or whose last
     * event is older than two months before today, compared in milliseconds.
     */
    fun includeInNurtureList(person: ListPerson): Boolean {
        return person.isFormerInvestigator()
                && person.status != PersonStatus.DECEASED
                && person.followupDate == null
                && person.doNotContactDate == null
                && (person.lastEventDate == null || person.lastEventDate!! < LocalDate.now().minusMonths(2).toMilliseconds())
    }

    fun getNurtureMessageTypeByTemplateId(nurtureMessageTemplateId: Long): NurtureMessageType? =
        nurtureMessageTypeRepository.findByNurtureMessageTemplateId(nurtureMessageTemplateId)

    /**
     * Converts between the stored ISO string and a LocalDate; it is null when nothing is stored.
     */
    private var nurtureLastShareDate: LocalDate?
        get() {
            val dateString = nurturePreferences.nurtureLastSharedDate
            return if (dateString != null) {
                LocalDate.parse(dateString, DateTimeFormatter.ISO_LOCAL_DATE)
            } else {
                null
            }
        }
        set(value) {
            nurturePreferences.nurtureLastSharedDate = value?.format(DateTimeFormatter.ISO_LOCAL_DATE)
        }

    private var nurtureNumSharedOnLastSharedDate: Int
        get() = nurturePreferences.nurtureNumSharedOnLastShareDate ?: 0
        set(value) {
            nurturePreferences.nurtureNumSharedOnLastShareDate = value
        }
}

private const val DAILY_NURTURE_STARTING_BADGE_COUNT = 5
