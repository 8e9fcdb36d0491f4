/*
 * Computes sync progress as the weighted share of completed items among scheduled ones, and
 * publishes it on each completion. init resets state and loads the default weights. Items must be
 * scheduled with addProgressItemToRun before start, because start completes its own item and
 * progress counts only what is already scheduled. Each reportComplete stores the percentage in
 * SyncPreferences, logs it and sends a SyncProgressEvent.
 */
package org.valnoria.areabook.domain.sync

import javax.inject.Inject
import org.valnoria.areabook.util.EventBus
import org.valnoria.areabook.util.Logs

const val START_PROGRESS_ITEM = "start"

/**
 * Tracks sync progress as a percentage, based on the weights of the items to run and the items completed.
 */
class SyncProgressTracker @Inject constructor(
    private val syncPreferences: SyncPreferences) {

    private val weightMap: MutableMap<String, Int> = HashMap()
    private val itemsToRun: MutableList<String> = ArrayList()
    private val itemsRun: MutableList<String> = ArrayList()

    /**
     * Integer division truncates. With start(1), PostCommandsStep(3) and MembersStep(2) scheduled,
     * the total is 6, so completing start gives 16 and then PostCommandsStep gives 66.
     */
    @get:Synchronized
    val progress: Int
        get() {
            var totalWeight = 0
            var totalComplete = 0
            for (itemString in itemsToRun) {
                totalWeight += weightMap[itemString] ?: 0
            }
            // The completed weight is scaled to a percentage after summing. A total of 0 throws
            // ArithmeticException.
            for (itemString in itemsRun) {
                // Every list entry counts, so an item reported twice adds its weight twice.
                totalComplete += weightMap[itemString] ?: 1
            }
            return totalComplete * 100 / totalWeight
        }

    /**
     * Returns a copy without synchronizing.
     */
    fun getWeights(): Map<String, Int> = weightMap.toMap()

    fun init() {
        clear()
        weightMap[START_PROGRESS_ITEM] = 1
        weightMap["PostCommandsStep"] = 3
        weightMap["AutoUpdateStep"] = 3
        weightMap["TemplesStep"] = 1
        weightMap["PostKeyIndicatorsStep"] = 1
        weightMap["PostKeyIndicatorPotentialsStep"] = 1
        weightMap["GetUncontactedReferralsStep"] = 1
        weightMap["GetKeyIndicatorsStep"] = 1
        weightMap["GetCommandsStep"] = 3
        weightMap["AutoReadStep"] = 3
        weightMap["EraseStep"] = 1
        weightMap["CoreTeachingItemsStep"] = 1
        weightMap["ChurchUnitsStep"] = 1
        weightMap["MembersStep"] = 2
        weightMap["BoundariesStep"] = 1
        weightMap["TriggerGeocodingHouseholdsStep"] = 1
        weightMap["TriggerReferralFeedbackSyncStep"] = 1
        weightMap["TriggerGetRecentOfferQuestionsStep"] = 1
        weightMap["TriggerCleanSuccessfulBaptismFormsSyncStep"] = 1
        weightMap["NotifyOfNewReferralsSyncStep"] = 1
        weightMap["LookupsStep"] = 1
        weightMap["FeaturesStep"] = 1
        weightMap["MissionStep"] = 1
        weightMap["CountriesStep"] = 1
        weightMap["CleanUpStep"] = 1
        weightMap["UpdateUserDataStep"] = 1
    }

    @Synchronized
    fun addProgressItemToRun(progressItemName: String) {
        validateItem(progressItemName)
        itemsToRun.add(progressItemName)
    }

    @Synchronized
    fun addProgressItemToRun(progressItemName: String, updatedWeight: Int) {
        addProgressItemToRun(progressItemName)
        weightMap[progressItemName] = updatedWeight
    }

    @Synchronized
    fun start() {
        // If nothing else was scheduled, progress jumps straight to 100.
        itemsToRun.add(START_PROGRESS_ITEM)
        reportComplete(START_PROGRESS_ITEM)
    }

    @Synchronized
    fun reportComplete(progressItemName: String) {
        validateItem(progressItemName)
        itemsRun.add(progressItemName)
        val progress = progress
        syncPreferences.syncProgress = progress
        Logs.d("Reporting Sync Progress of $progress")
        // Both event flags keep their false defaults.
        EventBus.send(SyncProgressEvent(progress))
    }

    @Synchronized
    fun clear() {
        itemsToRun.clear()
        itemsRun.clear()
        weightMap.clear()
    }

    private fun validateItem(progressItemName: String) {
        // check throws IllegalStateException for a name without a weight.
        check(weightMap.containsKey(progressItemName)) { "You forgot to add a weight in SyncProgressTracker for the progress item named $progressItemName" }
    }
}
