package org.valnoria.areabook.core.domain.person

import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.domain.ChurchUnitService
import org.valnoria.areabook.core.domain.CountryService
import org.valnoria.areabook.core.extensions.getNextOrSameSunday
import org.valnoria.areabook.core.extensions.getStartOfMissionaryWeek
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.repositories.ListPersonRepository

class PersonService(
    private val countryService: CountryService,
    private val churchUnitService: ChurchUnitService,
    private val listPersonRepository: ListPersonRepository,
) {

    suspend fun getPersonWithHouseholdAndCountry(personId: String): Person {
        val person = getPersonWithHousehold(personId)

        // Without a household or country id, the person is returned with no country loaded.
        val countryId = person.loadedHousehold?.countryId ?: return person
        person.loadedHousehold?.loadedCountry = countryService.getCountryById(countryId)
        return person
    }

    fun getPersonWithHouseholdAndCountryAndUnitAndPrivacyLevelFlow(
        personId: String,
    ): Flow<Person?> {
        // mapLatest cancels loading for an older person when a newer one is emitted.
        return getPersonWithHouseholdFlow(personId).mapLatest { person ->
            if (person == null) return@mapLatest null

            val household = person.loadedHousehold

            if (household == null) {
                return@mapLatest person
            } else {
                countryService.loadCountry(household)
                churchUnitService.loadChurchUnit(household)

                // Online households take the privacy level from their own country. Others use the
                // church unit's country and fall back to the household's country.
                if (household.isOnline) {
                    household.loadedPrivacyLevel = household.loadedCountry?.privacyLevel
                } else {
                    // Use the privacy level of the church unit's country
                    household.loadedChurchUnit?.countryId?.let { countryId ->
                        household.loadedPrivacyLevel = countryService.getCountryById(countryId)?.privacyLevel ?:

                                // Otherwise fall back to the household's loaded country
                                household.loadedCountry?.privacyLevel
                    } ?: return@mapLatest person
                }
            }

            person
        }.flowOn(Dispatchers.IO)
    }

    fun getPersonWithHouseholdByCmisIdFlow(cmisId: Long) =
        personDao.findByCmisIdFlow(cmisId)
            .flatMapLatest { person ->
                flow {
                    if (person != null) {
                        person.loadedHousehold = getPersonHouseholdLoaded(person.id)
                    }
                    emit(person)
                }
            }
            .flowOn(Dispatchers.IO)

    fun getPersonWithHouseholdFlow(personId: String) =
        getPersonByIdFlow(personId)
            .flatMapLatest { person ->
                flow {
                    if (person != null) {
                        person.loadedHousehold = getPersonHouseholdLoaded(person.id)
                    }
                    emit(person)
                }
            }
            .flowOn(Dispatchers.IO)

    suspend fun getPersonsAndHouseholdPersonsWithIds(personIds: List<String>): List<Person> {
        // The set drops people reached through more than one id, such as two members of one
        // household. Result order is not kept, and a household without loaded people throws.
        return hashSetOf<Person>().apply {
            personIds.forEach {
                val household = getPersonHouseholdLoaded(it)
                addAll(household.loadedPeople!!)
            }
        }.let { ArrayList(it) }
    }

    fun getPersonsByCreatedDateWithinRangeFlow(
        startTimeInclusive: Long,
        endTimeExclusive: Long,
        excludeDroppedPersonsSinceLastInvite: Boolean,
    ): Flow<List<ListPerson>> {
        return if (excludeDroppedPersonsSinceLastInvite) {
            combine(
                listPersonRepository.findNewPeopleByCreatedDateWithinRangeFlow(startTimeInclusive, endTimeExclusive)
                    .flatMapLatest { people -> flowOf(people) },
                commitmentDao.findAttendSacramentCommitmentFollowupsFlow(LocalDate.now().getStartOfMissionaryWeek().toMilliseconds()),
                sacramentInvitationDao.findByDateFlow(LocalDate.now().getNextOrSameSunday()),
            ) { persons, commitments, invitations ->

                persons.filter { person ->
                    val droppedDate =
                        if (person.status.isDroppedInvestigator) {
                            // Runs one drop lookup per dropped person each time any of the three
                            // combined flows emits.
                            personDropDao.findLatestPersonDropByPersonId(person.id)?.dropDate
                        } else null

                    // A missing invitation or invited date counts as 0 when choosing the latest,
                    // so dated entries win.
                    val invitationDate =
                        invitations
                            .filter{ it.personId == person.id }
                            .maxByOrNull { it.invitationDate ?: 0L }
                    val followupDate =
                        commitments
                            .filter { it.personId == person.id }
                            .maxByOrNull { it.invitedDate ?: 0L }

                    when {
                        droppedDate == null -> true
                        // A dropped person is kept only if something happened after the drop: a
                        // newer invitation for the coming Sunday, a later sacrament attendance, or
                        // a later attend-sacrament follow-up. With no follow-up date, the person
                        // is excluded.
                        invitationDate?.invitationDate != null
                                && droppedDate < invitationDate.invitationDate!! -> true
                        person.lastSacramentAttendanceDate
                                ?.toMilliseconds()?.let { droppedDate < it } == true -> true
                        followupDate?.invitedDate == null -> false
                        else -> droppedDate < followupDate.invitedDate!!
                    }
                }
            }.flowOn(Dispatchers.IO)
        }
        else {
            listPersonRepository.findNewPeopleByCreatedDateWithinRangeFlow(startTimeInclusive, endTimeExclusive)
                .flatMapLatest { people -> flowOf(people) }
        }
    }

    suspend fun getPersonsByHouseholdId(householdId: String): List<Person> =
        personDao.findByHouseholdId(householdId)

}
