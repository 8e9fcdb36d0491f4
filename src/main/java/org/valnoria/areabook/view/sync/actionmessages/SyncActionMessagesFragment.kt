/*
 * Shows the sync action messages screen and serves as the presenter's view. Once its view exists,
 * it builds the adapter and wires row delete taps to the presenter. Each onStart asks the
 * presenter to load messages, and the presenter answers through the bind and show/hide calls,
 * switching between the list and the empty state.
 */
package org.valnoria.areabook.view.sync.actionmessages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import java.time.Clock
import javax.inject.Inject
import org.valnoria.areabook.data.dto.sync.SyncActionMessageInfo
import org.valnoria.areabook.databinding.FragmentSyncActionMessagesBinding
import org.valnoria.areabook.view.recyclerview.SpacerItemDecoration
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

@AndroidEntryPoint
class SyncActionMessagesFragment : Hilt_SyncActionMessagesFragment(), SyncActionMessagesView {

    @Inject
    lateinit var clock: Clock

    @Inject
    lateinit var syncActionMessagesPresenter: SyncActionMessagesPresenter

    private lateinit var syncActionMessagesAdapter: SyncActionMessagesAdapter

    companion object {
        fun newInstance() = SyncActionMessagesFragment()
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentSyncActionMessagesBinding.inflate(inflater, container, false)

    override val presenter: SyncActionMessagesPresenter
        get() = syncActionMessagesPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let {

            // Built only when a context is present, which also feeds the spacer decoration. The
            // adapter must exist before bindSyncActionMessages runs, because that method reads
            // this lateinit field.
            syncActionMessagesAdapter = SyncActionMessagesAdapter(clock) {
                presenter.onDeleteSyncActionMessageTapped(it)
            }
            binding.syncActionMessagesRecyclerView.adapter = syncActionMessagesAdapter
            binding.syncActionMessagesRecyclerView.addItemDecoration(SpacerItemDecoration(it))
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so coming back to the screen reloads the list from the service.
        presenter.onViewStarted()
    }

    override fun bindSyncActionMessages(messages: List<SyncActionMessageInfo>) {
        syncActionMessagesAdapter.setSyncActionMessages(messages)
    }

    override fun showSyncActionMessagesList() {
        binding.syncActionMessagesRecyclerView.show()
    }

    override fun hideSyncActionMessagesList() {
        binding.syncActionMessagesRecyclerView.hide()
    }

    override fun showNoSyncActionMessages() {
        binding.syncActionMessagesEmptyState.show()
    }

    override fun hideNoSyncActionMessages() {
        binding.syncActionMessagesEmptyState.hide()
    }

    override fun onSetViewAndRouterOnPresenter() {
        syncActionMessagesPresenter.setView(this)
        // The hosting activity must implement SyncActionMessagesRouter, or this cast throws a
        // ClassCastException.
        syncActionMessagesPresenter.setRouter(activity as SyncActionMessagesRouter)
    }

}
