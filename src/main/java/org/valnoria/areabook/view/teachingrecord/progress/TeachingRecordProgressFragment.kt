/*
 * Shows one person's progress tab in the teaching record. The tab covers the covenant path,
 * sacrament attendance, commitments, principles, fellowshippers, members present, help-needed
 * tags, the show-on-progress-record switch and the resources to share. The fragment is a passive
 * view: the injected presenter decides what to show and pushes it through the bind, show and hide
 * methods of TeachingRecordProgressView, and every tap is forwarded back to that presenter. The
 * presenter receives this view and the host activity as router in onSetViewAndRouterOnPresenter.
 * Several header buttons disable themselves after one tap and are turned back on in onResume, just
 * before presenter.onViewResumed runs.
 */
package org.valnoria.areabook.view.teachingrecord.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.PrinciplesSummary
import org.valnoria.areabook.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.data.dto.commitments.CommitmentsSummary
import org.valnoria.areabook.data.dto.event.SacramentAttendanceInfo
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.entities.TagInfo
import org.valnoria.areabook.databinding.FragmentTeachingRecordProgressBinding
import org.valnoria.areabook.databinding.ViewTeachingRecordInfobannersBinding
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordTabSelectedAnalyticEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.view.commitment.CommitmentViewHolder
import org.valnoria.areabook.view.custom.component.GVSGItemView
import org.valnoria.areabook.view.custom.component.PersonChipClickedListener
import org.valnoria.areabook.view.people.PersonClickListener
import org.valnoria.areabook.view.teachingrecord.TeachingRecordRouter
import org.valnoria.areabook.view.teachingrecord.TeachingRecordTabPresenter
import org.valnoria.areabook.view.teachingrecord.progress.church.AttendanceItemView
import org.valnoria.areabook.view.util.GeneralLifecycleObserver
import org.valnoria.areabook.view.util.PersonViewUtil
import org.valnoria.areabook.view.util.TapTargetUtil
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.isClickDisabled
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.tint
import org.valnoria.areabook.view.util.toDrawable
import org.valnoria.areabook.view.util.toResourceString

/**
 * Hilt fills the three lateinit fields below; reading any of them before injection throws
 * UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class TeachingRecordProgressFragment : Hilt_TeachingRecordProgressFragment(),
        TeachingRecordProgressView, PersonClickListener, AttendanceItemView.AttendanceClickedListener {

    @Inject
    lateinit var personViewUtil: PersonViewUtil

    @Inject
    lateinit var tapTargetUtil: TapTargetUtil

    @Inject
    lateinit var teachingRecordProgressPresenter: TeachingRecordProgressPresenter

    /**
     * This property and presenter both return the same injected instance, exposed once as the
     * shared tab presenter type and once as the concrete progress presenter.
     */
    override val teachingRecordTabPresenter: TeachingRecordTabPresenter
        get() = teachingRecordProgressPresenter

    override val presenter: TeachingRecordProgressPresenter
        get() = teachingRecordProgressPresenter

    /**
     * Read through binding, so it is only valid while the fragment's view exists.
     */
    override val infoBannersBinding: ViewTeachingRecordInfobannersBinding
            get() = binding.teachingRecordProgressInfoBanners

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentTeachingRecordProgressBinding {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return FragmentTeachingRecordProgressBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //InfoBanner Settings
        binding.progressShareGospelLibraryContentBanner.onDismissListener = { presenter.onShareGospelLibraryContentBannerDismissed() }

        //PersonStatusProgressionLayout
        binding.progressPersonProgressionBar.setOnClickListener { teachingRecordProgressPresenter.onPersonProgressionBarClicked() }
        // The bar gets both a whole-view click listener and the presenter as its own listener, so
        // taps on the bar and its inner events both reach the presenter.
        binding.progressPersonProgressionBar.personProgressionBarListener = teachingRecordProgressPresenter
        // A self-disabling listener stops the header button after one tap until
        // reEnableButtonTextViewClick is called in onResume, so a quick double tap opens one
        // editor only.
        binding.progressHelpNeededTagsSectionHeader.setSelfDisablingOnButtonTextClickedListener { teachingRecordProgressPresenter.onHelpNeededTagsEditIconLayoutClicked() }
        binding.progressFellowshippersHeader.setSelfDisablingOnButtonTextClickedListener { teachingRecordProgressPresenter.onEditFellowshippersClicked() }
        binding.newMemberPersonPersonProgressTempleImageView.setOnClickListener { teachingRecordProgressPresenter.onProgressionBarTempleClicked() }

        binding.teachingRecordProgressShowOnProgressRecordSectionHeader.sectionInfoImageView.setImageResource(R.drawable.ic_training_30dp)
        binding.teachingRecordProgressShowOnProgressRecordSectionHeader.sectionInfoImageView.setOnClickListener { teachingRecordProgressPresenter.onShowOnProgressRecordSectionInfoImageClicked() }

        // The switch reports the new checked state, which the presenter receives unchanged.
        binding.teachingRecordProgressShowOnProgressRecordSwitch.setGvsgCompoundButtonItemSelectedListener { isChecked: Boolean ->
            teachingRecordProgressPresenter.onShowOnProgressRecordToggled(isChecked)
        }

        // Wires the covenant path header and the resources-to-share widgets.
        setOnClicks()
    }

    override fun onResume() {
        super.onResume()
        binding.progressCovenantPathSectionHeader.reEnableButtonTextViewClick()
        binding.progressHelpNeededTagsSectionHeader.reEnableButtonTextViewClick()
        binding.progressFellowshippersHeader.reEnableButtonTextViewClick()
        presenter.onViewResumed()
    }

    override fun onDestroyView() {
        // Drops the fragment reference held by the attendance view once the view is gone;
        // bindSacramentAttendance sets it again on the next bind.
        binding.progressSacramentAttendanceView.attendanceClickListener = null

        super.onDestroyView()
    }

    override fun onATabSelected(isThisSelected: Boolean) {
        // Only selection of this tab is reported; deselection posts nothing.
        if (isThisSelected) {
            Analytics.postEvent(TeachingRecordTabSelectedAnalyticEvent("Progress"))
        }
    }

    //region Sacrament Attendance
    override val numberAttendances: Int
        get() = binding.progressSacramentAttendanceView.getNumAttendanceItems()


    override fun bindChurchAttendanceSummary(totalAttendances: String) {
        binding.progressSacramentAttendanceView.totalAttendances = totalAttendances
    }

    override fun bindSacramentAttendance(
        sacramentAttendanceList: List<SacramentAttendanceInfo>,
        isEditMode: Boolean,
    ) {
        // The list here is cleared to null by hideSacramentAttendance, which is how this fragment
        // hides attendance.
        binding.progressSacramentAttendanceView.recentAttendance = sacramentAttendanceList
        binding.progressSacramentAttendanceView.isEditAllowed = isEditMode
        // The fragment is the listener and relays each tapped row to the presenter in
        // onAttendanceClicked.
        binding.progressSacramentAttendanceView.attendanceClickListener = this
        binding.progressSacramentAttendanceView.viewAllClickListener = { teachingRecordProgressPresenter.onViewAllSacramentAttendanceClicked() }
    }

    override fun hideSacramentAttendance() {
        binding.progressSacramentAttendanceView.recentAttendance = null
    }

    /**
     * Changes only edit permission, leaving the bound list as it is.
     */
    override fun disableSacramentAttendanceClick() {
        binding.progressSacramentAttendanceView.isEditAllowed = false
    }

    override fun enableSacramentAttendanceClick() {
        binding.progressSacramentAttendanceView.isEditAllowed = true
    }
    //endregion

    //region Commitments
    override fun bindCommitmentsSummary(
        commitmentsSummary: CommitmentsSummary?,
        commitments: List<CommitmentInfo>,
    ) {
        // When the fragment has no context nothing is bound, because the item views need one to be
        // created.
        context?.let { context ->
            if (commitments.isNotEmpty()) {
                binding.progressCommitmentSummaryView.hide()
                // Clearing first keeps repeated binds from stacking rows, so binding three
                // commitments twice still leaves three rows.
                binding.newMembersCommitmentsContentLayout.removeAllViews()

                commitments.map {
                    // Each commitment gets a fresh item view, filled by CommitmentViewHolder,
                    // whose click callback is presenter::onCommitmentClicked.
                    GVSGItemView.createAndInitItemView(context)
                        .also { commitmentSectionItem ->
                            CommitmentViewHolder(commitmentSectionItem, presenter::onCommitmentClicked).bind(it)
                        }
                }.forEach {
                    binding.newMembersCommitmentsContentLayout.addView(it)
                }

                binding.newMembersCommitmentsSectionHeader.setDisablesUntilResumeButtonTextClickedListener { teachingRecordProgressPresenter.onCommitmentSummaryViewAllButtonClicked() }
                binding.newMembersCommitmentsLayout.show()
            } else {
                binding.newMembersCommitmentsLayout.hide()

                // With a null summary the view keeps whatever it showed before, but it is still
                // shown and given the presenter as listener.
                commitmentsSummary?.let { commitmentsSummary ->
                    binding.progressCommitmentSummaryView.bind(commitmentsSummary)
                }
                binding.progressCommitmentSummaryView.commitmentSummaryViewListener = teachingRecordProgressPresenter
                binding.progressCommitmentSummaryView.show()
            }
        }
    }

    override fun hideCommitmentsViewAllButton() {
        binding.progressCommitmentSummaryView.hideViewAllButton()
    }

    override fun makeCommitmentIconsClickable() {
        binding.progressCommitmentSummaryView.makeIconsClickable()
    }
    //endregion

    override fun bindFellowshippers(fellowshippers: List<Person>) {
        // An empty list shows the empty text instead of chips; the section itself is shown either
        // way and only hideFellowshippers hides it.
        if (fellowshippers.isEmpty()) {
            binding.progressFellowshippersPersonChipList.hide()
            binding.progressFellowshippersEmptyTextView.show()
        } else {
            binding.progressFellowshippersEmptyTextView.hide()
            binding.progressFellowshippersPersonChipList.bindPersonList(fellowshippers)
            // The presenter itself handles chip taps here, unlike members present below, which
            // uses an anonymous listener.
            binding.progressFellowshippersPersonChipList.personChipClickedListener = presenter
            binding.progressFellowshippersPersonChipList.show()
        }
        binding.progressFellowshippersLayout.show()
    }

    override fun hideFellowshippers() {
        binding.progressFellowshippersLayout.hide()
    }

    override fun bindMembersPresent(membersPresent: List<PersonFullNameAndStatusContainer>) {
        if (membersPresent.isEmpty()) {
            binding.progressMembersPresentPersonChipList.hide()
            binding.progressMembersPresentEmptyTextView.show()
        } else {
            binding.progressMembersPresentEmptyTextView.hide()
            binding.progressMembersPresentPersonChipList.bindPersonList(membersPresent)
            // The anonymous listener only forwards the tapped person to
            // onMemberPresentPersonChipClicked.
            binding.progressMembersPresentPersonChipList.personChipClickedListener = object : PersonChipClickedListener {
                override fun onPersonChipClicked(person: PersonFullNameAndStatusContainer) {
                    presenter.onMemberPresentPersonChipClicked(
                        person
                    )
                }
            }
            binding.progressMembersPresentPersonChipList.show()
        }
        binding.progressMembersPresentLayout.show()
    }

    override fun hideMembersPresent() {
        binding.progressMembersPresentLayout.hide()
    }

    override fun bindPrinciplesSummary(principlesSummary: PrinciplesSummary?, status: PersonStatus) {
        // Recent converts get a single percent bar; every other status gets the full principle
        // summary view.
        if (status == PersonStatus.RECENT_CONVERT) {
            binding.progressPrincipleSummaryView.hide()

            principlesSummary?.let {
                // The percentage counts taught principles over all principles with integer
                // division, so taught 3, revisit 2, notTaught 2 gives total 7 and 300 / 7 = 42; a
                // total of 0 yields 0 and avoids division by zero.
                val total = it.taught + it.revisit + it.notTaught
                val percentLearned = if (total == 0) 0 else it.taught * 100 / total
                binding.newMemberPrinciplesTaughtPercentLabeledProgressionBar.bindPercent(percentLearned)
            }
            // The bar and the section header both lead to the same view-all action.
            binding.newMemberPrinciplesTaughtPercentLabeledProgressionBar.setOnClickListener {
                teachingRecordProgressPresenter.onPrincipleSummaryViewAllButtonClicked()
            }
            binding.newMembersPrinciplesSectionHeader.setDisablesUntilResumeButtonTextClickedListener { teachingRecordProgressPresenter.onPrincipleSummaryViewAllButtonClicked() }
            binding.newMembersPrinciplesLayout.show()
        } else {
            binding.newMembersPrinciplesLayout.hide()

            // A null summary leaves the summary view's earlier content in place.
            principlesSummary?.let { principlesSummary ->
                binding.progressPrincipleSummaryView.bind(
                    principlesSummary
                )
            }
            binding.progressPrincipleSummaryView.principleSummaryViewListener = teachingRecordProgressPresenter
            binding.progressPrincipleSummaryView.show()
        }
    }

    override fun bindProgressSwitch(showOnProgressRecord: Boolean, enableSwitch: Boolean, disabledReason: String?) {
        // Enabled state is set before the checked state.
        binding.teachingRecordProgressShowOnProgressRecordSwitch.isItemEnabled = enableSwitch
        binding.teachingRecordProgressShowOnProgressRecordSwitch.setChecked(showOnProgressRecord)

        // The info header follows disabledReason alone: any non-null text is shown, whatever
        // enableSwitch is, and null hides it.
        if (disabledReason != null) {
            binding.teachingRecordProgressShowOnProgressRecordInfoHeader.text = disabledReason
            binding.teachingRecordProgressShowOnProgressRecordInfoHeader.show()
        } else {
            binding.teachingRecordProgressShowOnProgressRecordInfoHeader.hide()
        }
    }

    override fun hidePrinciplesViewAllButton() {
        binding.progressPrincipleSummaryView.hideViewAllButton()
    }

    override fun hideSacramentAttendanceViewAllButton() {
        binding.progressSacramentAttendanceView.hideViewAllButton()
    }

    override fun makePrincipleIconsClickable() {
        binding.progressPrincipleSummaryView.makeIconsClickable()
    }

    /**
     * Hides only the chip list; hideHelpNeededTagsSection hides the whole section, header
     * included.
     */
    override fun hideHelpNeededTags() {
        binding.progressHelpNeededTagChipList.hide()
    }

    override fun bindHelpNeededTags(helpNeededTags: List<TagInfo>) {
        // Tags are bound before the list is made visible.
        binding.progressHelpNeededTagChipList.bindTags(helpNeededTags)
        binding.progressHelpNeededTagChipList.show()
    }

    override fun hideHelpNeededTagsSection() {
        binding.progressHelpNeededTagsLayout.hide()
    }

    override fun hideHelpNeededTagsEdit() {
        binding.progressHelpNeededTagsSectionHeader.hideButton()
    }

    override fun showNoHelpNeededTags() {
        binding.progressNoHelpNeededTagsEmptyItemView.show()
    }

    override fun hideNoHelpNeededTags() {
        binding.progressNoHelpNeededTagsEmptyItemView.hide()
    }

    /**
     * Callback from the attendance view, passed on unchanged to the presenter.
     */
    override fun onAttendanceClicked(attendance: SacramentAttendanceInfo) {
        teachingRecordProgressPresenter.onAttendanceClicked(attendance)
    }

    override fun showParticipatedInBaptismsToast() {
        Toast.makeText(
            context,
            R.string.prepared_or_participated_in_baptisms_ancestors,
            Toast.LENGTH_LONG
        )
            .show()
    }

    /**
     * Person taps from PersonClickListener are treated as fellowshipper clicks.
     */
    override fun onPersonClick(viewItemPerson: ViewItemPerson) {
        teachingRecordProgressPresenter.onFellowshipperClicked(viewItemPerson)
    }

    private fun setOnClicks() {
        // Self-disabling like the headers in onViewCreated; onResume turns it back on.
        binding.progressCovenantPathSectionHeader.setSelfDisablingOnButtonTextClickedListener { teachingRecordProgressPresenter.onBaptismDatesSectionHeaderButtonClicked() }

        // Clicks stay disabled after the first one until the fragment resumes
        binding.resourcesToShare.sendInspirationLayout.apply {
            setOnClickListener {
                // Checking and then setting the flag before calling the presenter means a second
                // tap that arrives before any resume is ignored.
                if (isClickDisabled) return@setOnClickListener

                isClickDisabled = true
                presenter.onSendInspirationLayoutClicked()
            }
            // The observer clears the flag on each resume, so the layout accepts one tap again
            // after the user comes back.
            GeneralLifecycleObserver.observeResume(this@TeachingRecordProgressFragment) { isClickDisabled = false }
        }

        // clipToOutline makes each image clip to the outline of its view, so image content stays
        // inside the view's shape.
        binding.resourcesToShare.shareGospelLibraryContentImageView.clipToOutline = true
        binding.resourcesToShare.sendInspirationImageView.clipToOutline = true

        // This layout has no click guard, so every tap reaches the presenter.
        binding.resourcesToShare.shareGospelLibraryContentLayout.setOnClickListener {
            presenter.onShareGospelLibraryContentClicked()
        }
    }

    //region Person Detail Info Details
    //region Progression Bar
    override fun bindCovenantPath(
        percent: Int,
        status: PersonStatus,
        isCompleted: Boolean,
        isTempleAttended: Boolean,
        date: LocalDate?,
    ) {
        // Members see how long they have been members and a temple icon; everyone else sees the
        // progression bar.
        if (status.isMember()) {
            binding.progressPersonProgressionBar.hide()
            // A null date falls back to the member-for-unknown string instead of a day count.
            binding.personProgressConfirmationDateTextView.text = date?.let {
                personViewUtil.memberForDaysString(date)
            } ?: R.string.member_for_unknown.toResourceString()

            // Attended temple shows the filled icon in the temple color; otherwise the outline
            // icon uses the default icon color.
            if (isTempleAttended) {
                binding.newMemberPersonPersonProgressTempleImageView.setImageDrawable(
                    R.drawable.ic_temple_filled.toDrawable()
                )
                binding.newMemberPersonPersonProgressTempleImageView.tint(R.color.person_progression_temple)
            } else {
                binding.newMemberPersonPersonProgressTempleImageView.setImageDrawable(
                    R.drawable.ic_temple.toDrawable()
                )
                binding.newMemberPersonPersonProgressTempleImageView.tint(
                    R.color.default_icon
                )
            }
            binding.newMemberConfirmationDateLayout.show()
        } else {
            binding.newMemberConfirmationDateLayout.hide()

            // Percent, status and completion go to the bar; temple attendance is toggled on it
            // separately.
            binding.progressPersonProgressionBar.setProgressPercent(percent, status, isCompleted)
            binding.progressPersonProgressionBar.toggleTempleAttendance(isTempleAttended)
            binding.progressPersonProgressionBar.show()
        }

        // The section is shown in both branches, and only hideCovenantPathSection hides it.
        binding.progressCovenantPathLayout.show()
    }

    override fun setCovenantPathSectionHeaderButtonText(text: String) {
        binding.progressCovenantPathSectionHeader.setButtonText(text)
    }

    override fun hideCovenantPathSectionHeaderButton() {
        binding.progressCovenantPathSectionHeader.hideButton()
    }

    override fun hideCovenantPathSection() {
        binding.progressCovenantPathLayout.hide()
    }
    //endregion

    override fun showLoadingData(info: Any?) {
        // info is ignored; the same spinner is used for every load.
        binding.teachingRecordProgressLoadingProgressbar.show()
    }

    override fun hideLoadingData(info: Any?) {
        binding.teachingRecordProgressLoadingProgressbar.hide()
    }
    //endregion

    override fun onSetViewAndRouterOnPresenter() {
        // With no activity attached the presenter gets neither view nor router, and a host that is
        // not a TeachingRecordRouter makes the cast throw ClassCastException.
        activity?.let { activity ->
            with(teachingRecordProgressPresenter) {
                setView(this@TeachingRecordProgressFragment)
                setRouter(activity as TeachingRecordRouter)
            }
        }
    }

    //region Resources To Share
    override fun showResourcesToShareLayout() {
        binding.resourcesToShare.resourcesToShareLayout.show()
    }

    override fun hideResourcesToShareLayout() {
        binding.resourcesToShare.resourcesToShareLayout.hide()
    }

    override fun showSendInspirationTapTarget() {
        // The activity is captured now and used later inside the delayed callbacks; with no
        // activity nothing is scheduled.
        activity?.let { activity ->
            val imageView = binding.resourcesToShare.sendInspirationImageView
            // Scroll to the resources section, then show the tap target on the send inspiration image
            binding.teachingRecordScrollView.postDelayed({
                val topLayout = binding.resourcesToShare.resourcesToShareLayout
                binding.teachingRecordScrollView.scrollTo( 0, topLayout.top)
                // post puts the tap target after the scroll, and its dismiss callback tells the
                // presenter that the user closed it.
                binding.teachingRecordScrollView.post {
                    tapTargetUtil.showTapTargetForView(
                        activity,
                        imageView,
                        getString(R.string.send_inspiration),
                        getString(R.string.select_option_to_invite)
                    ) {
                        presenter.onSendInspirationTapTargetDismissedByUser()
                    }
                }
            }, 500)
        }
    }

    override fun showShareGospelLibraryContent() {
        binding.resourcesToShare.shareGospelLibraryContentLayout.show()
    }

    override fun hideShareGospelLibraryContent() {
        binding.resourcesToShare.shareGospelLibraryContentLayout.hide()
    }

    override fun showNeedGospelLibraryLatestVersionToast() {
        // Same long toast pattern as showParticipatedInBaptismsToast, built from the fragment's
        // current context.
        Toast.makeText(context, R.string.required_info_to_open, Toast.LENGTH_LONG).show()
    }

    override fun showShareGospelLibraryBanner() {
        // Dismissing this banner calls presenter.onShareGospelLibraryContentBannerDismissed, as
        // wired in onViewCreated.
        binding.progressShareGospelLibraryContentBanner.show()
    }

    override fun hideShareGospelLibraryBanner() {
        binding.progressShareGospelLibraryContentBanner.hide()
    }
    //endregion

    companion object {
        /**
         * Creates the fragment and sets personId on it before it is added, so the id is in place
         * before the view is created.
         */
        fun newInstance(personId: String) =
            TeachingRecordProgressFragment().apply {
                this.personId = personId
            }
    }
}
