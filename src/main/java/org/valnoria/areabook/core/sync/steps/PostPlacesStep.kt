/*
 * Syncs locally changed places with the server by supplying Place API calls to SimpleChangesStep,
 * which is given the entity class, the sync services and the database wrapper. The three overrides
 * pass create, update and delete changes to the matching ApiService calls, and a delete sends only
 * the place id.
 */
package org.valnoria.areabook.core.sync.steps

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.sync.SyncService
import org.valnoria.areabook.database.entities.Place

class PostPlacesStep(
    private val apiService: ApiService,
    syncService: SyncService,
    syncActionService: SyncActionService,
    areaBookDatabaseWrapper: AreaBookDatabaseWrapper
) : SimpleChangesStep<Place>(
    Place::class.java,
    syncService,
    syncActionService,
    areaBookDatabaseWrapper
) {
    override suspend fun createEntity(entity: Place) {
        apiService.createPlace(entity)
    }

    override suspend fun updateEntity(entity: Place) {
        apiService.updatePlace(entity)
    }

    override suspend fun deleteEntity(entity: Place) {
        apiService.deletePlace(entity.id)
    }
}
