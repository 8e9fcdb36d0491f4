/*
 * Keeps a capped list of recently searched people in the database. Each search either refreshes
 * the timestamp on that person's existing entry or inserts a new entry, and evicts the oldest
 * entry once the cap is reached. The DAO is fetched through the database wrapper on every access
 * rather than stored in a field.
 */
package org.valnoria.areabook.core.domain

import java.time.Clock
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.database.dao.RecentSearchDao
import org.valnoria.areabook.database.entities.RecentSearch

private const val MAX_RECENTS_SIZE = 10

class RecentSearchService(
    private val clock: Clock,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {
    private val recentSearchDao: RecentSearchDao get() =
        areaBookDatabaseWrapper.database.recentSearchDao

    suspend fun addRecentSearch(person: ListPerson) {
        val recentSearches = recentSearchDao.findAllOrderedByMostRecent()

        // this supports if they search the same person more than once.
        // it updates the time of the original result so that it is the most recent
        val duplicateSearch = recentSearches.find { recentSearch ->
            recentSearch.personId == person.id
        }
        if (duplicateSearch != null) {
            duplicateSearch.createdTimestamp = clock.millis()
            recentSearchDao.update(duplicateSearch)
        } else {
            val newSearch = RecentSearch()
            newSearch.createdTimestamp = clock.millis()
            newSearch.personId = person.id
            recentSearchDao.insert(newSearch)

            // The list was read before the insert. With 10 stored entries, the insert makes 11,
            // and deleting last(), the oldest by the DAO's ordering, brings the count back to 10.
            if (recentSearches.size >= MAX_RECENTS_SIZE) {
                val toDelete = recentSearches.last()
                recentSearchDao.delete(toDelete)
            }
        }
    }
}


