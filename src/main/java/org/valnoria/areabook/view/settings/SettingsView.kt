/*
 * Lists the display callbacks for the settings screen, on top of the loading behaviour from
 * LoadingDataView. The bind methods push current preference values, mostly as ready-made display
 * strings, with Booleans for the toggles. The show methods raise toasts, dialogs or errors. The
 * caller ID group also asks the view to check and request the phone-state permission.
 */
package org.valnoria.areabook.view.settings

import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.view.LoadingDataView

interface SettingsView : LoadingDataView {

    fun showTrainingItemsResetToast()
    fun bindDefaultContactType(contactType: ContactType)
    fun bindSortBy(sortByName: String)
    fun bindTheme(theme: String)
    fun bindAboutBuildVersion(version: String)
    fun bindCalendarStartTime(time: String)
    fun bindCalendarEndTime(time: String)

    fun bindCallerIdToggle(callerIdEnabled: Boolean)
    fun requestReadPhoneStatePermission()
    fun showCancelledAlarms()
    fun showCallerIdDisabled()
    fun showCallerIdNoLongerAvailable()
    /**
     * This is the only method here that returns a value, so the caller can check the permission
     * before it decides to call requestReadPhoneStatePermission.
     */
    fun isReadPhoneStatePermissionGranted(): Boolean
    fun showCallerIdCheckDigits()
    fun hideCallerIdCheckDigits()
    fun bindCallerIdCheckDigits(digits: String)

    fun bindSupportInfo(supportInfo: String)

    fun showAutoUpdateRunningDialog()

    fun showOnboardingResetToast()

    fun bindDefaultNotificationTime(display: String)

    fun showNotConnectedToInternetError()

    fun showSignoutConfirmationDialog(signOutWarnings: List<String>)
    fun showSignOutError()
    fun bindDefaultPreferredLanguage(languageName: String)
    fun bindHideOnboarding(checked: Boolean)
    fun bindHideDebugData(checked: Boolean)
    fun showDevSettings()
}
