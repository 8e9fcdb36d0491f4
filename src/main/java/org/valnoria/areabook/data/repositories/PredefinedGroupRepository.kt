/*
 * Repository for PredefinedGroup that only supplies BaseAreaBookIdEntityRepository with the
 * predefinedGroupDao, fetched from the shared database on each call.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.PredefinedGroup

class PredefinedGroupRepository @Inject constructor() : BaseAreaBookIdEntityRepository<PredefinedGroup>(PredefinedGroup::class.java) {

    override fun getDao(): PredefinedGroupDao =
        AreaBookDatabaseService.database.predefinedGroupDao

}
