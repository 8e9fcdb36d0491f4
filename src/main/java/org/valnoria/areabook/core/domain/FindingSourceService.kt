/*
 * Reads finding sources from the database: single sources by id, the sources in use, and a live
 * grouping of selectable sources by parent id. It also attaches a person's finding source to that
 * person and defines a media-referral flag for list people.
 */
package org.valnoria.areabook.core.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import org.valnoria.areabook.core.data.dto.people.FindingSourceType
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.database.entities.FindingSource
import org.valnoria.areabook.database.entities.Person
import java.util.Locale
import org.valnoria.areabook.core.data.dto.people.ListPerson

class FindingSourceService (
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {

    suspend fun getFindingSourceById(findingSourceId: Long) = findingSourceDao.findById(findingSourceId)

    fun getFindingSourceByIdFlow(findingSourceId: Long) = findingSourceDao.findByIdFlow(findingSourceId)

    /**
     * Excludes the None type and sorts by name lowercased in the default locale; a null name
     * throws.
     */
    fun getFindingSourcesBeingUsed() =
        findingSourceDao.findFindingSourcesBeingUsed()
            .filter { it.id != FindingSourceType.None.findingSourceId }
            .sortedBy { it.name!!.lowercase(Locale.getDefault()) }

    /**
     * Takes only the first emission of the grouping flow.
     */
    suspend fun getFindingSourcesGroupedByParentId() = getFindingSourcesGroupedByParentIdFlow().first()

    fun getFindingSourcesGroupedByParentIdFlow(): Flow<Map<Long, List<FindingSource>>> {
        val nonSelectableParentIds = findingSourceDao.findNonSelectableFindingSourceIdsFlow()
        val allSources = findingSourceDao.findAllNotDeletedFindingSourcesInSortOrderFlow()

        // combine re-emits whenever either flow changes. Sources without a parent are grouped
        // under PARENT_ID_NONE, so top-level sources sit under key 0. A child whose parent is
        // non-selectable is dropped.
        return allSources.combine(nonSelectableParentIds) { sources, nonSelectableParentIds ->
            sources.filterNot { it.isDeleted || it.parentId in nonSelectableParentIds }
                .groupBy { it.parentId ?: PARENT_ID_NONE }
        }
    }

    suspend fun loadFindingSource(person: Person) {
        // When findingSourceId is null, loadedFindingSource is left as it was.
        person.findingSourceId?.let {
            person.loadedFindingSource = findingSourceDao.findById(it)
        }
    }

    private val findingSourceDao get() = areaBookDatabaseWrapper.database.findingSourceDao

    companion object {
        const val PARENT_ID_NONE = 0L
    }
}

/**
 * True only when loadedHasMediaField is exactly true; both null and false give false.
 */
val ListPerson.isMediaReferral get() = loadedHasMediaField == true
