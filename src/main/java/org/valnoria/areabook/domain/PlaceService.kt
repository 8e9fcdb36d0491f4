/*
 * Saves, looks up, searches and deletes map places through a repository, with saves and deletes
 * going through a sync action service. savePlace builds a new place or loads the stored one,
 * stamps and labels it, and keeps a boundary only for AVOID places. It then saves the place and
 * marks a training item complete in one database transaction, and posts an analytics event
 * afterwards.
 */
package org.valnoria.areabook.domain

import java.time.Instant
import java.util.Arrays

import javax.inject.Inject

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.map.PlaceType
import org.valnoria.areabook.data.dto.place.PlaceInfo
import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.data.entities.Place
import org.valnoria.areabook.data.repositories.PlaceRepository
import org.valnoria.areabook.domain.analytics.map.MapPlaceSavedAnalyticEvent
import org.valnoria.areabook.domain.training.actionCompletedInTransaction
import org.valnoria.areabook.util.Analytics

class PlaceService @Inject constructor(
    private val syncActionService: SyncActionService,
    private val placeRepository: PlaceRepository,
) {

    suspend fun savePlace(placeInfo: PlaceInfo): Place {
        // A null id means a new place, and coordinates are set only then, so an existing place
        // keeps its stored position; an unknown id makes the !! throw.
        val place: Place = when (val placeId = placeInfo.id) {
            null -> {
                Place().apply {
                    lat = placeInfo.lat
                    lng = placeInfo.long
                }
            }
            else -> getPlace(placeId)!!
        }

        place.lastUpdated = Instant.now().toEpochMilli()
        place.label = placeInfo.label?.trim()
        place.type = placeInfo.placeType

        // Only places to avoid keep a boundary
        if (place.type != PlaceType.AVOID) {
            place.boundary = null
        } else {
            place.boundary = placeInfo.boundary
        }

        // Both writes share one transaction, so they commit or roll back together.
        AreaBookDatabaseService.runInTransaction {
            syncActionService.saveEntityWithAction(place, placeRepository)
            TrainingItemType.CREATE_PLACE.actionCompletedInTransaction()
        }
        // Posted only after the transaction returns, so a save that throws sends no event.
        Analytics.postEvent(MapPlaceSavedAnalyticEvent(placeInfo))
        return place
    }

    suspend fun getAllPlaces(): MutableList<Place> {
        return placeRepository.findAll().toMutableList()
    }

    suspend fun getAllPlacesBySearch(searchString: String): MutableList<Place> {
        // Splitting "old  mill " on runs of whitespace gives ["old", "mill", ""], and dropping
        // trailing empties leaves ["old", "mill"].
        val fragments = searchString.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val searchFragments = Arrays.asList(*fragments)

        return placeRepository.findAllBySearch(searchFragments).toMutableList()
    }

    suspend fun getPlace(placeId: String): Place? {
        return placeRepository.findById(placeId)
    }

    suspend fun deletePlaceById(placeId: String) {
        // Throws if no place has this id.
        syncActionService.deleteEntityWithAction(getPlace(placeId)!!, placeRepository)
    }
}
