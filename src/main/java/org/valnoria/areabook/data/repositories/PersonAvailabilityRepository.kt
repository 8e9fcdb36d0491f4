/*
 * Supplies the shared database's person availability DAO and forwards per-person read and delete
 * calls; it accepts only non-null ids, and both calls are blocking rather than suspend.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.PersonAvailability

class PersonAvailabilityRepository @Inject constructor() : BaseSyncEntityRepository<PersonAvailability>(PersonAvailability::class.java) {

    override fun getDao(): PersonAvailabilityDao = AreaBookDatabaseService.database.personAvailabilityDao

    fun findByPersonId(personId: String) = getDao().findByPersonId(personId)

    fun deleteByPersonId(personId: String) = getDao().deleteByPersonId(personId)

}
