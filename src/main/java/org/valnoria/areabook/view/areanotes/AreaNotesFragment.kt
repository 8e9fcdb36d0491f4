/*
 * Shows the area notes list, swapping in an empty-state layout when there are none, and lets the
 * user drag rows by their handle to reorder them. The injected presenter gets this fragment as its
 * view and the host activity as its router. onStart asks the presenter to proceed, and it answers
 * through bindAreaNotes. Each drag result first moves the row in the adapter and is then reported
 * to the presenter with the same positions.
 */
package org.valnoria.areabook.view.areanotes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.AreaNote
import org.valnoria.areabook.databinding.FragmentAreaNotesBinding
import org.valnoria.areabook.view.recyclerview.ReorderDecoration
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

@AndroidEntryPoint
class AreaNotesFragment : Hilt_AreaNotesFragment(),
    AreaNotesView, ReorderDecoration.ReorderListener {

    companion object {
        fun newInstance() = AreaNotesFragment()
    }

    @Inject lateinit var areaNotesPresenter: AreaNotesPresenter
    override val presenter get() = areaNotesPresenter

    private lateinit var areaNotesAdapter: AreaNotesAdapter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?)
            = FragmentAreaNotesBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is cast to the click listener, so it must implement
        // AreaNoteClickedListener or this cast throws ClassCastException.
        areaNotesAdapter = AreaNotesAdapter(presenter as AreaNoteClickedListener)
        binding.addAreaNoteFab.setOnClickListener { areaNotesPresenter.onAddAreaNoteClicked() }

        binding.areaNotesRecyclerView.adapter = areaNotesAdapter

        val areaNotesRecyclerView = binding.areaNotesRecyclerView

        val reorderDecoration = ReorderDecoration(areaNotesRecyclerView)
        with(reorderDecoration) {
            setDragHandleId(R.id.dragIconLayout)
            setOrientation(ReorderDecoration.LayoutOrientation.VERTICAL)
            setReorderListener(this@AreaNotesFragment)
        }

        // The same decoration is registered both as an item decoration and as a touch listener.
        binding.areaNotesRecyclerView.addItemDecoration(reorderDecoration)
        binding.areaNotesRecyclerView.addOnItemTouchListener(reorderDecoration)
    }

    override fun onStart() {
        super.onStart()
        presenter.onViewStarted()
    }

    override fun onSetViewAndRouterOnPresenter() {
        areaNotesPresenter.setView(this)
        // The host activity must implement AreaNotesRouter, as AreaNotesActivity does, or this
        // cast throws.
        areaNotesPresenter.setRouter(activity as AreaNotesRouter)
    }

    override fun bindAreaNotes(items: List<AreaNote>) {
        // An empty list leaves the adapter's previous items in place and only hides the list.
        if (items.isEmpty()) {
            binding.emptyAreaNotesLayout.show()
            binding.areaNotesRecyclerView.hide()
        } else {
            areaNotesAdapter.areaNotes = items.toMutableList()
            binding.emptyAreaNotesLayout.hide()
            binding.areaNotesRecyclerView.show()
        }
    }

    // Implement ReorderListener Methods
    override fun onItemReordered(originalPosition: Int, newPosition: Int) {
        // Dropping a row where it started changes nothing, so neither the adapter nor the
        // presenter is told.
        if (originalPosition == newPosition) return
        areaNotesAdapter.reorderItem(originalPosition, newPosition)
        // The adapter and the presenter receive the same original and new positions, so their
        // orderings stay aligned.
        areaNotesPresenter.reorderItem(originalPosition, newPosition)
    }

    // This is necessary to be implemented but not needed
    override fun onItemPostReordered(originalPosition: Int, newPosition: Int) {}
}
