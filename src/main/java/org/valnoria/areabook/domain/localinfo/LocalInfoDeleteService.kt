/*
 * Deletes all stored local information for one person by asking five repositories, one per kind of
 * record, to remove the rows tied to that person's id. Other code, such as the household service,
 * calls this as the single entry point for removal.
 */
package org.valnoria.areabook.domain.localinfo

import javax.inject.Inject

import org.valnoria.areabook.data.repositories.LocalInfoPersonAreaRepository
import org.valnoria.areabook.data.repositories.LocalInfoPersonMissionRepository
import org.valnoria.areabook.data.repositories.LocalInfoPersonOrgRepository
import org.valnoria.areabook.data.repositories.LocalInfoPersonToDateUpdatedRepository
import org.valnoria.areabook.data.repositories.LocalInfoStewardRepository

class LocalInfoDeleteService @Inject constructor(
    private val localInfoPersonOrgRepository: LocalInfoPersonOrgRepository,
    private val localInfoPersonAreaRepository: LocalInfoPersonAreaRepository,
    private val localInfoPersonMissionRepository: LocalInfoPersonMissionRepository,
    private val localInfoPersonToDateUpdatedRepository: LocalInfoPersonToDateUpdatedRepository,
    private val localInfoStewardRepository: LocalInfoStewardRepository,
) {

    /**
     * The deletes run one after another in the caller's coroutine. If any call throws, the later
     * repositories are never reached, so only part of the person's data may be removed.
     */
    suspend fun deleteAllLocalInfoForPersonId(personId: String) {
        localInfoPersonOrgRepository.deleteLocalInfoPersonOrgsByPersonId(personId)
        localInfoPersonAreaRepository.deleteLocalInfoPersonAreasByPersonId(personId)
        localInfoPersonMissionRepository.deleteLocalInfoPersonMissionsByPersonId(personId)
        localInfoPersonToDateUpdatedRepository.deleteLocalInfoPersonToDateUpdatedByPersonId(personId)
        localInfoStewardRepository.deleteLocalInfoStewardByPersonId(personId)
    }

}
