/*
 * Applies one batch of server sync commands to the local database and then refreshes the state
 * that depends on it. processCommands drives the whole flow: it stores area metadata, writes sync
 * entities through SyncService in one transaction, inserts read-only lists, refreshes saved
 * filters, and, unless this is a refresh sync, checks whether planning suggestions or the referral
 * list cache need updating. All helpers add to the shared count field, and that running total is
 * what processCommands returns.
 */
package org.valnoria.areabook.core.sync

import java.time.Instant
import kotlinx.coroutines.flow.first
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.HouseholdService
import org.valnoria.areabook.core.domain.PlanningSuggestionService
import org.valnoria.areabook.core.domain.calendar.CalendarService
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService
import org.valnoria.areabook.core.domain.referrals.ReferralListService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.database.dao.BaseDao
import org.valnoria.areabook.database.entities.AreaBookEntity
import org.valnoria.areabook.database.entities.BaseSyncEntity
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.SyncCommands

class SyncCommandsService(
    private val preferences: Preferences,
    internal val syncService: SyncService,
    private val syncPreferences: SyncPreferences,
    private val filterSettingsService: PersonFilterSettingsService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
    private val planningSuggestionService: PlanningSuggestionService,
    private val calendarService: CalendarService,
    private val referralListService: ReferralListService,
    private val householdService: HouseholdService,
) {
    /**
     * Only ever incremented, never reset, so it counts items across every processCommands call
     * made on this instance.
     */
    private var count = 0

    /**
     * Events with a null startTime, or a start at or before the current epoch millisecond, leave
     * the persons' nextEventDate untouched.
     */
    internal suspend fun handleNextEventDate(event: Event) {
        // If the event is in the future, clear out the nextEventDate for the persons on it.
        event.startTime?.let { startTime ->
            if (startTime > Instant.now().toEpochMilli()) {
                areaBookDatabaseWrapper.database.personDao.clearNextEventDateForPersonsOnEvent(event.id)
            }
        }
    }

    /**
     * Adds one to count on every call, even when no area id is present; preferences and the update
     * delay are only written when prosAreaId is non-null.
     */
    private fun SyncCommands.processMetaData() {
        count++
        this.prosAreaId?.let {
            // The chained with-calls only take effect once store() runs at the end of the chain.
            preferences.withProsAreaId(it)
                .withProsAreaName(prosAreaName)
                .withMission(missionName)
                .withProsAreaPhone(prosAreaPhone)
                .store()

            syncPreferences.autoUpdateDelaySeconds = autoUpdateDelaySeconds
        }
    }

    /**
     * An empty list skips both the transaction and the count, so only non-empty read-only lists
     * add their size.
     */
    private suspend fun <T : AreaBookEntity> processSimpleReadOnlyEntities(
        entities: List<T>,
        baseDao: BaseDao<T>,
    ) {
        if (entities.isNotEmpty()) {
            areaBookDatabaseWrapper.runInTransaction {
                baseDao.insertAll(entities)
            }
            count += entities.size
        }
    }

    /**
     * All updates share one transaction. Next-event clearing runs only for Events, and only
     * outside a refresh sync. The count grows by the list size even when that is zero.
     */
    private suspend fun processSyncEntities(updates: List<BaseSyncEntity>, refreshSync: Boolean) {
        areaBookDatabaseWrapper.runInTransaction {
            updates.forEach {
                syncService.processSyncEntity(it)
                if (!refreshSync && it is Event) {
                    handleNextEventDate(it)
                }
            }
        }
        count += updates.size
    }

    /**
     * Skips all work unless the referral list is currently cached. For example, with cached
     * persons {1, 2} whose households are {10}, a household update with id 10 invalidates the
     * cache, while a contact update for id 3 alone does not.
     */
    private suspend fun updateReferralListCache(updates: SyncCommands) {
        if (!referralListService.referralListPersonsCached) return

        val referralListPersons = referralListService.cachedReferralListPersonsFlow.first()
        val referralListPeopleIds = referralListPersons.map { it.id }.toSet()
        val referralListHouseholdIds = householdService.getHouseholdIdsByPersonIds(referralListPeopleIds.toList()).toSet()

        // Any person referral forces invalidation, whatever person ids it carries.
        val hasPersonReferrals = !updates.personReferrals.isNullOrEmpty()

        val hasDirectPersonUpdates = !updates.contacts.isNullOrEmpty() &&
                updates.contacts!!.map { it.id }.intersect(referralListPeopleIds).isNotEmpty()

        val hasHouseholdUpdates = !updates.households.isNullOrEmpty() &&
                updates.households!!.map { it.id }.intersect(referralListHouseholdIds).isNotEmpty()

        val hasPersonEventUpdates = !updates.personEvents.isNullOrEmpty() &&
                updates.personEvents!!.map { it.personId }.intersect(referralListPeopleIds).isNotEmpty()

        val hasPersonDropUpdates = !updates.personDrops.isNullOrEmpty() &&
                updates.personDrops!!.map { it.personId }.intersect(referralListPeopleIds).isNotEmpty()

        if (hasPersonReferrals || hasDirectPersonUpdates || hasHouseholdUpdates || hasPersonEventUpdates || hasPersonDropUpdates) {
            referralListService.invalidateCaches()
        }
    }

    /**
     * The checks run in priority order: matching person events first, in any sync, then contacts,
     * then households, those two only in a real-time sync. Each match triggers one update and
     * returns, so at most one suggestion update happens per call.
     */
    private suspend fun updateSuggestedPeople(updates: SyncCommands, realTimeSync: Boolean) {
        if (!Feature.PLANNING_SUGGESTION.isEnabled()) return

        // A null result is treated as empty, so the method returns without updating anything.
        val suggestedPersonIds = calendarService.getCurrentSuggestedPersonIds() ?: emptyList()
        val suggestedPersonIdSet = suggestedPersonIds.toSet()
        if (suggestedPersonIdSet.isEmpty()) return

        // View update commands for any events that match suggested people
        val personEvents = updates.personEvents
        if (!personEvents.isNullOrEmpty() &&
            personEvents.map { it.personId }.intersect(suggestedPersonIdSet).isNotEmpty()) {
            // Person events go through adjustNumSuggestedAndUpdateSuggestedPeople, while contact
            // and household matches call only updateSuggestedPeople.
            planningSuggestionService.adjustNumSuggestedAndUpdateSuggestedPeople()
            // If the event has changed, it will update the suggested people, so we can return
            return
        }

        // Only update for contacts and households during a real time sync
        if (!realTimeSync) return

        // View update commands for any persons that match suggested people
        if (!updates.contacts.isNullOrEmpty() &&
            updates.contacts!!.map { it.id }.intersect(suggestedPersonIdSet).isNotEmpty()) {
            planningSuggestionService.updateSuggestedPeople()
            return
        }

        // View update commands for any households that match suggested people
        val householdIdSet = householdService.getHouseholdIdsByPersonIds(suggestedPersonIdSet.toList()).toSet()
        if (!updates.households.isNullOrEmpty() &&
            updates.households!!.map { it.id }.intersect(householdIdSet).isNotEmpty()) {
            planningSuggestionService.updateSuggestedPeople()
            return
        }
    }

    /**
     * Metadata is skipped for real-time syncs, and the suggestion and referral checks are skipped
     * for refresh syncs; entity writes and the filter update always run.
     */
    suspend fun processCommands(commands: SyncCommands, refreshSync: Boolean, realTimeSync: Boolean = false): Int {
        val database = areaBookDatabaseWrapper.database

        // Process meta data - not valid for real time sync command processing
        if (!realTimeSync) {
            commands.processMetaData()
        }

        // Process sync entities - main update type for sync and real time sync
        commands.processSyncEntities { entities ->
            processSyncEntities(entities, refreshSync)
        }

        // Process read-only data
        commands.sacramentAttendanceSummary?.let {
            processSimpleReadOnlyEntities(
                entities = it,
                baseDao = database.sacramentAttendanceSummaryDao,
            )
        }
        commands.campaignSubscriptions?.let {
            processSimpleReadOnlyEntities(
                entities = it,
                baseDao = database.campaignSubscriptionDao,
            )
        }
        commands.socialInteractionPersonInfo?.let {
            processSimpleReadOnlyEntities(
                entities = it,
                baseDao = database.socialInteractionPersonInfoDao,
            )
        }

        // Runs on every call, after all entity and read-only writes in this method.
        filterSettingsService.updateSavedFilters()

        // Handle UI updates for planning suggestions
        if (!refreshSync) {
            updateSuggestedPeople(commands, realTimeSync)
            updateReferralListCache(commands)
        }

        // Returns the cumulative count, not just the number of items in this batch.
        return count
    }
}
