/*
 * Draws the selection list, counter and training banner, and forwards user actions to the injected
 * CommunicationSelectionPresenter. The presenter drives the fragment back through the
 * CommunicationSelectionView methods. The presenter also serves as the row click listener, so taps
 * on people go straight to it. Save enablement is passed on to the EditFragment base helpers.
 */
package org.valnoria.areabook.view.communicationselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.databinding.FragmentCommunicationSelectionBinding
import org.valnoria.areabook.view.edit.EditFragment
import org.valnoria.areabook.view.edit.EditRouter
import org.valnoria.areabook.view.util.PersonViewUtil
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toResourceString

@AndroidEntryPoint
class CommunicationSelectionFragment : Hilt_CommunicationSelectionFragment(), CommunicationSelectionView {

    @Inject
    lateinit var personViewUtil: PersonViewUtil

    @Inject
    lateinit var communicationSelectionPresenter: CommunicationSelectionPresenter

    private lateinit var adapter : CommunicationSelectionAdapter

    /**
     * Exposes the injected presenter through the base class's presenter property.
     */
    override val presenter: CommunicationSelectionPresenter
        get() = communicationSelectionPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentCommunicationSelectionBinding.inflate(inflater, container, false)

    override fun showIndividualTextTraining() {
        binding.communicationSelectionTrainingBanner.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing the presenter works because it implements CommunicationSelectionClickedListener,
        // so both row taps and the isPersonClickable check reach it.
        adapter = CommunicationSelectionAdapter(communicationSelectionPresenter)
        binding.communicationSelectionRecyclerView.adapter = adapter

        binding.communicationSelectionSelectTextView.setOnClickListener { presenter.onSelectClicked() }
        binding.communicationSelectionTrainingBanner.setOnClickListener { presenter.onIndividualTextTrainingBannerClicked() }

        // Runs last, after the lateinit adapter is set. The presenter may call bindPeople or
        // updateSelectedPeople right away, and both use the adapter.
        presenter.onViewCreated()
    }

    override fun showNoTextablePhoneNumberError() {
        // The 1000 passed to Snackbar.make is a custom duration in milliseconds; the two error
        // snackbars below use the same value.
        Snackbar.make(requireView(), R.string.person_has_no_textable_phone.toResourceString(), 1000).show()
    }

    override fun showNoEmailAddressError() {
        Snackbar.make(requireView(), R.string.person_has_no_email_address.toResourceString(), 1000).show()
    }

    override fun showPersonIsDoNotContact() {
        Snackbar.make(requireView(), R.string.person_is_do_not_contact.toResourceString(), 1000).show()
    }

    override fun bindPeople(people: List<Person>) {
        adapter.people = people
    }

    override fun updateSelectedPeople(peopleSelectedList: ArrayList<String>) {
        adapter.setPeopleSelectedIds(peopleSelectedList)
    }

    override fun setSelectText(text: String) {
        binding.communicationSelectionSelectTextView.text = text
    }

    override fun setNumberSelectedText(numberPeopleSelected: Int, totalNumberOfPeople: Int) {
        // Fills the two-argument number_of_number string; for example, 2 selected out of 5 people
        // formats it with 2 and 5.
        binding.communicationSelectionNumberOfSelectedTextView.text = R.string.number_of_number.toResourceString(numberPeopleSelected, totalNumberOfPeople)
    }

    override fun enableSave() {
        enableSaveButton()
    }

    override fun disableSave() {
        disableSaveButton()
    }

    override fun onSetViewAndRouterOnPresenter() {
        communicationSelectionPresenter.setView(this)
        // The host activity must implement EditRouter, or this cast throws a ClassCastException.
        communicationSelectionPresenter.setRouter(activity as EditRouter)
    }

    companion object {
        fun newInstance(): CommunicationSelectionFragment {
            return CommunicationSelectionFragment()
        }
    }

}
