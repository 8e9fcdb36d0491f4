/*
 * Repository for area phone numbers that hands calls to the database's phone number DAO and
 * exposes the DAO's areaId lookup as a suspend call.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.ProsAreaPhoneNumber

class ProsAreaPhoneNumberRepository @Inject constructor()
    : BaseAreaBookIdEntityRepository<ProsAreaPhoneNumber>
        (ProsAreaPhoneNumber::class.java) {
    override fun getDao(): ProsAreaPhoneNumberDao =
        AreaBookDatabaseService.database.prosAreaPhoneNumberDao

    /**
     * Passes areaId straight to the DAO query; an area with no rows gives an empty list.
     */
    suspend fun findByAreaId(areaId: Long) = getDao().findByAreaId(areaId)
}
