/*
 * Drives a login screen: it reacts to taps and key presses, checks lane selection and
 * connectivity, and runs login, sign-out, legal-date and problem-report calls through doAsync with
 * separate success and error callbacks. Results go back to the LoginView or lead to a LoginRouter
 * navigation. setView and setRouter must be called before any handler runs.
 * setSyncRequestedAndCredentialsWereExpired should be called before onViewCreated, because that
 * flag is read there and again in onLoggedIn, which clears it after a successful login.
 */
package org.valnoria.areabook.view.authentication

import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.LegalData
import org.valnoria.areabook.data.dto.LoginStatus
import org.valnoria.areabook.domain.HelpService
import org.valnoria.areabook.domain.LegalService
import org.valnoria.areabook.domain.PinService
import org.valnoria.areabook.domain.SecurityService
import org.valnoria.areabook.domain.SettingsService
import org.valnoria.areabook.domain.SyncService
import org.valnoria.areabook.domain.analytics.login.LoginTapOnReportAProblemAnalyticEvent
import org.valnoria.areabook.domain.analytics.settings.LogoutAnalyticEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.isMtcFlavor
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.NetworkUtil
import org.valnoria.areabook.util.preferences.Preferences
import org.valnoria.areabook.view.BasePresenter

class LoginPresenter @Inject constructor(
    private val securityService: SecurityService,
    private val networkUtil: NetworkUtil,
    private val syncService: SyncService,
    private val pinService: PinService,
    private val helpService: HelpService,
    private val preferences: Preferences,
    private val legalService: LegalService,
    private val settingsService: SettingsService,
): BasePresenter<LoginView>() {

    /**
     * lateinit, so any handler that reaches the router before setRouter has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loginRouter: LoginRouter

    private lateinit var loginView: LoginView

    /**
     * Marks the flow where a sync needed a fresh login. It changes the screen banner, forces a
     * sync after login, and sends users who have a PIN to the sync page instead of the PIN page.
     */
    private var syncRequestedAndCredentialsWereExpired: Boolean = false

    override fun setView(view: LoginView) {
        this.loginView = view
    }

    fun setRouter(router: LoginRouter) {
        this.loginRouter = router
    }

    fun onDonePressed() {
        onLoginTapped()
    }

    fun onLoginTapped() {
        // In dev mode, login is blocked until a lane is chosen, and this check comes before the
        // network check.
        if (settingsService.hasDevMode && !settingsService.hasSelectedLane) {
            loginView.showNeedToSelectLane()
        } else {
            // Clears any earlier user error before the new attempt, even if the device then turns
            // out to be offline.
            loginView.hideUserError()

            if (!networkUtil.isOnline()) {
                loginView.showAlertError(R.string.connection_error_title, R.string.to_sign_in_must_be_connected)
            }
            else {
                performLogin()
            }
        }
    }

    fun onUsernameKeyPressed() {
        keyPressed()
    }

    fun onPasswordKeyPressed() {
        keyPressed()
    }

    fun onReportAProblemTapped() {
        if (settingsService.hasDevMode && !settingsService.hasSelectedLane) {
            loginView.showNeedToSelectLaneHelpNeeded()
            return
        }

        // The MTC flavor ignores this tap silently, so no analytics event is posted and no dialog
        // is shown.
        if (isMtcFlavor()) {
            return
        }

        val isOnline = networkUtil.isOnline()
        // The event is posted before the offline check, so taps made while offline are recorded
        // too.
        Analytics.postEvent(LoginTapOnReportAProblemAnalyticEvent(isOnline))

        if (!isOnline) {
            loginView.showAlertError(R.string.connection_error_title, R.string.to_sign_in_must_be_connected)
            return
        }

        val username = loginView.getUsername()

        // isBlank rejects both an empty field and a field that holds only whitespace.
        if (username.isBlank()) {
            Logs.e("Tried to report a problem without entering a Church Account username", IllegalStateException("Church Account username required for report a problem"))
            loginView.showUsernameRequiredToReportProblem()
            return
        }

        loginView.showLoadingProgressDialog()

        doAsync {
            // If the stored username equals the typed one, the no-argument report is used;
            // otherwise the typed name is passed. For example, stored "abc" with typed "abc" uses
            // reportProblem(), typed "xyz" uses reportProblem("xyz"), and a null stored value
            // always passes the typed name.
            if (preferences.uk != null && preferences.uk == username) {
                helpService.reportProblem()
            } else {
                helpService.reportProblem(username)
            }
        }
        .onSuccess { reportUrl ->
            loginView.hideLoadingProgressDialog()
            loginRouter.openReportProblemLink(reportUrl)
        }
        .onError { error ->
            Logs.e("Error creating service now incident from login page", error)
            loginView.hideLoadingProgressDialog()
            // If the incident could not be created, the user gets the email route instead, built
            // from helpService.reportAProblemEmailInfo.
            loginRouter.launchReportAProblem(helpService.reportAProblemEmailInfo)
        }
    }

    fun setSyncRequestedAndCredentialsWereExpired(credentialsExpired: Boolean) {
        this.syncRequestedAndCredentialsWereExpired = credentialsExpired
    }

    fun onViewCreated() {
        loginView.toggleLoginRequiredBySync(syncRequestedAndCredentialsWereExpired)

        // The sync state is read once here, so later changes do not update the buttons until the
        // view is created again.
        val isSyncing = syncService.isSyncing
        val hasSynced = syncService.hasSynced()

        doAsync {
            legalService.getLegalDates()
        }
        .onSuccess { result ->
            loginView.loadLegalInfo(result)
        }
        .onError {
            // If the legal dates fail to load, the view still gets an empty LegalData, so
            // loadLegalInfo is called on both paths.
            loginView.loadLegalInfo(LegalData())
        }

        // Three cases: never synced and not syncing means no sign-out button and an editable
        // username; syncing means a hidden button with the username locked; synced and idle means
        // the button is shown with the username locked.
        if (!hasSynced && !isSyncing) {
            loginView.hideSignOutButton()
        } else {
            if (isSyncing) {
                loginView.hideSignOutButton()
            } else {
                loginView.showSignOutButton()
            }

            val uk = preferences.uk
            if (uk != null) {
                loginView.bindReadOnlyUsername(uk)
            }
            else {
                // A missing username after a sync is logged as an exception, but the field is
                // still made read-only.
                Logs.e(UsernameMissingPostSyncException(isSyncing, hasSynced))
                loginView.makeUsernameReadOnly()
            }
        }

        when {
            settingsService.hasDevMode -> {
                loginView.showSelectLane()
            }
            else -> {
                loginView.hideSelectLane()
            }
        }
    }

    /**
     * Sign-out takes two steps: this fetches the warnings and shows a confirmation dialog, and the
     * actual sign-out runs in onConfirmSignOut.
     */
    fun onSignOutTapped() {
        doAsync {
            securityService.getSignOutWarnings()
        }
            .onSuccess { warnings ->
                loginView.showConfirmationDialog(warnings)
            }.onError { error->
                signOutError(error)
            }
    }

    fun onConfirmSignOut() {
        doAsync {
            securityService.signOut()
        }.onSuccess {
            Analytics.postEvent(LogoutAnalyticEvent())
            loginRouter.moveToLoginPage()
        }.onError { signOutError ->
            Logs.e("Error signing out", signOutError)
            loginView.showCompleteActionError()
        }
    }

    private fun signOutError(t: Throwable) {
        Logs.e("Error finding sync actions", t)
        loginView.showSignOutError()
        // After the error message, enableSignout is called so the sign-out button can be used
        // again.
        loginView.enableSignout()
    }

    private fun performLogin() {
        loginView.showAuthenticatingProgressDialog()

        doAsync {
            // Username and password are read from the view when the async block runs, not when the
            // tap happened.
            securityService.login(loginView.getUsername(), loginView.getPassword())
        }
        .onSuccess { loginStatus ->
            onLoggedIn(loginStatus)
        }
        .onError {
            onLoggedInError(it)
        }
    }

    private fun keyPressed() {
        tryEnableLogin()
    }

    private fun tryEnableLogin() {
        val passLength = loginView.getPassword().length
        // Both fields must be non-empty. For example, password "a" with an empty username gives
        // false, and the login button is disabled.
        val enableLogin = passLength > 0 && loginView.getUsername().isNotEmpty()
        loginView.toggleEnableLogin(enableLogin)
    }

    private fun isHttpSuccess(loginStatus: LoginStatus?): Boolean {
        // A null status is not equal to HTTP_OK, so it counts as failure and falls to the else
        // branch of handleLoginUnSuccessful.
        return loginStatus == LoginStatus.HTTP_OK
    }

    private fun handleLoginUnSuccessful(loginStatus: LoginStatus?) {
        // HTTP_NOT_FOUND and HTTP_UPGRADE_REQUIRED both show the upgrade prompt, and
        // HTTP_UNAVAILABLE and HTTP_BAD_GATEWAY share the server-unavailable message.
        when (loginStatus) {
            LoginStatus.ROLE_AREA_NOT_ENABLED_FOR_ABP -> loginView.showUserError(R.string.error_user_area_not_areabook_enabled)
            LoginStatus.ROLE_MISSIONARY_HAS_NO_AREA -> loginView.showUserError(R.string.error_user_has_no_area)
            LoginStatus.ROLE_USER_NOT_MISSIONARY -> loginView.showUserError(R.string.error_user_not_missionary)
            LoginStatus.HTTP_UNAUTHORIZED -> loginView.showUserError(R.string.login_not_authenticated)
            LoginStatus.HTTP_FORBIDDEN -> loginView.showUserError(R.string.login_not_authorized)
            LoginStatus.HTTP_NOT_FOUND -> loginView.showUpgradeNeeded()
            LoginStatus.HTTP_UPGRADE_REQUIRED -> loginView.showUpgradeNeeded()
            LoginStatus.HTTP_UNAVAILABLE -> loginView.showUserError(R.string.server_unavailable)
            LoginStatus.HTTP_BAD_GATEWAY -> loginView.showUserError(R.string.server_unavailable)
            else -> {
                // Any other status, including null, is logged by name (which prints "null" for
                // null) and shown as a general error.
                Logs.e("Unsuccessful login with unexpected login status ${loginStatus?.name}")
                loginView.showUserError(R.string.login_general_error)
            }
        }
    }

    private fun onLoggedInError(t: Throwable) {
        Logs.e("problem logging in", t)
        loginView.hideAuthenticatingProgressDialog()
        // A thrown error is different from an unsuccessful status: it shows a general alert
        // dialog, not an inline user error.
        loginView.showAlertError(R.string.login_general_error, R.string.login_general_error_subtitle)
        loginView.enableLogin()
    }

    fun onLoggedIn(loginStatus: LoginStatus?) {
        // The button is re-enabled and the dialog hidden before the status check, so every
        // outcome, success or failure, restores the screen.
        loginView.enableLogin()
        loginView.hideAuthenticatingProgressDialog()

        // If HTTP request was not successful
        if (!isHttpSuccess(loginStatus)) {
            handleLoginUnSuccessful(loginStatus)
            return
        }


        // A sync starts if the device has never synced, or if this login was forced by expired
        // credentials during a sync.
        if (!syncService.hasSynced() || syncRequestedAndCredentialsWereExpired) {
            syncService.sync()
        }

        // The sync page is used only when a PIN exists and credentials had expired. Any other
        // successful login, such as a first login, clears the PIN and its session and goes to PIN
        // setup.
        if(pinService.hasUserSetPin() && syncRequestedAndCredentialsWereExpired) {
            loginRouter.moveToSyncPage()
        } else {
            pinService.clearPin()
            pinService.pinEntrySession?.resetSession()
            loginRouter.moveToPinPage()
        }

        // Reached only on HTTP_OK. Clearing the flag here means a later login on this presenter
        // does not force another sync or go to the sync page.
        syncRequestedAndCredentialsWereExpired = false
    }

    fun onSelectLaneTapped() {
        loginRouter.moveToLaneSelectPage()
    }

    fun onUpgradeNeededPlayStoreClicked() {
        loginRouter.moveToAreaBookPlayStoreListing()
    }
}
