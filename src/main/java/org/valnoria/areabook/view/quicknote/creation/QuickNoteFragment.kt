/*
 * Fragment that shows the title and note fields of a quick note and hands its lifecycle events to
 * an injected presenter. The presenter reads and writes the two text fields through the view
 * properties. The presenter must receive this fragment as its view and the host activity as its
 * router before onViewCreated calls into it, because it relies on both.
 */
package org.valnoria.areabook.view.quicknote.creation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.databinding.FragmentQuickNoteBinding
import org.valnoria.areabook.view.edit.EditFragment

@AndroidEntryPoint
class QuickNoteFragment: Hilt_QuickNoteFragment(), QuickNoteView {

    companion object {
        fun newInstance(): QuickNoteFragment {
            return QuickNoteFragment()
        }
    }

    @Inject
    lateinit var quickNotePresenter: QuickNotePresenter

    override val presenter: QuickNotePresenter
        get() = quickNotePresenter

    /**
     * Reads and writes the edit text directly, so a value set by the presenter becomes what a
     * later save reads.
     */
    override var nameOrTitle: String?
        get() = binding.quickNoteNameOrTitleEditText.text
        set(value) {
            binding.quickNoteNameOrTitleEditText.text = value
        }
    override var note: String?
        get() = binding.quickNoteNoteEditText.text
        set(value) {
            binding.quickNoteNoteEditText.text = value
        }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentQuickNoteBinding {
        return FragmentQuickNoteBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super so the base setup finishes first, and the presenter needs its view and
        // router set before this call.
        presenter.onViewCreated()
    }

    override fun onSetViewAndRouterOnPresenter() {
        presenter.setView(this)
        // The host activity must implement QuickNoteRouter, otherwise this cast throws.
        presenter.setRouter(activity as QuickNoteRouter)
    }
}
