/*
 * Acts as a passive view for the sync screen. It forwards button taps and its start and stop
 * lifecycle to the injected SyncPresenter. The presenter then drives everything shown, through the
 * bind methods and the paired show and hide methods for banners, errors and options.
 * onSetViewAndRouterOnPresenter registers the fragment as both view and top-level view, and the
 * host activity as router. The host must therefore implement SyncRouter. The three items that open
 * other screens guard against repeat taps, and that guard is cleared each time the fragment
 * resumes.
 */
package org.valnoria.areabook.view.sync

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.NameAndTitle
import org.valnoria.areabook.databinding.FragmentSyncBinding
import org.valnoria.areabook.core.extensions.formatDateMedium
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.util.formatTime
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.alerts.AlertType
import org.valnoria.areabook.view.drawer.DrawerHeaderMissionariesAdapter
import org.valnoria.areabook.view.util.GeneralLifecycleObserver
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.isClickDisabled

@AndroidEntryPoint
class SyncFragment : Hilt_SyncFragment(), SyncView {

    /**
     * Filled in by Hilt before use. The `presenter` override returns this same instance, so both
     * names refer to one object.
     */
    @Inject
    lateinit var syncPresenter: SyncPresenter

    override val presenter: SyncPresenter get() {
        return syncPresenter
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSyncBinding {
        return FragmentSyncBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with (binding) {
            syncFakeDataButton.setOnClickListener {
                presenter.onSyncFakeDataButtonClicked()
            }
            syncButton.setOnClickListener {
                presenter.onSyncButtonClicked()
            }

            // Each of these items ignores further clicks until the fragment resumes again
            memberListOptionsItemView.setOnClickListener {
                // The flag is checked before it is set, so a second tap that lands before the new
                // screen covers this one is dropped. Only one activity is started.
                if (memberListOptionsItemView.isClickDisabled) {
                    return@setOnClickListener
                }
                memberListOptionsItemView.isClickDisabled = true
                syncPresenter.onMemberListClicked()
            }
            // The flag is cleared on each resume, so the item works again after the user returns.
            // Each guarded item registers its own resume observer.
            GeneralLifecycleObserver.observeResume(this@SyncFragment) {
                memberListOptionsItemView.isClickDisabled = false
            }

            autoUpdateItemView.setOnClickListener {
                if (autoUpdateItemView.isClickDisabled) {
                    return@setOnClickListener
                }
                autoUpdateItemView.isClickDisabled = true
                syncPresenter.onAutoUpdateClicked()
            }
            GeneralLifecycleObserver.observeResume(this@SyncFragment) {
                autoUpdateItemView.isClickDisabled = false
            }

            syncActionMessagesButton.setOnClickListener {
                if (syncActionMessagesButton.isClickDisabled) {
                    return@setOnClickListener
                }
                syncActionMessagesButton.isClickDisabled = true
                syncPresenter.onSyncActionMessagesClicked()
            }
            GeneralLifecycleObserver.observeResume(this@SyncFragment) {
                syncActionMessagesButton.isClickDisabled = false
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The presenter is started and stopped in step with the fragment's visibility, so any work
        // it does while started ends at onStop.
        syncPresenter.onViewStarted()
    }

    override fun onStop() {
        super.onStop()
        syncPresenter.onViewStopped()
    }

    override fun onSetViewAndRouterOnPresenter() {
        syncPresenter.apply {
            setView(this@SyncFragment)
            setTopLevelView(this@SyncFragment)
            // This cast throws if the host activity does not implement SyncRouter. SyncActivity
            // does implement it.
            setRouter(activity as SyncRouter)
        }
    }

    override fun showConnectionError() {
        // The right button only dismisses the alert. The left "retry" button comes back through
        // handleLeftAlertButtonClicked, tagged RETRY_SYNC.
        AlertBuilder(R.string.connection_error_title, R.string.sync_connection_error_subtitle)
            .rightButtonTextResourceId(android.R.string.ok)
            .leftButtonTextResourceId(R.string.retry)
            .type(AlertType.RETRY_SYNC)
            .show(this)
    }

    override fun bindMissionaryNames(names: List<NameAndTitle>) {
        // A new adapter is built on every bind instead of updating the existing list.
        binding.syncUserHeader.userMissionariesRecyclerView.adapter = DrawerHeaderMissionariesAdapter(names)
    }

    override fun bindLastSync(lastSyncCompletedTimestamp: Long?) {
        // When the timestamp is null, null is passed for both the date and the time arguments.
        // There is no separate never-synced text here.
        binding.syncUserHeader.userHeaderSubtitleTextView.text =
            getString(
                R.string.last_sync_date_time,
                lastSyncCompletedTimestamp?.formatDateMedium(),
                lastSyncCompletedTimestamp?.toLocalDateTime()?.formatTime()
            )
    }

    override fun bindMemberSyncFrequency(memberFrequency: String) {
        // Only the subtitle changes; the item's title and click handling stay as they were set up.
        binding.memberListOptionsItemView.apply {
            setSubtitle(memberFrequency)
        }
    }

    override fun handleLeftAlertButtonClicked(alertType: AlertType) {
        when (alertType) {
            // Retry goes down exactly the same presenter path as tapping the sync button. Any
            // other alert type falls back to the base class.
            AlertType.RETRY_SYNC -> { syncPresenter.onSyncButtonClicked() }
            else -> super.handleLeftAlertButtonClicked(alertType)
        }
    }

    override fun hideAutoUpdateInProgressText() {
        binding.syncAutoUpdateInProgressInfoHeader.hide()
    }

    override fun showAutoUpdateInProgressText() {
        binding.syncAutoUpdateInProgressInfoHeader.show()
    }

    override fun toggleSyncButton(isEnabled: Boolean) {
        // This only enables or disables the button. Whether it is visible is controlled
        // separately, through hideSyncButton.
        binding.syncButton.isEnabled = isEnabled
    }

    override fun showSyncFailedError() {
        binding.syncFailedError.show()
    }

    override fun hideSyncFailedError() {
        binding.syncFailedError.hide()
    }

    override fun showMemberSyncFailedError() {
        binding.memberSyncFailedError.show()
    }

    override fun hideMemberSyncFailedError() {
        binding.memberSyncFailedError.hide()
    }

    override fun showKeyIndicatorSyncFailedError() {
        binding.keyIndicatorSyncFailedError.show()
    }

    override fun hideKeyIndicatorSyncFailedError() {
        binding.keyIndicatorSyncFailedError.hide()
    }

    override fun showAutoSyncFailedError() {
        binding.syncAutoUpdateFailedError.show()
    }

    override fun hideAutoSyncFailedError() {
        binding.syncAutoUpdateFailedError.hide()
    }

    override fun showTransferDetectedMessage() {
        binding.syncTransferDetectedInfoHeader.show()
    }

    override fun hideTransferDetectedMessage() {
        binding.syncTransferDetectedInfoHeader.hide()
    }

    override fun showSyncActionMessagesButton() {
        binding.syncActionMessagesButton.show()
    }

    override fun hideSyncActionMessagesButton() {
        binding.syncActionMessagesButton.hide()
    }

    override fun showUpgradeNeededMessage() {
        binding.syncUpdateNeededInfoHeader.show()
    }

    override fun hideUpgradeNeededMessage() {
        binding.syncUpdateNeededInfoHeader.hide()
    }

    override fun showAuthenticationNeededMessage() {
        binding.syncAuthenticationNeededInfoHeader.show()
    }

    override fun hideAuthenticationNeededMessage() {
        binding.syncAuthenticationNeededInfoHeader.hide()
    }

    override fun showCellularDataOption() {
        binding.autoUpdateItemView.show()
    }

    override fun hideCellularDataOption() {
        binding.autoUpdateItemView.hide()
    }

    override fun showNoSyncInfoHeader() {
        binding.syncNoSyncInfoHeader.show()
    }

    override fun showSyncFakeDataButton() {
        binding.syncFakeDataButton.show()
    }

    override fun hideSyncButton() {
        binding.syncButton.hide()
    }

    override fun showMtcSyncInfoHeader() {
        binding.syncMtcSyncInfoHeader.show()
    }

    companion object {
        /**
         * Takes no arguments, so the fragment receives no arguments bundle. All of its state comes
         * from the presenter.
         */
        fun newInstance() = SyncFragment()
    }
}
