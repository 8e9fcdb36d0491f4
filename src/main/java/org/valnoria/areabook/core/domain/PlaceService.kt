/*
 * Creates, updates, searches and deletes the area's map places. Writes go through
 * SyncActionService inside a database transaction, so each change is saved with its sync action.
 * Reads go straight to the PlaceDao of the wrapper's current database.
 */
package org.valnoria.areabook.core.domain

import java.time.Instant
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.data.dto.map.PlaceType
import org.valnoria.areabook.core.data.dto.place.PlaceInfo
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.training.actionCompletedInTransaction
import org.valnoria.areabook.database.dao.PlaceDao
import org.valnoria.areabook.database.entities.Place

/**
 * The area's map places (written from its callers and PlaceService_Factory, after the older
 * version's domain.PlaceService, on the live database and sync services).
 */
class PlaceService(
    private val syncActionService: SyncActionService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {
    private val placeDao: PlaceDao
        get() = areaBookDatabaseWrapper.database.placeDao

    suspend fun savePlace(placeInfo: PlaceInfo): Place {
        // A null id builds a new place at placeInfo's coordinates. An existing place keeps its
        // stored lat and lng, and an id with no row throws here.
        val place: Place = when (val placeId = placeInfo.id) {
            null -> Place().apply {
                lat = placeInfo.lat
                lng = placeInfo.long
            }
            else -> getPlace(placeId)!!
        }

        place.lastUpdated = Instant.now().toEpochMilli()
        place.label = placeInfo.label.trim()
        place.type = placeInfo.placeType
        place.emoji = placeInfo.emoji
        place.iconColorString = placeInfo.iconColorString
        place.boundaryColorString = placeInfo.boundaryColorString

        // Only places to avoid keep a boundary
        place.boundary = if (place.type != PlaceType.AVOID) null else placeInfo.boundary

        // Both writes run in one transaction. The create-place training item is marked on edits as
        // well as on new places.
        areaBookDatabaseWrapper.runInTransaction {
            syncActionService.saveEntityWithAction(place, placeDao)
            TrainingItemType.CREATE_PLACE.actionCompletedInTransaction()
        }
        return place
    }

    fun getAllPlacesFlow(): Flow<List<Place>> = placeDao.findAllFlow()

    suspend fun getAllPlacesBySearch(searchString: String): List<Place> {
        // Splits on runs of whitespace and drops only trailing empty pieces, so "  main st " gives
        // ["", "main", "st"].
        val searchFragments = searchString.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }
        return placeDao.findAllBySearch(searchFragments)
    }

    suspend fun getPlace(placeId: String): Place? = placeDao.findById(Place::class.java, placeId)

    suspend fun deletePlaceById(placeId: String) {
        // An unknown id throws before anything is deleted.
        syncActionService.deleteEntityWithAction(getPlace(placeId)!!, placeDao)
    }
}
