/*
 * Shows the household's members as a vertical list of item views and wires the two add buttons to
 * the household presenter. The presenter drives the screen through bindPersons and
 * showMultipleCmisHouseholdsError. onSetViewAndRouterOnPresenter gives the presenter this fragment
 * as its view and the host activity as its router, so the fragment works only inside an activity
 * that implements EditPersonHouseholdRouter. Results from adding a person arrive from the activity
 * through handleAddPersonResult and go straight to onPersonAdded.
 */
package org.valnoria.areabook.view.people.person.edit.household

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ContactInfo
import org.valnoria.areabook.data.dto.people.MoreInfo
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.databinding.FragmentEditPersonHouseholdListBinding
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.people.item.PersonItemView
import org.valnoria.areabook.view.people.person.edit.personlist.EditPersonListFragment
import org.valnoria.areabook.view.people.person.edit.personlist.EditPersonListPresenter
import org.valnoria.areabook.view.util.PersonViewUtil

@AndroidEntryPoint
class EditPersonHouseholdFragment: Hilt_EditPersonHouseholdFragment(), EditPersonHouseholdView {

    @Inject
    lateinit var editPersonHouseholdPresenter: EditPersonHouseholdPresenter

    @Inject
    lateinit var personViewUtil: PersonViewUtil

    /**
     * Both properties return the same injected instance, so the base class and this class talk to
     * one presenter.
     */
    override val presenter get() = editPersonHouseholdPresenter
    override val editPersonListPresenter: EditPersonListPresenter get() = editPersonHouseholdPresenter
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEditPersonHouseholdListBinding {
        return FragmentEditPersonHouseholdListBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as FragmentEditPersonHouseholdListBinding).editPersonHouseholdPeopleAddButton.setOnClickListener {
            editPersonHouseholdPresenter.onAddPersonClicked()
        }
        (binding as FragmentEditPersonHouseholdListBinding).editPersonHouseholdNewPersonAddButton.setOnClickListener {
            editPersonHouseholdPresenter.onAddNewPersonClicked()
        }
    }

    override fun bindPersons(persons: List<PersonFullNameAndStatusContainer>, nonRemovablePersonIds: List<String>, highlightedPersonIds: List<String>) {
        // When the fragment is detached there is no context, so it returns before the base
        // bindPersons runs as well.
        val context = this.context ?: return
        super.bindPersons(persons, nonRemovablePersonIds, highlightedPersonIds)
        (binding as FragmentEditPersonHouseholdListBinding).editPersonHouseholdPeopleListLayout.removeAllViews()
        for (person in persons) {
            (binding as FragmentEditPersonHouseholdListBinding).editPersonHouseholdPeopleListLayout.addView(bindPerson(context, person, !nonRemovablePersonIds.contains(person.id)))
        }
    }

    private fun bindPerson(context: Context, person: PersonFullNameAndStatusContainer, isRemovable: Boolean): PersonItemView {
        val personView = EditPersonHouseholdPersonItemView(context, personViewUtil)
        // The cast throws unless the presenter also implements RemoveHouseholdPersonClickListener,
        // and remove clicks go straight to it.
        personView.bind(person, isRemovable, presenter as RemoveHouseholdPersonClickListener)
        return personView
    }

    override fun showMultipleCmisHouseholdsError() {
        // Neither back nor a tap outside dismisses the alert, so the OK button is the only way
        // out.
        AlertBuilder(R.string.cannot_add_person, R.string.error_message_multiple_cmis_household)
                .rightButtonTextResourceId(android.R.string.ok)
                .cancelable(false)
                .cancelOnTapOutside(false)
                .show(this)
    }

    override fun onSetViewAndRouterOnPresenter() {
        editPersonHouseholdPresenter.setView(this)
        // Throws ClassCastException if the host activity is not an EditPersonHouseholdRouter.
        editPersonHouseholdPresenter.setRouter(activity as EditPersonHouseholdRouter)
    }

    fun handleAddPersonResult(contactInfo: ContactInfo?, moreInfo: MoreInfo?) {
        editPersonHouseholdPresenter.onPersonAdded(contactInfo, moreInfo)
    }

    companion object {
        fun newInstance() = run {
            EditPersonHouseholdFragment()
        }
    }

}
