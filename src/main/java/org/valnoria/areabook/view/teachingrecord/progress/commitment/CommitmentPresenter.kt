/*
 * Runs the commitment edit screen. It loads either a stored commitment by teaching item id, or
 * only the person when there is no id yet, which is a new custom commitment. It binds status, name
 * and dates into the view, and saves or deletes through CommitmentService inside doAsync blocks.
 * The public vars are the screen state that the state saver writes to and reads back from a
 * Bundle, so onViewCreated can rebind from them instead of reloading once commitmentLoaded is
 * true. setView and setRouter must be called before anything else, because they fill the lateinit
 * view and router. Status picks from the dialog arrive through onCommitmentStatusChanged and
 * decide which date fields are shown.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitment

import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.data.dto.commitments.CommitmentSaveInfo
import org.valnoria.areabook.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.data.dto.commitments.FollowupType
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.domain.analytics.events.EventCommitmentInvitedAnalyticEvent
import org.valnoria.areabook.domain.commitments.CommitmentService
import org.valnoria.areabook.domain.dataprivacy.DataPrivacyService
import org.valnoria.areabook.domain.person.PersonDataLoadService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.view.edit.EditPresenter
import org.valnoria.areabook.view.edit.EditView
import org.valnoria.areabook.view.util.toResourceString

class CommitmentPresenter @Inject constructor(
    private val commitmentService: CommitmentService,
    private val dataPrivacyService: DataPrivacyService,
    private val personDataLoadService: PersonDataLoadService,
) : EditPresenter(), CommitmentStatusChangedListener {

    /**
     * Both lateinit fields are filled by setRouter and setView; reading either one before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var commitmentRouter: CommitmentRouter
    private lateinit var commitmentView: CommitmentView

    /**
     * Set only after a load succeeds, never when it starts, so a failed load is retried the next
     * time the view is created.
     */
    var commitmentLoaded = false

    /**
     * Starts as NOT_INVITED, which is where a new custom commitment begins; onAttemptSave rejects
     * that status for a custom commitment with no teaching item id.
     */
    var commitmentStatus = CommitmentStatus.NOT_INVITED

    /**
     * Copied from the loaded commitment's cfId and passed to deleteCustomCommitment; it stays null
     * for a new custom commitment.
     */
    var commitmentFollowupId: String? = null

    /**
     * Set only for non-custom commitments. onAttemptSave dereferences it with !! when posting the
     * invited analytics event.
     */
    var commitmentName: String? = null

    var requiredCommitment = false

    /**
     * True when the commitment's followup type forbids follow-ups for this person; custom
     * commitments always clear it.
     */
    var commitmentFollowupRestrictedForSensitiveCommitment = false // commitment options stop followups

    /**
     * Mirrors isDroppedInvestigator() of the person's status, and takes precedence over the
     * sensitive flag when picking the info header.
     */
    var commitmentFollowupRestrictedForStoppedTeachingPerson = false

    /**
     * True for commitments that are not invite commitments; these hide the invited date, and only
     * KEEPING shows a date, labelled as completed.
     */
    var commitmentIsNoInvite = false

    /**
     * Follow-ups are offered in the status dialog only when neither restriction is set.
     */
    private val commitmentFollowupAllowed
        get() = !commitmentFollowupRestrictedForSensitiveCommitment &&
                !commitmentFollowupRestrictedForStoppedTeachingPerson

    /**
     * Validation runs only for custom commitments. It needs a non-blank trimmed description, and a
     * new custom commitment (no teaching item id) must not be NOT_INVITED. For example, a new
     * custom commitment with a blank description and NOT_INVITED status shows one alert listing
     * both items, re-enables save and returns without saving.
     */
    override fun onAttemptSave(enableSaveButton: () -> Unit) {
        var customCommitmentTxt: String? = null
        if (commitmentRouter.isCustomCommitment){
            customCommitmentTxt = commitmentView.getCustomCommitmentName()?.trim()
            val requiredInfo = mutableListOf<String>()
            if (customCommitmentTxt.isNullOrEmpty()) {
                requiredInfo.add(R.string.description.toResourceString())
            }
            if (commitmentRouter.teachingItemId == null && commitmentStatus == CommitmentStatus.NOT_INVITED) {
                requiredInfo.add(R.string.status_other_than_not_invited.toResourceString())
            }

            if (requiredInfo.isNotEmpty()) {
                commitmentView.showRequiredInfoAlert(requiredInfo)
                enableSaveButton()
                return
            }
        }
        // The dates and the committed flag come from the status: NOT_INVITED gives null, null,
        // null; INVITED gives an invited date, no kept date and null; KEEPING gives both dates and
        // true; NOT_KEEPING gives both dates and false.
        doAsync {
            val dateInvited: LocalDate?
            val dateKept: LocalDate?
            var committed: Boolean?

            if (commitmentStatus != CommitmentStatus.NOT_INVITED) {
                dateInvited = commitmentView.getInvitedDate()
                dateKept = if (commitmentStatus != CommitmentStatus.INVITED) commitmentView.getKeepingDate() else null
                committed = if (commitmentStatus == CommitmentStatus.KEEPING) true else null
                // This overrides the previous line only for NOT_KEEPING, so INVITED keeps null.
                committed = if (commitmentStatus == CommitmentStatus.NOT_KEEPING) false else committed
            } else {
                dateInvited = null
                dateKept = dateInvited
                committed = null
            }

            if (!commitmentRouter.isCustomCommitment && commitmentStatus == CommitmentStatus.INVITED) {
                Analytics.postEvent(EventCommitmentInvitedAnalyticEvent(commitmentName!!, requiredCommitment))
            }

            // customCommitmentTxt is still null for non-custom commitments, because it is only
            // assigned in the custom branch above.
            val commitmentSaveInfo = CommitmentSaveInfo(
                dateInvited,
                dateKept,
                committed,
                commitmentRouter.personId,
                commitmentRouter.teachingItemId,
                customCommitmentTxt
            )
            commitmentService.saveCommitment(commitmentSaveInfo)
        }.onSuccess {
            // On success the screen closes; on error the button is re-enabled so the user can
            // retry.
            editRouter.leave()
        }.onError {
            Logs.e("Error saving Commitment", it)
                commitmentView.showSaveError()
                enableSaveButton()
        }
    }

    /**
     * When the state was restored, this rebinds from the saved fields instead of loading again.
     * The dates are not rebound here; only their visibility is.
     */
    fun onViewCreated() {
        if (commitmentLoaded) {
            // If we have already loaded the commitment, rebind the needed fields and show the details
            commitmentView.bindCommitmentStatus(commitmentStatus, commitmentIsNoInvite)
            updateCommitmentDatesVisibility()

            if (!commitmentRouter.isCustomCommitment) {
                commitmentView.bindCommitmentName(commitmentName)
            } else {
                commitmentView.showCustomCommitmentName()
            }

            commitmentView.showContainerLayout()
            handleInfoHeaders()

        } else {
            // Load the commitment
            if (commitmentRouter.teachingItemId != null) {
                loadCommitment()
            } else {
                loadCustomCommitment()
            }
            // commitmentLoaded is set when the load succeeds, not when it starts.
        }
    }

    /**
     * Delete is offered only for a custom commitment that already exists, meaning it has a
     * teaching item id.
     */
    override fun onCreateOptionsMenuFinished() {
        super.onCreateOptionsMenuFinished()

        if (commitmentRouter.isCustomCommitment && commitmentRouter.teachingItemId != null) {
            showDeleteButton()
        }
    }

    /**
     * Fetches the commitment, the person's privacy level and the person's status in the
     * background, and returns them together as one LoadedCommitment. The !! on the person load
     * throws inside doAsync, so a missing person ends in showLoadingError.
     */
    private fun loadCommitment() {
        doAsync {
            val personId = commitmentRouter.personId
            val teachingItemId = commitmentRouter.teachingItemId!!

            val commitment = commitmentService.getCommitment(personId, teachingItemId)
            val personPrivacyLevel = dataPrivacyService.getPrivacyLevelForPerson(personId)
            val personStatus = personDataLoadService.createPersonLoadBuilder(personId).load()!!.status

            LoadedCommitment(commitment, personPrivacyLevel, personStatus)
        }.onSuccess { loadedCommitment ->
            onCommitmentFound(loadedCommitment.commitment, loadedCommitment.personPrivacyLevel, loadedCommitment.personStatus)
            commitmentLoaded = true
        }.onError {
            Logs.e("Error loading commitment", it)
            commitmentView.showLoadingError()
        }
    }

    /**
     * For a new custom commitment only the person is loaded. The status keeps its current value,
     * and both date pickers default to today.
     */
    private fun loadCustomCommitment() {
        doAsync {
            val personId = commitmentRouter.personId
            personDataLoadService.createPersonLoadBuilder(personId).load()!!
        }.onSuccess { person ->
            commitmentLoaded = true
            commitmentFollowupRestrictedForStoppedTeachingPerson = person.status.isDroppedInvestigator()
            commitmentFollowupRestrictedForSensitiveCommitment = false
            commitmentIsNoInvite = false

            commitmentView.bindCommitmentStatus(commitmentStatus, commitmentIsNoInvite)
            commitmentView.bindInvitedDate(LocalDate.now())
            commitmentView.bindKeepingDate(LocalDate.now())
            commitmentView.showCustomCommitmentName()
            updateCommitmentDatesVisibility()
            commitmentView.showContainerLayout()

        }.onError {
            Logs.e("Error loading commitment", it)
            commitmentView.showLoadingError()
        }
    }

    /**
     * Copies the loaded data into the state fields first, then binds the view, because
     * updateCommitmentDatesVisibility and handleInfoHeaders read those fields.
     */
    private fun onCommitmentFound(
        commitment: CommitmentInfo,
        personPrivacyLevel: PrivacyLevel?,
        personStatus: PersonStatus,
    ) {
        commitmentStatus = commitment.getStatus()
        commitmentFollowupId = commitment.cfId
        commitmentFollowupRestrictedForStoppedTeachingPerson = personStatus.isDroppedInvestigator()

        if (commitmentRouter.isCustomCommitment) {
            commitmentFollowupRestrictedForSensitiveCommitment = false
            commitmentIsNoInvite = false
            commitmentView.bindCustomCommitmentName(commitment.name)
        } else {
            commitmentName = commitment.name
            // Example: ALLOWED gives false. ALLOWED_ONLY_FOR_FULL_ABP with privacy FULL_ABP gives
            // false, but with any other privacy or null gives true. Every other followup type
            // gives true.
            commitmentFollowupRestrictedForSensitiveCommitment = commitment.followupType != FollowupType.ALLOWED &&
                    (commitment.followupType != FollowupType.ALLOWED_ONLY_FOR_FULL_ABP || personPrivacyLevel != PrivacyLevel.FULL_ABP)
            commitmentIsNoInvite = !commitment.isInviteCommitment
            requiredCommitment = commitment.isRequiredForBaptism

            commitmentView.bindCommitmentName(commitmentName)
        }

        commitmentView.bindCommitmentStatus(commitmentStatus, commitmentIsNoInvite)

        // With no stored invited date, today is prefilled.
        val commitmentInvitedDate = commitment.invitedDate?.toLocalDate() ?: LocalDate.now()
        commitmentView.bindInvitedDate(commitmentInvitedDate)

        // For statuses without a kept date, today is prefilled, so switching to KEEPING or
        // NOT_KEEPING already shows a date. For those two statuses the stored date is used, which
        // may be null.
        val keptDate: LocalDate? = if (commitmentStatus != CommitmentStatus.KEEPING && commitmentStatus != CommitmentStatus.NOT_KEEPING) {
            LocalDate.now()
        } else {
            commitment.keptDate?.toLocalDate()
        }
        commitmentView.bindKeepingDate(keptDate)

        updateCommitmentDatesVisibility()

        commitmentView.showContainerLayout()
        handleInfoHeaders()
    }

    /**
     * At most one header is shown, and the stopped-teaching header wins when both flags are set.
     */
    private fun handleInfoHeaders() {
        if (commitmentFollowupRestrictedForStoppedTeachingPerson) {
            commitmentView.showStoppedTeachingInfoHeader()
        } else if (commitmentFollowupRestrictedForSensitiveCommitment) {
            commitmentView.showSensitiveCommitmentsInfoHeader()
        }
    }

    /**
     * For invite commitments: NOT_INVITED hides both dates, INVITED shows only the invited date,
     * and KEEPING and NOT_KEEPING show both with their own kept-date label.
     */
    private fun updateCommitmentDatesVisibility() {
        if (commitmentIsNoInvite) {
            commitmentView.hideInvitedDate()
            if (commitmentStatus == CommitmentStatus.KEEPING) {
                commitmentView.showKeepingDate()
                commitmentView.setKeepingDateLabel(R.string.completed_date.toResourceString())
            } else {
                commitmentView.hideKeepingDate()
            }
        } else {
            when (commitmentStatus) {
                CommitmentStatus.NOT_INVITED -> {
                    commitmentView.hideInvitedDate()
                    commitmentView.hideKeepingDate()
                }
                CommitmentStatus.INVITED -> {
                    commitmentView.showInvitedDate()
                    commitmentView.hideKeepingDate()
                }
                CommitmentStatus.KEEPING -> {
                    commitmentView.showInvitedDate()
                    commitmentView.showKeepingDate()
                    commitmentView.setKeepingDateLabel(R.string.keeping_date.toResourceString())
                }
                CommitmentStatus.NOT_KEEPING -> {
                    commitmentView.showInvitedDate()
                    commitmentView.showKeepingDate()
                    commitmentView.setKeepingDateLabel(R.string.not_keeping_date.toResourceString())
                }
            }
        }
    }

    fun onCommitmentStatusViewClicked() {
        commitmentView.showCommitmentStatusDialog(commitmentStatus, commitmentFollowupAllowed, commitmentIsNoInvite)
    }

    /**
     * The !! throws inside doAsync when there is no teaching item id, so that case ends in
     * showCompleteActionError.
     */
    override fun onDeleteConfirmed() {
        doAsync {
            val teachingItemId = commitmentRouter.teachingItemId!!
            commitmentService.deleteCustomCommitment(teachingItemId, commitmentFollowupId)
        }
        .onSuccess {
            editRouter.leave()
        }
        .onError {
            Logs.e("Error deleting custom commitment", it)
            commitmentView.showCompleteActionError()
        }
    }

    /**
     * Rebinds the status and recomputes the date visibility, but leaves the bound date values
     * untouched.
     */
    override fun onCommitmentStatusChanged(status: CommitmentStatus) {
        this.commitmentStatus = status
        commitmentView.bindCommitmentStatus(this.commitmentStatus, commitmentIsNoInvite)
        updateCommitmentDatesVisibility()
    }

    override fun setView(view: EditView) {
        super.setView(view)
        // The cast throws ClassCastException if the attached view does not implement
        // CommitmentView.
        commitmentView = view as CommitmentView
    }

    fun setRouter(router: CommitmentRouter) {
        // Both the base class's editRouter and the typed router point at the same object, so
        // leave() and the commitment-specific getters act on one router.
        super.editRouter = router
        commitmentRouter = router
    }
}
