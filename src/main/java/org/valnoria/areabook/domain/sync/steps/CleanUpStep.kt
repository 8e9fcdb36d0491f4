/*
 * Deletes leftover local data as one sync step, such as recent locations with no people,
 * deactivated announcements, past-date quick notes, orphaned records and old sync action messages.
 * Each deletion runs through its own AreaBookDatabaseService.doNonCriticalTransaction call. After
 * those calls, the step has the area note and group services tidy their sort orders and clears the
 * training service's loaded types. All work happens in executeStep, strictly top to bottom, and
 * the step keeps no state beyond its injected collaborators.
 */
package org.valnoria.areabook.domain.sync.steps

import java.time.LocalDateTime
import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.repositories.LocalInfoAreaOrgRepository
import org.valnoria.areabook.data.repositories.LocalInfoAreaPhoneRepository
import org.valnoria.areabook.data.repositories.LocalInfoMissionRepository
import org.valnoria.areabook.data.repositories.LocalInfoMissionaryRepository
import org.valnoria.areabook.data.repositories.PersonEventRepository
import org.valnoria.areabook.data.repositories.PersonLastViewedRepository
import org.valnoria.areabook.data.repositories.RecentLocationRepository
import org.valnoria.areabook.data.repositories.RemovedPersonRepository
import org.valnoria.areabook.data.repositories.SyncActionMessageRepository
import org.valnoria.areabook.domain.AnnouncementsService
import org.valnoria.areabook.domain.AreaNoteService
import org.valnoria.areabook.domain.QuickNoteService
import org.valnoria.areabook.domain.group.GroupService
import org.valnoria.areabook.domain.sync.SyncState
import org.valnoria.areabook.domain.sync.workflow.SyncStep
import org.valnoria.areabook.domain.training.TrainingItemService
import org.valnoria.areabook.util.toMilliseconds

/**
 * Every collaborator comes in through constructor injection. The step only calls them and stores
 * nothing else.
 */
class CleanUpStep @Inject constructor(
    internal val recentLocationRepository: RecentLocationRepository,
    internal val removedPersonRepository: RemovedPersonRepository,
    private val areaNoteService: AreaNoteService,
    private val groupService: GroupService,
    internal val announcementsService: AnnouncementsService,
    internal val personEventRepository: PersonEventRepository,
    internal val quickNoteService: QuickNoteService,
    internal val personLastViewedRepository: PersonLastViewedRepository,
    internal val localInfoAreaPhoneRepository: LocalInfoAreaPhoneRepository,
    internal val localInfoAreaOrgRepository: LocalInfoAreaOrgRepository,
    internal val localInfoMissionRepository: LocalInfoMissionRepository,
    internal val localInfoMissionaryRepository: LocalInfoMissionaryRepository,
    private val trainingItemService: TrainingItemService,
    internal val syncActionMessageRepository: SyncActionMessageRepository,
) : SyncStep() {

    override suspend fun executeStep(syncState: SyncState) {
        // Each cleanup sits in its own block rather than sharing one, so every deletion is a
        // separate call. The calls run one after another in the order listed here.
        AreaBookDatabaseService.doNonCriticalTransaction {
            recentLocationRepository.removeRecentLocationsWithoutPeople()
        }

        AreaBookDatabaseService.doNonCriticalTransaction {
            removedPersonRepository.deleteWhereNoSyncActions()
        }

        AreaBookDatabaseService.doNonCriticalTransaction {
            announcementsService.deleteDeactivatedAnnouncements()
        }

        AreaBookDatabaseService.doNonCriticalTransaction {
            personEventRepository.deleteOrphanPersonEventsWithNoName()
        }

        AreaBookDatabaseService.doNonCriticalTransaction {
            quickNoteService.deleteQuickNotesThatArePastDate()
        }

        AreaBookDatabaseService.doNonCriticalTransaction {
            personLastViewedRepository.deleteOrphans()
        }

        AreaBookDatabaseService.doNonCriticalTransaction {
            localInfoAreaPhoneRepository.deleteOrphans()
        }

        AreaBookDatabaseService.doNonCriticalTransaction {
            localInfoAreaOrgRepository.deleteOrphans()
        }

        AreaBookDatabaseService.doNonCriticalTransaction {
            localInfoMissionRepository.deleteOrphans()
        }

        AreaBookDatabaseService.doNonCriticalTransaction {
            localInfoMissionaryRepository.deleteOrphans()
        }

        AreaBookDatabaseService.doNonCriticalTransaction {
            // The cutoff is exactly fourteen days before the current local date-time. For example,
            // a run at noon on the 15th gives a cutoff of noon on the 1st, and the delete call
            // receives that cutoff in milliseconds.
            val deleteTimestampToDate = LocalDateTime.now().minusDays(14)
            syncActionMessageRepository.deleteWhereTimestampLessThan(deleteTimestampToDate.toMilliseconds())
        }

        // These three calls run outside any doNonCriticalTransaction block, and only after every
        // deletion above has been issued.
        areaNoteService.cleanUpAreaNoteSortOrdersAfterSync()
        groupService.cleanUpCustomGroupSortOrdersAfterSync()

        // This step's final action, taken after both sort-order cleanups.
        trainingItemService.clearLoadedApplicableTrainingItemTypes()
    }

}
