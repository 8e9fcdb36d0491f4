/*
 * Reads finding sources through the repository: it groups the non-deleted ones by parent, fetches
 * one by id, and attaches a person's referenced source to that person.
 */
package org.valnoria.areabook.domain

import javax.inject.Inject

import org.valnoria.areabook.data.entities.FindingSource
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.repositories.FindingSourceRepository

class FindingSourceService @Inject constructor(
    private val findingSourceRepository: FindingSourceRepository
) {
    suspend fun getFindingSourcesGroupedByParentId(): Map<Long, List<FindingSource>> =
        findingSourceRepository.findAllNotDeletedFindingSourcesInSortOrder().groupBy {
            // Sources with a null parent are grouped under PARENT_ID_NONE (0), so the map has no
            // null key; groupBy keeps the repository's sort order within each group.
            it.parentId ?: PARENT_ID_NONE
        }

    suspend fun getFindingSourceById(findingSourceId: Long) =
        findingSourceRepository.findById(findingSourceId)!!

    suspend fun loadFindingSource(person: Person) {
        person.findingSourceId?.let { findingSourceId ->
            person.loadedFindingSource = findingSourceRepository.findById(findingSourceId)
        }
    }

    companion object {
        const val NONE_ID: Long = 3141
        const val PARENT_ID_NONE: Long = 0L
    }
}
