/*
 * Shows the send screen and acts as the view half of a presenter pair: user input goes to
 * SendPresenter as events, and the presenter calls back the bind, show, hide and layoutFor methods
 * to fill in and rearrange the screen. onViewCreated wires every listener first and then calls
 * sendPresenter.onViewCreated. onSetViewAndRouterOnPresenter attaches this fragment and the host
 * activity to the presenter. The only field of its own is countrySpinnerPosition, which is kept
 * across recreation and filters out country selections that did not change.
 */
package org.valnoria.areabook.view.send

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.evernote.android.state.State
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.databinding.FragmentSendBinding
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.alerts.AlertType
import org.valnoria.areabook.view.custom.component.DropdownItemSelectedListener
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.hideKeyboard
import org.valnoria.areabook.view.util.setOnClickListenerDisablesUntilResume
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toDrawable
import org.valnoria.areabook.view.util.toResourceString
import org.valnoria.areabook.view.util.updateText

@AndroidEntryPoint
class SendFragment : Hilt_SendFragment(), SendView {

    @Inject
    lateinit var sendPresenter: SendPresenter

    /**
     * Null means no country has been selected yet, so the first selection always reaches the
     * presenter; the value is saved and restored through SendFragmentStateSaver.
     */
    @State
    var countrySpinnerPosition: Int? = null

    companion object {
        fun newInstance(): Fragment = SendFragment()
    }

    /**
     * Reports position 0 until a country has been selected.
     */
    override val selectedCountryPos get() = countrySpinnerPosition ?: 0
    override val address get() = binding.sendAddress.sendAddressEditText.text?.toString()
    override val sendNote get() = binding.sendNoteEditText.text
    override val presenter get() = sendPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSendBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The chip list hands back a Person, and only its id goes to the presenter.
        binding.sendPeopleChipList.removePersonClickedListener = { sendPresenter.onPersonRemoved(it.id) }
        binding.sendPeopleChipList.addPersonClickedListener = { sendPresenter.onAddPeopleClicked() }

        // Both radio listeners ignore the group and checkedId and read one button's checked state,
        // so the presenter gets true for refer or follow-yes and false for the other choice.
        binding.sendReferralReassignRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            sendPresenter.onReferralChanged(binding.referRadioButton.isChecked)
        }
        binding.sendFollowingRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            sendPresenter.onFollowSelectionChanged(binding.followYesButton.isChecked)
        }

        binding.sendToAreaSwitch.setGvsgCompoundButtonItemSelectedListener { checked: Boolean ->
            sendPresenter.onSelectAreaSwitchChanged(checked)
        }

        binding.sendAreaItem.setOnClickListenerDisablesUntilResume(this) {
            sendPresenter.onProsAreaClicked()
        }

        binding.sendMissionaryItem.setOnClickListenerDisablesUntilResume(this) {
            sendPresenter.onMissionaryClicked()
        }

        binding.sendCountryDropdown.itemSelectedListener = object : DropdownItemSelectedListener {
            override fun onItemSelected(position: Int) {
                // Only a real change is forwarded: with a stored 2, a report of 2 does nothing,
                // while a report of 3, or any position while the stored value is null, calls
                // onCountrySelected.
                val selectionChanged = countrySpinnerPosition == null || position != countrySpinnerPosition
                countrySpinnerPosition = position
                if (selectionChanged)
                    sendPresenter.onCountrySelected(position)
            }
        }

        binding.sendAddress.sendAddressEditImageView.setOnClickListener { sendPresenter.onEditAddressClicked() }
        binding.sendAddress.sendAddressSaveImageView.setOnClickListener { sendPresenter.onSaveAddressClicked() }
        binding.sendAddress.sendAddressMapIconImageView.setOnClickListener { sendPresenter.onAddressMapIconClicked() }

        // Gives initial focus to focusableLayout rather than to one of the input fields.
        binding.focusableLayout.requestFocus()

        // Called last so that every listener is already attached when the presenter starts pushing
        // state into the view.
        sendPresenter.onViewCreated()
    }

    override fun bindAddress(address: String?) {
        // Both the editable and the read-only address views get the same text, so switching
        // between the two layouts shows the same value.
        binding.sendAddress.sendAddressEditText.updateText(address)
        binding.sendAddress.sendAddressTextView.text = address
    }

    override fun bindMissionaryName(fullName: String) {
        binding.sendMissionaryItem.text = fullName
    }

    override fun bindProsAreaName(name: String) {
        binding.sendAreaItem.text = name
    }

    override fun setSelectArea(selectArea: Boolean) {
        binding.sendToAreaSwitch.setChecked(selectArea)
    }

    override fun bindPeople(people: List<Person>, originalPersonId: String?, massReassignment: Boolean) {
        // A null originalPersonId becomes an empty list instead of a list holding null.
        val ids = if (originalPersonId == null) listOf<String>() else listOf(originalPersonId)
        // The add control of the chip list is enabled only during a mass reassignment.
        binding.sendPeopleChipList.allowAddingPeople = massReassignment
        binding.sendPeopleChipList.bindPersonList(people, ids)
    }

    override fun confirmSend() {
        // Mass reassignment picks the reassign strings for the title, text and right button; in
        // every other case the send strings are used.
        val title = if (sendPresenter.isMassReassignment()) R.string.reassign_confirm_title else R.string.send_confirm_title
        val text = if (sendPresenter.isMassReassignment()) R.string.reassign_confirm_text else R.string.send_confirm_subtitle
        // The CONFIRM_SEND type is what onAlertDismissed checks to route the user's answer.
        AlertBuilder(title, text).rightButtonTextResourceId(if (sendPresenter.isMassReassignment()) R.string.reassign else R.string.send)
            .leftButtonTextResourceId(R.string.cancel)
            .type(AlertType.CONFIRM_SEND)
            .show(this)
    }

    override fun populateCountrySpinner(countries: List<String>) {
        // Returns early when no activity is attached, because requireActivity would throw.
        activity ?: return

        binding.sendCountryDropdown.setAdapter(requireActivity(), countries)
    }

    override fun removeCountrySelected() {
        // Clearing the country moves the dropdown back to position 0, the same value
        // selectedCountryPos reports when nothing is stored.
        selectCountryByPosition(0)
    }

    override fun selectCountryByPosition(position: Int) {
        // The position is stored before setSelection, so if the dropdown reports this selection
        // back to the listener, the listener sees no change and does not call the presenter again.
        countrySpinnerPosition = position
        binding.sendCountryDropdown.setSelection(countrySpinnerPosition!!)
    }

    override fun showBadCountryAlert() {
        showAlert(AlertBuilder(R.string.restricted_country, R.string.restricted_country_text))
    }

    /**
     * Shows the reassign header and hides the info section and the online-only location header.
     */
    override fun layoutForMassReassignment() {
        binding.reassignInfoHeader.show()
        binding.infoSection.hide()
        binding.sendLocationAreasRequireOnlineInfoHeader.hide()
    }

    override fun layoutForReferral() {
        // Referral turns off adding people and shows the note, the where section, the area switch
        // and the follow choice.
        binding.sendPeopleChipList.allowAddingPeople = false
        binding.sendNoteEditText.show()
        binding.whereSection.show()
        binding.sendToAreaSwitch.show()
        binding.referInfoHeader.hide()
        binding.sendFollowingLayout.show()
    }

    /**
     * Reassignment hides the note, the area switch and the follow choice, and shows the refer
     * header.
     */
    override fun layoutForReassignment() {
        binding.sendNoteEditText.hide()
        binding.whereSection.show()
        binding.sendToAreaSwitch.hide()
        binding.referInfoHeader.show()
        binding.sendFollowingLayout.hide()
        hideLocationAreasRequireOnlineInfoHeader()
    }

    /**
     * Hides every optional section, including both the area and missionary items.
     */
    override fun layoutForUnknown() {
        binding.sendNoteEditText.hide()
        binding.sendAreaItem.hide()
        hideLocationAreasRequireOnlineInfoHeader()
        binding.sendMissionaryItem.hide()
        binding.whereSection.hide()
        binding.referInfoHeader.hide()
        binding.sendFollowingLayout.hide()
    }

    override fun onAlertDismissed(alertBuilder: AlertBuilder) {
        // For the send confirmation, the right button triggers the send; any other dismissal turns
        // the save button back on. All other alert types are passed to the base class.
        if (alertBuilder.isType(AlertType.CONFIRM_SEND)) {
            if (alertBuilder.isRightButtonPressed)
                sendPresenter.onSendConfirmed()
            else
                enableSaveButton()
        } else
            super.onAlertDismissed(alertBuilder)
    }

    override fun showAddressAndCountry(visible: Boolean) {
        if (visible) {
            binding.sendAddress.sendAddressLayout.show()
            binding.sendCountryDropdown.show()
        } else {
            binding.sendAddress.sendAddressLayout.hide()
            binding.sendCountryDropdown.hide()
        }
    }

    override fun showFragment() {
        binding.sendRootView.show()
    }

    /**
     * The area item and the missionary item are shown one at a time: showing either one hides the
     * other.
     */
    override fun showProsArea() {
        binding.sendAreaItem.show()
        binding.sendMissionaryItem.hide()
    }

    override fun hideProsArea() {
        binding.sendAreaItem.hide()
    }

    override fun showMissionary() {
        binding.sendAreaItem.hide()
        binding.sendMissionaryItem.show()
    }

    override fun hideAreaAndMissionary() {
        binding.sendAreaItem.hide()
        binding.sendMissionaryItem.hide()
    }

    override fun showFollowInfo() {
        binding.followInfoHeader.show()
    }

    override fun hideFollowInfo() {
        binding.followInfoHeader.hide()
    }

    override fun setToFollow() {
        binding.followYesButton.isChecked = true
    }

    override fun showReadOnlyAddressLayout() {
        binding.sendAddress.sendAddressEditLayout.hide()
        binding.sendAddress.sendAddressReadOnlyLayout.show()
    }

    override fun showEditAddressLayout() {
        binding.sendAddress.sendAddressReadOnlyLayout.hide()
        binding.sendAddress.sendAddressEditLayout.show()
    }

    override fun hideKeyboard() {
        view?.hideKeyboard()
    }

    override fun setPinDropped() {
        // A filled pin icon marks that a location pin has been dropped; clearPinDropped puts back
        // the outline icon.
        binding.sendAddress.sendAddressMapIconImageView.setImageDrawable(R.drawable.ic_lds_maps_location_pin_filled_24dp.toDrawable())
    }

    override fun clearPinDropped() {
        binding.sendAddress.sendAddressMapIconImageView.setImageDrawable(R.drawable.ic_lds_maps_location_pin_24dp.toDrawable())
    }

    override fun showAddressMapIcon() {
        binding.sendAddress.sendAddressMapIconImageView.show()
    }

    override fun hideAddressMapIcon() {
        binding.sendAddress.sendAddressMapIconImageView.hide()
    }

    override fun showAddressGeocodingProgressBar() {
        binding.sendAddress.sendAddressGeocodingProgressBar.show()
    }

    override fun hideAddressGeocodingProgressBar() {
        binding.sendAddress.sendAddressGeocodingProgressBar.hide()
    }

    override fun showLocationAreasRequireOnlineInfoHeader() {
        binding.sendLocationAreasRequireOnlineInfoHeader.show()
    }

    override fun hideLocationAreasRequireOnlineInfoHeader() {
        binding.sendLocationAreasRequireOnlineInfoHeader.hide()
    }

    override fun showProsAreaProgressBar() {
        binding.sendAreaProgressBar.show()
    }

    override fun hideProsAreaProgressBar() {
        binding.sendAreaProgressBar.hide()
    }

    override fun showPinDroppedSuccessMessage() {
        Toast.makeText(context, R.string.address_drop_pin_success.toResourceString(), Toast.LENGTH_SHORT).show()
    }

    override fun onSetViewAndRouterOnPresenter() {
        sendPresenter.setView(this)
        // The host activity must implement SendRouter, or this cast throws.
        sendPresenter.setRouter(activity as SendRouter)
    }

}
