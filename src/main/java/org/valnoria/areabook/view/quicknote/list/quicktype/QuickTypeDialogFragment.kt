/*
 * Shows five actions for a tapped quick note plus a cancel button. Each action button reports its
 * QuickNoteType to the listener set through setQuickTypeSelectedListener, while cancel only
 * dismisses. The injected presenter receives this fragment as its view once the view exists.
 */
package org.valnoria.areabook.view.quicknote.list.quicktype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.databinding.FragmentQuickTypeDialogBinding

/**
 * Lists what can be done with a tapped quick note; a pick goes to the listener and closes the
 * dialog.
 */
@AndroidEntryPoint
class QuickTypeDialogFragment : Hilt_QuickTypeDialogFragment(), QuickTypeDialogView {

    @Inject override lateinit var presenter: QuickTypeDialogPresenter

    /**
     * When null, a pick is dropped but the dialog still closes.
     */
    private var quickTypeSelectedListener: QuickTypeSelectedListener? = null

    /**
     * newInstance sets no listener, so the caller sets one after creating the dialog; until then
     * picks are dropped.
     */
    fun setQuickTypeSelectedListener(listener: QuickTypeSelectedListener) {
        quickTypeSelectedListener = listener
    }

    /**
     * Not attached here, as the fragment's view is added to its container by the fragment manager.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentQuickTypeDialogBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter gets its view only after the binding exists and before any button can be
        // tapped.
        presenter.setView(this)

        binding.quickNotePersonRecordItemView.setOnClickListener { onQuickTypeSelected(QuickNoteType.PERSON) }
        binding.quickNoteTeachingEventItemView.setOnClickListener { onQuickTypeSelected(QuickNoteType.TEACHING) }
        binding.quickNoteContactAttemptItemView.setOnClickListener { onQuickTypeSelected(QuickNoteType.CONTACT) }
        binding.quickNoteEditItemView.setOnClickListener { onQuickTypeSelected(QuickNoteType.EDIT) }
        binding.quickNoteDeleteItemView.setOnClickListener { onQuickTypeSelected(QuickNoteType.DELETE) }
        // Cancel closes the dialog without telling the listener.
        binding.quickTypeDialogCancelTextView.setOnClickListener { dismiss() }
    }

    /**
     * The listener is told before dismiss, so it hears the pick even though the dialog closes
     * right after.
     */
    private fun onQuickTypeSelected(quickType: QuickNoteType) {
        quickTypeSelectedListener?.onQuickTypeSelected(quickType)
        dismiss()
    }

    companion object {
        fun newInstance() = QuickTypeDialogFragment()
    }
}
