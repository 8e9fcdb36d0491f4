/*
 * Repository for follow-person rows that only supplies the sync base class with its DAO from the
 * shared database service.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.FollowPerson

class FollowPersonRepository @Inject constructor() :
    BaseSyncEntityRepository<FollowPerson>(FollowPerson::class.java) {

    override fun getDao(): FollowPersonDao =
        AreaBookDatabaseService.database.followPersonDao

}
