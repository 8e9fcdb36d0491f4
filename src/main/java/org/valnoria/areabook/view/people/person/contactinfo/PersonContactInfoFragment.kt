/*
 * Shows and edits a person's contact details (name, phones, emails, social profiles, address with
 * dropped pin, country, preferred contact method, do-not-contact flags and privacy-notice options)
 * as the view half of a presenter pair. onSetViewAndRouterOnPresenter hands this view and the host
 * activity's router to the injected presenter. onViewCreated wires every widget callback to a
 * presenter method before calling presenter.onViewCreated. The presenter then drives the screen
 * back through the show, hide, bind and select methods below. The contactInfo property reads the
 * widgets on demand to build a ContactInfo, and the state saver keeps the two spinner position
 * fields across state saves.
 */
package org.valnoria.areabook.view.people.person.contactinfo

import org.valnoria.areabook.view.custom.component.DropdownItemSelectedListener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ContactInfo
import org.valnoria.areabook.data.dto.people.EmailType
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.dto.people.PhoneType
import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.entities.PersonSocialMedia
import org.valnoria.areabook.data.entities.SocialMedia
import org.valnoria.areabook.databinding.FragmentPersonContactInfoBinding
import org.valnoria.areabook.domain.person.EmailValidationRule
import org.valnoria.areabook.util.toArrayList
import org.valnoria.areabook.util.copyToClipboard
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.alerts.AlertType
import org.valnoria.areabook.view.custom.component.SelectedTypeValue
import org.valnoria.areabook.view.custom.component.TypeChoice
import org.valnoria.areabook.view.events.ContactTypeDropdownValue
import org.valnoria.areabook.view.people.PersonRouter
import org.valnoria.areabook.view.util.updateText
import org.valnoria.areabook.view.util.afterTextChanged
import org.valnoria.areabook.view.util.toSocialMediaIconResInt
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toResourceString
import org.valnoria.areabook.view.util.toDrawable

/**
 * Host code creates it through newInstance and talks to it through public methods such as
 * onMinimizedModeChanged, onOnlineChanged, onUnitChanged and onTypeChanged, which only forward to
 * the presenter.
 */
@AndroidEntryPoint
class PersonContactInfoFragment : Hilt_PersonContactInfoFragment(), PersonContactInfoView {

    @Inject
    lateinit var personContactInfoPresenter: PersonContactInfoPresenter

    /**
     * Last country position picked or set, where null means none yet. refreshCountrySpinner
     * compares against it to decide whether a pick is a change, and the state saver stores it.
     */
    var countrySpinnerPosition: Int? = null
    /**
     * Position that refreshPreferredContactMethodSpinner reapplies; it is updated by bindPerson
     * and by each user pick.
     */
    var preferredContactMethodSpinnerPosition: Int? = null
    /**
     * Optional host callback, invoked on every country dropdown pick, changed or not, with the id
     * the presenter maps from the position.
     */
    var countrySelectedListener: ((countryId: Long?) -> Unit)? = null
    /**
     * Read once in onViewCreated, so it must be set before the view is created; only true hides
     * the do-not-contact switch, while null and false leave it visible.
     */
    var isHideDoNotContact: Boolean? = null

    /**
     * Reads the address edit text and gives an empty string when it holds no text; the setter goes
     * through updateText, and both contactInfo and bindHousehold use this property.
     */
    override var addressFieldText: String
        get() = binding.personContactInfoAddress.personAddressEditText.text?.toString().orEmpty()
        set(addressName) {
            binding.personContactInfoAddress.personAddressEditText.updateText(addressName)
        }

    /**
     * Builds a new ContactInfo from the current widget state on each read, so nothing is cached
     * between reads.
     */
    override val contactInfo: ContactInfo get() {
        return ContactInfo().also { contactInfo ->
            contactInfo.firstName = binding.personFirstNameEditText.text
            contactInfo.lastName = binding.personLastNameEditText.text
            // Requires the preferred contact dropdown to hold a ContactTypeDropdownValue; a null
            // or other item makes this cast throw.
            contactInfo.preferredContactType = (binding.personPreferredContactMethodDropdown.selectedItem as ContactTypeDropdownValue).contactType
            contactInfo.isDoNotContact = binding.personContactInfoDoNotContactSwitch.isChecked()
            contactInfo.includeHouseholdForDoNotContact = binding.personContactInfoIncludeHouseholdForDoNotContactSwitch.isChecked()
            // Values are looked up by tag, and the tags are the enum names given in
            // getPhoneTypeChoices and getEmailTypeChoices, so renaming either side breaks the
            // lookup.
            contactInfo.phoneNumberMobile = binding.personPhoneTypeSelectorGroup.getValueForTypeTag(PhoneType.MOBILE.name)
            contactInfo.phoneNumberHome = binding.personPhoneTypeSelectorGroup.getValueForTypeTag(PhoneType.HOME.name)
            contactInfo.phoneNumberWork = binding.personPhoneTypeSelectorGroup.getValueForTypeTag(PhoneType.WORK.name)
            contactInfo.phoneNumberOther = binding.personPhoneTypeSelectorGroup.getValueForTypeTag(PhoneType.OTHER.name)
            contactInfo.phoneNumberMobileCanText = binding.personPhoneTypeSelectorGroup.getCheckedForTypeTag(PhoneType.MOBILE.name)
            contactInfo.phoneNumberHomeCanText = binding.personPhoneTypeSelectorGroup.getCheckedForTypeTag(PhoneType.HOME.name)
            contactInfo.phoneNumberWorkCanText = binding.personPhoneTypeSelectorGroup.getCheckedForTypeTag(PhoneType.WORK.name)
            contactInfo.phoneNumberOtherCanText = binding.personPhoneTypeSelectorGroup.getCheckedForTypeTag(PhoneType.OTHER.name)
            // The preferred radio button yields a type name that fromName turns back into the
            // enum.
            contactInfo.preferredPhone = PhoneType.fromName(binding.personPhoneTypeSelectorGroup.getPreferredRadioButton())
            // The PERSONAL email tag goes into the emailHome field, the same pairing bindEmails
            // uses in reverse.
            contactInfo.emailHome = binding.personEmailTypeSelectorGroup.getValueForTypeTag(EmailType.PERSONAL.name)
            contactInfo.emailWork = binding.personEmailTypeSelectorGroup.getValueForTypeTag(EmailType.WORK.name)
            contactInfo.emailFamily = binding.personEmailTypeSelectorGroup.getValueForTypeTag(EmailType.FAMILY.name)
            contactInfo.emailOther = binding.personEmailTypeSelectorGroup.getValueForTypeTag(EmailType.OTHER.name)
            contactInfo.preferredEmail = EmailType.fromName(binding.personEmailTypeSelectorGroup.getPreferredRadioButton())
            contactInfo.address = addressFieldText
            // The dropped pin is held by the presenter, not by any widget.
            contactInfo.droppedPinLatLong = personContactInfoPresenter.droppedPinLatLong
            // Social profile tags are social media ids as text, so toLong turns them back into
            // ids. Fields with blank profile names are dropped: a selected field with tag "7" and
            // value " " produces no entry.
            contactInfo.personSocialMedias = binding.personSocialProfileTypeSelectorGroup.selectedFields
                .map { PersonSocialMedia().apply {
                    id = it.typeValueId
                    socialMediaId = it.typeTag.toLong()
                    profileName = it.value
                }}.filter { !it.profileName.isNullOrBlank() }.toArrayList()
            // Both notice checkboxes are read as they stand, even when hidden.
            contactInfo.noticeHandDelivered = binding.personContactInfoNoticeHandDeliveredCheckbox.isChecked()
            contactInfo.noticeSentToSocialMedia = binding.personContactInfoNoticeSentToSocialMediaCheckbox.isChecked()
            // Null when the presenter has no privacy-notice social media selected.
            contactInfo.noticeSentToSocialMediaId = presenter.selectedPrivacyNoticeSocialMedia?.socialMediaId
            // With no countries loaded, countryId keeps ContactInfo's default and no dropdown
            // position is looked up.
            if (!personContactInfoPresenter.hasNoCountries) {
                contactInfo.countryId = personContactInfoPresenter.getCountryIdFromPosition(binding.personCountryDropdown.position)
            }
        }
    }

    override val presenter get() = personContactInfoPresenter

    /**
     * Suspends while the presenter gathers the problems that block saving, so callers need a
     * coroutine.
     */
    suspend fun getSaveProblemList(): List<String> {
        return personContactInfoPresenter.getSaveProblemList()
    }

    companion object {
        fun newInstance(): PersonContactInfoFragment {
            return PersonContactInfoFragment()
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPersonContactInfoBinding {
        return FragmentPersonContactInfoBinding.inflate(inflater, container, false)
    }

    /**
     * Requires the host activity to implement PersonRouter; any other activity makes the cast
     * throw.
     */
    override fun onSetViewAndRouterOnPresenter() {
        personContactInfoPresenter.setView(this)
        personContactInfoPresenter.setRouter(activity as PersonRouter)
    }

    /**
     * Only the set-default-country alert raised by showSetDefaultCountryPopup is handled here,
     * where its settings button tells the presenter to go on. Every other alert type goes to the
     * base class.
     */
    override fun handleRightAlertButtonClicked(alertType: AlertType) {
        when(alertType) {
            AlertType.CONFIRM_CONTACT_INFO_COUNTRY_SETTING_ALERT -> personContactInfoPresenter.onCountrySettingsConfirmed()
            else -> super.handleRightAlertButtonClicked(alertType)
        }
    }

    //---------------------------------------------------------------------------
    // Native lifecycle
    //---------------------------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Address listeners and type choices are set up first, and the presenter is told last, so
        // whatever it binds or triggers meets a fully wired screen.
        setAddressListeners()
        setupTypeSelectorGroupChoices()

        // Email fields are checked with EmailValidationRule; no rule is set here for phones or
        // social profiles.
        binding.personEmailTypeSelectorGroup.validationRule = EmailValidationRule()
        // Each text or checkbox change in the selector groups is forwarded to the presenter; the
        // fragment keeps no copy of these values.
        binding.personPhoneTypeSelectorGroup.onTextChanged = { phones -> personContactInfoPresenter.onPhonesChanged(phones)  }
        binding.personPhoneTypeSelectorGroup.onCheckboxChanged = { textableTypes -> personContactInfoPresenter.onPhoneChecksChanged(textableTypes)  }
        binding.personPhoneTypeSelectorGroup.onCheckboxChecked = personContactInfoPresenter::onPhoneReceivesTextChecked
        binding.personEmailTypeSelectorGroup.onTextChanged = { emails -> personContactInfoPresenter.onEmailsChanged(emails)  }
        binding.personSocialProfileTypeSelectorGroup.onTextChanged = { socialMedias -> personContactInfoPresenter.onSocialMediasChanged(socialMedias) }
        binding.personPersonalQuickNoteCopyImageView.setOnClickListener {
            personContactInfoPresenter.onCopyQuickNoteClicked()
        }
        binding.personContactInfoNoticeHandDeliveredCheckbox.setGvsgCompoundButtonItemSelectedListener {
            personContactInfoPresenter.onNoticeHandDeliveredCheckboxClicked()
        }
        binding.personContactInfoNoticeSentToSocialMediaCheckbox.setGvsgCompoundButtonItemSelectedListener {
            personContactInfoPresenter.onNoticeSentToSocialMediaCheckboxClicked()
        }
        // The safe cast passes null to the presenter when the selected item is not a
        // PrivacyNoticeSocialMedia.
        binding.personContactInfoNoticeSentToSocialMediaDropdown.itemSelectedListener = object : DropdownItemSelectedListener { override fun onItemSelected(position: Int) {
            presenter.onNoticeSentToSocialMediaDropdownChoiceChanged(binding.personContactInfoNoticeSentToSocialMediaDropdown.selectedItem as? PrivacyNoticeSocialMedia)
        } }
        binding.personContactInfoDoNotContactSwitch.setGvsgCompoundButtonItemSelectedListener {
            personContactInfoPresenter.onDoNotContactSwitchChanged(it)
        }
        // Without a person id, focusableLayout is made non-focusable.
        if (personId == null) {
            binding.focusableLayout.isFocusable = false
        }

        if (isHideDoNotContact == true) {
            binding.personContactInfoDoNotContactSwitch.hide()
        }

        personContactInfoPresenter.onViewCreated()
    }

    /**
     * Does nothing when the fragment has no context, for example when it is detached.
     */
    override fun copyNoteToClipboard() {
        context?.let { context ->
            binding.personPersonalQuickNoteEditText.text?.toString().copyToClipboard(context)
        }
    }

    override fun setFirstName(nameFromQuickNote: String) {
        binding.personFirstNameEditText.text = nameFromQuickNote
    }

    override fun setLastName(nameFromQuickNote: String) {
        binding.personLastNameEditText.text = nameFromQuickNote
    }

    override fun setQuickNote(noteFromQuickNote: String) {
        binding.personPersonalQuickNoteEditText.setText(noteFromQuickNote)
    }

    override fun showQuickNote() {
        binding.personPersonalQuickNoteTextInputLayout.show()
    }

    override fun showHandDeliveredNotice() {
        binding.personContactInfoNoticeHandDeliveredCheckbox.show()
    }

    override fun hideHandDeliveredNotice() {
        binding.personContactInfoNoticeHandDeliveredCheckbox.hide()
    }

    override fun showEmailNotice() {
        binding.personContactInfoEmailNoticeInfoHeader.show()
    }

    override fun hideEmailNotice() {
        binding.personContactInfoEmailNoticeInfoHeader.hide()
    }

    /**
     * Tags are the PhoneType names that contactInfo and bindPhones use for lookups. Each phone
     * entry carries a preferred-phone label and a can-text label.
     */
    private fun getPhoneTypeChoices(): List<TypeChoice> {
        return listOf(
            TypeChoice(PhoneType.MOBILE.name, R.drawable.ic_lds_mobile_24dp, R.string.mobile.toResourceString(), true, R.string.preferred_phone.toResourceString(), false, R.string.can_text_confirm.toResourceString(), true),
            TypeChoice(PhoneType.HOME.name, R.drawable.ic_lds_home_24dp, R.string.home.toResourceString(), true, R.string.preferred_phone.toResourceString(), false, R.string.can_text_confirm.toResourceString()),
            TypeChoice(PhoneType.WORK.name, R.drawable.ic_lds_business_24dp, R.string.work.toResourceString(), true, R.string.preferred_phone.toResourceString(), false, R.string.can_text_confirm.toResourceString()),
            TypeChoice(PhoneType.OTHER.name, R.drawable.ic_lds_phone_24dp, R.string.other.toResourceString(), true, R.string.preferred_phone.toResourceString(), false, R.string.can_text_confirm.toResourceString()))
    }

    /**
     * Tags are EmailType names; email entries carry a preferred-email label but no can-text label.
     */
    private fun getEmailTypeChoices(): List<TypeChoice> {
        return listOf(
            TypeChoice(EmailType.PERSONAL.name, R.drawable.ic_lds_mail_24dp, R.string.personal.toResourceString(), true, R.string.preferred_email.toResourceString()),
            TypeChoice(EmailType.WORK.name, R.drawable.ic_lds_business_24dp, R.string.work.toResourceString(), true, R.string.preferred_email.toResourceString()),
            TypeChoice(EmailType.FAMILY.name, R.drawable.ic_lds_group_list_24dp, R.string.family.toResourceString(), true, R.string.preferred_email.toResourceString()),
            TypeChoice(EmailType.OTHER.name, R.drawable.ic_lds_alt_email_24dp, R.string.other.toResourceString(), true, R.string.preferred_email.toResourceString()))
    }

    /**
     * Social profile choices are not set here; they arrive later through bindSocialMedias.
     */
    private fun setupTypeSelectorGroupChoices() {
        binding.personPhoneTypeSelectorGroup.typeChoices = getPhoneTypeChoices().toArrayList()
        binding.personEmailTypeSelectorGroup.typeChoices = getEmailTypeChoices().toArrayList()
    }

    /**
     * The filled pin icon marks a dropped pin, and clearPinDropped puts back the outline icon.
     */
    override fun setPinDropped() {
        binding.personContactInfoAddress.personAddressMapIconImageView.setImageDrawable(R.drawable.ic_lds_maps_location_pin_filled_24dp.toDrawable())
    }

    override fun clearPinDropped() {
        binding.personContactInfoAddress.personAddressMapIconImageView.setImageDrawable(R.drawable.ic_lds_maps_location_pin_24dp.toDrawable())
    }

    /**
     * Fills name, phones, emails and social profiles, then selects the preferred contact method
     * position that the presenter derives from the person. personSocialMedias must not be null
     * here, because a null list throws.
     */
    override fun bindPerson(person: Person, personSocialMedias: List<PersonSocialMedia>?) {
        binding.personFirstNameEditText.text = person.firstName
        binding.personLastNameEditText.text = person.lastName

        bindPhones(person)
        bindEmails(person)
        bindPersonSocialMedias(personSocialMedias!!)

        // Also stores the position, so a later refreshPreferredContactMethodSpinner reapplies it.
        setPreferredContactMethodSelection(personContactInfoPresenter.getPreferredContactMethodPosition(person))
    }

    override fun setDoNotContactSwitch(isDoNotContact: Boolean) {
        binding.personContactInfoDoNotContactSwitch.setChecked(isDoNotContact)
    }

    override fun setIncludeHouseholdForDoNotContactSwitch(isIncludeHouseholdForDoNotContact: Boolean) {
        binding.personContactInfoIncludeHouseholdForDoNotContactSwitch.setChecked(isIncludeHouseholdForDoNotContact)
    }

    /**
     * A null household changes no fields, but hideAddress is still applied. An empty address is
     * not written, so any address already typed stays. A country id selects the matching position
     * and stores it.
     */
    override fun bindHousehold(household: Household?, hideAddress: Boolean) {
        household?.let {
            household.address?.let { address ->
                if (address.isNotEmpty()) {
                    addressFieldText = address
                }
            }

            household.countryId?.let { countryId ->
                selectCountryByPosition(personContactInfoPresenter.getPositionFromCountryId(countryId))
            }
        }

        if (hideAddress) binding.personContactInfoAddress.personAddressLayout.hide()
    }

    /**
     * The tag is the social media id as text, matching getTypeChoiceForSocialMedia. A null profile
     * name binds as empty, and the entity id is kept so that contactInfo can return it as
     * PersonSocialMedia.id.
     */
    private fun bindPersonSocialMedias(personSocialMedias: List<PersonSocialMedia>) {
        binding.personSocialProfileTypeSelectorGroup.bindSelectedFields(
                personSocialMedias.map { SelectedTypeValue(it.socialMediaId.toString(), it.profileName.orEmpty(), it.id) }.toArrayList())
    }

    private fun bindEmails(person: Person) {
        val emails = arrayListOf<SelectedTypeValue>().apply {
            if (!person.emailHome.isNullOrBlank()) add(SelectedTypeValue(EmailType.PERSONAL.name, person.emailHome!!, EmailType.PERSONAL.name, R.string.preferred_email.toResourceString(), person.preferredEmail == EmailType.PERSONAL))
            if (!person.emailWork.isNullOrBlank()) add(SelectedTypeValue(EmailType.WORK.name, person.emailWork!!, EmailType.WORK.name, R.string.preferred_email.toResourceString(), person.preferredEmail == EmailType.WORK))
            if (!person.emailFamily.isNullOrBlank()) add(SelectedTypeValue(EmailType.FAMILY.name, person.emailFamily!!, EmailType.FAMILY.name, R.string.preferred_email.toResourceString(), person.preferredEmail == EmailType.FAMILY))
            if (!person.emailOther.isNullOrBlank()) add(SelectedTypeValue(EmailType.OTHER.name, person.emailOther!!, EmailType.OTHER.name, R.string.preferred_email.toResourceString(), person.preferredEmail == EmailType.OTHER))
        }
        binding.personEmailTypeSelectorGroup.bindSelectedFields(emails)
    }

    /**
     * Follows the same pattern as bindEmails, and each field also carries the can-text label and
     * that phone's textable flag.
     */
    private fun bindPhones(person: Person) {
        val phones = arrayListOf<SelectedTypeValue>().apply {
            if (!person.phoneMobile.isNullOrBlank()) add(SelectedTypeValue(PhoneType.MOBILE.name, person.phoneMobile!!, PhoneType.MOBILE.name, R.string.preferred_phone.toResourceString(), person.preferredPhone == PhoneType.MOBILE, R.string.can_text_confirm.toResourceString(), person.isPhoneMobileTextable))
            if (!person.phoneHome.isNullOrBlank()) add(SelectedTypeValue(PhoneType.HOME.name, person.phoneHome!!, PhoneType.HOME.name, R.string.preferred_phone.toResourceString(), person.preferredPhone == PhoneType.HOME, R.string.can_text_confirm.toResourceString(), person.isPhoneHomeTextable))
            if (!person.phoneWork.isNullOrBlank()) add(SelectedTypeValue(PhoneType.WORK.name, person.phoneWork!!, PhoneType.WORK.name, R.string.preferred_phone.toResourceString(), person.preferredPhone == PhoneType.WORK, R.string.can_text_confirm.toResourceString(), person.isPhoneWorkTextable))
            if (!person.phoneOther.isNullOrBlank()) add(SelectedTypeValue(PhoneType.OTHER.name, person.phoneOther!!, PhoneType.OTHER.name, R.string.preferred_phone.toResourceString(), person.preferredPhone == PhoneType.OTHER, R.string.can_text_confirm.toResourceString(), person.isPhoneOtherTextable))
        }
        binding.personPhoneTypeSelectorGroup.bindSelectedFields(phones)
    }

    override fun hideSocialMedia() {
        binding.personSocialProfileTypeSelectorGroup.hide()
    }

    override fun bindSocialMedias(socialMedias: List<SocialMedia>) {
        // Replaces the social profile choices with one choice per SocialMedia passed in.
        binding.personSocialProfileTypeSelectorGroup.typeChoices = socialMedias.map { getTypeChoiceForSocialMedia(it) }.toArrayList()
    }

    private fun getTypeChoiceForSocialMedia(socialMedia: SocialMedia): TypeChoice {
        // Requires a non-null name on each SocialMedia. The tag is the id as text, which
        // contactInfo turns back into socialMediaId.
        return TypeChoice(socialMedia.id.toString(), socialMedia.id.toSocialMediaIconResInt(), socialMedia.name!!, socialMedia.isActive)
    }

    /**
     * Each address control only forwards to the presenter, which decides which of the show, hide
     * and focus methods below to call back.
     */
    private fun setAddressListeners() {
        binding.personAddressAddButton.setOnClickListener {
            personContactInfoPresenter.onAddressAddButtonClicked()
        }

        binding.personContactInfoAddress.personAddressRemoveImageView.setOnClickListener {
            personContactInfoPresenter.onAddressRemoveClicked()
        }

        binding.personContactInfoAddress.personAddressEditText.afterTextChanged { s ->
            personContactInfoPresenter.onAddressChanged(s)
        }

        binding.personContactInfoAddress.personAddressMapIconImageView.setOnClickListener {
            personContactInfoPresenter.onDropPinSelected()
        }
    }

    override fun removeFocusFromAddress() {
        binding.personContactInfoAddress.personAddressEditText.clearFocus()
    }

    override fun showAddressAddButton() {
        binding.personAddressAddButton.show()
    }

    override fun hideAddressAddButton() {
        binding.personAddressAddButton.hide()
    }

    override fun showAddressLayout() {
        binding.personContactInfoAddress.personAddressLayout.show()
    }

    override fun hideAddressLayout() {
        binding.personContactInfoAddress.personAddressLayout.hide()
    }

    override fun focusAddressEditText() {
        binding.personContactInfoAddress.personAddressEditText.requestFocus()
    }

    fun onMinimizedModeChanged(isMinimizedMode: Boolean) {
        personContactInfoPresenter.onMinimizedModeChanged(isMinimizedMode)
    }

    /**
     * Household mode is minimized mode plus a hidden address add button; leaveMinimizedMode does
     * not show that button again.
     */
    override fun enterHouseholdMode() {
        enterMinimizedMode()
        binding.personAddressAddButton.hide()
        binding.personPreferredContactMethodDropdown.hide()
    }

    /**
     * Turning dividers off compacts the layout; leaveMinimizedMode reverses each of these steps.
     */
    override fun enterMinimizedMode() {
        binding.nameSectionHeader.hide()
        binding.contactInfoSectionHeader.hide()
        binding.personPreferredContactMethodDropdown.hide()
        binding.personContactInfoContentLayout.showDividers = LinearLayout.SHOW_DIVIDER_NONE
    }

    override fun leaveMinimizedMode() {
        binding.nameSectionHeader.show()
        binding.contactInfoSectionHeader.show()
        binding.personPreferredContactMethodDropdown.show()
        binding.personContactInfoContentLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE

    }

    override fun hideCountrySpinner() {
        binding.personCountryDropdown.hide()
    }

    override fun showCountrySpinner() {
        binding.personCountryDropdown.show()
    }

    override fun hidePreferredContactMethodSpinner() {
        binding.personPreferredContactMethodDropdown.hide()
    }

    /**
     * Skipped when there is no context, so the dropdown keeps its old entries.
     */
    override fun populatePersonCountrySpinner(countryNames: List<String>) {
        context?.let { context ->
            binding.personCountryDropdown?.setAdapter(context, countryNames)
        }
    }

    override fun populatePersonPreferredContactMethodSpinner(preferredContactMethodNames: List<ContactTypeDropdownValue>) {
        context?.let { context ->
            binding.personPreferredContactMethodDropdown?.setAdapter(context, preferredContactMethodNames)
        }
    }

    /**
     * Stores the position before applying it, so refreshPreferredContactMethodSpinner can reapply
     * the same value.
     */
    private fun setPreferredContactMethodSelection(preferredContactMethodPosition: Int) {
        preferredContactMethodSpinnerPosition = preferredContactMethodPosition
        binding.personPreferredContactMethodDropdown.setSelection(preferredContactMethodSpinnerPosition)
    }

    /**
     * Applies the stored position first, then installs the listener. The listener always records
     * the new position and always calls countrySelectedListener, but it calls
     * presenter.onCountrySelected only on a change. With 3 stored, picking 3 skips the presenter,
     * while picking 5, or picking anything while nothing is stored, notifies it.
     */
    override fun refreshCountrySpinner() {
        binding.personCountryDropdown.setSelection(countrySpinnerPosition)
        binding.personCountryDropdown.itemSelectedListener = object : DropdownItemSelectedListener { override fun onItemSelected(position: Int) {
            // Only tell the presenter when the selection actually moved
            val isPositionChange = countrySpinnerPosition == null || position != countrySpinnerPosition

            countrySpinnerPosition = position

            if (isPositionChange) {
                personContactInfoPresenter.onCountrySelected(position)
            }

            countrySelectedListener?.invoke(personContactInfoPresenter.getCountryIdFromPosition(position))
        } }
    }

    /**
     * Reapplies the stored position. Later picks only update the field and make no presenter call;
     * contactInfo reads the dropdown directly.
     */
    override fun refreshPreferredContactMethodSpinner() {
        binding.personPreferredContactMethodDropdown.setSelection(preferredContactMethodSpinnerPosition)
        binding.personPreferredContactMethodDropdown.itemSelectedListener = object : DropdownItemSelectedListener { override fun onItemSelected(position: Int) {
            preferredContactMethodSpinnerPosition = position
        } }
    }

    /**
     * Falls back to the first dropdown position and stores it through selectCountryByPosition.
     */
    override fun removeCountrySelected() {
        selectCountryByPosition(0)
    }

    override fun showSetDefaultCountryPopup() {
        showAlert(
            AlertBuilder(R.string.set_default_country, R.string.set_default_country_text)
                .leftButtonTextResourceId(R.string.cancel)
                .rightButtonTextResourceId(R.string.settings)
                .type(AlertType.CONFIRM_CONTACT_INFO_COUNTRY_SETTING_ALERT)
        )
    }

    /**
     * Stores the position before selecting, so a listener report of that same position is not
     * treated as a change.
     */
    override fun selectCountryByPosition(position: Int) {
        countrySpinnerPosition = position
        binding.personCountryDropdown.setSelection(countrySpinnerPosition)
    }

    override fun showBadCountryAlert() {
        showAlert(AlertBuilder(R.string.restricted_country, R.string.restricted_country_text))
    }

    /**
     * Host-facing entry point that only forwards to the presenter.
     */
    fun onOnlineChanged(isOnline: Boolean) {
        personContactInfoPresenter.onOnlineChanged(isOnline)
    }

    fun onUnitChanged(unitId: Long?) {
        personContactInfoPresenter.onUnitChanged(unitId)
    }

    fun onTypeChanged(personStatus: PersonStatus) {
        personContactInfoPresenter.onTypeChanged(personStatus)
    }

    override fun unselectHandDeliveredNotice() {
        binding.personContactInfoNoticeHandDeliveredCheckbox.setChecked(false)
    }

    override fun selectHandDeliveredNotice() {
        binding.personContactInfoNoticeHandDeliveredCheckbox.setChecked(true)
    }

    override fun showNoticeSentToSocialMediaCheckbox() {
        binding.personContactInfoNoticeSentToSocialMediaCheckbox.show()
    }

    override fun hideNoticeSentToSocialMediaCheckbox() {
        binding.personContactInfoNoticeSentToSocialMediaCheckbox.hide()
    }

    override fun unselectNoticeSentToSocialMediaCheckbox() {
        binding.personContactInfoNoticeSentToSocialMediaCheckbox.setChecked(false)
    }

    override fun showNoticeSentToSocialMediaDropdown() {
        binding.personContactInfoNoticeSentToSocialMediaDropdown.show()
    }

    override fun hideNoticeSentToSocialMediaDropdown() {
        binding.personContactInfoNoticeSentToSocialMediaDropdown.hide()
    }

    /**
     * Skipped when there is no context.
     */
    override fun bindNoticeSentToSocialMediaDropdownOptions(populatedSocialMediasForPrivacyNotice: List<PrivacyNoticeSocialMedia>) {
        context?.let { context ->
            binding.personContactInfoNoticeSentToSocialMediaDropdown.setAdapter(
                context,
                populatedSocialMediasForPrivacyNotice
            )
        }
    }

    /**
     * Selects by item rather than by position, so the item should be among the options bound by
     * bindNoticeSentToSocialMediaDropdownOptions.
     */
    override fun selectSocialMediaForPrivacyNoticeDropdownItem(privacyNoticeSocialMedia: PrivacyNoticeSocialMedia) {
        binding.personContactInfoNoticeSentToSocialMediaDropdown.setSelectionByItem(
            privacyNoticeSocialMedia
        )
    }

    /**
     * Shows a short toast with the drop-pin success text.
     */
    override fun showPinDroppedSuccessMessage() {
        val pinDroppedMessage = R.string.address_drop_pin_success.toResourceString()
        Toast.makeText(context, pinDroppedMessage, Toast.LENGTH_SHORT).show()
    }

    override fun hideNameLayout() {
        binding.personContactInfoNameLayout.hide()
    }

    override fun hideContactMethodsLayout() {
        binding.personContactInfoMethodsLayout.hide()
    }

    override fun showCmisInfoHeader() {
        binding.personContactInfoCmisInfoHeader.show()
    }

    override fun showIncludeHouseholdForDoNotContactSwitch() {
        binding.personContactInfoIncludeHouseholdForDoNotContactSwitch.show()
    }
}
