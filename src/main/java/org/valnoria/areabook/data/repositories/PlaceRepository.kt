/*
 * Repository for Place that searches labels by building a SELECT on Place with the select builder
 * and running it through PlaceDao's raw query.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.db.select
import org.valnoria.areabook.data.entities.Place

class PlaceRepository @Inject constructor() : BaseSyncEntityRepository<Place>(Place::class.java) {
    override fun getDao(): PlaceDao =
        AreaBookDatabaseService.database.placeDao

    suspend fun findAllBySearch(searchFragments: List<String>): List<Place> {
        val querySpec = select("*")
            .from("Place")
            .apply {
                // Each search fragment adds its own whereLike condition on label; an empty list
                // adds none.
                for (fragment in searchFragments) {
                    this.whereLike("label", fragment)
                }
            }

        return getDao().findPlaces(querySpec.query)
    }
}
