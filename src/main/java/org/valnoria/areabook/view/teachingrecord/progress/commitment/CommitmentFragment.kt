package org.valnoria.areabook.view.teachingrecord.progress.commitment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import java.time.Clock
import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.areabook.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.databinding.FragmentCommitmentBinding
import org.valnoria.areabook.view.custom.DatePicker
import org.valnoria.areabook.view.edit.EditFragment
import org.valnoria.areabook.view.util.filledStatusIconResId
import org.valnoria.areabook.view.util.statusColorResId
import org.valnoria.areabook.view.util.getStatusDescriptionResId
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

private const val COMMITMENT_STATUS_DIALOG_TAG = "CommitmentStatus"

@AndroidEntryPoint
class CommitmentFragment : Hilt_CommitmentFragment(), CommitmentView {

    @Inject lateinit var clock: Clock
    @Inject lateinit var commitmentPresenter: CommitmentPresenter

    override val presenter get() = commitmentPresenter
    override fun getCustomCommitmentName(): String = binding.commitmentNameEditText.text

    override fun getInvitedDate(): LocalDate = binding.commitmentInvitedDatePicker.selectedDate
    override fun getKeepingDate(): LocalDate = binding.commitmentKeepingDatePicker.selectedDate

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCommitmentBinding {
        return FragmentCommitmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupDatePicker(binding.commitmentInvitedDatePicker)
        setupDatePicker(binding.commitmentKeepingDatePicker)

        // A dialog restored after recreation is a new instance built by the framework, so the
        // listener set through the setter is gone and must be attached again.
        if (savedInstanceState != null) {
            val commitmentStatusDialogFragment = activity?.supportFragmentManager?.findFragmentByTag(COMMITMENT_STATUS_DIALOG_TAG)
                    as CommitmentStatusDialogFragment?
            commitmentStatusDialogFragment?.setCommitmentStatusChangedListener(commitmentPresenter)
        }

        // Only in add mode is this layout made non-focusable.
        if ((activity as CommitmentRouter).teachingItemId == null) {
            binding.focusableLayout.isFocusable = false
        }

        // The date pickers already have their max date here, before the presenter binds any
        // values.
        commitmentPresenter.onViewCreated()

        binding.commitmentStatusLabelValueItemValue.setOnClickListener { commitmentPresenter.onCommitmentStatusViewClicked() }
    }

    /**
     * Shows the read-only name view; the custom name field is handled separately.
     */
    override fun bindCommitmentName(name: String) {
        binding.commitmentDescriptionItemView.title = name
        binding.commitmentDescriptionItemView.show()
    }

    override fun bindCustomCommitmentName(name: String) {
        binding.commitmentNameEditText.text = name
        showCustomCommitmentName()
    }

    override fun showCustomCommitmentName() {
        binding.commitmentNameEditText.show()
    }

    /**
     * A null date leaves the picker's current selection as it is.
     */
    override fun bindInvitedDate(date: LocalDate) {
        if (date != null) binding.commitmentInvitedDatePicker.setDateSelected(date)
    }

    override fun bindKeepingDate(date: LocalDate) {
        if (date != null) binding.commitmentKeepingDatePicker.setDateSelected(date)
    }

    /**
     * The no-invite flag changes only the description text, not the icon or its tint.
     */
    override fun bindCommitmentStatus(commitmentStatus: CommitmentStatus, noInviteCommitment: Boolean) {
        binding.commitmentStatusLabelValueItemValue.setPrimaryIconSrc(commitmentStatus.filledStatusIconResId)
        binding.commitmentStatusLabelValueItemValue.setPrimaryIconTint(commitmentStatus.statusColorResId)
        binding.commitmentStatusLabelValueItemValue.setValue(commitmentStatus.getStatusDescriptionResId(noInviteCommitment))
    }

    override fun setKeepingDateLabel(label: String) {
        binding.commitmentKeepingDatePicker.setLabel(label)
    }

    override fun showCommitmentStatusDialog(
        commitmentStatus: CommitmentStatus,
        commitmentFollowupAllowed: Boolean,
        commitmentIsNoInvite: Boolean
    ) {
        val commitmentStatusDialogFragment = CommitmentStatusDialogFragment.newInstance(commitmentStatus, commitmentFollowupAllowed, commitmentIsNoInvite)
        commitmentStatusDialogFragment.commitmentStatusChangedListener = commitmentPresenter
        // If the fragment has no fragment manager, the dialog is quietly not shown.
        commitmentStatusDialogFragment.show(fragmentManager ?: return, COMMITMENT_STATUS_DIALOG_TAG)
    }

    /**
     * The cast throws unless the host activity implements CommitmentRouter.
     */
    override fun onSetViewAndRouterOnPresenter() {
        commitmentPresenter.setView(this)
        commitmentPresenter.setRouter(activity as CommitmentRouter)
    }

    /**
     * Neither date can be later than today, where today is taken from the system clock and default
     * zone.
     */
    private fun setupDatePicker(picker: DatePicker?) {
        if (picker == null) return

        picker.maxDate = LocalDate.now()
    }

    override fun hideInvitedDate() {
        binding.commitmentInvitedDatePicker.hide()
    }

    override fun showInvitedDate() {
        binding.commitmentInvitedDatePicker.show()
    }

    override fun hideKeepingDate() {
        binding.commitmentKeepingDatePicker.hide()
    }

    override fun showKeepingDate() {
        binding.commitmentKeepingDatePicker.show()
    }

    override fun showContainerLayout() {
        binding.commitmentContainerLayout.show()
    }

    override fun showSensitiveCommitmentsInfoHeader() {
        binding.commitmentSensitiveCommitmentsInfoHeader.show()
    }

    override fun showStoppedTeachingInfoHeader() {
        binding.stoppedTeachingCommitmentsInfoHeader.show()
    }

    companion object {
        fun newInstance(): CommitmentFragment {
            return CommitmentFragment()
        }
    }

}
