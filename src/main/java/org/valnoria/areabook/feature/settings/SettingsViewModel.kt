package org.valnoria.areabook.feature.settings

import android.Manifest
import android.app.Notification
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationCompat
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.analytics.authentication.LogoutAnalyticEvent
import org.valnoria.areabook.core.analytics.other.ReadPhoneStatePermissionEvent
import org.valnoria.areabook.core.callerid.CallerIdService
import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.ui.event.sortOrder
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.data.dto.calendar.TimeInputType
import org.valnoria.areabook.core.data.dto.event.AutoContactEventSetting
import org.valnoria.areabook.core.data.dto.messaging.PushMessageType
import org.valnoria.areabook.core.data.dto.notification.AlarmType
import org.valnoria.areabook.core.data.dto.settings.SettingsSortBy
import org.valnoria.areabook.core.data.dto.settings.SettingsTheme
import org.valnoria.areabook.core.domain.LanguageService
import org.valnoria.areabook.core.domain.SecurityProvider
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.SyncModeService
import org.valnoria.areabook.core.domain.UriRouterService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.analytics.calendar.PlanTipLNMSettingsAnalyticEvent
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.calendar.CalendarService
import org.valnoria.areabook.core.domain.firebase.FirebaseDatabaseService
import org.valnoria.areabook.core.domain.help.HelpService
import org.valnoria.areabook.core.domain.onboarding.OnboardingService
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.domain.training.TrainingItemService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.extensions.getLanguageIdFromLocalLanguageTag
import org.valnoria.areabook.core.extensions.getLanguageTagForLanguageId
import org.valnoria.areabook.core.extensions.trimToNull
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.messaging.MessagingService
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentRoute
import org.valnoria.areabook.core.navigation.routes.AboutRoute
import org.valnoria.areabook.core.navigation.routes.ColorSettingsRoute
import org.valnoria.areabook.core.navigation.routes.DeviceNotificationSettingsExternalRoute
import org.valnoria.areabook.core.navigation.routes.EventDurationDefaultsRoute
import org.valnoria.areabook.core.navigation.routes.FeatureSettingsRoute
import org.valnoria.areabook.core.navigation.routes.LoginRoute
import org.valnoria.areabook.core.navigation.routes.NotificationMinutesRoute
import org.valnoria.areabook.core.navigation.routes.PinRoute
import org.valnoria.areabook.core.navigation.routes.PreferenceSettingsRoute
import org.valnoria.areabook.core.navigation.routes.ReleaseNotesRoute
import org.valnoria.areabook.core.navigation.routes.SendRoute
import org.valnoria.areabook.core.notification.AreaBookNotificationChannel
import org.valnoria.areabook.core.notification.createNotificationBuilder
import org.valnoria.areabook.core.notification.NotificationManagerService
import org.valnoria.areabook.core.notification.scheduler.EventNotificationScheduler
import org.valnoria.areabook.core.notification.scheduler.NotificationScheduler
import org.valnoria.areabook.core.releasenotes.ReleaseNotesService
import org.valnoria.areabook.core.sync.SyncService
import org.valnoria.areabook.core.ui.color.ColorSettingsService
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationWithRequiredCheckboxDialogState
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getNotConnectedErrorDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.buildNumber
import org.valnoria.areabook.core.versionName
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.database.entities.Language
import org.valnoria.areabook.feature.settings.analytics.AutoContactEventSettingChangedAnalyticEvent
import org.valnoria.areabook.feature.settings.analytics.CalendarCreateEventFullScreenSettingsAnalyticEvent
import org.valnoria.areabook.feature.settings.analytics.CalendarEndTimeSettingChangedAnalyticEvent
import org.valnoria.areabook.feature.settings.analytics.CalendarStartTimeSettingChangedAnalyticEvent
import org.valnoria.areabook.feature.settings.analytics.ChangeAppLanguageAnalyticsEvent
import org.valnoria.areabook.feature.settings.analytics.ChangeDefaultContactTypeAnalyticsEvent
import org.valnoria.areabook.feature.settings.analytics.ChangeDefaultTeachingContactTypeAnalyticsEvent
import org.valnoria.areabook.feature.settings.analytics.DefaultEventNotificationTimeChangedAnalyticEvent
import org.valnoria.areabook.feature.settings.analytics.DefaultPreferredLanguageChangedAnalyticsEvent
import org.valnoria.areabook.feature.settings.analytics.ScheduleFromCalendarForCreateEventOutsideCalendarSettingsAnalyticEvent
import org.valnoria.areabook.feature.settings.analytics.SettingsThemeChangedAnalyticEvent
import org.valnoria.areabook.feature.settings.analytics.SortSettingChangedAnalyticEvent
import org.valnoria.areabook.feature.settings.analytics.TapOnCheckDigitsAnalyticsEvent
import org.valnoria.areabook.feature.settings.analytics.TapOnManageNotificationsAnalyticEvent
import org.valnoria.areabook.feature.settings.analytics.TapOnReportAProblemAnalyticEvent
import org.valnoria.areabook.feature.settings.analytics.TapOnSettingsAboutAnalyticEvent
import org.valnoria.areabook.feature.settings.analytics.TapOnSettingsChangePinAnalyticEvent
import org.valnoria.areabook.feature.settings.analytics.TapOnSettingsReassignLocalAnalyticEvent
import org.valnoria.areabook.feature.settings.analytics.TapOnSettingsReassignOnlineAnalyticEvent
import org.valnoria.areabook.feature.settings.analytics.TapOnSettingsReleaseNotesAnalyticEvent
import org.valnoria.areabook.feature.settings.analytics.TapOnSuggestAFeatureAnalyticEvent
import org.valnoria.areabook.feature.settings.analytics.UseCallerIdSettingsAnalyticEvent
import org.valnoria.ldsaccount.model.pin.PinMode

/**
 * Backs the settings screen. Most settings are mirrored in a MutableStateFlow that is seeded once
 * from its service here at construction. Handlers update that flow and then persist through the
 * service, so the flow is what the screen shows between reads.
 */
class SettingsViewModel(
    private val settingsService: SettingsService,
    private val callerIdService: CallerIdService,
    private val languageService: LanguageService,
    private val eventNotificationScheduler: EventNotificationScheduler,
    private val calendarService: CalendarService,
    private val networkUtil: NetworkUtil,
    private val syncModeService: SyncModeService,
    private val helpService: HelpService,
    private val syncService: SyncService,
    private val syncPreferencesService: SyncPreferencesService,
    private val securityProvider: SecurityProvider,
    private val onboardingService: OnboardingService,
    private val trainingItemService: TrainingItemService,
    private val notificationScheduler: NotificationScheduler,
    private val firebaseDatabaseService: FirebaseDatabaseService,
    private val notificationManagerService: NotificationManagerService,
    private val pendingIntentBuilder: PendingIntentBuilder,
    private val releaseNotesService: ReleaseNotesService,
    private val uriRouterService: UriRouterService,
    userService: UserService,
    private val messagingService: MessagingService,
) : AppViewModel() {

    val themes = listOf(SettingsTheme.LIGHT, SettingsTheme.DARK, SettingsTheme.SYSTEM_DEFAULT)
    val selectedThemeFlow = MutableStateFlow(settingsService.selectedTheme)
    val themeColorTypeFlow = ColorSettingsService.getColorTypeFlow()

    /**
     * Empty until the language flow first emits.
     */
    val languages = languageService.getSortedSelectableLanguagesFlow().stateInDefault(viewModelScope, listOf())
    val selectedPersonDefaultLanguageIdFlow = MutableStateFlow(languageService.getDefaultPreferredLanguageId())

    val sortBys = listOf(SettingsSortBy.FIRST_NAME, SettingsSortBy.LAST_NAME)
    val selectedSortByFlow = MutableStateFlow(settingsService.selectedSortBy)

    val whatsAppDefaultFlow = MutableStateFlow(settingsService.whatsAppDefault)
    val whatsAppEnabledForAllPeopleFlow = MutableStateFlow(settingsService.whatsAppEnabledForAllPeople)

    val callerIdEnabledFlow = MutableStateFlow(callerIdService.isCallerIdEnabled())
    /**
     * Twelve choices, 4 through 15 inclusive.
     */
    val callerIdCheckDigits = listOf(4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15)
    val selectedCallerIdCheckDigitsFlow = MutableStateFlow(callerIdService.getCallerIdDigits())

    /**
     * Holds the display text, not minutes. Only onEventNotificationTimeResult updates it after
     * construction.
     */
    val selectedEventNotificationValueFlow = MutableStateFlow(eventNotificationScheduler.getEventNotificationTimeDisplay(eventNotificationScheduler.getDefaultEventNotificationTime()))

    /**
     * Ordered by sortOrder, not by declaration order.
     */
    val contactTypes = ContactType.entries.sortedBy { it.sortOrder }
    val selectedContactTypeFlow = MutableStateFlow(settingsService.defaultContactType)
    val selectedTeachingContactTypeFlow = MutableStateFlow(settingsService.defaultTeachingContactType)

    /**
     * Nine choices, 0 through 8 inclusive.
     */
    val calendarStartHours = (0..8).toList()
    val selectedCalendarStartHourFlow = MutableStateFlow(calendarService.getCalendarStartHour())

    /**
     * Five choices, 20 through 24 inclusive.
     */
    val calendarEndHours = (20..24).toList()
    val selectedCalendarEndHourFlow = MutableStateFlow(calendarService.getCalendarEndHour())

    val timeInputTypeFlow = calendarService.timeInputTypeFlow

    val autoContactEventSettings = AutoContactEventSetting.entries
    val selectedAutoContactEventSettingFlow = MutableStateFlow(settingsService.autoContactEventSetting)

    /**
     * The suffix is dropped when the build number is the "Unknown" sentinel. Otherwise it is
     * appended in parentheses after the version name.
     */
    private val buildNumberDisplay = if (buildNumber != "Unknown") " ($buildNumber)" else ""
    val buildVersion = "$versionName$buildNumberDisplay"

    val submittingProblemReportFlow = MutableStateFlow(false)
    val signingOutFlow = MutableStateFlow(false)
    /**
     * Computed once at construction and not refreshed while this view model lives.
     */
    val userIsSupportUser = userService.isSupportUser
    val userAndDeviceInfo = helpService.getUserAndDeviceInfo()

    val hideDebugDataFlow = MutableStateFlow(settingsService.isHideDebugData)
    val hideOnboardingFlow = MutableStateFlow(onboardingService.isHideOnboarding())
    val alwaysShowSacramentInvitationsOnCalendarFlow = MutableStateFlow(calendarService.getAlwaysShowSacramentInvitations())
    val allInteractionTypesFlow = MutableStateFlow(settingsService.allInteractionTypes)
    /**
     * Null ids show as empty text. Ids are joined without spaces, for example [12, 34] becomes
     * "12,34", which onUpdateInteractionAreaCmisIds parses back.
     */
    val interactionAreaCmisIdsTextValueFlow = MutableStateFlow(settingsService.interactionAreaCmisIds?.joinToString(",") ?: "")

    val testNotificationTitleFlow = MutableStateFlow("")
    val testNotificationMessageFlow = MutableStateFlow("")

    /**
     * Null means no type is chosen, and the test push button then does nothing.
     */
    val testPushMessageTypeFlow = MutableStateFlow<PushMessageType?>(null)
    val testPushMessagePropertyNameFlow = MutableStateFlow("")
    val testPushMessagePropertyValueFlow = MutableStateFlow("")
    val testDeepLinkFlow = MutableStateFlow("preachmygospelapp://")
    /**
     * Ends at "id=" so an id can be typed straight after it.
     */
    val testReferralDeepLinkFlow = MutableStateFlow("https://www.app.example/pmg-app/referral?id=")

    val needsToSyncAfterChangingLanguageFlow = MutableStateFlow(syncPreferencesService.getNeedsToSyncAfterChangingLanguage())
    /**
     * Starts as "" rather than null. Below Android 13 handleAppLanguage returns early, so it stays
     * "".
     */
    val currentAppLanguageTagFlow = MutableStateFlow<String?>("")

    val forceDataGuardSyncFlow = MutableStateFlow(settingsService.forceDataGuardSync)
    val forceNoDataGuardSyncFlow = MutableStateFlow(settingsService.forceNoDataGuardSync)

    val calendarCreateEventFullScreenFlow = settingsService.calendarCreateEventFullScreenFlow
    val scheduleFromCalendarWhenCreateEventOutsideOfCalendarFlow =
        settingsService.scheduleFromCalendarWhenCreateEventOutsideOfCalendarFlow
    val showLessonsNeedingMembersMenuOnCalendarFlow =
        settingsService.showLessonsNeedingMembersMenuOnCalendarFlow

    val navigateToSettingsLocation = settingsService.navigateToSettingsLocation

    /**
     * Clearing stores an empty string. navigateToSettingsLocation was read at construction, so
     * this instance keeps its old value.
     */
    fun clearNavigateToSettingsLocation() {
        settingsService.navigateToSettingsLocation = ""
    }

    private fun handleAppLanguage() {
        // The current app language can only be queried on android 13 or newer
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return

        // First update the flag indicating whether a sync is needed
        needsToSyncAfterChangingLanguageFlow.value = syncPreferencesService.getNeedsToSyncAfterChangingLanguage()

        val appLocalesTagList = AppCompatDelegate.getApplicationLocales()
        // toLanguageTags joins several locales with commas, for example "en-US,fr". An empty
        // locale list yields "", which trimToNull turns into null.
        val appLanguageTag = appLocalesTagList.toLanguageTags().trimToNull()
        val appLanguageCode = getLanguageIdFromLocalLanguageTag(appLanguageTag)
        // Round-trips the tag through a language id, so the flow holds the tag this app maps to
        // that id rather than the raw system tag.
        currentAppLanguageTagFlow.value = getLanguageTagForLanguageId(appLanguageCode)
    }

    /**
     * A denial stores caller ID as disabled as well as showing it off, so the UI and the persisted
     * setting agree.
     */
    override fun handleRequestPermissionResult(granted: Boolean) {
        Analytics.postEvent(ReadPhoneStatePermissionEvent(granted))
        if (granted) {
            callerIdEnabledFlow.value = true
            callerIdService.setCallerIdEnabled(true)
        } else {
            callerIdEnabledFlow.value = false
            callerIdService.setCallerIdEnabled(false)
        }
    }

    /**
     * Only notification-minute results are handled. Every other result is ignored.
     */
    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        when (result) {
            is NavigationResult.NotificationMinutesResult -> onEventNotificationTimeResult(result.notificationMinutes)
            else -> {}
        }
    }

    /**
     * Compared with the stored default rather than the flow. Null is stored and displayed like any
     * other value.
     */
    private fun onEventNotificationTimeResult(notificationMinutes: Long?) {
        if (notificationMinutes == eventNotificationScheduler.getDefaultEventNotificationTime()) return
        eventNotificationScheduler.setDefaultEventNotificationTime(notificationMinutes)
        selectedEventNotificationValueFlow.value = eventNotificationScheduler.getEventNotificationTimeDisplay(notificationMinutes)
        // Analytics receives the display string, not the minute count.
        Analytics.postEvent(DefaultEventNotificationTimeChangedAnalyticEvent(selectedEventNotificationValueFlow.value))
    }

    private fun onCancelAlarmsSucceeded() {
        showToast("Cancelled All Alarms by Alarm Type")
    }

    private fun onCancelAlarmsFailed(e: Throwable) {
        Logs.e("Error cancelling alarms", e)
        dialogStateFlow.value = getCompleteActionErrorDialogState()
    }

    private fun onReportProblemSucceeded(url: String) {
        submittingProblemReportFlow.value = false
        openLink(url)
    }

    private fun onReportProblemFailed(e: Throwable) {
        Logs.e("Error submitting problem report", e)
        submittingProblemReportFlow.value = false
        sendEmail(helpService.getReportAProblemEmailInfo(R.string.report_email_body_text.toResourceString()))
    }

    private fun onResetReleaseNotesSucceeded() {
        showToast("Release notes successfully reset")
    }

    private fun onResetReleaseNotesFailed(e: Throwable) {
        Logs.e("Error resetting release notes", e)
        dialogStateFlow.value = getCompleteActionErrorDialogState()
    }

    private fun onResetTrainingItemsSucceeded() {
        showToast("Training Items successfully reset")
    }

    private fun onResetTrainingItemsFailed(e: Throwable) {
        Logs.e("Error deleting training item actions", e)
        dialogStateFlow.value = getCompleteActionErrorDialogState()
    }

    /**
     * With no warnings a plain confirmation is shown. Any warning switches to a dialog whose
     * checkbox must be ticked before sign-out can continue.
     */
    private fun onSignOutWarningsReceived(warnings: List<String>) {
        if (warnings.isEmpty()) {
            dialogStateFlow.value = ConfirmationDialogState(
                title = R.string.sign_out_confirm.toResourceString(),
                confirmButtonText = R.string.sign_out.toResourceString(),
                onConfirm = this::onSignOutConfirmed,
                listItems = warnings,
            )
        } else {
            dialogStateFlow.value = ConfirmationWithRequiredCheckboxDialogState(
                title = R.string.sign_out_confirm.toResourceString(),
                confirmButtonText = R.string.sign_out.toResourceString(),
                onConfirm = this::onSignOutConfirmed,
                checkboxText = R.string.information_lost_confirm.toResourceString(),
                listItems = warnings,
            )
        }
    }

    /**
     * Failing to fetch the warnings ends the flow with a message dialog. No confirmation is
     * offered, so sign-out does not happen.
     */
    private fun onSignOutFailed(e: Throwable) {
        Logs.e("Error finding sync actions", e)
        dialogStateFlow.value = MessageDialogState(
            title = R.string.sign_out_error_title.toResourceString(),
            subtitle = R.string.sign_out_error_body.toResourceString()
        )
    }

    /**
     * signingOutFlow is reset on both outcomes. Otherwise the guard in onSignOutClicked would
     * ignore every later tap. On success the flag is cleared before navigating to login.
     */
    private fun onSignOutConfirmed() {
        signingOutFlow.value = true
        viewModelScope.doAsync {
            securityProvider.signOut()
        }.onSuccess {
            signingOutFlow.value = false
            navigate(LoginRoute())
        }.onError {
            signingOutFlow.value = false
            Logs.e("Error signing out", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    fun onPreferenceSettingsClicked() {
        navigate(PreferenceSettingsRoute)
    }

    /**
     * Same-value selections return early, so no analytics event or write happens. The flow is
     * updated before persisting, and the handlers below repeat this order.
     */
    fun onSortBySelected(sortBy: SettingsSortBy) {
        if (selectedSortByFlow.value == sortBy) return

        selectedSortByFlow.value = sortBy

        Analytics.postEvent(SortSettingChangedAnalyticEvent(sortBy))
        settingsService.selectedSortBy = sortBy
    }

    /**
     * Negates the stored value rather than the flow, so the flow is re-synced with storage on
     * every toggle. The other boolean toggles below follow the same pattern.
     */
    fun onWhatsAppDefaultToggled() {
        whatsAppDefaultFlow.value = !settingsService.whatsAppDefault
        settingsService.whatsAppDefault = whatsAppDefaultFlow.value
    }

    fun onWhatsEnabledForAllPeopleToggled() {
        whatsAppEnabledForAllPeopleFlow.value = !settingsService.whatsAppEnabledForAllPeople
        settingsService.whatsAppEnabledForAllPeople = whatsAppEnabledForAllPeopleFlow.value
    }

    /**
     * Enabling without READ_PHONE_STATE leaves the flow and stored value unchanged and only
     * requests the permission. handleRequestPermissionResult then applies the outcome. Analytics
     * records the requested state, not the final one.
     */
    fun onCallerIdToggled(readPhoneStatePermissionGranted: Boolean) {
        val newEnabled = !callerIdEnabledFlow.value

        Analytics.postEvent(UseCallerIdSettingsAnalyticEvent(newEnabled))

        // Check for permissions
        if (newEnabled && !readPhoneStatePermissionGranted) {
            requestPermission(Manifest.permission.READ_PHONE_STATE)
        } else {
            callerIdEnabledFlow.value = newEnabled
            callerIdService.setCallerIdEnabled(newEnabled)
        }
    }

    fun onCallerIdDigitsSelected(digits: Int) {
        if (selectedCallerIdCheckDigitsFlow.value == digits) return

        selectedCallerIdCheckDigitsFlow.value = digits

        Analytics.postEvent(TapOnCheckDigitsAnalyticsEvent(digits))
        callerIdService.setCallerIdDigits(digits)
    }

    fun onReassignOnlineClicked() {
        Analytics.postEvent(TapOnSettingsReassignOnlineAnalyticEvent())

        navigate(SendRoute(reassignOnline = true, massReassignment = true))
    }

    fun onReassignLocalClicked() {
        Analytics.postEvent(TapOnSettingsReassignLocalAnalyticEvent())

        navigate(SendRoute(reassignOnline = false, massReassignment = true))
    }

    fun onCalendarNotificationClicked() {
        navigate(NotificationMinutesRoute(eventNotificationScheduler.getDefaultEventNotificationTime()))
    }

    fun onManageNotificationsClicked() {
        Analytics.postEvent(TapOnManageNotificationsAnalyticEvent())
        navigateToExternalRoute(DeviceNotificationSettingsExternalRoute)
    }

    fun onDefaultContactTypeSelected(contactType: ContactType) {
        if (selectedContactTypeFlow.value == contactType) return

        selectedContactTypeFlow.value = contactType

        Analytics.postEvent(ChangeDefaultContactTypeAnalyticsEvent(contactType))
        settingsService.defaultContactType = contactType
    }

    fun onDefaultTeachingContactTypeSelected(contactType: ContactType) {
        if (selectedTeachingContactTypeFlow.value == contactType) return

        selectedTeachingContactTypeFlow.value = contactType

        Analytics.postEvent(ChangeDefaultTeachingContactTypeAnalyticsEvent(contactType))
        settingsService.defaultTeachingContactType = contactType
    }

    fun onPreferredLanguageSelected(language: Language) {
        val defaultPreferredLanguageId = selectedPersonDefaultLanguageIdFlow.value

        // Stored when no default exists yet or the language differs. Reselecting the current
        // default does nothing.
        if (defaultPreferredLanguageId == null || defaultPreferredLanguageId != language.id) {
            selectedPersonDefaultLanguageIdFlow.value = language.id
            Analytics.postEvent(DefaultPreferredLanguageChangedAnalyticsEvent(language.id))
            languageService.setDefaultPreferredLanguageId(language.id)
        }
    }

    fun onCalendarStartHourSelected(hour: Int) {
        if (selectedCalendarStartHourFlow.value == hour) return

        selectedCalendarStartHourFlow.value = hour

        Analytics.postEvent(CalendarStartTimeSettingChangedAnalyticEvent(hour))
        calendarService.setCalendarStartHour(hour)
    }

    fun onCalendarEndHourSelected(hour: Int) {
        if (selectedCalendarEndHourFlow.value == hour) return

        selectedCalendarEndHourFlow.value = hour

        Analytics.postEvent(CalendarEndTimeSettingChangedAnalyticEvent(hour))
        calendarService.setCalendarEndHour(hour)
    }

    /**
     * No same-value guard and no local flow. The screen observes timeInputTypeFlow from the
     * service instead.
     */
    fun onTimeInputTypeSelected(type: TimeInputType) {
        calendarService.setTimeInputType(type)
    }

    fun onAutoContactEventSettingSelected(setting: AutoContactEventSetting) {
        if (selectedAutoContactEventSettingFlow.value == setting) return

        selectedAutoContactEventSettingFlow.value = setting

        Analytics.postEvent(AutoContactEventSettingChangedAnalyticEvent(setting))
        settingsService.autoContactEventSetting = setting
    }

    /**
     * There is no same-language guard, so choosing the current language still marks a sync as
     * needed. A blank iso3Code sets the empty locale list, which makes AppCompat follow the system
     * locale.
     */
    fun onAppLanguageSelected(language: Language) {
        Analytics.postEvent(ChangeAppLanguageAnalyticsEvent(language))
        // Stored before setApplicationLocales, which can recreate running activities, so the flag
        // is already persisted when the screen comes back.
        syncPreferencesService.setNeedsToSyncAfterChangingLanguage(true)
        needsToSyncAfterChangingLanguageFlow.value = true
        val iso3Code = language.iso3Code
        if (iso3Code.isNullOrBlank()) {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        } else {
            // When no tag exists for this id, the locale is left unchanged, but the sync-needed
            // flag set above stays true.
            val languageTag =
                getLanguageTagForLanguageId(language.id) ?: return

            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageTag))
        }
    }

    /**
     * The theme is stored before updateNightMode so the night mode is derived from the new
     * selection.
     */
    fun onThemeSelected(theme: SettingsTheme) {
        if (theme == selectedThemeFlow.value) return

        selectedThemeFlow.value = theme

        // Pairs the new theme with the current color type so both dimensions are reported
        // together.
        Analytics.postEvent(SettingsThemeChangedAnalyticEvent(theme, ColorSettingsService.getColorType()))
        settingsService.selectedTheme = theme
        settingsService.updateNightMode()
    }

    /**
     * No same-value guard, so reselecting the current color still posts an event.
     */
    fun onThemeColorTypeSelected(colorType: ThemeColorType) {
        ColorSettingsService.setColorType(colorType)
        Analytics.postEvent(SettingsThemeChangedAnalyticEvent(selectedThemeFlow.value, colorType))
    }

    fun onReleaseNotesClicked() {
        Analytics.postEvent(TapOnSettingsReleaseNotesAnalyticEvent())
        navigate(ReleaseNotesRoute)
    }

    /**
     * Online state is sampled before the analytics event. When the sync mode disallows this
     * action, the method returns silently with no dialog, after the event is already posted.
     */
    fun onSuggestFeatureClicked() {
        val isOnline = networkUtil.isOnline()
        Analytics.postEvent(TapOnSuggestAFeatureAnalyticEvent())
        if (!syncModeService.isReportProblemAndSuggestFeatureAllowed()) return

        if (!isOnline) {
            dialogStateFlow.value = getNotConnectedErrorDialogState()
            return
        }

        openLink(helpService.getSuggestFeatureUrl())
    }

    /**
     * Same gating order as onSuggestFeatureClicked.
     */
    fun onReportProblemClicked() {
        val isOnline = networkUtil.isOnline()
        Analytics.postEvent(TapOnReportAProblemAnalyticEvent())
        if (!syncModeService.isReportProblemAndSuggestFeatureAllowed()) return

        if (!isOnline) {
            dialogStateFlow.value = getNotConnectedErrorDialogState()
            return
        }

        // Cleared by both the success and failure handlers. A failure falls back to composing an
        // email with the report details.
        submittingProblemReportFlow.value = true

        viewModelScope.doAsync {
            helpService.reportProblem()
        }.onSuccess {
            onReportProblemSucceeded(it)
        }.onError {
            onReportProblemFailed(it)
        }
    }

    fun onChangePinClicked() {
        Analytics.postEvent(TapOnSettingsChangePinAnalyticEvent())
        navigate(PinRoute(PinMode.RESET, false, true))
    }

    fun onFeatureSettingsClicked() {
        navigate(FeatureSettingsRoute)
    }

    fun onColorsClicked() {
        navigate(ColorSettingsRoute)
    }

    fun onAboutClicked() {
        Analytics.postEvent(TapOnSettingsAboutAnalyticEvent())
        navigate(AboutRoute)
    }

    /**
     * Cancels sequentially. The first alarm type that throws skips the rest, and the error dialog
     * is shown.
     */
    fun onCancelAlarmsClicked() {
        viewModelScope.doAsync {
            for (alarmType in AlarmType.entries) {
                notificationScheduler.cancelAlarm(alarmType)
            }
        }.onSuccess {
            onCancelAlarmsSucceeded()
        }.onError {
            onCancelAlarmsFailed(it)
        }
    }

    fun onResetReleaseNotesClicked() {
        viewModelScope.doAsync {
            releaseNotesService.resetReleaseNotes()
        }.onSuccess {
            onResetReleaseNotesSucceeded()
        }.onError {
            onResetReleaseNotesFailed(it)
        }
    }

    fun onResetTrainingItemsClicked() {
        viewModelScope.doAsync {
            trainingItemService.deleteAllTrainingItemActions()
        }.onSuccess {
            onResetTrainingItemsSucceeded()
        }.onError {
            onResetTrainingItemsFailed(it)
        }
    }

    /**
     * Runs synchronously on the caller, unlike the other reset actions.
     */
    fun onResetOnboardingClicked() {
        onboardingService.resetOnboardingPreferences()
        showToast("Onboarding successfully reset")
    }

    fun onHideOnboardingToggled() {
        hideOnboardingFlow.value = !onboardingService.isHideOnboarding()
        onboardingService.setHideOnboarding(hideOnboardingFlow.value)
    }

    fun onAlwaysShowSacramentInvitationsOnCalendarToggled() {
        alwaysShowSacramentInvitationsOnCalendarFlow.value = !calendarService.getAlwaysShowSacramentInvitations()
        calendarService.setAlwaysShowSacramentInvitations(alwaysShowSacramentInvitationsOnCalendarFlow.value)
    }

    fun onAllInteractionTypesToggled() {
        allInteractionTypesFlow.value = !settingsService.allInteractionTypes
        settingsService.allInteractionTypes = allInteractionTypesFlow.value
    }

    fun onHideDebugDataToggled() {
        hideDebugDataFlow.value = !settingsService.isHideDebugData
        settingsService.isHideDebugData = hideDebugDataFlow.value
    }

    /**
     * Ignores taps while a sign-out is already running. Auto-update syncing is checked before
     * general syncing, so its message wins when both are true.
     */
    fun onSignOutClicked() {
        if (signingOutFlow.value) return

        Analytics.postEvent(LogoutAnalyticEvent())

        if (syncService.isSyncingAsAutoUpdate()) {
            dialogStateFlow.value = MessageDialogState(
                R.string.wait_for_auto_update_to_complete_before_signing_out.toResourceString()
            )
            return
        } else if (syncService.isSyncing()) {
            dialogStateFlow.value = MessageDialogState(
                R.string.wait_for_sync_to_complete_before_signing_out.toResourceString()
            )
            return
        }

        viewModelScope.doAsync {
            securityProvider.getSignOutWarnings(
                R.string.unsynced_changes_lost.toResourceString(),
                R.string.quick_notes_lost.toResourceString(),
                R.string.sign_out_no_internet.toResourceString(),
            )
        }.onSuccess {
            onSignOutWarningsReceived(it)
        }.onError {
            onSignOutFailed(it)
        }
    }

    fun onDefaultEventDurationClicked() {
        navigate(EventDurationDefaultsRoute)
    }

    fun onSendTestNotificationButtonClicked() {
        // Only the message is required. A blank title still sends.
        if (testNotificationMessageFlow.value.isBlank()) return

        val notification: Notification = applicationContext.createNotificationBuilder(AreaBookNotificationChannel.REFERRAL).apply {
            setContentTitle(testNotificationTitleFlow.value)
            setContentText(testNotificationMessageFlow.value)
            setContentIntent(pendingIntentBuilder.buildPendingIntent(applicationContext, PendingIntentRoute.ReferralList()))

            setCategory(Notification.CATEGORY_MESSAGE)
            setStyle(NotificationCompat.BigTextStyle().bigText(testNotificationMessageFlow.value))
        }.build()

        // Every test notification uses the same fixed tag and id.
        notificationManagerService.sendNotification("TEST_NOTIFICATION", -1288692872, notification)
    }

    fun onUpdateInteractionAreaCmisIds() {
        val text = interactionAreaCmisIdsTextValueFlow.value
        try {
            // "12, 34" becomes [12, 34]. Empty text, a trailing comma or any non-number throws
            // NumberFormatException. In that case nothing is saved and the Firebase session is
            // left alone.
            val value = text.split(",").map { it.trim().toLong() }
            settingsService.interactionAreaCmisIds = value

            // Runs only after the new ids are stored. A throw here is caught and reported as an
            // invalid value even though the ids were already saved.
            firebaseDatabaseService.signOut()

            showToast("Successfully Updated")
        } catch (e: Exception) {
            showToast("Invalid value - should be a comma separated list of numbers")
        }
    }

    fun onInteractionAreaCmisIdsValueChange(value: String) {
        interactionAreaCmisIdsTextValueFlow.value = value
    }

    /**
     * Nothing is sent until a type is chosen. A blank property name is omitted, but a blank value
     * is sent. A property named "msgType" is written after the type and replaces it.
     */
    fun onTestPushMessageReceivedButtonClicked() {
        val pushType = testPushMessageTypeFlow.value ?: return
        val data = buildMap {
            this["msgType"] = pushType.name

            val property = testPushMessagePropertyNameFlow.value
            val value = testPushMessagePropertyValueFlow.value
            if (property.isNotBlank()) {
                this[property] = value
            }
        }

        messagingService.onPushMessageReceived(data)
    }

    fun onTestDeepLinkButtonClicked(context: Context) {
        val deepLink = testDeepLinkFlow.value
        if (deepLink.isNotBlank()) {
            uriRouterService.handleUri(context, Uri.parse(deepLink))
        }
    }

    fun onTestReferralDeepLinkButtonClicked(context: Context) {
        val deepLink = testReferralDeepLinkFlow.value
        if (deepLink.isNotBlank()) {
            uriRouterService.handleUri(context, Uri.parse(deepLink))
        }
    }

    /**
     * The app language is re-read on every start rather than once at construction.
     */
    fun onViewStarted() {
        handleAppLanguage()
    }

    fun sendQueuedAdobeAnalyticEvents() {
        Analytics.sendQueuedEvents()
        showToast("Events sent")
    }

    fun onCalendarCreateEventFullScreenToggled() {
        calendarCreateEventFullScreenFlow.value = !settingsService.calendarCreateEventFullScreen
        settingsService.calendarCreateEventFullScreen = calendarCreateEventFullScreenFlow.value
        // Posted after persisting, with the new value.
        Analytics.postEvent(CalendarCreateEventFullScreenSettingsAnalyticEvent(calendarCreateEventFullScreenFlow.value))
    }

    fun onScheduleFromCalendarWhenCreateEventOutsideOfCalendarToggled() {
        scheduleFromCalendarWhenCreateEventOutsideOfCalendarFlow.value =
            !settingsService.scheduleFromCalendarWhenCreateEventOutsideOfCalendar
        settingsService.scheduleFromCalendarWhenCreateEventOutsideOfCalendar = (
            scheduleFromCalendarWhenCreateEventOutsideOfCalendarFlow.value
        )
        Analytics.postEvent(
            ScheduleFromCalendarForCreateEventOutsideCalendarSettingsAnalyticEvent(
                scheduleFromCalendarWhenCreateEventOutsideOfCalendarFlow.value
            )
        )
    }

    fun onShowLessonsNeedingMembersMenuOnCalendarToggled() {
        showLessonsNeedingMembersMenuOnCalendarFlow.value =
            !settingsService.showLessonsNeedingMembersMenuOnCalendar
        settingsService.showLessonsNeedingMembersMenuOnCalendar = (
            showLessonsNeedingMembersMenuOnCalendarFlow.value
        )
        Analytics.postEvent(PlanTipLNMSettingsAnalyticEvent(showLessonsNeedingMembersMenuOnCalendarFlow.value))
    }

    fun onForceDataGuardSyncToggled() {
        forceDataGuardSyncFlow.value = !settingsService.forceDataGuardSync
        settingsService.forceDataGuardSync = forceDataGuardSyncFlow.value

        if (forceDataGuardSyncFlow.value && forceNoDataGuardSyncFlow.value) {
            onForceNoDataGuardSyncToggled()
        }
    }

    /**
     * Mirror of onForceDataGuardSyncToggled. Whichever toggle was just switched on wins, and the
     * other is switched off.
     */
    fun onForceNoDataGuardSyncToggled() {
        forceNoDataGuardSyncFlow.value = !settingsService.forceNoDataGuardSync
        settingsService.forceNoDataGuardSync = forceNoDataGuardSyncFlow.value

        if (forceDataGuardSyncFlow.value && forceNoDataGuardSyncFlow.value) {
            onForceDataGuardSyncToggled()
        }
    }
}
