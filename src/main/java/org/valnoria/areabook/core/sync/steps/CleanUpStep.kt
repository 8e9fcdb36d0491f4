/*
 * Runs a cleanup step at the end of a sync that deletes expired, orphaned or old local records
 * from several tables and services, then tidies sort orders and planning suggestions. Each
 * deletion gets its own doNonCriticalTransaction call on the shared database wrapper. The
 * sort-order cleanup runs after all of them, outside that wrapper. The planning work depends on
 * the sync state. The real-time sync-action purge comes last and depends on a feature flag.
 */
package org.valnoria.areabook.core.sync.steps

import java.time.LocalDateTime
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.AreaNoteService
import org.valnoria.areabook.core.domain.MessageService
import org.valnoria.areabook.core.domain.PlanningSuggestionService
import org.valnoria.areabook.core.domain.QuickNoteService
import org.valnoria.areabook.core.domain.cmis.MemberPhotoService
import org.valnoria.areabook.core.domain.group.GroupService
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep

class CleanUpStep(
    private val areaNoteService: AreaNoteService,
    private val groupService: GroupService,
    private val messageService: MessageService,
    private val quickNoteService: QuickNoteService,
    private val memberPhotoService: MemberPhotoService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
    private val planningSuggestionService: PlanningSuggestionService,
) : SyncStep() {

    override suspend fun executeStep(syncState: SyncState) {

        // The database is read once here and captured by every transaction lambda below.
        val database = areaBookDatabaseWrapper.database

        // Each cleanup uses its own wrapper call rather than one shared transaction, so the blocks
        // stay separate units.
        areaBookDatabaseWrapper.doNonCriticalTransaction {
            database.removedPersonDao.deleteWhereNoSyncActions()
        }

        areaBookDatabaseWrapper.doNonCriticalTransaction {

            messageService.deleteExpiredMessages()
        }

        areaBookDatabaseWrapper.doNonCriticalTransaction {
            database.personEventDao.deleteOrphanPersonEventsWithNoName()
        }

        areaBookDatabaseWrapper.doNonCriticalTransaction {

            quickNoteService.deleteQuickNotesThatArePastDate()
        }

        areaBookDatabaseWrapper.doNonCriticalTransaction {

            database.personLastViewedDao.deleteOrphans()
        }

        areaBookDatabaseWrapper.doNonCriticalTransaction {

            database.localInfoAreaPhoneDao.deleteWhereNoLocalInfoAreaDetail()
        }

        areaBookDatabaseWrapper.doNonCriticalTransaction {

            database.localInfoAreaOrgDao.deleteLocalInfoAreaOrgsByPersonId()
        }

        areaBookDatabaseWrapper.doNonCriticalTransaction {

            database.localInfoMissionDao.deleteWhereNotInLocalinfoPersonMission()
        }

        areaBookDatabaseWrapper.doNonCriticalTransaction {

            database.localInfoMissionaryDao.deleteLocalInfoMissionariesByPersonId()
        }

        areaBookDatabaseWrapper.doNonCriticalTransaction {

            // Keeps about two weeks of sync action messages: rows with a timestamp earlier than
            // now minus 14 days, in milliseconds, are deleted.
            database.syncActionMessageDao.deleteWhereTimestampLessThan(LocalDateTime.now().minusDays(14).toMilliseconds())
        }

        areaBookDatabaseWrapper.doNonCriticalTransaction {

            memberPhotoService.deletePrivatePhotos()
        }

        // Called directly rather than inside doNonCriticalTransaction, after all the deletions
        // above.
        areaNoteService.cleanUpAreaNoteSortOrdersAfterSync()

        groupService.cleanUpCustomGroupSortOrdersAfterSync()

        // Only refresh syncs update planning suggestions: the suggestion date is checked first,
        // then the suggested people are updated.
        if (syncState.isRefresh) {
            planningSuggestionService.checkSuggestionDate()
            planningSuggestionService.updateSuggestedPeople()
        }

        // This early return skips only the final purge, because every step above has already run.
        if (!Feature.REAL_TIME_SYNC.isEnabled()) return

        areaBookDatabaseWrapper.doNonCriticalTransaction {
            // Uses a one-day cutoff, much shorter than the 14 days kept for sync action messages.
            database.syncActionDao.deleteOldRealTimeUpdateSyncActions(LocalDateTime.now().minusDays(1).toMilliseconds())
        }
    }
}
