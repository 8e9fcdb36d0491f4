/*
 * Finds the households tied to an entity's external person ids, loads their people, and passes
 * each external household and each external person to save callbacks that the caller supplies. It
 * also deletes non-external households and people. Separately, it clears the external flag on a
 * sync entity and adjusts the sync action to match. The household and person DAOs are read from
 * the database wrapper on each use rather than held in fields.
 */
package org.valnoria.areabook.core.domain

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.database.entities.ExternalEntity
import org.valnoria.areabook.database.entities.ExternalPersonContainer
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.SyncActionType
import org.valnoria.areabook.database.entities.SyncEntity

class ExternalEntityService (
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper
) {

    /**
     * The caller supplies both save callbacks, so this service decides only which records are
     * saved, not how or with which sync action.
     */
    suspend fun <T : ExternalPersonContainer> createAreaBookDataIfNeeded(
        entity: T,
        saveHouseholdWithAction: suspend (household: Household) -> Unit,
        savePersonWithAction: suspend (person: Person) -> Unit,
    ) {
        val personIds = entity.provideExternalPersonIds()

        createActionsForPersonIds(
            personIds = personIds,
            saveHouseholdWithAction = saveHouseholdWithAction,
            savePersonWithAction = savePersonWithAction
        )
    }

    suspend fun deleteNonExternalEntities() {
        householdDao.deleteNonExternalHouseholds()
        personDao.deleteNonExternalPeople()
    }

    private suspend fun createActionsForPersonIds(
        personIds: Array<String>?,
        saveHouseholdWithAction: suspend (household: Household) -> Unit,
        savePersonWithAction: suspend (person: Person) -> Unit,
    ) {
        // A null or empty id array returns before any database query runs, and neither callback is
        // invoked.
        if (personIds.isNullOrEmpty()) {
            return
        }

        val households = findHouseholdsByPersonIdsAndLoadPeople(personIds)

        households.forEach { household ->
            if (household.isExternal) {
                saveHouseholdWithAction(household)
            }

            household.loadedPeople?.asSequence()?.filter { it.isExternal }?.forEach { person ->
                savePersonWithAction(person)
            }
        }
    }

    private suspend fun findHouseholdsByPersonIdsAndLoadPeople(personIds: Array<String>): List<Household> {
        val households = householdDao.findHouseholdsByPersonIds(personIds.asList())
        // The people must be loaded first, because the filter below and the caller both read
        // loadedPeople.
        households.forEach { household ->
            personDao.loadPeople(household)
        }

        // Households whose people load as null or empty are dropped here, so they never reach
        // either callback.
        return households.filter { !it.loadedPeople.isNullOrEmpty() }
    }

    /**
     * This mutates the entity. For an external ExternalEntity it clears isExternal and turns
     * UPDATE into ADD; for example, UPDATE returns ADD while DELETE returns DELETE. Any other
     * entity returns the given type untouched.
     */
    fun prepExternalEntityAndAlterSaveSyncActionTypeIfNeeded(entity: SyncEntity, syncActionType: SyncActionType): SyncActionType {
        if (entity is ExternalEntity
            && entity.isExternal
        ) {
            entity.isExternal = false

            return if (syncActionType == SyncActionType.UPDATE) {
                SyncActionType.ADD
            } else {
                syncActionType
            }
        }

        return syncActionType
    }

    private val householdDao get() = areaBookDatabaseWrapper.database.householdDao
    private val personDao get() = areaBookDatabaseWrapper.database.personDao
}
