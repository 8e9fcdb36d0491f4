/*
 * Turns externally sourced households and people into local save actions.
 * createAreaBookDataIfNeeded takes the person ids an entity exposes and finds the households
 * holding those people. It then loads each household's people and passes every household or person
 * still flagged external to caller-supplied save callbacks.
 * prepExternalEntityAndAlterSaveSyncActionTypeIfNeeded clears an entity's external flag before
 * saving. deleteNonExternalEntities removes non-external households and then people through the
 * two repositories.
 */
package org.valnoria.areabook.domain

import javax.inject.Inject
import org.valnoria.areabook.data.entities.ExternalEntity
import org.valnoria.areabook.data.entities.ExternalPersonContainer
import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.entities.SyncActionType
import org.valnoria.areabook.data.entities.SyncEntity
import org.valnoria.areabook.data.repositories.HouseholdRepository
import org.valnoria.areabook.data.repositories.PersonRepository

class ExternalEntityService @Inject constructor(
    private val householdRepository: HouseholdRepository,
    private val personRepository: PersonRepository
) {

    suspend inline fun <reified T: ExternalPersonContainer> createAreaBookDataIfNeeded(
        entity: T,
        crossinline saveHouseholdWithAction: suspend (Household) -> Unit,
        crossinline savePersonWithAction: suspend (Person) -> Unit
    ) {

        // Only the entity's person ids are used; the entity itself goes no further.
        createActionsForPersonIds(
            entity.provideExternalPersonIds(),
            saveHouseholdWithAction,
            savePersonWithAction
        )
    }

    fun prepExternalEntityAndAlterSaveSyncActionTypeIfNeeded(
        entity: SyncEntity,
        syncActionType: SyncActionType
    ): SyncActionType {

        // Example: an external entity with UPDATE returns ADD and leaves with isExternal set to
        // false. A non-external entity, or one that is not an ExternalEntity, returns the given
        // type unchanged.
        return if (entity is ExternalEntity && entity.isExternal) {
            entity.isExternal = false
            if (syncActionType == SyncActionType.UPDATE) SyncActionType.ADD else syncActionType
        } else syncActionType
    }

    suspend fun deleteNonExternalEntities() {
        householdRepository.deleteNonExternalHouseholds()
        personRepository.deleteNonExternalPeople()
    }

    @PublishedApi
    internal suspend inline fun createActionsForPersonIds(
        ids: Array<String>?,
        crossinline saveHouseholdWithAction: suspend (Household) -> Unit,
        crossinline savePersonWithAction: suspend (Person) -> Unit
    ) {

        // Null or empty ids return here before any repository query.
        if (ids.isNullOrEmpty()) return
        val householdsToAdd = findHouseholdsByPersonIdsAndLoadPeople(ids)
        // Household and person flags are checked separately, so a non-external household can still
        // yield saves for its external people.
        householdsToAdd.forEach { household ->
            if (household.isExternal) {
                saveHouseholdWithAction(household)
            }
            household.loadedPeople
                ?.asSequence()
                ?.filter { person -> person.isExternal }
                ?.forEach { person ->
                    savePersonWithAction(person)
                }
        }
    }

    @PublishedApi
    internal suspend fun findHouseholdsByPersonIdsAndLoadPeople(ids: Array<String>): List<Household> =
        householdRepository.findHouseholdsByPersonIds(ids.asList())
            .onEach { personRepository.loadPeople(it) }
            .filter { household ->
                val loadedPeople = household.loadedPeople
                // Households whose people are still null or empty after loadPeople are dropped, so
                // they never reach the save callbacks.
                loadedPeople != null && loadedPeople.isNotEmpty()
            }
}
