package org.valnoria.areabook.view.teachingrecord.progress

import java.time.LocalDate
import org.valnoria.areabook.data.dto.PrinciplesSummary
import org.valnoria.areabook.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.data.dto.commitments.CommitmentsSummary
import org.valnoria.areabook.data.dto.event.SacramentAttendanceInfo
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.entities.TagInfo
import org.valnoria.areabook.view.LoadingDataView
import org.valnoria.areabook.view.teachingrecord.TeachingRecordTabView

/**
 * Screen contract for the progress tab. Most sections come in show/hide or bind/hide pairs, so the
 * presenter decides visibility and the view only renders.
 */
interface TeachingRecordProgressView : TeachingRecordTabView, LoadingDataView {
    fun makeCommitmentIconsClickable()

    fun showParticipatedInBaptismsToast()

    fun hideShareGospelLibraryContent()

    fun showNeedGospelLibraryLatestVersionToast()

    fun showShareGospelLibraryContent()

    fun hideShareGospelLibraryBanner()

    fun showShareGospelLibraryBanner()

    /**
     * Pairs with enableSacramentAttendanceClick. saveSacramentAttendanceClick calls enable again
     * after both a successful save and a failed one, but not after cancellation.
     */
    fun disableSacramentAttendanceClick()

    fun enableSacramentAttendanceClick()

    fun hideNoHelpNeededTags()

    fun showNoHelpNeededTags()

    fun bindFellowshippers(fellowshippers: List<Person>)

    fun hideFellowshippers()

    fun makePrincipleIconsClickable()

    fun hidePrinciplesViewAllButton()

    fun bindPrinciplesSummary(principlesSummary: PrinciplesSummary?, status: PersonStatus)

    fun hideResourcesToShareLayout()

    fun showResourcesToShareLayout()

    fun hideHelpNeededTagsSection()

    fun hideHelpNeededTagsEdit()

    fun bindHelpNeededTags(helpNeededTags: List<TagInfo>)

    fun hideHelpNeededTags()

    fun showSendInspirationTapTarget()

    fun hideMembersPresent()

    fun bindMembersPresent(membersPresent: List<PersonFullNameAndStatusContainer>)

    fun hideSacramentAttendanceViewAllButton()

    /**
     * The list type is mutable, so the view implementation may change the list it is given.
     */
    fun bindSacramentAttendance(
        sacramentAttendanceList: MutableList<SacramentAttendanceInfo>,
        isEditMode: Boolean,
    )

    fun hideSacramentAttendance()

    fun hideCommitmentsViewAllButton()

    fun bindCommitmentsSummary(
        commitmentsSummary: CommitmentsSummary?,
        commitments: List<CommitmentInfo>,
    )

    fun hideCovenantPathSectionHeaderButton()

    fun setCovenantPathSectionHeaderButtonText(text: String)

    fun hideCovenantPathSection()

    /**
     * disabledReason is always required, even when enableSwitch is true.
     */
    fun bindProgressSwitch(showOnProgressRecord: Boolean, enableSwitch: Boolean, disabledReason: String)

    fun bindCovenantPath(stage: Int, personStatus: PersonStatus?, finalItem: Boolean, lastItem: Boolean, stageDate: LocalDate?)

    fun bindChurchAttendanceSummary(totalAttendances: String)

    /**
     * Read from the view, not pushed to it, so the view owns this count.
     */
    val numberAttendances: Int
}
