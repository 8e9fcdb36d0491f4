/*
 * Displays the announcement list and implements the view that the presenter drives. onViewCreated
 * wires up an adapter whose row events go straight to the presenter. onStart notifies the
 * presenter each time the fragment starts. The presenter then calls back into
 * bindAnnouncementInfos, the show/hide pairs for the list and the empty-state text, or
 * showAnnouncementsError.
 */
package org.valnoria.areabook.view.help.announcements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import java.time.Clock

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.AnnouncementInfo
import org.valnoria.areabook.databinding.FragmentAnnouncementsBinding
import org.valnoria.areabook.view.recyclerview.SpacerItemDecoration
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

@AndroidEntryPoint
class AnnouncementsFragment : Hilt_AnnouncementsFragment(), AnnouncementsView {

    companion object {
        fun newInstance(): AnnouncementsFragment {
            return AnnouncementsFragment()
        }
    }

    @Inject
    lateinit var announcementsPresenter: AnnouncementsPresenter

    @Inject
    lateinit var clock: Clock

    override val presenter: AnnouncementsPresenter get() = announcementsPresenter

    private lateinit var announcementsAdapter: AnnouncementsAdapter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAnnouncementsBinding {
        return FragmentAnnouncementsBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returns before the adapter is built when the fragment has no context.
        val context = context ?: return

        // The injected presenter must implement AnnouncementListener, or this cast throws
        // ClassCastException.
        announcementsAdapter = AnnouncementsAdapter(announcementsPresenter as AnnouncementListener, clock)
        binding.announcementsRecyclerView.adapter = announcementsAdapter
        // Adds spacing between rows; each new view gets its own decoration.
        binding.announcementsRecyclerView.addItemDecoration(SpacerItemDecoration(context))
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so the presenter also hears about returns to this screen, such as
        // coming back from an opened announcement.
        presenter.onViewStarted()
    }

    /**
     * Depends on onViewCreated having set the adapter; otherwise the lateinit access throws.
     */
    override fun bindAnnouncementInfos(announcementInfos: List<AnnouncementInfo>) {
        announcementsAdapter.setAnnouncementNotes(announcementInfos)
    }

    override fun showAnnouncementsList() {
        binding.announcementsRecyclerView.show()
    }

    override fun hideAnnouncementsList() {
        binding.announcementsRecyclerView.hide()
    }

    override fun showNoAnnouncements() {
        binding.announcementsNoAnnouncementsTextView.show()
    }

    override fun hideNoAnnouncements() {
        binding.announcementsNoAnnouncementsTextView.hide()
    }

    override fun showAnnouncementsError() {
        showError(R.string.announcements_error)
    }

    /**
     * The host activity must implement AnnouncementsRouter, as AnnouncementsActivity does; any
     * other host throws ClassCastException.
     */
    override fun onSetViewAndRouterOnPresenter() {
        announcementsPresenter.setView(this)
        announcementsPresenter.setRouter(activity as AnnouncementsRouter)
    }

}
