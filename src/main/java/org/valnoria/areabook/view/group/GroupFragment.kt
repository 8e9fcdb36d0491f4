/*
 * Draws the group form and passes user actions to an injected GroupPresenter, which drives the
 * form back through the GroupView methods. The presenter gets this fragment as its view and the
 * host activity as its router. onViewCreated connects the person chips and both dropdowns to
 * presenter calls, and onStart then tells the presenter to begin. The last selected position of
 * each dropdown is kept in a field, so refilling that dropdown selects the same entry again.
 */
package org.valnoria.areabook.view.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.databinding.FragmentGroupBinding
import org.valnoria.areabook.view.custom.component.DropdownItemSelectedListener
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

@AndroidEntryPoint
class GroupFragment : Hilt_GroupFragment(), GroupView {

    companion object {
        fun newInstance() = GroupFragment()
    }

    @Inject lateinit var groupPresenter: GroupPresenter

    override val presenter: GroupPresenter get() = groupPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGroupBinding = FragmentGroupBinding.inflate(inflater, container, false)

    /**
     * An empty string when the edit text holds no text.
     */
    override val groupNameFromEditText: String get() = binding.groupNameEditText.text.orEmpty()

    /**
     * Null when nothing is selected or the selected item is not a GroupDropdownValue.
     */
    override val selectedGroupDropdownValue: GroupDropdownValue? get() = binding.groupNameDropdown.selectedItem as? GroupDropdownValue

    override val groupOwnerPosition: Int get() = binding.groupOwnerDropdown.position

    // Saved and restored by GroupFragment$$StateSaver
    var ownerDropdownPosition: Int = 0
    var groupNameDropdownPosition: Int = 0

    override fun onSetViewAndRouterOnPresenter() {
        groupPresenter.setView(this)
        // The host activity must implement GroupRouter, as GroupActivity does, or this cast
        // throws.
        groupPresenter.setRouter(activity as GroupRouter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.groupPersonChipList.addPersonClickedListener = { presenter.onAddPersonClicked() }
        binding.groupPersonChipList.removePersonClickedListener = {person -> presenter.onRemovePersonClicked(person) }

        binding.groupOwnerDropdown.itemSelectedListener = object : DropdownItemSelectedListener {
            override fun onItemSelected(position: Int) {
                // The position is stored before the presenter runs, so a later
                // populateOwnerDropdown reselects this choice.
                ownerDropdownPosition = position
                presenter.onOwnerSelected(position)
            }
        }

        binding.groupNameDropdown.itemSelectedListener = object : DropdownItemSelectedListener {
            override fun onItemSelected(position: Int) {
                groupNameDropdownPosition = position
                // The presenter is not given the position here, but it can read the chosen value
                // through selectedGroupDropdownValue.
                presenter.onPredefinedGroupSelected()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the fragment starts, after the listeners set in onViewCreated are in
        // place.
        presenter.onViewStarted()
    }

    override fun hideGroupOwnerInfoHeader() {
        binding.groupOwnerInfoHeader.hide()
    }

    override fun showGroupOwnerInfoHeader() {
        binding.groupOwnerInfoHeader.show()
    }

    override fun bindGroupNameForEditText(name: String) {
        binding.groupNameEditText.text = name
    }

    override fun bindGroupNameDropdownValue(groupDropdownValue: GroupDropdownValue) {
        binding.groupNameDropdown.setSelectionByItem(groupDropdownValue)
    }

    override fun bindPersons(persons: List<PersonFullNameAndStatusContainer>) {
        binding.groupPersonChipList.bindPersonList(persons)
    }

    override fun populateOwnerDropdown(owners: List<String>) {
        // Does nothing while the fragment has no context, for example when it is detached.
        val context = context ?: return
        binding.groupOwnerDropdown.setAdapter(context, owners)
        // For example, an owner position of 2 that was saved and restored is selected again once
        // the new adapter is set.
        binding.groupOwnerDropdown.setSelection(ownerDropdownPosition)
    }

    fun handlePeopleSelectedResult(peopleIds: List<String>) {
        // Reached from GroupActivity.addSelectedPersonIds when person picking returns.
        presenter.onAddSelectedPersonIds(peopleIds as ArrayList<String>)
    }

    override fun hideOwnerDropdown() {
        binding.groupOwnerDropdown.hide()
    }

    override fun showOwnerDropdown() {
        binding.groupOwnerDropdown.show()
    }

    override fun showGroupNameEditText() {
        binding.groupNameEditText.show()
    }

    override fun hideGroupNameEditText() {
        binding.groupNameEditText.hide()
    }

    override fun showGroupNameDropdown() {
        binding.groupNameDropdown.show()
    }

    override fun hideGroupNameDropdown() {
        binding.groupNameDropdown.hide()
    }

    override fun populateGroupNameDropdown(groups: MutableList<GroupDropdownValue>) {
        val context = context ?: return
        binding.groupNameDropdown.setAdapter(context, groups)
        // Reapplies the stored position after the adapter is replaced, as populateOwnerDropdown
        // does for owners.
        binding.groupNameDropdown.setSelection(groupNameDropdownPosition)
    }

    override fun showGroupNameWarningInfoHeader() {
        binding.groupNameWarningInfoHeader.show()
    }

}
