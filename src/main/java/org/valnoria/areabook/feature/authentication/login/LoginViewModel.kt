package org.valnoria.areabook.feature.authentication.login

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.runBlocking
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.analytics.authentication.LogoutAnalyticEvent
import org.valnoria.areabook.core.data.dto.LoginStatus
import org.valnoria.areabook.core.domain.LegalService
import org.valnoria.areabook.core.domain.SecurityProvider
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.help.HelpService
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.LoginRoute
import org.valnoria.areabook.core.navigation.routes.PinRoute
import org.valnoria.areabook.core.navigation.routes.PreachMyGospelPlayStoreListingExternalRoute
import org.valnoria.areabook.core.navigation.routes.SelectLaneRoute
import org.valnoria.areabook.core.navigation.routes.SyncProgressRoute
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.sync.SyncService
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.feature.authentication.R
import org.valnoria.areabook.feature.authentication.analytics.LoginTapOnReportAProblemAnalyticEvent
import org.valnoria.ldsaccount.model.pin.PinMode
import org.valnoria.ldsaccount.prefs.PinUtil
import org.valnoria.areabook.core.isMtcFlavor
import java.util.Locale

class LoginViewModel(
    savedStateHandle: SavedStateHandle,
    private val securityProvider: SecurityProvider,
    private val networkUtil: NetworkUtil,
    private val syncService: SyncService,
    private val syncPreferencesService: SyncPreferencesService,
    private val pinUtil: PinUtil,
    private val helpService: HelpService,
    private val preferences: Preferences,
    private val legalService: LegalService,
    private val settingsService: SettingsService,
): AppViewModel() {

    private val stateSaver = StateSaver(savedStateHandle)
    
    private val loginRoute = (savedStateHandle.navRoute as LoginRoute)
    val credentialsWereExpired = loginRoute.credentialsExpired
    val legalDatesTextFlow = MutableStateFlow<String?>(null)
    /**
     * The initial value is preferences.uk, or an empty string when that is null. The value is
     * stored in the SavedStateHandle under the key "username".
     */
    val usernameFlow = stateSaver.getAutoSaveFlow(viewModelScope, "username", preferences.uk ?: "")
    val passwordFlow = stateSaver.getAutoSaveFlow(viewModelScope, "password", "")
    val loadingFlow = MutableStateFlow(false)
    val userErrorMessageFlow = MutableStateFlow<String?>(null)
    val skipMtcMentorAccessFlow = MutableStateFlow(false)
    
    /**
     * This is null until the first emission, then true once any completed-sync timestamp exists.
     */
    val syncedFlow = syncPreferencesService.lastSyncCompletedTimestampFlow.mapLatest { lastSyncCompletedTimestamp -> 
        lastSyncCompletedTimestamp != null
    }.stateInDefault(viewModelScope, null)
    
    val hasDevMode = settingsService.hasDevMode

    init {
        loadLegalData()
    }

    /**
     * The resource is resolved to a string here, so the flow holds final text rather than an id.
     */
    private fun showUserErrorMessage(@StringRes messageResourceId: Int) {
        userErrorMessageFlow.value = messageResourceId.toResourceString()
    }

    fun onSelectLaneClicked() {
        navigate(SelectLaneRoute)
    }
    
    fun onSkipMtcMentorAccess(skip: Boolean) {
        skipMtcMentorAccessFlow.value = skip
    }

    fun onLoginClicked() {
        // In dev mode a lane must be chosen before signing in. This check runs before the old
        // error message is cleared, so that message stays visible.
        if (settingsService.hasDevMode && !settingsService.hasSelectedLane) {
            dialogStateFlow.value = MessageDialogState(
                title = R.string.select_lane.toResourceString(),
            )
            return
        }

        userErrorMessageFlow.value = null

        val isOnline = networkUtil.isOnline()
        // Offline sign-in is allowed only in the MTC flavor.
        if (!isOnline && !isMtcFlavor) {
            dialogStateFlow.value = MessageDialogState(
                title = R.string.connection_error_title.toResourceString(),
                subtitle = R.string.to_sign_in_must_be_connected.toResourceString(),
            )
            return
        }

        performLogin()
    }

    fun onReportAProblemClicked() {
        if (settingsService.hasDevMode && !settingsService.hasSelectedLane) {
            dialogStateFlow.value = MessageDialogState(
                title = R.string.select_lane_help_needed.toResourceString(),
            )
            return
        }

        // In the MTC flavor, reporting a problem does nothing, and no analytics event is posted.
        if (isMtcFlavor) return

        val isOnline = networkUtil.isOnline()
        // The event is posted before the online check, so offline taps are counted too.
        Analytics.postEvent(LoginTapOnReportAProblemAnalyticEvent())

        if (!isOnline) {
            dialogStateFlow.value = MessageDialogState(
                title = R.string.connection_error_title.toResourceString(),
                subtitle = R.string.to_sign_in_must_be_connected.toResourceString(),
            )
        } else {
            val username = usernameFlow.value
            // A blank username stops the report before any network call is made.
            if (username.isBlank()) {
                Logs.e(
                    message = "Tried to report a problem without entering a Church Account username",
                    t = IllegalStateException("Church Account username required for report a problem"),
                )
                dialogStateFlow.value = MessageDialogState(
                    title = R.string.error.toResourceString(),
                    subtitle = R.string.lds_account_required.toResourceString(),
                )
                return
            }

            loadingFlow.value = true
            viewModelScope.doAsync {
                // When preferences.uk is non-null and equals the typed username, the no-argument
                // overload is used. Otherwise the typed username is passed explicitly.
                val alreadySignedIn = preferences.uk != null && preferences.uk == username
                if (alreadySignedIn) {
                    helpService.reportProblem()
                } else {
                    helpService.reportProblem(username)
                }
            }.onSuccess { link: String ->
                loadingFlow.value = false
                openLink(link)
            }.onError {
                Logs.e(message = "Error creating service now incident from login page", t = it)
                loadingFlow.value = false
                sendEmail(helpService.getReportAProblemEmailInfo(R.string.report_email_body_text.toResourceString()))
            }

        }
    }

    private fun loadLegalData() {
        // Legal text is already loaded
        if (legalDatesTextFlow.value != null) {
            return
        }
        
        viewModelScope.doAsync {
            val legalData = legalService.getLegalDates()!!
            // isO3Language gives the three-letter language code, so an English locale produces
            // lang=eng.
            val termsUrl = "https://www.org-site.example/legal/terms-of-use?lang=${Locale.getDefault().isO3Language}&country=go"
            var termsText = ""
            // The update date is shown only when the service returns a non-blank value. Otherwise
            // the link text is just the document title.
            if (!legalData.terms.isNullOrBlank()) {
                termsText = R.string.updated_date_time.toResourceString(legalData.terms)
            }
            // The result is HTML markup, so whatever renders legalDatesTextFlow has to parse
            // anchors for the links to work.
            val termsLink = """<a href="$termsUrl">${if (termsText.isNotBlank()) R.string.signin_update_with_date.toResourceString(R.string.terms_of_use.toResourceString(), termsText) else R.string.terms_of_use.toResourceString()}</a>"""
            val privacyUrl = "https://www.org-site.example/legal/privacy-notice?lang=${Locale.getDefault().isO3Language}&country=go"
            var privacyText = ""
            if (!legalData.privacy.isNullOrBlank()) {
                privacyText = R.string.updated_date_time.toResourceString(legalData.privacy)
            }
            val privacyLink = """<a href="$privacyUrl">${if (privacyText.isNotBlank()) R.string.signin_update_with_date.toResourceString(R.string.privacy_policy.toResourceString(), privacyText) else R.string.privacy_policy.toResourceString()}</a>"""
            
            val signInLegalNotice = R.string.signin_legal_notice.toResourceString(termsLink, privacyLink)
            
            // On failure this is never set and stays null, so no legal notice is shown. The error
            // is only logged.
            legalDatesTextFlow.value = signInLegalNotice
        }.onError(
            ::loadLegalDataError
        )
    }

    private fun loadLegalDataError(error: Throwable) {
        Logs.e("Error getting legal data", error)
    }

    fun onSignOutClicked() {
        // Loading stays on while the confirmation dialog is open. It is cleared on dismiss, on
        // error, or after sign-out finishes.
        loadingFlow.value = true
        viewModelScope.doAsync {
            securityProvider.getSignOutWarnings(
                R.string.unsynced_changes_lost.toResourceString(),
                R.string.quick_notes_lost.toResourceString(),
                R.string.sign_out_no_internet.toResourceString(),
            )
        }.onSuccess { signOutWarnings ->
            dialogStateFlow.value = ConfirmationDialogState(
                title = R.string.sign_out_confirm.toResourceString(),
                confirmButtonText = R.string.sign_out.toResourceString(),
                onConfirm = ::onConfirmSignOut,
                onCancel = {
                    loadingFlow.value = false
                },
                listItems = signOutWarnings,
            )
        }.onError {
            Logs.e("Error finding sync actions", it)
            dialogStateFlow.value = MessageDialogState(
                title = R.string.sign_out_error_title.toResourceString(),
                subtitle = R.string.sign_out_error_body.toResourceString(),
            )
            loadingFlow.value = false
        }
    }

    private fun onConfirmSignOut() {
        // The username and password fields are cleared only after signOut returns. If it throws,
        // they keep their values.
        viewModelScope.doAsync {
            securityProvider.signOut()
            usernameFlow.value = ""
            passwordFlow.value = ""
        }.onSuccess {
            Analytics.postEvent(LogoutAnalyticEvent())
            loadingFlow.value = false
        }.onError {
            loadingFlow.value = false
            Logs.e("Error signing out", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    private fun performLogin() {
        loadingFlow.value = true
        viewModelScope.doAsync {
            securityProvider.login(
                username = usernameFlow.value,
                password = passwordFlow.value,
                skipMtcMentorAccess = skipMtcMentorAccessFlow.value,
            )
        }.onSuccess { loginStatus: LoginStatus? -> 
            onLoggedIn(loginStatus)
        }.onError {
            onLoggedInError(it)
        }
    }

    private fun handleLoginUnSuccessful(loginStatus: LoginStatus?) {
        // A status of 404, 502 or 503 maps to the same server-unavailable message. Only 426 opens
        // a dialog instead of an inline message.
        when (loginStatus) {
            LoginStatus.ROLE_AREA_NOT_ENABLED_FOR_ABP -> {
                showUserErrorMessage(R.string.error_user_area_not_areabook_enabled)
            }
            
            LoginStatus.ROLE_MISSIONARY_HAS_NO_AREA -> {
                showUserErrorMessage(R.string.error_user_has_no_area)
            }
            
            LoginStatus.ROLE_USER_NOT_MISSIONARY -> {
                showUserErrorMessage(R.string.error_user_not_missionary)
            }
            
            LoginStatus.HTTP_UNAUTHORIZED -> {
                showUserErrorMessage(R.string.login_not_authenticated)
            }
            
            LoginStatus.HTTP_FORBIDDEN -> {
                showUserErrorMessage(R.string.login_not_authorized)
            }
            
            LoginStatus.HTTP_NOT_FOUND -> {
                showUserErrorMessage(R.string.server_unavailable)
            }
            
            LoginStatus.HTTP_UPGRADE_REQUIRED -> {
                showUpgradeNeededDialog()
            }
            
            LoginStatus.HTTP_UNAVAILABLE -> {
                showUserErrorMessage(R.string.server_unavailable)
            }
            
            LoginStatus.HTTP_BAD_GATEWAY -> {
                showUserErrorMessage(R.string.server_unavailable)
            }
            
            else -> {
                // A null status also lands here and is logged with the name "null".
                Logs.e("Unsuccessful login with unexpected login status ${loginStatus?.name}")
                showUserErrorMessage(R.string.login_general_error)
            }
        }
    }

    private fun showUpgradeNeededDialog() {
        dialogStateFlow.value = ConfirmationDialogState(
            title = R.string.update_needed.toResourceString(),
            subtitle = R.string.update_needed_text.toResourceString(),
            confirmButtonText = R.string.play_store.toResourceString(),
            onConfirm = {
                navigateToExternalRoute(PreachMyGospelPlayStoreListingExternalRoute)
            },
            cancelButtonText = R.string.ok.toResourceString(),
        )
    }
    
    private fun onLoggedIn(loginStatus: LoginStatus?) {
        loadingFlow.value = false
        // Any status other than HTTP_OK, including null, is treated as a failed login. Loading is
        // cleared first so every branch below leaves the spinner off.
        if (loginStatus != LoginStatus.HTTP_OK) {
            handleLoginUnSuccessful(loginStatus)
            return
        }
        
        // Sync starts when this device has never synced, or when the user is signing back in after
        // expired credentials. It is started before navigating so the next screen can follow its
        // progress.
        if (!syncPreferencesService.hasSynced() || credentialsWereExpired) {
            syncService.sync()
        }
        // An existing PIN is kept only when re-authenticating after expired credentials. Every
        // other successful login clears the PIN so the PIN screen starts a fresh setup in a new
        // task.
        if (securityProvider.hasPin() && credentialsWereExpired) {
            navigate(
                route = SyncProgressRoute(),
            )
        } else {
            // Clear any stored PIN before the user sets one up
            runBlocking { pinUtil.removePin() }
            navigate(
                route = PinRoute(
                    pinMode = PinMode.NORMAL,
                    newTask = true,
                ),
            )
        }
    }
    
    /**
     * A thrown error is shown as a dialog, while a returned failure status is shown inline under
     * the form.
     */
    private fun onLoggedInError(error: Throwable) {
        Logs.e("problem logging in", error)
        loadingFlow.value = false
        dialogStateFlow.value = MessageDialogState(
            title = R.string.login_general_error.toResourceString(),
            subtitle = R.string.login_general_error_subtitle.toResourceString()
        )
    }
}
