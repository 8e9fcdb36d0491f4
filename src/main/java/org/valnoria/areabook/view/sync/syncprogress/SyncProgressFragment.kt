/*
 * Runs the sync progress screen. It passes lifecycle events to the presenter and draws what the
 * presenter reports back: progress bar values, spinner rotations, last-sync text, missionary
 * names, snackbars, a toast and alerts. onSetViewAndRouterOnPresenter hands the presenter this
 * fragment as its view and the host activity as its router. Each failure alert records
 * hasSyncedBefore, and that flag later decides whether the alert's right button means OK or sign
 * out. Alert button clicks are matched by alert type and sent back to presenter callbacks.
 */
package org.valnoria.areabook.view.sync.syncprogress

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.NameAndTitle
import org.valnoria.areabook.databinding.FragmentSyncProgressBinding
import org.valnoria.areabook.domain.SyncService
import org.valnoria.areabook.domain.dataprivacy.DataPrivacyService
import org.valnoria.areabook.core.extensions.formatDateMedium
import org.valnoria.areabook.util.formatTime
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.alerts.AlertType
import org.valnoria.areabook.view.drawer.DrawerHeaderMissionariesAdapter
import org.valnoria.areabook.view.util.toResourceString

@AndroidEntryPoint
class SyncProgressFragment : Hilt_SyncProgressFragment(), SyncProgressView {

    @Inject lateinit var syncProgressPresenter: SyncProgressPresenter

    @Inject lateinit var dataPrivacyService: DataPrivacyService
    @Inject lateinit var syncService: SyncService

    // Saved and restored by SyncProgressFragment$$StateSaver
    var hasSyncedBefore = false
    /**
     * Set by newInstance before the fragment is attached, read once in onCreate and then cleared.
     */
    var shouldDeltaSync = false

    /**
     * Returns the injected presenter; because the field is lateinit, reading this before Hilt
     * injection throws.
     */
    override val presenter: SyncProgressPresenter
        get() = syncProgressPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        syncProgressPresenter.setShouldDeltaSync(shouldDeltaSync)
        // Cleared after the handoff, so the flag reaches the presenter only once and any later
        // state save records false.
        shouldDeltaSync = false
    }
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSyncProgressBinding {
        return FragmentSyncProgressBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()

        syncProgressPresenter.onViewResumed()

        // Runs again on every resume; startAnimation replaces any rotation already running on the
        // same view.
        setupSyncInfiniteSpinner()
    }

    /**
     * Slides the whole layout off the right edge over 250 ms, then lets the presenter continue.
     * For example, on a 1080 px wide display, translationX animates to 1080. If the fragment has
     * no activity, the size stays 0, so the layout does not move, but onEndAnimation still fires
     * after 250 ms.
     */
    override fun syncFinishedAnimationStart() {
        val display = activity?.windowManager?.defaultDisplay

        val size = Point()
        display?.getSize(size)
        val width = size.x

        val objectAnimator = ObjectAnimator.ofFloat(binding.containingLayout, "translationX", width.toFloat())
        objectAnimator.duration = 250

        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) { syncProgressPresenter.onEndAnimation() }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        objectAnimator.start()
    }

    override fun onPause() {
        syncProgressPresenter.onViewPaused()

        super.onPause()
    }

    override fun updateProgress(progress: Int) {
        Logs.d("Reporting on progress bar progress of $progress")

        // ProgressBar clamps the value to its own min..max range.
        binding.syncingProgressbar.progress = progress
    }

    override fun showNotConnected(hasSyncedBefore: Boolean) {
        handleAlertDisplay(hasSyncedBefore, AlertBuilder(R.string.sync_error, R.string.internet_connection_lost).type(AlertType.SYNC_NOT_CONNECTED))
    }

    override fun showTimeout(hasSyncedBefore: Boolean) {
        handleAlertDisplay(hasSyncedBefore, AlertBuilder(R.string.sync_error, R.string.request_timed_out).type(AlertType.SYNC_FAILED))
    }

    override fun showServerMaintenance(hasSyncedBefore: Boolean) {
        handleAlertDisplay(hasSyncedBefore, AlertBuilder(R.string.sync_unavailable, R.string.server_maintenance).type(AlertType.SYNC_FAILED))
    }

    override fun showServerUnavailable(hasSyncedBefore: Boolean) {
        handleAlertDisplay(hasSyncedBefore, AlertBuilder(R.string.sync_error, R.string.server_unavailable).type(AlertType.SYNC_FAILED))
    }

    override fun showSyncFailed(hasSyncedBefore: Boolean) {
        val alertBuilder = AlertBuilder(R.string.sync_error, R.string.sync_error_subtitle).type(AlertType.SYNC_FAILED)
        // Only the generic failure alert adds this extra subtitle line.
        alertBuilder.extraSubTitleResourceId = R.string.no_auto_updates_until_successful_sync
        handleAlertDisplay(hasSyncedBefore, alertBuilder)
    }

    /**
     * If another alert is already showing, the new one is dropped and hasSyncedBefore is left
     * unchanged, so the buttons of the visible alert keep their earlier meaning.
     */
    private fun handleAlertDisplay(
        hasSyncedBefore: Boolean,
        alertBuilder: AlertBuilder
    ) {
        if (isAlertShowing()) {
            return
        }

        configureFailAlert(alertBuilder, hasSyncedBefore)
        showAlert(alertBuilder)
    }

    /**
     * Right button confirms and left button cancels; both are routed to the presenter's transfer
     * callbacks in the click handlers below.
     */
    override fun showTransferDetected() {
        if (isAlertShowing()) return

        AlertBuilder(R.string.transfer, R.string.transfer_message).type(AlertType.TRANSFER_DETECTED)
            .rightButtonTextResourceId(android.R.string.ok)
            .leftButtonTextResourceId(android.R.string.cancel)
            .cancelOnTapOutside(false)
            .show(this)
    }

    override fun showTransferDetectedDuringSync() {
        Snackbar.make(binding.syncProgressMainLayout, R.string.transfer_detected, Snackbar.LENGTH_LONG)
            .show()
    }

    override fun showUnitMayHaveChangedDuringSync() {
        Snackbar.make(binding.syncProgressMainLayout, R.string.units_changed, Snackbar.LENGTH_LONG)
            .show()
    }

    override fun showTransferQueryError(hasSyncedBefore: Boolean) {
        // Unlike the other failure alerts, this one records the flag even when its own alert is
        // suppressed.
        this.hasSyncedBefore = hasSyncedBefore

        if (isAlertShowing()) return

        AlertBuilder(R.string.sync_error, R.string.transfer_query_error_subtitle).type(AlertType.TRANSFER_QUERY_FAILED)
            .cancelable(true)
            .leftButtonTextResourceId(R.string.retry)
            .cancelOnTapOutside(false)
            .show(this)
    }

    /**
     * Cannot be dismissed by cancel or by tapping outside, so the user must pick OK or the Play
     * Store.
     */
    override fun showNeedsUpgrade() {
        if (isAlertShowing()) return

        AlertBuilder(R.string.update_needed, R.string.update_needed_text).type(AlertType.UPGRADE_NEEDED)
            .cancelable(false)
            .cancelOnTapOutside(false)
            .leftButtonTextResourceId(R.string.ok)
            .rightButtonTextResourceId(R.string.play_store)
            .show(this)
    }

    override fun handleLeftAlertButtonClicked(alertType: AlertType) {
        when (alertType) {
            // Left is the Retry button that configureFailAlert and showTransferQueryError set for
            // these types.
            AlertType.SYNC_FAILED, AlertType.TRANSFER_QUERY_FAILED, AlertType.SYNC_NOT_CONNECTED -> syncProgressPresenter.onSyncFailRetryClick()
            AlertType.TRANSFER_DETECTED -> syncProgressPresenter.onTransferDetectedCancelClick()
            AlertType.UPGRADE_NEEDED -> syncProgressPresenter.onUpgradeNeededOkClick()
            else -> super.handleLeftAlertButtonClicked(alertType)
        }
    }

    override fun handleRightAlertButtonClicked(alertType: AlertType) {
        when (alertType) {
            AlertType.SYNC_FAILED, AlertType.TRANSFER_QUERY_FAILED, AlertType.SYNC_NOT_CONNECTED -> {
                // Matches configureFailAlert, which adds a Sign Out button only when there has
                // been no successful sync before.
                if (hasSyncedBefore) {
                    syncProgressPresenter.onSyncFailOkClick()
                } else {
                    syncProgressPresenter.onSyncFailSignOutClick()
                }
            }
            AlertType.TRANSFER_DETECTED -> syncProgressPresenter.onTransferDetectedOkClick()
            AlertType.UPGRADE_NEEDED -> syncProgressPresenter.onUpgradeNeededPlayStoreClicked()
            else -> super.handleRightAlertButtonClicked(alertType)
        }
    }

    /**
     * The base class is notified first, then the presenter.
     */
    override fun onAlertDismissed(alertBuilder: AlertBuilder) {
        super.onAlertDismissed(alertBuilder)

        syncProgressPresenter.onAlertDismissed()
    }

    override fun onSetViewAndRouterOnPresenter() {
        syncProgressPresenter.setView(this)
        // The cast fails if the fragment is not attached to a SyncProgressActivity.
        syncProgressPresenter.setRouter(activity as SyncProgressActivity)
    }

    override fun bindMissionaryNames(names: List<NameAndTitle>) {
        binding.syncProgressUserHeader.userMissionariesRecyclerView.adapter = DrawerHeaderMissionariesAdapter(names)
    }

    override fun bindLastSync(lastSyncCompletedTimestamp: Long?) {
        binding.syncProgressUserHeader.userHeaderSubtitleTextView.apply {
            // A null timestamp clears the subtitle instead of showing a stale value.
            if (lastSyncCompletedTimestamp == null) {
                text = null
            } else {
                text = getString(R.string.last_sync_date_time, lastSyncCompletedTimestamp.formatDateMedium(), lastSyncCompletedTimestamp.toLocalDateTime().formatTime())
            }
        }
    }

    /**
     * Two full turns per second about the view's centre, repeated without end. No interpolator is
     * set, so the default easing speeds up and slows down within each cycle.
     */
    override fun startExtraRotation() {
        binding.secondSpinningLayout.startAnimation(
            RotateAnimation(0f, 720f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 1000L
                repeatCount = Animation.INFINITE
            }
        )
    }

    private fun configureFailAlert(
        alertBuilder: AlertBuilder,
        hasSyncedBefore: Boolean
    ) {
        // Stored here so the right-button handler can later choose between OK and sign out.
        this.hasSyncedBefore = hasSyncedBefore
        alertBuilder.cancelable(false)
            .leftButtonTextResourceId(R.string.retry)
            .cancelOnTapOutside(false)

        if (!hasSyncedBefore) {
            alertBuilder.rightButtonTextResourceId(R.string.sign_out)
        }
    }

    /**
     * One turn every 3 seconds. The linear interpolator keeps the speed steady across repeats, so
     * there is no pause at each loop.
     */
    private fun setupSyncInfiniteSpinner() {
        binding.spinningSyncImageView.startAnimation(
            RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                    duration = 3000L
                    repeatCount = Animation.INFINITE
                    interpolator = LinearInterpolator()
                }
        )
    }

    override fun showNowInAreaToast(areaName: String) {
        Toast.makeText(context, R.string.returned_to_area.toResourceString(areaName), Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * Only sets the flag on the new instance; the presenter receives it in onCreate.
         */
        fun newInstance(shouldDeltaSync: Boolean): SyncProgressFragment {
            val fragment = SyncProgressFragment()
            fragment.shouldDeltaSync = shouldDeltaSync
            return fragment
        }
    }
}
