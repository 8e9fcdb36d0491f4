/*
 * Drives the settings screen by reading stored preferences from domain services, pushing their
 * display values into the SettingsView, and turning the user's list picks and toggles back into
 * stored values, analytics events and SettingsRouter navigation. Call setView and setRouter before
 * onViewStarted or any handler, because both targets are lateinit. onViewStarted loads the
 * selectable languages in the background and binds every section only after that load succeeds,
 * since the language lists depend on it. Each list picker follows one pattern: a getter for
 * display strings, a getter for the selected index, and a change handler that maps an index to a
 * value, saves it and rebinds.
 */
package org.valnoria.areabook.view.settings

import android.content.pm.PackageManager
import android.os.Build
import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.data.entities.Language
import org.valnoria.areabook.domain.HelpService
import org.valnoria.areabook.domain.LanguageService
import org.valnoria.areabook.domain.SecurityService
import org.valnoria.areabook.domain.SettingsService
import org.valnoria.areabook.domain.SyncModeService
import org.valnoria.areabook.domain.SyncService
import org.valnoria.areabook.domain.analytics.other.ReadPhoneStatePermissionEvent
import org.valnoria.areabook.domain.analytics.settings.DefaultEventNotificationTimeChangedAnalyticEvent
import org.valnoria.areabook.domain.analytics.settings.LogoutAnalyticEvent
import org.valnoria.areabook.domain.analytics.settings.SettingsThemeChangedAnalyticEvent
import org.valnoria.areabook.domain.analytics.settings.SortSettingChangedAnalyticEvent
import org.valnoria.areabook.domain.analytics.settings.TapOnCalendarEndTimeAnalyticEvent
import org.valnoria.areabook.domain.analytics.settings.TapOnCalendarStartTimeAnalyticEvent
import org.valnoria.areabook.domain.analytics.settings.TapOnCheckDigitsAnalyticsEvent
import org.valnoria.areabook.domain.analytics.settings.TapOnContactTypeAnalyticsEvent
import org.valnoria.areabook.domain.analytics.settings.TapOnManageNotificationsAnalyticEvent
import org.valnoria.areabook.domain.analytics.settings.TapOnPreferredLanguageAnalyticsEvent
import org.valnoria.areabook.domain.analytics.settings.TapOnReportAProblemAnalyticEvent
import org.valnoria.areabook.domain.analytics.settings.TapOnSettingsAboutAnalyticEvent
import org.valnoria.areabook.domain.analytics.settings.TapOnSettingsChangePinAnalyticEvent
import org.valnoria.areabook.domain.analytics.settings.TapOnSettingsHowToAnalyticEvent
import org.valnoria.areabook.domain.analytics.settings.TapOnSettingsReassignLocalAnalyticEvent
import org.valnoria.areabook.domain.analytics.settings.TapOnSettingsReassignOnlineAnalyticEvent
import org.valnoria.areabook.domain.analytics.settings.TapOnSettingsReleaseNotesAnalyticEvent
import org.valnoria.areabook.domain.analytics.settings.TapOnSuggestAFeatureAnalyticEvent
import org.valnoria.areabook.domain.analytics.settings.UseCallerIdSettingsAnalyticEvent
import org.valnoria.areabook.domain.calendar.CalendarService
import org.valnoria.areabook.domain.callerid.CallerIdService
import org.valnoria.areabook.domain.notification.AlarmType
import org.valnoria.areabook.domain.notification.EventNotificationService
import org.valnoria.areabook.domain.notification.NotificationSchedulingService
import org.valnoria.areabook.domain.onboarding.OnboardingService
import org.valnoria.areabook.domain.training.TrainingItemService
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.NetworkUtil
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.extensions.formatHour
import org.valnoria.areabook.util.toMilliseconds
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.util.LoadDataViewUtil
import org.valnoria.areabook.view.util.displayName
import org.valnoria.areabook.view.util.sortOrder
import org.valnoria.areabook.view.util.toResourceString

class SettingsPresenter @Inject constructor(
    private val syncService: SyncService,
    private val securityService: SecurityService,
    private val networkUtil: NetworkUtil,
    private val helpService: HelpService,
    private val loadDataViewUtil: LoadDataViewUtil,
    private val callerIdService: CallerIdService,
    private val languageService: LanguageService,
    private val settingsService: SettingsService,
    private val userService: UserService,
    private val syncModeService: SyncModeService,
    private val eventNotificationService: EventNotificationService,
    private val notificationSchedulingService: NotificationSchedulingService,
    private val calendarService: CalendarService,
    private val onboardingService: OnboardingService,
    private val trainingItemService: TrainingItemService,
) : BasePresenter<SettingsView>() {

    /**
     * Reading either lateinit field before setView or setRouter has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var settingsView: SettingsView
    private lateinit var settingsRouter: SettingsRouter

    /**
     * Set only by the background load in onViewStarted, so getLanguages,
     * getLanguagesSelectedPosition and onDefaultPreferredLanguageChanged throw if called before
     * that load completes.
     */
    private lateinit var sortedSelectableLanguages: List<Language>
    /**
     * Fixed order for the contact type picker; getContactTypes, getContactTypesSelectedPosition
     * and onDefaultContactTypeChanged all index this same list, so a position from the view maps
     * back to the matching type.
     */
    private val sortedContactTypes: List<ContactType> = ContactType.values().sortedBy { it.sortOrder }

    override fun setView(view: SettingsView) {
        this.settingsView = view
    }

    fun setRouter(router: SettingsRouter) {
        this.settingsRouter = router
    }

    /**
     * If the language load fails, no section is bound and the view only shows a loading error.
     */
    fun onViewStarted() {
        doAsync {
            sortedSelectableLanguages = languageService.getSortedSelectableLanguages()
        }.onSuccess {
            bindNotificationTime()
            bindDefaultPreferredLanguage()
            bindDefaultContactType()
            bindCalendarStartTime()
            bindCalendarEndTime()
            bindSelectedSortBy()
            bindSelectedTheme()
            bindCallerIdToggle()
            bindCallerIdCheckDigits()
            bindAboutBuildVersion()
            bindSupportInfo()

            // Debug toggles and dev settings appear only for support users; bindSupportInfo
            // applies the same check on its own.
            if (userService.isSupportUser) {
                showDebugItems()
            }
        }.onError {
            settingsView.showLoadingError()
        }
    }

    private fun showDebugItems() {
        settingsView.bindHideDebugData(settingsService.isHideDebugData)
        settingsView.bindHideOnboarding(onboardingService.isHideOnboarding())
        settingsView.showDevSettings()
    }

    private fun bindNotificationTime() {
        settingsView.bindDefaultNotificationTime(
                eventNotificationService.getEventNotificationTimeDisplay(eventNotificationService.getDefaultEventNotificationTime())
        )
    }

    private fun bindCallerIdToggle() {
        settingsView.bindCallerIdToggle(callerIdService.isCallerIdEnabled())
    }

    /**
     * The check digits row is visible only while caller ID is enabled, and the current digits are
     * bound only in that case.
     */
    private fun bindCallerIdCheckDigits() {
        if (callerIdService.isCallerIdEnabled()) {
            settingsView.showCallerIdCheckDigits()
            bindSelectedCallerIdCheckDigits()
        }
        else {
            settingsView.hideCallerIdCheckDigits()
        }
    }

    private fun bindAboutBuildVersion() {
        // Builds the About label from a fixed base text with a parenthesised suffix appended
        // before it is bound.
        val builder = StringBuilder("5.4.2")

        if ("4" != "Unknown") {
            builder.append(" (4)")
        }

        val aboutVersion = builder.toString()
        settingsView.bindAboutBuildVersion(aboutVersion)
    }

    private fun bindSupportInfo() {
        if (userService.isSupportUser)
            settingsView.bindSupportInfo(helpService.getUserAndDeviceInfo())
    }

    fun onChangePinClicked() {
        Analytics.postEvent(TapOnSettingsChangePinAnalyticEvent())

        settingsRouter.moveToChangePin()
    }

    /**
     * The analytics event is posted before the checks. A running auto-update sync blocks sign-out
     * with a dialog; otherwise the sign-out warnings are fetched in the background and passed
     * straight to the confirmation dialog.
     */
    fun onSignOutClicked() {
        Analytics.postEvent(LogoutAnalyticEvent())

        if (syncService.isSyncingAsAutoUpdate) {
            settingsView.showAutoUpdateRunningDialog()
        }
        else {
            doAsync {
                securityService.getSignOutWarnings()
            }.onSuccess { signOutLayoutRes ->
                settingsView.showSignoutConfirmationDialog(signOutLayoutRes)
            }.onError {
                Logs.e("Error finding sync actions", it)
                settingsView.showSignOutError()
            }
        }
    }

    /**
     * signOut runs behind the delayed loading indicator. On success the router moves to login; on
     * failure the user stays here and sees a generic action error.
     */
    fun onConfirmSignOut() {
        loadDataViewUtil.loadDataWithLoadingIndicatorAfterDelay(settingsView, {
            securityService.signOut()
        }, {
            settingsRouter.moveToLogin()
        }, {
            Logs.e("Error signing out", it)
            settingsView.showCompleteActionError()
        }, this)
    }

    fun onReassignLocalClicked() {
        Analytics.postEvent(TapOnSettingsReassignLocalAnalyticEvent())

        settingsRouter.moveToReassignLocal()
    }

    fun onReassignOnlineClicked() {
        Analytics.postEvent(TapOnSettingsReassignOnlineAnalyticEvent())

        settingsRouter.moveToReassignOnline()
    }

    /**
     * The online state is read and the event posted before any check, so the tap is recorded even
     * when the sync mode disallows the action (silent return) or the device is offline.
     */
    fun onSuggestAFeatureClicked() {
        val online = networkUtil.isOnline()
        Analytics.postEvent(TapOnSuggestAFeatureAnalyticEvent())

        if (!syncModeService.isReportProblemAndSuggestFeatureAllowed())
            return

        if (!online) {
            settingsView.showNotConnectedToInternetError()
            return
        }

        settingsRouter.openLink(helpService.suggestFeatureUrl)
    }

    fun onReleaseNotesClicked() {
        Analytics.postEvent(TapOnSettingsReleaseNotesAnalyticEvent())

        settingsRouter.openLink("https://helpdesk.example/missionarysupport?id=ms_rel_maint&title=(Area%20Book)&filter=cmdb_ci%3D946f0e650fd003c4c6883b5be1050e86")
    }

    fun onHowToVideosClicked() {
        Analytics.postEvent(TapOnSettingsHowToAnalyticEvent())

        settingsRouter.openLink("gospellibrary://content/video/area-book-planner")
    }

    /**
     * Same gating as onSuggestAFeatureClicked. The value returned by reportProblem is opened as a
     * link; if that call fails, the fallback launches the report with the email info from
     * helpService.
     */
    fun onReportProblemClicked() {
        val online = networkUtil.isOnline()
        Analytics.postEvent(TapOnReportAProblemAnalyticEvent())

        if (!syncModeService.isReportProblemAndSuggestFeatureAllowed()) {
            return
        }

        if (!online) {
            settingsView.showNotConnectedToInternetError()
            return
        }

        loadDataViewUtil.loadDataWithLoadingIndicatorAfterDelay(settingsView, {
            helpService.reportProblem()
        }, {
            settingsRouter.openLink(it)
        }, {
            Logs.e("Error creating service now incident", it)
            settingsRouter.launchReportAProblem(helpService.reportAProblemEmailInfo)
        }, this)
    }

    fun onAboutClicked() {
        Analytics.postEvent(TapOnSettingsAboutAnalyticEvent())

        settingsRouter.moveToAbout()
    }

    /**
     * Cases are tested in order. Turning on with SDK level P or later forces the toggle back off,
     * shows the unavailable message and records that it was shown, without enabling caller ID.
     * Turning on without READ_PHONE_STATE requests the permission and defers enabling to
     * processPermissionResult. Turning off disables and hides the digits. Turning on with the
     * permission on an older SDK enables and shows the digits.
     */
    fun onCallerIdToggled(isOn: Boolean) {
        Analytics.postEvent(UseCallerIdSettingsAnalyticEvent(isOn))

        if (isOn && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            settingsView.bindCallerIdToggle(false)
            settingsView.showCallerIdNoLongerAvailable()
            callerIdService.setCallerIdNoLongerAvailableMessageShown(true)

        } else if (isOn && !settingsView.isReadPhoneStatePermissionGranted()) {
            settingsView.requestReadPhoneStatePermission()
            return
        } else if (!isOn) {
            callerIdService.setCallerIdEnabled(false)
            settingsView.hideCallerIdCheckDigits()

        } else if (isOn) {
            callerIdService.setCallerIdEnabled(true)
            settingsView.showCallerIdCheckDigits()
        }
    }

    /**
     * An empty grant array, which Android delivers when the request is cancelled, is ignored, so
     * the toggle stays as the user left it.
     */
    fun processPermissionResult(permissions: Array<out String>, grantResults: IntArray) {
        if (grantResults.isEmpty()) {
            return
        }
        val permissionGranted = grantResults.all { p: Int -> p == PackageManager.PERMISSION_GRANTED }
        Analytics.postEvent(ReadPhoneStatePermissionEvent(permissionGranted))

        // One non-granted entry counts as a denial; for example, [GRANTED, DENIED] gives
        // permissionGranted false and userDenied true, which switches the toggle and caller ID
        // off.
        val userDenied = grantResults.any { p: Int -> p != PackageManager.PERMISSION_GRANTED }
        if (userDenied) {
            settingsView.bindCallerIdToggle(false)
            settingsView.showCallerIdDisabled()
            callerIdService.setCallerIdEnabled(false)
            settingsView.hideCallerIdCheckDigits()
        } else {
            callerIdService.setCallerIdEnabled(true)
            settingsView.showCallerIdCheckDigits()
        }
    }

    /**
     * position indexes getCallerIdCheckDigits; for example, position 3 gives "7", which is stored
     * as the Int 7. A position outside 0..11 throws IndexOutOfBoundsException.
     */
    fun onCallerIdCheckDigitsChanged(position: Int) {
        val digits = getCallerIdCheckDigits()[position]
        callerIdService.setCallerIdDigits(digits.toInt())
        bindSelectedCallerIdCheckDigits()
        Analytics.postEvent(TapOnCheckDigitsAnalyticsEvent(digits))
    }

    /**
     * Compares the stored Int as a string against the list; a stored value outside 4..15 gives -1.
     */
    fun getCallerIdCheckDigitsSelectedPosition() =
            getCallerIdCheckDigits().indexOfFirst { it == callerIdService.getCallerIdDigits().toString() }

    /**
     * Twelve choices from 4 to 15 as strings, so the index is the digit count minus 4.
     */
    fun getCallerIdCheckDigits() = listOf("4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15")

    private fun bindSelectedCallerIdCheckDigits() {
        settingsView.bindCallerIdCheckDigits(callerIdService.getCallerIdDigits().toString())
    }

    fun getLanguages() = sortedSelectableLanguages.map { it.langName }

    fun getSortBys(): List<String> {
        return listOf(
                R.string.name_first.toResourceString(),
                R.string.name_last.toResourceString()
        )
    }

    fun getThemes(): List<String> {
        return listOf(R.string.light, R.string.dark, R.string.system_default).map { it.toResourceString() }
    }

    /**
     * Gives -1 when the stored default id is not among the selectable languages;
     * bindDefaultPreferredLanguage then leaves the view unchanged.
     */
    fun getLanguagesSelectedPosition() =
        sortedSelectableLanguages.indexOfFirst { it.id == languageService.getDefaultPreferredLanguageId() }

    fun onDefaultPreferredLanguageChanged(position: Int) {
        val language = sortedSelectableLanguages[position]
        val languageId = language.id
        Analytics.postEvent(TapOnPreferredLanguageAnalyticsEvent(languageId))

        languageService.setDefaultPreferredLanguageId(languageId)
        bindDefaultPreferredLanguage()
    }

    private fun bindDefaultPreferredLanguage() {
        val position = getLanguagesSelectedPosition()
        if (position < 0)
            return

        // getLanguages maps the same sorted list, so this index points at the matching name.
        var selectedLanguage = getLanguages()[position]
        settingsView.bindDefaultPreferredLanguage(selectedLanguage)
    }

    private fun bindSelectedSortBy() {
        val position = getSortBySelectedPosition()
        if (position < 0)
            return

        val sortBys = getSortBys()
        settingsView.bindSortBy(sortBys[position])
    }

    fun onHideDebugDataToggled(isChecked: Boolean) {
        settingsService.isHideDebugData = isChecked
    }

    fun onHideOnboardingToggled(isChecked: Boolean) {
        onboardingService.setHideOnboarding(isChecked)
    }

    /**
     * Any value other than FIRST_NAME maps to 1, matching the order of getSortBys (first name,
     * then last name).
     */
    fun getSortBySelectedPosition() = if (settingsService.selectedSortBy == SettingsSortBy.FIRST_NAME) 0 else 1

    fun onSortByChanged(position: Int) {
        // Every position other than 0 is treated as last name.
        val selectedSortBy = if (position == 0) SettingsSortBy.FIRST_NAME else SettingsSortBy.LAST_NAME
        Analytics.postEvent(SortSettingChangedAnalyticEvent(selectedSortBy))

        settingsService.selectedSortBy = selectedSortBy
        bindSelectedSortBy()
    }

    /**
     * Cancels one alarm per AlarmType in the background. If a cancelAlarm call throws, the
     * remaining types are skipped and the error message is shown.
     */
    fun onCancelAlarmsClicked() {
        doAsync {
            AlarmType.values().forEach {
                notificationSchedulingService.cancelAlarm(it)
            }
        }.onSuccess {
            settingsView.showCancelledAlarms()
        }.onError {
            settingsView.showCompleteActionError()
        }
    }

    /**
     * Indices follow getThemes order: light 0, dark 1, system default 2. The when covers every
     * SettingsTheme value, so the result is never negative.
     */
    fun getThemeSelectedPosition() =
        when (settingsService.selectedTheme) {
            SettingsTheme.LIGHT -> 0
            SettingsTheme.DARK -> 1
            SettingsTheme.SYSTEM_DEFAULT -> 2
        }

    /**
     * Positions other than 0 and 1 fall back to system default. updateNightMode runs after the new
     * theme is stored so that it applies the new choice.
     */
    fun onThemeChanged(position: Int) {
        val theme =
            when (position) {
                0 -> SettingsTheme.LIGHT
                1 -> SettingsTheme.DARK
                else -> SettingsTheme.SYSTEM_DEFAULT
            }
        Analytics.postEvent(SettingsThemeChangedAnalyticEvent(theme))

        settingsService.selectedTheme = theme
        bindSelectedTheme()
        settingsService.updateNightMode()
    }

    private fun bindSelectedTheme() {
        val position = getThemeSelectedPosition()
        if (position < 0)
            return

        val themes = getThemes()
        settingsView.bindTheme(themes[position])
    }

    fun onDefaultNotificationTimeClicked() {
        settingsRouter.moveToEventNotification(eventNotificationService.getDefaultEventNotificationTime())
    }

    /**
     * The comparison happens before the new value is saved, so the event fires only when the
     * stored default actually changes. A null result is passed through unchanged to both the
     * display and the setter.
     */
    fun onEventNotificationTimeResult(result: Long?) {

        if (result != eventNotificationService.getDefaultEventNotificationTime()) {
            Analytics.postEvent(
                DefaultEventNotificationTimeChangedAnalyticEvent(
                    eventNotificationService.getEventNotificationTimeDisplay(result)
                )
            )
        }

        eventNotificationService.setDefaultEventNotificationTime(result)
        bindNotificationTime()
    }


    fun onFeatureSettingsClicked() {
        settingsRouter.moveToFeatureSettings()
    }

    /**
     * Display names in sortedContactTypes order, so a picker position maps directly back to a
     * ContactType.
     */
    fun getContactTypes() = sortedContactTypes.map { it.displayName }

    fun getContactTypesSelectedPosition() =
        sortedContactTypes.indexOfFirst { settingsService.defaultContactType == it }

    fun onDefaultContactTypeChanged(position: Int) {
        val contactType = sortedContactTypes[position]
        Analytics.postEvent(TapOnContactTypeAnalyticsEvent(contactType))

        settingsService.defaultContactType = contactType
        bindDefaultContactType()
    }

    private fun bindDefaultContactType() {
        val position = getContactTypesSelectedPosition()
        if (position < 0)
            return

        settingsView.bindDefaultContactType(sortedContactTypes[position])
    }

    private fun getCalendarHourDisplayString(hourInt: Int): String {
        // Hour 24 is displayed as midnight
        val hour = if (hourInt == 24) 0 else hourInt
        // atTime accepts hours 0 to 23 only, so 24 must already be folded to 0 here; only the hour
        // is formatted, so the current date has no effect on the text. For example, 24 becomes 0
        // and shows as midnight.
        val localTime = LocalDate.now().atTime(hour, 0)
        val timeInMillis = localTime.toMilliseconds()
        return timeInMillis.formatHour(applicationContext, true)
    }

    /**
     * One display string per entry in calendarStartHours, so picker positions line up with hours.
     */
    fun getCalendarStartTimes(): List<String> {
        return calendarStartHours.map { getCalendarHourDisplayString(it) }
    }

    fun getCalendarStartTimeSelectedPosition() =
        calendarStartHours.indexOfFirst { calendarService.getCalendarStartHour() == it }

    /**
     * Position maps directly to an hour; for example, position 2 is hour 2.
     */
    fun onCalendarStartTimeChanged(position: Int) {
        val calendarStartTime = calendarStartHours[position]
        Analytics.postEvent(TapOnCalendarStartTimeAnalyticEvent(calendarStartTime))

        calendarService.setCalendarStartHour(calendarStartTime)
        bindCalendarStartTime()
    }

    private fun bindCalendarStartTime() {
        val position = getCalendarStartTimeSelectedPosition()
        if (position < 0)
            return

        settingsView.bindCalendarStartTime(getCalendarHourDisplayString(calendarStartHours[position]))
    }

    /**
     * One display string per entry in calendarEndHours, in the same order.
     */
    fun getCalendarEndTimes(): List<String> {
        return calendarEndHours.map { getCalendarHourDisplayString(it) }
    }

    fun getCalendarEndTimeSelectedPosition() =
        calendarEndHours.indexOfFirst { calendarService.getCalendarEndHour() == it }

    /**
     * For example, position 4 is hour 24, which is stored as 24 but displayed as midnight.
     */
    fun onCalendarEndTimeChanged(position: Int) {
        val calendarEndTime = calendarEndHours[position]
        Analytics.postEvent(TapOnCalendarEndTimeAnalyticEvent(calendarEndTime))

        calendarService.setCalendarEndHour(calendarEndTime)
        bindCalendarEndTime()
    }

    private fun bindCalendarEndTime() {
        val position = getCalendarEndTimeSelectedPosition()
        if (position < 0)
            return

        settingsView.bindCalendarEndTime(getCalendarHourDisplayString(calendarEndHours[position]))
    }

    fun onResetOnboardingClicked() {
        onboardingService.resetOnboardingPreferences()

        settingsView.showOnboardingResetToast()
    }

    /**
     * A failure is only logged; the user sees no message.
     */
    fun onResetTrainingItemsClicked() {
        doAsync {
            trainingItemService.deleteAllTrainingItemActions()
        }.onSuccess {
            settingsView.showTrainingItemsResetToast()
        }.onError {
            Logs.e("Error deleting training item actions", it)
        }
    }

    fun onManageNotificationsClicked() {
        Analytics.postEvent(TapOnManageNotificationsAnalyticEvent())

        settingsRouter.moveToManageNotifications()
    }

    /**
     * Start hours 0 through 8 (nine entries) and end hours 20 through 24 (five entries). These are
     * initialised during construction, so every method can use them even though they are declared
     * last.
     */
    private val calendarStartHours = (0..8).toList()
    private val calendarEndHours = (20..24).toList()
}
