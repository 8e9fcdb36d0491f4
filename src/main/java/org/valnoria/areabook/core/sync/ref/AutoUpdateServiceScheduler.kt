/*
 * Declares the entry points for scheduling auto-update, command posting and insights updates.
 */
package org.valnoria.areabook.core.sync.ref

interface AutoUpdateServiceScheduler {
    fun scheduleAutoUpdate()
    fun postRealTimeCommands()
    fun postSyncCommands()
    fun attemptToScheduleInsightsAutoUpdateForMissionPresident()
}
