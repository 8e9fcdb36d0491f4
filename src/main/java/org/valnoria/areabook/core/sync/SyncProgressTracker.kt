/*
 * Computes weighted sync progress as a whole percentage and publishes it. init loads a fixed
 * weight for each step name, callers register the steps they plan to run, and start marks the
 * start item as done. Each reportComplete records a step, saves the new percentage through
 * SyncPreferencesService and sends a SyncProgressEvent on EventBus. Every step name must have a
 * weight before it is added or reported, so init has to run first.
 */
package org.valnoria.areabook.core.sync

import javax.inject.Inject
import org.valnoria.areabook.core.domain.eventbus.EventBus
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.domain.sync.SyncProgressEvent
import org.valnoria.areabook.core.logs.Logs

class SyncProgressTracker @Inject constructor(private val syncPreferencesService: SyncPreferencesService) {

    /**
     * Weight for each step name; getProgress reads it at call time, so a later weight change
     * shifts both the total and the completed sum.
     */
    private val weightMap = HashMap<String, Int>()

    private val itemsToRun = ArrayList<String>()
    /**
     * A name reported twice is stored twice and its weight counted twice.
     */
    private val itemsRun = ArrayList<String>()

    @Synchronized
    fun addProgressItemToRun(progressItemName: String) {
        validateItem(progressItemName)

        itemsToRun.add(progressItemName)
    }

    @Synchronized
    fun addProgressItemToRun(progressItemName: String, updatedWeight: Int) {
        addProgressItemToRun(progressItemName)

        // The name is validated first, so only a step that already has a weight can have it
        // overridden.
        weightMap[progressItemName] = updatedWeight
    }

    private fun validateItem(progressItemName: String) {
        if (!weightMap.containsKey(progressItemName)) {
            throw IllegalStateException("You forgot to add a weight in SyncProgressTracker for the progress item named $progressItemName")
        }
    }

    @Synchronized
    fun clear() {
        itemsToRun.clear()
        itemsRun.clear()
        weightMap.clear()
    }

    /**
     * Returns the internal list itself rather than a copy.
     */
    fun getCompletedSteps(): List<String> = itemsRun

    /**
     * Progress is an integer percentage based on the weights of items to run. Example: start(1),
     * PostCommandsStep(3) and GetCommandsStep(3) give a total of 7, so all three done give 100.
     * The completed weight is scaled to a percentage after summing.
     */
    @Synchronized
    fun getProgress(): Int {
        var totals = 0
        for (item in itemsToRun) {
            totals += weightMap[item] ?: 0
        }

        var progress = 0

        for (item in itemsRun) {
            // Trace: with start(1), MembersStep(2) and GetCommandsStep(3) to run, totals is 6;
            // after start and MembersStep, 3 * 100 / 6 gives 50, and after start alone integer
            // division gives 16.
            progress += weightMap[item] ?: 1
        }
        return progress * 100 / totals
    }

    fun getWeights(): Map<String, Int> {
        return weightMap.toMap()
    }

    fun init() {
        // Clearing first drops all planned and completed steps, so a new sync starts from zero.
        clear()
        weightMap[START_PROGRESS_ITEM] = 1
        weightMap["PostCommandsStep"] = 3
        weightMap["TemplesStep"] = 1
        weightMap["PostKeyIndicatorsStep"] = 1
        weightMap["GetKeyIndicatorsStep"] = 1
        weightMap["GetCommandsStep"] = 3
        weightMap["EraseStep"] = 1
        weightMap["CoreTeachingItemsStep"] = 1
        weightMap["ChurchUnitsStep"] = 1
        weightMap["LocalUnitActivityStep"] = 1
        weightMap["MembersStep"] = 2
        weightMap["BoundariesStep"] = 1
        weightMap["TriggerGeocodingHouseholdsStep"] = 1
        weightMap["TriggerReferralFeedbackSyncStep"] = 1
        weightMap["TriggerGetRecentOfferQuestionsStep"] = 1
        weightMap["TriggerCleanSuccessfulBaptismFormsSyncStep"] = 1
        weightMap["NotifyOfReferralsSyncStep"] = 1
        weightMap["NotifyOfReturningMembersSyncStep"] = 1
        weightMap["LookupsStep"] = 1
        weightMap["FeaturesStep"] = 1
        weightMap["FeaturesByMissionStep"] = 1
        weightMap["MissionStep"] = 1
        weightMap["CountriesStep"] = 1
        weightMap["OffersStep"] = 1
        weightMap["PrincipleLessonsStep"] = 1
        weightMap["TeachingItemLessonsStep"] = 1
        weightMap["CleanUpStep"] = 1
        weightMap["StartSyncTimeStep"] = 1
        weightMap["EndSyncTimeStep"] = 1
        weightMap["UpdateUserDataStep"] = 1
        weightMap["TriggerMemberPhotosStep"] = 1
        weightMap["BaptismReportStep"] = 1
        weightMap["ReferralInsightsStep"] = 1
        weightMap["GetPlacesStep"] = 1
        weightMap["PostPlacesStep"] = 1
        weightMap["MessagesStep"] = 1
        weightMap["SocialInsightsStep"] = 1
        weightMap["PostPersonPlanningSuggestionLogStep"] = 1
        weightMap["ReferralAdditionalInfoStep"] = 1
        weightMap["RegisterDeviceStep"] = 1
    }

    @Synchronized
    fun reportComplete(progressItemName: String) {
        validateItem(progressItemName)

        itemsRun.add(progressItemName)

        val progress = getProgress()
        syncPreferencesService.setSyncProgress(progress)

        Logs.d("Reporting Sync Progress of $progress")
        EventBus.send(SyncProgressEvent(progress))
    }

    @Synchronized
    fun start() {
        // The start item is added to the run list before it is reported, so it counts in both
        // sums.
        itemsToRun.add(START_PROGRESS_ITEM)
        reportComplete(START_PROGRESS_ITEM)
    }

}

const val START_PROGRESS_ITEM = "start"
