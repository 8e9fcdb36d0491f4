/*
 * Posts auto-update commands by reusing PostCommandsStep and changing only the endpoint the
 * commands are sent to.
 */
package org.valnoria.areabook.domain.sync.steps

import java.util.Locale
import javax.inject.Inject
import org.valnoria.areabook.data.api.ApiService
import org.valnoria.areabook.data.dto.SyncCommands
import org.valnoria.areabook.domain.SyncOverriddenIdsService
import org.valnoria.areabook.domain.SyncService
import org.valnoria.areabook.domain.cde.ConvertDataEntryService
import org.valnoria.areabook.domain.person.RemovedPersonService
import org.valnoria.areabook.domain.sync.SyncActionMessageService

class AutoUpdateStep @Inject constructor(
    apiService: ApiService,
    syncService: SyncService,
    syncActionMessageService: SyncActionMessageService,
    syncOverriddenIdsService: SyncOverriddenIdsService,
    convertDataEntryService: ConvertDataEntryService,
    removedPersonService: RemovedPersonService
) : PostCommandsStep(apiService, syncService, syncActionMessageService, syncOverriddenIdsService, convertDataEntryService, removedPersonService) {

    /**
     * Locale.getDefault().language gives a language code such as "en" for an English default
     * locale, which is sent along with the commands to the auto-update endpoint.
     */
    override fun syncCommands(syncCommands: SyncCommands) =
        apiService.postAutoUpdate(syncCommands, Locale.getDefault().language)
}
