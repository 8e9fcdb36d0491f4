/*
 * Offers the per-person delete for LocalInfoPersonOrg links alongside the inherited
 * BaseAreaBookIdEntityRepository operations.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.LocalInfoPersonOrg

class LocalInfoPersonOrgRepository @Inject constructor() :
    BaseAreaBookIdEntityRepository<LocalInfoPersonOrg>(LocalInfoPersonOrg::class.java) {

    /**
     * Looked up from the shared database on every call.
     */
    override fun getDao(): LocalInfoPersonOrgDao =
        AreaBookDatabaseService.database.localInfoPersonOrgDao

    /**
     * An unknown person id deletes nothing; ChurchUnitDetail rows are not affected.
     */
    suspend fun deleteLocalInfoPersonOrgsByPersonId(personId: String) {
        getDao().deleteLocalInfoPersonOrgsByPersonId(personId)
    }

}
