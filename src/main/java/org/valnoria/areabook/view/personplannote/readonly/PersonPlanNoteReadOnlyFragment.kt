/*
 * Shows one person plan note read-only and passes user actions to an injected presenter. The
 * presenter gets this fragment as its view and the hosting activity as its router, and it is
 * notified on every start. It pushes data back through bindPersonPlanNote, which fills the title,
 * description, schedule and editor fields. The options menu offers delete and edit, and both go to
 * the presenter. A confirmed delete also reaches the presenter after the base class has handled
 * it.
 */
package org.valnoria.areabook.view.personplannote.readonly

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
import org.valnoria.areabook.data.dto.PersonPlanNoteType
import org.valnoria.areabook.data.entities.PersonPlanNote
import org.valnoria.areabook.databinding.FragmentPersonPlanNoteReadOnlyBinding
import org.valnoria.areabook.core.extensions.formatDateMedium
import org.valnoria.areabook.util.formatTime
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toResourceString

@AndroidEntryPoint
class PersonPlanNoteReadOnlyFragment :
    Hilt_PersonPlanNoteReadOnlyFragment(), PersonPlanNoteReadOnlyView {

    companion object {
        fun newInstance() = PersonPlanNoteReadOnlyFragment()
    }

    @Inject lateinit var personPlanNoteReadOnlyPresenter: PersonPlanNoteReadOnlyPresenter
    override val presenter get() = personPlanNoteReadOnlyPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentPersonPlanNoteReadOnlyBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this the menu callbacks below are never called, so delete and edit would not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onStart() {
        super.onStart()
        // This runs on each start, not only the first, so the presenter is notified again whenever
        // the screen comes back to the foreground.
        presenter.onViewStarted()
    }

    override fun onDeleteConfirmed() {
        super.onDeleteConfirmed()
        presenter.onDeleteConfirmed()
    }

    override fun bindPersonPlanNote(personPlanNote: PersonPlanNote) {
        personPlanNote?.let {
            // Only the NOTE type gets the note title; every other type is titled as a goal.
            if (it.noteType == PersonPlanNoteType.NOTE) {
                (activity as PersonPlanNoteReadOnlyActivity?)?.toolbarTitle = R.string.note.toResourceString()
            } else {
                (activity as PersonPlanNoteReadOnlyActivity?)?.toolbarTitle = R.string.goal.toResourceString()
            }

            binding.personPlanNoteReadOnlyDescription.setValue(it.note)

            // Both branches set the visibility of both views, because this can be called again on
            // views left in either state. A null date shows the unscheduled label in place of the
            // date and time.
            personPlanNote.date.let { date ->
                if (date == null) {
                    binding.personPlanNoteReadOnlyDateTimeLayout.hide()
                    binding.personPlanNoteReadOnlyDateUnscheduled.show()
                } else {
                    binding.personPlanNoteReadOnlyDate.setValue(date.formatDateMedium())
                    binding.personPlanNoteReadOnlyTime.setValue(date.toLocalDateTime().formatTime())
                    binding.personPlanNoteReadOnlyDateUnscheduled.hide()
                    binding.personPlanNoteReadOnlyDateTimeLayout.show()
                }
            }

            personPlanNote.modBy.let retrieval@{ modBy ->
                if (modBy == null) {
                    binding.personPlanNoteReadOnlyModBy.hide()
                    // This exits only the lambda labelled retrieval, not the whole method.
                    return@retrieval
                }
                binding.personPlanNoteReadOnlyModBy.setValue(modBy)
                binding.personPlanNoteReadOnlyModBy.show()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_person_plan_note_read_only, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.person_plan_note_read_only_delete -> {
                presenter.onDeleteClicked()
                return true
            }
            R.id.person_plan_note_read_only_edit -> {
                presenter.onEditClicked()
                return true
            }
        }

        // Any other item falls through to the base handling.
        return super.onOptionsItemSelected(item)
    }

    override fun onSetViewAndRouterOnPresenter() {
        presenter.setView(this)
        // The cast throws ClassCastException unless the hosting activity implements the router, as
        // PersonPlanNoteReadOnlyActivity does.
        presenter.setRouter(activity as PersonPlanNoteReadOnlyRouter)
    }
}
