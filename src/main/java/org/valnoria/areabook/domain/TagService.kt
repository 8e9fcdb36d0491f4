/*
 * Reads active tag definitions and keeps a person's tag links in step with a selection.
 * saveTagsForPerson compares the selection with the person's links of one tag type. It then adds
 * and removes links through the sync action service inside one transaction, so each change is
 * recorded for sync.
 */
package org.valnoria.areabook.domain

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.TagType
import org.valnoria.areabook.data.entities.PersonTag
import org.valnoria.areabook.data.entities.TagInfo
import org.valnoria.areabook.data.repositories.PersonTagRepository
import org.valnoria.areabook.data.repositories.TagInfoRepository

class TagService @Inject constructor(
    private val tagInfoRepository: TagInfoRepository,
    private val syncActionService: SyncActionService,
    private val personTagRepository: PersonTagRepository
) {
    /**
     * Sorting happens before inactive tags are dropped, and the filter keeps that order.
     */
    suspend fun getTagInfos(): List<TagInfo> =
        tagInfoRepository.findAll().sortedBy { it.sortOrder }.filter { it.isActive }

    suspend fun getTagsForPerson(personId: String): List<TagInfo> =
        tagInfoRepository.findTagsByPersonId(personId).filter { it.isActive }

    /**
     * Example: the person has links to tags 1 and 2 and the selection is [2, 3]. This saves one
     * new link for tag 3 and deletes the link for tag 1, and links of other tag types stay
     * untouched. A tag id listed twice in the selection gives two new links.
     */
    suspend fun saveTagsForPerson(personId: String, selectedTagIds: List<Long>, tagType: TagType) {
        val personTags = getPersonTagsForPerson(personId, tagType)

        val existingTagIds = personTags.map(PersonTag::tagId)
        val tagIdsToAssociateToPerson = selectedTagIds.filter { sti -> sti !in existingTagIds }
        val personTagsToRemove = personTags.filter { pt -> pt.tagId !in selectedTagIds }

        AreaBookDatabaseService.runInTransaction {
            // Add new PersonTags
            tagIdsToAssociateToPerson.forEach {
                syncActionService.saveEntityWithAction(PersonTag().apply { this.personId = personId; this.tagId = it }, personTagRepository)
            }

            // Remove PersonTags no longer associated to person
            personTagsToRemove.forEach {
                syncActionService.deleteEntityWithAction(it, personTagRepository)
            }
        }
    }

    private suspend fun getPersonTagsForPerson(personId: String, tagType: TagType): List<PersonTag> =
        personTagRepository.findPersonTagsByPersonId(personId, tagType)

    /**
     * Takes no tag type and deletes straight through the repository, so no sync actions are
     * recorded.
     */
    suspend fun deletePersonTagsForPerson(personId: String) {
        personTagRepository.deletePersonTagsByPersonId(personId)
    }

}
