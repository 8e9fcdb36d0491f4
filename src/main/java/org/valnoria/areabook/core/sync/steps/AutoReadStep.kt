/*
 * A sync step that reuses the command-fetching behaviour of GetCommandsStep and passes every
 * injected service to it unchanged. Its one change is to declare a dependency on another step.
 */
package org.valnoria.areabook.core.sync.steps

import javax.inject.Inject
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.sync.SyncService

class AutoReadStep @Inject constructor(
    apiService: ApiService,
    preferences: Preferences,
    syncService: SyncService,
    syncPreferences: SyncPreferences,
    filterSettingsService: PersonFilterSettingsService,
    areaBookDatabaseWrapper: AreaBookDatabaseWrapper
): GetCommandsStep(apiService, preferences, syncService, syncPreferences, filterSettingsService, areaBookDatabaseWrapper) {

    /**
     * The dependency is named by a plain string, so renaming the AutoUpdateStep class does not
     * update this entry.
     */
    override val stepDependencies: List<String> = listOf("AutoUpdateStep")

}
