/*
 * Repository over personTagDao whose two methods pass straight through in the caller's coroutine
 * context, so findPersonTagsByPersonId returns name-sorted tags of one type and
 * deletePersonTagsByPersonId clears tags of all types.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.TagType
import org.valnoria.areabook.data.entities.PersonTag

class PersonTagRepository @Inject constructor() : BaseSyncEntityRepository<PersonTag>(PersonTag::class.java) {

    override fun getDao(): PersonTagDao =
        AreaBookDatabaseService.database.personTagDao

    suspend fun findPersonTagsByPersonId(personId: String, tagType: TagType): List<PersonTag> =
        getDao().findPersonTagsByPersonId(personId, tagType)

    suspend fun deletePersonTagsByPersonId(personId: String) =
        getDao().deletePersonTagsByPersonId(personId)

}
