/*
 * Shows a saved baptism-form record read-only, turning a ConvertDataEntry into label/value rows,
 * status banners and a submit button, while the injected presenter decides what happens and when.
 * The presenter calls the view methods here to push data and state, and the fragment sends clicks,
 * menu events and alert results back to it. Every row filled through setValueOrShowMissingData can
 * flag missing data, which shows missingInfoError and disables submitting. updateStatusViews,
 * enableSubmitButton and disableSubmitButton also write the same two pieces of shared state. The
 * edit menu item is looked up only once the options menu exists, so showing or hiding it works
 * only after onOptionsMenuCreated reaches the presenter.
 */
package org.valnoria.areabook.view.teachingrecord.convertdataentry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.BaptismFormStatus
import org.valnoria.areabook.data.entities.ConvertDataEntry
import org.valnoria.areabook.databinding.FragmentConvertDataEntryReadOnlyBinding
import org.valnoria.areabook.util.formatDateFull
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.alerts.AlertType
import org.valnoria.areabook.view.custom.component.GVSGLabelValueItemView
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toLocalizedGender
import org.valnoria.areabook.view.util.toResourceString

/**
 * Implements ConvertDataEntryReadOnlyView as a passive view: it holds no record state of its own
 * beyond the looked-up edit menu item, and each decision about what to show comes from presenter
 * calls.
 */
@AndroidEntryPoint
class ConvertDataEntryReadOnlyFragment : Hilt_ConvertDataEntryReadOnlyFragment(), ConvertDataEntryReadOnlyView {

    /**
     * Filled by Hilt field injection when the fragment attaches, so it must not be read before
     * that point in the lifecycle.
     */
    @Inject
    lateinit var convertDataEntryReadOnlyPresenter: ConvertDataEntryReadOnlyPresenter

    /**
     * Exposes the injected instance to the base class; onSetViewAndRouterOnPresenter and
     * bindIndividual use the field directly, but both refer to the same object.
     */
    override val presenter get() = convertDataEntryReadOnlyPresenter

    /**
     * Stays null until onCreateOptionsMenu runs, so hideEllipsis and showEllipsis have no effect
     * before then instead of failing.
     */
    private var editMenuItem: MenuItem? = null

    /**
     * Passes false for attach-to-parent, so the fragment machinery adds the inflated root to the
     * container itself.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentConvertDataEntryReadOnlyBinding {
        return FragmentConvertDataEntryReadOnlyBinding.inflate(inflater, container, false)
    }

    /**
     * Runs each time the fragment becomes visible again, so the presenter is told to start on
     * every return to this screen, not just the first.
     */
    override fun onStart() {
        super.onStart()

        presenter.onViewStarted()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this flag Android never calls onCreateOptionsMenu for this fragment, so the edit
        // item would never be inflated or found.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The generic binding is cast to this screen's binding type to reach the submit button and
        // training banner.
        with (binding as FragmentConvertDataEntryReadOnlyBinding) {
            convertDataEntrySubmitButton.setOnClickListener {
                presenter.onSubmitClicked()
            }
            baptismFormTrainingBanner.setOnClickListener {
                presenter.onBaptismFormTrainingClicked()
            }
        }
    }

    /**
     * Both counts go into the number_complete string as format arguments, so trained 3 and total 5
     * fill that template with 3 and 5.
     */
    override fun bindBaptismFormTrainingCompletedProgress(trained: Long, total: Long) {
        with (binding as FragmentConvertDataEntryReadOnlyBinding) {
            baptismFormTrainingBanner.setSubtitle(R.string.number_complete.toResourceString(trained, total))
        }
    }

    /**
     * The three notice alerts below set no AlertType here, so none of them is given the
     * CONFIRM_SEND type that onAlertDismissed checks for.
     */
    override fun showAlreadySubmitted() {
        showAlert(AlertBuilder(R.string.already_submitted, R.string.already_submitted_body))
    }

    override fun showFormSubmitted() {
        showAlert(AlertBuilder(R.string.success, R.string.form_submitted_successfully))
    }

    override fun showConnectToInternet() {
        showAlert(AlertBuilder(R.string.connection_error_title, R.string.connect_then_retry))
    }

    /**
     * The button's enabled flag is also written by updateStatusViews and
     * setValueOrShowMissingData, so whichever of them runs last decides the state.
     */
    override fun disableSubmitButton() {
        binding.convertDataEntrySubmitButton.isEnabled = false
    }

    override fun enableSubmitButton() {
        binding.convertDataEntrySubmitButton.isEnabled = true
    }

    /**
     * The order matters: inflate the menu, look up the edit item, then notify the presenter, so
     * the presenter's show or hide call finds a non-null item.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_convert_data_entry, menu)
        editMenuItem = menu.findItem(R.id.convert_data_entry_edit_item)
        presenter.onOptionsMenuCreated()
    }

    /**
     * Despite the name, this toggles only the edit menu item found in onCreateOptionsMenu.
     */
    override fun hideEllipsis() {
        editMenuItem?.isVisible = false
    }

    override fun showEllipsis() {
        editMenuItem?.isVisible = true
    }

    /**
     * Returns true to mark the edit selection as handled; any other id falls through to the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.convert_data_entry_edit_item -> {
                presenter.onMenuEditItemSelected()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The clerk comment rows are hidden first, so they end up visible only in the REJECTED branch
     * and only when a reason exists.
     */
    override fun updateStatusViews(convertDataEntry: ConvertDataEntry) {
        binding.convertDataEntryClerkCommentTextView.hide()
        binding.convertDataEntryClerkCommentSectionHeader.hide()

        // A null status is treated as not yet submitted; the empty else branch leaves all three
        // headers exactly as they were for any other status.
        when (convertDataEntry.status) {
            null -> {
                binding.baptismFormNotSubmittedInfoHeader.show()
                binding.baptismFormPendingInfoHeader.hide()
                binding.baptismFormRejectedInfoHeader.hide()
            }
            BaptismFormStatus.PENDING -> {
                binding.baptismFormNotSubmittedInfoHeader.hide()
                binding.baptismFormPendingInfoHeader.show()
                binding.baptismFormRejectedInfoHeader.hide()
            }
            BaptismFormStatus.REJECTED -> {
                binding.baptismFormNotSubmittedInfoHeader.hide()
                binding.baptismFormPendingInfoHeader.hide()
                binding.baptismFormRejectedInfoHeader.show()

                // isNullOrBlank makes a whitespace-only reason count as no reason, so no empty
                // comment section is shown.
                if (!convertDataEntry.statusReason.isNullOrBlank()) {
                    binding.convertDataEntryClerkCommentTextView.text = convertDataEntry.statusReason
                    binding.convertDataEntryClerkCommentSectionHeader.show()
                    binding.convertDataEntryClerkCommentTextView.show()
                }
            }
            else -> {}
        }

        // Clears the missing-data error and re-enables submitting; a later
        // setValueOrShowMissingData call on an empty value sets both back, so the final state
        // depends on calling this before bindConvertDataEntry.
        binding.missingInfoError.hide()
        binding.convertDataEntrySubmitButton.isEnabled = true
    }

    override fun showNeedToSync() {
        // The sync banner is toggled separately from the status headers, so it can appear together
        // with any of them.
        binding.baptismFormNeedToSyncInfoHeader.show()
    }

    override fun hideNeedToSync() {
        binding.baptismFormNeedToSyncInfoHeader.hide()
    }

    /**
     * Each of the three binders can flag missing data; flags are never cleared here, so one empty
     * field in any section leaves the button disabled.
     */
    override fun bindConvertDataEntry(convertDataEntry: ConvertDataEntry) {
        bindIndividual(convertDataEntry)
        bindHeadOfHousehold(convertDataEntry)
        bindOrdinance(convertDataEntry)
    }

    override fun showLoadingData(info: Any?) {
        binding.convertDataEntryProgressBar.show()
    }

    override fun hideLoadingData(info: Any?) {
        binding.convertDataEntryProgressBar.hide()
    }

    /**
     * Baptism and confirmation follow the same pattern: the date row is always filled or flagged,
     * and when the date is null every performer row is hidden without being checked, so an
     * unrecorded ordinance adds only one missing-data flag.
     */
    private fun bindOrdinance(convertDataEntry: ConvertDataEntry) {
        setValueOrShowMissingData(convertDataEntry.baptismDate?.formatDateFull(), binding.convertDataEntryOrdinanceBaptismDateLabelValueItemView)
        if (convertDataEntry.baptismDate == null) {
            binding.convertDataEntryOrdinanceBaptismPerformerHaveMRNLabelValueItemView.hide()
            binding.convertDataEntryOrdinanceBaptismPerformerMRNLabelValueItemView.hide()
            binding.convertDataEntryOrdinanceBaptismPerformerFirstNameLabelValueItemView.hide()
            binding.convertDataEntryOrdinanceBaptismPerformerLastNameLabelValueItemView.hide()
            binding.convertDataEntryOrdinanceBaptismPerformerDOBLabelValueItemView.hide()
        } else {
            binding.convertDataEntryOrdinanceBaptismPerformerHaveMRNLabelValueItemView.show()

            // With the MRN flag set, only the MRN row is shown and checked; otherwise the first
            // name, last name and birth date rows are shown and each is checked, so a missing
            // performer name is flagged only in that branch.
            if (convertDataEntry.haveBaptismPerformedByMRN) {
                setValueOrShowMissingData(R.string.yes.toResourceString(), binding.convertDataEntryOrdinanceBaptismPerformerHaveMRNLabelValueItemView)
                setValueOrShowMissingData(convertDataEntry.baptismPerformedByMRN, binding.convertDataEntryOrdinanceBaptismPerformerMRNLabelValueItemView)

                binding.convertDataEntryOrdinanceBaptismPerformerMRNLabelValueItemView.show()
                binding.convertDataEntryOrdinanceBaptismPerformerFirstNameLabelValueItemView.hide()
                binding.convertDataEntryOrdinanceBaptismPerformerLastNameLabelValueItemView.hide()
                binding.convertDataEntryOrdinanceBaptismPerformerDOBLabelValueItemView.hide()
            } else {
                setValueOrShowMissingData(R.string.no.toResourceString(), binding.convertDataEntryOrdinanceBaptismPerformerHaveMRNLabelValueItemView)
                setValueOrShowMissingData(convertDataEntry.baptismPerformedByFirstName, binding.convertDataEntryOrdinanceBaptismPerformerFirstNameLabelValueItemView)
                setValueOrShowMissingData(convertDataEntry.baptismPerformedByLastName, binding.convertDataEntryOrdinanceBaptismPerformerLastNameLabelValueItemView)
                setValueOrShowMissingData(convertDataEntry.baptismPerformedByBirthDate?.formatDateFull(), binding.convertDataEntryOrdinanceBaptismPerformerDOBLabelValueItemView)

                binding.convertDataEntryOrdinanceBaptismPerformerMRNLabelValueItemView.hide()
                binding.convertDataEntryOrdinanceBaptismPerformerFirstNameLabelValueItemView.show()
                binding.convertDataEntryOrdinanceBaptismPerformerLastNameLabelValueItemView.show()
                binding.convertDataEntryOrdinanceBaptismPerformerDOBLabelValueItemView.show()
            }
        }

        // Same rules as the baptism block: a null confirmationDate hides all five performer rows,
        // and haveConfirmationPerformedByMRN picks the MRN row or the name and birth date rows.
        setValueOrShowMissingData(convertDataEntry.confirmationDate?.formatDateFull(), binding.convertDataEntryOrdinanceConfirmationDateLabelValueItemView)
        if (convertDataEntry.confirmationDate == null) {
            binding.convertDataEntryOrdinanceConfirmationPerformerHaveMRNLabelValueItemView.hide()
            binding.convertDataEntryOrdinanceConfirmationPerformerMRNLabelValueItemView.hide()
            binding.convertDataEntryOrdinanceConfirmationPerformerFirstNameLabelValueItemView.hide()
            binding.convertDataEntryOrdinanceConfirmationPerformerLastNameLabelValueItemView.hide()
            binding.convertDataEntryOrdinanceConfirmationPerformerDOBLabelValueItemView.hide()
        } else {
            binding.convertDataEntryOrdinanceConfirmationPerformerHaveMRNLabelValueItemView.show()

            if (convertDataEntry.haveConfirmationPerformedByMRN) {
                setValueOrShowMissingData(R.string.yes.toResourceString(), binding.convertDataEntryOrdinanceConfirmationPerformerHaveMRNLabelValueItemView)
                setValueOrShowMissingData(convertDataEntry.confirmationPerformedByMRN, binding.convertDataEntryOrdinanceConfirmationPerformerMRNLabelValueItemView)

                binding.convertDataEntryOrdinanceConfirmationPerformerMRNLabelValueItemView.show()
                binding.convertDataEntryOrdinanceConfirmationPerformerFirstNameLabelValueItemView.hide()
                binding.convertDataEntryOrdinanceConfirmationPerformerLastNameLabelValueItemView.hide()
                binding.convertDataEntryOrdinanceConfirmationPerformerDOBLabelValueItemView.hide()
            } else {
                setValueOrShowMissingData(R.string.no.toResourceString(), binding.convertDataEntryOrdinanceConfirmationPerformerHaveMRNLabelValueItemView)
                setValueOrShowMissingData(convertDataEntry.confirmationPerformedByFirstName, binding.convertDataEntryOrdinanceConfirmationPerformerFirstNameLabelValueItemView)
                setValueOrShowMissingData(convertDataEntry.confirmationPerformedByLastName, binding.convertDataEntryOrdinanceConfirmationPerformerLastNameLabelValueItemView)
                setValueOrShowMissingData(convertDataEntry.confirmationPerformedByBirthDate?.formatDateFull(), binding.convertDataEntryOrdinanceConfirmationPerformerDOBLabelValueItemView)

                binding.convertDataEntryOrdinanceConfirmationPerformerMRNLabelValueItemView.hide()
                binding.convertDataEntryOrdinanceConfirmationPerformerFirstNameLabelValueItemView.show()
                binding.convertDataEntryOrdinanceConfirmationPerformerLastNameLabelValueItemView.show()
                binding.convertDataEntryOrdinanceConfirmationPerformerDOBLabelValueItemView.show()
            }
        }
    }

    /**
     * headOfHousehold is a three-state Boolean: null flags the self row as missing and hides all
     * detail rows, true shows yes with no details, and false shows no and then branches on
     * haveHeadOfHouseholdMRN like the performer rows.
     */
    private fun bindHeadOfHousehold(convertDataEntry: ConvertDataEntry) {
        if (convertDataEntry.headOfHousehold == null) {
            setValueOrShowMissingData(null, binding.convertDataEntryHeadOfHouseholdSelfLabelValueItemView)
            binding.convertDataEntryHeadOfHouseholdHaveMRNLabelValueItemView.hide()
            binding.convertDataEntryHeadOfHouseholdMRNLabelValueItemView.hide()
            binding.convertDataEntryHeadOfHouseholdFirstNameLabelValueItemView.hide()
            binding.convertDataEntryHeadOfHouseholdLastNameLabelValueItemView.hide()
            binding.convertDataEntryHeadOfHouseholdDOBLabelValueItemView.hide()
        } else if (convertDataEntry.headOfHousehold == true) {
            setValueOrShowMissingData(R.string.yes.toResourceString(), binding.convertDataEntryHeadOfHouseholdSelfLabelValueItemView)

            binding.convertDataEntryHeadOfHouseholdHaveMRNLabelValueItemView.hide()
            binding.convertDataEntryHeadOfHouseholdMRNLabelValueItemView.hide()
            binding.convertDataEntryHeadOfHouseholdFirstNameLabelValueItemView.hide()
            binding.convertDataEntryHeadOfHouseholdLastNameLabelValueItemView.hide()
            binding.convertDataEntryHeadOfHouseholdDOBLabelValueItemView.hide()
        } else {
            setValueOrShowMissingData(R.string.no.toResourceString(), binding.convertDataEntryHeadOfHouseholdSelfLabelValueItemView)
            binding.convertDataEntryHeadOfHouseholdHaveMRNLabelValueItemView.show()

            if (convertDataEntry.haveHeadOfHouseholdMRN) {
                setValueOrShowMissingData(R.string.yes.toResourceString(), binding.convertDataEntryHeadOfHouseholdHaveMRNLabelValueItemView)
                setValueOrShowMissingData(convertDataEntry.headOfHouseholdMRN, binding.convertDataEntryHeadOfHouseholdMRNLabelValueItemView)

                binding.convertDataEntryHeadOfHouseholdMRNLabelValueItemView.show()
                binding.convertDataEntryHeadOfHouseholdFirstNameLabelValueItemView.hide()
                binding.convertDataEntryHeadOfHouseholdLastNameLabelValueItemView.hide()
                binding.convertDataEntryHeadOfHouseholdDOBLabelValueItemView.hide()
            } else {
                setValueOrShowMissingData(R.string.no.toResourceString(), binding.convertDataEntryHeadOfHouseholdHaveMRNLabelValueItemView)
                setValueOrShowMissingData(convertDataEntry.headOfHouseholdFirstName, binding.convertDataEntryHeadOfHouseholdFirstNameLabelValueItemView)
                setValueOrShowMissingData(convertDataEntry.headOfHouseholdLastName, binding.convertDataEntryHeadOfHouseholdLastNameLabelValueItemView)
                setValueOrShowMissingData(convertDataEntry.headOfHouseholdBirthDate?.formatDateFull(), binding.convertDataEntryHeadOfHouseholdDOBLabelValueItemView)

                binding.convertDataEntryHeadOfHouseholdMRNLabelValueItemView.hide()
                binding.convertDataEntryHeadOfHouseholdFirstNameLabelValueItemView.show()
                binding.convertDataEntryHeadOfHouseholdLastNameLabelValueItemView.show()
                binding.convertDataEntryHeadOfHouseholdDOBLabelValueItemView.show()
            }
        }
    }

    /**
     * The CONFIRM_SEND type is what lets onAlertDismissed tell this dialog apart from the notice
     * alerts shown elsewhere in this class.
     */
    override fun showConfirmSubmit() {
        AlertBuilder(R.string.send_confirm_title, R.string.send_confirm_subtitle_baptism_form)
            .rightButtonTextResourceId(R.string.send)
            .leftButtonTextResourceId(R.string.cancel)
            .type(AlertType.CONFIRM_SEND)
            .show(this)
    }

    override fun onAlertDismissed(alertBuilder: AlertBuilder) {
        when {
            // Only the right-hand send button of the confirm alert submits; cancelling it, or
            // dismissing any other alert, goes to the default handling.
            alertBuilder.isType(AlertType.CONFIRM_SEND) && alertBuilder.isRightButtonPressed -> {
                presenter.onSubmitConfirmed()
            }
            else -> super.onAlertDismissed(alertBuilder)
        }
    }

    /**
     * Fills the person's own rows; country and unit come from the presenter rather than from the
     * entry itself.
     */
    private fun bindIndividual(convertDataEntry: ConvertDataEntry) {
        setValueOrShowMissingData(convertDataEntry.firstName, binding.convertDataEntryFirstNameLabelValueItemView)
        setValueOrShowMissingData(convertDataEntry.lastName, binding.convertDataEntryLastNameLabelValueItemView)
        setValueOrShowMissingData(convertDataEntry.gender?.toLocalizedGender(false), binding.convertDataEntryGenderLabelValueItemView)
        // The age row is filled with the full formatted birth date, not a computed age.
        setValueOrShowMissingData(convertDataEntry.birthDate?.formatDateFull(), binding.convertDataEntryAgeLabelValueItemView)

        // The signature row is shown only when a birth date exists and the presenter says that
        // date needs a signature; a null birth date hides it without checking anything.
        if (convertDataEntry.birthDate != null) {
            if (convertDataEntryReadOnlyPresenter.needsSignature(convertDataEntry.birthDate)) {
                // A needed but absent signature goes through the missing-data path, which disables
                // submitting.
                if (convertDataEntry.hasSignature) setValueOrShowMissingData(
                    R.string.signature_recorded.toResourceString(),
                    binding.convertDataEntrySignatureLabelValueItemView
                )
                else setValueOrShowMissingData(null, binding.convertDataEntrySignatureLabelValueItemView)

                binding.convertDataEntrySignatureLabelValueItemView.show()
            } else binding.convertDataEntrySignatureLabelValueItemView.hide()
        } else binding.convertDataEntrySignatureLabelValueItemView.hide()

        val country = presenter.country
        setValueOrShowMissingData(country?.name, binding.convertDataEntryCountryLabelValueItemView)
        setValueOrShowMissingData(convertDataEntry.address, binding.convertDataEntryAddressLabelValueItemView)

        // Only an explicit false hides the phone row; null and true both show it, and a hidden
        // phone is never checked, so it cannot block submitting.
        if (convertDataEntry.hasContactInformationConsent != false) {
            binding.convertDataEntryPhoneNumberLabelValueItemView.show()
            setValueOrShowMissingData(convertDataEntry.phone, binding.convertDataEntryPhoneNumberLabelValueItemView)
        } else {
            binding.convertDataEntryPhoneNumberLabelValueItemView.hide()
        }

        val unit = presenter.unit
        // A null unit or null orgName is flagged as missing data like any empty entry field.
        setValueOrShowMissingData(unit?.orgName, binding.convertDataEntryUnitLabelValueItemView)
    }

    override fun showSubmitButton() {
        binding.convertDataEntrySubmitButton.show()
    }

    override fun hideSubmitButton() {
        binding.convertDataEntrySubmitButton.hide()
    }

    override fun onSetViewAndRouterOnPresenter() {
        convertDataEntryReadOnlyPresenter.setView(this)
        // The host activity must implement ConvertDataEntryReadOnlyRouter; any other host makes
        // this cast throw.
        convertDataEntryReadOnlyPresenter.setRouter(activity as ConvertDataEntryReadOnlyRouter)
    }

    // Missing values are flagged as errors and block submitting the form
    private fun setValueOrShowMissingData(text: String?, view: GVSGLabelValueItemView?) {
        // isNullOrEmpty treats a whitespace-only string as a real value, so it is shown without a
        // flag; this branch never hides the error or re-enables the button.
        if (text.isNullOrEmpty()) {
            // A null view is skipped by the safe calls, but the error banner and the disabled
            // button still apply.
            view?.setValue(R.string.not_recorded)
            view?.setValueColor(R.color.error)
            binding.missingInfoError.show()
            binding.convertDataEntrySubmitButton.isEnabled = false
        } else {
            view?.setValue(text)
            view?.setValueColor(R.color.disableable_text)
        }
    }

    companion object {

        /**
         * Takes no arguments and puts nothing in a Bundle, so the record shown comes entirely from
         * the presenter.
         */
        fun newInstance(): ConvertDataEntryReadOnlyFragment {
            return ConvertDataEntryReadOnlyFragment()
        }
    }
}
