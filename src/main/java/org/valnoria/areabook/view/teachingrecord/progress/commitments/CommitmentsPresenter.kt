/*
 * Loads one person's commitments in the background and groups them into titled sections for
 * CommitmentsView, taking person context and navigation from CommitmentsRouter. Call setView and
 * setRouter before onViewStarted, because both lateinit fields are read there. The router's
 * personProgressData flag picks PersonProgressService or CommitmentService as the source.
 * getSections then splits the list by commitment kind and runs each group through the status
 * filter from CommitmentsFilterService. It also switches the view between the commitments layout
 * and the empty state. The same filter service decides whether the filter icon is outlined or
 * filled.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitments

import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.dto.people.PersonGender
import org.valnoria.areabook.domain.commitments.CommitmentService
import org.valnoria.areabook.domain.commitments.CommitmentsFilterService
import org.valnoria.areabook.domain.personprogress.PersonProgressService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.util.toResourceString

class CommitmentsPresenter @Inject constructor(
    private val commitmentsService: CommitmentService,
    private val commitmentsFilterService: CommitmentsFilterService,
    private val personProgressService: PersonProgressService,
): BasePresenter<CommitmentsView>() {

    /**
     * Both are set after construction through setView and setRouter; reading either before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var commitmentsView: CommitmentsView
    private lateinit var commitmentsRouter: CommitmentsRouter

    fun onViewStarted() {
        updateFilterIcon()

        // On success the loaded list is turned into sections and bound; on error the failure is
        // logged and the view shows its loading error instead.
        doAsync {
            // Both services receive the same router personId; only the flag decides which one
            // answers.
            if (commitmentsRouter.personProgressData) {
                personProgressService.getCommitmentsStateForPerson(commitmentsRouter.personId)
            } else {
                commitmentsService.getCommitmentsStateForPerson(commitmentsRouter.personId)
            }
        }
            .onSuccess {
                commitmentsView.bindSections(getSections(it))
            }
            .onError {
                Logs.e("Error loading commitments", it)
                commitmentsView.showLoadingError()
            }

        // Only FULL_ABP keeps the FAB visible; any other level, including a null privacyLevel,
        // hides it.
        val fabIsRestricted = commitmentsRouter.privacyLevel != PrivacyLevel.FULL_ABP
        if (fabIsRestricted) {
            commitmentsView.hideFab()
        }
    }

    /**
     * The icon is also refreshed here, so it matches the current filter whether the view start or
     * the menu creation comes last.
     */
    fun onMenuCreated() {
        updateFilterIcon()
    }

    private fun updateFilterIcon() {
        if (commitmentsFilterService.isFilterDefault()) {
            commitmentsView.useOutlineFilterIcon()
        } else {
            commitmentsView.useFilledFilterIcon()
        }
    }

    /**
     * Sections are added in a fixed order: required, additional before baptism, after baptism
     * (members only), then custom (FULL_ABP only). A group left empty after filtering gets no
     * section. This method also switches the view between the commitments layout and the empty
     * state as a side effect.
     */
    private fun getSections(commitments: List<CommitmentInfo>): List<CommitmentsSectionInfo> {
        val sections = mutableListOf<CommitmentsSectionInfo>()

        val requiredCommitments = commitments.filter { it.isRequiredForBaptism }
        // A commitment flagged both pre-baptism and required goes only to the required group, so
        // it never appears twice.
        val preBaptismCommitments = commitments.filter { it.isPreBaptismCommitment && !it.isRequiredForBaptism }

        //add a section for the Required commitments
        val filteredRequiredCommitments = filterCommitments(requiredCommitments)
        if (filteredRequiredCommitments.isNotEmpty()) {
            sections.add(CommitmentsSectionInfo(R.string.commitments_required.toResourceString(), filteredRequiredCommitments))
        }

        //add a section for the Additional Before Baptism
        var filteredPreBaptismCommitments = filterCommitments(preBaptismCommitments)
        // For a member, one specific teaching item id is dropped from the additional group after
        // status filtering.
        if (commitmentsRouter.personStatus.isMember()) {
            // members don't get this teaching item in the additional section
            filteredPreBaptismCommitments = filteredPreBaptismCommitments.filter {
                it.teachingItemId != "87EA5C5601602FB3F8855487A3A32DBF"
            }
        }
        if (filteredPreBaptismCommitments.isNotEmpty()) {
            sections.add(CommitmentsSectionInfo(R.string.commitments_additional.toResourceString(), filteredPreBaptismCommitments))
        }

        // add a section for after baptism
        // check to see if we want to treat this person like a member
        var afterBaptism: List<CommitmentInfo> = listOf()
        // The gender check drops one specific post-baptism teaching item only when personGender is
        // FEMALE. For example, that item stays for a MALE member and is removed for a FEMALE one.
        if (commitmentsRouter.personStatus.isMember()) {
            // this teaching item is left out for female persons
            afterBaptism = commitments.filter {
                it.isPostBaptismCommitment && (it.teachingItemId != "4022A443902EBA5D7F3A3171C6B6B6FD"
                        || commitmentsRouter.personGender != PersonGender.FEMALE)
            }

            afterBaptism = filterCommitments(afterBaptism)
            if (afterBaptism.isNotEmpty()) {
                sections.add(CommitmentsSectionInfo(R.string.after_baptism_commitments.toResourceString(), afterBaptism))
            }
        }

        //add a section for the custom commitments
        var filteredCustomCommitments: List<CommitmentInfo> = listOf()
        // Custom commitments are shown only at FULL_ABP, and only those with an invitedDate set.
        if (commitmentsRouter.privacyLevel == PrivacyLevel.FULL_ABP) {
            var customCommitments = commitments.filter {
                it.isCustom()
            }

            customCommitments = customCommitments.filter {
                it.invitedDate != null
            }

            filteredCustomCommitments = filterCommitments(customCommitments)

            if (filteredCustomCommitments.isNotEmpty()) {
                sections.add(CommitmentsSectionInfo(R.string.custom_commitments.toResourceString(), filteredCustomCommitments))
            }
        }

        // Each list here gets a section exactly when it is non-empty. Skipped groups stay as empty
        // lists, so this test matches sections.isNotEmpty().
        if(filteredRequiredCommitments.isNotEmpty() ||
            filteredPreBaptismCommitments.isNotEmpty() ||
            filteredCustomCommitments.isNotEmpty() ||
            afterBaptism.isNotEmpty()) {
            commitmentsView.hideEmptyState()
            commitmentsView.showCommitmentsLayout()
        } else {
            commitmentsView.hideCommitmentsLayout()
            commitmentsView.showEmptyState()
        }

        return sections
    }

    /**
     * Keeps input order and drops a commitment only if its status's checkbox is unchecked. For
     * example, with only Keeping checked, a NotInvited commitment fails the first clause and is
     * dropped, while a Keeping one passes. A commitment with none of the four statuses always
     * passes.
     */
    private fun filterCommitments(commitments: List<CommitmentInfo>): List<CommitmentInfo> {
        val mutableCommitments = mutableListOf<CommitmentInfo>()

        commitments.forEach { commitment ->
            val showCommitment = (
                (commitmentsFilterService.isNotInvitedChecked() || !commitment.isStatusNotInvited())
                && (commitmentsFilterService.isNotKeepingChecked() || !commitment.isStatusNotKeeping())
                && (commitmentsFilterService.isKeepingChecked() || !commitment.isStatusKeeping())
                && (commitmentsFilterService.isInvitedChecked() || !commitment.isStatusInvited())
            )

            if (showCommitment) {
                mutableCommitments.add(commitment)
            }
        }

        return mutableCommitments
    }

    fun onCommitmentSectionItemClicked(commitment: CommitmentInfo) {
        commitmentsRouter.moveToEditCommitment(commitment)
    }

    override fun setView(view: CommitmentsView) {
        commitmentsView = view
    }

    fun setRouter(router: CommitmentsRouter) {
        commitmentsRouter = router
    }

    fun onFilterMenuItemClicked() {
        commitmentsRouter.moveToCommitmentsFilter()
    }
}
