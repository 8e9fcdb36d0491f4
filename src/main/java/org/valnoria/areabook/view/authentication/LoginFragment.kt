/*
 * Drives the login screen as the view half of a presenter pair: taps, text edits and the keyboard
 * Done action go to the injected LoginPresenter, and the presenter answers through the LoginView
 * methods here to show or hide controls, dialogs, errors and alerts. The presenter gets its view
 * and router in onSetViewAndRouterOnPresenter and the sync-expired flag in onCreate, before
 * onViewCreated wires the listeners and finally calls onViewCreated on it. Three @State fields
 * survive recreation, and onViewCreated uses them to show the progress dialog and inline error
 * again. The login and sign-out buttons lock themselves on tap and stay locked until enableLogin,
 * enableSignout, toggleEnableLogin or an alert dismissal clears the lock.
 */
package org.valnoria.areabook.view.authentication

import android.app.ProgressDialog
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.evernote.android.state.State
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.LegalData
import org.valnoria.areabook.databinding.FragmentLoginBinding
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.alerts.AlertType
import org.valnoria.areabook.view.util.createProgressDialog
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.isClickDisabled
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.core.strings.toResourceString

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(), LoginView {

    /**
     * Filled by Hilt injection; onCreate already relies on it being set.
     */
    @Inject lateinit var loginPresenter: LoginPresenter

    /**
     * Created once in onCreate and shared by the authenticating and loading messages;
     * onDestroyView only dismisses it, so a recreated view reuses the same instance.
     */
    private var progressDialog: ProgressDialog? = null
    @State var onSyncRequestCredentialsWereExpired: Boolean = false

    /**
     * String resource of the inline error now on screen, or null when none is shown; showUserError
     * sets it and hideUserError clears it.
     */
    @State var errorMessageResource: Int? = null
    /**
     * True while either progress dialog is up; after recreation onViewCreated reopens it through
     * showAuthenticatingProgressDialog.
     */
    @State var showDialog: Boolean = false

    override fun getUsername(): String {
        return binding.loginUsernameEditText.text.toString()
    }

    override fun getPassword(): String {
        return binding.loginPasswordEditText.text.toString()
    }

    override val presenter: LoginPresenter get() {
        return loginPresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the flag to the presenter before any view exists, so the presenter has it by the
        // time onViewCreated runs.
        loginPresenter.setSyncRequestedAndCredentialsWereExpired(onSyncRequestCredentialsWereExpired)
        progressDialog = requireContext().createProgressDialog()
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginBinding {
        return FragmentLoginBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every edit in either field is reported to the presenter, and Done on the password
        // keyboard goes through onEditorAction.
        binding.loginPasswordEditText.setAfterTextChangedListener{ loginPresenter.onPasswordKeyPressed() }
        binding.loginPasswordEditText.setOnEditorActionListener { _, actionId, _ -> onEditorAction(actionId) }

        binding.loginUsernameEditText.setAfterTextChangedListener{ loginPresenter.onUsernameKeyPressed() }

        // Restored state replays the dialog that was showing when the fragment was torn down.
        if (showDialog) {
            showAuthenticatingProgressDialog()
        }

        // showUserError stores the same value again, so the field stays unchanged.
        errorMessageResource?.let { showUserError(it) }

        setTextIfDebug()

        binding.loginButton.setOnClickListener {
            // isClickDisabled works as a latch: the first tap sets it, and later taps are ignored
            // until one of the enable methods or an alert dismissal clears it.
            if (it.isClickDisabled) return@setOnClickListener
            it.isClickDisabled = true

            loginPresenter.onLoginTapped()
        }

        binding.loginReportProblem.setOnClickListener {
            loginPresenter.onReportAProblemTapped()
        }

        binding.loginSignOut.setOnClickListener {
            if (it.isClickDisabled) return@setOnClickListener
            it.isClickDisabled = true

            loginPresenter.onSignOutTapped()
        }

        binding.selectLaneButton.setOnClickListener { loginPresenter.onSelectLaneTapped() }

        // Gives focus to the layout itself rather than to either text field.
        binding.focusableLayout.requestFocus()

        // Runs last, after listeners and restored state are in place, so presenter callbacks land
        // on a ready view.
        loginPresenter.onViewCreated()

    }

    override fun showSelectLane() {
        binding.selectLaneButton.show()
    }

    override fun hideSelectLane() {
        binding.selectLaneButton.hide()
    }

    override fun showNeedToSelectLane() {
        AlertBuilder(R.string.select_lane)
            .show(this)
    }

    override fun showNeedToSelectLaneHelpNeeded() {
        AlertBuilder(R.string.select_lane_help_needed)
            .show(this)
    }

    /**
     * Each link's text depends on its date: for a non-blank legalData.terms "T", the text is
     * signin_update_with_date filled with terms_of_use and updated_date_time("T"). For a null or
     * blank value it is just terms_of_use. Both anchors are then placed into signin_legal_notice
     * and parsed as HTML.
     */
    override fun loadLegalInfo(legalData: LegalData) {

        val currentLocale = Locale.getDefault()
        // The lang parameter is the three-letter ISO 639 code of the default locale, such as "eng"
        // for English.
        val tosUrl = "https://www.legal.example/services/platform/v3/resources/terms-of-use?lang=${currentLocale.isO3Language}"

        val tosLastUpdatedDateTime = if (legalData.terms.isNullOrBlank().not()) {
            R.string.updated_date_time.toResourceString(legalData.terms)
        } else {
            ""
        }
        val tos = "<a href=\"$tosUrl\">" +
                (if (tosLastUpdatedDateTime.isNotBlank()) R.string.signin_update_with_date.toResourceString(R.string.terms_of_use.toResourceString(), tosLastUpdatedDateTime) else R.string.terms_of_use.toResourceString()) +
                "</a>"

        val privacyPolicyUrl = "https://www.legal.example/services/platform/v3/resources/privacy-policy?lang=${currentLocale.isO3Language}"

        val ppLastUpdatedDateTime = if (legalData.privacy.isNullOrBlank().not()) {
            R.string.updated_date_time.toResourceString(legalData.privacy)
        } else {
            ""
        }
        val privacyPolicy = "<a href=\"$privacyPolicyUrl\">" +
                (if (ppLastUpdatedDateTime.isNotBlank()) R.string.signin_update_with_date.toResourceString(R.string.privacy_policy.toResourceString(), ppLastUpdatedDateTime) else R.string.privacy_policy.toResourceString()) +
                "</a>"

        val html = R.string.signin_legal_notice.toResourceString(tos, privacyPolicy)
        // Html.fromHtml turns each anchor into a URL span.
        val legalSpan: Spanned = Html.fromHtml(html)
        // Without LinkMovementMethod the spans are drawn but do not react to taps.
        binding.legalNoticeTextView.movementMethod = LinkMovementMethod.getInstance()
        binding.legalNoticeTextView.text = legalSpan
    }

    override fun enableLogin() {
        binding.loginButton.isClickDisabled = false
    }

    override fun enableSignout() {
        binding.loginSignOut.isClickDisabled = false
    }

    override fun onDestroyView() {
        progressDialog?.dismiss()
        // Drops the listener, which holds a reference to this fragment, before the view goes away.
        binding.loginPasswordEditText.setOnEditorActionListener(null)

        super.onDestroyView()
    }

    override fun showUserError(errorResource: Int) {
        // Kept so the error survives recreation; the subtitle is hidden so the error takes its
        // place.
        errorMessageResource = errorResource
        binding.loginError.text = errorResource.toResourceString()
        binding.loginSubtitle.hide()

        binding.loginError.show()
    }

    override fun showAlertError(errorTitle: Int, errorSubtitle: Int) {
        AlertBuilder(errorTitle, errorSubtitle)
            .show(this)
    }

    override fun showUpgradeNeeded() {
        AlertBuilder(
            R.string.update_needed,
            R.string.update_needed_text
        )
        .type(AlertType.UPGRADE_NEEDED)
        .cancelable(true)
        .cancelOnTapOutside(true)
        .leftButtonTextResourceId(R.string.ok)
        .rightButtonTextResourceId(R.string.play_store)
        .show(this)
    }

    override fun handleRightAlertButtonClicked(alertType: AlertType) {
        // Only the Play Store button of the upgrade alert is handled here, and every other alert
        // type falls back to the base handling.
        when (alertType) {
            AlertType.UPGRADE_NEEDED -> presenter.onUpgradeNeededPlayStoreClicked()
            else -> super.handleRightAlertButtonClicked(alertType)
        }
    }

    override fun toggleLoginRequiredBySync(credentialsExpired: Boolean) {
        if (credentialsExpired) {
            binding.loginSubtitle.show()
        } else {
            binding.loginSubtitle.hide()
        }
    }

    override fun showAuthenticatingProgressDialog() {
        progressDialog?.setMessage(R.string.login_authenticating.toResourceString())
        progressDialog?.show()
        // Set after showing so it matches what is on screen when state is saved.
        showDialog = true
    }

    override fun hideAuthenticatingProgressDialog() {
        showDialog = false
        progressDialog?.dismiss()
    }

    override fun hideSignOutButton() {
        binding.loginSignOut.hide()
    }

    override fun showSignOutButton() {
        binding.loginSignOut.show()
    }

    override fun showSignOutError() {
        showAlert(AlertBuilder(R.string.sign_out_error_title, R.string.sign_out_error_body))
    }

    override fun showConfirmationDialog(signOutWarnings: List<String>) {
        AlertBuilder(R.string.sign_out_confirm)
            .rightButtonTextResourceId(R.string.sign_out)
            .leftButtonTextResourceId(android.R.string.cancel)
            .type(AlertType.CONFIRM_SIGN_OUT)
            .listTitleResourceId(R.string.sign_out_confirm)
            .listStrings(signOutWarnings)
            .addBulletPointsToList()
            .show(this)
    }

    override fun bindReadOnlyUsername(username: String) {
        // The text is set before locking, so the presenter-supplied username is what the locked
        // field shows.
        binding.loginUsernameEditText.text = username
        makeUsernameReadOnly()
    }

    override fun makeUsernameReadOnly() {
        binding.loginUsernameEditText.makeNotInteractive()
    }

    override fun hideUserError() {
        binding.loginError.hide()
        errorMessageResource = null
    }

    override fun toggleEnableLogin(enable: Boolean) {
        // Clears the tap latch as well, so a button that becomes enabled answers the next tap.
        binding.loginButton.isClickDisabled = false
        binding.loginButton.isEnabled = enable
    }

    override fun onAlertDismissed(alertBuilder: AlertBuilder) {
        super.onAlertDismissed(alertBuilder)

        // Confirming sign-out hands control to the presenter and leaves both buttons locked; any
        // other dismissal, cancel included, unlocks them.
        if (alertBuilder.isType(AlertType.CONFIRM_SIGN_OUT) && alertBuilder.isRightButtonPressed) {
            loginPresenter.onConfirmSignOut()
            return
        }

        enableLogin()
        enableSignout()
    }

    override fun onSetViewAndRouterOnPresenter() {
        loginPresenter.setView(this)
        // The hosting activity must implement LoginRouter or this cast throws ClassCastException.
        loginPresenter.setRouter(activity as LoginRouter)
    }

    private fun onEditorAction(actionId: Int): Boolean {
        // Returns true only for Done, which consumes the event; any other action returns false so
        // the default keyboard handling still runs.
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                loginPresenter.onDonePressed()
                true
            }
            else -> false
        }
    }

    private fun setTextIfDebug() {}

    override fun showUsernameRequiredToReportProblem() {
        showError(R.string.lds_account_required)
    }

    override fun showLoadingProgressDialog() {
        progressDialog?.setMessage(R.string.loading.toResourceString())
        progressDialog?.show()
        showDialog = true
    }

    override fun hideLoadingProgressDialog() {
        showDialog = false
        progressDialog?.dismiss()
    }

    companion object {

        fun newInstance(onSyncRequestCredentialsWereExpired: Boolean): LoginFragment {
            // Sets the flag on a new instance; it then survives recreation through the saved
            // state.
            return LoginFragment().apply {
                this.onSyncRequestCredentialsWereExpired = onSyncRequestCredentialsWereExpired
            }
        }
    }

}
