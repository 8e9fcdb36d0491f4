/*
 * Lists the navigation actions the settings screen can request. SettingsActivity implements it, so
 * callers need no activity classes or intents.
 */
package org.valnoria.areabook.view.settings

import org.valnoria.areabook.data.dto.EmailInfo

interface SettingsRouter {

    fun moveToReassignLocal()
    fun moveToReassignOnline()
    fun moveToAbout()
    fun moveToChangePin()
    fun moveToLogin()
    fun moveToFeatureSettings()

    fun openLink(url: String)
    fun launchReportAProblem(emailInfo: EmailInfo)
    fun moveToEventNotification(selectedNotificationMinutes: Long?)
    fun moveToManageNotifications()
}
