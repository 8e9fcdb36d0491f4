/*
 * Displays quick notes in a RecyclerView and sends every user action to an injected presenter. The
 * presenter calls back into the view methods to bind items and to show or hide the empty state,
 * the list and the convert-info header. Item clicks, the delete menu item and the right button of
 * each confirmation alert go to the presenter. The alert type decides which delete callback runs.
 * The presenter must implement QuickTypeSelectedListener, because it receives the choice made in
 * the quick type dialog, and the host activity must implement QuickNoteListRouter.
 */
package org.valnoria.areabook.view.quicknote.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.FragmentQuickNoteListBinding
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.alerts.AlertType
import org.valnoria.areabook.view.quicknote.list.quicktype.QuickTypeDialogFragment
import org.valnoria.areabook.view.quicknote.list.quicktype.QuickTypeSelectedListener
import org.valnoria.areabook.view.recyclerview.SpacerItemDecoration
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

/**
 * The same tag shows the quick type dialog and finds it again after recreation, so both uses must
 * keep this one value.
 */
private const val QUICK_TYPE_DIALOG_TAG = "QUICK_TYPE_TAG"

@AndroidEntryPoint
class QuickNoteListFragment : Hilt_QuickNoteListFragment(), QuickNoteListView {
    @Inject lateinit var quickNoteListPresenter: QuickNoteListPresenter

    /**
     * newInstance sets this before the fragment is attached, and the state saver in this package
     * writes and reads it under the key UnusedMode.
     */
    override var unusedMode = true

    /**
     * The lambda reads presenter only when an item is clicked, so the lateinit presenter needs to
     * be injected by the first click, not by the time this field is built.
     */
    private val adapter = QuickNoteListAdapter { presenter.onQuickNoteClicked(it) }

    override val presenter get() = quickNoteListPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentQuickNoteListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no context, neither the adapter nor the spacer is attached, and the list stays
        // blank.
        val context = context ?: return
        // A quick type dialog restored after recreation needs its listener again
        savedInstanceState?.also {
            (activity?.supportFragmentManager?.findFragmentByTag(QUICK_TYPE_DIALOG_TAG) as QuickTypeDialogFragment?)?.setQuickTypeSelectedListener(
                quickNoteListPresenter as QuickTypeSelectedListener
            )
        }
        binding.quickNoteListRecyclerView
            .adapter = adapter
        binding.quickNoteListRecyclerView.addItemDecoration(SpacerItemDecoration(context))
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, not only the first one, so the presenter is told each time the
        // fragment becomes visible again.
        presenter.onViewStarted()
    }

    override fun bindQuickNotes(quickNotes: List<QuickNoteViewItem>) {
        adapter.setQuickNotes(quickNotes)
    }

    override fun showSelectableQuickType() {
        QuickTypeDialogFragment.newInstance().also {
            it.setQuickTypeSelectedListener(quickNoteListPresenter as QuickTypeSelectedListener)
            // If there is no fragment manager, the dialog is skipped without any error.
            fragmentManager?.let { manager -> it.show(manager, QUICK_TYPE_DIALOG_TAG) }
        }
    }

    override fun onSetViewAndRouterOnPresenter() {
        quickNoteListPresenter.setView(this)
        // This throws ClassCastException unless the host activity implements QuickNoteListRouter.
        quickNoteListPresenter.setRouter(activity as QuickNoteListRouter)
    }

    override fun hideEmptyState() {
        binding.quickNoteListEmptyState.hide()
    }

    override fun showEmptyState() {
        binding.quickNoteListEmptyState.show()
    }

    override fun showQuickNoteList() {
        binding.quickNoteListRecyclerView.show()
    }

    override fun hideQuickNoteList() {
        binding.quickNoteListRecyclerView.hide()
    }

    override fun hideConvertInfo() {
        binding.quickNoteConvertInfoHeader.hide()
    }

    override fun showConvertInfo() {
        binding.quickNoteConvertInfoHeader.show()
    }

    fun onDeleteMenuItemClicked() = quickNoteListPresenter.onDeleteMenuItemClicked()

    override fun showDeleteUnusedConfirmation() {
        showAlert(
            AlertBuilder(R.string.delete_all_unused_notes, R.string.delete_all_unused_notes_confirm)
                .type(AlertType.DELETE_ALL_UNUSED)
                .leftButtonTextResourceId(R.string.cancel)
                .rightButtonTextResourceId(R.string.delete)
                .rightButtonColorResourceId(R.color.error)
        )
    }

    override fun showDeleteUsedConfirmation() {
        showAlert(
            AlertBuilder(R.string.delete_all_used_notes, R.string.delete_all_used_notes_confirm)
                .type(AlertType.DELETE_ALL_USED)
                .leftButtonTextResourceId(R.string.cancel)
                .rightButtonTextResourceId(R.string.delete)
                .rightButtonColorResourceId(R.color.error)
        )
    }

    /**
     * Unlike the two bulk deletes, this alert has only a message resource. The type set here is
     * what handleRightAlertButtonClicked matches on.
     */
    override fun showDeleteConfirmation() {
        showAlert(
            AlertBuilder(R.string.delete_confirm)
                .type(AlertType.CONFIRM_DELETE_QUICK_NOTE)
                .leftButtonTextResourceId(R.string.cancel)
                .rightButtonTextResourceId(R.string.delete)
                .rightButtonColorResourceId(R.color.error)
        )
    }

    /**
     * Only right-button clicks arrive here. Each of the three delete types maps to its own
     * presenter callback, and any other type goes to the base class.
     */
    override fun handleRightAlertButtonClicked(alertType: AlertType) {
        when (alertType) {
            AlertType.DELETE_ALL_UNUSED -> presenter.onDeleteUnusedConfirmed()
            AlertType.DELETE_ALL_USED -> presenter.onDeleteUsedConfirmed()
            AlertType.CONFIRM_DELETE_QUICK_NOTE -> presenter.onDeleteConfirmed()
            else -> super.handleRightAlertButtonClicked(alertType)
        }
    }

    companion object {

        /**
         * The flag is set directly on the new instance, not passed through fragment arguments.
         */
        fun newInstance(unusedMode: Boolean): QuickNoteListFragment {
            val fragment = QuickNoteListFragment()
            fragment.unusedMode = unusedMode
            return fragment
        }
    }
}
