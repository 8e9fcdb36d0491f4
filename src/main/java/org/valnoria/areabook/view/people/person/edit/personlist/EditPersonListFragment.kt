/*
 * Fragment side of a person-list edit screen. It inflates one fixed layout for every subclass and
 * connects the chip list's add and remove clicks to the presenter. It asks the presenter to load
 * on each start and draws whatever persons the presenter binds back. Subclasses supply the
 * concrete presenter, and the host activity must implement EditPersonListRouter.
 */
package org.valnoria.areabook.view.people.person.edit.personlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.databinding.FragmentEditPersonListBinding
import org.valnoria.areabook.view.edit.EditFragment

abstract class EditPersonListFragment<VB: ViewBinding> : EditFragment<VB>(), EditPersonListView {

    /**
     * Uses a safe cast because VB is generic. Returns null before the binding exists, so the
     * callers below do nothing then.
     */
    private fun getEditPersonListPersonChipList() = (binding as? FragmentEditPersonListBinding)?.editPersonListPersonChipList

    /**
     * Whatever VB a subclass declares, this layout is inflated and cast unchecked to VB.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB =
        FragmentEditPersonListBinding.inflate(inflater, container, false) as VB

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getEditPersonListPersonChipList()?.let { editablePersonChipList ->
            editablePersonChipList.addPersonClickedListener = { editPersonListPresenter.onAddPersonClicked() }
            // Receives the tapped person, so the presenter can remove that person's ID.
            editablePersonChipList.removePersonClickedListener = editPersonListPresenter::onRemovePersonClicked
        }

    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, including the return from another screen, not just on first
        // creation.
        editPersonListPresenter.onViewStarted()
    }

    /**
     * Entry point used by the activity once IDs have been picked elsewhere.
     */
    fun addSelectedPersonIds(ids: ArrayList<String>) {
        editPersonListPresenter.onAddSelectedPersonIds(ids)
    }

    override fun bindPersons(
        persons: List<PersonFullNameAndStatusContainer>,
        nonRemovablePersonIds: List<String>,
        highlightedPersonIds: List<String>
    ) {
        getEditPersonListPersonChipList()?.bindPersonList(persons, nonRemovablePersonIds, highlightedPersonIds)
    }

    protected abstract val editPersonListPresenter: EditPersonListPresenter

    override fun onSetViewAndRouterOnPresenter() {
        editPersonListPresenter.setView(this)
        // Throws ClassCastException if the host activity does not implement EditPersonListRouter.
        editPersonListPresenter.setRouter(activity as EditPersonListRouter)
    }

}
