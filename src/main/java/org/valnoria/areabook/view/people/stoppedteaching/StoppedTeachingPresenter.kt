/*
 * Runs a screen that shows one stopped-teaching record for a person and the actions that can be
 * taken on it. onViewResumed loads the target drop, the most recent drop, the last reset date, a
 * drop count and a sync flag in the background, and packs them into a DropInfo. That result binds
 * the view and decides whether the reset, undo and edit controls are visible. Confirmed reset or
 * undo runs a service call and leaves through the router when it succeeds. setView and setRouter
 * must run before any other method, because both fields are lateinit.
 */
package org.valnoria.areabook.view.people.stoppedteaching

import java.time.LocalDate
import java.time.LocalDateTime

import javax.inject.Inject

import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.entities.SyncActionType
import org.valnoria.areabook.domain.PersonDropService
import org.valnoria.areabook.domain.SyncActionService
import org.valnoria.areabook.domain.analytics.drop.DropEditFromReadOnlyDropAnalyticEvent
import org.valnoria.areabook.domain.analytics.person.ResetToPersonWithInterestConfirmedAnalyticEvent
import org.valnoria.areabook.domain.analytics.person.UndoStopTeachingConfirmedAnalyticEvent
import org.valnoria.areabook.domain.persondropreset.LastPersonDropResetService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter

class StoppedTeachingPresenter @Inject constructor(
    private val personDropService: PersonDropService,
    private val lastPersonDropResetService: LastPersonDropResetService,
    private val syncActionService: SyncActionService,
) : BasePresenter<StoppedTeachingView>() {

    private lateinit var stoppedTeachingView: StoppedTeachingView
    override fun setView(view: StoppedTeachingView) {
        stoppedTeachingView = view
    }

    private lateinit var stoppedTeachingRouter: StoppedTeachingRouter
    fun setRouter(router: StoppedTeachingRouter) {
        stoppedTeachingRouter = router
    }

    private var dropInfo: DropInfo? = null

    /**
     * Edit-menu visibility needs both the loaded data and the created menu, and either one can
     * arrive first. Each of the two paths sets its flag and calls showOrHideOptionsMenuItems, so
     * whichever finishes second applies the result.
     */
    private var dataLoaded = false
    private var menuLoaded = false


    fun onViewResumed() {
        val personId = stoppedTeachingRouter.getPersonId()
        val targetDropId = stoppedTeachingRouter.getDropId()

        doAsync {
            val lastDrop = lastPersonDropResetService.getLastDrop(personId)
            val targetDrop = when {
                // When the router gives no drop id, or its id matches the last drop, the last drop
                // is reused without a second lookup. Otherwise the router's id is read again and
                // fetched from personDropService.
                lastDrop?.id == targetDropId || targetDropId == null -> lastDrop
                else -> stoppedTeachingRouter.getDropId()?.let { personDropService.getPersonDrop(it) }
            }

            // lastDrop must be non-null here, because !! throws otherwise. The drop counts as
            // synced when no pending ADD sync action exists for it.
            val isLastDropSynced = syncActionService.getAction(lastDrop!!, SyncActionType.ADD) == null
            val lastResetDate = lastPersonDropResetService.getLastResetDate(personId)

            DropInfo(targetDrop!!, lastDrop, personDropService.getPersonDropCount(personId, lastResetDate), lastResetDate, isLastDropSynced)

        }
            .onSuccess { dropInfo ->
                this@StoppedTeachingPresenter.dropInfo = dropInfo
                onDropInfoFound(dropInfo)
                dataLoaded = true
                showOrHideOptionsMenuItems()
            }
            .onError {
                onErrorFindingDrop(it)
            }
    }

    private fun onDropInfoFound(dropInfo: DropInfo) {
        handleResetAndUndoButtons(dropInfo)
        stoppedTeachingView.bindPersonDrop(dropInfo.targetDrop)
        // A single drop shows no number. For example, a count of 1 hides it and a count of 3 shows
        // 3.
        if (dropInfo.dropCount >= 2)
            stoppedTeachingView.showStoppedTeachingNumber(dropInfo.dropCount)
        else
            stoppedTeachingView.hideStoppedTeachingNumber()
    }

    private fun handleResetAndUndoButtons(dropInfo: DropInfo) {
        if (isTargetDropMostRecentDropFromLastResetAndIsPrimaryOwner(dropInfo)) {
            // Undo is offered even when the last drop is unsynced, but setting the person back to
            // interested waits until no ADD action is pending.
            if (dropInfo.isLastDropSynced)
                stoppedTeachingView.showSetToInterestedButton()
            else
                stoppedTeachingView.hideSetToInterestedButton()
            stoppedTeachingView.showUndoButton()
        } else {
            stoppedTeachingView.hideSetToInterestedButton()
            stoppedTeachingView.hideUndoButton()
        }
    }

    private fun isTargetDropMostRecentDropFromLastResetAndIsPrimaryOwner(dropInfo: DropInfo): Boolean {
        val targetDrop = dropInfo.targetDrop
        val lastResetDate = dropInfo.lastResetDate

        // both drop conditions are always evaluated before the owner status is checked
        return (targetDrop.id == dropInfo.lastDrop?.id) and
            (lastResetDate == null || targetDrop.dropDate!! > lastResetDate) &&
            stoppedTeachingRouter.ownerStatus == PersonOwnerStatus.PRIMARY
    }

    private fun onErrorFindingDrop(t: Throwable) {
        Logs.e("Error getting stopped teaching person.", t)
        stoppedTeachingView.showLoadingError()
    }

    fun resetToPersonWithInterestClicked() {
        stoppedTeachingView.showResetPersonWithInterestConfirmation()
    }

    fun resetToPersonWithInterestConfirmed(resetDateTime: LocalDateTime?) {
        doAsync {
            // The analytics flag is true only when the confirmed time equals defaultResetDateTime.
            // A null or user-chosen time gives false.
            Analytics.postEvent(ResetToPersonWithInterestConfirmedAnalyticEvent(resetDateTime != null && resetDateTime == defaultResetDateTime))
            personDropService.resetToPotentialInvestigator(stoppedTeachingRouter.getPersonId(), resetDateTime)
        }
            .onSuccess {
                stoppedTeachingRouter.leave()
            }
            .onError {
                Logs.e("Error on reset to potential investigator", it)
                stoppedTeachingView.showCompleteActionError()
            }
    }

    fun undoClicked() {
        stoppedTeachingView.showUndoConfirmation()
    }

    fun undoConfirmed() {
        doAsync {
            Analytics.postEvent(UndoStopTeachingConfirmedAnalyticEvent())
            personDropService.undoDrop(stoppedTeachingRouter.getPersonId())
        }
            .onSuccess {
                stoppedTeachingRouter.leave()
            }
            .onError {
                Logs.e("Error on undo drop", it)
                stoppedTeachingView.showCompleteActionError()
            }
    }

    fun onMenuEditItemSelected() {
        Analytics.postEvent(DropEditFromReadOnlyDropAnalyticEvent())
        // The edit item is only shown after dataLoaded is set, and dropInfo is already assigned by
        // then.
        stoppedTeachingRouter.moveToEditStopTeaching(dropInfo!!.targetDrop.id)
    }


    fun onCreateOptionsMenuFinished() {
        menuLoaded = true
        showOrHideOptionsMenuItems()
    }

    private fun showOrHideOptionsMenuItems() {
        // While either flag is still false, neither branch runs and the menu item is left as it
        // is.
        if (menuLoaded && dataLoaded && isTargetDropMostRecentDropFromLastResetAndIsPrimaryOwner(dropInfo!!)) {
            stoppedTeachingView.showEditMenuItem()
        } else if (menuLoaded && dataLoaded) {
            stoppedTeachingView.hideEditMenuItem()
        }
    }

    /**
     * resetDateTime holds the user's pick from the popup. defaultResetDateTime is captured when
     * the presenter is created, and the state saver writes and restores both fields.
     */
    var resetDateTime: LocalDateTime? = null
    var defaultResetDateTime: LocalDateTime = LocalDateTime.now()

    fun onResetDateTimePopup() {
        val today = LocalDate.now()
        // The popup opens on the user's pick, or on the default if there is none. Selectable days
        // run from seven days before today up to today.
        stoppedTeachingView.setPopupResetDate(resetDateTime ?: defaultResetDateTime)
        stoppedTeachingView.setMaxPopupResetDate(today)
        stoppedTeachingView.setMinPopupResetDate(today.minusDays(7))
    }

    fun onResetDateTimePopupDateTimeSelected(resetDateTime: LocalDateTime?) {
        // Passing null clears the pick, so the next popup falls back to defaultResetDateTime.
        this.resetDateTime = resetDateTime
    }

}
