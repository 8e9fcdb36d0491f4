/*
 * Shows and edits a person's extra details (type, age, gender, language, church unit, online flag,
 * finding source, referrer, background text and progress-record and returning-member switches) as
 * the view half of a presenter pair. User input flows from widget listeners into
 * PersonMoreInfoPresenter. The presenter drives the screen back through the PersonMoreInfoView
 * methods: filling dropdowns, selecting positions, and showing or hiding sections. Dropdown
 * positions are cached in nullable fields so they survive recreation and can be reapplied by
 * refreshSpinners. getMoreInfo reads the widgets and those positions back into a MoreInfo,
 * converting each position through presenter lookups. The optional listener fields let an owning
 * screen react to online, unit and type changes.
 */
package org.valnoria.areabook.view.people.person.moreinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import dagger.hilt.android.AndroidEntryPoint
import java.time.Clock
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.MoreInfo
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.databinding.FragmentPersonMoreInfoBinding
import org.valnoria.areabook.domain.FindingSourceService
import org.valnoria.areabook.domain.analytics.person.ReturningMemberInterestAffirmationAnalyticEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.alerts.AlertType
import org.valnoria.areabook.view.custom.component.DropdownItemSelectedListener
import org.valnoria.areabook.view.custom.component.PersonChip
import org.valnoria.areabook.view.custom.component.PersonChipRemovedListener
import org.valnoria.areabook.view.people.PersonRouter
import org.valnoria.areabook.view.people.findingsource.FindingSourceDialogFragment
import org.valnoria.areabook.view.people.person.BasePersonFragment
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.requestOnScreen
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toResourceString
import org.valnoria.areabook.view.util.willShowOnProgressRecord

@AndroidEntryPoint
class PersonMoreInfoFragment: Hilt_PersonMoreInfoFragment(), PersonMoreInfoView {

    @Inject
    lateinit var clock: Clock

    @Inject
    lateinit var personMoreInfoPresenter: PersonMoreInfoPresenter

    /**
     * Section to bring on screen the next time scrollToSection runs. It is set through
     * newInstance, kept across recreation by the state saver, and cleared after one scroll.
     */
    var section: MoreInfoSection? = null

    companion object {
        private const val FINDING_SOURCE_DIALOG_TAG = "FindingSource"
        /**
         * The section goes into a plain property rather than fragment arguments, so after
         * recreation it comes back only through the state saver.
         */
        fun newInstance(section: MoreInfoSection? = null): PersonMoreInfoFragment {
            val fragment = PersonMoreInfoFragment()
            fragment.section = section
            return fragment
        }
    }
    /**
     * Exposes the injected presenter under the base class's presenter property, so base code and
     * this class talk to the same instance.
     */
    override val presenter: PersonMoreInfoPresenter
        get() = personMoreInfoPresenter

    /**
     * Cached dropdown positions, where null means nothing chosen yet. They are written by the
     * set*Selection helpers and by the dropdown listeners, and reapplied by refreshSpinners.
     */
    var typeSpinnerPosition: Int? = null
    /**
     * Throws NullPointerException if read before any type position has been set.
     */
    override val typePosition: Int get() = typeSpinnerPosition!!
    override var churchUnitSpinnerPosition: Int? = null
    var ageSpinnerPosition: Int? = null
    var genderSpinnerPosition: Int? = null
    override var languageSpinnerPosition: Int? = null

    /**
     * Optional callbacks for an owning screen: the online switch value, the unit id behind a
     * chosen unit position (may be null), and the status behind a chosen type.
     */
    var onlineChangedListener: ((Boolean) -> Unit)? = null
    var unitChangedListener: ((Long?) -> Unit)? = null
    var typeSelectedListener: ((PersonStatus) -> Unit)? = null

    // default finding source
    override var selectedFindingSourceId: Long = FindingSourceService.NONE_ID
    /**
     * Mirrors the online switch. It is updated on user toggles and in bindHousehold, and saved
     * across recreation; getMoreInfo reads the switch itself.
     */
    override var online: Boolean = false

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPersonMoreInfoBinding {
        return FragmentPersonMoreInfoBinding.inflate(inflater, container, false)
    }

    /**
     * Attaches widget listeners first, then reconnects any open dialog and the referrer controls,
     * and calls presenter.onViewCreated last, so the presenter starts filling a fully wired view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()

        // On recreation, a finding source dialog that was already showing is found by its tag and
        // given this fragment's presenter as listener, so a choice made in it still reaches the
        // presenter.
        if (savedInstanceState != null) {
            (activity?.supportFragmentManager?.findFragmentByTag(FINDING_SOURCE_DIALOG_TAG) as FindingSourceDialogFragment?)
                ?.setFindingSourceChangedListener(personMoreInfoPresenter)
        }

        binding.referringPersonAddButton.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                presenter.onReferringPersonAddButtonClicked()
            }
        })

        binding.referringPersonChip.personChipRemovedListener = object: PersonChipRemovedListener {
            override fun onPersonChipRemoved(chip: PersonChip, container: PersonFullNameAndStatusContainer) {
                presenter.onReferringPersonChipRemoved()
            }
        }

        // Must stay after the bindings and listeners above, because the presenter calls back into
        // view methods from here.
        personMoreInfoPresenter.onViewCreated()
    }

    override fun hideOnlineSelector() {
        binding.personRelationshipOnlineSwitch.hide()
    }
    /**
     * Each switch forwards its new Boolean to the presenter. The finding source item opens the
     * chooser through the presenter rather than directly.
     */
    private fun setupListeners() {
        binding.personReturningMemberSwitch.setGvsgCompoundButtonItemSelectedListener {
            personMoreInfoPresenter.onReturningMemberSwitchChanged(it)
        }

        binding.personShowOnProgressRecordSwitch.setGvsgCompoundButtonItemSelectedListener {
            personMoreInfoPresenter.onShowOnProgressRecordSwitchChanged(it)
        }

        // The field is updated before the presenter and host are told, so either can read online
        // and get the new value.
        binding.personRelationshipOnlineSwitch.setGvsgCompoundButtonItemSelectedListener {
            this.online = it
            personMoreInfoPresenter.onlineToggled(it)
            onlineChangedListener?.invoke(it)
        }
        binding.personFindingSourceEditLabelValueItem.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                personMoreInfoPresenter.onFindingSourceClicked()
            }
        })

        binding.personReferredCheckbox.setGvsgCompoundButtonItemSelectedListener {
            presenter.onPersonReferredCheckboxChanged(it)
        }
    }

    /**
     * Suspends because the presenter's check does; the returned list is empty-or-not as the
     * presenter builds it.
     */
    suspend fun getSaveProblemList(): List<String> {
        return personMoreInfoPresenter.getSaveProblemList()
    }

    fun isUnitSaveError(): Boolean {
        return personMoreInfoPresenter.isUnitSaveError()
    }

    /**
     * Builds a fresh snapshot on each call. Text fields are trimmed, and each dropdown position is
     * mapped to a stored value by the presenter. For example, a type position becomes a
     * PersonStatus through getStatusByTypePosition.
     */
    fun getMoreInfo(): MoreInfo {
        val moreInfo = MoreInfo()
        moreInfo.backgroundInfo = binding.personPersonalBackgroundEditText.text?.trim()
        moreInfo.campaignId = binding.personCampaignIdEditText.text?.trim()
        moreInfo.isShowOnProgressRecord = binding.personShowOnProgressRecordSwitch.isChecked()
        moreInfo.gender = personMoreInfoPresenter.getGenderCategoryByGenderPosition(binding.personPersonalGenderDropdown.position)
        moreInfo.ageCategory = personMoreInfoPresenter.getAgeCategoryByAgePosition(binding.personPersonalAgeDropdown.position)
        moreInfo.status = personMoreInfoPresenter.getStatusByTypePosition(binding.personPersonalTypeDropdown.position)
        moreInfo.language = personMoreInfoPresenter.getLanguageIdFromPosition(binding.personPersonalLanguageDropdown.position)

        // A unit is read only when the person is offline and the presenter is not in follower
        // mode; otherwise orgId keeps MoreInfo's own default.
        if(!binding.personRelationshipOnlineSwitch.isChecked() && !presenter.follower) {
            val unitId = personMoreInfoPresenter.getUnitIdByChurchUnitPosition(binding.personRelationshipAssignmentDropdown.position)
            moreInfo.orgId = unitId
        }

        moreInfo.isOnline = binding.personRelationshipOnlineSwitch.isChecked()
        // The cached id, whose default is FindingSourceService.NONE_ID, is passed through the
        // presenter, which decides the id actually stored.
        moreInfo.findingSourceId = personMoreInfoPresenter.getFindingSourceId(selectedFindingSourceId)
        // Takes the label as shown, which is the unknown string after removeFindingSourceValue.
        moreInfo.findingSourceName = binding.personFindingSourceEditLabelValueItem.text
        moreInfo.isReturningMember = binding.personReturningMemberSwitch.isChecked()

        // Referral comes from presenter state, not the checkbox widget. When it is unchecked the
        // id is forced to null, so a previously chosen referrer is dropped.
        val personReferredCheckboxChecked = presenter.personReferredCheckboxChecked
        if (personReferredCheckboxChecked)
            moreInfo.foundByPersonId = presenter.foundByPersonId
        else
            moreInfo.foundByPersonId = null

        return moreInfo
    }

    override fun showLoadingData(data: Any?) {
        binding.personMoreInfoLoadingProgressBar.show()
    }

    override fun hideLoadingData(data: Any?) {
        binding.personMoreInfoLoadingProgressBar.hide()
    }

    override fun showContentLayout() {
        binding.personMoreInfoContentLayout.show()
    }

    override fun populatePersonTypeSpinner(types: List<String>) {
        // Each populate method does nothing when the fragment is not attached to an activity,
        // because the adapter needs it as context.
        val activity = activity ?: return
        binding.personPersonalTypeDropdown.setAdapter(activity, types)
    }

    override fun populateAgeSpinner(ages: List<String>) {
        val activity = activity ?: return
        binding.personPersonalAgeDropdown.setAdapter(activity, ages)
    }

    override fun populateGenderSpinner(genders: List<String>) {
        val activity = activity ?: return
        binding.personPersonalGenderDropdown.setAdapter(activity, genders)
    }

    override fun populateLanguageSpinner(languageNames: List<String>) {
        val activity = activity ?: return
        binding.personPersonalLanguageDropdown.setAdapter(activity, languageNames)
    }

    override fun populateChurchUnitSpinner(churchUnitNames: List<String>) {
        val activity = activity ?: return
        binding.personRelationshipAssignmentDropdown.setAdapter(activity, churchUnitNames)

    }
    /**
     * Swaps the unit names in place on the existing dropdown rather than installing a new adapter.
     */
    override fun changeChurchUnits(churchUnits: List<String>) {
        binding.personRelationshipAssignmentDropdown.changeDataSet(churchUnits)
    }
    /**
     * Dropdown listeners are cleared before base teardown, so later selection events no longer
     * update cached positions or call the presenter.
     */
    override fun onDestroyView() {
        removeSpinnerListeners()
        super.onDestroyView()
    }
    override fun selectType(typePosition: Int) {
        setTypeSelection(typePosition)
    }

    override fun hideChurchUnitSpinner() {
        binding.personRelationshipAssignmentDropdown.hide()
    }

    override fun showChurchUnitSpinner() {
        binding.personRelationshipAssignmentDropdown.show()
    }

    /**
     * The dialog opens with the current id preselected and reports back to the presenter. Its tag
     * lets onViewCreated find it after recreation. Nothing is shown when fragmentManager is null.
     */
    override fun showFindingSourceDialog() {
        val dialog = FindingSourceDialogFragment.newInstance(selectedFindingSourceId)
        dialog.setFindingSourceChangedListener(personMoreInfoPresenter)
        fragmentManager?.let {
            dialog.show(it, FINDING_SOURCE_DIALOG_TAG)
        }
    }

    override fun removeFindingSourceValue() {
        binding.personFindingSourceEditLabelValueItem.text = R.string.unknown.toResourceString()
    }

    override fun showFindingSourceValue(findingSourceName: String) {
        binding.personFindingSourceEditLabelValueItem.text = findingSourceName
    }

    override fun hideFindingSourceSection() {
        binding.personFindingSourceEditLabelValueItem.hide()
    }
    override fun showFindingSourceSection() {
        binding.personFindingSourceEditLabelValueItem.show()
    }

    override fun hideCreationDetailsSection() {
        binding.personMoreInfoCreationDetailsLayout.hide()
    }
    override fun showCreationDetailsSection() {
        binding.personMoreInfoCreationDetailsLayout.show()
    }

    /**
     * Stored categories are turned into dropdown positions by the presenter and cached through the
     * set helpers. The language selection is left as it was when the person has no preferred
     * language.
     */
    override fun bindPerson(person: Person) {
        // personal info
        binding.personPersonalBackgroundEditText.text = person.backgroundInformation
        binding.personCampaignIdEditText.text = person.missionCampaignId
        binding.personShowOnProgressRecordSwitch.setChecked(person.willShowOnProgressRecord)

        setTypeSelection(personMoreInfoPresenter.getTypePositionByStatus(person.status))
        setAgeSelection(personMoreInfoPresenter.getAgePositionByAgeCategory(person.ageCategory))
        setGenderSelection(personMoreInfoPresenter.getGenderPositionByGenderCategory(person.gender))
        if (person.preferredLanguageId != null) {
            setLanguageSelection(personMoreInfoPresenter.getPositionFromLanguageId(person.preferredLanguageId!!))
        }
    }

    /**
     * Online is taken from the household and pushed to the switch. An offline household selects
     * the unit matching its unit id and the given status; an online one gets the presenter's
     * default unit position.
     */
    override fun bindHousehold(household: Household, status: PersonStatus) {

        this.online = household.isOnline()
        binding.personRelationshipOnlineSwitch.setChecked(this.online)
        if (!this.online) {
            val position = personMoreInfoPresenter.getChurchUnitPositionByUnitIdAndPersonStatus(household.unitId, status)
            setUnitSelection(position)
        } else {
            setUnitSelection(personMoreInfoPresenter.churchUnitDefaultPosition)
        }
    }

    /**
     * The host activity must implement PersonRouter, or the cast throws ClassCastException.
     */
    override fun onSetViewAndRouterOnPresenter() {
        personMoreInfoPresenter.setView(this as PersonMoreInfoView)
        presenter.setRouter((getActivity() as PersonRouter))
    }

    /**
     * Resets to position 0 when nothing is selected or 0 is already selected. For example, null
     * becomes 0, while a cached 3 is kept untouched.
     */
    override fun setDefaultTypeIfNotAlreadySelected() {
        if (this.typeSpinnerPosition == null ||(this.typeSpinnerPosition != null && this.typeSpinnerPosition == 0)) {
            setTypeSelection(0)
        }
    }

    /**
     * Keeps any non-null, non-zero unit choice; otherwise selects 0. For example, a cached 2
     * returns early, while null or 0 leads to setUnitSelection(0).
     */
    override fun setDefaultChurchUnitIfNotAlreadySelected() {
        if (this.churchUnitSpinnerPosition != null && (this.churchUnitSpinnerPosition == null || this.churchUnitSpinnerPosition != 0))
            return
        else
            setUnitSelection(0)
    }
    /**
     * Household mode also hides the whole relationship section, on top of everything minimized
     * mode hides.
     */
    override fun enterHouseholdMode() {
        binding.personRelationshipSectionLayout.hide()
        enterMinimizedMode()
    }

    /**
     * Leaves the language dropdown alone and turns off the content dividers. leaveMinimizedMode
     * shows language as well, so it also undoes an earlier hidePreferredLanguage.
     */
    override fun enterMinimizedMode() {
        binding.personCreationDetailsHeader.hide()
        binding.personRelationshipHeader.hide()
        binding.personRelationshipOnlineSwitch.hide()
        binding.personShowOnProgressRecordSwitch.hide()
        binding.personalHeader.hide()
        binding.personPersonalTypeDropdown.hide()
        binding.personPersonalAgeDropdown.hide()
        binding.personPersonalGenderDropdown.hide()
        binding.personMoreInfoContentLayout.showDividers = LinearLayout.SHOW_DIVIDER_NONE
    }

    override fun showPreferredLanguage() {
        binding.personPersonalLanguageDropdown.show()
    }

    override fun hidePreferredLanguage() {
        binding.personPersonalLanguageDropdown.hide()
    }

    override fun leaveMinimizedMode() {
        binding.personCreationDetailsHeader.show()
        binding.personRelationshipHeader.show()
        binding.personRelationshipOnlineSwitch.show()
        binding.personShowOnProgressRecordSwitch.show()
        binding.personalHeader.show()
        binding.personPersonalTypeDropdown.show()
        binding.personPersonalAgeDropdown.show()
        binding.personPersonalGenderDropdown.show()
        binding.personPersonalLanguageDropdown.show()
        binding.personMoreInfoContentLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
    }

    /**
     * Pushes all five cached positions back to their dropdowns, for example after restored state
     * or refilled adapters. Null positions are passed through as they are.
     */
    override fun refreshSpinners() {
        binding.personPersonalTypeDropdown.setSelection(typeSpinnerPosition)
        binding.personRelationshipAssignmentDropdown.setSelection(churchUnitSpinnerPosition)
        binding.personPersonalGenderDropdown.setSelection(genderSpinnerPosition)
        binding.personPersonalAgeDropdown.setSelection(ageSpinnerPosition)
        binding.personPersonalLanguageDropdown.setSelection(languageSpinnerPosition)
    }

    /**
     * The set helpers store the position before applying it, so the cache and the widget stay in
     * step for refreshSpinners and the state saver.
     */
    private fun setUnitSelection(position: Int) {
        churchUnitSpinnerPosition = position
        binding.personRelationshipAssignmentDropdown.setSelection(churchUnitSpinnerPosition)
    }

    private fun setTypeSelection(position: Int) {
        typeSpinnerPosition = position
        binding.personPersonalTypeDropdown.setSelection(typeSpinnerPosition)
    }

    private fun setAgeSelection(position: Int) {
        ageSpinnerPosition = position
        binding.personPersonalAgeDropdown.setSelection(ageSpinnerPosition)
    }

    private fun setGenderSelection(position: Int) {
        genderSpinnerPosition = position
        binding.personPersonalGenderDropdown.setSelection(genderSpinnerPosition)
    }

    override fun setLanguageSelection(position: Int) {
        languageSpinnerPosition = position
        binding.personPersonalLanguageDropdown.setSelection(languageSpinnerPosition)
    }

    override fun hideBackgroundInfo() {
        binding.personPersonalBackgroundEditText.hide()
    }

    override fun showBackgroundInfo() {
        binding.personPersonalBackgroundEditText.show()
    }

    override fun clearBackgroundInfo() {
        binding.personPersonalBackgroundEditText.text = null
    }

    override fun hideCampaignId() {
        binding.personCampaignIdEditText.hide()
    }

    override fun showCampaignId() {
        binding.personCampaignIdEditText.show()
    }

    override fun clearCampaignId() {
        binding.personCampaignIdEditText.text = null
    }

    /**
     * Type and unit selections notify the presenter; age, gender and language only update their
     * cache.
     */
    override fun setSpinnerListeners() {
        binding.personPersonalTypeDropdown.itemSelectedListener = object: DropdownItemSelectedListener {
            override fun onItemSelected(position: Int) {
                // typeChanged fires only on a real change. With a cached 2, picking 2 again skips
                // it but still tells the host the status for 2.
                val changed = (typeSpinnerPosition == null || position != typeSpinnerPosition)
                typeSpinnerPosition = position
                if (changed) {
                    personMoreInfoPresenter.typeChanged()
                }
                typeSelectedListener?.invoke(presenter.getStatusByTypePosition(position))
            }
        }
        binding.personRelationshipAssignmentDropdown.itemSelectedListener = object: DropdownItemSelectedListener {
            override fun onItemSelected(position: Int) {
                // Unlike type, every unit selection calls onUnitChanged, even when the position is
                // the same.
                churchUnitSpinnerPosition = position
                personMoreInfoPresenter.onUnitChanged()
                // The host receives the unit id for the position, which may be null.
                unitChangedListener?.invoke(personMoreInfoPresenter.getUnitIdByChurchUnitPosition(position))
            }

        }
        binding.personPersonalAgeDropdown.itemSelectedListener = object: DropdownItemSelectedListener {
            override fun onItemSelected(position: Int) {
                ageSpinnerPosition = position
            }

        }
        binding.personPersonalGenderDropdown.itemSelectedListener = object: DropdownItemSelectedListener {
            override fun onItemSelected(position: Int) {
                genderSpinnerPosition = position
            }

        }
        binding.personPersonalLanguageDropdown.itemSelectedListener = object: DropdownItemSelectedListener {
            override fun onItemSelected(position: Int) {
                languageSpinnerPosition = position
            }

        }
    }

    private fun removeSpinnerListeners() {
        binding.personPersonalTypeDropdown.itemSelectedListener = null
        binding.personRelationshipAssignmentDropdown.itemSelectedListener = null
        binding.personPersonalAgeDropdown.itemSelectedListener = null
        binding.personPersonalGenderDropdown.itemSelectedListener = null
        binding.personPersonalLanguageDropdown.itemSelectedListener = null
    }

    /**
     * Only forwards the flag; the presenter decides which of the enter and leave mode methods to
     * call.
     */
    fun onMinimizedModeChanged(isMinimizedMode: Boolean) {
        personMoreInfoPresenter.onMinimizedModeChanged(isMinimizedMode)
    }

    override fun hideType() {
        binding.personPersonalTypeDropdown.hide()
    }

    override fun hideAge() {
        binding.personPersonalAgeDropdown.hide()
    }

    override fun hideGender() {
        binding.personPersonalGenderDropdown.hide()
    }
    override fun hideLanguage() {
        binding.personPersonalLanguageDropdown.hide()
    }

    override fun showReturningMembersSwitch() {
        binding.personReturningMemberSwitch.show()
    }

    override fun hideReturningMembersSwitch() {
        binding.personReturningMemberSwitch.hide()
    }

    override fun setReturningMemberSwitchOn() {
        binding.personReturningMemberSwitch.setChecked(true)
    }

    override fun setReturningMemberSwitchOff() {
        binding.personReturningMemberSwitch.setChecked(false)
    }

    override fun setShowOnProgressRecordSwitchOn() {
        binding.personShowOnProgressRecordSwitch.setChecked(true)
    }

    override fun setShowOnProgressRecordSwitchOff() {
        binding.personShowOnProgressRecordSwitch.setChecked(false)
    }

    override fun enableShowOnProgressRecordSwitch() {
        binding.personShowOnProgressRecordSwitch.isItemEnabled = true
    }

    override fun disableShowOnProgressRecordSwitch() {
        binding.personShowOnProgressRecordSwitch.isItemEnabled = false
    }

    /**
     * Maps the saved section to its layout. Any other value, including null, yields null, and
     * requestOnScreen is called on that nullable value. Clearing section afterwards keeps later
     * calls from scrolling again.
     */
    override fun scrollToSection() {
        when (section) {
            MoreInfoSection.RELATIONSHIP -> binding.personRelationshipSectionLayout
            MoreInfoSection.PERSONAL -> binding.personPersonalSectionLayout
            else -> null
        }.requestOnScreen()
        section = null
    }

    /**
     * The alert type tag lets onAlertDismissed recognise this dialog. Back can cancel it, but a
     * tap outside does not.
     */
    override fun showReturningMemberConfirmation() {
        AlertBuilder(R.string.returning_member, R.string.returning_member_approval)
            .type(AlertType.RETURNING_MEMBER_APPROVAL)
            .cancelable(true)
            .rightButtonTextResourceId(R.string.yes)
            .leftButtonTextResourceId(R.string.no)
            .cancelOnTapOutside(false)
            .show(this)
    }

    /**
     * Analytics records whether the right (yes) button was pressed. Any dismissal of this alert
     * without the right button goes to returningMemberNo.
     */
    override fun onAlertDismissed(alertBuilder: AlertBuilder) {
        if (alertBuilder.isType(AlertType.RETURNING_MEMBER_APPROVAL)) {
            Analytics.postEvent(ReturningMemberInterestAffirmationAnalyticEvent(alertBuilder.isRightButtonPressed))
            if (alertBuilder.isRightButtonPressed) {
                personMoreInfoPresenter.returningMemberYes()
            } else {
                personMoreInfoPresenter.returningMemberNo()
            }
        } else {
            // Alerts of any other type are left to the base class.
            super.onAlertDismissed(alertBuilder)
        }
    }

    /**
     * Forwards the country id, which may be null, unchanged to the presenter.
     */
    fun onCountryChanged(countryId: Long?) {
        personMoreInfoPresenter.onCountryChanged(countryId)
    }

    override fun showReferringPersonInfoLayout() {
        binding.personReferredByInfoLayout.show()
    }

    override fun hideReferringPersonInfoLayout() {
        binding.personReferredByInfoLayout.hide()
    }

    /**
     * Checks the referral checkbox and, separately, can disable it so the user cannot change it.
     */
    override fun checkPersonReferredCheckbox() {
        binding.personReferredCheckbox.setChecked(true)
    }

    override fun disablePersonReferredCheckbox() {
        binding.personReferredCheckbox.isItemEnabled = false
    }

    override fun showReferringPersonLabelAndChipLayout() {
        binding.referringPersonLabelAndChipLayout.show()
    }

    override fun hideReferringPersonLabelAndChipLayout() {
        binding.referringPersonLabelAndChipLayout.hide()
    }

    /**
     * Shows the referrer on the chip; removing the chip is reported to the presenter from
     * onViewCreated.
     */
    override fun bindReferredByPerson(person: Person) {
        binding.referringPersonChip.bindPersonInfo(person)
    }

    override fun showReferringPersonInfoHeader() {
        binding.referringPersonInfoHeader.show()
    }

    override fun hideReferringPersonInfoHeader() {
        binding.referringPersonInfoHeader.hide()
    }

    override fun showReferringPersonAddButton() {
        binding.referringPersonAddButton.show()
    }

    override fun hideReferringPersonAddButton() {
        binding.referringPersonAddButton.hide()
    }

    /**
     * Sets the text explaining why the progress-record switch is disabled; showing the header is a
     * separate call.
     */
    override fun bindShowOnProgressRecordDisabledReason(reason: String) {
        binding.personShowOnProgressRecordInfoHeader.text = reason
    }

    override fun showShowOnProgressRecordInfoHeader() {
        binding.personShowOnProgressRecordInfoHeader.show()
    }

    override fun hideShowOnProgressRecordInfoHeader() {
        binding.personShowOnProgressRecordInfoHeader.hide()
    }
}
