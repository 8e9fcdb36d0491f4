package org.valnoria.areabook.view.teachingrecord.convertdataentry.edit

import org.valnoria.areabook.view.custom.component.DropdownItemSelectedListener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.util.ArrayList
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.ConvertDataEntry
import org.valnoria.areabook.data.entities.ConvertDataEntryChild
import org.valnoria.areabook.databinding.FragmentConvertDataEntryBinding
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.alerts.AlertType
import org.valnoria.areabook.view.custom.DatePicker
import org.valnoria.areabook.view.custom.component.GVSGDropdown
import org.valnoria.areabook.view.custom.component.GVSGEditText
import org.valnoria.areabook.view.custom.component.GVSGSwitch
import org.valnoria.areabook.view.util.clearLayout
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.setOnClickListenerDisablesUntilResume
import org.valnoria.areabook.view.util.show

/**
 * This is the edit screen for a ConvertDataEntry. It reads and writes form widgets and spinner
 * positions, and leaves visibility and validation decisions to ConvertDataEntryPresenter.
 */
@AndroidEntryPoint
class ConvertDataEntryFragment : Hilt_ConvertDataEntryFragment(),
        ConvertDataEntryView {

    companion object {

        fun newInstance(): ConvertDataEntryFragment {
            return ConvertDataEntryFragment()
        }
    }

    /**
     * A dropdown position is null until something is selected or bound. Positions are list indices
     * that the presenter maps to and from genders, country ids and unit numbers.
     */
    override var genderSpinnerPosition: Int? = null
    var countrySpinnerPosition: Int? = null
    var churchUnitSpinnerPosition: Int? = null
    var currentMarriageCountrySpinnerPosition: Int? = null
    var previousMarriageCountrySpinnerPosition: Int? = null

    @Inject lateinit var convertDataEntryPresenter: ConvertDataEntryPresenter

    override fun getAgeDate(): LocalDate? {
        return binding.ageDatePicker.selectedDate
    }

    override fun getHaveHeadOfHouseholdMRN(): Boolean {
        return binding.headOfHouseholdSwitch.isChecked()
    }

    override fun getBaptismDate(): LocalDate? {
        return binding.ordinanceBaptismDatePicker.selectedDate
    }

    override fun getBaptismPerformerHasMRN(): Boolean {
        return binding.baptismPerformerHaveMRNSwitch.isChecked()
    }

    override fun getConfirmationDate(): LocalDate? {
        return binding.ordinanceConfirmationDatePicker.selectedDate
    }

    override fun getConfirmationPerformerHasMRN(): Boolean {
        return binding.confirmationPerformerHaveMRNSwitch.isChecked()
    }

    override fun isHeadOfHouseholdSelf(): Boolean? {
        // Returns null when neither button is checked, so an unanswered question stays apart from
        // an explicit No.
        return if (binding.headOfHouseholdYesRadioButton.isChecked) {
            true
        } else if (binding.headOfHouseholdNoRadioButton.isChecked) {
            false
        } else null
    }

    /**
     * Returns null when neither button is checked, so "not answered" is kept apart from No.
     */
    override fun getFatherIsMember(): Boolean? {
        return if (binding.fatherMemberYesRadioButton.isChecked) {
            true
        } else if (binding.fatherMemberNoRadioButton.isChecked) {
            false
        } else null
    }

    override fun getFatherHasMRN(): Boolean {
        return binding.fatherMRNSwitch.isChecked()
    }

    /**
     * Returns null when neither button is checked, so "not answered" is kept apart from No.
     */
    override fun getMotherIsMember(): Boolean? {
        return if (binding.motherMemberYesRadioButton.isChecked) {
            true
        } else if (binding.motherMemberNoRadioButton.isChecked) {
            false
        } else null
    }

    override fun getMotherHasMRN(): Boolean {
        return binding.motherMRNSwitch.isChecked()
    }

    /**
     * Returns null when neither button is checked, so "not answered" is kept apart from No.
     */
    override fun getCurrentlyMarried(): Boolean? {
        return if (binding.currentMarriedYesRadioButton.isChecked) {
            true
        } else if (binding.currentMarriedNoRadioButton.isChecked) {
            false
        } else null
    }

    /**
     * Returns null when neither button is checked, so "not answered" is kept apart from No.
     */
    override fun getCurrentSpouseMember(): Boolean? {
        return if (binding.currentSpouseYesRadioButton.isChecked) {
            true
        } else if (binding.currentSpouseNoRadioButton.isChecked) {
            false
        } else null
    }

    override fun getHaveCurrentSpouseMRN(): Boolean {
        return binding.currentSpouseMRNSwitch.isChecked()
    }

    /**
     * Returns null when neither button is checked, so "not answered" is kept apart from No.
     */
    override fun getPreviouslyMarried(): Boolean? {
        return if (binding.previousMarriedYesRadioButton.isChecked) {
            true
        } else if (binding.previousMarriedNoRadioButton.isChecked) {
            false
        } else null
    }

    /**
     * Returns null when neither button is checked, so "not answered" is kept apart from No.
     */
    override fun getPreviousSpouseMember(): Boolean? {
        return if (binding.previousSpouseYesRadioButton.isChecked) {
            true
        } else if (binding.previousSpouseNoRadioButton.isChecked) {
            false
        } else null
    }

    override fun getHavePreviousSpouseMRN(): Boolean {
        return binding.previousSpouseMRNSwitch.isChecked()
    }

    override fun getConvertDataEntry(): ConvertDataEntry {
        // A new entity is built on every call from the widgets and the stored dropdown positions.
        // Nothing is read back from a previously bound entry.
        val convertDataEntry = ConvertDataEntry()

        with(convertDataEntry) {
            firstName = binding.firstNameEditText.text
            lastName = binding.lastNameEditText.text
            // Dropdown values come from the stored position fields, not from the widgets. They are
            // converted by the presenter, and a null position is passed through as null.
            gender = convertDataEntryPresenter.getGenderCategoryByGenderPosition(genderSpinnerPosition)
            maidenFirstName = binding.maidenFirstNameEditText.text
            maidenLastName = binding.maidenLastNameEditText.text
            birthDate = binding.ageDatePicker.selectedDate
            birthPlace = binding.birthPlaceEditText.text
            birthCountry = convertDataEntryPresenter.getCountryIdByPosition(countrySpinnerPosition)
            address = binding.addressEditText.text
            phone = binding.phoneEditText.text
            email = binding.emailEditText.text
            unitNumber = convertDataEntryPresenter.getUnitNumberByUnitPosition(churchUnitSpinnerPosition)
            // Neither radio button checked means the field is not assigned and keeps the value a
            // new ConvertDataEntry starts with. The same holds for every Yes/No pair below.
            if (binding.headOfHouseholdYesRadioButton.isChecked) {
                headOfHousehold = true
            } else if (binding.headOfHouseholdNoRadioButton.isChecked) {
                headOfHousehold = false
            }
            haveHeadOfHouseholdMRN = binding.headOfHouseholdSwitch.isChecked()
            headOfHouseholdMRN = binding.headOfHouseholdMRNEditText.text
            headOfHouseholdFirstName = binding.headOfHouseholdFirstNameEditText.text
            headOfHouseholdLastName = binding.headOfHouseholdLastNameEditText.text
            headOfHouseholdBirthDate = binding.headOfHouseholdDOBDatePicker.selectedDate
            baptismDate = binding.ordinanceBaptismDatePicker.selectedDate
            haveBaptismPerformedByMRN = binding.baptismPerformerHaveMRNSwitch.isChecked()
            baptismPerformedByMRN = binding.baptismPerformerMRNEditText.text
            baptismPerformedByFirstName = binding.baptismPerformerFirstNameEditText.text
            baptismPerformedByLastName = binding.baptismPerformerLastNameEditText.text
            baptismPerformedByBirthDate = binding.baptismPerformerDOBDatePicker.selectedDate
            confirmationDate = binding.ordinanceConfirmationDatePicker.selectedDate
            haveConfirmationPerformedByMRN = binding.confirmationPerformerHaveMRNSwitch.isChecked()
            confirmationPerformedByMRN = binding.confirmationPerformerMRNEditText.text
            confirmationPerformedByFirstName = binding.confirmationPerformerFirstNameEditText.text
            confirmationPerformedByLastName = binding.confirmationPerformerLastNameEditText.text
            confirmationPerformedByBirthDate = binding.confirmationPerformerDOBDatePicker.selectedDate
            if (binding.fatherMemberYesRadioButton.isChecked) {
                fatherAMember = true
            } else if (binding.fatherMemberNoRadioButton.isChecked) {
                fatherAMember = false
            }
            haveFatherMRN = binding.fatherMRNSwitch.isChecked()
            fatherMRN = binding.fatherMRNEditText.text
            fatherFirstName = binding.fatherFirstNameEditText.text
            fatherLastName = binding.fatherLastNameEditText.text
            fatherBirthDate = binding.fatherDOBDatePicker.selectedDate
            if (binding.motherMemberYesRadioButton.isChecked) {
                motherAMember = true
            } else if (binding.motherMemberNoRadioButton.isChecked) {
                motherAMember = false
            }
            haveMotherMRN = binding.motherMRNSwitch.isChecked()
            motherMRN = binding.motherMRNEditText.text
            motherFirstName = binding.motherFirstNameEditText.text
            motherLastName = binding.motherLastNameEditText.text
            motherMaidenName = binding.motherMaidenNameEditText.text
            motherBirthDate = binding.motherDOBDatePicker.selectedDate
            if (binding.currentMarriedYesRadioButton.isChecked) {
                currentMarried = true
            } else if (binding.currentMarriedNoRadioButton.isChecked) {
                currentMarried = false
            }
            if (binding.currentSpouseYesRadioButton.isChecked) {
                currentSpouseAMember = true
            } else if (binding.currentSpouseNoRadioButton.isChecked) {
                currentSpouseAMember = false
            }
            haveCurrentSpouseMRN = binding.currentSpouseMRNSwitch.isChecked()
            currentSpouseMRN = binding.currentSpouseMRNEditText.text
            currentSpouseFirstName = binding.currentSpouseFirstNameEditText.text
            // The last name field is stored in currentSpouseSecondName. bindConvertDataEntry reads
            // it back into the same widget, so the pairing must change in both places together.
            currentSpouseSecondName = binding.currentSpouseLastNameEditText.text
            currentSpouseBirthDate = binding.currentSpouseDOBDatePicker.selectedDate
            currentSpouseMarriageDate = binding.currentSpouseMarriageDatePicker.selectedDate
            currentSpouseMarriagePlace = binding.currentSpouseMarriagePlaceEditText.text
            currentSpouseMarriageCountry = convertDataEntryPresenter.getCountryIdByPosition(currentMarriageCountrySpinnerPosition)
            if (binding.previousMarriedYesRadioButton.isChecked) {
                previousMarried = true
            } else if (binding.previousMarriedNoRadioButton.isChecked) {
                previousMarried = false
            }
            if (binding.previousSpouseYesRadioButton.isChecked) {
                previousSpouseAMember = true
            } else if (binding.previousSpouseNoRadioButton.isChecked) {
                previousSpouseAMember = false
            }
            havePreviousSpouseMRN = binding.previousSpouseMRNSwitch.isChecked()
            previousSpouseMRN = binding.previousSpouseMRNEditText.text
            previousSpouseFirstName = binding.previousSpouseFirstNameEditText.text
            // The last name field is stored in previousSpouseSecondName. Any rename must be made
            // here and in bindConvertDataEntry together.
            previousSpouseSecondName = binding.previousSpouseLastNameEditText.text
            previousSpouseBirthDate = binding.previousSpouseDOBDatePicker.selectedDate
            previousSpouseMarriageDate = binding.previousSpouseMarriageDatePicker.selectedDate
            previousSpouseMarriagePlace = binding.previousSpouseMarriagePlaceEditText.text
            previousSpouseMarriageCountry = convertDataEntryPresenter.getCountryIdByPosition(previousMarriageCountrySpinnerPosition)
            previousSpouseTerminationDate = binding.previousSpouseTerminationDatePicker.selectedDate
        }

        return convertDataEntry
    }

    override val presenter: ConvertDataEntryPresenter get() {
        return convertDataEntryPresenter
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentConvertDataEntryBinding {
        return FragmentConvertDataEntryBinding.inflate(inflater, container, false)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including a return from another screen, not only the first
        // time.
        convertDataEntryPresenter.onViewStarted()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupCDEPickers()

        binding.convertDataEntrySignatureButton.setOnClickListenerDisablesUntilResume(this) {
            convertDataEntryPresenter.onSignatureClicked()
        }

        // Clearing the signature goes through a confirmation dialog rather than straight to the
        // presenter.
        binding.signatureClearButtonTextView.setOnClickListener { showConfirmClearSignature() }

        // Only the Yes button's state is sent. Selecting No sends false.
        binding.headOfHouseholdRadioGroup.setOnCheckedChangeListener { compoundButton, i ->
            convertDataEntryPresenter.onHeadOfHouseholdIsSelfChanged(binding.headOfHouseholdYesRadioButton.isChecked)
        }
        binding.headOfHouseholdSwitch.setGvsgCompoundButtonItemSelectedListener { haveMemberRecordNumber ->
            convertDataEntryPresenter.onHeadOfHouseholdHaveMemberRecordNumberChanged(haveMemberRecordNumber)
        }
        binding.baptismPerformerHaveMRNSwitch.setGvsgCompoundButtonItemSelectedListener { hasMemberRecordNumber ->
            convertDataEntryPresenter.onBaptismPerformerHasMemberRecordNumberChanged(hasMemberRecordNumber)
        }
        binding.confirmationPerformerHaveMRNSwitch.setGvsgCompoundButtonItemSelectedListener { hasMemberRecordNumber ->
            convertDataEntryPresenter.onConfirmationPerformerHasMemberRecordNumberChanged(hasMemberRecordNumber)
        }
        binding.parentsSectionHeader.sectionInfoImageView.setOnClickListener { v -> convertDataEntryPresenter.onParentsSectionHeaderInfoClicked() }
        // Only the Yes button's state is sent, so No and a cleared group both send false.
        binding.fatherRadioGroup.setOnCheckedChangeListener { compoundButton, i ->
            convertDataEntryPresenter.onFatherIsMemberChanged(
                binding.fatherMemberYesRadioButton.isChecked
            )
        }
        binding.fatherMRNSwitch.setGvsgCompoundButtonItemSelectedListener { hasMRN ->
            convertDataEntryPresenter.onHasFatherRecordNumberChanged(hasMRN)
        }
        binding.motherRadioGroup.setOnCheckedChangeListener { compoundButton, i ->
            convertDataEntryPresenter.onMotherIsMemberChanged(
                binding.motherMemberYesRadioButton.isChecked
            )
        }
        binding.motherMRNSwitch.setGvsgCompoundButtonItemSelectedListener { hasMRN ->
            convertDataEntryPresenter.onHasMotherRecordNumberChanged(hasMRN)
        }
        binding.familySectionHeader.sectionInfoImageView.setOnClickListener { v -> convertDataEntryPresenter.onFamilySectionHeaderInfoClicked() }
        binding.currentMarriedRadioGroup.setOnCheckedChangeListener { compoundButton, i ->
            convertDataEntryPresenter.onCurrentMarriedChanged(
                binding.currentMarriedYesRadioButton.isChecked
            )
        }
        binding.currentSpouseRadioGroup.setOnCheckedChangeListener { compoundButton, i ->
            convertDataEntryPresenter.onCurrentSpouseMemberChanged(
                binding.currentSpouseYesRadioButton.isChecked
            )
        }
        binding.currentSpouseMRNSwitch.setGvsgCompoundButtonItemSelectedListener { hasMRN ->
            convertDataEntryPresenter.onHasCurrentSpouseRecordNumberChanged(hasMRN)
        }
        binding.previousMarriedRadioGroup.setOnCheckedChangeListener { compoundButton, i ->
            convertDataEntryPresenter.onPreviousMarriedChanged(
                binding.previousMarriedYesRadioButton.isChecked
            )
        }
        binding.previousSpouseRadioGroup.setOnCheckedChangeListener { compoundButton, i ->
            convertDataEntryPresenter.onPreviousSpouseMemberChanged(
                binding.previousSpouseYesRadioButton.isChecked
            )
        }
        binding.previousSpouseMRNSwitch.setGvsgCompoundButtonItemSelectedListener { hasMRN ->
            convertDataEntryPresenter.onHasPreviousSpouseRecordNumberChanged(hasMRN)
        }
        binding.convertDataEntryAddChildButton.setOnClickListener { v -> convertDataEntryPresenter.onChildrenAddClicked() }
    }

    override fun onRightAlertButtonClicked(alertBuilder: AlertBuilder) {
        // An alert with no type is ignored. CONFIRM_CLEAR is handled here and every other type
        // goes to the shared handler.
        alertBuilder.type?.let {
            when (it) {
                // This is the right button of the dialog built in showConfirmClearSignature, so
                // the signature is cleared only after the user confirms.
                AlertType.CONFIRM_CLEAR -> convertDataEntryPresenter.onClearSignatureConfirmed()
                else -> this@ConvertDataEntryFragment.handleRightAlertButtonClicked(it)
            }
        }
    }

    private fun showConfirmClearSignature() {
        // The type must stay CONFIRM_CLEAR, because onRightAlertButtonClicked routes on it to
        // clear the signature.
        AlertBuilder(R.string.clear_signature_question)
                .rightButtonTextResourceId(R.string.clear)
                .rightButtonColorResourceId(R.color.error)
                .leftButtonTextResourceId(R.string.cancel)
                .type(AlertType.CONFIRM_CLEAR)
                .show(this)
    }

    override fun bindConvertDataEntry(convertDataEntry: ConvertDataEntry) {
        binding.firstNameEditText.text = convertDataEntry.firstName
        binding.lastNameEditText.text = convertDataEntry.lastName
        genderSpinnerPosition = convertDataEntryPresenter.getGenderPositionByGenderCategory(convertDataEntry.gender)
        // The position is stored before being applied, so getConvertDataEntry returns the bound
        // gender even if the dropdown never fires its listener.
        binding.genderDropdown.setSelection(genderSpinnerPosition)
        binding.maidenFirstNameEditText.text = convertDataEntry.maidenFirstName
        binding.maidenLastNameEditText.text = convertDataEntry.maidenLastName
        binding.ageDatePicker.setDateSelected(convertDataEntry.birthDate)
        binding.birthPlaceEditText.text = convertDataEntry.birthPlace
        countrySpinnerPosition = convertDataEntryPresenter.getCountryPositionByCountryId(convertDataEntry.birthCountry)
        binding.countryDropdown.setSelection(countrySpinnerPosition)
        binding.addressEditText.text = convertDataEntry.address
        binding.phoneEditText.text = convertDataEntry.phone
        binding.emailEditText.text = convertDataEntry.email
        churchUnitSpinnerPosition = convertDataEntryPresenter.getChurchUnitPositionByUnitNumber(convertDataEntry.unitNumber)
        binding.churchUnitDropdown.setSelection(churchUnitSpinnerPosition)
        // A null value leaves both radio buttons as they were, so an earlier selection is not
        // cleared. Once onViewCreated has attached the group listener, checking a button here also
        // notifies the presenter.
        if (convertDataEntry.headOfHousehold == true) {
            binding.headOfHouseholdYesRadioButton.isChecked = true
        } else if (convertDataEntry.headOfHousehold == false) {
            binding.headOfHouseholdNoRadioButton.isChecked = true
        }
        binding.headOfHouseholdSwitch.setChecked(convertDataEntry.haveHeadOfHouseholdMRN)
        binding.headOfHouseholdMRNEditText.text = convertDataEntry.headOfHouseholdMRN
        binding.headOfHouseholdFirstNameEditText.text = convertDataEntry.headOfHouseholdFirstName
        binding.headOfHouseholdLastNameEditText.text = convertDataEntry.headOfHouseholdLastName
        binding.headOfHouseholdDOBDatePicker.setDateSelected(convertDataEntry.headOfHouseholdBirthDate)
        binding.ordinanceBaptismDatePicker.setDateSelected(convertDataEntry.baptismDate)
        binding.baptismPerformerHaveMRNSwitch.setChecked(convertDataEntry.haveBaptismPerformedByMRN)
        binding.baptismPerformerMRNEditText.text = convertDataEntry.baptismPerformedByMRN
        binding.baptismPerformerFirstNameEditText.text = convertDataEntry.baptismPerformedByFirstName
        binding.baptismPerformerLastNameEditText.text = convertDataEntry.baptismPerformedByLastName
        binding.baptismPerformerDOBDatePicker.setDateSelected(convertDataEntry.baptismPerformedByBirthDate)
        // With a baptism date, the confirmation section is shown and its picker is bounded to
        // baptism date through today before the confirmation date is set. With no baptism date,
        // the section's visibility is left unchanged.
        convertDataEntry.baptismDate?.let { showOrdinanceConfirmation(it) }
        binding.ordinanceConfirmationDatePicker.setDateSelected(convertDataEntry.confirmationDate)
        binding.confirmationPerformerHaveMRNSwitch.setChecked(convertDataEntry.haveConfirmationPerformedByMRN)
        binding.confirmationPerformerMRNEditText.text = convertDataEntry.confirmationPerformedByMRN
        binding.confirmationPerformerFirstNameEditText.text = convertDataEntry.confirmationPerformedByFirstName
        binding.confirmationPerformerLastNameEditText.text = convertDataEntry.confirmationPerformedByLastName
        binding.confirmationPerformerDOBDatePicker.setDateSelected(convertDataEntry.confirmationPerformedByBirthDate)
        if (convertDataEntry.fatherAMember == true) {
            binding.fatherMemberYesRadioButton.isChecked = true
        } else if (convertDataEntry.fatherAMember == false) {
            binding.fatherMemberNoRadioButton.isChecked = true
        }
        binding.fatherMRNSwitch.setChecked(convertDataEntry.haveFatherMRN)
        binding.fatherMRNEditText.text = convertDataEntry.fatherMRN
        binding.fatherFirstNameEditText.text = convertDataEntry.fatherFirstName
        binding.fatherLastNameEditText.text = convertDataEntry.fatherLastName
        binding.fatherDOBDatePicker.setDateSelected(convertDataEntry.fatherBirthDate)
        if (convertDataEntry.motherAMember == true) {
            binding.motherMemberYesRadioButton.isChecked = true
        } else if (convertDataEntry.motherAMember == false) {
            binding.motherMemberNoRadioButton.isChecked = true
        }
        binding.motherMRNSwitch.setChecked(convertDataEntry.haveMotherMRN)
        binding.motherMRNEditText.text = convertDataEntry.motherMRN
        binding.motherFirstNameEditText.text = convertDataEntry.motherFirstName
        binding.motherLastNameEditText.text = convertDataEntry.motherLastName
        binding.motherMaidenNameEditText.text = convertDataEntry.motherMaidenName
        binding.motherDOBDatePicker.setDateSelected(convertDataEntry.motherBirthDate)
        if (convertDataEntry.currentMarried == true) {
            binding.currentMarriedYesRadioButton.isChecked = true
        } else if (convertDataEntry.currentMarried == false) {
            binding.currentMarriedNoRadioButton.isChecked = true
        }
        if (convertDataEntry.currentSpouseAMember == true) {
            binding.currentSpouseYesRadioButton.isChecked = true
        } else if (convertDataEntry.currentSpouseAMember == false) {
            binding.currentSpouseNoRadioButton.isChecked = true
        }
        binding.currentSpouseMRNSwitch.setChecked(convertDataEntry.haveCurrentSpouseMRN)
        binding.currentSpouseMRNEditText.text = convertDataEntry.currentSpouseMRN
        binding.currentSpouseFirstNameEditText.text = convertDataEntry.currentSpouseFirstName
        binding.currentSpouseLastNameEditText.text = convertDataEntry.currentSpouseSecondName
        binding.currentSpouseDOBDatePicker.setDateSelected(convertDataEntry.currentSpouseBirthDate)
        binding.currentSpouseMarriageDatePicker.setDateSelected(convertDataEntry.currentSpouseMarriageDate)
        binding.currentSpouseMarriagePlaceEditText.text = convertDataEntry.currentSpouseMarriagePlace
        currentMarriageCountrySpinnerPosition = convertDataEntryPresenter.getCountryPositionByCountryId(convertDataEntry.currentSpouseMarriageCountry)
        binding.currentSpouseCountryDropdown.setSelection(currentMarriageCountrySpinnerPosition)
        if (convertDataEntry.previousMarried == true) {
            binding.previousMarriedYesRadioButton.isChecked = true
        } else if (convertDataEntry.previousMarried == false) {
            binding.previousMarriedNoRadioButton.isChecked = true
        }
        if (convertDataEntry.previousSpouseAMember == true) {
            binding.previousSpouseYesRadioButton.isChecked = true
        } else if (convertDataEntry.previousSpouseAMember == false) {
            binding.previousSpouseNoRadioButton.isChecked = true
        }
        binding.previousSpouseMRNSwitch.setChecked(convertDataEntry.havePreviousSpouseMRN)
        binding.previousSpouseMRNEditText.text = convertDataEntry.previousSpouseMRN
        binding.previousSpouseFirstNameEditText.text = convertDataEntry.previousSpouseFirstName
        binding.previousSpouseLastNameEditText.text = convertDataEntry.previousSpouseSecondName
        binding.previousSpouseDOBDatePicker.setDateSelected(convertDataEntry.previousSpouseBirthDate)
        binding.previousSpouseMarriageDatePicker.setDateSelected(convertDataEntry.previousSpouseMarriageDate)
        binding.previousSpouseMarriagePlaceEditText.text = convertDataEntry.previousSpouseMarriagePlace
        previousMarriageCountrySpinnerPosition = convertDataEntryPresenter.getCountryPositionByCountryId(convertDataEntry.previousSpouseMarriageCountry)
        binding.previousSpouseCountryDropdown.setSelection(previousMarriageCountrySpinnerPosition)
        binding.previousSpouseTerminationDatePicker.setDateSelected(convertDataEntry.previousSpouseTerminationDate)

        // This is called after every widget and position field is filled, so the presenter can
        // read a fully bound form.
        convertDataEntryPresenter.onViewBound(convertDataEntry)
    }

    override fun refreshGenderSpinner() {
        // The stored position is restored before the listener is attached. From then on, each
        // selection updates the stored position, which getConvertDataEntry reads.
        binding.genderDropdown.setSelection(genderSpinnerPosition)
        binding.genderDropdown.itemSelectedListener = object : DropdownItemSelectedListener { override fun onItemSelected(position: Int) {
            genderSpinnerPosition = position
            // Gender is the only dropdown whose change is reported to the presenter. The others
            // only record their position.
            convertDataEntryPresenter.onGenderChanged()
        } }
    }

    override fun populateGenderSpinner(genders: List<String>) {
        // With no attached activity, the gender list is dropped and the dropdown keeps its
        // previous adapter.
        activity?.let {
            binding.genderDropdown.setAdapter(it, genders)
        }
    }

    override fun showMaidenNameFields() {
        binding.maidenFirstNameEditText.show()
        binding.maidenLastNameEditText.show()
    }

    override fun hideMaidenNameFields() {
        binding.maidenFirstNameEditText.hide()
        binding.maidenLastNameEditText.hide()
    }

    override fun showAddSignature() {
        binding.convertDataEntrySignatureButton.show()
    }

    override fun hideAddSignature() {
        binding.convertDataEntrySignatureButton.hide()
    }

    override fun showEmail() {
        binding.emailEditText.show()
    }

    override fun hideEmail() {
        binding.emailEditText.hide()
    }

    override fun showPhone() {
        binding.phoneEditText.show()
    }

    override fun hidePhone() {
        binding.phoneEditText.hide()
    }

    /**
     * Every date picker here is capped at today. The age, baptism and confirmation pickers also
     * report selections to the presenter through their listeners.
     */
    private fun setupCDEPickers() {
        binding.ageDatePicker.datePickerListener = CDEAgeListener(convertDataEntryPresenter)
        // LocalDate.now() is read once when the view is created. If the screen stays open past
        // midnight, these limits still end at the earlier day.
        binding.ageDatePicker.maxDate = LocalDate.now()
        binding.headOfHouseholdDOBDatePicker.maxDate = LocalDate.now()

        binding.ordinanceBaptismDatePicker.datePickerListener = CDEBaptismListener(convertDataEntryPresenter)
        binding.ordinanceBaptismDatePicker.maxDate = LocalDate.now()
        binding.baptismPerformerDOBDatePicker.maxDate = LocalDate.now()

        binding.ordinanceConfirmationDatePicker.datePickerListener = CDEConfirmationListener(convertDataEntryPresenter)
        binding.ordinanceConfirmationDatePicker.maxDate = LocalDate.now()
        binding.confirmationPerformerDOBDatePicker.maxDate = LocalDate.now()

        binding.fatherDOBDatePicker.maxDate = LocalDate.now()
        binding.motherDOBDatePicker.maxDate = LocalDate.now()
        binding.currentSpouseDOBDatePicker.maxDate = LocalDate.now()
        binding.currentSpouseMarriageDatePicker.maxDate = LocalDate.now()
        binding.previousSpouseDOBDatePicker.maxDate = LocalDate.now()
        binding.previousSpouseMarriageDatePicker.maxDate = LocalDate.now()
        binding.previousSpouseTerminationDatePicker.maxDate = LocalDate.now()
    }

    override fun onSetViewAndRouterOnPresenter() {
        convertDataEntryPresenter.setView(this)
        // The host activity must implement ConvertDataEntryRouter. The cast throws otherwise, and
        // also when the fragment has no activity.
        convertDataEntryPresenter.setConvertDataEntryRouter(activity as ConvertDataEntryRouter)
    }

    /**
     * The signature outcome is forwarded to the presenter, which decides which signature controls
     * to show.
     */
    fun handleSignatureResult(hasSignature: Boolean, hasContactInformationConsent: Boolean) {
        getPresenter().onSignatureResult(hasSignature, hasContactInformationConsent)
    }

    override fun showSignatureRecorded() {
        binding.signatureRecordedItemView.show()
    }

    override fun hideSignatureRecorded() {
        binding.signatureRecordedItemView.hide()
    }

    override fun showSignatureClear() {
        binding.signatureClearButtonTextView.show()
    }

    override fun hideSignatureClear() {
        binding.signatureClearButtonTextView.hide()
    }

    override fun populatePersonCountrySpinner(countries: List<String>) {
        // With no attached activity, the country list is not applied.
        activity?.let {
            binding.countryDropdown.setAdapter(it, countries)
        }
    }

    override fun refreshCountrySpinner() {
        binding.countryDropdown.setSelection(countrySpinnerPosition)
        // A selection only updates the stored position. The presenter is not notified.
        binding.countryDropdown.itemSelectedListener = object : DropdownItemSelectedListener { override fun onItemSelected(it: Int) { countrySpinnerPosition = it } }
    }

    override fun populateChurchUnitSpinner(churchUnitNames: List<String>) {
        // With no attached activity, the unit names are not applied.
        activity?.let {
            binding.churchUnitDropdown.setAdapter(it, churchUnitNames)
        }
    }

    override fun refreshChurchUnitSpinner() {
        binding.churchUnitDropdown.setSelection(churchUnitSpinnerPosition)
        binding.churchUnitDropdown.itemSelectedListener = object : DropdownItemSelectedListener { override fun onItemSelected(it: Int) { churchUnitSpinnerPosition = it } }
    }

    override fun showHeadOfHouseholdHaveMemberRecordNumber() {
        binding.headOfHouseholdSwitch.show()
    }

    override fun hideHeadOfHouseholdHaveMemberRecordNumber() {
        binding.headOfHouseholdSwitch.hide()
    }

    override fun showHeadOfHouseholdMemberRecordNumber() {
        binding.headOfHouseholdMRNEditText.show()
    }

    override fun hideHeadOfHouseholdMemberRecordNumber() {
        binding.headOfHouseholdMRNEditText.hide()
    }

    override fun showHeadOfHouseholdNamesAndDOB() {
        binding.headOfHouseholdNameAndDOBLayout.show()
    }

    override fun hideHeadOfHouseholdNamesAndDOB() {
        binding.headOfHouseholdNameAndDOBLayout.hide()
    }

    override fun showBaptismPerformerHasMRN() {
        binding.baptismPerformerHaveMRNSwitch.show()
    }

    override fun hideBaptismPerformerHasMRN() {
        binding.baptismPerformerHaveMRNSwitch.hide()
    }

    override fun showBaptismPerformerMRN() {
        binding.baptismPerformerMRNEditText.show()
    }

    override fun hideBaptismPerformerMRN() {
        binding.baptismPerformerMRNEditText.hide()
    }

    override fun showBaptismPerformerNamesAndDOB() {
        binding.baptismPerformerNameAndDOBLayout.show()
    }

    override fun hideBaptismPerformerNamesAndDOB() {
        binding.baptismPerformerNameAndDOBLayout.hide()
    }

    override fun showConfirmationPerformerHasMRN() {
        binding.confirmationPerformerHaveMRNSwitch.show()
    }

    override fun hideConfirmationPerformerHasMRN() {
        binding.confirmationPerformerHaveMRNSwitch.hide()
    }

    override fun showConfirmationPerformerMRN() {
        binding.confirmationPerformerMRNEditText.show()
    }

    override fun hideConfirmationPerformerMRN() {
        binding.confirmationPerformerMRNEditText.hide()
    }

    override fun showConfirmationPerformerNamesAndDOB() {
        binding.confirmationPerformerNameAndDOBLayout.show()
    }

    override fun hideConfirmationPerformerNamesAndDOB() {
        binding.confirmationPerformerNameAndDOBLayout.hide()
    }

    override fun showParentsSectionHelp() {
        // The parents and family help alerts share one message and differ only in their title.
        showAlert(AlertBuilder(R.string.parents, R.string.convert_data_entry_section_not_required))
    }

    override fun showFatherHasMRN() {
        binding.fatherMRNSwitch.show()
    }

    override fun hideFatherHasMRN() {
        binding.fatherMRNSwitch.hide()
    }

    override fun showFatherMRN() {
        binding.fatherMRNEditText.show()
    }

    override fun hideFatherMRN() {
        binding.fatherMRNEditText.hide()
    }

    override fun showFatherNamesAndDOB() {
        binding.fatherNameAndDOBLayout.show()
    }

    override fun hideFatherNamesAndDOB() {
        binding.fatherNameAndDOBLayout.hide()
    }

    override fun showMotherHasMRN() {
        binding.motherMRNSwitch.show()
    }

    override fun hideMotherHasMRN() {
        binding.motherMRNSwitch.hide()
    }

    override fun showMotherMRN() {
        binding.motherMRNEditText.show()
    }

    override fun hideMotherMRN() {
        binding.motherMRNEditText.hide()
    }

    override fun showMotherNamesAndDOB() {
        // The mother's fields are shown one by one rather than through a shared layout, because
        // the maiden name has its own show and hide pair.
        binding.motherFirstNameEditText.show()
        binding.motherLastNameEditText.show()
        binding.motherDOBDatePicker.show()
    }

    override fun hideMotherNamesAndDOB() {
        binding.motherFirstNameEditText.hide()
        binding.motherLastNameEditText.hide()
        binding.motherDOBDatePicker.hide()
    }

    override fun showMotherMaidenName() {
        binding.motherMaidenNameEditText.show()
    }

    override fun hideMotherMaidenName() {
        binding.motherMaidenNameEditText.hide()
    }

    override fun showFamilySectionHelp() {
        showAlert(AlertBuilder(R.string.family, R.string.convert_data_entry_section_not_required))
    }

    override fun showSpouseMember() {
        binding.currentSpouseMemberLayout.show()
    }

    override fun hideSpouseMember() {
        binding.currentSpouseMemberLayout.hide()
    }

    override fun showSpouseHasMRN() {
        binding.currentSpouseMRNSwitch.show()
    }

    override fun hideSpouseHasMRN() {
        binding.currentSpouseMRNSwitch.hide()
    }

    override fun showSpouseMRN() {
        binding.currentSpouseMRNEditText.show()
    }

    override fun hideSpouseMRN() {
        binding.currentSpouseMRNEditText.hide()
    }

    override fun showSpouseNamesAndDOB() {
        binding.currentSpouseNamesAndDOBLayout.show()
    }

    override fun hideSpouseNamesAndDOB() {
        binding.currentSpouseNamesAndDOBLayout.hide()
    }

    override fun showSpouseMarriageInfo() {
        binding.currentSpouseMarriageInfoLayout.show()
    }

    override fun hideSpouseMarriageInfo() {
        binding.currentSpouseMarriageInfoLayout.hide()
    }

    override fun populateCurrentSpouseCountrySpinner(countries: List<String>) {
        // With no attached activity, the current spouse country list is not applied.
        activity?.let {
            binding.currentSpouseCountryDropdown.setAdapter(it, countries)
        }
    }

    override fun refreshCurrentSpouseCountrySpinner() {
        binding.currentSpouseCountryDropdown.setSelection(currentMarriageCountrySpinnerPosition)
        binding.currentSpouseCountryDropdown.itemSelectedListener = object : DropdownItemSelectedListener { override fun onItemSelected(it: Int) { currentMarriageCountrySpinnerPosition = it } }
    }

    override fun showPreviousSpouseMember() {
        binding.previousSpouseMemberLayout.show()
    }

    override fun hidePreviousSpouseMember() {
        binding.previousSpouseMemberLayout.hide()
    }

    override fun showPreviousSpouseHasMRN() {
        binding.previousSpouseMRNSwitch.show()
    }

    override fun hidePreviousSpouseHasMRN() {
        binding.previousSpouseMRNSwitch.hide()
    }

    override fun showPreviousSpouseMRN() {
        binding.previousSpouseMRNEditText.show()
    }

    override fun hidePreviousSpouseMRN() {
        binding.previousSpouseMRNEditText.hide()
    }

    override fun showPreviousSpouseNamesAndDOB() {
        binding.previousSpouseNamesAndDOBLayout.show()
    }

    override fun hidePreviousSpouseNamesAndDOB() {
        binding.previousSpouseNamesAndDOBLayout.hide()
    }

    override fun showPreviousSpouseMarriageInfo() {
        binding.previousSpouseMarriageInfoLayout.show()
    }

    override fun hidePreviousSpouseMarriageInfo() {
        binding.previousSpouseMarriageInfoLayout.hide()
    }

    override fun populatePreviousSpouseCountrySpinner(countries: List<String>) {
        // With no attached activity, the previous spouse country list is not applied.
        activity?.let {
            binding.previousSpouseCountryDropdown.setAdapter(it, countries)
        }
    }

    override fun refreshPreviousSpouseCountrySpinner() {
        binding.previousSpouseCountryDropdown.setSelection(previousMarriageCountrySpinnerPosition)
        binding.previousSpouseCountryDropdown.itemSelectedListener = object : DropdownItemSelectedListener { override fun onItemSelected(it: Int) { previousMarriageCountrySpinnerPosition = it } }
    }

    // region Children Handling  //////////////////////////////////////////////////////////////////////////////

    override fun showNewChild(position: Int) {
        // The row is inflated without a parent and then added with addView. Any layout_*
        // attributes on the row's root are therefore not taken from the inflated XML.
        val childView = LayoutInflater.from(binding.convertDataEntryChildrenLayout.context).inflate(R.layout.view_cde_child, null)
        prepareFieldsForChild(position, childView)
        binding.convertDataEntryChildrenLayout.addView(childView)
    }

    private fun prepareFieldsForChild(position: Int, childView: View) {
        // With no attached activity, the row is still added by showNewChild but gets no listeners
        // or gender adapter.
        activity?.also {
            val radioGroup = childView.findViewById<RadioGroup>(R.id.cdeChildRadioGroup)
            val yesRadioButton = childView.findViewById<RadioButton>(R.id.cdeChildYesRadioButton)
            val mrnSwitch = childView.findViewById<GVSGSwitch>(R.id.cdeChildMRNSwitch)
            val mrnEditText = childView.findViewById<GVSGEditText>(R.id.cdeChildMRNEditText)
            val firstNameEditText = childView.findViewById<GVSGEditText>(R.id.cdeChildFirstNameEditText)
            val lastNameEditText = childView.findViewById<GVSGEditText>(R.id.cdeChildLastNameEditText)
            val dobDatePicker = childView.findViewById<DatePicker>(R.id.cdeChildDOBDatePicker)
            val genderDropdown = childView.findViewById<GVSGDropdown>(R.id.cdeChildGenderDropdown)
            val clearButton = childView.findViewById<TextView>(R.id.cdeChildClearButton)

            // Each listener captures the row's position at inflation time. If rows are removed or
            // reordered without rebuilding through showChildren, edits get reported against the
            // wrong child.
            mrnEditText?.setAfterTextChangedListener { text ->
                convertDataEntryPresenter.onChildMRNChanged(position, text)
            }
            firstNameEditText?.setAfterTextChangedListener { text ->
                convertDataEntryPresenter.onChildFirstNameChanged(position, text)
            }
            lastNameEditText?.setAfterTextChangedListener { text ->
                convertDataEntryPresenter.onChildLastNameChanged(position, text)
            }
            // The child's date listener carries the row position, so selections are credited to
            // the right child.
            dobDatePicker?.setDatePickerListener(CDEChildAgeListener(position, convertDataEntryPresenter))
            dobDatePicker?.setMaxDate(LocalDate.now())
            genderDropdown?.setItemSelectedListener { genderPosition ->
                convertDataEntryPresenter.onChildGenderChanged(position, genderPosition)
            }
            // The child dropdown uses the presenter's gender list. Positions reported by the
            // listener above index into that list.
            genderDropdown?.setAdapter(it, convertDataEntryPresenter.getGenders())

            // Listeners are attached before bindChild runs. Checking a radio button there fires
            // this listener, which reports the bound value back to the presenter under the same
            // position. Choosing "No" and having no selection both report false.
            radioGroup?.setOnCheckedChangeListener { _, _ ->
                convertDataEntryPresenter.onChildIsMemberChanged(position, yesRadioButton!!.isChecked)
            }
            mrnSwitch?.setGvsgCompoundButtonItemSelectedListener { hasMRN ->
                convertDataEntryPresenter.onChildHasMRNChanged(position, hasMRN)
            }
            clearButton?.setOnClickListener {
                convertDataEntryPresenter.onClearChildClicked(position)
            }
        }

    }

    override fun showChildren(children: ArrayList<ConvertDataEntryChild>) {
        // Every existing child row is removed first, so row indices restart at zero and match the
        // list indices the presenter uses.
        binding.convertDataEntryChildrenLayout.clearLayout(0, 0)

        // The three passes must run in this order. All rows are inflated and wired before any is
        // bound, because bindChild and updateChild find their row with getChildAt(index).
        // Visibility is applied last so it reflects the child's final state.
        children.forEachIndexed { index, _ ->
            showNewChild(index)
        }

        children.forEachIndexed { index, child ->
            bindChild(index, child)
        }

        children.forEachIndexed { index, child ->
            updateChild(index, child)
        }
    }

    private fun bindChild(position: Int, child: ConvertDataEntryChild) {
        // The position must be within the rows already added to the children layout. Otherwise
        // getChildAt returns null and the lookup below fails.
        val childView = binding.convertDataEntryChildrenLayout.getChildAt(position)
        val yesRadioButton = childView.findViewById<RadioButton>(R.id.cdeChildYesRadioButton)
        val noRadioButton = childView.findViewById<RadioButton>(R.id.cdeChildNoRadioButton)
        val mrnSwitch = childView.findViewById<GVSGSwitch>(R.id.cdeChildMRNSwitch)
        val mrnEditText = childView.findViewById<GVSGEditText>(R.id.cdeChildMRNEditText)
        val firstNameEditText = childView.findViewById<GVSGEditText>(R.id.cdeChildFirstNameEditText)
        val lastNameEditText = childView.findViewById<GVSGEditText>(R.id.cdeChildLastNameEditText)
        val dobDatePicker = childView.findViewById<DatePicker>(R.id.cdeChildDOBDatePicker)
        val genderDropdown = childView.findViewById<GVSGDropdown>(R.id.cdeChildGenderDropdown)

        firstNameEditText?.setText(child.firstName)
        lastNameEditText?.setText(child.lastName)
        // The child's gender is applied by position in the gender list that prepareFieldsForChild
        // set as the adapter.
        genderDropdown?.setSelection(getPresenter().getGenderPositionByGenderCategory(child.gender))

        if (child.member == true) {
            yesRadioButton?.isChecked = true
        } else if (child.member == false) {
            noRadioButton?.isChecked = true
        }

        // A null haveMrn counts as "has a member record number", so the switch starts on. Only an
        // explicit false turns it off. updateChild follows the same rule at the member branch, and
        // the two must stay in step.
        mrnSwitch?.setChecked((child.haveMrn == null || child.haveMrn == true))
        mrnEditText?.setText(child.mrn)

        dobDatePicker?.setDateSelected(child.birthDate)
    }

    override fun updateChild(position: Int, child: ConvertDataEntryChild) {
        // The same index precondition as bindChild applies. A row must already exist at this
        // position.
        val childView = binding.convertDataEntryChildrenLayout.getChildAt(position)
        val mrnSwitch = childView.findViewById<GVSGSwitch>(R.id.cdeChildMRNSwitch)
        val mrnEditText = childView.findViewById<GVSGEditText>(R.id.cdeChildMRNEditText)
        val namesAndDOBLayout = childView.findViewById<LinearLayout>(R.id.cdeChildNamesAndDOBLayout)
        val genderDropdown = childView.findViewById<GVSGDropdown>(R.id.cdeChildGenderDropdown)

        // For a null member state, all detail fields are hidden until Yes or No is chosen. Members
        // get the record number switch but no gender choice. Non-members get names, birth date and
        // gender, with no record number fields.
        when {
            child.member == null -> {
                mrnSwitch?.hide()
                mrnEditText?.hide()
                namesAndDOBLayout?.hide()
                genderDropdown?.hide()
            }
            child.member == true -> {
                mrnSwitch?.show()
                genderDropdown?.hide()
                // Only an explicit false shows the names-and-birth-date block. Null and true both
                // show the record number field, to match the switch default in bindChild.
                if (child.haveMrn != null && child.haveMrn != true) {
                    mrnEditText?.hide()
                    namesAndDOBLayout?.show()
                } else {
                    mrnEditText?.show()
                    namesAndDOBLayout?.hide()
                }
            }
            else -> {
                mrnSwitch?.hide()
                genderDropdown?.show()
                mrnEditText?.hide()
                namesAndDOBLayout?.show()
            }
        }
    }

    // endregion Children Handling  //////////////////////////////////////////////////////////////////////////////////

    // region Ordinance Confirmation Handling  ///////////////////////////////////////////////////////////////////////

    override fun showOrdinanceConfirmation(date: LocalDate) {
        // The confirmation date cannot be earlier than the baptism date or later than today. The
        // maximum is taken again from the current day each time the section is shown.
        binding.ordinanceConfirmationDatePicker.minDate = date
        binding.ordinanceConfirmationDatePicker.maxDate = LocalDate.now()
        binding.ordinanceConfirmationLayout.show()
    }

    override fun hideOrdinanceConfirmation() {
        binding.ordinanceConfirmationLayout.hide()
    }

    /**
     * This clears only the picker selection. The confirmation section's visibility and date limits
     * stay as they are.
     */
    override fun clearOrdinanceConfirmedDate() {
        binding.ordinanceConfirmationDatePicker.clearSelectedDate()
    }

    // endregion Ordinance Confirmation Handling  /////////////////////////////////////////////////////////////////////
}
