/*
 * Runs the settings screen as a passive view over the injected SettingsPresenter. Each row's click
 * or switch listener forwards to the presenter, and the presenter pushes values back through the
 * bind, show and hide methods. Choice rows open a single-choice popup tagged with an AlertType,
 * and onAlertChoice uses that tag to route the picked index to the matching presenter callback.
 * The presenter gets its view and router in onSetViewAndRouterOnPresenter and is told to load in
 * every onStart. A progress dialog built in onViewCreated is shown and hidden by the loading
 * callbacks and dismissed when the view is destroyed.
 */
package org.valnoria.areabook.view.settings

import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.databinding.FragmentSettingsBinding
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.alerts.AlertType
import org.valnoria.areabook.view.util.createProgressDialog
import org.valnoria.areabook.view.util.displayName
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.isPermissionGranted
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toResourceString

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(),
    SettingsView {

    /**
     * Answers false rather than throwing when the fragment has no context, for example before it
     * is attached or after it is detached.
     */
    override fun isReadPhoneStatePermissionGranted(): Boolean =
        context?.isPermissionGranted(android.Manifest.permission.READ_PHONE_STATE) ?: false

    /**
     * Filled in by Hilt field injection; the presenter property below returns this same instance.
     */
    @Inject lateinit var settingsPresenter: SettingsPresenter

    override val presenter: SettingsPresenter
        get() = settingsPresenter

    /**
     * Nullable because createProgressDialog may return null, so every use goes through a safe call
     * and is skipped silently when no dialog was built.
     */
    private var progressDialog: ProgressDialog? = null
    private var isClickDisabled = false

    /**
     * Passes false for attachToParent because the fragment framework adds the returned root view
     * to the container itself.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSettingsBinding =
        FragmentSettingsBinding.inflate(inflater, container, false)

    /**
     * The cast throws if the fragment has no host activity or the activity does not implement
     * SettingsRouter.
     */
    override fun onSetViewAndRouterOnPresenter() {
        settingsPresenter.setView(this)
        settingsPresenter.setRouter(activity as SettingsRouter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the fragment is detached at this point, nothing below runs, so no listeners are set
        // and progressDialog stays null.
        val context = context ?: return
        with(binding) {

            settingsChangePinItemView.setOnClickListener { settingsPresenter.onChangePinClicked() }
            settingsSignOutItemView.setOnClickListener { settingsPresenter.onSignOutClicked() }

            // Each choice row follows the same pattern: the presenter supplies the item labels and
            // the index to pre-check, and the AlertType tag decides the presenter callback the
            // pick reaches. For example, picking the third theme arrives as onAlertChoice(index 2,
            // CHOOSE_THEME) and ends in onThemeChanged(2).
            settingsDefaultPreferredLanguageItemView.setOnClickListener {
                showPopupList(R.string.default_preferred_language, settingsPresenter.getLanguages(), settingsPresenter.getLanguagesSelectedPosition(), AlertType.CHOOSE_DEFAULT_PREFERRED_LANGUAGE)
            }

            settingsPeopleSortByItemView.setOnClickListener {
                showPopupList(R.string.sort_by, settingsPresenter.getSortBys(), settingsPresenter.getSortBySelectedPosition(), AlertType.CHOOSE_SORT_BY)
            }

            settingsThemeItemView.setOnClickListener {
                showPopupList(R.string.theme, settingsPresenter.getThemes(), settingsPresenter.getThemeSelectedPosition(), AlertType.CHOOSE_THEME)
            }

            settingsManageNotificationsItemView.setOnClickListener { settingsPresenter.onManageNotificationsClicked() }

            // The listener receives the switch's new checked state, and the presenter decides
            // whether caller ID really turns on, for example after a permission request.
            settingsCallerIdSwitch.setGvsgCompoundButtonItemSelectedListener() { isChecked ->
                settingsPresenter.onCallerIdToggled(isChecked)
            }

            settingsCallerIdCheckDigitsItemView.setOnClickListener {
                showPopupList(R.string.caller_id_check_digits, settingsPresenter.getCallerIdCheckDigits(), settingsPresenter.getCallerIdCheckDigitsSelectedPosition(), AlertType.CHOOSE_CALLER_ID_DIGITS)
            }

            settingsDefaultNotificationTimeItemView.setOnClickListener { settingsPresenter.onDefaultNotificationTimeClicked() }

            settingsDefaultContactTypeItemView.setOnClickListener {
                showPopupList(R.string.default_contact_type, settingsPresenter.getContactTypes(), settingsPresenter.getContactTypesSelectedPosition(), AlertType.CHOOSE_DEFAULT_CONTACT_TYPE)
            }

            settingsCalendarStartTimeItemView.setOnClickListener {
                showPopupList(R.string.calendar_start_time, settingsPresenter.getCalendarStartTimes(), settingsPresenter.getCalendarStartTimeSelectedPosition(), AlertType.CHOOSE_CALENDAR_START_TIME)
            }

            settingsCalendarEndTimeItemView.setOnClickListener {
                showPopupList(R.string.calendar_end_time, settingsPresenter.getCalendarEndTimes(), settingsPresenter.getCalendarEndTimeSelectedPosition(), AlertType.CHOOSE_CALENDAR_END_TIME)
            }

            settingsReassignLocalItemView.setOnClickListener { settingsPresenter.onReassignLocalClicked() }
            settingsReassignOnlineItemView.setOnClickListener { settingsPresenter.onReassignOnlineClicked() }
            settingsAboutItemView.setOnClickListener { settingsPresenter.onAboutClicked() }
            settingsHowToVideosItemView.setOnClickListener { settingsPresenter.onHowToVideosClicked() }
            settingsReportProblemItemView.setOnClickListener { settingsPresenter.onReportProblemClicked() }
            settingsSuggestFeatureItemView.setOnClickListener { settingsPresenter.onSuggestAFeatureClicked() }
            settingsReleaseNotesItemView.setOnClickListener { settingsPresenter.onReleaseNotesClicked() }

            // These developer rows sit inside devSettingsLayout, which becomes visible only when
            // the presenter calls showDevSettings.
            settingsDevFeaturesItemView.setOnClickListener { settingsPresenter.onFeatureSettingsClicked() }
            settingsDevHideDebugDataSwitch.setGvsgCompoundButtonItemSelectedListener { isChecked ->
                settingsPresenter.onHideDebugDataToggled(isChecked)
            }
            settingsDevHideOnboardingSwitch.setGvsgCompoundButtonItemSelectedListener { isChecked ->
                settingsPresenter.onHideOnboardingToggled(isChecked)
            }

            settingsResetOnboardingItemView.setOnClickListener {
                settingsPresenter.onResetOnboardingClicked()
            }

            settingsResetTrainingItemsItemView.setOnClickListener {
                settingsPresenter.onResetTrainingItemsClicked()
            }

            settingsDevCancelAlarmsItemView.setOnClickListener {
                settingsPresenter.onCancelAlarmsClicked()
            }

            // The dialog is created once per view and reused by showLoadingData and
            // hideLoadingData, not rebuilt on each load.
            progressDialog = context.createProgressDialog()?.apply {
                setMessage(R.string.loading.toResourceString())
            }
        }
    }

    /**
     * Builds a cancellable single-choice alert, with Cancel as the right button and checkedItem
     * pre-selected, and passes this fragment to show.
     */
    private fun showPopupList(
        titleResourceId: Int,
        items: List<String>,
        checkedItem: Int,
        alertType: AlertType
    ) {
        AlertBuilder(titleResourceId)
            .rightButtonTextResourceId(R.string.cancel)
            .type(alertType)
            .singleChoiceItems(items, checkedItem)
            .show(this)
    }

    /**
     * Dismisses the popup first, then maps the tag to a setter; index is a position in the list
     * that the matching presenter getter supplied. A null tag or any other type, such as the
     * sign-out confirmation, is ignored here.
     */
    override fun onAlertChoice(dialog: DialogInterface, index: Int, alertType: AlertType?) {
        dialog.dismiss()
        when (alertType) {
            AlertType.CHOOSE_DEFAULT_CONTACT_TYPE -> settingsPresenter.onDefaultContactTypeChanged(index)
            AlertType.CHOOSE_CALENDAR_START_TIME -> settingsPresenter.onCalendarStartTimeChanged(index)
            AlertType.CHOOSE_CALENDAR_END_TIME -> settingsPresenter.onCalendarEndTimeChanged(index)
            AlertType.CHOOSE_DEFAULT_PREFERRED_LANGUAGE -> settingsPresenter.onDefaultPreferredLanguageChanged(index)
            AlertType.CHOOSE_SORT_BY -> settingsPresenter.onSortByChanged(index)
            AlertType.CHOOSE_THEME -> settingsPresenter.onThemeChanged(index)
            AlertType.CHOOSE_CALLER_ID_DIGITS -> settingsPresenter.onCallerIdCheckDigitsChanged(index)
            else -> {}
        }
    }

    /**
     * Runs on every start, including a return from another screen, so the presenter can re-bind
     * values that may have changed elsewhere.
     */
    override fun onStart() {
        super.onStart()
        presenter.onViewStarted()
    }

    /**
     * Dismissed before super tears down the view so the dialog window does not outlive the
     * fragment's view.
     */
    override fun onDestroyView() {
        progressDialog?.dismiss()
        super.onDestroyView()
    }

    /**
     * Sign-out happens only when the confirmation alert closes through its right button, labelled
     * "sign out"; Cancel or other dismissals change nothing. The flag is cleared on every alert
     * dismissal, whatever its type.
     */
    override fun onAlertDismissed(alertBuilder: AlertBuilder) {
        if (alertBuilder.isRightButtonPressed && alertBuilder.isType(AlertType.CONFIRM_SIGN_OUT)) {
            settingsPresenter.onConfirmSignOut()
        }
        isClickDisabled = false
    }

    override fun showAutoUpdateRunningDialog() {
        showAlert(
            AlertBuilder(R.string.wait_for_auto_update_to_complete)
                .rightButtonTextResourceId(R.string.ok)
                .type(AlertType.AUTO_SYNCING_ON_SIGN_OUT)
        )
    }

    /**
     * Each warning string is shown as a bulleted list item; the user's answer comes back through
     * onAlertDismissed, keyed by CONFIRM_SIGN_OUT.
     */
    override fun showSignoutConfirmationDialog(signOutWarnings: List<String>) {
        AlertBuilder(R.string.sign_out_confirm)
            .rightButtonTextResourceId(R.string.sign_out)
            .leftButtonTextResourceId(android.R.string.cancel)
            .type(AlertType.CONFIRM_SIGN_OUT)
            .listStrings(signOutWarnings)
            .addBulletPointsToList()
            .show(this)
    }

    override fun showSignOutError() {
        showAlert(AlertBuilder(R.string.sign_out_error_title, R.string.sign_out_error_body))
    }

    override fun showNotConnectedToInternetError() {
        showAlert(AlertBuilder(R.string.connection_error_title, R.string.connect_then_retry))
    }

    /**
     * The info argument is ignored; any load shows the same single dialog with the loading
     * message.
     */
    override fun showLoadingData(info: Any?) {
        progressDialog?.show()
    }

    override fun hideLoadingData(info: Any?) {
        progressDialog?.dismiss()
    }

    override fun bindAboutBuildVersion(version: String) {
        binding.settingsAboutItemView.setSubtitle(version)
    }
    /**
     * Both the container and the text view are made visible, so support info appears only once the
     * presenter supplies it.
     */
    override fun bindSupportInfo(supportInfo: String) {
        with(binding) {
            settingsSupportInfoTextView.text = supportInfo
            settingsSupportInfoLayout.show()
            settingsSupportInfoTextView.show()
        }
    }

    /**
     * The outcome comes back through onRequestPermissionsResult below.
     */
    override fun requestReadPhoneStatePermission() {
        requestPermissions(arrayOf(android.Manifest.permission.READ_PHONE_STATE), RequestCode.READ_PHONE_STATE_PERMISSION.code)
    }

    /**
     * The request code is not checked; the presenter receives the permissions and grant results
     * for every result routed to this fragment.
     */
    override fun onRequestPermissionsResult(
        requestCode: RequestCode,
        permissions: Array<out String>,
        grantResults: IntArray
    ) = settingsPresenter.processPermissionResult(permissions, grantResults)

    override fun bindCallerIdToggle(callerIdEnabled: Boolean) {
        binding.settingsCallerIdSwitch.setChecked(callerIdEnabled)
    }

    override fun showCallerIdDisabled() {
        showAlert(AlertBuilder(R.string.caller_id_disabled, R.string.caller_id_disabled_text))
    }

    override fun hideCallerIdCheckDigits() {
        binding.settingsCallerIdCheckDigitsItemView.hide()
    }

    override fun showCallerIdCheckDigits() {
        binding.settingsCallerIdCheckDigitsItemView.show()
    }

    /**
     * The digit value is inserted into the caller_id_check_digits_summary format string rather
     * than shown bare.
     */
    override fun bindCallerIdCheckDigits(digits: String) {
        binding.settingsCallerIdCheckDigitsItemView.setSubtitle(R.string.caller_id_check_digits_summary.toResourceString(digits))
    }

    override fun bindDefaultPreferredLanguage(languageName: String) {
        binding.settingsDefaultPreferredLanguageItemView.setSubtitle(languageName)
    }

    /**
     * The subtitle uses the ContactType displayName extension, not the enum name.
     */
    override fun bindDefaultContactType(contactType: ContactType) {
        binding.settingsDefaultContactTypeItemView.setSubtitle(contactType.displayName)
    }

    override fun bindCalendarStartTime(time: String) {
        binding.settingsCalendarStartTimeItemView.setSubtitle(time)
    }

    override fun bindCalendarEndTime(time: String) {
        binding.settingsCalendarEndTimeItemView.setSubtitle(time)
    }

    override fun bindSortBy(sortByName: String) {
        binding.settingsPeopleSortByItemView.setSubtitle(sortByName)
    }

    override fun bindTheme(theme: String) {
        binding.settingsThemeItemView.setSubtitle(theme)
    }

    override fun bindHideDebugData(checked: Boolean) {
        binding.settingsDevHideDebugDataSwitch.setChecked(checked)
    }

    override fun bindHideOnboarding(checked: Boolean) {
        binding.settingsDevHideOnboardingSwitch.setChecked(checked)
    }

    override fun bindDefaultNotificationTime(display: String) {
        binding.settingsDefaultNotificationTimeItemView.setSubtitle(display)
    }

    /**
     * No method here hides the developer section again, so once shown it stays visible for the
     * life of the view.
     */
    override fun showDevSettings() {
        binding.devSettingsLayout.show()
    }

    /**
     * Toast messages here are literal strings, not string resources.
     */
    override fun showCancelledAlarms() {
        Toast.makeText(context, "Cancelled All Alarms by Alarm Type", Toast.LENGTH_LONG).show()
    }
    override fun showCallerIdNoLongerAvailable() {
        showAlert(AlertBuilder(R.string.caller_id_no_longer_available, R.string.caller_id_no_longer_available_reason))
    }

    /**
     * Not part of SettingsView; it is called from outside with the chosen minutes, and a null
     * value is passed on to the presenter unchanged.
     */
    fun handleEventNotificationTimeResult(notificationMinutes: Long?) {
        presenter.onEventNotificationTimeResult(notificationMinutes)
    }

    override fun showOnboardingResetToast() {
        Toast.makeText(context, "Onboarding successfully reset", Toast.LENGTH_SHORT).show()
    }

    override fun showTrainingItemsResetToast() {
        Toast.makeText(context, "Training Items successfully reset", Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * Takes no arguments, so the instance carries no arguments bundle and gets all of its
         * state from the presenter.
         */
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }
}
