/*
 * A sync step that inherits the posting behaviour of PostCommandsStep and passes all eight
 * injected services to it in the same order. It overrides only the call that sends commands, so
 * they go through apiService.postAutoUpdate instead. AutoReadStep lists this step by name as its
 * dependency, so renaming the class would also require changing that string.
 */
package org.valnoria.areabook.core.sync.steps

import javax.inject.Inject
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.SyncOverriddenIdsService
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.baptismforms.BaptismFormService
import org.valnoria.areabook.core.domain.person.RemovedPersonService
import org.valnoria.areabook.core.domain.sync.SyncActionMessageService
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.sync.SyncService
import org.valnoria.areabook.database.entities.SyncCommands

class AutoUpdateStep @Inject constructor(
    apiService: ApiService,
    syncService: SyncService,
    syncPreferencesService: SyncPreferencesService,
    syncActionMessageService: SyncActionMessageService,
    syncOverriddenIdsService: SyncOverriddenIdsService,
    baptismFormService: BaptismFormService,
    removedPersonService: RemovedPersonService,
    areaBookDatabaseWrapper: AreaBookDatabaseWrapper
): PostCommandsStep(
    apiService,
    syncService,
    syncPreferencesService,
    syncActionMessageService,
    syncOverriddenIdsService,
    baptismFormService,
    removedPersonService,
    areaBookDatabaseWrapper
) {

    /**
     * The SyncCommands returned here come straight from postAutoUpdate, with no local filtering or
     * merging.
     */
    override fun syncCommands(syncCommands: SyncCommands): SyncCommands = apiService.postAutoUpdate(syncCommands)

}
