/*
 * Lists the navigation targets reachable from the drawer, one method per destination. It also has
 * actions to send a problem report built from EmailInfo and to open a URL. Implementers decide how
 * each move is carried out.
 */
package org.valnoria.areabook.view.drawer

import org.valnoria.areabook.data.dto.EmailInfo

interface DrawerRouter {
    fun moveToHome()

    fun moveToMapPage()

    fun moveToPeoplePage()

    fun moveToRecentReferrals()

    fun moveToMissionaries()

    fun moveToCalendar()

    fun moveToTasks()

    fun moveToAreaNotes()

    fun moveToQuickNoteList()

    fun moveToUnreportedLessons()

    fun moveToNotices()

    fun moveToInsights()

    fun moveToGoals()

    fun moveToSettings()

    fun moveToTrainingModeInfo()

    fun moveToSyncPage()

    /**
     * Takes ready-made EmailInfo, so the caller supplies the report contents.
     */
    fun launchReportAProblem(emailInfo: EmailInfo)
    fun openLink(url: String)
    fun moveToNurtureList()
    fun moveToAnnouncements()
    fun moveToUncontacted()
    fun moveToFollowUp()
    fun moveToNewMembers()
    fun moveToReassignedRecords()
    fun moveToSyncProgress()
    fun moveToTrainingItems()
    fun moveToUnitRequestList()
    fun moveToSendInspiration()
    fun moveToUnits()
    /**
     * Unlike moveToUnits, this goes to a single unit chosen by its id.
     */
    fun moveToUnit(unitId: Long)
}
