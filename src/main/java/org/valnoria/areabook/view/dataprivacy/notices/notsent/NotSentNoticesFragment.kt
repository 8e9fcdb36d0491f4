/*
 * Displays a list of ListPersonSacramentLesson entries in a RecyclerView, with an injected
 * presenter driving what is shown through the NotSentNoticesView callbacks. Those callbacks switch
 * the empty state, list, progress bar and message on or off. The list adapter is built in
 * onViewCreated and gets the presenter as its click listener. onStart then asks the presenter to
 * load, and the presenter sends people and the current sort type back through
 * bindNotSentNoticesPersons. The sort popup is created on first request, uses the presenter as its
 * listener, and is destroyed in onDestroy.
 */
package org.valnoria.areabook.view.dataprivacy.notices.notsent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ListPersonSacramentLesson
import org.valnoria.areabook.databinding.FragmentNotSentNoticesBinding
import org.valnoria.areabook.view.menuaction.MenuActionItemType
import org.valnoria.areabook.view.menuaction.MenuActionsPopupWindow
import org.valnoria.areabook.view.menuaction.createMenuActionsPopupWindow
import org.valnoria.areabook.view.util.PersonViewUtil
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toResourceString

@AndroidEntryPoint
class NotSentNoticesFragment : Hilt_NotSentNoticesFragment(), NotSentNoticesView {

    @Inject
    lateinit var notSentNoticesPresenter: NotSentNoticesPresenter

    @Inject
    lateinit var personViewUtil: PersonViewUtil

    private var sortPopupWindow: MenuActionsPopupWindow? = null

    private lateinit var notSentNoticesPeopleStatusAdapter: NotSentNoticesPeopleStatusAdapter

    /**
     * Returns the injected instance, so it is usable only after Hilt injection has run.
     */
    override val presenter: NotSentNoticesPresenter get() {
        return notSentNoticesPresenter
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNotSentNoticesBinding =
        FragmentNotSentNoticesBinding.inflate(inflater, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is lateinit, so any bindNotSentNoticesPersons call before this point throws
        // UninitializedPropertyAccessException.
        notSentNoticesPeopleStatusAdapter =
            NotSentNoticesPeopleStatusAdapter(notSentNoticesPresenter, personViewUtil)
        binding.notSentNoticesRecyclerView.adapter = notSentNoticesPeopleStatusAdapter
    }

    override fun onStart() {
        super.onStart()
        // Runs every time the fragment becomes visible, so data is requested again on each return
        // to the screen.
        presenter.onViewStarted()
    }

    override fun onDestroy() {
        // The popup is null if it was never opened; otherwise it is released before the fragment
        // tears down.
        sortPopupWindow?.destroy()
        super.onDestroy()
    }

    override fun bindNotSentNoticesPersons(
        people: List<ListPersonSacramentLesson>,
        type: MenuActionItemType?,
    ) {
        // type is assigned before persons because the persons setter triggers a full redraw, which
        // then binds rows with the new type.
        notSentNoticesPeopleStatusAdapter.also {
            it.type = type
            it.persons = people
        }
    }

    override fun showNotSentNoticesEmptyState() {
        binding.notSentNoticesEmptyState.show()
    }

    override fun hideNotSentNoticesEmptyState() {
        binding.notSentNoticesEmptyState.hide()
    }

    override fun showNotSentNoticesRecyclerView() {
        binding.notSentNoticesRecyclerView.show()
    }

    override fun hideNotSentNoticesRecyclerView() {
        binding.notSentNoticesRecyclerView.hide()
    }

    /**
     * The info argument is ignored here, as it is in hideLoadingData.
     */
    override fun showLoadingData(info: Any?) {
        binding.notSentNoticesLoadingProgressBar.show()
    }

    override fun hideLoadingData(info: Any?) {
        binding.notSentNoticesLoadingProgressBar.hide()
    }

    override fun showMessage() {
        binding.notSentNoticesMessage.show()
    }

    override fun hideMessage() {
        binding.notSentNoticesMessage.hide()
    }

    override fun onSetViewAndRouterOnPresenter() {
        presenter.setView(this)
        // The hosting activity must implement NotSentNoticesRouter; otherwise, or if there is no
        // activity, the cast throws.
        presenter.setRouter(activity as NotSentNoticesRouter)
    }

    override fun showSortPopupWindow() {
        // The popup is built once and reused for later requests.
        if (sortPopupWindow == null) {
            setupSortPopupWindow()
        }
        // The safe call covers setup returning early without a context or view, in which case
        // nothing is shown.
        sortPopupWindow?.showPopup()
    }

    fun onSortMenuItemClicked() {
        presenter.onSortClicked()
    }

    private fun setupSortPopupWindow() {
        val context = context ?: return
        val parentView = view ?: return

        // The presenter receives the chosen sort item, and the selected sort type is read only
        // when the popup is first built.
        sortPopupWindow = createMenuActionsPopupWindow(
            context = context,
            parentView = parentView,
            menuActionListener = presenter,
            menuActionItemTypes = MenuActionItemType.noticeListSortTypes,
            selectedActionItemType = notSentNoticesPresenter.selectedSortType,
            minWidth = 250,
            title = R.string.sort_by.toResourceString(),
        )
    }

    companion object {
        fun newInstance(): NotSentNoticesFragment {
            return NotSentNoticesFragment()
        }
    }
}
