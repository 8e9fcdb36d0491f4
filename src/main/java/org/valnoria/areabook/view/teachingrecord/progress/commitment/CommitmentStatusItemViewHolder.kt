/*
 * One row of the status list: bind sets a GVSGItemView's title, icon, tint and background from a
 * status, and a click reports the row's stored status to the listener.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitment

import androidx.recyclerview.widget.RecyclerView

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.data.dto.commitments.CommitmentStatus.KEEPING
import org.valnoria.areabook.data.dto.commitments.CommitmentStatus.NOT_INVITED
import org.valnoria.areabook.view.custom.component.GVSGItemView
import org.valnoria.areabook.view.util.filledStatusIconResId
import org.valnoria.areabook.view.util.outlinedStatusIconResId
import org.valnoria.areabook.view.util.statusColorResId
import org.valnoria.areabook.view.util.getStatusDescriptionResId
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toResourceString

class CommitmentStatusItemViewHolder(
    private val commitmentItemView: GVSGItemView,
    private val commitmentStatusChangedListener: CommitmentStatusChangedListener
) : RecyclerView.ViewHolder(commitmentItemView) {

    /**
     * Holds the status a click reports, which can differ from the status the row displays.
     */
    private var commitmentStatus: CommitmentStatus = NOT_INVITED

    /**
     * The click listener is set once, but it reads commitmentStatus at click time, so a reused
     * holder reports its latest bind.
     */
    init {
        commitmentItemView.setOnClickListener {
            commitmentStatusChangedListener.onCommitmentStatusChanged(commitmentStatus)
        }
    }

    fun bind(status: CommitmentStatus, noInviteCommitment: Boolean, selected: Boolean) {
        // For a no-invite commitment, every status except KEEPING is reported as NOT_INVITED; for
        // example INVITED binds as NOT_INVITED, while KEEPING stays KEEPING.
        commitmentStatus = if (noInviteCommitment && status != KEEPING) NOT_INVITED else status

        // The title comes from the unmapped status together with the flag.
        commitmentItemView.title = status.getStatusDescriptionResId(noInviteCommitment).toResourceString()

        // The selected branch draws from the unmapped status, while the unselected branch uses the
        // mapped one; a no-invite INVITED row that is not selected therefore shows NOT_INVITED's
        // outlined icon.
        if (selected) {
            commitmentItemView.setPrimaryIconSrc(status.filledStatusIconResId)
            commitmentItemView.setPrimaryIconTint(status.statusColorResId)
            commitmentItemView.setBackgroundColor(R.color.selected_item.toColorInt(commitmentItemView.context))
        } else {
            commitmentItemView.setPrimaryIconSrc(commitmentStatus.outlinedStatusIconResId)
            commitmentItemView.setPrimaryIconTint(R.color.default_icon)
            commitmentItemView.setBackgroundColor(android.R.color.transparent.toColorInt(commitmentItemView.context))
        }
    }
}
