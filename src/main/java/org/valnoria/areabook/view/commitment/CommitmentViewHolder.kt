/*
 * Renders one commitment as a list row and forwards its clicks. bind sets the row's title, status
 * icon and tint, then picks one of three subtitle layouts: blank for a not-invited commitment, a
 * completed date when invitations don't apply, or otherwise the invited date plus a keeping
 * status. A click sets the row's click-disabled flag before calling the listener. A resume of the
 * context's lifecycle owner clears the flag, so further taps are ignored until the screen resumes.
 */
package org.valnoria.areabook.view.commitment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.util.formatDate
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.view.custom.component.GVSGItemView
import org.valnoria.areabook.view.util.GeneralLifecycleObserver
import org.valnoria.areabook.view.util.filledStatusIconResId
import org.valnoria.areabook.view.util.statusColorResId
import org.valnoria.areabook.view.util.isClickDisabled
import org.valnoria.areabook.view.util.lifecycleOwner
import org.valnoria.areabook.view.util.toResourceString

class CommitmentViewHolder(view: View, val commitmentClickedListener: (CommitmentInfo) -> Unit) : RecyclerView.ViewHolder(view) {

    fun bind(commitment: CommitmentInfo) {
        with(itemView as GVSGItemView) {

            // When the context yields no lifecycle owner, this bind installs neither the click
            // listener nor the resume observer.
            context.lifecycleOwner?.let { lifecycleOwner ->

                // A click disables further clicks until the lifecycle resumes again
                setOnClickListener {
                    if (isClickDisabled) return@setOnClickListener
                    isClickDisabled = true
                    commitmentClickedListener(commitment)
                }

                GeneralLifecycleObserver.observeResume(lifecycleOwner) {
                    isClickDisabled = false
                }
            }

            title = commitment.name

            // The not-invited check comes first, so such a commitment gets blank subtitles even
            // when invitations don't apply to it.
            if (commitment.isStatusNotInvited()) {
                setSubtitle("")
                setSecondarySubtitle("")
            }
            // For commitments that cannot be invited to
            else if (!commitment.isInviteApplicable()) {
                setupNoInviteCommitmentDetailItem(commitment, this)
            } else {
                setupInvitedCommitmentDetailItem(commitment, this)
            }

            setPrimaryIconSrc(commitment.filledStatusIconResId)
            setPrimaryIconTint(commitment.statusColorResId)
        }
    }

    private fun setupNoInviteCommitmentDetailItem(commitment: CommitmentInfo, gvsgItemView: GVSGItemView) {
        // A missing kept date falls back to today, so this layout always shows a completed date.
        val date = commitment.keptDate?.toLocalDate() ?: LocalDate.now()
        gvsgItemView.setSubtitle(R.string.completed.toResourceString() + ": " + date.formatDate(65556))
        gvsgItemView.setSecondarySubtitle("")
    }

    private fun setupInvitedCommitmentDetailItem(commitment: CommitmentInfo, gvsgItemView: GVSGItemView) {

        val invitedDateFormatted = commitment.invitedDate
            ?.toLocalDate()
            ?.formatDate(65556)

        gvsgItemView.setSubtitle(R.string.extended_date_format.toResourceString(invitedDateFormatted.toString()))

        // A kept date of 0 counts as unset and leaves the second line blank. Any other value shows
        // keeping or not keeping, chosen by the kept flag, followed by that date.
        val keptDate = commitment.keptDate.takeIf { it != 0L }
        if (keptDate != null) {
            gvsgItemView.setSecondarySubtitle((if (commitment.kept) R.string.keeping else R.string.not_keeping).toResourceString() + ": " + keptDate.toLocalDate().formatDate(65556))
        } else {
            gvsgItemView.setSecondarySubtitle("")
        }
    }
}
