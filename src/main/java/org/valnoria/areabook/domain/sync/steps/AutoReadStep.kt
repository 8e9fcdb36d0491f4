/*
 * Defines the read step of an auto update as a GetCommandsStep whose only behaviour of its own is
 * its dependency list. The constructor just hands every injected repository and service to the
 * parent, which does all fetching and storing.
 */
package org.valnoria.areabook.domain.sync.steps

import javax.inject.Inject
import org.valnoria.areabook.data.api.ApiService
import org.valnoria.areabook.data.repositories.CommitmentSummaryRepository
import org.valnoria.areabook.data.repositories.LessonSummaryRepository
import org.valnoria.areabook.data.repositories.PersonFactorRepository
import org.valnoria.areabook.data.repositories.PrincipleSummaryRepository
import org.valnoria.areabook.data.repositories.SacramentAttendanceSummaryRepository
import org.valnoria.areabook.domain.SyncService
import org.valnoria.areabook.domain.filter.FilterSettingsService
import org.valnoria.areabook.domain.sync.SyncPreferences
import org.valnoria.areabook.util.preferences.Preferences

class AutoReadStep @Inject constructor(
    apiService: ApiService,
    preferences: Preferences,
    syncService: SyncService,
    syncPreferences: SyncPreferences,
    personFactorRepository: PersonFactorRepository,
    principleSummaryRepository: PrincipleSummaryRepository,
    commitmentSummaryRepository: CommitmentSummaryRepository,
    sacramentAttendanceSummaryRepository: SacramentAttendanceSummaryRepository,
    lessonSummaryRepository: LessonSummaryRepository,
    filterSettingsService: FilterSettingsService,
) : GetCommandsStep(apiService, preferences, syncService, syncPreferences, personFactorRepository, principleSummaryRepository, commitmentSummaryRepository, sacramentAttendanceSummaryRepository, lessonSummaryRepository, filterSettingsService) {

    /**
     * Declares a dependency on the step that posts auto-update commands; the string must match
     * that step's name as "AutoUpdateStep".
     */
    override val stepDependencies: List<String> = listOf("AutoUpdateStep")

}
