/*
 * Repository for PersonScore that adds nothing to BaseSyncEntityRepository beyond handing it the
 * personScoreDao read from the shared database on each call.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.PersonScore

class PersonScoreRepository @Inject constructor() : BaseSyncEntityRepository<PersonScore>(PersonScore::class.java) {

    override fun getDao(): PersonScoreDao =
        AreaBookDatabaseService.database.personScoreDao

}
