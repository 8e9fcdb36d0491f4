/*
 * Shows a group's details and runs its options menu, passing every user action to an injected
 * GroupReadOnlyPresenter. Once the view is created, the presenter becomes the click listener for
 * the person chip list. onSetViewAndRouterOnPresenter gives the presenter this fragment as its
 * view and the host activity as its router. The presenter is notified on each start, and again
 * after the menu is inflated. It responds by calling bindGroup and the enable and disable methods.
 */
package org.valnoria.areabook.view.group.readonly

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
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.databinding.FragmentGroupReadOnlyBinding
import org.valnoria.areabook.core.extensions.formatDateMedium
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.alerts.AlertType
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

@AndroidEntryPoint
class GroupReadOnlyFragment:
    Hilt_GroupReadOnlyFragment(),
    GroupReadOnlyView {
    companion object {
        fun newInstance() = GroupReadOnlyFragment()
    }

    @Inject
    lateinit var groupReadOnlyPresenter: GroupReadOnlyPresenter

    override val presenter: GroupReadOnlyPresenter
        get() = groupReadOnlyPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGroupReadOnlyBinding {
        return FragmentGroupReadOnlyBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        // Chip taps go straight to the presenter rather than through this fragment.
        binding.groupReadOnlyPersonChipList.personChipClickedListener = presenter
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, not only the first, so the presenter is notified again each time
        // the screen comes back to the foreground.
        presenter.onViewStarted()
    }
    /**
     * Kept after inflation so the presenter can toggle them later. They stay null until
     * onCreateOptionsMenu runs, and until then the enable and disable methods do nothing.
     */
    private var editMenuItem: MenuItem? = null
    private var deleteMenuItem: MenuItem? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_group_read_only, menu)

        editMenuItem = menu.findItem(R.id.group_read_only_edit)
        deleteMenuItem = menu.findItem(R.id.group_read_only_delete_group)

        // Called only after both items are captured, so any enable or disable the presenter issues
        // in response reaches real menu items instead of being ignored.
        presenter.onCreateOptionsMenuFinished()
    }

    override fun disableDelete() {
        deleteMenuItem?.apply {
            isEnabled = false
        }
    }

    override fun enableDelete() {
        deleteMenuItem?.apply {
            isEnabled = true
        }
    }

    override fun disableEdit() {
        editMenuItem?.apply {
            isEnabled = false
        }
    }

    override fun enableEdit() {
        editMenuItem?.apply {
            isEnabled = true
        }
    }

    override fun showDeleteConfirmation() {
        AlertBuilder(R.string.delete_group_confirm)
            .rightButtonTextResourceId(R.string.delete)
            .rightButtonColorResourceId(R.color.error)
            .leftButtonTextResourceId(R.string.cancel)
            .type(AlertType.CONFIRM_DELETE)
            .show(this)
    }

    /**
     * The user's answer to the CONFIRM_DELETE alert built above is handed straight to the
     * presenter.
     */
    override fun onDeleteConfirmed() = presenter.onDeleteConfirmed()

    // Handle item selection
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each handled item returns true to mark the selection as consumed; any other id falls
        // through to the default handling.
        return when (item.itemId) {
            R.id.group_read_only_map -> {
                presenter.onMapGroupClicked()
                true
            }
            R.id.group_read_only_edit -> {
                presenter.onEditGroupClicked()
                true
            }
            R.id.group_read_only_text -> {
                presenter.onTextGroupClicked()
                true
            }
            R.id.group_read_only_email -> {
                presenter.onEmailGroupClicked()
                true
            }
            R.id.group_read_only_delete_group -> {
                presenter.onDeleteGroupClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }

    override fun bindGroup(
        name: String?,
        groupOwner: String?,
        createdDate: Long?,
        lastUpdated: Long?,
        persons: List<PersonFullNameAndStatusContainer>
    ) {
        binding.groupNameLabelValueItemView.setValue(name)
        binding.groupOwnerLabelValueItemView.setValue(groupOwner)
        // A null date hides its row instead of showing an empty value. A non-null date, such as
        // createdDate, is formatted with formatDateMedium and its row is shown again, because an
        // earlier bind may have hidden it.
        if (createdDate == null) {
            binding.groupCreatedDateLabelValueItemView.hide()
        }
        else {
            binding.groupCreatedDateLabelValueItemView.setValue(createdDate.formatDateMedium())
            binding.groupCreatedDateLabelValueItemView.show()
        }
        if (lastUpdated == null) {
            binding.groupUpdatedDateLabelValueItemView.hide()
        }
        else {
            binding.groupUpdatedDateLabelValueItemView.setValue(lastUpdated.formatDateMedium())
            binding.groupUpdatedDateLabelValueItemView.show()
        }
        // An empty list hides the whole people section; otherwise the chips are rebound before the
        // section is shown.
        if (persons.isEmpty()) {
            binding.groupReadOnlyPeopleLayout.hide()
        }
        else {
            binding.groupReadOnlyPersonChipList.bindPersonList(persons)
            binding.groupReadOnlyPeopleLayout.show()
        }
    }

    override fun onSetViewAndRouterOnPresenter() {
        groupReadOnlyPresenter.setView(this)
        // The host activity must implement GroupReadOnlyRouter, as GroupReadOnlyActivity does, or
        // this cast throws.
        groupReadOnlyPresenter.setRouter(activity as GroupReadOnlyRouter)
    }
}
