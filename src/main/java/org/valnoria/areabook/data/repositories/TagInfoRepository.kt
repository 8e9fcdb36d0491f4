/*
 * Exposes TagInfo rows keyed by the tagId column, which is handed to the base repository, and
 * forwards the person-to-tag lookup to TagInfoDao.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.TagInfo

class TagInfoRepository @Inject constructor() : BaseAreaBookIdEntityRepository<TagInfo>(TagInfo::class.java, "tagId") {
    override fun getDao(): TagInfoDao =
        AreaBookDatabaseService.database.tagInfoDao

    suspend fun findTagsByPersonId(personId: String) =
        getDao().findTagsByPersonId(personId)
}
