/*
 * Pulls places from the API and applies them to the local place table within one runInTransaction
 * block. Places the API marks deleted are removed locally regardless of pending changes. The rest
 * are inserted, except those whose id appears in a pending UPDATE sync action for the Place table.
 * That pending check also triggers an analytics event when any such action exists.
 */
package org.valnoria.areabook.core.sync.steps

import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.analytics.SyncActionHadPendingUpdateAnalyticEvent
import org.valnoria.areabook.core.sync.workflow.SyncStep
import org.valnoria.areabook.database.dao.PlaceDao
import org.valnoria.areabook.database.dao.SyncActionDao
import org.valnoria.areabook.database.entities.Place
import org.valnoria.areabook.database.entities.SyncAction
import org.valnoria.areabook.database.entities.SyncActionType

class GetPlacesStep(
    private val apiService: ApiService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper
) : SyncStep() {

    /**
     * Internal getters read the DAO from the wrapper's current database on each call.
     */
    internal fun getPlaceDao(): PlaceDao = areaBookDatabaseWrapper.database.placeDao
    internal fun getSyncActionDao(): SyncActionDao = areaBookDatabaseWrapper.database.syncActionDao

    override suspend fun executeStep(syncState: SyncState) {
        val places = apiService.getPlaces()

        //if there are any with deleted=true, delete immediately (even if there are pending actions)
        val deletedPlaces = places.filter { it.isDeleted }

        //delete according to API
        areaBookDatabaseWrapper.runInTransaction {
            // Deletions happen before the pending-action check, so a place with a local pending
            // update is still removed when the server marks it deleted.
            deletedPlaces.forEach { place ->
                getPlaceDao().delete(place)
            }

            // find places with pending actions and don't insert
            places.minus(deletedPlaces.toSet()).apply {
                if (isEmpty()) {
                    // Returns only from the transaction lambda, skipping the sync-action query and
                    // analytics when there is nothing to insert.
                    return@runInTransaction
                }

                // get IDs of places in pending UPDATE sync actions
                val entityIdsFromSyncAction = getSyncActionDao().findByTableNameAndSyncActionTypes(Place::class.java, listOf(SyncActionType.UPDATE)).map(SyncAction::entityId)

                if (entityIdsFromSyncAction.isNotEmpty()) {
                    // Posted whenever any Place UPDATE action is pending, even if none of its ids
                    // match a fetched place.
                    Analytics.postEvent(SyncActionHadPendingUpdateAnalyticEvent("Place"))
                }

                // A fetched place whose id has a pending local UPDATE is left out of insertAll, so
                // this step leaves its stored row unchanged.
                filterNot { entityIdsFromSyncAction.contains(it.id) }
                    .let { getPlaceDao().insertAll(it) }
            }
        }
    }
}
