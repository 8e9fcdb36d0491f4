/*
 * Reads and updates the tags attached to people in the local database. Tag definitions are
 * returned only when active. Saving a person's tags writes only the difference from what is
 * stored, and each insert and delete goes through SyncActionService inside one transaction.
 */
package org.valnoria.areabook.core.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.TagType
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.database.dao.PersonTagDao
import org.valnoria.areabook.database.dao.TagInfoDao
import org.valnoria.areabook.database.entities.PersonTag
import org.valnoria.areabook.database.entities.TagInfo

class TagService(
    private val syncActionService: SyncActionService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {

    /**
     * Fetched from the wrapper on every access rather than kept, so it follows whichever database
     * getDatabase currently returns.
     */
    private val personTagDao: PersonTagDao
        get() = areaBookDatabaseWrapper.getDatabase().personTagDao

    private suspend fun getPersonTagsForPerson(personId: String, tagType: TagType): List<PersonTag> = personTagDao.findPersonTagsByPersonId(personId, tagType)

    private val tagInfoDao: TagInfoDao
        get() = areaBookDatabaseWrapper.getDatabase().tagInfoDao

    suspend fun deletePersonTagsForPerson(personId: String) {
        personTagDao.deletePersonTagsByPersonId(personId)
    }

    /**
     * Sorted by sortOrder first, then inactive entries are dropped, so the remaining entries stay
     * in sort order.
     */
    suspend fun getTagInfos(): List<TagInfo> = tagInfoDao.findAll(TagInfo::class.java).sortedBy { it.sortOrder }.filter { it.isActive }

    /**
     * Each list the DAO flow emits is filtered to active tags, and mapLatest drops a pending
     * mapping when a newer list arrives.
     */
    fun getTagsForPersonFlow(personId: String): Flow<List<TagInfo>> = tagInfoDao.findTagsByPersonIdFlow(personId).mapLatest { it.filter { it.isActive } }

    suspend fun saveTagsForPerson(personId: String, selectedTagIds: List<Long>, tagType: TagType) {
        // Stored tags of this type are read before the transaction starts. For example, stored 1
        // and 2 with selected 2 and 3 adds 3, removes 1 and leaves 2 alone.
        val tags = getPersonTagsForPerson(personId, tagType)
        val existingTagIds = tags.map { it.tagId }
        val tagIdsToAssociateToPerson = selectedTagIds.filter { it !in existingTagIds }
        val personTagsToRemove = tags.filter { it.tagId !in selectedTagIds }
        areaBookDatabaseWrapper.runInTransaction {
            tagIdsToAssociateToPerson.forEach { tagId ->
                val personTag = PersonTag().apply {
                    this.personId = personId
                    this.tagId = tagId
                }
                syncActionService.saveEntityWithAction(personTag, personTagDao)
            }
            personTagsToRemove.forEach { personTag ->
                syncActionService.deleteEntityWithAction(personTag, personTagDao)
            }
        }
    }
}
